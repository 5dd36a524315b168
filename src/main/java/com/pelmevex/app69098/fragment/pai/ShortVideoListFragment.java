/*
 * Shows a two-column staggered grid of short videos for either a recommend list or a follow list,
 * loaded page by page from page 1 through ForumApi2.loadNewPosts. initData reads the list type and
 * tag from the arguments and shows either a loading view or a login prompt. loadData must run
 * before any request, because it creates listRequest and the adapter and then makes the first
 * call. Every load goes through requestData: scroll preload, idle at the bottom, pull to refresh,
 * the retry buttons and bus events. These share page, isLoading, isEnd and requestSeq with the
 * callbacks, which drop any response whose sequence number is no longer the latest.
 */
package com.pelmevex.app69098.fragment.pai;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ForumApi2;
import com.pelmevex.app69098.base.LazyFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.LogoutEvent;
import com.pelmevex.app69098.e.model.SelectionEvent;
import com.pelmevex.app69098.e.model.TabEvent;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.event.pai.ModeSettings;
import com.pelmevex.app69098.entity.infoflowmodule.ShortVideoEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.fragment.adapter.ShortVideoAdapter;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StaticUtil;
import com.pelmevex.app69098.util.UrlOpener;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoListFragment extends LazyFragment {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ForumApi2<ModuleDataEntity> listRequest;
    private ShortVideoAdapter adapter;

    /**
     * Next page to request. Page 1 means replace the list and use full-screen states, and the
     * value rises only after a successful non-empty response.
     */
    private int page = 1;
    /**
     * Set in onBefore and cleared in onAfter of the latest request; it blocks the scroll preload
     * while a request is in flight.
     */
    private boolean isLoading = false;
    /**
     * Set after an error or an empty page, and it stops scroll preloading until resetPage clears
     * it.
     */
    private boolean isEnd = false;
    /**
     * Incremented per request; only the response of the latest request is handled.
     */
    private int requestSeq = 0;
    /**
     * Falls back to RECOMMEND when the fragment has no arguments. FOLLOW additionally needs a
     * logged-in user before it requests anything.
     */
    private StaticUtil.ShortVideoListFragment.LIST_TYPE listType;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Sent back in a TabEvent after the first recommend page loads.
     */
    private String tag;

    public ShortVideoListFragment() {
    }

    /**
     * Stores the type and tag in the arguments bundle, which is kept when the system recreates the
     * fragment.
     */
    public static ShortVideoListFragment newInstance(StaticUtil.ShortVideoListFragment.LIST_TYPE listType, String tag) {
        ShortVideoListFragment fragment = new ShortVideoListFragment();
        Bundle args = new Bundle();
        args.putSerializable("list_type", listType);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        MyApplication.getBus().register(this);
        if (getArguments() != null) {
            listType = (StaticUtil.ShortVideoListFragment.LIST_TYPE) getArguments().getSerializable("list_type");
            tag = getArguments().getString("tag");
        } else {
            listType = StaticUtil.ShortVideoListFragment.LIST_TYPE.RECOMMEND;
        }
        // A follow list with no logged-in user gets a login prompt instead of a spinner, and
        // loadData skips the request in that case as well.
        if (listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.FOLLOW) {
            if (UserManager.getInstance().isLogin()) {
                loadingView.showLoading(false);
            } else {
                loadingView.showEmpty(ConfigHelper.getGoLoginDrawable(context), getResources().getString(R.string.pai_friend_dynamic_not_loading), false);
                loadingView.setOnEmptyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UrlOpener.openLogin(context);
                    }
                });
            }
        } else {
            loadingView.showLoading(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video_list;
    }

    @Override
    public void loadData() {
        listRequest = new ForumApi2<>();
        setupViews();
        if (listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.FOLLOW) {
            if (UserManager.getInstance().isLogin()) {
                requestData();
            }
        } else requestData();
    }

    private void setupViews() {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Two vertical spans, which is why SpacingDecoration treats positions 0 and 1 as the top
        // row.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter = new ShortVideoAdapter(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingDecoration());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Preload when fewer than 10 items remain below the first column's last visible item
                if (!isLoading && !isEnd && dy > 0) {
                    int[] lastVisibleItems = layoutManager.findLastVisibleItemPositions(null);
                    // With 40 items and the first column's last visible item at 32, 40 − 32 = 8 is
                    // below 10, so the next page is requested early.
                    if (adapter.getItemCount() - lastVisibleItems[0] < 10) requestData();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int[] lastVisibleItems = layoutManager.findLastVisibleItemPositions(null);
                // This check ignores isEnd, so reaching the very end and letting the list settle
                // requests again, even after an error or an empty page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItems[0] + 1 == adapter.getItemCount())
                    if (!isLoading) requestData();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 first makes the success handler replace the list instead of
                // appending to it.
                resetPage();
                requestData();
            }
        });

        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the current page without resetting it, so a failed page 1 is requested
                // again as page 1.
                requestData();
                loadingView.showLoading(false);
            }
        });

        adapter.setFooterListener(new ShortVideoAdapter.FooterListener() {
            @Override
            public void onRetry() {
                requestData();
            }
        });
    }

    public void requestData() {
        int latestId= 0;
        // Capturing the number makes any later call outdate this one. If a page-3 request holds
        // seq 5 and a refresh raises requestSeq to 6, the page-3 response is dropped.
        final int seq = ++requestSeq;
        if (listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.RECOMMEND) {
            // Only recommend requests send this id, which the follow branch below stores under the
            // same preference key; other list types send 0.
            latestId = PreferenceHelper.getInstance().getInt("new_post_id", 0);
        }
        listRequest.loadNewPosts(page, listType.getValue(), latestId, new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                isLoading = true;
                // onBefore has no sequence check, so every request, stale or not, marks loading
                // and sets the footer state.
                adapter.setFooterState(1103);
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
                if (seq != requestSeq) return;
                // On page 1 a failure replaces the whole screen with the failed view; later pages
                // show it in the footer. Either way isEnd stops scroll preloading.
                if (page == 1) {
                    loadingView.showFailed(errorCode);
                } else adapter.setFooterState(1106);
                isEnd = true;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                if (seq != requestSeq) return;
                // Only the latest request clears isLoading and the refresh spinner, so an outdated
                // response cannot end a newer load early.
                isLoading = false;
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(ModuleDataEntity moduleDataEntity) {
                super.onSuccess(moduleDataEntity);
                if (seq != requestSeq) return;
                if (moduleDataEntity.getRet() == 0) {
                    loadingView.dismissLoadingView();
                    // The old list is cleared before parseEntities runs, so page-1 items are not
                    // removed as duplicates of the list being replaced.
                    if (page == 1) adapter.getVideos().clear();
                    List<ShortVideoEntity> entities = parseEntities(moduleDataEntity);
                    // The tab event goes out only for the first recommend page and only when the
                    // response carries ext data.
                    if (page == 1 && listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.RECOMMEND
                            && moduleDataEntity.getData()!=null && moduleDataEntity.getData().getExt()!=null) {
                        MyApplication.getBus().post(new TabEvent(tag, moduleDataEntity.getData().getExt().getNew_post()));
                    }
                    // Emptiness is judged on the raw feed, not on the deduplicated entities, so a
                    // page made only of duplicates still counts as non-empty and advances page
                    // while adding nothing.
                    if (moduleDataEntity.getData().getFeed() == null || moduleDataEntity.getData().getFeed().size() == 0) {
                        if (page == 1) {
                            if (listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.RECOMMEND)
                                loadingView.showEmpty(false);
                            else
                                loadingView.showEmpty(null, "关注列表为空", "你关注的好友发布作品会出现在这里", false);
                            // page was not incremented, so tapping the empty view asks for page 1
                            // again.
                            loadingView.setOnEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestData();
                                    loadingView.showLoading(false);
                                }
                            });
                        } else adapter.setFooterState(1105);
                        isEnd = true;
                    } else {
                        if (page == 1) {
                            adapter.replaceVideos(entities);
                        } else adapter.appendVideos(entities);
                        adapter.setFooterState(1104);
                        // This is the only place page advances, so any error or empty response
                        // makes the next call repeat the same page.
                        page++;
                        isEnd = false;
                    }
                    if (listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.FOLLOW) {
                        // The follow list stores ext's new_post_id for later recommend requests.
                        // This branch reads ext without the null check used for the tab event
                        // above.
                        PreferenceHelper.getInstance().putInt("new_post_id", moduleDataEntity.getData().getExt().getNew_post_id());
                    }
                } else {
                    // A non-zero ret is shown as a failure but leaves isEnd unchanged, unlike
                    // onError, so scroll preloading stays enabled.
                    if (page == 1) loadingView.showFailed(false, moduleDataEntity.getRet());
                    else adapter.setFooterState(1106);
                }
            }
        });
    }

    /**
     * Converts each feed item's data into a ShortVideoEntity and skips entries the adapter already
     * holds, as judged by contains.
     */
    private List<ShortVideoEntity> parseEntities(ModuleDataEntity moduleDataEntity) {
        List<ShortVideoEntity> lists = new ArrayList<>();
        for (ModuleItemEntity module : moduleDataEntity.getData().getFeed()) {
            ShortVideoEntity entity = parseObject(module.getData(), ShortVideoEntity.class);
            if (!adapter.getVideos().contains(entity)) lists.add(entity);
        }
        return lists;
    }

    /**
     * Leaves isLoading and the adapter's contents alone; the next page-1 success replaces the
     * list.
     */
    private void resetPage() {
        page = 1;
        isEnd = false;
    }

    @Override
    public void onFirstLoad() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            // Skipped while a refresh is already showing, so repeated calls do not queue several
            // delayed requests.
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                // The request is sent 1000 ms after the spinner appears, and it resets to page 1
                // first so the response replaces the list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetPage();
                        requestData();
                    }
                }, 1000);
            }
        }
    }

    /**
     * Round-trips through a JSON string with fastjson. Any input that is not a JSONObject yields
     * null instead of an exception.
     */
    private <T> T parseObject(Object o, Class clazz) {
        try {
            String data = ((JSONObject) o).toJSONString();
            return (T) JSON.parseObject(data, clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Reloads a follow list from page 1 with the loading view shown; a null adapter means the
     * views are not set up yet, so nothing is done.
     */
    public void onEventMainThread(ValueChange event) {
        if (listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.FOLLOW && adapter != null) {
            loadingView.showLoading(false);
            resetPage();
            requestData();
        }
    }

    /**
     * Shows the login prompt over a follow list; the adapter keeps its items underneath.
     */
    public void onEventMainThread(LogoutEvent event) {
        if (listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.FOLLOW && adapter != null) {
            loadingView.showEmpty(ConfigHelper.getGoLoginDrawable(context), getResources().getString(R.string.pai_friend_dynamic_not_loading), false);
            loadingView.setOnEmptyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlOpener.openLogin(context);
                }
            });
        }
    }

    public void onEvent(ModeSettings event) {
        if (adapter != null) {
            // Forwards the event's mode and enabled flag to the adapter.
            adapter.updateLikeState(event.getMode(), event.getEnabled());
        }
    }

    public void onEvent(SelectionEvent event) {
        if (adapter != null) {
            // Removes the adapter row at the event's position.
            adapter.removeVideo(event.getPosition());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Positions 0 and 1, the first row of the two-column grid, get 7 dp on top, and every item
     * gets 4 dp on each side and 7 dp below. Two neighbouring cards are therefore 8 dp apart
     * horizontally.
     */
    class SpacingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            if (position == 0 || position == 1) outRect.top = DensityUtil.dp2px(context, 7f);
            outRect.left = DensityUtil.dp2px(context, 4f);
            outRect.right = DensityUtil.dp2px(context, 4f);
            outRect.bottom = DensityUtil.dp2px(context, 7f);
        }
    }
}
