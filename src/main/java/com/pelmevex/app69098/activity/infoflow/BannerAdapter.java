/*
 * Shows one info-flow banner as a single row of a virtual-layout list, and binds the entity
 * through InfoFlowListHolder. The framework reaches the row through onCreateViewHolder and
 * bindItem, which hand off to createHolder and bindViewHolder. A tap opens the entity's direct
 * target, sets the adapter's clicked flag and rebinds the row so the holder redraws with that
 * flag. It then records an ad click when the entity carries a nonzero advert id.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.infoflow.holder.InfoFlowListHolder;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app69098.util.AdStatUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.wangjing.utilslibrary.AppContext;
import com.pelmevex.app69098.activity.Forum.ForumPlateActivity;

public class BannerAdapter extends BaseLayoutAdapter {
    private Context context;
    private InfoFlowListEntity entity;
    /**
     * Starts false and is never reset once a tap sets it, so every later bind passes true to the
     * holder.
     */
    private boolean clicked;//是否已点击

    public BannerAdapter(Context context, InfoFlowListEntity entity) {
        this.clicked = false;
        this.context = context;
        this.entity = entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type; the adapter has a single row, so every position maps to this value.
        return 114;
    }

    public InfoFlowListHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_banner, parent, false);
        return new InfoFlowListHolder(view);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public void bindViewHolder(InfoFlowListHolder holder, final int position, final int offset) {
        // The flag is read only here, so a new value shows up only after the row is rebound, which
        // the click listener triggers.
        holder.bindVideoItem(context, clicked, entity);
        holder.convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DensityUtil.openDirect(context, entity.getDirect(), entity.getNeed_login());
                clicked = true;
                // Rebinds the row so bindVideoItem runs again with clicked now true.
                notifyItemChanged(position);

                //记录点击量
                if (entity.getAdvert_id() != 0) {
                    // Reached only for a nonzero advert id; this is the default page code for the
                    // stat call.
                    String pagecode = "4_2";
                    // The page code depends on the activity on top at click time: "8_3" when it is
                    // a ForumPlateActivity, otherwise it stays "4_2".
                    if (AppContext.getTopActivity() != null && AppContext.getTopActivity() instanceof ForumPlateActivity) {
                        pagecode = "8_3";
                    }
                    // The entity's own id is recorded as a string, not its advert id.
                    AdStatUtil.recordClick(context, 0, pagecode, String.valueOf(entity.getId()));
                }
            }
        });
    }

    public InfoFlowListEntity getEntity() {
        return entity;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int offset) {
        // The cast expects the holder to come from this adapter's onCreateViewHolder.
        bindViewHolder((InfoFlowListHolder) holder, position, offset);
    }

    @Override
    public Object getData() {
        return getEntity();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
