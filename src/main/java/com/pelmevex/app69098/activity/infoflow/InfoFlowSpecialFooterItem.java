/*
 * Draws the fixed 查看更多 row and ignores the entity's fields. Because direct is null, SimpleFlowItem
 * leaves the row without a click listener, so tapping the row does nothing. It uses view type
 * 1112.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;

import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowSpecialEntity;

/**
 * The footer row of a special-topic block.
 */
public class InfoFlowSpecialFooterItem extends SimpleFlowItem<InfoFlowSpecialEntity> {

    public InfoFlowSpecialFooterItem(Context context, InfoFlowSpecialEntity entity) {
        super(context, entity);
    }

    @Override
    protected int viewType() {
        return 1112;
    }

    @Override
    protected String image() {
        return null;
    }

    @Override
    protected CharSequence title() {
        return "查看更多";
    }

    @Override
    protected CharSequence text() {
        return null;
    }

    @Override
    protected String direct() {
        return null;
    }
}
