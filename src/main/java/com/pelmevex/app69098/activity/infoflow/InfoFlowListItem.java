/*
 * Puts an InfoFlowListEntity's title and description into the SimpleFlowItem row with no image.
 * The row opens the direct link on tap and has no click listener when the link is empty. It uses
 * view type 1101.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;

import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowListEntity;

/**
 * A list entry of the feed: title and summary.
 */
public class InfoFlowListItem extends SimpleFlowItem<InfoFlowListEntity> {

    public InfoFlowListItem(Context context, InfoFlowListEntity entity) {
        super(context, entity);
    }

    @Override
    protected int viewType() {
        return 1101;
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
