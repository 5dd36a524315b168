/*
 * Shows a recommended board as a SimpleFlowItem row with the entity's image and name and no text.
 * A tap opens the board's direct link when that link is non-empty, and the view type is 1107.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowSectionRecommendEntity;

/**
 * A recommended board: its image and name.
 */
public class SectionRecommendItem extends SimpleFlowItem<InfoFlowSectionRecommendEntity> {

    public SectionRecommendItem(Context context, InfoFlowSectionRecommendEntity entity, RecyclerView.RecycledViewPool pool) {
        super(context, entity);
    }

    @Override
    protected int viewType() {
        return 1107;
    }

    @Override
    protected String image() {
        return entity.getImage();
    }

    @Override
    protected CharSequence title() {
        return entity.getName();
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
