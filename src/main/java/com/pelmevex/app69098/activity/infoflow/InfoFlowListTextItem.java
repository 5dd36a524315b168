/*
 * Shows only the entity's title in the SimpleFlowItem row, because image and text both return
 * null. A tap opens the direct link when that link is non-empty, and the view type is 1103.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;

import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowListEntity;

/**
 * A text-only list entry: just the title.
 */
public class InfoFlowListTextItem extends SimpleFlowItem<InfoFlowListEntity> {

    public InfoFlowListTextItem(Context context, InfoFlowListEntity entity) {
        super(context, entity);
    }

    @Override
    protected int viewType() {
        return 1103;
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
        return null;
    }

    @Override
    protected String direct() {
        return entity.getDirect();
    }
}
