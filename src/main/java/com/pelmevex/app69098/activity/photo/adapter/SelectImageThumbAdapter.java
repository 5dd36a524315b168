/*
 * Fills a RecyclerView strip with square thumbnails of the selected images. The selected position
 * shows a border view. An entry not marked as chosen gets an overlay drawn on top. A click on a
 * thumbnail reports its position to an optional listener, and setSelectedPosition rebinds every
 * row so both the old and new borders update.
 */
package com.pelmevex.app69098.activity.photo.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.entity.photo.SelectImageEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>类描述：所选图片缩略图列表的适配器
 */
public class SelectImageThumbAdapter
        extends RecyclerView.Adapter {

    /**
     * Starts at 0, so the first thumbnail has the border until setSelectedPosition is called.
     */
    private int selectedPosition;
    private Context context;
    private List<SelectImageEntity> entities;
    private OnItemClickListener itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createThumbViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindThumb((ThumbViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public SelectImageThumbAdapter(Context context, List<SelectImageEntity> entities) {
        this.context = context;
        // A null list is replaced with an empty one, so getItemCount returns 0 instead of failing.
        if (entities != null) this.entities = entities;
        else this.entities = new ArrayList<>();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh is needed because both the previously selected row and the new one must
        // change their border.
        notifyDataSetChanged();
    }

    public ThumbViewHolder createThumbViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.previewphoto_recyclerview_adapter_layout, parent, false);
        return new ThumbViewHolder(view);
    }

    public void bindThumb(ThumbViewHolder holder, final int position) {
        // The string concatenation turns a null path into the text "null".
        String path = "" + entities.get(position).getPath();

        if (selectedPosition == position) holder.borderView.setVisibility(View.VISIBLE);
        else holder.borderView.setVisibility(View.GONE);

        // Chosen entries show no overlay; other entries get the overlay drawable on top of the
        // image.
        if (entities.get(position).isChoose()){
            holder.topView.setVisibility(View.GONE);
        }else {
            holder.topView.setVisibility(View.VISIBLE);
            holder.topView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_previewphoto_adapter_item));
        }

        // The thumbnail is requested with the screen size from AppConstants as its size bound.
        ImageLoader.display(holder.thumbImage, path, AppConstants.SCREEN_WIDTH, AppConstants.SCREEN_HEIGHT);
        // Reports the position captured when the row was bound; without a listener the click is
        // ignored.
        holder.thumbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(position);
            }
        });
    }

    static class ThumbViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView thumbImage;
        private View topView;
        private View borderView;

        public ThumbViewHolder(View itemView) {
            super(itemView);
            thumbImage = (SimpleDraweeView) itemView
                    .findViewById(R.id.simpleDraweeView);
            topView = itemView.findViewById(R.id.view_top);
            borderView = itemView.findViewById(R.id.view_biankuang);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) thumbImage.getLayoutParams();
            // Each side is 14.4% of the screen width, for example 1080 gives 155 px. The same
            // params object is then set on all three views, so they share one instance and one
            // size.
            layoutParams.width = layoutParams.height = (int) (AppConstants.SCREEN_WIDTH * 0.144);
            thumbImage.setLayoutParams(layoutParams);
            topView.setLayoutParams(layoutParams);
            borderView.setLayoutParams(layoutParams);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
