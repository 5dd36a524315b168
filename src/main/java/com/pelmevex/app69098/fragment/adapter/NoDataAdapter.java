/*
 * Gives the SimpleFlowItem parent only a title, which is the entity's text, under view type 1140,
 * with no image, no second line and no link.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;

import com.pelmevex.app69098.activity.infoflow.SimpleFlowItem;
import com.pelmevex.app69098.entity.my.NoDataEntity;

/**
 * The empty-state block of a feed: the server's text.
 */
public class NoDataAdapter extends SimpleFlowItem<NoDataEntity> {

    public NoDataAdapter(Context context, NoDataEntity entity) {
        super(context, entity);
    }

    @Override
    protected int viewType() {
        return 1140;
    }

    @Override
    protected String image() {
        return null;
    }

    @Override
    protected CharSequence title() {
        return entity.getText();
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
