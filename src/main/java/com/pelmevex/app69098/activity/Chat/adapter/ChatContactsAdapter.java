/*
 * Shows contacts and index letters for picking people to share with or forward to. A tap on a
 * contact never changes the ticks itself; it posts message 3 with a ChatRecentlyEntity to the
 * handler, and the ticks change only through select, unselect and addSelected. selectedUids holds
 * the ticked uids, seeded from the selected list given to the constructor. Uids in originUids
 * always show ticked and get no click listener.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.chat.AllContactsEntity;
import com.pelmevex.app69098.entity.chat.ChatRecentlyEntity;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import com.pelmevex.app69098.entity.chat.ResultContactsEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Contacts to share with or forward to. A tap posts message 3 with the contact as a
 * ChatRecentlyEntity; in multi-choice mode ticked rows are marked, and users already in the
 * share (origin ids) cannot be picked again.
 */
public class ChatContactsAdapter extends RowListAdapter<AllContactsEntity> {
    /**
     * When false, no tick mark is shown, but a tap still posts message 3.
     */
    private final boolean multiChoose;
    private final Set<String> selectedUids = new HashSet<>();
    /**
     * Never null: a null argument becomes an empty list, so bindRow can call contains without a
     * check.
     */
    private final List<String> originUids;

    public ChatContactsAdapter(Activity activity, boolean multiChoose, Handler handler, List<ChatRecentlyEntity> selected,
                               ArrayList<String> originUids, ShareEntity shareEntity) {
        super(activity, handler);
        this.multiChoose = multiChoose;
        this.originUids = originUids == null ? new ArrayList<String>() : originUids;
        if (selected != null) {
            addSelected(selected);
        }
    }

    /**
     * fixed is ignored here; only contacts become rows.
     */
    public void setData(List<ResultContactsEntity.ContactsDataEntity.FixedEntity> fixed, List<AllContactsEntity> contacts) {
        setData(contacts);
    }

    /**
     * Uids go into a set, so adding the same person twice is harmless; the list redraws once for
     * the whole batch.
     */
    public void addSelected(List<ChatRecentlyEntity> entities) {
        for (ChatRecentlyEntity entity : entities) {
            selectedUids.add(entity.getUid());
        }
        notifyDataSetChanged();
    }

    public void select(String uid) {
        selectedUids.add(uid);
        notifyDataSetChanged();
    }

    public void unselect(String uid) {
        selectedUids.remove(uid);
        notifyDataSetChanged();
    }

    @Override
    protected boolean hasFooter() {
        return false;
    }

    @Override
    protected void bindRow(RowHolder holder, AllContactsEntity item, int position) {
        // Rows are recycled, so the old listener is cleared first; otherwise a letter or origin
        // row could keep the click of a contact shown there before.
        holder.itemView.setOnClickListener(null);
        // Letter entries, and entries without details, show only their letter and cannot be
        // tapped.
        if (item.isLetter() || item.getContactsDetailEntity() == null) {
            holder.show(null, item.getLetter(), null, null);
            return;
        }
        final ContactsDetailEntity contact = item.getContactsDetailEntity();
        // user_id becomes a string so it matches the string uids kept in originUids and
        // selectedUids.
        final String uid = String.valueOf(contact.getUser_id());
        boolean origin = originUids.contains(uid);
        // In multi-choice mode a contact in originUids or selectedUids shows a tick and any other
        // contact an empty circle; in single mode the fourth field is null.
        holder.show(contact.getAvatar(), contact.getNickname(), null,
                multiChoose ? (origin || selectedUids.contains(uid) ? "✓" : "○") : null);
        // Origin users keep the null listener set above, so they cannot be picked again.
        if (origin) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler receives the uid, nickname and avatar; what it then does with the
                // selection is up to it.
                Message msg = handler.obtainMessage(3, new ChatRecentlyEntity(uid, contact.getNickname(), contact.getAvatar()));
                handler.sendMessage(msg);
            }
        });
    }
}
