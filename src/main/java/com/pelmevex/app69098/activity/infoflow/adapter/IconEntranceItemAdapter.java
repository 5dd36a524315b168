package com.pelmevex.app69098.activity.infoflow.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;

import java.util.List;

/**
 * One page of icon entrances: icon (round when asked) and title; a tap opens the entrance.
 */
public class IconEntranceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<InfoFlowIconEntranceEntity.Item> items;
    private final boolean rounded;

    public IconEntranceItemAdapter(Context context, List<InfoFlowIconEntranceEntity.Item> items, boolean rounded) {
        this.context = context;
        this.items = items;
        this.rounded = rounded;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(EntranceCell.create(parent.getContext(), rounded)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final InfoFlowIconEntranceEntity.Item item = items.get(position);
        EntranceCell.bind(holder.itemView, item.getIcon(), item.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.openDirect(context, item.getDirect(), item.getNeed_login());
            }
        });
    }

    /** The icon-over-title cell the entrance lists share. */
    static class EntranceCell {
        static View create(Context context, boolean rounded) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, 20, 0, 20);
            SimpleDraweeView icon = new SimpleDraweeView(context);
            if (rounded) {
                icon.getHierarchy().setRoundingParams(RoundingParams.asCircle());
            }
            int size = DensityUtil.dp2px(context, 44);
            cell.addView(icon, size, size);
            cell.addView(new TextView(context));
            return cell;
        }

        static void bind(View cell, String icon, String title) {
            LinearLayout layout = (LinearLayout) cell;
            if (!TextUtils.isEmpty(icon)) {
                ImageLoader.loadThumbnail((SimpleDraweeView) layout.getChildAt(0), Uri.parse(icon));
            }
            ((TextView) layout.getChildAt(1)).setText(title);
        }
    }
}
