package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.activity.pai.list.PaiListAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;

/**
 * A pai post of the pai list: author, text, likes and replies; a tap opens the post. The list
 * updates likes and replies through getPaiEntity.
 */
public class InfoFlowPaiItem extends SimpleFlowItem<InfoFlowPaiEntity> {

    public InfoFlowPaiItem(Context context, InfoFlowPaiEntity entity, FragmentManager fragmentManager, PaiListAdapter listAdapter) {
        super(context, entity);
    }

    public InfoFlowPaiEntity getPaiEntity() {
        return entity;
    }

    @Override
    protected int viewType() {
        return 1113;
    }

    @Override
    protected String image() {
        return entity.getAvatar();
    }

    @Override
    protected CharSequence title() {
        return entity.getNickname();
    }

    @Override
    protected CharSequence text() {
        return entity.getContent() + "\n赞 " + entity.getLike_num() + "  评论 " + entity.getReply_num();
    }

    @Override
    protected String direct() {
        return null;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int type) {
        super.bindItem(holder, position, type);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PaiDetailActivity.class).putExtra("id", "" + entity.getId()));
            }
        });
    }
}
