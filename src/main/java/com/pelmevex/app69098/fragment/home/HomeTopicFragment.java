/*
 * Shows a column of topic posts in a two-column staggered grid, with a topic entrance bar above
 * the grid, and supports pull-to-refresh and paged loading. init registers on the event bus,
 * builds the views and listeners, shows any cached first page, and then requests the network.
 * requestData sends the shared page and cursors fields through TopicApi. On success, showEntity
 * replaces the list for page 1 or appends to it, then advances page. Swipe refresh, login events,
 * tag changes and the scroll-to-top actions each call resetRequest before requestData, so they
 * restart from the first page.
 */
package com.pelmevex.app69098.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.PaiTagActivity;
import com.pelmevex.app69098.entity.home.HomeTopicEntity;
import com.pelmevex.app69098.fragment.adapter.column.ColumnTopicAdapter;
import com.pelmevex.app69098.fragment.channel.ChannelFragment;
import com.pelmevex.app69098.util.ValueUtils;
import com.pelmevex.app69098.wedgit.behavior.CommonBehavior;
import com.qianfanyun.base.base.fragment.BaseColumnFragment;
import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.qianfanyun.base.entity.channel.ChannelAuthEntity;
import com.pelmevex.app69098.event.LoginEvent;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.pelmevex.app69098.util.DensityUtil;

import com.wangjing.imageloader.DisplayOptions;
import com.wangjing.imageloader.ImageLoader;

import com.qianfanyun.cache.disk.ACache;

import com.pelmevex.app69098.api.TopicApi;

import com.pelmevex.app69098.base.http.HttpClient;

import retrofit2.Call;

import com.qianfanyun.base.wedgit.PreLoader.LoadMoreCallback;
import com.pelmevex.app69098.callback.HttpCallback;
import com.pelmevex.app69098.event.TagChangeEvent;
import com.wangjing.utilslibrary.PreferenceHelper;

/**
 * Implements OnRefreshListener so the swipe gesture set up in initViews calls onRefresh.
 */
public class HomeTopicFragment extends BaseColumnFragment implements SwipeRefreshLayout.OnRefreshListener{

    public SwipeRefreshLayout refreshLayout;

    public RecyclerView recyclerView;
    public ColumnTopicAdapter adapter;
    public StaggeredGridLayoutManager layoutManager;

    /**
     * page starts at 1 and is incremented by showEntity after each page it displays, so it always
     * names the next page to request.
     */
    public int page = 1;
    /**
     * cursors is sent with every request, reset to "0" by resetRequest, and replaced by the
     * server's value after each displayed page.
     */
    public String cursors = "0";
    /**
     * loading is true from requestData until the callback's onAfter, and the load-more listener
     * skips triggering while it is set.
     */
    public boolean loading = false;
    public boolean hasMore = true;
    //缓存cachemanager
    public ACache cacheManager;
    /**
     * cacheKey stays null until initViews builds it, so loadCachedData and clearCache depend on
     * initViews having run.
     */
    public String cacheKey = null;
    public LinearLayout topicEntrance;
    public RImageView topicIcon;
    public TextView topicName;
    public TextView topicContent;
    public CoordinatorLayout coordinatorLayout;
    public CommonBehavior scrollBehavior;
    /**
     * Holds only the latest call, so resetRequest can cancel an in-flight request before a reload
     * starts.
     */
    public Call<BaseResponseEntity<ModuleDataEntity.DataEntity>> pendingCall;
    public static final String TAG = "HomeTopicFragment";
    /**
     * The keys are crossed with the parameter names: channel_id is stored as "tab_id" and jump_id
     * as "channel_id", and anything reading the arguments must use these keys.
     */
    public static HomeTopicFragment newInstance(int channel_id,int jump_id,boolean is_channel,ChannelAuthEntity channelAuthEntity) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id",channel_id);
        bundle.putInt("channel_id",jump_id);
        bundle.putBoolean("is_in_channel",is_channel);
        bundle.putSerializable("channel_auth",channelAuthEntity);
        HomeTopicFragment fragment = new HomeTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // Reads is_in_channel into enterFromTotalActive, defaulting to false without arguments;
        // initViews and the scroll and event handlers branch on this flag.
        if(getArguments()!=null){
            enterFromTotalActive = getArguments().getBoolean("is_in_channel",false);
        }
        return R.layout.fragment_home_topic;
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
    }

    @Override
    public void smoothScrollToTopAndRefresh() {
        try {
            if(recyclerView != null){
                // 判断当前可见的第一个Item的位置position
                int[] firstVisibleItemPositions = new int[2];
                // The array has one slot per span of the two-span grid, and only the first span's
                // position is used.
                firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
                int firstPosition = firstVisibleItemPositions[0];
                // Jumping to row 11 first keeps the smooth scroll short; for example, with the
                // first visible item at 40, the list jumps to 11 and then animates from 11 to 0.
                if (firstPosition > 11) {
                    recyclerView.scrollToPosition(11);
                }
                recyclerView.smoothScrollToPosition(0);
                if (scrollBehavior != null) {
                    scrollBehavior.show();
                }
                // Skips the reload if a refresh is already showing, which avoids a second request;
                // the 500 ms delay lets the scroll run before the list is reset.
                if (refreshLayout != null && !refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(true);
                    refreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.setRefreshing(true);
                            resetRequest();
                            requestData();
                        }
                    }, 500);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getContentHeight() {
        // Returns 0 before initViews has found the refresh layout.
        return refreshLayout==null?0:refreshLayout.getMeasuredHeight();
    }

    @Override
    public void init() {
        avatar.showLoading(false);
        // The isRegistered check prevents a second registration if init runs again; onDestroyView
        // unregisters.
        if(!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        initViews();
        initListeners();
        // Must follow initViews, because it uses cacheKey, refreshLayout and adapter.
        loadCachedData();
    }

    private void initViews() {
        refreshLayout = getContentView().findViewById(R.id.swiperefreshlayout_topic);
        recyclerView = getContentView().findViewById(R.id.recyclerview_topic);
        topicEntrance = getContentView().findViewById(R.id.ll_topic_top);
        topicIcon = getContentView().findViewById(R.id.smv_topic);
        topicName = getContentView().findViewById(R.id.tv_topic_name);
        topicContent = getContentView().findViewById(R.id.tv_topic_content);
        coordinatorLayout = getContentView().findViewById(R.id.nested_coordinatorlayout);
        initHeader();
        //缓存的key
        cacheKey = "topic_cache_key" + enterFromTwentyFourActive;
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(this);

        adapter = new ColumnTopicAdapter(mContext);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Attaches a scroll behaviour to the entrance bar: bottom gravity, a 100 scroll threshold,
        // a 400 ms animation, and a channel flag taken from enterFromTotalActive.
        scrollBehavior = CommonBehavior.from(topicEntrance)
                .setGravity(Gravity.BOTTOM)
                .setInChannel(enterFromTotalActive)
                .setScrollThreshold(100)
                .setDuration(400)
                .setInterpolator(new LinearOutSlowInInterpolator());
        if (enterFromTotalActive){
            // Inside a channel, pull-to-refresh is enabled only when
            // ChannelFragment.valiChannelScrollUp returns false for this fragment.
            refreshLayout.setEnabled(!ChannelFragment.valiChannelScrollUp(this));
        }
    }
    public void initHeader() {}

    private void initListeners() {
        // Posted so the spinner is set after the layout has attached.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!enterFromTotalActive) {
                    // Outside a channel, pull-to-refresh is enabled only while the list cannot
                    // scroll further up, that is, while it sits at the top.
                    refreshLayout.setEnabled(!recyclerView.canScrollVertically(-1));
                }

                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Triggers loadMore near the end of the list, 4 items before the last one, unless loading
        // is set or hasMore is false.
        recyclerView.addOnScrollListener(new RecyclerViewMoreLoader(new LoadMoreCallback() {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public int getPreloadCount() {
                return 4;
            }

            @Override
            public boolean isLoadMoreEnabled() {
                return true;
            }

            @Override
            public boolean hasMore() {
                return hasMore;
            }

            @Override
            public void loadMore() {
                // Setting loading here, before the call, stops the scroll listener from firing
                // again while the request runs.
                loading = true;
                adapter.setFooterState(1103);
                requestData();
            }
        }));
    }

    public final void loadCachedData() {
        cacheManager = ACache.get(mContext);
        // A cached object of the older HomeTopicEntity.DataEntity type causes the whole cache to
        // be cleared, so the cast on the next line only sees null or the current type.
        if (cacheManager.getAsObject(cacheKey) instanceof HomeTopicEntity.DataEntity){
            cacheManager.clear();
        }
        ModuleDataEntity.DataEntity dataEntity = (ModuleDataEntity.DataEntity) cacheManager.getAsObject(cacheKey);
        // Only a cached page with a non-empty feed is shown; otherwise the fragment just waits for
        // the network.
        if (dataEntity != null && dataEntity.getFeed() != null && dataEntity.getFeed().size() != 0){
            page = 1;
            showEntity(dataEntity, false);
            // showEntity advanced page to 2, so this resets it to make the following request fetch
            // page 1 again and replace the cached content.
            page = 1;
            avatar.dismissLoading();
            // Keeps the spinner showing over the cached list while fresh data loads.
            refreshLayout.setRefreshing(true);
            requestData();
        }else{
            requestData();
        }


    }


    /**
     * hasMore and loading are left unchanged here; the callbacks of the next request set them
     * again.
     */
    private void resetRequest() {
        page = 1;
        cursors = "0";
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }

    public void requestData() {
        loading = true;
        // The stored select_name, or an empty string if none is stored, is sent with every
        // request.
        String select_name = PreferenceHelper.getInstance().getString("select_name", "");
        pendingCall = HttpClient.getInstance().create(TopicApi.class).getTopicList(enterFromTwentyFourActive, activePosition, page, cursors, select_name, ValueUtils.INSTANCE.getExtraParam());
        pendingCall.enqueue(new HttpCallback<BaseResponseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                try {
                    // Clearing loading here lets the load-more listener fire again after any
                    // outcome, and onRequestFinished runs afterwards.
                    loading = false;
                    onRequestFinished();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(Call<BaseResponseEntity<ModuleDataEntity.DataEntity>> call, Throwable error, int id) {
                try {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }

                    // The failure view's click handler retries with the same page and cursors, so
                    // a failed load-more resumes where it stopped.
                    avatar.showFailed(false, id);
                    avatar.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 先显示加载中
                            avatar.showLoading(false);
                            requestData();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseResponseEntity<ModuleDataEntity.DataEntity> response, int ret) {
                try {
                    // Code 1211 shows an empty view with the topic error text; any other code
                    // shows the failure view only on page 1, so a failed later page leaves the
                    // loaded list in place.
                    if (ret == 1211){
                        avatar.showEmpty(getString(R.string.pai_topic_error),false);
                    }else{
                        if (page == 1) {
                            avatar.showFailed(false, response.getRet());
                            avatar.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 先显示加载中
                                    avatar.showLoading(false);
                                    requestData();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuc(BaseResponseEntity<ModuleDataEntity.DataEntity> response) {
                try {
                    avatar.dismissLoading();

                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }

                    if (response.getData() == null) {
                        return;
                    }
                    // applyPageConfig receives only first-page responses.
                    if (page == 1){
                        applyPageConfig(response.getData());
                    }
                    // hasModuleData decides both the footer state and whether the load-more
                    // listener may request another page.
                    if (response.getData().hasModuleData()) {
                        adapter.setFooterState(1104);
                        hasMore = true;
                    } else {
                        adapter.setFooterState(1105);
                        hasMore = false;
                    }
                    //判断加载状态，
                    if (page == 1  && !response.getData().hasModuleData() && response.getData().getExt() != null && response.getData().getExt().getTopic() != null) {
                        if (enterFromTotalActive){
                            // Inside a channel, the empty view is shown only when
                            // ChannelFragment.valiChannelScrollUp returns false for this fragment.
                            if (!ChannelFragment.valiChannelScrollUp(HomeTopicFragment.this)){
                                avatar.showEmpty(false);
                            }
                        }else{
                            avatar.showEmpty(false);
                        }
                        return;
                    } else {
                        // The cursor returned here is sent with the request for the next page.
                        cursors = response.getData().getCursors();
                        showEntity(response.getData(), true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    private void showEntity(ModuleDataEntity.DataEntity dataEntity,boolean isKeep) {
        if (dataEntity != null) {
            // Page 1 replaces the adapter data and fills the entrance bar; any later page is
            // appended to the existing list.
            if (page == 1) {
                ModuleDataEntity.DataEntity.ExtEntity ext = dataEntity.getExt();
                if (ext != null){
                    final ModuleDataEntity.DataEntity.ExtEntity.TopicEntity topic = ext.getTopic();
                    if (topic != null){
                        // When show_entrance is 1, the bar is shown and the list gets 70 dp of top
                        // padding so its first items are not under the bar; otherwise the padding
                        // goes back to 0.
                        if (topic.getShow_entrance() == 1){
                            topicEntrance.setVisibility(View.VISIBLE);
                            recyclerView.setPadding(recyclerView.getPaddingLeft(), DensityUtil.dpToPx(mContext, 70), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                        }else{
                            topicEntrance.setVisibility(View.GONE);
                            recyclerView.setPadding(recyclerView.getPaddingLeft(), DensityUtil.dpToPx(mContext, 0), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                        }
                        ImageLoader.loadImage(topicIcon, topic.getIcon(), DisplayOptions.Companion.builder().placeholder(R.color.color_c3c3c3).error(R.color.color_f2f2f2).build());
                        topicName.setText(topic.getName());
                        topicContent.setText(topic.getJoin_img_numStr());
                        topicEntrance.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getContext(), PaiTagActivity.class);
                                // The topic id is passed to PaiTagActivity as a string extra.
                                intent.putExtra("tag_id",""+topic.getId());
                                startActivity(intent);
                            }
                        });
                    }
                }
                // isKeep is false when showing cached data, so the cache is only rewritten from
                // network responses.
                if (isKeep){
                cacheManager.put(cacheKey,dataEntity);//缓存到本地
                }
                adapter.setData(dataEntity);
            }else{
                adapter.addData(dataEntity);
            }
            // For example, a first response moves page from 1 to 2, and the next loadMore requests
            // page 2.
            page++;
        } else {
            // A null entity shows the empty view and leaves page unchanged.
            avatar.showEmpty(false);
        }
    }

    @Override
    public void onRefresh() {
        // Resets page and cursor and cancels the pending request before reloading.
        resetRequest();
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in init, so events stop arriving once the view is gone.
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void scrollToTopAndRefresh() {
        try {
            // Unlike smoothScrollToTopAndRefresh, this jumps to the top without animation before
            // the delayed reload.
            scrollToTop();
            if (scrollBehavior != null){
                scrollBehavior.show();
            }
            if (refreshLayout != null && !refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(true);
                        resetRequest();
                        requestData();
                    }
                }, 500);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void scrollToTop() {
        if(recyclerView != null){
            // 判断当前可见的第一个Item的位置position
            int[] firstVisibleItemPositions = new int[2];
            firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
            int firstPosition = firstVisibleItemPositions[0];
            if (firstPosition > 11) {
                recyclerView.scrollToPosition(11);
            }
            // Jumps instantly; the earlier jump to row 11 has no visible effect here, because this
            // line moves the list straight to 0.
            recyclerView.scrollToPosition(0);
        }
    }

    public void onEvent(LoginEvent event) {
        // After a login event, the spinner is shown and the list reloads from page 1.
        refreshLayout.setRefreshing(true);
        onRefresh();
    }
    public void onEvent(TagChangeEvent event) {
        // Tag changes only matter inside a channel, and they are ignored until listWho is set.
        if (enterFromTotalActive){
            if (listWho == null){
                return;
            }
            // Reloads from the top only when the event's tag equals listWho's tag.
            if (event.getTag().equals(listWho.getTag())){
                resetRequest();
                scrollToTop();
                requestData();
            }

        }
    }

    @Override
    public void clearCache() {
        // cacheManager is null until loadCachedData runs, and the check stops a call before then
        // from failing.
        if (cacheManager != null){
            cacheManager.remove(cacheKey);
        }
    }

    @Override
    public String getPopupWindow() {
        // Returns the popupWindow field without changes.
        return popupWindow;
    }

    @Override
    public FloatEntrance getFloatEntrance() {
        // Returns the pendingDialog field as the float entrance.
        return pendingDialog;
    }

    @Override
    public void applyModule(Module currentModule) {

    }
}
