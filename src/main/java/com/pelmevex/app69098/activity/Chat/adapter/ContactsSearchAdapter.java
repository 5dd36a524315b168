/*
 * Shows contact search results as rows with only an avatar and a nickname, and no footer row. The
 * screen replaces the results with setResults and empties the list with clearResults; both hand
 * off to the base adapter. Tapping a row starts PersonHomeActivity for that contact.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;

import java.util.List;

/**
 * Contacts matching a search; a tap opens the person's home page.
 */
public class ContactsSearchAdapter extends RowListAdapter<ContactsDetailEntity> {

    public ContactsSearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected boolean hasFooter() {
        // Returning false leaves the list without the base adapter's footer row.
        return false;
    }

    public void setResults(List<ContactsDetailEntity> results) {
        setData(results);
    }

    public void clearResults() {
        clear();
    }

    @Override
    protected void bindRow(RowHolder holder, final ContactsDetailEntity item, int position) {
        holder.show(item.getAvatar(), item.getNickname(), null, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                // The user id is sent as a String under "uid", so the receiving screen has to read
                // it as a string, not an int.
                intent.putExtra("uid", String.valueOf(item.getUser_id()));
                context.startActivity(intent);
            }
        });
    }
}
