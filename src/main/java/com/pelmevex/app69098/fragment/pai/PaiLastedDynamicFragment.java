/*
 * Shows a paged list of Pai posts in a RecyclerView. refresh either renders a recommendation
 * delivered over the app event bus or requests the first page, showList builds the rows and wires
 * up the adapter, and onLoadMore fetches later pages by page number and last post id. page and
 * lastItemId form a shared cursor that refresh resets and each shown or appended page advances.
 * Reaching the top of the list through onFirstLoad, onRelease or the scroll listener's
 * scrollingToTop flag triggers a reload. Bus events arrive only between the register in initData
 * and the unregister in onDestroy.
 */
package com.pelmevex.app69098.fragment.pai;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.base.LazyFragment;
import com.pelmevex.app69098.base.adapter.BaseRecyclerAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.PaiRecommendHolder;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.pai.PaiRecommendEntity;
import com.pelmevex.app69098.event.pai.BooleanFlag;
import com.pelmevex.app69098.fragment.pai.adapter.PaiRecommendAdapter;
import com.pelmevex.app69098.fragment.pai.adapter.PaiRecommendItem;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.util.AdStatUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.PathUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.YcNineImageLayout.YcNineGridView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.PreferenceHelper;
import com.wangjing.utilslibrary.UrlUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PaiLastedDynamicFragment extends LazyFragment implements BaseRecyclerAdapter.LoadMoreListener {

    /**
     * Next page number to request; refresh sets it to 1 and each shown or appended page increments
     * it.
     */
    private int page;
    /**
     * Id sent with the next page request, taken from the shown rows by findLastId; refresh resets
     * it to 0.
     */
    private int lastItemId;
    private PaiRecommendAdapter adapter;
    /**
     * Created on first use by refresh or loadPage.
     */
    PostApi2<PaiRecommendEntity> loader;
    private LinearLayoutManager layoutManager;
    /**
     * Time in ms of the previous isRapidClick call, recorded whether or not that click was
     * accepted.
     */
    long lastClickTime;
    /**
     * Value of the wifi_video preference read on each refresh and passed on to an existing
     * adapter.
     */
    private boolean wifiVideo;
    /**
     * Set before a programmatic scroll to the top so that the scroll listener reloads once the
     * list settles at position 0; every idle state clears it.
     */
    private boolean scrollingToTop;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy so the onEvent methods receive bus events.
        MyApplication.getBus().register(this);
    }

    /**
     * Left empty; the list is filled by refresh, called from onEvent, onFirstLoad and onRelease.
     */
    @Override
    public void loadData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_lasted_dynamic;
    }

    /**
     * Resets the paging cursor, then renders the given entity at once or requests the first page
     * with page 0 and id 0. A failed request, or a nonzero ret, shows the failure view, and
     * clicking it retries with a new request.
     */
    private void refresh(final PaiRecommendEntity paiRecommendEntity) {
        if (loader == null) {
            loader = new PostApi2<>();
        }
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
        // Worked example: page becomes 1 here and showList raises it to 2, so the first onLoadMore
        // requests page 2.
        page = 1;
        lastItemId = 0;
        wifiVideo = PreferenceHelper.getInstance().getBoolean("wifi_video", false);
        if (adapter != null) {
            adapter.setWifiVideo(wifiVideo);
        }
        if (paiRecommendEntity != null) {
            showList(paiRecommendEntity);
        } else {
            loader.loadByPageAndId(0, 0, new TypedResultCallback<PaiRecommendEntity>() {

                @Override
                public void onSuccess(PaiRecommendEntity result) {
                    handleResult(result);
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
                public void onError(Request call, Exception e, int code) {
                    loadingView.showFailed(false, code);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadingView.showLoading(false);
                            refresh(null);
                        }
                    });
                }

                // Called from onSuccess; ret 0 shows the page, and any other ret is passed to the
                // failure view as its code.
                public void handleResult(final PaiRecommendEntity tEntity) {
                    super.onSuccess(tEntity);
                    if (tEntity.getRet() == 0) {
                        showList(tEntity);
                    } else {
                        loadingView.showFailed(false, tEntity.getRet());

                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadingView.showLoading(false);
                                refresh(null);
                            }
                        });
                    }

                }
            });

        }
    }

    /**
     * Hides the loading view and renders the rows. The adapter, layout manager, scroll listener
     * and click handler are created on the first non-empty result only; later results replace the
     * adapter's data.
     */
    private void showList(final PaiRecommendEntity tEntity) {
        loadingView.dismissLoadingView();
        List<PaiRecommendItem> itemList = buildItems(tEntity);

        if (itemList.size() > 0) {
            if (adapter == null) {
                adapter = new PaiRecommendAdapter(itemList, getFragmentManager());
                layoutManager = new LinearLayoutManager(getContext());
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.addOnScrollListener(new ScrollListener());
                adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Clicks within one second of the previous click are ignored.
                        if (!isRapidClick()) {
                            InfoFlowPaiEntity pai = ((PaiRecommendItem) adapter.getData().get(position)).getEntity();
                            // Posts with is_ad 1 open their target link and report an ad statistic
                            // with code 5_2 and the post id; other posts open PaiDetailActivity
                            // with the id passed as a string extra.
                            if (pai.getIs_ad() == 1) {
                                // 广告
                                DensityUtil.openLink(context, pai.getTo_type(), "" + pai.getTo_id(), "", pai.getTo_url(), 0, "");
                                AdStatUtil.postAdStat(context, 0, "5_2",
                                        String.valueOf(pai.getId()));
                            } else {
                                Intent intent = new Intent(context, PaiDetailActivity.class);
                                intent.putExtra("id", pai.getId() + "");
                                context.startActivity(intent);
                            }

                        }
                    }
                });
            } else {
                adapter.setData(itemList);
            }
            // Re-enables load more with the number of rows just shown and registers this fragment
            // as the listener, so onLoadMore can only run after an adapter exists.
            adapter.enableLoadMore(itemList.size(), true);
            adapter.setLoadMoreListener(PaiLastedDynamicFragment.this);
            page++;
            if (itemList != null && itemList.size() > 0 && itemList.get(itemList.size() - 1).getEntity() != null)
                lastItemId = findLastId();
        } else {
            // An empty result shows the skin's empty image and leaves page, lastItemId and the
            // adapter unchanged.
            loadingView.showEmpty(ConfigHelper.getEmptyDrawable(context), "", false);
        }
    }

    /**
     * Requests the page given by the stored cursor and appends its rows to the existing adapter.
     */
    private void loadPage(int page, int lastItemId) {
        if (loader == null)
            loader = new PostApi2<>();
        loader.loadByPageAndId(page, lastItemId, new TypedResultCallback<PaiRecommendEntity>() {

            @Override
            public void onSuccess(PaiRecommendEntity result) {
                handleResult(result);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            public void handleResult(final PaiRecommendEntity tEntity) {
                super.onSuccess(tEntity);
                // An empty, missing or failed page ends load-more and adds the footer without
                // advancing page. A later onLoadMore would request the same page again.
                if (tEntity.getRet() == 0 && tEntity.getData() != null && tEntity.getData().getList() != null
                        && tEntity.getData().getList().size() > 0) {
                    List<PaiRecommendItem> itemList = buildItems(tEntity);
                    adapter.enableLoadMore(itemList.size(), true);
                    adapter.addData(itemList, true);
                    // Worked example: after page 2 is appended, page becomes 3 and lastItemId is
                    // recomputed over all rows, including the new ones.
                    PaiLastedDynamicFragment.this.page++;
                    PaiLastedDynamicFragment.this.lastItemId = findLastId();
                } else {
                    adapter.finishLoadMore(false);
                    // The footer is inflated against the list's parent without being attached to
                    // it, and shows the no-more-content layout.
                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.not_loading, (ViewGroup) mRecyclerView.getParent(), false);
                    adapter.setFooterView(emptyView);
                }
            }
        });
    }

    /**
     * Scans rows from the end and returns the id of the nearest row whose entity has to_type 0 and
     * whose id differs from the current lastItemId; if no row qualifies, lastItemId is returned
     * unchanged. Example: rows ending with id 7 (to_type 0) and then id 9 (to_type 1), with
     * lastItemId 5, give 7.
     */
    private int findLastId() {
        int lastId = lastItemId;
        List<PaiRecommendItem> items = adapter.getData();
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            PaiRecommendItem item = items.get(i);
            // Stops as soon as an id different from the current cursor has been found.
            if (lastId != lastItemId) {
                break;
            }
            if (item.getEntity() != null && item.getEntity().getTo_type() == 0) {
                lastId = item.getEntity().getId();
            }
        }
        return lastId;
    }

    /**
     * Builds one row per post in the response; a null or empty list gives an empty result, which
     * showList treats as the empty state.
     */
    private List<PaiRecommendItem> buildItems(PaiRecommendEntity tEntity) {
        List<PaiRecommendItem> itemList = new ArrayList<>();
        if (tEntity.getData().getList() != null && !tEntity.getData().getList().isEmpty()) {
            for (InfoFlowPaiEntity pai : tEntity.getData().getList()) {
                PaiRecommendItem item = new PaiRecommendItem();
                // Value 1 marks a post with a video that has a non-empty URL; value 0 marks any
                // other post.
                if (pai.getVideo() != null && (pai.getVideo() != null && !StringUtils.isEmpty(pai.getVideo().getUrl()))) {
                    item.setValue(1);
                } else {
                    item.setValue(0);
                }
                item.setEntity(pai);
                itemList.add(item);
            }
        }
        return itemList;
    }

    @Override
    public void onLoadMore() {
        loadPage(page, lastItemId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Loads the image through Fresco with a 200 by 200 resize, reusing the view's current
     * controller.
     */
    private void loadImage(Context context, SimpleDraweeView imageView, String url) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(toImageUri("" + url, context)).setResizeOptions(new ResizeOptions(200, 200)).build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(imageView.getController()).setImageRequest(request).build();
        imageView.setController(controller);
    }

    private Uri toImageUri(String coverUrl, Context context) {
        if (coverUrl.contains("file://")) {
            coverUrl = coverUrl.replace("file://", "");
        }
        if (coverUrl.startsWith("/storage/")) {
            return Uri.parse("file://" + context.getPackageName() + "/" + PathUtil.convertPath(coverUrl));
        } else if (UrlUtil.isFormattableUrl(coverUrl)) {
            return Uri
                    .parse(coverUrl + "/format/jpg");
        } else {
            return Uri.parse("" + coverUrl);
        }
    }

    /**
     * Reloads at once if the first row is fully visible; otherwise it smooth-scrolls to the top
     * and leaves the reload to the scroll listener once the list settles there.
     */
    @Override
    public void onFirstLoad() {
        if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            refresh(null);
        } else if (mRecyclerView != null && adapter != null && adapter.getData() != null) {
            scrollingToTop = true;
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Checks only whether the first row is partly visible. When the list is scrolled away from the
     * top, it jumps there instantly and reloads after 500 ms without waiting for the listener.
     */
    @Override
    public void onRelease() {
        if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
            refresh(null);
        } else if (mRecyclerView != null && adapter != null && adapter.getData() != null) {
            scrollingToTop = true;
            mRecyclerView.scrollToPosition(0);
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refresh(null);
                }
            }, 500);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Handles position 1 only; refresh renders a non-null recommendation directly, without a
     * network request.
     */
    public void onEvent(PaiRecommendHolder holder) {
        if (holder.getPosition() == 1) {
            refresh(holder.getRecommend());
        }
    }

    /**
     * The adapter exists only after showList, so the flag is applied only once a list has been shown.
     */
    public void onEvent(BooleanFlag flag) {
        if (adapter != null) {
            adapter.setWifiVideo(flag.getEnabled());
        }
    }

    /**
     * On each idle state, re-binds every nine-grid view from the InfoFlowPaiEntity in its tag and
     * reloads every head image from the URL in its tag.
     */
    class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Set<YcNineGridView> gridViews = adapter.getNineGridViews();
                for (YcNineGridView mNineGridLayout : gridViews) {
                    InfoFlowPaiEntity pai = ((InfoFlowPaiEntity) mNineGridLayout.getTag());
                    mNineGridLayout.bindData(pai, false, pai.getIs_ad());
                }


                Set<SimpleDraweeView> simpleDraweeViews = adapter.getHeadViews();
                for (SimpleDraweeView simpleDraweeView : simpleDraweeViews) {
                    loadImage(getContext(), simpleDraweeView, (String) simpleDraweeView.getTag());
                }
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollingToTop && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                // reached the top after a requested scroll, reload from the first page
                refresh(null);
            }
            // Cleared after the check above, so only the scroll that follows a scroll-to-top
            // request can trigger that reload.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollingToTop = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bus delivery stops when the fragment is destroyed, not when its view is destroyed.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Returns true when called within 1000 ms of the previous call. The timestamp updates on every
     * call, so clicks 900 ms apart keep being rejected after the first one.
     */
    public boolean isRapidClick() {
        long clickTime = System.currentTimeMillis();
        long timeD = clickTime - lastClickTime;
        lastClickTime = clickTime;
        if (timeD <= 1000) {
            return true;
        }
        return false;
    }

}
