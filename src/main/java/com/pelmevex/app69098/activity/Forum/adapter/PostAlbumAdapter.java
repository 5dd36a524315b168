/*
 * Shows the chosen photo paths in a RecyclerView, followed by one trailing "add" tile, so the item
 * count is always the photo count plus one. While there are at most eight photos, the last
 * position is the add tile, which starts PhotoActivity for a result with request code 520. Every
 * other position shows a file thumbnail with a delete icon. Tapping a thumbnail opens
 * FilePhotoSeeSelectedActivity with request code 720 and the tapped index. A long press or the
 * delete icon removes the photo from this adapter and from the application-wide selection. Callers
 * replace the list with setPhotos or empty it with clearPhotos.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.photo.PhotoActivity;
import com.pelmevex.app69098.activity.photo.FilePhotoSeeSelectedActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PostAlbumAdapter extends RecyclerView.Adapter {

    Context context;
    Activity activity;
    /**
     * Plain filesystem paths of the chosen photos. Positions 0..size-1 map to these entries, and
     * the one position past the end is the add tile.
     */
    List<String> photoPaths = new ArrayList<>();

    /**
     * Takes an Activity because the tile and photo clicks start activities for a result through
     * it, so the results arrive in that activity's onActivityResult.
     */
    public PostAlbumAdapter(Activity ctx){

        this.context = ctx;
        this.activity = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_forum_publish_recyclerview,null);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        String path = "";
        // At most eight photos, so the count is at most nine and every position, including the add
        // tile, is shown. Example: 8 photos give a count of 9, so positions 0..7 are photos and
        // position 8 is the add tile.
        if (getItemCount() <= 9) {
            itemHolder.image.setVisibility(View.VISIBLE);
            if (position + 1 == getItemCount()) {
                itemHolder.icon_pic_del.setVisibility(View.GONE);
                path = "res://" + context.getPackageName() + "/2131558694";
                ImageLoader.loadResize(itemHolder.image, path, 150, 150);
                itemHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivityForResult(new Intent(context, PhotoActivity.class), 520);
                    }
                });
                LogUtil.log("ycc", "position:" + position + "add");
            } else {
                path = "file://" + photoPaths.get(position);
                ImageLoader.loadResize(itemHolder.image, path, 200, 200);
                itemHolder.image.setOnClickListener(new PhotoClickListener(position));
                itemHolder.image.setOnLongClickListener(new PhotoLongClickListener(position));
                LogUtil.log("ycc", "position:" + position + photoPaths.get(position));

                itemHolder.icon_pic_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deletePhoto(position);
                    }
                });
                itemHolder.icon_pic_del.setVisibility(View.VISIBLE);
            }
        } else if (position < 9) {
            itemHolder.image.setVisibility(View.VISIBLE);
            itemHolder.icon_pic_del.setVisibility(View.VISIBLE);
            path = "file://" + photoPaths.get(position);
            ImageLoader.loadResize(itemHolder.image, path, 200, 200);
            itemHolder.image.setOnClickListener(new PhotoClickListener(position));
            itemHolder.image.setOnLongClickListener(new PhotoLongClickListener(position));
            itemHolder.icon_pic_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deletePhoto(position);
                }
            });
        } else {
            itemHolder.image.setVisibility(View.GONE);
            itemHolder.icon_pic_del.setVisibility(View.GONE);
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.item_image)
        SimpleDraweeView image;
        @BindView(R.id.icon_pic_del)
        SimpleDraweeView icon_pic_del;
    }

    @Override
    public int getItemCount() {
        // One extra item for the add tile, so with no photos the list holds only that tile.
        return photoPaths.size() + 1;
    }

    /**
     * Replaces the current contents with the given paths and redraws every item.
     */
    public void setPhotos(List<String> photos) {
        photoPaths.clear();
        photoPaths.addAll(0, photos);
        notifyDataSetChanged();
    }
    //清空所有的图片
    public void clearPhotos(){
        photoPaths.clear();
        notifyDataSetChanged();
    }
    /**
     * Opens the preview of the selected photos, passing the tapped index as the "position" extra.
     */
    class PhotoClickListener implements View.OnClickListener {
        private int position;

        public PhotoClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, FilePhotoSeeSelectedActivity.class);
            intent.putExtra("position", position);
            activity.startActivityForResult(intent, 720);
        }
    }

    class PhotoLongClickListener implements View.OnLongClickListener {
        private int position;

        public PhotoLongClickListener(int position) {
            this.position = position;
        }

        /**
         * Returning true consumes the long press, so no normal click follows it.
         */
        @Override
        public boolean onLongClick(View view) {
            deletePhoto(position);
            return true;
        }
    }

    /**
     * Removes the path at this index from the adapter, and removes the same path by value from the
     * list returned by MyApplication.getmSeletedImg(), so both stay in step. The full refresh
     * rebinds every item, so later photos get listeners with their new, shifted indices.
     */
    private void deletePhoto(int position) {
        String itemData = photoPaths.get(position);
        photoPaths.remove(position);
        notifyDataSetChanged();

        MyApplication.getmSeletedImg().remove(itemData);
    }


}
