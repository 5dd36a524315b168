/*
 * Shows a list of picture tiles, each with an icon, a title, an optional badge and a colored
 * cover, and opens each tile's target on tap. setItems replaces the items and sets
 * placeholderMode. Both onBindViewHolder and loadImage read that flag to switch between a plain
 * gray look and the real content. Taps go through DensityUtil.handleAction, clear a type 1 badge
 * when the action returns 0, and record the item id with ArticleRecordManager.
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
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPictureSlipEntity;
import com.pelmevex.app69098.util.ArticleRecordManager;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StaticUtil;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class InfoFlowPictureSlipAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<InfoFlowPictureSlipEntity.ItemsBean> items;
    private LayoutInflater inflater;

    public InfoFlowPictureSlipAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureSlipViewHolder(inflater.inflate(R.layout.item_picture_slip_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PictureSlipViewHolder vh = (PictureSlipViewHolder) holder;
        final InfoFlowPictureSlipEntity.ItemsBean item = items.get(position);

        // In placeholder mode the cover is hidden and the title is cleared, so a recycled row does
        // not keep old text.
        if (placeholderMode) {
            vh.cover.setVisibility(View.GONE);
            vh.title.setText("");
        } else {
            vh.cover.setVisibility(View.VISIBLE);
            // Backgrounds cycle by position modulo the array length; for example, with four
            // backgrounds, position 5 uses index 1.
            vh.cover.setBackgroundResource(StaticUtil.COVER_BACKGROUNDS[position % StaticUtil.COVER_BACKGROUNDS.length]);
            vh.title.setText(item.getTitle());
        }

        // loadImage reads placeholderMode too, so the flag has to be set before binding, which
        // setItems does.
        loadImage(vh.icon, item.getIcon(),position);

        // 小标图标
        if (item.getSubscript() == 1) {
            // For badge type 1, visibility depends on DensityUtil.isSubscriptDismissed for this
            // item id; type 2 is shown without that check, and any other value hides the badge.
            if (DensityUtil.isSubscriptDismissed(item.getId())) {
                vh.subscript.setVisibility(View.GONE);
            } else {
                vh.subscript.setVisibility(View.VISIBLE);
                vh.subscript.setText("最新");
            }
        } else if (item.getSubscript() == 2) {
            vh.subscript.setVisibility(View.VISIBLE);
            vh.subscript.setText("最热");
        } else {
            vh.subscript.setVisibility(View.GONE);
        }

        vh.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (DensityUtil.isFastClick()) return;
                int resultCode = DensityUtil.handleAction(context, item.getDirect(), item.getNeed_login());
                // The badge is cleared only when handleAction returns 0. Setting subscript to 0
                // and notifying this position makes the rebind take the hide branch directly.
                if (resultCode == 0) {
                    if (item.getSubscript() == 1) {
                        DensityUtil.markSubscriptShown(item.getId());
                        item.setSubscript(0);
                        notifyItemChanged(position);
                    }
                }
                // The id is recorded on every tap that passes the fast-click check, whatever
                // handleAction returned.
                ArticleRecordManager.getInstance().record(item.getId());
            }
        });
    }

    class PictureSlipViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout container;
        SimpleDraweeView icon;
        TextView title;
        TextView subscript;
        View cover;

        public PictureSlipViewHolder(View itemView) {
            super(itemView);
            container = (ConstraintLayout) itemView.findViewById(R.id.rl_root);
            icon = (SimpleDraweeView) itemView.findViewById(R.id.simpleDraweeView);
            title = (TextView) itemView.findViewById(R.id.tv_topic_name);
            subscript = (TextView) itemView.findViewById(R.id.tv_subscript);
            cover = itemView.findViewById(R.id.cover);
        }
    }
    /**
     * Read by onBindViewHolder and loadImage; setItems is the only place that changes it.
     */
    private boolean placeholderMode = false;
    public void setItems(List<InfoFlowPictureSlipEntity.ItemsBean> items, boolean placeholderMode) {
        // The flag is set before notifyDataSetChanged so the rebind already sees the new mode.
        this.placeholderMode = placeholderMode;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 1001;
    }


    private void loadImage(SimpleDraweeView imageView,String icon,int position){
        GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
        // Placeholder mode uses a flat color for both the placeholder and the failure image;
        // otherwise both use a drawable chosen by position.
        if (placeholderMode) {
            hierarchy.setPlaceholderImage(R.color.color_ddddddd);
            hierarchy.setFailureImage(R.color.color_ddddddd);
        } else {
            Drawable defaultLoadDrawable = StaticUtil.PLACEHOLDER_DRAWABLES[position % StaticUtil.COVER_BACKGROUNDS.length];
            hierarchy.setPlaceholderImage(defaultLoadDrawable);
            hierarchy.setFailureImage(defaultLoadDrawable);
        }
        // "" + icon passes the text "null" for a missing icon rather than a null reference; the
        // image is requested at 400 by 400.
        ImageLoader.display(imageView, "" + icon, 400, 400);
    }
}
