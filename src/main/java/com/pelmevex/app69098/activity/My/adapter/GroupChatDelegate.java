/*
 * Supplies one row to a vlayout-based page, and that row's content is a nested RecyclerView
 * listing the group chats of a CompanyGroupChatItemEntity. onCreateLayoutHelper lays the row out
 * linearly and getItemCount fixes the count at one. bindItem forwards to bindViewHolder, which
 * builds a GroupChatAdapter over groupChat.getList() and attaches it. The RecycledViewPool passed
 * in is set on the nested list, so its item views can be shared with other lists given the same
 * pool.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.adapter.GroupChatAdapter;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.entity.my.CompanyGroupChatItemEntity;

public class GroupChatDelegate extends BaseLayoutAdapter {

    private Activity activity;
    private CompanyGroupChatItemEntity groupChat;
    private Context context;
    private RecyclerView.RecycledViewPool viewPool;

    public GroupChatDelegate(Context context, CompanyGroupChatItemEntity groupChat,
                             RecyclerView.RecycledViewPool viewPool ) {
        super();
        this.context = context;
        this.groupChat = groupChat;
        this.viewPool=viewPool;
        // The cast makes an Activity a precondition: passing any other Context throws
        // ClassCastException here.
        this.activity = (Activity) context;
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same fixed view type, since this delegate has only one kind
        // of row.
        return 137;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createGroupChatHolder(parent,viewType);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int
            offsetTotal) {
        bindViewHolder((GroupChatViewHolder) holder, position, offsetTotal);
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, whether or not groupChat is null.
        return 1;
    }

    public GroupChatViewHolder createGroupChatHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_company_chat,
                parent, false);
        return new GroupChatViewHolder(itemView);
    }

    public void bindViewHolder(GroupChatViewHolder holder, int position, int offsetTotal) {
        // With no group chat data, nothing is attached and the nested list keeps whatever it
        // showed before.
        if (groupChat != null) {
            // A new layout manager and adapter are made on each bind, so rebinding replaces the
            // nested list's previous content entirely.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            GroupChatAdapter adapter = new GroupChatAdapter(context, R.layout
                    .item_company_group_chat, groupChat.getList());
            holder.recyclerView.setRecycledViewPool(viewPool);
            holder.recyclerView.setLayoutManager(layoutManager);
            holder.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public Object getData() {
        // Exposes the group chat entity as this delegate's data.
        return getGroupChat();
    }

    public CompanyGroupChatItemEntity getGroupChat() {
        return groupChat;
    }


    static class GroupChatViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public GroupChatViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_group_chat);
        }
    }
}
