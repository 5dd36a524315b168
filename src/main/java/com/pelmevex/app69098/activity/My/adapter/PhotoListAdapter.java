/*
 * Shows editable photo attachments. Each row loads its image, marks GIFs, and shows a delete
 * button when showDelete is set. A tap opens PhotoSeeAndSaveActivity with the whole list, and a
 * long press goes to the long-click listener. ItemTouchAdapter callbacks reorder or drop entries
 * in place. Moves and removals edit the same attaches list that getAttaches returns and then
 * notify RecyclerView of the changed range; moves also call the move listener, and delete-button
 * removals call the remove listener.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.helper.AlbumTouchCallback.ItemTouchAdapter;
import com.pelmevex.app69098.activity.photo.PhotoSeeAndSaveActivity;
import com.pelmevex.app69098.entity.AttachesEntity;
import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.pelmevex.app69098.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;
import com.wangjing.utilslibrary.UrlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.PhotoViewHolder> implements ItemTouchAdapter {

    private Context context;
    private boolean showDelete;
    /**
     * Starts empty. setAttaches copies entries into it, and the move and remove methods edit it in
     * place so it matches the rows on screen.
     */
    private List<CommonAttachEntity> attaches;
    private int layoutId;
    private PhotoLongClickListener longClickListener;
    private ItemMoveListener movedListener;
    private PhotoRemoveListener removeListener;

    public PhotoListAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        this.attaches = new ArrayList<>();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new PhotoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {
        CommonAttachEntity attach = attaches.get(position);
        ImageLoader.loadImage(holder.photoView, attach.getUrl(), 340, 230);
        if (!StringUtils.isEmpty(attach.getUrl()) && UrlUtil.isGif(attach.getUrl())) {
            holder.gifView.setVisibility(View.VISIBLE);
        } else {
            holder.gifView.setVisibility(View.GONE);
        }
        // setShowDelete refreshes every row, so toggling this flag shows or hides all delete
        // buttons at once.
        if (showDelete) {
            holder.deleteView.setVisibility(View.VISIBLE);
        } else {
            holder.deleteView.setVisibility(View.GONE);
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longClickListener.onItemLongClick(holder);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured at bind time. Moves and removals rebind the
                // shifted rows, which refreshes this captured index.
                removeItem(position);
                removeListener.onPhotoRemoved();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets a list of AttachesEntity built from every entry, in the same
                // order, plus the tapped index under "position".
                Intent intent = new Intent(context, PhotoSeeAndSaveActivity.class);
                ArrayList<AttachesEntity> photoList = new ArrayList<>();
                for (int i = 0; i < attaches.size(); i++) {
                    CommonAttachEntity entity = attaches.get(i);
                    AttachesEntity attachesEntity = new AttachesEntity();
                    attachesEntity.setUrl(entity.getUrl());
                    // The large image falls back to the display URL when no origin URL is set. For
                    // example, an entry with url "a.jpg" and an empty origin_url gets big_url
                    // "a.jpg".
                    if (StringUtils.isEmpty(entity.getOrigin_url())) {
                        attachesEntity.setBig_url(entity.getUrl());
                    } else {
                        attachesEntity.setBig_url(entity.getOrigin_url());
                    }
                    attachesEntity.setWidth(entity.getWidth());
                    attachesEntity.setHeight(entity.getHeight());
                    photoList.add(attachesEntity);
                }
                intent.putExtra("photo_list", photoList);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return attaches.size();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder holder, int fromPosition, int toPosition) {
        // the "ADD" placeholder item is never moved
        if ("ADD".equals(attaches.get(fromPosition).getUrl()) || "ADD".equals(attaches.get(toPosition).getUrl())) {
            return;
        }
        // Adjacent swaps shift the items between the two ends by one place. For example, a move
        // from 1 to 3 swaps (1,2) and then (2,3), so the item at 1 lands at 3 and the items at 2
        // and 3 move up to 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(attaches, i, i + 1);
            }
        } else {
            // The other direction works the same way: a move from 3 to 1 swaps (3,2) and then
            // (2,1).
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(attaches, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // Rebinds every row between the two ends so their click handlers capture their new indexes.
        notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(toPosition - fromPosition) + 1);
        // The move listener is told only after both the list and the views have been updated.
        movedListener.onItemsMoved();
    }

    /**
     * Called by the touch helper when a row is swiped away. It does the same as removeItem but
     * does not call the remove listener.
     */
    @Override
    public void onItemDismiss(int position) {
        attaches.remove(position);
        notifyItemRemoved(position);
        // The count passed is the new list size, which reaches every row from position to the end.
        // Those rows are rebound so their click handlers capture their shifted indexes. For
        // example, with five photos, removing index 1 leaves four and rebinds from index 1 onward.
        notifyItemRangeChanged(position, attaches.size());
    }

    /**
     * Removes the entry at position and refreshes the rows after it, in the same way as
     * onItemDismiss.
     */
    public void removeItem(int position) {
        attaches.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, attaches.size());
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView photoView;
        private ImageView deleteView;
        private ImageView gifView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_photo);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
            gifView = (ImageView) itemView.findViewById(R.id.iv_gif);
        }
    }

    public void setAttaches(List<CommonAttachEntity> dataset) {
        attaches.clear();
        attaches.addAll(dataset);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so it reflects the current order after drags and
     * deletions.
     */
    public List<CommonAttachEntity> getAttaches() {
        return attaches;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    public void setLongClickListener(PhotoLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setMovedListener(ItemMoveListener movedListener) {
        this.movedListener = movedListener;
    }

    public void setRemoveListener(PhotoRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public interface PhotoLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder);
    }

    public interface ItemMoveListener {
        void onItemsMoved();
    }

    public interface PhotoRemoveListener {
        void onPhotoRemoved();
    }
}
