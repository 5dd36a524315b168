/*
 * Fills RowListAdapter rows with the avatar, nickname and time of a like record, and makes each
 * row open PersonHomeActivity for that person.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.my.MyLikeEntity;

import java.util.List;

/**
 * Like records (likes me, I like, mutual): the person and when; a tap opens their home page.
 */
public class LikeEachOtherAdapter extends RowListAdapter<MyLikeEntity.MyLikeData> {

    public LikeEachOtherAdapter(Context context, List<MyLikeEntity.MyLikeData> data, Handler handler) {
        super(context, data, handler);
    }

    @Override
    protected void bindRow(RowHolder holder, final MyLikeEntity.MyLikeData item, int position) {
        // The third slot is left null, so the row shows the nickname and, in the last slot, the
        // time.
        holder.show(item.getAvatar(), item.getNickname(), null, item.getTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id goes as the string extra "uid"; prefixing "" turns a numeric id into
                // text, so 42 becomes "42". The listener is set again on each bind, so a recycled
                // row opens the person it now shows.
                context.startActivity(new Intent(context, PersonHomeActivity.class).putExtra("uid", "" + item.getUser_id()));
            }
        });
    }
}
