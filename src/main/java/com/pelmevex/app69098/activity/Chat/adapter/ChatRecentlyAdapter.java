/*
 * Lists recent contacts below a fixed header row, with an optional multi-select mode. Position 0
 * is the header, and each later position p shows recentlies[p-1]. Selection is tracked twice:
 * selectedPositions holds adapter positions for drawing check icons, and selectedEntities, a list
 * shared with the caller, holds the chosen entities, capped at nine when a row is tapped. Clicks
 * report through the handler: 1000 just before the header opens the contacts screen for a result,
 * 1 after a selection change, and 100 with the entity in single mode. setRecentlies,
 * toggleMultiChoose, restoreSelections, selectUid and deselectUid let the owner keep rows and
 * selection in step.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.pelmevex.app69098.activity.Chat.ChatContactsActivity;
import com.pelmevex.app69098.entity.chat.ChatRecentlyEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近联系人
 */

public class ChatRecentlyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Activity activity;
    private List<ChatRecentlyEntity> recentlies;
    private Handler handler;
    /**
     * False at first; when true, taps toggle selection instead of sending the entity straight
     * away.
     */
    private boolean multiChoose;
    /**
     * The caller's list is modified in place by row taps, so the caller sees selections without a
     * callback.
     */
    private List<ChatRecentlyEntity> selectedEntities;
    /**
     * Adapter positions, not list indexes: an entry at recentlies index i is stored as i + 1
     * because of the header.
     */
    private List<Integer> selectedPositions;
    private ShareEntity shareEntity;
    private static final String TAG = "h";

    public ChatRecentlyAdapter(Activity activity, Handler handler, List<ChatRecentlyEntity> selectedEntities, ShareEntity shareEntity) {
        this.activity = activity;
        this.handler = handler;
        inflater = LayoutInflater.from(activity);

        // The adapter owns this list; setRecentlies copies entries into it rather than keeping the
        // caller's list.
        recentlies = new ArrayList<>();
        this.selectedEntities = selectedEntities;
        selectedPositions = new ArrayList<>();
        this.shareEntity = shareEntity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1204://处理最近聊的
                RecentlyViewHolder convertView = new RecentlyViewHolder(inflater.inflate(R.layout.item_chat_recently, parent, false));
                return convertView;
            case 1205://处理上部分联系人
                HeaderViewHolder headerViewHolder = new HeaderViewHolder(inflater.inflate(R.layout.item_chat_recently_header, parent, false));
                return headerViewHolder;
            default:
                        // getItemViewType only returns 1205 for position 0 and 1204 otherwise, so
                        // this branch is not reached by this adapter's rows.
                        LogUtil.d(TAG,"onCreateViewHolder,no such type");
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            //点击事件
            headerViewHolder.contactText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that DensityUtil.isFastClick reports as too quick are ignored.
                    if( DensityUtil.isFastClick() ){
                        return;
                    }
                    // The uids of the current selections go to the contacts screen along with the
                    // mode and share data.
                    ArrayList<String> uids = new ArrayList<>();
                    for (ChatRecentlyEntity selectedEntity : selectedEntities) {
                        uids.add(selectedEntity.getUid());
                    }
                    // The handler gets 1000 before the contacts screen is started for result with
                    // request code 100.
                    handler.sendEmptyMessage(1000);
                    Intent intent = new Intent(activity, ChatContactsActivity.class);
                    intent.putExtra("isMultiChoose", multiChoose);
                    intent.putExtra("entity", uids);
                    intent.putExtra("shareEntity", shareEntity);
                    activity.startActivityForResult(intent, 100);
                }
            });
        } else if (holder instanceof RecentlyViewHolder) {
            final RecentlyViewHolder vholder = (RecentlyViewHolder) holder;
            // The header takes position 0, so position 3 reads recentlies[2].
            final ChatRecentlyEntity entity = recentlies.get(position - 1);
            if (multiChoose) {
                // The check icon depends only on selectedPositions, not on selectedEntities.
                if (selectedPositions.contains(position)) {
                    vholder.chooseIcon.setImageResource(R.mipmap.icon_group_add_contacts_selected);
                } else {
                    vholder.chooseIcon.setImageResource(R.mipmap.icon_group_add_contacts_unselect);
                }
                vholder.chooseIcon.setVisibility(View.VISIBLE);
            } else {
                vholder.chooseIcon.setVisibility(View.GONE);
            }
            vholder.nameText.setText(entity.getUserName());
            //load image
            ImageLoader.loadThumbnail(vholder.avatar, Uri.parse(entity.getUserAvatar()));
            //点击事件(处理多个选中)
            vholder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (multiChoose) {
                        // Tapping a selected row drops its position and the first entity in the
                        // shared list with the same uid.
                        if (selectedPositions.contains(position)) {
                            // The Integer cast makes remove work by value: remove((Integer) 3)
                            // deletes the element 3, while remove(3) would delete the element at
                            // index 3.
                            selectedPositions.remove((Integer) position);
                            for (int i = 0; i < selectedEntities.size(); i++) {
                                if (selectedEntities.get(i).getUid().equals(entity.getUid())) {
                                    selectedEntities.remove(i);
                                    break;
                                }
                            }
                        } else {
                            // The cap counts the shared entity list, so entries the caller put
                            // there count too. With nine already chosen, a tenth tap shows a toast
                            // and returns before any change or message.
                            if (selectedEntities.size() >= 9) {
                                Toast.makeText(activity, "一次最多只能选9个联系人", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                selectedPositions.add(position);
                                selectedEntities.add(entity);
                            }
                        }
                        // Only this row is rebound to flip its icon, and then message 1 tells the
                        // owner the selection changed.
                        notifyItemChanged(position);
                        handler.sendEmptyMessage(1);
                    } else {
                        // In single mode the tapped entity goes to the handler as message 100.
                        Message msg = new Message();
                        msg.what = 100;
                        msg.obj = entity;
                        handler.sendMessage(msg);
                    }
                }
            });
        }
    }


    public void setRecentlies(List<ChatRecentlyEntity> recentlies) {
        // A null argument is ignored and keeps the current rows; otherwise the contents are
        // replaced and every row is redrawn.
        if (recentlies != null) {
            this.recentlies.clear();
            this.recentlies.addAll(recentlies);
            notifyDataSetChanged();
        }
    }

    public void toggleMultiChoose() {
        multiChoose = !multiChoose;
        // Switching mode clears the drawn check marks, but selectedEntities is left as it is.
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public boolean isMultiChoose() {
        return multiChoose;
    }

    public void deselectUid(String uid) {
        int position = -1;
        for (int i = 0; i < selectedPositions.size(); i++) {
            // Positions of 0 or less are skipped, so the header position never indexes recentlies;
            // the others map back with - 1.
            if (selectedPositions.get(i) > 0) {
                if (uid.equals(recentlies.get(selectedPositions.get(i) - 1).getUid())) {
                    position = selectedPositions.get(i);
                    // Here i is an int, so this removes by index. Only the first matching position
                    // is dropped.
                    selectedPositions.remove(i);
                    break;
                }
            }
        }
        // If the uid matched no selected row, nothing is refreshed.
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public void restoreSelections(List<ChatRecentlyEntity> entities) {
        // Each recent contact whose uid appears in entities gets its adapter position (index + 1)
        // added. Existing positions are kept, and a null or empty argument does nothing.
        if (entities != null && entities.size() > 0) {
            for (int i = 0; i < recentlies.size(); i++) {
                for (int j = 0; j < entities.size(); j++) {
                    if (recentlies.get(i).getUid().equals(entities.get(j).getUid())) {
                        selectedPositions.add(i + 1);
                        break;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    public void selectUid(String uid) {
        int position = -1;
        for (int i = 0; i < recentlies.size(); i++) {
            if (uid.equals(recentlies.get(i).getUid())) {
                // The + 1 converts the list index to the adapter position after the header; a uid
                // not in the list leaves position at -1, so nothing changes.
                position = i + 1;
                break;
            }
        }
        if (position >= 0) {
            selectedPositions.add(position);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return recentlies.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is always at position 0; every other position is a recent contact.
        if (position == 0) {
            return 1205;
        } else {
            return 1204;
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView contactText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            contactText = (TextView) itemView.findViewById(R.id.tv_contact);
        }
    }

    class RecentlyViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView chooseIcon;
        SimpleDraweeView avatar;
        TextView nameText,bakNameText;
        public RecentlyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            avatar = (SimpleDraweeView) itemView.findViewById(R.id.img_fans_avatar);
            nameText = (TextView) itemView.findViewById(R.id.tv_fans_name);
            bakNameText = (TextView) itemView.findViewById(R.id.tv_bak_name);
            chooseIcon = (ImageView) itemView.findViewById(R.id.iv_choose);
        }
    }
}
