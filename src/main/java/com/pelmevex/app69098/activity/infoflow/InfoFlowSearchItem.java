/*
 * Draws a fixed 搜索 row with no image, text or link, and makes the whole row open
 * ForumSearchActivity.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.pelmevex.app69098.activity.Forum.ForumSearchActivity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowSearchEntity;

/**
 * The search bar of the forum feed; a tap opens the forum search.
 */
public class InfoFlowSearchItem extends SimpleFlowItem<InfoFlowSearchEntity> {

    public InfoFlowSearchItem(Context context, InfoFlowSearchEntity entity) {
        super(context, entity);
    }

    @Override
    protected int viewType() {
        return 1108;
    }

    @Override
    protected String image() {
        return null;
    }

    @Override
    protected CharSequence title() {
        return "搜索";
    }

    @Override
    protected CharSequence text() {
        return null;
    }

    /**
     * A null link makes SimpleFlowItem clear the row's click listener; bindItem below then sets
     * its own listener.
     */
    @Override
    protected String direct() {
        return null;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int type) {
        // The super call has to come first because it sets the row's click listener (null here,
        // since direct is null), and the listener set next replaces it.
        super.bindItem(holder, position, type);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ForumSearchActivity.class));
            }
        });
    }
}
