/*
 * Lists section recommendations in a plain RecyclerView; each row shows an image and a name and
 * opens the item's direct target when tapped. setItems empties the adapter's own list, adds the
 * new entries and refreshes every row. Images load with a placeholder and a failure image picked
 * at random from StaticUtil.drawables, both drawn with FIT_START. Taps that
 * DensityUtil.isFastClick reports as repeats are ignored.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowSectionRecommendEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StaticUtil;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 分区推荐
 */
public class SectionRecommendAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    private Random random;
    /**
     * Created once in the constructor and only cleared and refilled after that.
     */
    private List<InfoFlowSectionRecommendEntity.ItemsBean> items;

    public SectionRecommendAdapter(Context context) {
        this.context = context;
        random = new Random();
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SectionViewHolder(inflater.inflate(R.layout.item_section_recommmend_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SectionViewHolder holder = (SectionViewHolder) viewHolder;
        final InfoFlowSectionRecommendEntity.ItemsBean item = items.get(i);
        loadImage(holder.image, item.getImage());
        holder.title.setText(item.getName());
        // Reset on every bind so a recycled row opens its current item, not the one it held
        // before.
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
        // Every row shares this single view type.
        return 1005;
    }

    public void setItems(List<InfoFlowSectionRecommendEntity.ItemsBean> items) {
        this.items.clear();
        this.items.addAll(items);
        // Refreshes all rows at once; a null argument would throw from addAll.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        View root;
        SimpleDraweeView image;
        TextView title;

        public SectionViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            image = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView);
            title = ((TextView) itemView.findViewById(R.id.tv_title));
        }
    }

    private void loadImage(SimpleDraweeView image, String url) {
        GenericDraweeHierarchy draweeHierarchy = image.getHierarchy();
        // One of the first seven StaticUtil drawables at random, so the placeholder can change
        // when a row is rebound.
        Drawable drawable = StaticUtil.drawables[random.nextInt(7)];
        // FIT_START scales the drawable to fit and aligns it to the top-left instead of centring
        // it.
        draweeHierarchy.setPlaceholderImage(drawable, com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_START);
        draweeHierarchy.setFailureImage(drawable, com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_START);
        // Appending "" turns a null url into the string "null".
        ImageLoader.load(image, url + "", 100, 100);
    }
}
