/*
 * Shows the user's sign-in state and up to four asset figures as one info-flow row.
 * onBindViewHolder chooses the signed or unsigned look from assign_status, then fills one slot per
 * entity item after hiding all four slots. It also wires clicks to the profile screen, the sign-in
 * link and each item's own link. setEntity swaps the data and rebinds the single row.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.PersonDetailActivity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowUserAssetEntity;
import com.pelmevex.app69098.util.DensityUtil;

public class UserAssetAdapter extends DelegateAdapter.Adapter<UserAssetAdapter.AssetViewHolder> {

    private Context context;

    private InfoFlowUserAssetEntity entity;

    private LayoutHelper layoutHelper;
    private int itemCount;
    private LayoutInflater inflater;

    /**
     * Both drawables are loaded once in the constructor and reused on every bind, so toggling the
     * sign-in state does not reload resources.
     */
    private Drawable signedDrawable;
    private Drawable unsignedDrawable;

    public UserAssetAdapter(Context context, InfoFlowUserAssetEntity entity) {
        this.context = context;
        layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        itemCount = 1;
        this.entity = entity;
        inflater = LayoutInflater.from(context);
        signedDrawable = context.getResources().getDrawable(R.mipmap.icon_my_sign);
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
        // here to the minimum size; without them the icon would have empty bounds.
        signedDrawable.setBounds(0, 0, signedDrawable.getMinimumWidth(), signedDrawable.getMinimumHeight());
        unsignedDrawable = context.getResources().getDrawable(R.mipmap.icon_my_unsign);
        unsignedDrawable.setBounds(0, 0, unsignedDrawable.getMinimumWidth(), unsignedDrawable.getMinimumHeight());
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public AssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssetViewHolder(inflater.inflate(R.layout.item_user_info_asset, parent, false));
    }

    @Override
    public void onBindViewHolder(final AssetViewHolder holder, int position) {
        // An assign_status of 0 shows the "daily sign-in" prompt in color_ff5964; any other value
        // shows the "signed in" state in color_666666.
        if (entity.getAssign_status() == 0) {
            holder.signedText.setTextColor(context.getResources().getColor(R.color.color_ff5964));
            holder.signedText.setCompoundDrawables(unsignedDrawable, null, null, null);
            holder.signedText.setText("每日签到");
        } else {
            holder.signedText.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.signedText.setCompoundDrawables(signedDrawable, null, null, null);
            holder.signedText.setText("已签到");
        }
        // A null item list leaves the slots as the previous bind left them. Otherwise all four
        // slots are hidden first, so going from 4 items to 2, for example, hides slots 3 and 4
        // instead of keeping stale values.
        if (entity.getItems() != null) {
            for (int i = 0; i < holder.itemLayouts.length; i++) {
                holder.itemLayouts[i].setVisibility(View.GONE);
            }
            // Item i fills slot i, in list order, through the holder's fixed four-entry arrays.
            for (int i = 0; i < entity.getItems().size(); i++) {
                holder.itemLayouts[i].setVisibility(View.VISIBLE);
                holder.valueViews[i].setText(entity.getItems().get(i).getValue());
                holder.textViews[i].setText(entity.getItems().get(i).getText());
                // These final copies let the anonymous listener capture this iteration's index and
                // the entity that was bound.
                final int index = i;
                final InfoFlowUserAssetEntity boundEntity = entity;
                holder.itemLayouts[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener reads the entity this slot was bound with, so a slot keeps
                        // leading to its bound entry until a later bind replaces the listener.
                        DensityUtil.openDirect(context, boundEntity.getItems().get(index)
                                .getDirect(), 0);
                    }
                });
            }
        }
        holder.infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //个人信息
                Intent intent = new Intent(context, PersonDetailActivity.class);
                context.startActivity(intent);
            }
        });
        // Unlike the item listeners, this reads the entity field at click time, so after setEntity
        // a click on an old binding already uses the new assign_url.
        holder.signedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //签到
                DensityUtil.openDirect(context, entity.getAssign_url(), 0);
            }
        });
    }

    /**
     * Replaces the data and requests a full rebind; the row count stays at 1.
     */
    public void setEntity(InfoFlowUserAssetEntity entity) {
        this.entity = entity;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 133;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    static class AssetViewHolder extends RecyclerView.ViewHolder {

        FrameLayout infoLayout;
        FrameLayout signedLayout;
        TextView signedText;

        /**
         * The three arrays share indexes: slot i's layout, value view and text view all show
         * entity.getItems().get(i).
         */
        LinearLayout[] itemLayouts = new LinearLayout[4];
        TextView[] valueViews = new TextView[4];
        TextView[] textViews = new TextView[4];

        public AssetViewHolder(View itemView) {
            super(itemView);
            infoLayout = (FrameLayout) itemView.findViewById(R.id.fl_info);
            signedLayout = (FrameLayout) itemView.findViewById(R.id.fl_signed);
            signedText = (TextView) itemView.findViewById(R.id.tv_signed);
            itemLayouts[0] = (LinearLayout) itemView.findViewById(R.id.ll_item1);
            itemLayouts[1] = (LinearLayout) itemView.findViewById(R.id.ll_item2);
            itemLayouts[2] = (LinearLayout) itemView.findViewById(R.id.ll_item3);
            itemLayouts[3] = (LinearLayout) itemView.findViewById(R.id.ll_item4);
            valueViews[0] = (TextView) itemView.findViewById(R.id.tv_value1);
            valueViews[1] = (TextView) itemView.findViewById(R.id.tv_value2);
            valueViews[2] = (TextView) itemView.findViewById(R.id.tv_value3);
            valueViews[3] = (TextView) itemView.findViewById(R.id.tv_value4);
            textViews[0] = (TextView) itemView.findViewById(R.id.tv_text1);
            textViews[1] = (TextView) itemView.findViewById(R.id.tv_text2);
            textViews[2] = (TextView) itemView.findViewById(R.id.tv_text3);
            textViews[3] = (TextView) itemView.findViewById(R.id.tv_text4);
        }
    }
}
