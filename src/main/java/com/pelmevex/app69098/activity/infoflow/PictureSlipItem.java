/*
 * Shows a picture-slip entity as one SimpleFlowItem row with its icon, its title and no text, and
 * a tap opens its direct link when that link is set. InfoFlowPictureSlipItem does the same with
 * view type 1104; this class uses 1105.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPictureSlipEntity;

/**
 * A sliding picture block of the home feed, shown by its heading.
 */
public class PictureSlipItem extends SimpleFlowItem<InfoFlowPictureSlipEntity> {

    public PictureSlipItem(Context context, InfoFlowPictureSlipEntity entity, RecyclerView.RecycledViewPool pool) {
        super(context, entity);
    }

    @Override
    protected int viewType() {
        return 1105;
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
