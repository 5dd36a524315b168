/*
 * Shows one flat list that mixes index-letter rows and member rows, telling them apart by whether
 * an item carries a contact. Rows reuse RowListAdapter's RowHolder, kept as the view's tag. A tap
 * on a member row ends the hosting activity with RESULT_OK and puts the contact in the extra
 * "entity". Letter rows do nothing when tapped.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.RowListAdapter.RowHolder;
import com.pelmevex.app69098.entity.chat.PickAtEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Group members to mention, under their index letters; a tap returns the member as "entity".
 */
public class PickAtUserAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<PickAtEntity> data = new ArrayList<>();

    public PickAtUserAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<PickAtEntity> list) {
        data.clear();
        // A null list leaves the adapter empty.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PickAtEntity getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_simple_row, parent, false);
            // The holder is kept as the tag, so recycled rows skip the view lookups.
            convertView.setTag(new RowHolder(convertView));
        }
        RowHolder holder = (RowHolder) convertView.getTag();
        final PickAtEntity item = data.get(position);
        // The listener is cleared first because a recycled member row may come back as a letter
        // row, which must not keep the old tap.
        convertView.setOnClickListener(null);
        // A null contact marks a letter header, and only the letter is shown, in the title slot.
        if (item.getContactsDetailEntity() == null) {
            holder.show(null, item.getLetter(), null, null);
            return convertView;
        }
        holder.show(item.getContactsDetailEntity().getAvatar(), item.getContactsDetailEntity().getNickname(), null, null);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact goes straight into the Intent, which putExtra accepts only for a
                // Serializable or Parcelable type. The caller reads it back under "entity".
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("entity", item.getContactsDetailEntity()));
                activity.finish();
            }
        });
        return convertView;
    }
}
