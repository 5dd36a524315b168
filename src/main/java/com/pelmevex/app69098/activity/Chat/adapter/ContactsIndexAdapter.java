/*
 * Shifts RowListAdapter's rows down by one so that position 0 is a plain TextView search row built
 * here, and every later position binds data[position - 1]. data mixes two kinds, fixed entrances
 * first and then contact and letter entries, which bindRow tells apart with instanceof.
 * allContacts keeps the contacts alone, so callers can work with them without the fixed rows.
 * setData replaces both lists together, which keeps them in step.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.chat.AllContactsEntity;
import com.pelmevex.app69098.entity.chat.ResultContactsEntity;
import com.pelmevex.app69098.util.UrlOpener;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts book: a search row, the fixed entrances, then the contacts under their index
 * letters. A contact opens its home page; a fixed entrance opens its target.
 */
public class ContactsIndexAdapter extends RowListAdapter<Object> {
    /**
     * Every other position reports type 0 and uses the base row holder.
     */
    private static final int TYPE_SEARCH = 1;
    private final List<AllContactsEntity> allContacts = new ArrayList<>();
    private OnSearchListener onSearchListener;

    public interface OnSearchListener {
        void onSearchClick();
    }

    public ContactsIndexAdapter(Context context) {
        super(context);
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.onSearchListener = listener;
    }

    public void setData(List<ResultContactsEntity.ContactsDataEntity.FixedEntity> fixed, List<AllContactsEntity> contacts) {
        // Both lists are cleared on every call, so null for either part empties it instead of
        // keeping the old rows.
        data.clear();
        allContacts.clear();
        if (fixed != null) {
            data.addAll(fixed);
        }
        if (contacts != null) {
            allContacts.addAll(contacts);
            data.addAll(contacts);
        }
        notifyDataSetChanged();
    }

    public List<AllContactsEntity> getAllContacts() {
        // The live list is returned, not a copy, so a caller's changes show up here as well.
        return allContacts;
    }

    @Override
    protected boolean hasFooter() {
        // With no footer, the only extra row is the search row counted in getItemCount.
        return false;
    }

    @Override
    public int getItemCount() {
        // One extra for the search row; for example, 2 fixed entries and 10 contact or letter
        // entries give 13 items.
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_SEARCH : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SEARCH) {
            TextView search = new TextView(parent.getContext());
            search.setText("搜索");
            // setPadding takes pixels, so the search row's padding does not scale with screen
            // density.
            search.setPadding(30, 30, 30, 30);
            search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSearchListener != null) {
                        onSearchListener.onSearchClick();
                    }
                }
            });
            // The anonymous holder only wraps the view; its click is already set above.
            return new RecyclerView.ViewHolder(search) {
            };
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is complete from onCreateViewHolder, so only later rows bind, with both item
        // and position shifted down by one.
        if (position > 0) {
            bindRow((RowHolder) holder, data.get(position - 1), position - 1);
        }
    }

    @Override
    protected void bindRow(RowHolder holder, final Object item, int position) {
        // Cleared first because holders are recycled and letter rows must not keep an earlier
        // row's click.
        holder.itemView.setOnClickListener(null);
        if (item instanceof ResultContactsEntity.ContactsDataEntity.FixedEntity) {
            final ResultContactsEntity.ContactsDataEntity.FixedEntity fixed = (ResultContactsEntity.ContactsDataEntity.FixedEntity) item;
            holder.show(fixed.getAvatar(), fixed.getNickname(), null, null);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlOpener.open(context, fixed.getTarget_val(), null);
                }
            });
            return;
        }
        // Anything that is not a fixed entrance is cast to AllContactsEntity, so data may hold
        // only these two types.
        final AllContactsEntity contact = (AllContactsEntity) item;
        if (contact.isLetter()) {
            holder.show(null, contact.getLetter(), null, null);
            return;
        }
        // A non-letter entry must carry a detail entity, whose avatar and nickname fill the row.
        holder.show(contact.getContactsDetailEntity().getAvatar(), contact.getContactsDetailEntity().getNickname(), null, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                // The user_id goes as a string uid, as the other contact adapters pass it.
                intent.putExtra("uid", String.valueOf(contact.getContactsDetailEntity().getUser_id()));
                context.startActivity(intent);
            }
        });
    }
}
