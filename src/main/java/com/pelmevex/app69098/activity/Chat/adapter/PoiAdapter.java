/*
 * Shows each point of interest as a row with its name and address, and a tap on a row ends the
 * hosting activity with RESULT_OK and an Intent that holds that place's name and coordinates.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.pelmevex.app69098.base.adapter.RowListAdapter;

/**
 * Places found around the user; a tap returns the place (name, latitude, longitude) to the
 * picking screen.
 */
public class PoiAdapter extends RowListAdapter<PoiInfo> {

    public PoiAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    protected void bindRow(RowHolder holder, final PoiInfo item, int position) {
        holder.show(null, item.getName(), item.getAddress(), null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coordinates are sent as strings built by concatenation, so latitude 39.9 becomes
                // "39.9" and the reader has to parse them back. The Activity casts below need the
                // adapter to have been given an Activity as its context.
                Intent result = new Intent();
                result.putExtra("name", item.getName());
                result.putExtra("latitude", "" + item.getLocation().latitude);
                result.putExtra("longitude", "" + item.getLocation().longitude);
                ((Activity) context).setResult(Activity.RESULT_OK, result);
                ((Activity) context).finish();
            }
        });
    }
}
