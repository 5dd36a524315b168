/*
 * Shows one fixed row of VIP rights inflated from item_rv_vip_rights. onCreateViewHolder and
 * onBindViewHolder forward to the public createRightsViewHolder and bindRightsViewHolder.
 * getItemCount is always 1, so the position passed along is always 0. The bind step writes nothing
 * into the views, so the row shows what the layout itself defines.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app69098.R;

public class VipRightsAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Obtained once from the context and reused for every holder.
     */
    private LayoutInflater inflater;

    public VipRightsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createRightsViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because createRightsViewHolder is the only source of holders for this
        // adapter.
        bindRightsViewHolder((RightsViewHolder) viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Looks up the four rights icon and text pairs plus the manager message pair once per inflated
     * row, so binding code can reach them without repeated lookups.
     */
    public class RightsViewHolder extends RecyclerView.ViewHolder {

        private ImageView checkInfoIcon;
        private ImageView vipSignIcon;
        private ImageView meetingTimesIcon;
        private ImageView discountGiftIcon;
        private TextView checkInfoText;
        private TextView vipSignText;
        private TextView meetingTimesText;
        private TextView discountGiftText;
        private ImageView managerMessageIcon;
        private TextView managerMessageText;

        public RightsViewHolder(View itemView) {
            super(itemView);

            checkInfoIcon = (ImageView) itemView.findViewById(R.id.iv_check_jiaoyou_info);
            vipSignIcon = (ImageView) itemView.findViewById(R.id.iv_vip_sign);
            meetingTimesIcon = (ImageView) itemView.findViewById(R.id.iv_meeting_times);
            discountGiftIcon = (ImageView) itemView.findViewById(R.id.iv_discount_gift);

            checkInfoText = (TextView) itemView.findViewById(R.id.tv_check_jiaoyou_info);
            vipSignText = (TextView) itemView.findViewById(R.id.tv_vip_sign);
            meetingTimesText = (TextView) itemView.findViewById(R.id.tv_meeting_times);
            discountGiftText = (TextView) itemView.findViewById(R.id.tv_discount_gift);

            managerMessageIcon = (ImageView) itemView.findViewById(R.id.iv_manager_message);
            managerMessageText = (TextView) itemView.findViewById(R.id.tv_manager_message);
        }
    }

    public RightsViewHolder createRightsViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent only
        // supplies layout parameters.
        return new RightsViewHolder(inflater.inflate(R.layout.item_rv_vip_rights, viewGroup, false));
    }

    public void bindRightsViewHolder(RightsViewHolder holder, int position) {

    }

}
