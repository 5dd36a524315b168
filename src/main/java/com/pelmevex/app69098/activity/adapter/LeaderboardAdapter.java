/*
 * Shows a row of user entries from a list that setData replaces, choosing each entry's view type
 * by whether its user id is null. Entries with an id become 28 dp square avatars that open
 * PersonHomeActivity. An entry without an id becomes a text item that shows the total passed to
 * setData and calls the more listener, if one is set. The total appears only through such entries.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.entity.live.userBean;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The avatars of the top rewarders; a user without an id is the "more" entry with the total,
 * which calls the more listener. An avatar opens that user's home page.
 */
public class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<userBean> users = new ArrayList<>();
    /**
     * Shown only in entries without an id; it is set together with the list in setData.
     */
    private int total;
    private Function0<Unit> onMoreClickListener;

    public LeaderboardAdapter(Context context, Map<?, ?> extra, boolean small) {
        this.context = context;
    }

    /**
     * A null list leaves the entries empty. notifyDataSetChanged then redraws everything,
     * including the total text.
     */
    public void setData(List<userBean> list, int total) {
        users.clear();
        if (list != null) {
            users.addAll(list);
        }
        this.total = total;
        notifyDataSetChanged();
    }

    public void setOnMoreClickListener(Function0<Unit> listener) {
        this.onMoreClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for an entry without a user id and 0 for an avatar. onCreateViewHolder relies
        // on this to build either a TextView or a SimpleDraweeView.
        return users.get(position).getUser_id() == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = DensityUtil.dp2px(parent.getContext(), 28);
        View view = viewType == 1 ? new TextView(parent.getContext()) : new SimpleDraweeView(parent.getContext());
        // Avatars are 28 dp square. The text entry is 28 dp high and as wide as its text.
        view.setLayoutParams(new RecyclerView.LayoutParams(viewType == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size, size));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final userBean user = users.get(position);
        if (user.getUser_id() == null) {
            ((TextView) holder.itemView).setText(total + "人打赏");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMoreClickListener != null) {
                        onMoreClickListener.invoke();
                    }
                }
            });
            return;
        }
        // A null avatar clears the image, so a recycled view does not keep another user's picture.
        if (user.getAvatar() != null) {
            ImageLoader.loadThumbnail((SimpleDraweeView) holder.itemView, Uri.parse(user.getAvatar()));
        } else {
            ((SimpleDraweeView) holder.itemView).setImageURI((Uri) null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uid extra is passed as a String; concatenating with an empty string turns
                // the id into text.
                context.startActivity(new Intent(context, PersonHomeActivity.class).putExtra("uid", "" + user.getUser_id()));
            }
        });
    }
}
