/*
 * Fills a vlayout section with one full-height empty-state row that asks the user to sign in and
 * opens LoginActivity when tapped. It reuses LoadingView in its empty mode, built in code for each
 * holder. bindItem forwards to bindViewHolder, which sets the size, image, text and click handler
 * on every bind. The item view type 1014 is the same one InfoFlowLoadingAdapter returns.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

public class InfoFlowLoginPromptAdapter extends BaseLayoutAdapter {
    private Context context;

    public InfoFlowLoginPromptAdapter(Context ctx) {
        this.context = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LoadingView loadingView = new LoadingView(this.context);
        return new BaseViewHolder(loadingView);
    }

    public void bindViewHolder(final BaseViewHolder holder, int position, int viewType) {
        LoadingView loadingView = (LoadingView) holder.getConvertView();
        // Same height rule as the loading row: screen height less the DensityUtil.dp2px value for
        // 95, so both rows get the same height.
        loadingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppConstants.SCREEN_HEIGHT - DensityUtil.dp2px(context, 95f)));

        // The image comes from the skin library's ConfigHelper, so it follows the active skin; the
        // text is a string resource.
        loadingView.showEmpty(ConfigHelper.getGoLoginDrawable(context),
                context.getResources().getString(R.string.pai_friend_dynamic_not_loading), false);
        // A new listener is set on each bind and replaces the previous one; it starts
        // LoginActivity from the context given to the constructor.
        loadingView.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int viewType) {
        bindViewHolder((BaseViewHolder) holder, position, viewType);
    }

    @Override
    public Object getData() {
        // The row has no model, so there is no data to hand back.
        return null;
    }

    @Override
    public int getItemCount() {
        // One row only, independent of any data.
        return 1;
    }

    @Override
    public int getItemViewType(int i) {
        return 1014;
    }
}
