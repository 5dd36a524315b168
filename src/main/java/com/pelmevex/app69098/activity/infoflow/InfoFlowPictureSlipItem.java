/*
 * Shows a picture-slip entity as one SimpleFlowItem row with its icon, its title and no text, and
 * a tap goes to its direct link when that link is set. The same entity type backs PictureSlipItem,
 * which differs only in view type (1105 there, 1104 here).
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPictureSlipEntity;

/**
 * A sliding picture block, shown by its heading.
 */
public class InfoFlowPictureSlipItem extends SimpleFlowItem<InfoFlowPictureSlipEntity> {

    public InfoFlowPictureSlipItem(Context context, InfoFlowPictureSlipEntity entity, RecyclerView.RecycledViewPool pool) {
        super(context, entity);
    }

    @Override
    protected int viewType() {
        return 1104;
    }

    @Override
    protected String image() {
        return entity.getIcon();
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
