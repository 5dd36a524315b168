/*
 * Turns module items from the reply feed into InfoFlowAdapter item adapters and lets the list be
 * edited in place. buildItems maps type 123 to a PaiReplyItem, skipping ids already listed, and
 * maps types 500 and 502 to a top ad adapter and an inline ad adapter. Each added item is followed
 * by a spacer built from the item's line value. onReplyResult inserts a reply at the top, and
 * removeReply deletes a reply and the item right after it when that item is a DividerAdapter. Both
 * then reset the items and redraw the whole list.
 */
package com.pelmevex.app69098.wedgit.reply;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.activity.Pai.adapter.PaiCommentAdAdapter;
import com.pelmevex.app69098.activity.Pai.adapter.PaiCommentTopAdAdapter;
import com.pelmevex.app69098.activity.Pai.adapter.PaiReplyItem;
import com.pelmevex.app69098.activity.infoflow.DividerAdapter;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.base.adapter2.InfoFlowAdapter;
import com.pelmevex.app69098.entity.QfAdEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyResultEntity;

import java.util.List;

public class ReplyListAdapter extends InfoFlowAdapter {

    private FragmentManager fragmentManager;
    /**
     * Passed to every PaiReplyItem this adapter creates. ReplyDialog supplies its contentId here.
     */
    private int replyStyle;

    public ReplyListAdapter(Context context, int replyStyle, FragmentManager fragmentManager,
            RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        super(context, pool, layoutManager);
        this.replyStyle = replyStyle;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void buildItems(List<BaseLayoutAdapter> items, ModuleItemEntity itemEntity) {
        // Only types 123, 500 and 502 produce items; any other type adds nothing. An item whose
        // data does not parse to a non-null entity is also skipped.
        switch (itemEntity.getType()) {
            case 123:
                PaiReplyEntity entity = (PaiReplyEntity) parseEntity(itemEntity.getData(),
                        PaiReplyEntity.class);
                List<PaiReplyItem> replyItems = getItemsOfType(PaiReplyItem.class);
                boolean duplicated = false;
                // Compares ids against every reply item already listed, so reloading a page that
                // is already shown adds no reply twice.
                for (PaiReplyItem item : replyItems) {
                    if (entity != null && item.getReplyEntity().getId() == entity.getId()) {
                        duplicated = true;
                        break;
                    }
                }
                if (entity != null && !duplicated) {
                    // Before adding a reply item, sets the recycled-view pool's cap for view type
                    // 1019 to 10.
                    getRecycledViewPool().setMaxRecycledViews(1019, 10);
                    getItems().add(
                            new PaiReplyItem(getContext(), fragmentManager, entity, 1, replyStyle));
                    addSpacer(getItems(), itemEntity.getLine());
                }
                break;

            case 500:
                QfAdEntity topAdEntity = (QfAdEntity) parseEntity(itemEntity.getData(), QfAdEntity.class);
                if (topAdEntity != null) {
                    getItems().add(new PaiCommentTopAdAdapter(getContext(), topAdEntity));
                    addSpacer(getItems(), itemEntity.getLine());
                }
                break;

            case 502:
                QfAdEntity adEntity = (QfAdEntity) parseEntity(itemEntity.getData(), QfAdEntity.class);
                if (adEntity != null) {
                    getItems().add(new PaiCommentAdAdapter(getContext(), adEntity));
                    addSpacer(getItems(), itemEntity.getLine());
                }
                break;
        }
    }

    /**
     * 添加评论或回复
     */
    public void onReplyResult(PaiReplyResultEntity entity) {
        // When the result carries no reply, nothing is inserted, but the list is still reset and
        // redrawn.
        PaiReplyEntity reply = entity.getData();
        if (reply != null) {
            getRecycledViewPool().setMaxRecycledViews(1019, 10);
            getItems().add(
                    0,
                    new PaiReplyItem(getContext(), fragmentManager, reply, 1, replyStyle));
            // Adds a spacer built from the result's line value right after inserting the reply,
            // passing type argument 1 to addSpacerOfType.
            addSpacerOfType(getItems(), 1, entity.getLine());
        }
        setItems(getItems());
        notifyDataSetChanged();
    }

    /**
     * 移除评论或回复
     */
    public void removeReply(int replyId) {
        // The loop does not stop at a match, so if several items share the id, the last one is
        // removed. If no item matches, the list is left unchanged.
        PaiReplyItem item = null;
        List<PaiReplyItem> replies = getItemsOfType(PaiReplyItem.class);
        for (PaiReplyItem reply : replies) {
            if (reply.getReplyEntity().getId() == replyId) {
                item = reply;
            }
        }
        if (item != null) {
            int index = getItems().indexOf(item);
            getItems().remove(index);
            // The spacer added right after the reply goes with it.
            if (index < getItems().size() && getItems().get(index) instanceof DividerAdapter) {
                // The index still points at the position that followed the removed reply. If the
                // list ends there, the size check skips this second removal.
                getItems().remove(index);
            }
            setItems(getItems());
            notifyDataSetChanged();
            // Once nothing is left, the footer switches to state 1108.
            if (getItems().size() == 0) {
                setFooterState(1108);
            }
        }
    }

}
