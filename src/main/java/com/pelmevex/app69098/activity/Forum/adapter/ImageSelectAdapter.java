/*
 * Shows picked image paths in a RecyclerView, where the string "ADD" marks an add tile instead of
 * a path. A new adapter holds only that tile. Tapping the tile starts PhotoActivity for one photo
 * through the hosting activity's startActivityForResult. setItems replaces the whole list, and
 * tapping any delete icon resets the list to the single add tile.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectAdapter extends RecyclerView.Adapter {
    private List<String> items;
    private Context context;
    private Activity activity;
    /**
     * Passed unchanged to PhotoActivity as the OPTION_ID extra.
     */
    private int optionId;
    public ImageSelectAdapter(Activity activity, int optionId) {
        items = new ArrayList<>();
        context = activity;
        this.activity = activity;
        // Seeds the add tile, so a new adapter shows exactly one cell.
        items.add("ADD");
        this.optionId = optionId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_forum_classify_image,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        final String path = items.get(position);
        if ("ADD".equals(path)){
            ImageLoader.loadImage(imageHolder.itemImage,"res://" + context.getPackageName() + "/"+ R.mipmap.bg_add_photo,150,150);
            imageHolder.deleteIcon.setVisibility(View.GONE);
        } else {
            imageHolder.deleteIcon.setVisibility(View.VISIBLE);
            // Any other entry is treated as a local file path and loaded at 200 by 200.
            ImageLoader.loadImage(imageHolder.itemImage, "file://" + path,200,200);
        }
        imageHolder.itemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the add tile reacts to a tap; image tiles ignore it.
                if ("ADD".equals(path)){
                    Intent intent = new Intent(context, PhotoActivity.class);
                    intent.putExtra("PHOTO_NUM", 1);
                    intent.putExtra("OPTION_ID",optionId);
                    // 选择图片的请求码
                    activity.startActivityForResult(intent, 521);
                }
            }
        });
        imageHolder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every entry, not just the tapped one, and then restores the lone add
                // tile.
                items.clear();
                items.add("ADD");
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the given entries into the adapter's own list. An add tile appears only if the given
     * list itself contains "ADD".
     */
    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView itemImage;
        SimpleDraweeView deleteIcon;
        public ImageViewHolder(View itemView) {
            super(itemView);
            itemImage = (SimpleDraweeView) itemView.findViewById(R.id.item_image);
            deleteIcon = (SimpleDraweeView) itemView.findViewById(R.id.icon_pic_del);
        }
    }
}
