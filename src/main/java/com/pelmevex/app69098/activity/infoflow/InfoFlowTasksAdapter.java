/*
 * A vlayout-based adapter that renders one block holding an optional header and up to three image
 * tiles with titles. bindItem from the base adapter forwards to bindViewHolder. That method shows
 * the header only when show_title is 1, and wires the header to the entity's direct target when
 * one is set. It then fills the first three items into fixed slots, and each image opens its own
 * item's target. Placeholders are chosen by slot index, so a slot always shows the same
 * placeholder while its image loads or after it fails.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowTasksEntity;
import com.pelmevex.app69098.util.StaticUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

import java.util.List;
import java.util.Random;

public class InfoFlowTasksAdapter extends BaseLayoutAdapter {

    private Context context;
    private InfoFlowTasksEntity entity;
    /**
     * Set to 1 in the constructor and never changed, so the block is always one row.
     */
    private int count = 0;
    private LayoutHelper layoutHelper;
    private LayoutInflater inflater;
    private Random random;

    public InfoFlowTasksAdapter(Context context, InfoFlowTasksEntity entity) {
        this.context = context;
        this.layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        this.count = 1;
        this.entity = entity;
        random=new Random();
        inflater=LayoutInflater.from(this.context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        // Entry point used by BaseLayoutAdapter. The offset is passed along but not read by
        // bindViewHolder.
        bindViewHolder((TasksViewHolder) holder, position, offsetTotal);
    }

    @Override
    public Object getData() {
        return getEntity();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * 创建一个viewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    public TasksViewHolder createHolder(ViewGroup parent, int viewType) {
        return new TasksViewHolder(inflater.inflate(R.layout.item_picture_tasks, parent, false));
    }

    public InfoFlowTasksEntity getEntity() {
        return entity;
    }

    /**
     * 绑定item的数据
     *
     * @param holder
     * @param position
     */
    public void bindViewHolder(final TasksViewHolder holder, final int position, int offsetTotal) {
        // A null entity leaves the recycled holder exactly as it was last bound.
        if (entity != null) {
            if (entity.getShow_title() == 1){
                holder.topLayout.setVisibility(View.VISIBLE);
                holder.titleView.setText(entity.getTitle());
                // With no direct target, the arrow is hidden and the header listener is cleared.
                // Clearing matters because a recycled holder may still carry a listener from an
                // earlier bind.
                if (TextUtils.isEmpty(entity.getDirect())) {
                    holder.rightIcon.setVisibility(View.GONE);
                    holder.topLayout.setOnClickListener(null);
                } else {
                    holder.rightIcon.setVisibility(View.VISIBLE);
                    holder.topLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StringUtils.openDirect(context, entity.getDirect(), entity.getNeed_login());
                        }
                    });
                }
            }else {
                holder.topLayout.setVisibility(View.GONE);
            }
            // A null list skips the tiles, and the header is still bound.
            final List<InfoFlowTasksEntity.ItemsBean> items = entity.getItems();
            if (items!=null){
                // The i <= 2 bound matches the three-element slot arrays. Items past the third are
                // ignored, and fewer than three items fill only the leading slots.
                for (int i = 0; i < items.size()&&i<=2; i++) {
                    final InfoFlowTasksEntity.ItemsBean item = items.get(i);
                    holder.titleViews[i].setText(item.getTitle());
                    // Appending "" turns a null image into the string "null" before it reaches the
                    // loader.
                    loadImage(holder.imageViews[i], item.getImage() + "", i);
                    holder.imageViews[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StringUtils.openDirect(context, item.getDirect(), item.getNeed_login());
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return 216;
    }

    private void loadImage(SimpleDraweeView simpleDraweeView, String url, int index) {
        // The slot index is 0 to 2 here, so index & 7 equals the index itself: slot 0 uses
        // placeholder 0, slot 1 uses placeholder 1, and slot 2 uses placeholder 2.
        Drawable drawable = StaticUtil.placeholderDrawables[index & 7];
        GenericDraweeHierarchy hierarchy=simpleDraweeView.getHierarchy();
        hierarchy.setPlaceholderImage(drawable, ScalingUtils.ScaleType.FIT_START);
        hierarchy.setFailureImage(drawable, ScalingUtils.ScaleType.FIT_START);
        ImageLoader.load(simpleDraweeView, url, 300, 500);
    }

    static class TasksViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fixed at three so that slot i in the bind loop maps to the i-th title and image view
         * found in the constructor.
         */
        TextView[] titleViews = new TextView[3];
        SimpleDraweeView[] imageViews = new SimpleDraweeView[3];
        ImageView rightIcon;
        ConstraintLayout topLayout;
        TextView titleView;

        public TasksViewHolder(View itemView) {
            super(itemView);
            topLayout=itemView.findViewById(R.id.top);
            titleView=itemView.findViewById(R.id.tv_title);
            rightIcon = itemView.findViewById(R.id.iv_right);
            titleViews[0] = itemView.findViewById(R.id.tv_title1);
            imageViews[0] = itemView.findViewById(R.id.smv_image1);
            titleViews[1] = itemView.findViewById(R.id.tv_title2);
            imageViews[1] = itemView.findViewById(R.id.smv_image2);
            titleViews[2] = itemView.findViewById(R.id.tv_title3);
            imageViews[2] = itemView.findViewById(R.id.smv_image3);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}
