/*
 * Puts one pai post into the vlayout list as a one-row linear block with view type 1113, inflates
 * item_info_flow_pai and hands all drawing to PaiItemHolder.bind. Along with the post, bind
 * receives the fragment manager, this block, a listener for the post's action dialog and a
 * collapse map owned by this block. A deleted post is only reported through EventPoster. A
 * blacklisted author is handled here, against the owning PaiListAdapter.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.infoflow.holder.PaiItemHolder;
import com.pelmevex.app69098.activity.pai.list.PaiListAdapter;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.e.model.EventPoster;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.wedgit.dialog.PaiItemDialog;

/**
 * A pai post of the pai list, drawn by PaiItemHolder (author, text, media, likes, replies, the
 * like, comment and action buttons). The list updates likes and replies through getPaiEntity;
 * blocking the author takes all his posts off the list.
 */
public class InfoFlowPaiItem extends BaseLayoutAdapter<InfoFlowPaiEntity, PaiItemHolder> {
    private final Context context;
    private final InfoFlowPaiEntity entity;
    private final FragmentManager fragmentManager;
    private final PaiListAdapter listAdapter;
    /**
     * Passed into every bind, so whatever PaiItemHolder records here outlives the recycled holder
     * that recorded it and stays with this post.
     */
    private final SparseBooleanArray collapsedStatus = new SparseBooleanArray();

    public InfoFlowPaiItem(Context context, InfoFlowPaiEntity entity, FragmentManager fragmentManager, PaiListAdapter listAdapter) {
        this.context = context;
        this.entity = entity;
        this.fragmentManager = fragmentManager;
        this.listAdapter = listAdapter;
    }

    /**
     * Returns the same object as getData, so changes made to it show up on the next bind.
     */
    public InfoFlowPaiEntity getPaiEntity() {
        return entity;
    }

    @Override
    public InfoFlowPaiEntity getData() {
        return entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1113;
    }

    @Override
    public PaiItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaiItemHolder(LayoutInflater.from(context).inflate(R.layout.item_info_flow_pai, parent, false));
    }

    @Override
    public void bindItem(PaiItemHolder holder, int position, int type) {
        holder.bind(context, entity, position, fragmentManager, this, new PaiItemDialog.PaiItemActionListener() {
            @Override
            public void onDeleted(int paiId) {
                // The block does not remove itself here; it only posts the deleted id through
                // EventPoster.
                EventPoster.postSelection(paiId);
            }

            @Override
            public void onBlacklisted(int userId) {
                // the blocked author's posts leave the list at once
                for (InfoFlowPaiItem item : listAdapter.getItemsOfType(InfoFlowPaiItem.class)) {
                    // Matches on the author's user id, so every pai block by that user is removed,
                    // this one included.
                    if (item.getPaiEntity().getUser_id() == userId) {
                        // Removal goes through the list adapter by post id, not by block
                        // reference.
                        listAdapter.removePaiItem(item.getPaiEntity().getId());
                    }
                }
            }
        }, collapsedStatus);
    }
}
