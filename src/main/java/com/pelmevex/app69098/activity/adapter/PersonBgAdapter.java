/*
 * Shows a fixed array of twelve mipmap backgrounds as full-width images, 100 dp high and cropped
 * to fill. A tap reports the holder's current adapter position, which is also the index into
 * BACKGROUNDS, to the listener set through setOnItemClickListener. With no listener set, the tap
 * does nothing.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.util.DensityUtil;

/**
 * The home page backgrounds to choose from (the same twelve pictures the change screen pages
 * through); a tap reports the picture's index.
 */
public class PersonBgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The order of this array defines the index reported on a tap; reordering it changes which
     * picture an index selects.
     */
    private static final int[] BACKGROUNDS = {
            R.mipmap.bg_webp_1, R.mipmap.bg_webp_2, R.mipmap.bg_webp_3, R.mipmap.bg_webp_4,
            R.mipmap.bg_webp_5, R.mipmap.bg_webp_6, R.mipmap.bg_webp_7, R.mipmap.bg_webp_8,
            R.mipmap.bg_webp_9, R.mipmap.bg_webp_10, R.mipmap.bg_webp_11, R.mipmap.bg_webp_12};
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public PersonBgAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return BACKGROUNDS.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The height is 100 dp converted with DensityUtil; the width matches the list.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 100)));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(BACKGROUNDS[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at click time, not captured at bind, so it stays right
                    // after rebinding. It can be RecyclerView.NO_POSITION (-1) while a layout is
                    // pending.
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }
}
