/*
 * Shows a list of contacts as rows with an avatar thumbnail and a nickname, and passes the tapped
 * row's entity to an optional listener. setContacts and clearContacts rebuild the adapter's own
 * list and trigger a full refresh. RecyclerView then calls getItemCount, onCreateViewHolder and
 * onBindViewHolder against that list.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The adapter owns this list. setContacts copies entries into it rather than keeping the
     * caller's list, so adding or removing entries in the caller's list has no effect here until
     * setContacts is called again.
     */
    List<ContactsDetailEntity> contacts = new ArrayList<>();
    private LayoutInflater inflater;
    private ContactClickListener clickListener;

    public ContactsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_contacts_detail, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder viewHolder = (ContactViewHolder) holder;
        // The entity is captured by the click handler below. Each bind replaces that handler, so a
        // recycled row always reports the contact it currently shows.
        final ContactsDetailEntity contactsDetailEntity = contacts.get(position);
        ImageLoader.loadThumbnail(viewHolder.faceView, Uri.parse(contactsDetailEntity.getAvatar()));
        viewHolder.nameView.setText(contactsDetailEntity.getNickname());

        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, a tap on the row does nothing.
                if (clickListener != null) {
                    clickListener.onContactClick(contactsDetailEntity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView faceView;
        TextView nameView;
        View rootView;

        public ContactViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            faceView = (SimpleDraweeView) rootView.findViewById(R.id.sdv_face);
            nameView = (TextView) rootView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Clearing before adding leaves exactly the new entries with nothing left from earlier calls.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void setContacts(List<ContactsDetailEntity> contacts) {
        this.contacts.clear();
        this.contacts.addAll(contacts);
        notifyDataSetChanged();
    }

    public void clearContacts() {
        this.contacts.clear();
        notifyDataSetChanged();
    }

    public interface ContactClickListener {
        void onContactClick(ContactsDetailEntity contact);
    }

    public void setOnContactClickListener(ContactClickListener listener) {
        this.clickListener = listener;
    }
}
