/*
 * A vlayout-based adapter that shows one list entity as a single three-image row. Drawing the row
 * is delegated to InfoFlowListHolder.bindPhotoGrid, which receives a clicked flag. A click opens
 * the entity's target and sets that flag. Re-binding the row then lets the holder redraw it in its
 * clicked state. For entities with a non-zero advert id, the click also reports an ad statistic
 * whose page string depends on the hosting activity.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.ForumPlateActivity;
import com.pelmevex.app69098.activity.infoflow.holder.InfoFlowListHolder;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app69098.util.AdStatUtil;
import com.pelmevex.app69098.util.StringUtils;

public class InfoFlowThreeImageAdapter extends BaseLayoutAdapter {

    private Context context;
    private InfoFlowListEntity entity;
    /**
     * Shared by the whole adapter. It only ever goes from false to true, on the first click.
     */
    private boolean clicked = false;

    public InfoFlowThreeImageAdapter(Context context, InfoFlowListEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new helper is returned on each call rather than a cached one.
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindViewHolder((InfoFlowListHolder) holder, position, offsetTotal);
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
    public InfoFlowListHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_three_image, parent, false);
        return new InfoFlowListHolder(view);
    }

    public InfoFlowListEntity getEntity() {
        return entity;
    }

    /**
     * 绑定item的数据
     *
     * @param holder
     * @param position
     */
    public void bindViewHolder(final InfoFlowListHolder holder, final int position, int offsetTotal) {
        if (entity != null) {
            // With a null entity nothing is bound and no click listener is attached.
            holder.bindPhotoGrid(context, clicked, entity);
            holder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringUtils.openDirectWithId(context, entity.getDirect(), entity.getNeed_login(), entity.getId());
                    // Set before notifyItemChanged, so the re-bind passes true into bindPhotoGrid.
                    clicked = true;
                    notifyItemChanged(position);
                    // An advert id of 0 means no ad report.
                    if (entity.getAdvert_id() != 0) {
                        String page;
                        // Class simple names are compared, so the first page string is used only
                        // when the context is a ForumPlateActivity (or any class with that simple
                        // name). Every other context, including null, gets the second string.
                        if (context != null && context.getClass().getSimpleName().equals(ForumPlateActivity.class.getSimpleName())) {
                            page = "8_2";
                        } else {
                            page = "4_2";
                        }
                        AdStatUtil.report(context, 0, page, String.valueOf(entity.getId()));
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 113;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
