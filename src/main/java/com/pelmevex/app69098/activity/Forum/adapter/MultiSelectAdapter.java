/*
 * Shows MultiLevelEntity rows as a checklist whose selected state lives in each entity's isSelect
 * flag. A tap toggles that flag and the row's check icon directly, without notifying the adapter.
 * It then posts a PostPublishForm tagged "mu_select" on the application bus. A maxSelect other
 * than 0 caps how many rows can be selected together.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.forum.MultiLevelEntity;
import com.pelmevex.app69098.forum.PostPublishForm;
import com.pelmevex.app69098.util.StringUtils;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MultiLevelEntity> entities;
    /**
     * 0 turns off the limit check in the click handler; otherwise a new selection is refused once
     * this many rows are selected.
     */
    private int maxSelect;

    public MultiSelectAdapter(Context context,List<MultiLevelEntity> entities,int maxSelect) {
        this.entities = entities;
        this.context = context;
        this.maxSelect = maxSelect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mu_select,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SelectViewHolder selectHolder = (SelectViewHolder) holder;
        final MultiLevelEntity entity = entities.get(position);
        // When StringUtils.isEmpty reports the content as empty, blank text is set instead.
        if (StringUtils.isEmpty(entity.getContent())){
            selectHolder.contentText.setText("");
        } else {
            selectHolder.contentText.setText(entity.getContent());
        }
        // Tints the check icon with the configured main color on every bind.
        selectHolder.selectIcon.setColorFilter(ConfigHelper.getColorMainInt(context));
        // Visibility follows the entity flag, so a recycled holder shows the right state.
        if (entity.isSelect()){
            selectHolder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            selectHolder.selectIcon.setVisibility(View.GONE);
        }
        selectHolder.selectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the selections across the whole list at tap time instead of keeping a
                // running count.
                List<MultiLevelEntity> selected = new ArrayList<>();
                for (int i = 0 ;i < entities.size(); i++){
                    if (entities.get(i).isSelect()){
                        selected.add(entities.get(i));
                    }
                }
                // Only a new selection is refused at the cap. With maxSelect 3 and three rows
                // selected, tapping an unselected row shows the toast and returns without posting
                // to the bus, while tapping a selected row still clears it.
                if (maxSelect != 0 && maxSelect == selected.size() && !entity.isSelect()){
                    Toast.makeText(context,"最多选择" + maxSelect + "个",Toast.LENGTH_LONG).show();
                    return;
                }

                // The icon's visibility stands for the current state. Binding keeps it equal to
                // the entity flag, so the toggle and the flag stay in step.
                if (selectHolder.selectIcon.getVisibility() == View.GONE){
                    selectHolder.selectIcon.setVisibility(View.VISIBLE);
                    entity.setSelect(true);
                } else {
                    selectHolder.selectIcon.setVisibility(View.GONE);
                    entity.setSelect(false);
                }
                // Posted after every toggle, whether the row was selected or cleared.
                PostPublishForm form = new PostPublishForm();
                form.setTags("mu_select");
                MyApplication.getBus().post(form);

            }
        });
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    static class SelectViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout selectContainer;
        ImageView selectIcon;
        TextView contentText;
        public SelectViewHolder(View itemView) {
            super(itemView);
            selectContainer = (RelativeLayout) itemView.findViewById(R.id.ll_select_content);
            selectIcon = (ImageView) itemView.findViewById(R.id.iv_select);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
