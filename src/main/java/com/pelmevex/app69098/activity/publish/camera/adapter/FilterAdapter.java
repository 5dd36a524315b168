/*
 * Shows an array of built-in recorder filters as rows in an endlessly scrolling list. The infinite
 * pager base class's create and bind overrides route to createItemView and bindItemView. Each row
 * shows a round thumbnail and a label. A tap reports the row's array position to one registered
 * listener, which the screen can pass to the presenter's selectFilter.
 */
package com.pelmevex.app69098.activity.publish.camera.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.util.AssetBitmapUtils;
import com.pelmevex.app69098.wedgit.camera.filter.InfinitePagerAdapter;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;

import de.hdodenhof.circleimageview.CircleImageView;

public class FilterAdapter extends InfinitePagerAdapter {

    //滤镜资源
    private PLBuiltinFilter[] filters;
    private Context context;
    private OnItemClickListener listener;

    @Override
    public void bindRealItem(RecyclerView.ViewHolder holder, int position, int viewType) {
        // The cast holds because createItemView is the only place holders are made, and it always
        // builds a BaseViewHolder.
        bindItemView((BaseViewHolder) holder, position, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    public FilterAdapter(Context context, PLBuiltinFilter[] filters) {
        this.context = context;
        this.filters = filters;
    }

    public BaseViewHolder createItemView(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_display_filter, parent, false);
        return new BaseViewHolder(v);
    }

    public void bindItemView(BaseViewHolder holder, final int position, final int viewType) {
        CircleImageView imvFilter = holder.getView(R.id.imv_filter);
        TextView tvFilter = holder.getView(R.id.tv_filter);
        // "0_none" is the name the presenter and preferences use for no filter. It gets a fixed
        // icon and label instead of a decoded asset bitmap.
        if ("0_none".equals(filters[position].getName())) {
            imvFilter.setImageResource(R.mipmap.icon_camera_no_filter);
            tvFilter.setText("滤镜");
        } else {
            // position indexes filters directly, so it must be below filters.length. The thumbnail
            // is decoded from the filter's asset on every bind.
            imvFilter.setImageBitmap(AssetBitmapUtils.loadBitmap(context, filters[position].getAssetFilePath()));
            tvFilter.setText(CameraConfig.getFilterName(filters[position].getName()));
        }
        // A new click listener is set on each bind so the captured position matches the row's
        // current item. Taps made before setOnItemClickListener is called are ignored.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getRealItemCount() {
        // The finite count of filters. A null array passed to the constructor would throw here.
        return filters.length;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Only one listener is held: a later call replaces the earlier one, and null turns tap
        // reporting off.
        this.listener = listener;
    }

}
