/*
 * Shows a paged set of selectable gifts inside a gift dialog. initData waits until llVip has been
 * laid out, sizes the loading view to match it, then calls loadGifts. loadGifts requests rewards
 * for the current page through RewardApi and fills vp_common with a GiftPagerAdapter and a dot
 * indicator. The first gift becomes the selection in the shared GiftDialogManager singleton, and
 * that manager is reset when the view is destroyed. Taps on the failure or empty state rerun the
 * same load.
 */
package com.pelmevex.app69098.wedgit.dialog.gift;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.gift.GiftDialogApiEntity;
import com.pelmevex.app69098.request.RewardApi;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.activity.My.adapter.GiftPagerAdapter;
import com.pelmevex.app69098.wedgit.CircleIndicator;
import com.squareup.okhttp.Request;

public class CommonGiftDialogFragment extends BaseFragment {
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.vp_common)
    ViewPager vp_common;
    private int page = 0;
    private Context hostContext;
    @BindView(R.id.circleIndicator)
    CircleIndicator circleIndicator;
    private RewardApi<GiftDialogApiEntity> giftLoader;

    @Override
    protected void initData() {
        // The context is kept so later callbacks can build the adapter and convert dp values.
        hostContext = getContext();
        // The null check keeps a single loader instance even if initData runs more than once.
        if (null == giftLoader) {
            giftLoader = new RewardApi<>();
        }

        // Posting waits until llVip has been measured; before layout getHeight returns 0 and the
        // loading view would collapse.
        llVip.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams lp= (FrameLayout.LayoutParams) loadingView.getLayoutParams();
                lp.height=llVip.getHeight();
                lp.topMargin= DensityUtil.dp2px(hostContext,7);
                loadingView.setLayoutParams(lp);
                // The first request starts only after the loading view has been sized.
                loadGifts();
            }
        });

        // Retrying from the failure state reuses the same page value.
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
        loadingView.showLoading(false);
        giftLoader.listRewardsByType(page, new TypedResultCallback<GiftDialogApiEntity>() {
            @Override
            public void onSuccess(GiftDialogApiEntity response) {
                super.onSuccess(response);
                Log.e("CommonGiftData", "" + response.getData());
                // A null view means the fragment's view was destroyed while the request was
                // running; returning here avoids touching views that no longer exist.
                if (null == getView()) {
                    return;
                }
                // Only ret 0 counts as success; any other ret shows the same empty message as an
                // empty gift list.
                if (response.getRet() == 0) {
                    if (response.getData().getGifts().size() > 0) {
                        final GiftPagerAdapter giftPagerAdapter = new GiftPagerAdapter(hostContext, response.getData().getGifts());
                        vp_common.setAdapter(giftPagerAdapter);
                        circleIndicator.setViewPager(vp_common);
                        // With one page or fewer the indicator becomes INVISIBLE, so it still
                        // takes up its space in the layout.
                        if (giftPagerAdapter.getCount() <= 1) {
                            circleIndicator.setVisibility(View.INVISIBLE);
                        } else {
                            circleIndicator.setVisibility(View.VISIBLE);
                        }
                        final GiftDialogApiEntity finalResponse = response;
                        // Choosing the first gift as the default is posted to run after the
                        // pager's queued work; the size check repeats the outer guard.
                        vp_common.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalResponse.getData().getGifts().size() > 0) {
                                    GiftDialogManager.getInstance().setGift(finalResponse.getData().getGifts().get(0));
                                }
                            }
                        });
                        loadingView.dismissLoadingView();
                    } else {
                        loadingView.showEmptyMessage(false, "没有可选择的礼物哦");
                    }
                } else {
                    loadingView.showEmptyMessage(false, "没有可选择的礼物哦");
                }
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
            public void onError(Request request, Exception e, int what) {
                super.onError(request, e, what);
                // The error code goes to showFailed, and its failure view gives the retry tap
                // wired in initData.
                loadingView.showFailed(what);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_gift_dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The selection set in loadGifts lives in the GiftDialogManager singleton beyond this
        // fragment, so the manager is reset when the view goes away.
        GiftDialogManager.getInstance().reset();
        MyApplication.getBus().unregister(this); //注销
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
