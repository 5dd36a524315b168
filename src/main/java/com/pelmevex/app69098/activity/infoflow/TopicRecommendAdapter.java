/*
 * Lists topic recommendations in a plain RecyclerView; each row shows an image with an optional
 * name and description over a cover view. setItems replaces the adapter's list, sets hideDesc for
 * all rows together and refreshes them. When hideDesc is true, the cover is hidden and both texts
 * are emptied. Otherwise the cover shows and the name appears wrapped in "#" signs. Taps open the
 * item's direct target unless DensityUtil.isFastClick reports a repeat tap.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowTopicRecommendEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StaticUtil;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 话题推荐
 */
public class TopicRecommendAdapter extends RecyclerView.Adapter {
    /**
     * True until the first setItems call; one flag covers every row, not each item.
     */
    private boolean hideDesc = true;
    private LayoutInflater inflater;
    private Context context;
    private Random random;
    private List<InfoFlowTopicRecommendEntity.ItemsBean> items;

    public TopicRecommendAdapter(Context context) {
        this.context = context;
        random = new Random();
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TopicViewHolder(inflater.inflate(R.layout.item_topic_recommmend_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TopicViewHolder holder = (TopicViewHolder) viewHolder;
        final InfoFlowTopicRecommendEntity.ItemsBean item = items.get(i);

        // Both branches set the cover and both texts, so a recycled holder never keeps the other
        // mode's state.
        if (hideDesc) {
            holder.cover.setVisibility(View.GONE);
            holder.name.setText("");
            holder.desc.setText("");
        } else {
            holder.cover.setVisibility(View.VISIBLE);
            // Example: the name "travel" is shown as "#travel#", and a null name as "#null#".
            holder.name.setText("#" + item.getName() + "#");
            holder.desc.setText(item.getDesc());
        }

        loadImage(holder.image, item.getImage());

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that DensityUtil.isFastClick reports as too soon after the previous
                // one.
                if (DensityUtil.isFastClick()) {
                    return;
                }
                DensityUtil.openDirect(context, item.getDirect(), item.getNeed_login());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 1004;
    }

    public void setItems(List<InfoFlowTopicRecommendEntity.ItemsBean> items, boolean hideDesc) {
        // Set before the refresh so that the rebound rows read the new mode.
        this.hideDesc = hideDesc;
        this.items.clear();
        // A null list would throw here; an empty list clears all rows.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    class TopicViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout root;
        SimpleDraweeView image;
        TextView name;
        TextView desc;
        View cover;

        public TopicViewHolder(View itemView) {
            super(itemView);
            root = (ConstraintLayout) itemView.findViewById(R.id.rl_root);
            image = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView);
            name = (TextView) itemView.findViewById(R.id.tv_topic_name);
            desc = (TextView) itemView.findViewById(R.id.tv_topic_desc);
            cover = itemView.findViewById(R.id.cover);
        }
    }

    private void loadImage(SimpleDraweeView image, String url) {
        GenericDraweeHierarchy draweeHierarchy = image.getHierarchy();
        // The placeholder and failure image come from one of the first seven StaticUtil drawables
        // at random, and can change on each bind.
        Drawable drawable = StaticUtil.drawables[random.nextInt(7)];
        draweeHierarchy.setPlaceholderImage(drawable);
        draweeHierarchy.setFailureImage(drawable);
        // Appending "" turns a null url into the string "null".
        ImageLoader.load(image, url + "", 200, 150);
    }
}
