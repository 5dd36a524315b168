/*
 * Hosts one ad row in a virtual-layout list and fills the holder's FrameLayout container through
 * AdViewHelper.showInfoFlowAd, using the module items and the title. The ad is requested on the
 * first bind in the adapter's life, or when the bound holder has not yet shown one. A holder that
 * has already been filled is left alone on later binds, so rebinding it does not request again.
 * The layout helper is built once in the constructor, and that same instance is returned every
 * time.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.util.AdViewHelper;
import com.wangjing.utilslibrary.AppContext;

import java.util.List;

public class GdtBannerAdapter extends BaseLayoutAdapter {
    private Context context;
    private LayoutHelper layoutHelper;
    private List<ModuleItemEntity> items;
    /**
     * True only until the first bind; after that, each holder's adShown flag alone decides whether
     * to load.
     */
    private boolean firstBind;
    private String title;

    private LayoutInflater inflater;


    public GdtBannerAdapter(Context context, List<ModuleItemEntity> items, String title) {
        this.context = context;
        layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        this.items = items;
        this.title = title;
        firstBind = true;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the instance made in the constructor rather than a new helper per call.
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 5021;
    }

    public BannerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(inflater.inflate(R.layout.item_gdt_banner, parent, false));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public void bindViewHolder(BannerViewHolder holder, final int position, final int offset) {
        // Example: the first bind on holder A loads and marks A, rebinding A skips the load, and a
        // fresh holder B starts with adShown false, so it loads too.
        if (firstBind || !holder.adShown) {
            firstBind = false;
            holder.adShown = true;
            // The current top activity, not the adapter's context, is passed as the host for the
            // ad.
            AdViewHelper.showInfoFlowAd(AppContext.getTopActivity(), items, holder.container, title);
        }
    }

    public List<ModuleItemEntity> getItems() {
        return items;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int offset) {
        bindViewHolder((BannerViewHolder) holder, position, offset);
    }

    @Override
    public Object getData() {
        return getItems();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        /**
         * False for a new holder; set true once this holder's container has been handed to the ad
         * helper.
         */
        boolean adShown;

        public BannerViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(R.id.fl_container);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }
}
