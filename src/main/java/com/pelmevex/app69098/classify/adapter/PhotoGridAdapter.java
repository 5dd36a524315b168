/*
 * Shows an editable grid of picked photos for a classified post. A trailing placeholder entry
 * whose URL is "add" is drawn as an add icon with no delete button. Deleting removes the photo
 * from the list and from the app-wide selection in MyApplication, re-appends the placeholder when
 * the list no longer ends with one, then calls the change listener. Drag moves, driven through
 * AlbumTouchCallback, reorder the caller's list in place and rebuild the app-wide selection in the
 * new order. The click, long-click and change listeners are called directly by the handlers, so
 * they must be set before the user interacts.
 */
package com.pelmevex.app69098.classify.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.helper.AlbumTouchCallback;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.wangjing.dbhelper.model.ClassifyPhotoEntity;

import java.util.Collections;
import java.util.List;

   public class PhotoGridAdapter extends RecyclerView.Adapter  implements AlbumTouchCallback.ItemTouchAdapter{
      /**
       * The inflated layout must contain sdv_photo, iv_delete and fl_image_item, which
       * PhotoViewHolder looks up.
       */
      private int layoutId;
      /**
       * The caller's list, mutated in place by deletes, inserts and moves.
       */
      private List<ClassifyPhotoEntity> photos;
      private PhotoGridAdapter.OnPhotoLongClickListener longPressListener;
      private PhotoGridAdapter.OnPhotoClickListener clickListener;
      /**
       * Base width from which both the cell size and the image decode size are derived.
       */
      private int photoWidth;
      private OnPhotosChangedListener changeListener;

      public PhotoGridAdapter(int layoutId, int photoWidth, List<ClassifyPhotoEntity> photos) {
         this.photos=photos;
         this.layoutId=layoutId;
         this.photoWidth = photoWidth;
     }
     public PhotoViewHolder createPhotoViewHolder(ViewGroup parent, int viewType) {
    View view=LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,false);
    PhotoViewHolder photoViewHolder=new PhotoViewHolder(view);
    return photoViewHolder;
    }

     public void bindPhoto(final PhotoViewHolder holder, final int position) {
        // Each cell is a square 20% of photoWidth, truncated to an int, e.g. 1000 gives 200 px.
        int size = (int) (photoWidth * 0.2);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemFrame.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        holder.itemFrame.setLayoutParams(layoutParams);
        // The placeholder shows the add icon and hides delete, so it cannot be removed by tapping.
        if ("add".equals(photos.get(position).getUrl())) {
            holder.photoView.setImageResource(R.mipmap.icon_classify_add);
            holder.deleteView.setVisibility(View.GONE);
        } else {
            // Images are decoded at photoWidth / 4 - 14 per side, e.g. 1000 gives 236 px, to limit
            // memory.
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(photos.get(position).getUrl()))
                    .setResizeOptions(new ResizeOptions(photoWidth / 4 - 14, photoWidth / 4 - 14))
                    .build();
            // Passing the old controller lets Fresco reuse it for a recycled cell.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.photoView.getController()).setImageRequest(request).build();
            holder.photoView.setController(controller);
            holder.deleteView.setVisibility(View.VISIBLE);
        }
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The position is read at tap time, so it stays correct after earlier inserts
                    // or removals shifted this cell.
                    int layoutPosition = holder.getLayoutPosition();
                    deletePhoto(layoutPosition);
                    // After the delete, a placeholder is appended if the list is empty or its last
                    // entry is a real photo. For example, a full grid with no add cell regains one
                    // when a photo is removed.
                    if (photos.size() == 0 || !"add".equals(photos.get(photos.size() - 1).getUrl())) {
                        ClassifyPhotoEntity photo = new ClassifyPhotoEntity();
                        photo.setUrl("add");
                        insertPhoto(photo, photos.size());
                    }
                    // Any exception here, including an unset change listener, is caught and
                    // printed.
                    changeListener.onPhotosChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
         holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
             @Override
             public boolean onLongClick(View view) {
                 longPressListener.onItemLongClick(holder);
                 // Returning false leaves the long press unconsumed.
                 return false;
             }
         });
         holder.itemView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // The adapter position is read at tap time rather than the position captured at
                 // bind.
                 clickListener.onItemClick(holder.getAdapterPosition());

             }
         });
    }
      @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
          bindPhoto((PhotoViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
    // 当ItemView移动，去交换数据源的数据
    @Override
    public void onItemMove(RecyclerView.ViewHolder holder,int fromPosition, int toPosition) {
        // Any move involving the placeholder is ignored, so it never trades places with a photo.
        if ("add".equals(photos.get(fromPosition).getUrl()) || "add".equals(photos.get(toPosition).getUrl())) {
            return;
        }
        //目的是为了拖拽时，需要交换两个itemView的位置
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(photos, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(photos, i, i - 1);
            }
        }
        //交换位置后 刷新UI
        notifyItemMoved(fromPosition, toPosition);
        // The moved cell is rebound so its listeners and content match its new position.
        notifyItemChanged(toPosition);
         // The app-wide selection is cleared and refilled in grid order, skipping the placeholder,
         // so it mirrors the new order.
         MyApplication.getmSeletedImg().clear();
         for (int i = 0; i < photos.size(); i++) {
             if (!"add".equals(photos.get(i).getUrl())) {
                 MyApplication.getmSeletedImg().add(photos.get(i).getUrl());
             }
         }
    }
     // 移除数据
    @Override
    public void onItemDismiss(int position) {
        // Unlike deletePhoto, this removes the entry without touching the app-wide selection and
        // without re-adding a placeholder.
        photos.remove(position);
        //删除后 更新界面
        notifyItemRemoved(position);
        // Cells from position onward are rebound so they pick up their shifted positions.
        notifyItemRangeChanged(position, photos.size());
    }
    ///删除照片
    public void deletePhoto(int position) {

        // The path is removed from the app-wide selection by equality, and only when it is
        // present.
        String path = photos.get(position).getUrl();
        if (MyApplication.getmSeletedImg().contains(path)) {
            MyApplication.getmSeletedImg().remove(path);
        }
        photos.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, photos.size());
    }
    //添加照片
    public void insertPhoto(ClassifyPhotoEntity data, int position) {
        // position may equal photos.size() to append at the end.
        photos.add(position,data);
        notifyItemInserted(position);
    }
     /**
      * Caches the three child views once per inflated cell so binding avoids repeated lookups.
      */
     public class PhotoViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView photoView;
        private ImageView deleteView;
        private FrameLayout itemFrame;
        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_photo);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
            itemFrame = (FrameLayout) itemView.findViewById(R.id.fl_image_item);
        }
    }
    //给itemView设置的长按事件
     public void setLongPressListener(OnPhotoLongClickListener longPressListener) {
         this.longPressListener = longPressListener;
     }
     //给itemView设置的短按事件
     public void setClickListener(PhotoGridAdapter.OnPhotoClickListener onClickListener) {
         this.clickListener = onClickListener;
     }


    public interface OnPhotoLongClickListener{
          void onItemLongClick(RecyclerView.ViewHolder holder);
    }
    public interface OnPhotoClickListener{
        void onItemClick(int position);
    }
    public void setChangeListener(OnPhotosChangedListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface OnPhotosChangedListener {
        void onPhotosChanged();
    }

}
