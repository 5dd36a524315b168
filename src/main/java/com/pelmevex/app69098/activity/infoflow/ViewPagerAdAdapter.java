/*
 * Shows the info flow's auto-scrolling image banner as a single row sized from the screen width.
 * Each bind builds a new AutoPagerAdapter over the ad items, which loads images, handles clicks
 * with a click report and toggles the ad tag. A page listener shows the current item's title, and
 * the indicator is hidden for one item or none. The pager's restart position is kept in
 * currentPosition so the next bind starts on that page.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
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
import com.wangjing.utilslibrary.UrlUtil;

import java.util.List;

public class ViewPagerAdAdapter extends BaseLayoutAdapter<List<InfoFlowViewPagerAdEntity.Item>, BaseViewHolder> {

    private Context context;
    private List<InfoFlowViewPagerAdEntity.Item> adItems;
    /**
     * Holds the last page position reported by the pager's OnRestartListener and is used as the
     * start position on the next bind, so a rebind does not jump back to the first ad.
     */
    private int currentPosition = 0;
    private int bannerHeight;

    public ViewPagerAdAdapter(Context context, InfoFlowViewPagerAdEntity entity) {
        this.context = context;
        this.adItems = entity.getItems();
        // Fixed aspect ratio: the height is the screen width divided by 2.38095, truncated. For
        // example, a 1080 px wide screen gives 1080 / 2.38095 ≈ 453.6, so 453 px.
        bannerHeight = (int) ((double) DensityUtil.getScreenWidth(context) / 2.38095);
        currentPosition = 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_info_flow_viewpager_ad_main, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, int offsetTotal) {
        final RelativeLayout rlAd;
        AutoViewPager viewPager;
        final AutoCircleIndicator indicator;
        final TextView titleView;

        rlAd = (RelativeLayout) holder.getView(R.id.rl_ad);
        viewPager = (AutoViewPager) holder.getView(R.id.viewpager);
        indicator = (AutoCircleIndicator) holder.getView(R.id.circleIndicator);
        titleView = (TextView) holder.getView(R.id.tv_ad_title);

        // The height is forced to bannerHeight on every bind, while the width fills the parent.
        LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bannerHeight);
        rlAd.setLayoutParams(adParams);

        final AutoPagerAdapter<InfoFlowViewPagerAdEntity.Item> adapter = new AutoPagerAdapter<InfoFlowViewPagerAdEntity.Item>(context, adItems) {
            @Override
            public void bindImage(SimpleDraweeView imageView, int position, final InfoFlowViewPagerAdEntity.Item item) {
                // The URL is built from "" + image, so a null image becomes the text "null" rather
                // than throwing; the image is requested at 600 × 600.
                ImageLoader.load(imageView, UrlUtil.formatUrl("" + item.getImage()), 600, 600);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click opens the item's link with its need_login flag, then reports the
                        // click with the item's id.
                        DensityUtil.openDirect(context, item.getDirect(), item.getNeed_login());
                        AdStatUtil.reportClick(context, 0, "4_1", String.valueOf(item.getId()));
                    }
                });
            }

            @Override
            public void bindAdTag(ImageView adTag, InfoFlowViewPagerAdEntity.Item item) {
                if (item.getAdvert_show() > 0) {
                    adTag.setVisibility(View.VISIBLE);
                } else {
                    adTag.setVisibility(View.GONE);
                }
            }
        };

        // The previous listener is stored in the pager's tag under R.id.viewpager. Removing it
        // before adding the new one stops a recycled pager from gathering one listener per bind,
        // each updating an old title view.
        Object oldPageListener = viewPager.getTag(R.id.viewpager);
        if (oldPageListener instanceof ViewPager.OnPageChangeListener) {
            viewPager.removeOnPageChangeListener((ViewPager.OnPageChangeListener) oldPageListener);
        }
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions can exceed the item count, so they are mapped back with modulo.
                // For example, with 3 items, position 7 gives item 1.
                int realPosition = position % adItems.size();
                titleView.setText(adItems.get(realPosition).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        viewPager.setTag(R.id.viewpager, pageListener);
        adapter.setupWithViewPager(viewPager, adapter);
        adapter.setStartPosition(currentPosition);
        indicator.setViewPager(viewPager);
        // With zero or one real item the indicator is hidden, though it was still attached to the
        // pager above.
        if (adapter.getRealCount() <= 1) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
        viewPager.setOnRestartListener(new AutoViewPager.OnRestartListener() {
            @Override
            public void onRestart(int position) {
                // Runs whenever the pager restarts, so currentPosition tracks the page to resume
                // from on the next bind.
                currentPosition = position;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 1009;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public List<InfoFlowViewPagerAdEntity.Item> getData() {
        // The data reported to BaseLayoutAdapter is the same list the banner pages read.
        return getItems();
    }

    public List<InfoFlowViewPagerAdEntity.Item> getItems() {
        return adItems;
    }
}
