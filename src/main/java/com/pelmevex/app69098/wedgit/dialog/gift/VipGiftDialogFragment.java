/*
 * A fragment page that lists VIP gifts in a paged ViewPager with a circle indicator. initData
 * creates the RewardApi loader when there is none and requests gifts. Once the layout is measured,
 * it sizes loadingView to the gift area and requests again. The failed and empty taps on
 * loadingView also retry. A reply with ret 0 and some gifts fills a GiftPagerAdapter; an empty
 * list or a nonzero ret switches loadingView to its empty or error state. Destroying the view
 * resets the shared GiftDialogManager and unregisters from the bus.
 */
package com.pelmevex.app69098.wedgit.dialog.gift;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.adapter.GiftPagerAdapter;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.gift.GiftDialogApiEntity;
import com.pelmevex.app69098.request.RewardApi;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.CircleIndicator;
import com.squareup.okhttp.Request;

/**
 * VIP设置礼物界面
 * */
public class VipGiftDialogFragment extends BaseFragment {
    private Context mContext;
    private RewardApi<GiftDialogApiEntity> loader;
    /**
     * Stays 1 here; it is the page number passed to listRewardsByType.
     */
    private int page = 1;
    private boolean isLoading = false;
    @BindView(R.id.ll_vip_gift)
    LinearLayout llVipGift;
    @BindView(R.id.vp_vip_gift)
    ViewPager vp_vip;
    @BindView(R.id.circleIndicator_vip)
    CircleIndicator circleIndicator;

    @Override
    public int getLayoutId() {
        return R.layout.layout_vip_gift_dialog;
    }

    @Override
    protected void initData() {
        mContext = getContext();

        if (loader == null) {
            loader = new RewardApi<>();
        }
        loadGifts();

        // Posted so it runs after layout, when llVipGift.getHeight returns the measured height
        // rather than 0.
        llVipGift.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params =
                        (FrameLayout.LayoutParams) loadingView.getLayoutParams();
                params.height = llVipGift.getHeight();
                // The loading view gets the gift area's height with a 7 dp top margin.
                params.topMargin = DensityUtil.dp2px(context, 7);
                loadingView.setLayoutParams(params);
                loadGifts();
            }
        });
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGifts();
            }
        });
        loadingView.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGifts();
            }
        });
    }

    private void loadGifts() {
        loadingView.setLoading(false);
        loader.listRewardsByType(page, new TypedResultCallback<GiftDialogApiEntity>() {
            @Override
            public void onSuccess(GiftDialogApiEntity entity) {
                showGifts(entity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int ret) {
                super.onError(request, e, ret);
                // A failed request shows the error state with the ret code, and its tap retries
                // through loadGifts.
                loadingView.showError(ret);
            }

            public void showGifts(GiftDialogApiEntity entity) {
                super.onSuccess(entity);
                // A reply can come back after the view is gone, so the method stops here rather
                // than touching views.
                if (getView() == null) return;
                if (entity.getRet() == 0) {
                    if (entity.getData().getGifts().size() > 0) {
                        GiftPagerAdapter adapter = new GiftPagerAdapter(mContext, entity.getData().getGifts());
                        vp_vip.setAdapter(adapter);
                        circleIndicator.setViewPager(vp_vip);

                        // With one page or none the indicator is hidden but keeps its space.
                        if (adapter.getCount() <= 1) {
                            circleIndicator.setVisibility(View.INVISIBLE);
                        } else {
                            circleIndicator.setVisibility(View.VISIBLE);
                        }

                        loadingView.showContent();
                    } else {
                        // ret 0 with an empty gift list shows the empty state, and its tap calls
                        // loadGifts again.
                        loadingView.showEmptyMessage(false,"没有可选择的礼物哦");
                    }
                } else {
                    loadingView.showError(entity.getRet());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared selection, count and selection listeners so the next gift dialog
        // starts fresh.
        GiftDialogManager.getInstance().reset();
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
