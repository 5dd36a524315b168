/*
 * Shows one full-height status row in a vlayout list. It starts as a loading view and, once
 * showError is called, switches to an error view that runs the caller's click listener. The row is
 * a LoadingView built in code, so nothing is inflated. bindItem forwards to bindViewHolder, which
 * reads the fields set by showError to choose the mode.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.LoadingView;

public class InfoFlowLoadingAdapter extends BaseLayoutAdapter {
    private Context context;
    /**
     * Starts at 1, so a newly added adapter binds the loading view; only showError moves it to 2.
     */
    private int state = 1; // 1:loading,2:error
    private int errorCode;
    private View.OnClickListener errorListener;

    public InfoFlowLoadingAdapter(Context ctx) {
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
        // The row height is the screen height minus the value DensityUtil.dp2px returns for 95,
        // and it is recomputed on every bind.
        loadingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppConstants.SCREEN_HEIGHT - DensityUtil.dp2px(context, 95f)));
        if (state == 1) {
            loadingView.setLoading(false);
        } else {
            loadingView.showError(false, errorCode);
            // The listener is attached only in the error branch; the loading branch does not set a
            // click listener.
            loadingView.setOnClickListener(errorListener);
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int viewType) {
        bindViewHolder((BaseViewHolder) holder, position, viewType);
    }

    @Override
    public Object getData() {
        return null;
    }

    public void showError(int errorCode, View.OnClickListener listener) {
        state = 2;
        this.errorCode = errorCode;
        this.errorListener = listener;
        // Rebinds the single row so the new state, code and listener take effect; a second call
        // just replaces them.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Exactly one row in either state.
        return 1;
    }

    @Override
    public int getItemViewType(int i) {
        return 1014;
    }
}
