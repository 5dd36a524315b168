/*
 * Shows an InfoFlowListEntity's title and description, with no image, in the shared SimpleFlowItem
 * row, and a tap follows the entity's direct link when that link is non-empty; only view type 1102
 * sets it apart from InfoFlowListItem.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;

import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowListEntity;

/**
 * A list entry of the forum feed in the alternate style.
 */
public class InfoFlowListAlternateItem extends SimpleFlowItem<InfoFlowListEntity> {

    public InfoFlowListAlternateItem(Context context, InfoFlowListEntity entity) {
        super(context, entity);
    }

    @Override
    protected int viewType() {
        return 1102;
    }

    @Override
    protected String image() {
        return null;
    }

    @Override
    protected CharSequence title() {
        return entity.getTitle();
    }

    @Override
    protected CharSequence text() {
        return entity.getDesc();
    }

    @Override
    protected String direct() {
        return entity.getDirect();
    }
}
