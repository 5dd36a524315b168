/*
 * Draws the fixed 公告 row and ignores the entity's fields. Because direct is null, SimpleFlowItem
 * leaves the row without a click listener, so a tap does nothing. It uses view type 1109.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;

import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowRollNoticeEntity;

/**
 * The rolling notice block, shown by its heading.
 */
public class RollNoticeItem extends SimpleFlowItem<InfoFlowRollNoticeEntity> {

    public RollNoticeItem(Context context, InfoFlowRollNoticeEntity entity) {
        super(context, entity);
    }

    @Override
    protected int viewType() {
        return 1109;
    }

    @Override
    protected String image() {
        return null;
    }

    @Override
    protected CharSequence title() {
        return "公告";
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
