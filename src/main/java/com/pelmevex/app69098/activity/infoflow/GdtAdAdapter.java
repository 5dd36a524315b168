/*
 * Shows one ad slot whose ad view is loaded through AdViewHelper and cached on the entity, so
 * later binds can reattach it instead of loading again. The first bind always calls loadAd. Later
 * binds act only when the container is empty: they reload when nothing is cached, or move the
 * cached view into this holder. The load listener fills the container and reports exposure. On
 * close it clears the cache and the container and tells OnAdRemovedListener which row and index
 * went away.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.entity.GdtAdEntity;
import com.pelmevex.app69098.util.AdStatUtil;
import com.pelmevex.app69098.util.AdViewHelper;
import com.qianfanyun.ad.core.AdLoadListener;

public class GdtAdAdapter extends BaseLayoutAdapter {
    /**
     * Called when the ad is closed, with the holder's adapter position and the index given to the
     * constructor.
     */
    public interface OnAdRemovedListener{
        void onAdRemoved(int adapterPosition, int index);
    }

    private Context context;
    private GdtAdEntity adEntity;
    private LayoutHelper layoutHelper;
    private LayoutInflater inflater;
    private String source;
    /**
     * True until the first bind, which loads a fresh ad whatever the entity has cached.
     */
    private boolean firstBind;
    private OnAdRemovedListener listener;
    /**
     * Index supplied by the creator and passed back in onAdRemoved; the bind method's position
     * parameter shadows it there, but loadAd reads this field.
     */
    private int position;

    public GdtAdAdapter(Context context, GdtAdEntity adEntity,String source,
                        int position, OnAdRemovedListener listener){
        this.context = context;
        layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        this.adEntity = adEntity;
        this.source = source;
        this.firstBind = true;
        this.listener = listener;
        this.position = position;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return 501;
    }

    @Override
    public Object getData() {
        return getAdEntity();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int layoutPosition) {
        bindViewHolder((AdViewHolder)holder, position, layoutPosition);
    }

    public AdViewHolder createHolder(ViewGroup parent, int viewType) {
        return new AdViewHolder(inflater.inflate(R.layout.item_gdt, parent, false));
    }

    public GdtAdEntity getAdEntity() {
        return adEntity;
    }

    public void bindViewHolder(final AdViewHolder holder, int position, int layoutPosition) {
        if(firstBind) {
            firstBind = false;
            loadAd(holder);
        } else {
            //判断view是否已经被添加上
            if(holder.container.getChildCount() <= 0) {
                // Only an empty container is refilled: with no cached ad view a fresh load starts,
                // otherwise the cached view is reused.
                if(adEntity.getViewGroup() == null) {
                    loadAd(holder);
                } else {
                    if(AdViewHelper.hasAdView(adEntity.getViewGroup())) {
                        ViewGroup mAdView = adEntity.getViewGroup();
                        // A view can have only one parent, and addView throws if it still has one,
                        // so the cached ad is first detached by clearing the container that held
                        // it.
                        if(mAdView.getParent() != null) {
                            ((ViewGroup) mAdView.getParent()).removeAllViews();
                        }

                        holder.container.addView(mAdView);
                    }
                }
            }
        }
    }

    private void loadAd(final AdViewHolder holder){
        AdViewHelper.loadAd(context, adEntity.getAndroid_ad_id(), new AdLoadListener() {
            @Override
            public void onAdLoaded(ViewGroup mAdView) {
                adEntity.setViewGroup(mAdView);
                // Empties the container of earlier content; the view to show is added in
                // onAdViewCreated.
                if(holder.container.getChildCount() > 0) {
                    holder.container.removeAllViews();
                }
            }

            @Override
            public void onAdViewCreated(View view) {

                holder.container.addView(view);
            }

            @Override
            public void onAdExposed() {
                // Reports the exposure with the ad type, the source given to the constructor and
                // the ad id as text.
                AdStatUtil.report(context,adEntity.getAd_type(),source,adEntity.getAndroid_ad_id()+"");
            }

            @Override
            public void onAdClosed() {
                // Dropping the cached view means a later bind of an empty container loads a new ad
                // instead of reattaching the closed one.
                adEntity.setViewGroup(null);
                holder.container.removeAllViews();
                if(listener != null) {
                    listener.onAdRemoved(holder.getAdapterPosition(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class AdViewHolder extends RecyclerView.ViewHolder{
        FrameLayout container;

        public AdViewHolder(View itemView) {
            super(itemView);
            container = (FrameLayout)itemView.findViewById(R.id.fl_container);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
            Log.e("GDTDEBUG", "finalize");
        }
    }
}
