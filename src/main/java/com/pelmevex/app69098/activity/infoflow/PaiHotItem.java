/*
 * Shows the hot-pai entity as a SimpleFlowItem row: its image, the fixed heading 热门动态 and the
 * author's name as text. A tap opens the direct link when one is set, and the view type is 1106.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiHotEntity;

/**
 * The hot pai block: its cover and author.
 */
public class PaiHotItem extends SimpleFlowItem<InfoFlowPaiHotEntity> {

    public PaiHotItem(Context context, InfoFlowPaiHotEntity entity, RecyclerView.RecycledViewPool pool) {
        super(context, entity);
    }

    @Override
    protected int viewType() {
        return 1106;
    }

    @Override
    protected String image() {
        return entity.getImage();
    }

    @Override
    protected CharSequence title() {
        return "热门动态";
    }

    @Override
    protected CharSequence text() {
        return entity.getAuthor();
    }

    @Override
    protected String direct() {
        return entity.getDirect();
    }
}
