/*
 * Binds a list of photo entries into grid cells, each showing the photo, a play icon when the
 * entry has a video URL, and lock or gray overlays driven by its mask status. onBindViewHolder
 * sets every overlay's visibility again on each bind because recycled holders keep the previous
 * item's state. A tap forwards the bound position to the listener given through setListener.
 */
package com.pelmevex.app69098.activity.photo.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.my.PhotoInfoEntity;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.processor.GrayscaleProcessor;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.PhotoViewHolder> {
    private Context context;
    private List<PhotoInfoEntity> photos;

    public PhotoListAdapter(Context context, List<PhotoInfoEntity> photos) {
        this.photos = photos;
        this.context = context;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mf_photo,
                parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {
        // The entry is named video but may be a plain photo; only a non-empty video URL turns the
        // play icon on.
        PhotoInfoEntity video = photos.get(position);

        if (StringUtils.isEmpty(video.getVideo_url())) {
            holder.playIcon.setVisibility(View.GONE);
        } else {
            holder.playIcon.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isEmpty(video.getUrl())) {
            holder.photoView.setImageURI(Uri.parse(video.getUrl()));
        }
        // Mask status 1 covers the cell with the gray overlay and lock, status 2 locks it and
        // redraws the photo in grayscale, and any other value clears both; in every branch
        // position 0 never shows the lock or the gray overlay.
        if (video.getMaskStatus() == 1) {
            if (position == 0) {
                holder.grayIcon.setVisibility(View.GONE);
                holder.lockIcon.setVisibility(View.GONE);
            } else {
                holder.grayIcon.setVisibility(View.VISIBLE);
                holder.lockIcon.setVisibility(View.VISIBLE);
                // Hiding play here overrides the earlier choice, so a locked video shows only the
                // lock.
                holder.playIcon.setVisibility(View.GONE);
            }
        } else if (video.getMaskStatus() == 2) {
            holder.grayIcon.setVisibility(View.GONE);
            if (position == 0) {
                holder.lockIcon.setVisibility(View.GONE);
            } else {
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.playIcon.setVisibility(View.GONE);

                // A new request with the grayscale postprocessor replaces the plain URI set above;
                // passing the old controller to the builder lets Fresco reuse it rather than build
                // one from scratch.
                GrayscaleProcessor grayscaleProcessor = new GrayscaleProcessor(context);
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(video.getUrl()))
                        .setPostprocessor(grayscaleProcessor)
                        .build();
                com.facebook.drawee.backends.pipeline.PipelineDraweeController controller = (com.facebook.drawee.backends.pipeline.PipelineDraweeController) com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(holder.photoView.getController())
                        .build();
                holder.photoView.setController(controller);
            }
        } else {
            holder.grayIcon.setVisibility(View.GONE);
            holder.lockIcon.setVisibility(View.GONE);
        }

        // The listener is read at click time, so one set after binding still receives clicks; the
        // position reported is the one captured when this cell was bound.
        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPhotoSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView lockIcon;
        private SimpleDraweeView grayIcon;
        private SimpleDraweeView photoView;
        private ImageView playIcon;

        public PhotoViewHolder(View view) {
            super(view);
            lockIcon = (ImageView) view.findViewById(R.id.iv_lock);
            grayIcon = (SimpleDraweeView) view.findViewById(R.id.iv_gray);
            photoView = (SimpleDraweeView) view.findViewById(R.id.sdv_photo);
            playIcon = (ImageView) view.findViewById(R.id.imv_play);
        }
    }

    public interface OnPhotoClickListener {
        void onPhotoSelected(int position);
    }

    /**
     * Null until setListener is called, and while null, taps are ignored.
     */
    private OnPhotoClickListener listener;

    public void setListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

}
