/*
 * Gives the SimpleFlowItem parent a title and a like-count line, with no image and no link, for
 * one feed entry under view type 1138. bindItem lets the parent bind the row first and then sets a
 * click that opens PostActivity with the entry's tid as a string.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.infoflow.SimpleFlowItem;
import com.pelmevex.app69098.entity.my.DongtaiItemEntity;

/**
 * A post of a company's activity feed with its title and like count; a tap opens the thread.
 */
public class DongTaiItemAdapter extends SimpleFlowItem<DongtaiItemEntity> {

    public DongTaiItemAdapter(Context context, DongtaiItemEntity entity, int columns) {
        super(context, entity);
    }

    public DongtaiItemEntity getEntity() {
        return entity;
    }

    @Override
    protected int viewType() {
        return 1138;
    }

    @Override
    protected String image() {
        return null;
    }

    @Override
    protected CharSequence title() {
        // Shows a fixed fallback title when info or its title is null, so the title is never null.
        return entity.getInfo() == null || entity.getInfo().getTitle() == null ? "动态" : entity.getInfo().getTitle();
    }

    @Override
    protected CharSequence text() {
        // Gives empty text when info is null; otherwise the text is a fixed prefix followed by
        // like_num.
        return entity.getInfo() == null ? "" : "赞 " + entity.getInfo().getLike_num();
    }

    @Override
    protected String direct() {
        return null;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int type) {
        // The parent binds first, so the click listener set below replaces any listener the parent
        // set.
        super.bindItem(holder, position, type);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without info there is no tid, so the tap does nothing.
                if (entity.getInfo() != null) {
                    context.startActivity(new Intent(context, PostActivity.class).putExtra("tid", "" + entity.getInfo().getTid()));
                }
            }
        });
    }
}
