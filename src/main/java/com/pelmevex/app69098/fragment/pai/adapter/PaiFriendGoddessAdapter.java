/*
 * Binds recommended people into RowListAdapter's row, showing avatar, nickname and signature with
 * no fourth value. Each row opens PersonHomeActivity for that user, with the id sent as a string
 * extra under uid.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.pai.PaiFriendRecommendEntity;

import java.util.List;

/**
 * People of the friend tabs (goddesses, men): avatar, name, signature; a tap opens their home
 * page.
 */
public class PaiFriendGoddessAdapter extends RowListAdapter<PaiFriendRecommendEntity.PaiFriendRecommendData> {

    public PaiFriendGoddessAdapter(Context context, List<PaiFriendRecommendEntity.PaiFriendRecommendData> data, Handler handler) {
        super(context, data, handler);
    }

    @Override
    protected void bindRow(RowHolder holder, final PaiFriendRecommendEntity.PaiFriendRecommendData item, int position) {
        // The listener is set again at every bind, so a recycled row opens the user it shows now.
        holder.show(item.getAvatar(), item.getNickname(), item.getSign(), null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, PersonHomeActivity.class).putExtra("uid", "" + item.getUser_id()));
            }
        });
    }
}
