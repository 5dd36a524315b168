/*
 * Draws the fixed 专题 row and ignores the entity's fields. Because direct is null, SimpleFlowItem
 * leaves the row without a click listener, so a tap does nothing. It uses view type 1111.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;

import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowSpecialEntity;

/**
 * The header row of a special-topic block.
 */
public class InfoFlowSpecialHeaderItem extends SimpleFlowItem<InfoFlowSpecialEntity> {

    public InfoFlowSpecialHeaderItem(Context context, InfoFlowSpecialEntity entity) {
        super(context, entity);
    }

    @Override
    protected int viewType() {
        return 1111;
    }

    @Override
    protected String image() {
        return null;
    }

    @Override
    protected CharSequence title() {
        return "专题";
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
