/*
 * Puts one auto-scrolling ad banner into a vlayout list. The constructor keeps the entity's item
 * list and a fixed pager height. Each bind builds a fresh AutoPagerAdapter over those items,
 * attaches it to the pager, restores the last known page from currentPosition and wires the circle
 * indicator. A page tap opens the item's target through DensityUtil.handleAction, then records an
 * ad click whose page id depends on the current activity. The pager's restart listener writes its
 * position back into currentPosition, so a later rebind resumes where the banner was instead of at
 * the first page.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.ForumPlateActivity;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowViewPagerAdEntity;
import com.pelmevex.app69098.util.AdStatUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.autoviewpager.AutoCircleIndicator;
import com.pelmevex.app69098.wedgit.autoviewpager.AutoPagerAdapter;
import com.pelmevex.app69098.wedgit.autoviewpager.AutoViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.UrlUtil;

import java.util.List;

public class InfoFlowViewPagerAdAdapter extends BaseLayoutAdapter {
    private Context context;
    private List<InfoFlowViewPagerAdEntity.Item> items;
    private int pagerHeight;
    // 记录当前轮播位置
    private int currentPosition = 0;

    public InfoFlowViewPagerAdAdapter(Context context, InfoFlowViewPagerAdEntity entity, int pagerHeight) {
        this.context = context;
        // entity is dereferenced here, so it must not be null; the list returned by getItems is
        // kept as the banner's data.
        this.items = entity.getItems();
        this.pagerHeight = pagerHeight;
        this.currentPosition = 0;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int viewType) {
        bindViewHolder((BaseViewHolder) holder, position, viewType);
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_flow_viewpager_ad_pai, parent, false);
        return new BaseViewHolder(view);
    }

    public void bindViewHolder(final BaseViewHolder baseViewHolder, int position, int viewType) {
                AutoViewPager pager = (AutoViewPager) baseViewHolder.getView(R.id.viewpager);
                final AutoCircleIndicator indicator = (AutoCircleIndicator) baseViewHolder.getView(R.id.circleIndicator);
                // The pager fills the width and uses the fixed pagerHeight
                // passed to the constructor.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pagerHeight);
                pager.setLayoutParams(params);
                // A new pager adapter is created on every bind, so item images and click handlers
                // are rebuilt whenever this row is bound.
                AutoPagerAdapter<InfoFlowViewPagerAdEntity.Item> adapter = new AutoPagerAdapter<InfoFlowViewPagerAdEntity.Item>(context, items) {
                    @Override
                    public void bindImage(SimpleDraweeView imageView, int position, final InfoFlowViewPagerAdEntity.Item item) {
                        // The image path is expanded by UrlUtil.toFullUrl, and "" + turns a null
                        // image field into the text "null"; the image is requested at 600 by 600.
                        ImageLoader.display(imageView, UrlUtil.toFullUrl("" + item.getImage()), 600, 600);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Navigation runs first and its result is not checked, so the
                                // click is recorded whatever handleAction returns.
                                DensityUtil.handleAction(context, item.getDirect(), item.getNeed_login());

                                // 记录广告点击
                                String pageId = "5_1";
                                // The page id stays "5_1" unless the foreground activity is a
                                // ForumPlateActivity, in which case it becomes "8_1"; a null
                                // current activity keeps the default.
                                if (AppContext.getCurrentActivity() != null) {
                                    if (AppContext.getCurrentActivity() instanceof ForumPlateActivity) {
                                        pageId = "8_1";
                                    }
                                }
                                // The item id is sent as its decimal text, for example id 42
                                // becomes "42".
                                AdStatUtil.recordClick(context, 0, pageId, String.valueOf(item.getId()));
                            }
                        });
                    }

                    @Override
                    public void setAdvertVisibility(ImageView advertFlag, InfoFlowViewPagerAdEntity.Item item) {
                        // The ad flag shows for any advert_show above 0; zero or a negative value
                        // hides it.
                        if (item.getAdvert_show() > 0) {
                            advertFlag.setVisibility(View.VISIBLE);
                        } else {
                            advertFlag.setVisibility(View.GONE);
                        }

                    }
                };
                // Attaching happens before the position is restored and before the indicator is
                // linked, so both act on a pager that already has this adapter.
                adapter.attachTo(pager,adapter);
                // 使用记录的当前位置
                adapter.setCurrentPosition(currentPosition);
                indicator.setViewPager(pager);
                // With one item or none there is nothing to page through: a real count of 1 hides
                // the indicator, while 3 shows it.
                if (adapter.getRealCount() <= 1) {
                    indicator.setVisibility(View.GONE);
                } else {
                    indicator.setVisibility(View.VISIBLE);
                }

                // 设置位置变化监听器，记录滑动位置
                pager.setOnRestartListener(new AutoViewPager.OnRestartListener() {
                    @Override
                    public void onRestart(int position) {
                        // This listener is the only writer of currentPosition; the value lives in
                        // the adapter rather than the holder, so it survives rebinds.
                        currentPosition = position;
                    }
                });

    }

    @Override
    public Object getData() {
        // Hands back the same list object held since construction.
        return getItems();
    }

    public List<InfoFlowViewPagerAdEntity.Item> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int i) {
        return 1010;
    }
}
