package com.pelmevex.app69098.activity.Pai.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyEntity;

import java.util.List;

/**
 * Pai posts near the user: author, text, place; a tap opens the post. Footer states here are
 * 1 loading, 2 no more, 3 failed (a tap then posts 1103).
 */
public class PaiNearDynamicAdapter extends RowListAdapter<InfoFlowPaiEntity> {
    private int selection = -1;

    public PaiNearDynamicAdapter(Context context, List<InfoFlowPaiEntity> data, Handler handler, FragmentManager fragmentManager) {
        super(context, data, handler);
    }

    @Override
    public void setFooterState(int state) {
        super.setFooterState(state == 1 ? 1103 : state == 2 ? 1105 : state == 3 ? 1106 : state);
    }

    /** Inserts a page at position (the current count appends it). */
    public void addData(List<InfoFlowPaiEntity> list, int position) {
        if (list != null && list != data) {
            data.addAll(Math.max(0, Math.min(position, data.size())), list);
        }
        notifyDataSetChanged();
    }

    /** A picture of row w was measured; it is redrawn. */
    public void updateItem(int w, int h) {
        if (w >= 0 && w < getItemCount()) {
            notifyItemChanged(w);
        }
    }

    /** The like state of post paiId changed (ModeSettings event). */
    public void setItemMode(int paiId, boolean liked) {
        for (int i = 0; i < data.size(); i++) {
            InfoFlowPaiEntity item = data.get(i);
            if (item.getId() == paiId) {
                item.setIs_liked(liked ? 1 : 0);
                item.setLike_num(item.getLike_num() + (liked ? 1 : -1));
                notifyItemChanged(i);
            }
        }
    }

    /** A reply was written under post paiId; it goes first and the count grows by one. */
    public void addReply(int paiId, PaiReplyEntity replyEntity) {
        for (int i = 0; i < data.size(); i++) {
            InfoFlowPaiEntity item = data.get(i);
            if (item.getId() == paiId && replyEntity != null) {
                InfoFlowPaiEntity.Reply reply = new InfoFlowPaiEntity.Reply();
                reply.setId(replyEntity.getId());
                reply.setContent(replyEntity.getContent());
                if (replyEntity.getUser() != null) {
                    reply.setNickname(replyEntity.getUser().getUsername());
                    reply.setUser_id(replyEntity.getUser().getUid());
                }
                if (item.getReplies() != null) {
                    item.getReplies().add(0, reply);
                }
                item.setReply_num(item.getReply_num() + 1);
                notifyItemChanged(i);
            }
        }
    }

    public void setSelection(int position) {
        selection = position;
        notifyDataSetChanged();
    }

    @Override
    protected void bindRow(RowHolder holder, final InfoFlowPaiEntity item, int position) {
        holder.show(item.getAvatar(), item.getNickname(), item.getContent(), item.getAddress());
        holder.itemView.setSelected(position == selection);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PaiDetailActivity.class);
                intent.putExtra("id", "" + item.getId());
                context.startActivity(intent);
            }
        });
    }
}
