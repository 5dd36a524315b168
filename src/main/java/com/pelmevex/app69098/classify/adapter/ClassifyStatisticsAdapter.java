/*
 * Renders one statistics card as the single item of a vlayout section. The card has a tinted icon,
 * a title, a separator and up to three rolling counters taken from the entity's first three items.
 * The counters persist their last shown values in PreferenceHelper under classify_browse,
 * classify_publish and classify_share. On each bind, a counter animates from its stored value to
 * the new one and then saves the new one. The third counter and its separator are shown only when
 * the entity has more than two items.
 */
package com.pelmevex.app69098.classify.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.classify.entity.ClassifyStatisticsEntity;
import com.pelmevex.app69098.util.DrawableUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.RollingNumberTextView;
import com.wangjing.utilslibrary.PreferenceHelper;

public class ClassifyStatisticsAdapter extends BaseLayoutAdapter {

    /**
     * Used to inflate the item layout and to tint the icon.
     */
    private Context context;

    /**
     * Set once in the constructor; every bind reads from this same entity.
     */
    private ClassifyStatisticsEntity entity;

    @Override
    public Object getData() {
        return getEntity();
    }


    public ClassifyStatisticsAdapter(Context context, ClassifyStatisticsEntity entity) {
        this.context = context;
        this.entity = entity;
    }


    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        // A linear helper stacks this section's single item in one column.
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }


    @Override
    public int getItemCount() {
        // The section always has exactly one card, whatever the entity holds.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, and newViewHolder ignores the type anyway.
        return 1023;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int type) {
        // The cast requires the holder to have been created by newViewHolder.
        bindData((ViewHolder) holder, position, type);
    }


    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_statistics, parent, false));
    }

    public ClassifyStatisticsEntity getEntity() {
        return entity;
    }

    // Each counter rolls from the value stored last time to the new one, then stores the new value.
    public void bindData(ViewHolder holder, int position, int type) {
        // The icon is tinted only when getColor() is set. Color.parseColor throws on malformed
        // input.
        if(!StringUtils.isEmpty(entity.getColor())) {
            holder.sdv_icon.setImageDrawable(DrawableUtil.tintDrawable(context, R.mipmap.icon_statistic, Color.parseColor(entity.getColor())));
        }
        holder.tv_title.setText(entity.getText());
        holder.tv_separator.setText(entity.getSeparator());
        // With a null items list, only the icon, title and separator are updated.
        if(entity.getItems() != null) {
            if(entity.getItems().size() > 0) {
                String unit = entity.getItems().get(0).getUnit();
                String value = entity.getItems().get(0).getValue();
                Float number;
                if(!StringUtils.isEmpty(value)) {
                    // Float.valueOf throws NumberFormatException on a non-numeric value.
                    number = Float.valueOf(value);
                    float browseNum = PreferenceHelper.getInstance().getFloat("classify_browse", 0f);
                    // A stored 0 means no earlier value, for example on the first bind. The number
                    // is then shown directly without rolling, so "120" just shows 120.
                    if(browseNum == 0f) {
                        holder.rntv_flow.setNumberString(value);
                    } else {
                        float browseCount = PreferenceHelper.getInstance().getFloat("classify_browse", 0f);
                        String oldValue = "";
                        // With a unit, the old value keeps its fraction, for example 12.5f gives
                        // "12.5". Without one it is cast to int, so 12.7f gives "12" and 120f
                        // gives "120".
                        if(!StringUtils.isEmpty(unit)) {
                            oldValue = String.valueOf(browseCount);
                        } else {
                            oldValue = String.valueOf((int) browseCount);
                        }
                        holder.rntv_flow.rollNumberString(oldValue, value);
                    }
                    // Saving after display makes the next bind roll from this value; for example,
                    // stored 120 and new "150" rolls 120 to 150, then stores 150.
                    PreferenceHelper.getInstance().putFloat("classify_browse", number);
                } else {
                    // An empty value shows "0" and leaves the stored value untouched, so a later
                    // bind rolls from the older number.
                    holder.rntv_flow.setNumberString("0");
                }
                holder.tv_label.setText(entity.getItems().get(0).getLabel());
                holder.rntv_flow.setPostfixString(unit);
                if(!StringUtils.isEmpty(entity.getColor())) {
                    holder.rntv_flow.setTextColor(Color.parseColor(entity.getColor()));
                }
            }
            // The second counter follows the same store-and-roll steps as the first, under its own
            // preference key.
            if(entity.getItems().size() > 1) {
                String value = entity.getItems().get(1).getValue();
                String unit = entity.getItems().get(1).getUnit();
                Float number;
                if(!StringUtils.isEmpty(value)) {
                    number = Float.valueOf(value);
                    float publishNum = PreferenceHelper.getInstance().getFloat("classify_publish", 0f);
                    if(publishNum == 0f) {
                        holder.rntv_publish.setNumberString(value);
                    } else {
                        float browseCount = PreferenceHelper.getInstance().getFloat("classify_publish", 0f);
                        String oldValue = "";
                        if(!StringUtils.isEmpty(unit)) {
                            oldValue = String.valueOf(browseCount);
                        } else {
                            oldValue = String.valueOf((int) browseCount);
                        }
                        holder.rntv_publish.rollNumberString(oldValue, value);
                    }
                    PreferenceHelper.getInstance().putFloat("classify_publish", number);
                } else {
                    holder.rntv_publish.setNumberString("0");
                }
                holder.tv_publish_label.setText(entity.getItems().get(1).getLabel());
                holder.rntv_publish.setPostfixString(entity.getItems().get(1).getUnit());
                if(!StringUtils.isEmpty(entity.getColor())) {
                    holder.rntv_publish.setTextColor(Color.parseColor(entity.getColor()));
                }
            }
            // Items after index 2 are never shown.
            if(entity.getItems().size() > 2) {
                holder.rntv_share.setVisibility(View.VISIBLE);
                holder.tv_share_label.setVisibility(View.VISIBLE);
                holder.tv_separator1.setVisibility(View.VISIBLE);
                String value = entity.getItems().get(2).getValue();
                Float number;
                if(!StringUtils.isEmpty(value)) {
                    number = Float.valueOf(value);
                    float shareNum = PreferenceHelper.getInstance().getFloat("classify_share", 0f);
                    if(shareNum == 0f) {
                        holder.rntv_share.setNumberString(value);
                    } else {
                        float browseCount = PreferenceHelper.getInstance().getFloat("classify_share", 0f);
                        // Unlike the first two counters, the old value is always formatted as a
                        // float, so a stored 150 rolls from "150.0" whatever the unit.
                        holder.rntv_share.rollNumberString(String.valueOf(browseCount), value);
                    }
                    PreferenceHelper.getInstance().putFloat("classify_share", number);
                } else {
                    holder.rntv_share.setNumberString("0");
                }
                holder.tv_share_label.setText(entity.getItems().get(2).getLabel());
                holder.rntv_share.setPostfixString(entity.getItems().get(2).getUnit());
                if(!StringUtils.isEmpty(entity.getColor())) {
                    holder.rntv_share.setTextColor(Color.parseColor(entity.getColor()));
                }
            } else {
                // Setting visibility in both branches keeps the share views in step with the item
                // count on every bind.
                holder.rntv_share.setVisibility(View.GONE);
                holder.tv_share_label.setVisibility(View.GONE);
                holder.tv_separator1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and must match the ids and types in
     * item_classify_statistics.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_icon)
        ImageView sdv_icon;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.rntv_flow)
        RollingNumberTextView rntv_flow;

        @BindView(R.id.tv_separator)
        TextView tv_separator;

        @BindView(R.id.rntv_publish)
        RollingNumberTextView rntv_publish;

        @BindView(R.id.tv_publish_label)
        TextView tv_publish_label;

        @BindView(R.id.tv_label)
        TextView tv_label;

        @BindView(R.id.tv_separator1)
        TextView tv_separator1;

        @BindView(R.id.rntv_share)
        RollingNumberTextView rntv_share;

        @BindView(R.id.tv_share_label)
        TextView tv_share_label;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
