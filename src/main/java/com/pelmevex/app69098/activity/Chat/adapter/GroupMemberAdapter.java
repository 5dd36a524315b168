/*
 * Serves two screens from one adapter, and the constructor picks which. The one-argument form
 * builds the group-detail grid; the six-argument form builds the full member list. Positions are
 * laid out as headCount, then the data, then tailCount. The list has a search row at 0, the
 * members, and a footer. The grid has the members, then add unless the group is full, then remove
 * when isAdmin is 1. onBindViewHolder binds members through bindRow and the footer through the
 * base adapter. The extra rows get click handlers that report a search or open the add or remove
 * screen with the group id.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.GroupMemberAddActivity;
import com.pelmevex.app69098.activity.Chat.GroupMemberDeleteActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;

import java.util.List;

/**
 * Group members. In the group detail it shows the members plus add (unless the group is full)
 * and, for admins, remove; in the member list it starts with a search row and ends with a
 * footer. Types: 0 member, 1 add, 2 remove, 3 search, 1203 footer.
 */
public class GroupMemberAdapter extends RowListAdapter<ContactsDetailEntity> {
    /**
     * View types for the extra rows. 0 is a member row, and TYPE_FOOTER comes from the base
     * adapter.
     */
    private static final int TYPE_ADD = 1, TYPE_DELETE = 2, TYPE_SEARCH = 3;
    /**
     * True only for the six-argument constructor. It never changes afterwards and decides the
     * whole position layout.
     */
    private final boolean memberList;
    private int groupId;
    private int isAdmin;
    private boolean full;
    private int memberCount;
    /**
     * Stays 0 in the grid form, so setMemberCount can never mark that form full.
     */
    private final int maxNum;
    private OnSearchClickListener onSearchClickListener;

    public interface OnSearchClickListener {
        void onSearchClick();
    }

    public GroupMemberAdapter(Context context) {
        super(context);
        memberList = false;
        maxNum = 0;
    }

    public GroupMemberAdapter(Context context, int groupId, Handler handler, int isAdmin, int groupNum, int groupMaxNum) {
        super(context, handler);
        memberList = true;
        this.groupId = groupId;
        this.isAdmin = isAdmin;
        this.memberCount = groupNum;
        this.maxNum = groupMaxNum;
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.onSearchClickListener = listener;
    }

    /**
     * The full flag, admin flag and group id are stored before the base setData, so the trailing
     * add and remove rows match the new state when the list redraws.
     */
    public void setData(List<ContactsDetailEntity> users, boolean full, int isAdmin, int gid) {
        this.full = full;
        this.isAdmin = isAdmin;
        this.groupId = gid;
        setData(users);
    }

    public void addMembers(List<ContactsDetailEntity> users, boolean full) {
        this.full = full;
        addData(users);
    }

    /**
     * Removes every row whose user id equals the id of a given user, duplicates included. The
     * inner loop runs backwards so that removing an index does not skip the row after it.
     */
    public void removeMembers(List<ContactsDetailEntity> users) {
        for (ContactsDetailEntity removed : users) {
            for (int i = data.size() - 1; i >= 0; i--) {
                if (data.get(i).getUser_id() == removed.getUser_id()) {
                    data.remove(i);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the page as is; isEnd is not read here.
     */
    public void appendMembers(List<ContactsDetailEntity> users, int isEnd) {
        addData(users);
    }

    public List<ContactsDetailEntity> getMembers() {
        return data;
    }

    public void setMemberCount(int count) {
        memberCount = count;
        // full is true only when a positive maximum is set and reached. Max 50 with count 50 gives
        // true, count 49 gives false, and max 0 always gives false.
        full = maxNum > 0 && count >= maxNum;
    }

    @Override
    protected boolean hasFooter() {
        return memberList;
    }

    private int headCount() {
        return memberList ? 1 : 0;
    }

    private int tailCount() {
        // In the list form the tail is only the footer. In the grid form it is add when not full
        // plus remove when isAdmin is 1, so 0, 1 or 2 rows. For example, a grid that is not full,
        // for an admin, with 5 members has 0 + 5 + 2 = 7 positions.
        return memberList ? 1 : (full ? 0 : 1) + (isAdmin == 1 ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        // List form with 5 members: 1 + 5 + 1 = 7 positions. Search is at 0, members at 1 to 5,
        // the footer at 6.
        return headCount() + data.size() + tailCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (memberList && position == 0) {
            return TYPE_SEARCH;
        }
        // index is the place within data once the search row is skipped.
        int index = position - headCount();
        if (index < data.size()) {
            return 0;
        }
        if (memberList) {
            return TYPE_FOOTER;
        }
        // In the grid form, past the members, the first extra slot is add unless the group is
        // full, and any other slot is remove. When the group is full, index == data.size() is the
        // remove row.
        return (!full && index == data.size()) ? TYPE_ADD : TYPE_DELETE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The extra rows are plain TextViews built in code and labelled by type; the anonymous
        // holder only wraps the view.
        if (viewType == TYPE_SEARCH || viewType == TYPE_ADD || viewType == TYPE_DELETE) {
            TextView button = new TextView(parent.getContext());
            button.setPadding(10, 30, 10, 30);
            button.setText(viewType == TYPE_SEARCH ? "搜索群成员" : viewType == TYPE_ADD ? "添加" : "删除");
            return new RecyclerView.ViewHolder(button) {
            };
        }
        // Only the grid form inflates this cell layout. Member rows in the list form and the
        // footer come from the base adapter's views.
        if (!memberList && viewType == 0) {
            // a cell of the detail's grid: the avatar above the name
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_member_cell, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again here, so binding maps positions exactly as getItemViewType
        // does.
        final int type = getItemViewType(position);
        if (type == 0) {
            // In the list form the search row shifts members by headCount, so a member's data
            // index is one less than its position.
            bindRow((RowHolder) holder, data.get(position - headCount()), position - headCount());
        } else if (type == TYPE_FOOTER) {
            // The base adapter gets data.size() rather than the real position. In the list form
            // the real position is one higher because of the search row.
            super.onBindViewHolder(holder, data.size());
        } else {
            // type is final so the listener can read it. Search reports to the listener; add and
            // remove start their screens.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == TYPE_SEARCH) {
                        if (onSearchClickListener != null) {
                            onSearchClickListener.onSearchClick();
                        }
                        return;
                    }
                    Intent intent = new Intent(context, type == TYPE_ADD ? GroupMemberAddActivity.class : GroupMemberDeleteActivity.class);
                    // This is the group id from the constructor or from the last setData. In the
                    // grid form it is 0 until setData has been called.
                    intent.putExtra("groupId", groupId);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void bindRow(RowHolder holder, final ContactsDetailEntity item, int position) {
        holder.show(item.getAvatar(), item.getNickname(), null, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                // The user id is sent as a String under "uid".
                intent.putExtra("uid", String.valueOf(item.getUser_id()));
                context.startActivity(intent);
            }
        });
    }
}
