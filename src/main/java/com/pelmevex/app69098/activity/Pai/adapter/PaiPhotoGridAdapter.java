/*
 * Drives a photo-picker grid from a list of strings: local file paths, http URLs, and a sentinel
 * "add" entry drawn as the add button. ensureAddButton keeps that sentinel in line with a
 * nine-photo limit. Tapping a photo's delete button plays an explosion on it; 490 ms later the
 * same index is removed from both this list and MyApplication's selected-image list. The add
 * button is then reset, the listener is told if no images are left selected, and the grid redraws.
 * The two lists must hold the selected photos in the same order, with the sentinel only at the
 * end.
 */
package com.pelmevex.app69098.activity.Pai.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.explosion.ExplosionField;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

public class PaiPhotoGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<String> photos;
    private ExplosionField explosionField;
    private int screenWidth;
    private Context context;
    private OnPhotosEmptyListener emptyListener;

    /**
     * The photo list is held by reference, the screen width sets the image decode size, and each
     * adapter has its own explosion overlay.
     */
    public PaiPhotoGridAdapter(Context context, List<String> photos) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.photos = photos;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        explosionField = new ExplosionField(context);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int i) {
        return photos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * 确保当前照片集中有一个添加按钮(最多9张)，删除照片时，需要依赖此方法校准添加按钮
     */
    public void ensureAddButton() {
        // Ten entries means nine photos plus the sentinel, which is expected to sit last. At 9
        // photos plus add the list drops to 9 with no add button; at 8 photos with no sentinel,
        // "add" is appended. No redraw is triggered here.
        if (photos.size() == 10) {//照片数等于10时，因为不需要添加图标了，所以删除最后一个添加图标
            photos.remove(9);
        } else { //照片数不等于10时，检测一下，没有添加就在末尾添加
            boolean hasAddButton = false;
            // The whole list is scanned for the sentinel, so it is detected wherever it sits.
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).equals("add")) {
                    hasAddButton = true;
                }
            }
            if (!hasAddButton) {
                photos.add("add");
            }
        }
    }


    public void clearPhotos() {
        photos.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PhotoViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_photo_nine, parent, false);
            holder = new PhotoViewHolder();
            holder.photoView = (SimpleDraweeView) convertView.findViewById(R.id.sdv_photo);
            holder.addIcon = (SimpleDraweeView) convertView.findViewById(R.id.img_add);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.sdv_del);
            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }
        try {
            if (photos.get(position).equals("add")) {
                holder.addIcon.setVisibility(View.VISIBLE);
                holder.photoView.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.GONE);
                holder.addIcon.setImageURI(Uri.parse("res://" + context.getPackageName() + "/2131558695"));
            } else { //普通
                holder.addIcon.setVisibility(View.GONE);
                holder.photoView.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.VISIBLE);
                Uri url;
                if (photos.get(position).startsWith("http")) {
                    url = Uri.parse(photos.get(position));
                } else {
                    url = Uri.parse("file://" + photos.get(position));
                }
                ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(url)
                        .setResizeOptions(new ResizeOptions(screenWidth / 4 - 14, screenWidth / 4 - 14)).build();
                PipelineDraweeController draweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setOldController(holder.photoView.getController())
                        .setImageRequest(imageRequest)
                        .build();
                holder.photoView.setController(draweeController);

                holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The path is captured now and looked up again after the delay, because
                        // the list, and so this position, may change during the animation.
                        final String path = photos.get(position);
                        // Hiding the button at once stops it from taking further taps while the
                        // animation runs.
                        v.setVisibility(View.INVISIBLE);
                        explosionField.explode(holder.photoView);
                        // 等待爆炸动画播放后再删除并刷新
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    int index = photos.indexOf(path);
                                    // The index from photos is used on the global selection, which
                                    // assumes both lists share the same order. If the path is
                                    // missing the index is -1, the remove throws, and the catch
                                    // below skips the redraw.
                                    MyApplication.getmSeletedImg().remove(index);

                                    photos.remove(index);
                                    ensureAddButton();
                                    // Checked after removal, so the listener fires only when the
                                    // global selection becomes empty.
                                    if (MyApplication.getmSeletedImg().size() == 0 && emptyListener != null) {
                                        emptyListener.onPhotosEmpty();
                                    }
                                    notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 490);
                    }
                });

            }
        } catch (Exception e) {
            // A failure while binding is printed and the cell is returned in whatever state it
            // reached.
            e.printStackTrace();
        }
        return convertView;
    }

    public void setOnPhotosEmptyListener(OnPhotosEmptyListener l) {
        // Only one listener is kept; a later call replaces the earlier one.
        emptyListener = l;
    }

    static class PhotoViewHolder {
        SimpleDraweeView photoView;
        SimpleDraweeView addIcon;
        ImageView deleteButton;
    }

    /**
     * 已选照片被全部删除时回调
     */
    public interface OnPhotosEmptyListener {
        void onPhotosEmpty();
    }
}
