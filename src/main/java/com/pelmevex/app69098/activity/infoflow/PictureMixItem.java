/*
 * Draws a mixed-picture entity as a row with an empty title and null image, text and link. The row
 * therefore shows nothing taken from the entity and gets no click listener. It uses view type
 * 1110.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;

import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPictureMixEntity;

/**
 * A mixed picture block (its pictures are items of the entity).
 */
public class PictureMixItem extends SimpleFlowItem<InfoFlowPictureMixEntity> {

    public PictureMixItem(Context context, InfoFlowPictureMixEntity entity) {
        super(context, entity);
    }

    @Override
    protected int viewType() {
        return 1110;
    }

    @Override
    protected String image() {
        return null;
    }

    @Override
    protected CharSequence title() {
        return "";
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
