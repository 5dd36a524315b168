/*
 * Backs an editable grid of photos and videos. Each entry is a local pick, a server entry, or a
 * placeholder whose url is "ADD" that shows the add icon. Binding chooses a display path by type.
 * A local .mp4 not ending in comp.mp4 sends a message to the handler given to the constructor.
 * Deletes, drags (through ItemTouchAdapter) and the list shrinking to one entry each post a
 * UserProfileInfo carrying a gender code on the application bus. The list passed in is modified in
 * place, so the caller sees every remove, insert and swap.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.helper.AlbumTouchCallback.ItemTouchAdapter;
import com.pelmevex.app69098.entity.my.PhotoInfoEntity;
import com.pelmevex.app69098.profile.UserProfileInfo;
import com.pelmevex.app69098.util.StringUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.wangjing.imageloader.ImageLoader;

import java.util.Collections;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter implements ItemTouchAdapter {

    private List<PhotoInfoEntity> photoList;
    private Context context;
    /**
     * Used only to derive the decode size of local images.
     */
    private int imageSize;
    private Handler handler;
    private int itemLayoutId;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPhotoViewHolder((PhotoViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoViewHolder(parent, viewType);
    }

    public PhotoAdapter(int itemLayoutId, int imageSize, List<PhotoInfoEntity> photoList, Handler handler) {
        this.photoList = photoList;
        this.itemLayoutId = itemLayoutId;
        this.imageSize = imageSize;
        this.handler = handler;
    }

    public PhotoViewHolder createPhotoViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent on each creation, so it is unset until the first
        // holder exists.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(
                itemLayoutId, parent, false);
        PhotoViewHolder photoViewHolder = new PhotoViewHolder(view);
        return photoViewHolder;
    }

    public void bindPhotoViewHolder(PhotoViewHolder holder, int position) {
        // An entry whose url is "ADD" is the add-photo placeholder
        if (("ADD").equals(photoList.get(position).getUrl())) {
            // Placeholder rows hide every overlay and show only the add icon.
            holder.photoView.setImageResource(R.mipmap.icon_add_photo);
            holder.deleteView.setVisibility(View.GONE);
            holder.noPassView.setVisibility(View.GONE);
            holder.playView.setVisibility(View.GONE);
            holder.loadingView.setVisibility(View.GONE);
        } else {
            PhotoInfoEntity photoInfoEntity = photoList.get(position);
            // Type 0 entries load from the local path through Fresco; other types load from the
            // remote url.
            if (photoInfoEntity.getType() == 0) {
                String url = photoInfoEntity.getLoaclUrl();
                // Each side is a quarter of imageSize less 14. For imageSize 1080 that is 1080/4 -
                // 14 = 256 pixels.
                int width = imageSize / 4 - 14;
                int height = imageSize / 4 - 14;
                ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                        .setResizeOptions(new ResizeOptions(width, height))
                        .build();

                // Passing the old controller lets Fresco reuse it when the holder is recycled.
                PipelineDraweeController controller =
                        (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                                .setOldController(holder.photoView.getController())
                                .setImageRequest(imageRequest)
                                .build();
                holder.photoView.setController(controller);
                holder.noPassView.setVisibility(View.GONE);
                // The global compressing flag is set, the progress bar shows, and the path goes to
                // the handler as message 2 under video_path. This repeats on every bind of such an
                // entry; once the local url ends in comp.mp4, the play icon shows instead.
                if (url.endsWith(".mp4") && !url.endsWith("comp.mp4")) {
                    holder.loadingView.setVisibility(View.VISIBLE);
                    holder.playView.setVisibility(View.GONE);
                    MyApplication.setComressing(true);
                    Message message = new Message();
                    message.what = 2;
                    Bundle bundle = new Bundle();
                    bundle.putString("video_path", url);
                    message.setData(bundle);
                    handler.sendMessage(message);
                } else {
                    if (url.endsWith("comp.mp4")) {
                        holder.playView.setVisibility(View.VISIBLE);
                    } else {
                        holder.playView.setVisibility(View.GONE);
                    }
                    holder.loadingView.setVisibility(View.GONE);
                }
            } else {
                holder.loadingView.setVisibility(View.GONE);
                // Status 2 and status 0 each show a different badge image; any other status hides
                // it.
                if (photoInfoEntity.getStatus() == 2) {
                    holder.noPassView.setVisibility(View.VISIBLE);
                    holder.noPassView.setBackgroundResource(R.mipmap.icon_no_pass);
                } else if(photoInfoEntity.getStatus() == 0) {
                    holder.noPassView.setVisibility(View.VISIBLE);
                    holder.noPassView.setBackgroundResource(R.mipmap.icon_reviewed);
                }else {
                    holder.noPassView.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(photoInfoEntity.getVideo_url())) {
                    holder.playView.setVisibility(View.VISIBLE);
                } else {
                    holder.playView.setVisibility(View.GONE);
                }
                ImageLoader.load(holder.photoView, photoInfoEntity.getUrl() + "", 100, 100);
            }
            // Every non-placeholder row shows the delete button. The listener below is set on
            // placeholder rows as well.
            holder.deleteView.setVisibility(View.VISIBLE);
        }
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The position is read at click time rather than taken from the bind argument,
                    // because rows can shift after this one was bound.
                    int position = holder.getLayoutPosition();
                    PhotoInfoEntity currentPhotoInfoEntity = photoList.get(position);
                    // The id and local url are read before the entry is removed. The posted info
                    // carries gender 11, the id as nickname and, only for an .mp4, the url as
                    // signature.
                    String currentUrl = currentPhotoInfoEntity.getLoaclUrl();
                    removeItem(position);
                    UserProfileInfo profileInfo = new UserProfileInfo();
                    profileInfo.setGender(11);
                    profileInfo.setNickname(String.valueOf(currentPhotoInfoEntity.getId()));
                    if (!StringUtils.isEmpty(currentUrl) && currentUrl.endsWith(".mp4")) {
                        profileInfo.setSignature(currentUrl);
                    }
                    MyApplication.getBus().post(profileInfo);
                    // If a delete leaves eleven entries and the last one is not the placeholder, a
                    // new "ADD" entry is inserted at index 11, the end of the list.
                    if (PhotoAdapter.this.photoList.size() == 11) {
                        final PhotoInfoEntity photoInfoEntity1 = new PhotoInfoEntity();
                        photoInfoEntity1.setUrl("ADD");
                        if (!("ADD").equals(PhotoAdapter.this.photoList.get(PhotoAdapter.this.photoList.size() - 1).getUrl())) {
                            addItem(photoInfoEntity1, 11);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return photoList.size();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition) {
        // Moves that start or end on the placeholder are ignored, so it stays where it is.
        if (("ADD").equals(photoList.get(fromPosition).getUrl()) || ("ADD").equals(photoList.get(toPosition).getUrl())) {
            return;
        }
        // Adjacent swaps shift the dragged item one step at a time. Moving 1 to 3 swaps 1 with 2,
        // then 2 with 3, so the item lands at 3 and the two it passed move to 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(photoList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(photoList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // The target row is rebound, then gender code 13 is posted to signal the reorder.
        notifyItemChanged(toPosition);
        UserProfileInfo profileInfo = new UserProfileInfo();
        profileInfo.setGender(13);
        MyApplication.getBus().post(profileInfo);
    }

    @Override
    public void onItemDismiss(int position) {
        // Unlike removeItem, this posts no bus event.
        photoList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, photoList.size());
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        private ImageView deleteView;
        private SimpleDraweeView photoView;
        private ImageView noPassView;
        ImageView playView;
        ProgressBar loadingView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_photo);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
            noPassView = (ImageView) itemView.findViewById(R.id.iv_no_pass);
            playView = (ImageView) itemView.findViewById(R.id.imv_play);
            loadingView = (ProgressBar) itemView.findViewById(R.id.pgb_holder);
        }
    }

    public void removeItem(int position) {
        photoList.remove(position);
        // Gender code 14 is posted when exactly one entry remains after the removal.
        if (photoList.size() == 1) {
            UserProfileInfo info = new UserProfileInfo();
            info.setGender(14);
            MyApplication.getBus().post(info);
        }
        notifyItemRemoved(position);
        // Rebinds the rows from the removed position on, so they refresh at their new positions.
        notifyItemRangeChanged(position, photoList.size());
    }

    public void addItem(PhotoInfoEntity data, int position) {
        // Inserts into the shared list and animates only the new row.
        photoList.add(position, data);
        notifyItemInserted(position);
    }
}
