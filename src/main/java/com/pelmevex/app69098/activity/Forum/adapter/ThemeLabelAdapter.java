/*
 * Shows theme type labels as a RecyclerView of single text labels, styled by each TypesBean's
 * select flag. Selected labels use the theme's main color on the selected background, and the
 * others use the unselected color and background. Taps go to the listener set by
 * setOnLabelClickListener with the view and position. Selection state is not changed here, so the
 * owner must update the beans and refresh the list.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.labelLayout.SingleLabelTextView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.List;

public class ThemeLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TypesBean> types;
    private Context context;
    private LayoutInflater inflater;
    private OnLabelClickListener listener;

    public ThemeLabelAdapter(Context context, List<TypesBean> types) {
        this.context = context;
        this.types = types;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabelViewHolder(inflater.inflate(R.layout.item_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        LabelViewHolder labelHolder = (LabelViewHolder) holder;
        TypesBean themeTypeEntity = types.get(position);
        // Both branches set both the text color and the background, so a recycled label never
        // keeps the other state's look.
        if (themeTypeEntity.isSelect()) {
            labelHolder.labelView.setTextColor(ConfigHelper.getColorMainInt(context));
            labelHolder.labelView.setBackgroundResource(R.drawable.label_selected_themecolor);
        } else {
            labelHolder.labelView.setTextColor(context.getResources().getColor(R.color.label_unselected));
            labelHolder.labelView.setBackgroundResource(R.drawable.label_unselected);
        }
        labelHolder.labelView.setText(themeTypeEntity.getTypename());
        labelHolder.labelView.setTextSize(15);
        labelHolder.labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so one must be set before labels
                // are tapped; position is the value captured at bind time.
                listener.onLabelClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    static class LabelViewHolder extends RecyclerView.ViewHolder {

        private SingleLabelTextView labelView;

        public LabelViewHolder(View itemView) {
            super(itemView);
            labelView = (SingleLabelTextView) itemView.findViewById(R.id.ltv_theme);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    public interface OnLabelClickListener {
        void onLabelClick(View view, int position);
    }
}
