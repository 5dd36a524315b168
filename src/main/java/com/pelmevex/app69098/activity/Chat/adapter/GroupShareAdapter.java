/*
 * Lists groups as rows showing a name and a cover thumbnail, and works in one of two modes chosen
 * by the constructor flag. In single mode a tap sends the owning Handler a message with what 100
 * whose obj is a ChatRecentlyEntity built from the tapped group. In multi-select mode a tap
 * toggles the group in selectedPositions and in the caller's recentList, which the adapter edits
 * in place, redraws that row and sends empty message 1 so the owner can refresh its own view. The
 * list starts empty and is filled only through setGroups.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.chat.ChatRecentlyEntity;
import com.pelmevex.app69098.entity.chat.MyGroupEntity;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class GroupShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = GroupListAdapter.class.getSimpleName();

    private Context context;
    private Handler handler;
    private LayoutInflater inflater;
    private List<MyGroupEntity.MyGroupList.MyGroupData> groups;

    private int shareType = 1103;

    //分享时- 多选需要的参数
    private boolean selectable;
    /**
     * The caller's list of chosen entries, kept by reference: the adapter adds and removes entries
     * directly, so the owner sees every change without a copy being handed back.
     */
    private List<ChatRecentlyEntity> recentList;
    /**
     * Ids that are already taken; a row whose group eid is in here shows the added icon and is
     * disabled.
     */
    private List<String> existingIds;
    /**
     * Adapter positions that are currently ticked, stored as positions in groups rather than as
     * ids.
     */
    private List<Integer> selectedPositions;
    //分享时- 多选需要的参数


    public GroupShareAdapter(Context context, boolean selectable, Handler handler, List<ChatRecentlyEntity> contactsList, ArrayList<String> existingIds, int groupCount) {
        this.context = context;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
        this.groups = new ArrayList<>();

        this.selectedPositions = new ArrayList<>();
        this.selectable = selectable;
        this.recentList = contactsList;
        this.existingIds = existingIds;
        // Counted against the nine-item limit together with existingIds when a new group is
        // ticked.
        extraCount = groupCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(inflater.inflate(R.layout.item_my_share_group, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GroupViewHolder viewHolder = (GroupViewHolder) holder;
        // The listener below captures this group and position, so each tap acts on the row as it
        // was when bound.
        final MyGroupEntity.MyGroupList.MyGroupData group = groups.get(position);
        viewHolder.nameView.setText(group.getName());
        ImageLoader.loadThumbnail(viewHolder.avatarView, Uri.parse(group.getCover()));


        //选择状态
        if (selectable) {
            // The tick icon comes from selectedPositions first; the existing-id check below may
            // still replace it.
            if (selectedPositions.contains(position))
                viewHolder.chooseView.setImageResource(R.mipmap.icon_group_add_contacts_selected);
            else
                viewHolder.chooseView.setImageResource(R.mipmap.icon_group_add_contacts_unselect);

            // An existing id wins over a selection: the added icon overwrites the tick and the row
            // is disabled so it can't be toggled. The else branch re-enables the row because
            // recycled holders may still be disabled from an earlier bind.
            if (existingIds.contains(group.getEid())) {
                viewHolder.chooseView.setImageResource(R.mipmap.icon_group_add_contacts_added);
                viewHolder.itemView.setEnabled(false);
            } else viewHolder.itemView.setEnabled(true);
            viewHolder.chooseView.setVisibility(View.VISIBLE);
        } else viewHolder.chooseView.setVisibility(View.GONE);
        //选择状态


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = null;
                if (selectable) {
                    if (selectedPositions.contains(position)) {
                        // The Integer cast makes this List.remove(Object), which drops the stored
                        // value; passing the int would remove by index instead.
                        selectedPositions.remove((Integer) position);
                        for (int i = 0; i < recentList.size(); i++) {
                            // A recentList entry matches a group only when its uid equals the
                            // group's eid; only the first match is removed.
                            if (recentList.get(i).getUid().equals(group.getEid())) {
                                recentList.remove(i);
                                break;
                            }
                        }
                    } else {
                        // Free slots are 9 minus existingIds minus extraCount. With 2 existing ids
                        // and extraCount 3 that is 4, so once recentList holds 4 entries a further
                        // tap shows the toast and returns with nothing changed. The count uses
                        // recentList's whole size, including entries the caller put there.
                        if (recentList.size() >= 9 - existingIds.size() - extraCount) {
                            Toast.makeText(context, "一次最多只能选9个联系人", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            selectedPositions.add(position);
                            recentList.add(new ChatRecentlyEntity(group.getEid(), group.getName(), group.getCover(), 1));
                        }
                    }
                    // Only the tapped row is redrawn, which is enough to swap its tick icon.
                    notifyItemChanged(position);
                    // Message 1 carries no payload; the owner reads the updated recentList itself.
                    handler.sendEmptyMessage(1);
                } else {
                    msg = new Message();
                    msg.what = 100;
                    msg.obj = new ChatRecentlyEntity(group.getEid(), group.getName(), group.getCover(), 1);
                    handler.sendMessage(msg);
                }


            }
        });

    }


    @Override
    public int getItemCount() {
        return groups.size();
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        SimpleDraweeView avatarView;
        View itemView;
        ImageView chooseView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.name);
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.smv_avater);
            chooseView = (ImageView) itemView.findViewById(R.id.iv_choose);
        }
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the rows are copied into the
     * adapter's own list and all rows are redrawn; selectedPositions is not cleared here.
     */
    public void setGroups(List<MyGroupEntity.MyGroupList.MyGroupData> data) {
        if (data != null) {
            groups.clear();
            groups.addAll(data);
            notifyDataSetChanged();
        }
    }

    private int extraCount;

}
