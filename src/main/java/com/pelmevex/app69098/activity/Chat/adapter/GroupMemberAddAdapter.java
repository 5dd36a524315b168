/*
 * Keeps the contacts on show and the picked ones as two lists that share the same objects; a tap
 * on a row toggles its object in selected. Every change, by tap or through cancelSelection, passes
 * through selectionChanged. That call redraws the check boxes and sends the listener a freshly
 * built list of the picked user ids. Subclasses override selectionChanged to report the same ids
 * somewhere else.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import com.pelmevex.app69098.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Contacts to pick for a group: a tap ticks or unticks a row, and the listener gets the picked
 * user ids after each change.
 */
public class GroupMemberAddAdapter extends BaseAdapter {
    protected final Context context;
    protected final List<ContactsDetailEntity> contacts = new ArrayList<>();
    /**
     * Holds the same objects that are in contacts. contains and remove use ContactsDetailEntity's
     * equals. setData does not clear this list, so picks survive a reload of the contacts.
     */
    protected final List<ContactsDetailEntity> selected = new ArrayList<>();
    private UserAddListener userAddListener;

    public interface UserAddListener {
        void onUserAdd(List<Integer> integerList);
    }

    public GroupMemberAddAdapter(Context context) {
        this.context = context;
    }

    public void setUserAddListener(UserAddListener listener) {
        this.userAddListener = listener;
    }

    /**
     * A null list is treated as empty.
     */
    public void setData(List<ContactsDetailEntity> data) {
        contacts.clear();
        if (data != null) {
            contacts.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<ContactsDetailEntity> getSelectedContacts() {
        return selected;
    }

    /**
     * Builds a new list on each call, in the order the users were picked, so the caller may keep
     * it or change it.
     */
    public List<Integer> getSelectedUids() {
        List<Integer> uids = new ArrayList<>();
        for (ContactsDetailEntity contact : selected) {
            uids.add(contact.getUser_id());
        }
        return uids;
    }

    /**
     * Unticks the users in a comma separated id list.
     */
    public void cancelSelection(String uids) {
        // Null or empty input returns at once, and the listener is not called.
        if (TextUtils.isEmpty(uids)) {
            return;
        }
        // Each piece is trimmed and compared with the user id as text. "12, 7" unticks users 12
        // and 7; pieces that match no one are ignored.
        for (String uid : uids.split(",")) {
            // The loop runs backwards so that removing an entry does not skip the next one.
            for (int i = selected.size() - 1; i >= 0; i--) {
                if (String.valueOf(selected.get(i).getUser_id()).equals(uid.trim())) {
                    selected.remove(i);
                }
            }
        }
        selectionChanged();
    }

    /**
     * Every selection change ends here, so the check boxes and the listener always see the same
     * state.
     */
    protected void selectionChanged() {
        notifyDataSetChanged();
        if (userAddListener != null) {
            userAddListener.onUserAdd(getSelectedUids());
        }
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when none is recycled. Its views are looked up again on every
        // bind, since no holder is kept.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pick_contact, parent, false);
        }
        final ContactsDetailEntity contact = contacts.get(position);
        SimpleDraweeView avatar = (SimpleDraweeView) convertView.findViewById(R.id.sdv_row_avatar);
        // An empty avatar clears the image, so a recycled row does not keep the last person's
        // picture.
        if (!TextUtils.isEmpty(contact.getAvatar())) {
            ImageLoader.loadThumbnail(avatar, Uri.parse(contact.getAvatar()));
        } else {
            avatar.setImageURI((Uri) null);
        }
        ((TextView) convertView.findViewById(R.id.tv_row_title)).setText(contact.getNickname());
        ((CheckBox) convertView.findViewById(R.id.cb_pick)).setChecked(selected.contains(contact));
        // The listener is replaced on every bind, so a recycled row acts on its current contact.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns false when the contact was not picked, and then the contact is
                // added, so one step toggles it.
                if (!selected.remove(contact)) {
                    selected.add(contact);
                }
                selectionChanged();
            }
        });
        return convertView;
    }
}
