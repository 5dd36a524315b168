/*
 * Shows square thumbnails for a list of images in a RecyclerView. The current image is marked with
 * a border, and images that are not chosen are covered with an overlay. The list and the selection
 * index are set from outside through updateImages and setSelectedPosition, and each of these
 * rebinds every item. Clicks report the item's position to the listener.
 */
package com.pelmevex.app69098.activity.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.photo.SelectImageEntity;

import com.wangjing.imageloader.ImageLoader;
import com.wangjing.imageloader.DisplayOptions;

import java.util.ArrayList;
import java.util.List;

import com.pelmevex.app69098.callback.AppConstants;

public class PreviewPhoto_RecyclerView_Adapter extends RecyclerView.Adapter<PreviewPhoto_RecyclerView_Adapter.PhotoViewHolder> {


    public Context context;

    public List<SelectImageEntity> images;


    /**
     * A null list is replaced by an empty one, so getItemCount and binding never see null.
     */
    public PreviewPhoto_RecyclerView_Adapter(Context context, List<SelectImageEntity> images) {
        this.context = context;
        if (images != null) {
            this.images = images;
        } else {
            this.images = new ArrayList<>();
        }
    }

    public interface OnItemClickListener {
        void onItemSelected(int position);
    }

    public OnItemClickListener listener;
    /**
     * Starts at 0, so the first thumbnail carries the border until setSelectedPosition is called.
     */
    public int selectedPosition;

    @Override
    public int getItemCount() {
        return  null == images? 0 : images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, final int position) {
        String photo = images.get(position).getPath();
        if(selectedPosition == position){
            holder.borderView.setVisibility(View.VISIBLE);
        }else{
            holder.borderView.setVisibility(View.GONE);
        }
        // Images whose isChoose is false get the overlay view with the item shape as its
        // background; chosen images have the overlay hidden.
        if(!images.get(position).isChoose()){
            holder.topView.setVisibility(View.VISIBLE);
            holder.topView.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.shape_previewphoto_adapter_item));

        }else{
            holder.topView.setVisibility(View.GONE);
        }

        // Thumbnails are requested at 200 by 200, with the same placeholder used while loading and
        // on errors.
        ImageLoader.display(holder.imageView,images.get(position).getPath(),
                DisplayOptions.Companion.placeholder(R.mipmap.pictures_no).error(R.mipmap.pictures_no).resize(200,200).build());
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reports the position passed to this bind. Because every change rebinds
                // all items, it matches the item shown.
                if (listener != null)
                    listener.onItemSelected(position);
            }
        });
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.previewphoto_recyclerview_adapter_layout, parent, false));
    }
    public void updateImages(List<SelectImageEntity> images) {
        // A null list is ignored and the current images stay.
        if (null != images) {
            this.images = images;
            notifyDataSetChanged();
        }
    }
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public View topView;
        public View borderView;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.simpleDraweeView);
            topView = itemView.findViewById(R.id.view_top);
            borderView = itemView.findViewById(R.id.view_biankuang);
            // The image, overlay and border share one square size of 14.4% of the screen width. At
            // 1080 pixels that is 155.52, cut to 155 by the int cast.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            int width = (int) (AppConstants.SCREEN_WIDTH * 0.144);
            int height = width;
            params.width = width;
            params.height = height;
            imageView.setLayoutParams(params);
            topView.setLayoutParams(params);
            borderView.setLayoutParams(params);
        }

    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
