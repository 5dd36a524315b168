/*
 * Shows a two-column grid of recommended users below a swipeable ad banner, and lets the user
 * greet one of them. Pages are fetched from the server with a page number plus an update-time
 * cursor. Loading starts in loadData and restarts on pull-to-refresh, onFirstLoad, onRelease and
 * ValueChange bus events. Further pages load when the outer scroll view or the grid reaches its
 * end, and canLoadMore serves as the in-flight guard that the scroll triggers share. A greeting
 * runs from a handler message to sayHi, then the greet dialog, then an InviteEvent, then
 * sendGreet. The bus registration made in initData is paired with the unregister in onDestroy.
 */
package com.pelmevex.app69098.fragment.pai;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.LazyFragment;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.event.pai.InviteEvent;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.entity.pai.PaiChatEntity;
import com.pelmevex.app69098.entity.pai.PaiFriendRecommendAdEntity;
import com.pelmevex.app69098.entity.pai.PaiFriendRecommendEntity;
import com.pelmevex.app69098.entity.pai.PaiHiEntity;
import com.pelmevex.app69098.fragment.adapter.PaiFriendAdapter;
import com.pelmevex.app69098.fragment.adapter.RecommendAdAdapter;
import com.pelmevex.app69098.wedgit.CircleIndicator;
import com.pelmevex.app69098.wedgit.CustomRecyclerView;
import com.pelmevex.app69098.wedgit.CustomScrollView;
import com.pelmevex.app69098.wedgit.CyclePaiViewPager;
import com.pelmevex.app69098.wedgit.dialog.PaiFriendRecommendDialog;
import com.pelmevex.app69098.easemob.utils.ChatSendUtils;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PaiFriendRecommendFragment extends LazyFragment {
    private static final String TAG=PaiFriendRecommendFragment.class.getSimpleName();
    private PaiFriendAdapter adapter;
    @BindView(R.id.recyclerView)
    CustomRecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private PostApi2<PaiFriendRecommendEntity> recommendLoader;
    private PostApi2<PaiChatEntity> chatLoader;

    @BindView(R.id.indicator_default)
    CircleIndicator indicator_default;
    private PostApi2<PaiHiEntity> hiLoader;
    private PostApi2<PaiFriendRecommendAdEntity> adLoader;

    private ProgressDialog progressDialog;
    private PaiFriendRecommendDialog greetDialog;
    private GridLayoutManager layoutManager;
    /**
     * Handed to the adapter in loadData, so grid items can post what 1103 to request the next page
     * or what 0 to start a greeting.
     */
    private MessageHandler handler = new MessageHandler(this);
    /**
     * Set when sayHi starts a request, so the greet dialog can be held back until the spinner has
     * been visible for one second.
     */
    private long requestStartTime;
    private boolean refreshing;
    /**
     * Cleared when a recommend request starts and set again in onAfter. The scroll triggers and
     * the first load in loadData check it, so they skip a new page while one is still loading.
     */
    private boolean canLoadMore = true;
    /**
     * A 1-based page number. Page 1 makes the success path clear the adapter before appending, and
     * each non-empty reply increments it.
     */
    private int page = 1;
    /**
     * Held only while the success path clears or appends rows and advances page and lastUpdatedAt,
     * so those steps change together.
     */
    private Object lock = new Object();
    /**
     * The update-time cursor sent with each request: 0 for the first page, then the updated_at of
     * the last item received.
     */
    private int lastUpdatedAt = 0;
    @BindView(R.id.sv_content)
    CustomScrollView sv_content;

    //广告添加
    @BindView(R.id.cycleViewpager)
    CyclePaiViewPager cycleViewpager;
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;

    /**
     * Reused across ad loads: each successful reply clears it and refills it.
     */
    private List<PaiFriendRecommendAdEntity.DataBean> adList;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_friend_recommend;
    }
    @Override
    public void loadData() {

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        adapter = new PaiFriendAdapter(context, handler);
        layoutManager = new GridLayoutManager(context, 2);
        // Items of view type 3 take both columns of the two-column grid and all other items take
        // one, so a type-3 item at position 10 fills a row by itself.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == 3) {
                    // 这里需要返回一个int值，表示某个位置占用的列数
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        // The grid sits inside sv_content, so its own nested scrolling is off and the outer scroll
        // view moves it. This is why the bottom-of-scroll listener below also loads pages.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        initBanner();
        initListeners();
        // canLoadMore starts true, so the first call loads the ads and the first page. A repeat
        // call while a request is running skips both.
        if (canLoadMore) {
            loadAd();
            loadRecommend();
        }

        sv_content.smoothScrollTo(0,0);
        if(loadingView!=null){
            loadingView.showLoading(false);
        }

        // When the outer scroll view reaches the bottom (b is true) and no request is running, the
        // footer goes to state 1103 and the next page is requested with the current page and
        // cursor.
        sv_content.setOnScrollToBottomLintener(new CustomScrollView.ScrollToBottomListener() {
            @Override
            public void onScrollToBottom(boolean b) {
                if(b && canLoadMore){
                    adapter.setFooterState(1103);
                    loadRecommend();
                }
            }
        });
    }

    private void initBanner() {
        adList=new ArrayList<>();
        ViewGroup.LayoutParams layoutParams=rl_ad.getLayoutParams();
        // Banner height is the screen width divided by 3.3023. On a 1080-pixel-wide screen that is
        // (int) 327.04 = 327 pixels, and it is applied to both the container and the pager.
        layoutParams.height = (int) (AppConstants.SCREEN_WIDTH / 3.3023);

        ViewGroup.LayoutParams layoutParams1=cycleViewpager.getLayoutParams();
        layoutParams1.height=(int)(AppConstants.SCREEN_WIDTH/3.3023);

        disableRefreshOnTouch(cycleViewpager);
    }

    /**
     * While a finger drags across the banner, pull-to-refresh is switched off so horizontal swipes
     * are not read as a refresh; lifting or cancelling switches it back on. Returning false leaves
     * the event for the pager itself.
     */
    private void disableRefreshOnTouch(ViewGroup viewPager) {
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (swipeRefreshLayout.isEnabled()) {
                            swipeRefreshLayout.setEnabled(false);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        swipeRefreshLayout.setEnabled(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        swipeRefreshLayout.setEnabled(true);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Requests the banner ads. An error hides the banner container, and a reply goes to
     * onAdLoaded, which builds the pager.
     */
    private void loadAd(){
        if(adLoader==null){
            adLoader=new PostApi2<>();
        }

        adLoader.loadHome(new TypedResultCallback<PaiFriendRecommendAdEntity>(){
            @Override
            public void onSuccess(PaiFriendRecommendAdEntity result) {
                onAdLoaded(result);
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
            public void onError(Request request, Exception e, int status) {
                rl_ad.setVisibility(View.GONE);
            }

            public void onAdLoaded(PaiFriendRecommendAdEntity result){
                super.onSuccess(result);

                // Only a ret of 0 with at least one ad shows the banner; any other reply hides the
                // container.
                if(result!=null&&result.getRet()==0&&result.getData().size()>0){
                    adList.clear();

                    adList.addAll(result.getData());
                    if(adList.size()==0){
                        rl_ad.setVisibility(View.GONE);
                        return;
                    }
                    rl_ad.setVisibility(View.VISIBLE);
                    RecommendAdAdapter adapter=new RecommendAdAdapter(context);
                    adapter.setItems(adList);

                    cycleViewpager.setAdapter(adapter);
                    cycleViewpager.setItemCount(adList.size());
                    indicator_default.setViewPager(cycleViewpager);

                    // With two or more ads, pager type 1 is used and the indicator is shown and
                    // linked through setViewPager1. A single ad uses type 0 and hides the
                    // indicator.
                    if(adList.size()>1){
                        cycleViewpager.setPagerType(1);
                        indicator_default.setVisibility(View.VISIBLE);
                        indicator_default.setViewPager1(cycleViewpager);
                    }else {
                        cycleViewpager.setPagerType(0);
                        indicator_default.setVisibility(View.GONE);
                    }

                    cycleViewpager.start();
                }else {
                    rl_ad.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Subscribes this fragment to bus events (InviteEvent, ValueChange). onDestroy undoes it,
        // so the two calls must stay paired.
        MyApplication.getBus().register(this);
    }
    private void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets page to 1 and the cursor to 0, so the next successful
                // reply replaces the grid instead of appending to it; the ads are reloaded too.
                refreshing = true;
                page = 1;
                lastUpdatedAt = 0;
                loadAd();
                loadRecommend();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newScrollState) {
                super.onScrollStateChanged(recyclerView, newScrollState);
                // Once scrolling stops with the last adapter item visible, the next page is
                // requested. For example, with 21 items a last visible position of 20 passes,
                // since 20 + 1 == 21.
                if (newScrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (!canLoadMore) {
                        return;
                    }
                    adapter.setFooterState(1103);
                    loadRecommend();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll, so the idle check above compares against the latest
                // position.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Requests one page using the shared page and lastUpdatedAt. On ret 0 with data, rows are
     * added and both values advance, while empty data sets footer state 1105. A non-zero ret or a
     * network error shows the loading view's failure screen with a retry, or sets footer state
     * 1106 when loadingView is null.
     */
    private void loadRecommend() {
        // Cleared before the request is even built, so a second scroll trigger in the meantime is
        // turned away. onAfter sets it back.
        canLoadMore = false;
        if(recommendLoader==null){
            recommendLoader=new PostApi2<>();
        }
        recommendLoader.loadRecommendedUpdates(page, 1, lastUpdatedAt,new TypedResultCallback<PaiFriendRecommendEntity>(){
            @Override
            public void onSuccess(PaiFriendRecommendEntity result) {
                onRecommendLoaded(result);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                canLoadMore = false;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Loading is allowed again and any refresh spinner is stopped, which also ends
                // refreshes started by onFirstLoad and onRelease.
                canLoadMore = true;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Request request, Exception e, int status) {
                if(loadingView!=null){
                    loadingView.showFailed(status);
                    // The retry reloads with the same page and cursor, so it asks again for the
                    // page that failed.
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadRecommend();
                        }
                    });
                }else {
                    adapter.setFooterState(1106);
                }
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            public void onRecommendLoaded(PaiFriendRecommendEntity result){
                super.onSuccess(result);
                try {
                    if (result.getRet() != 0) {

                        if(loadingView!=null){
                            loadingView.showFailed(result.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadRecommend();
                                }
                            });
                        }else {
                            adapter.setFooterState(1106);
                        }
                    } else {

                        if(loadingView!=null){
                            loadingView.dismissLoadingView();
                        }

                        if (result.getData() != null && result.getData().size() > 0) {
                            synchronized (lock) {
                                // For example, after a refresh page is 1, so the old rows are
                                // cleared. A 20-item reply whose last item has updated_at 1500
                                // then leaves page 2 and lastUpdatedAt 1500 for the next request.
                                if (page == 1) {
                                    adapter.clear();
                                }
                                adapter.addData(result.getData());
                                adapter.setFooterState(1104);
                                // the last item's update time is the cursor for the next page
                                lastUpdatedAt = result.getData().get(result.getData().size() - 1).getUpdated_at();
                                page++;
                            }
                        } else {
                            // An empty list only changes the footer to state 1105. Page and cursor
                            // stay as they were, so a later load asks for the same page again.
                            adapter.setFooterState(1105);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while applying the reply is printed here and not rethrown.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Dispatches messages posted through the handler given to the adapter: what 1103 loads the
     * next page with the current cursor.
     */
    public class MessageHandler extends Handler {
        private WeakReference<PaiFriendRecommendFragment> fragmentRef;
        MessageHandler(PaiFriendRecommendFragment fragment){
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(fragmentRef==null) return;
            switch (msg.what) {
                case 1103:
                    loadRecommend();
                    break;
                case 0:
                    // arg1 carries the user to greet; guests are sent to login first
                    if(UserManager.getInstance().isLogin()){
                        sayHi(msg.arg1);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * Fetches greeting content for userId and shows a spinner from onBefore. An error, a non-zero
     * ret or empty data closes the spinner at once, while a usable reply opens the greet dialog
     * with that data.
     */
    private void sayHi(final int userId) {
        if(hiLoader==null){
            hiLoader=new PostApi2<>();
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("正在加载中...");
        }
        requestStartTime = System.currentTimeMillis();

        hiLoader.loadUserPosts(userId, new TypedResultCallback<PaiHiEntity>(){
            @Override
            public void onSuccess(PaiHiEntity result) {
                onHiLoaded(result);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                if (progressDialog != null) {
                    progressDialog.show();
                }
            }

            @Override
            public void onError(Request request, Exception e, int status) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            public void onHiLoaded(final PaiHiEntity result){
                super.onSuccess(result);
                // The spinner is closed here only for replies that will not open the greet dialog.
                // In the good case it is closed just before the greet dialog is filled below.
                if (progressDialog != null && progressDialog.isShowing()
                        && (result.getRet() != 0 || result.getData() == null || result.getData().size() == 0)) {
                    progressDialog.dismiss();
                }
                switch (result.getRet()) {
                    case 0:
                        if (result.getData() != null && result.getData().size() > 0) {
                            // Created once with TAG and then reused; updateData fills it for the
                            // chosen user.
                            if (greetDialog == null) {
                                greetDialog = new PaiFriendRecommendDialog(context, TAG);
                            }
                            // keep the progress dialog visible for at least one second
                            long elapsed=System.currentTimeMillis()-requestStartTime;
                            // For example, a reply after 300 ms waits 1000 - 300 = 700 ms more,
                            // while a reply after 1200 ms is shown at once.
                            if(elapsed<1000){
                                new Handler().postDelayed(new Runnable(){
                                    @Override
                                    public void run() {
                                        if (progressDialog != null && progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                        greetDialog.updateData(userId, result.getData());
                                    }
                                }, 1000-elapsed);
                            }else {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                greetDialog.updateData(userId, result.getData());
                            }
                        } else {
                            Toast.makeText(context, "获取失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // Codes 1560 and 1561 are only logged; their messages speak of a daily total
                    // limit and a per-user daily limit. The spinner was already closed above.
                    case 1560:
                        Log.e(TAG, "判断总次数，当天总次数超过限定");
                        break;
                    case 1561:
                        Log.e(TAG, "判断对某个用户总次数，当天总次数超过限定");
                        break;
                }
            }
        });
    }

    /**
     * Sends the chosen greeting message id for userId. On ret 0 the returned data goes to
     * ChatSendUtils.sendChat and a success toast is shown; any other ret is ignored.
     */
    private void sendGreet(int userId, int greetMsgId) {
        if(chatLoader==null){
            chatLoader=new PostApi2<>();
        }
        chatLoader.markNotifyRead(userId, greetMsgId,new TypedResultCallback<PaiChatEntity>(){
            @Override
            public void onSuccess(PaiChatEntity result) {
                onChatLoaded(result);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }



            @Override
            public void onAfter() {
                super.onAfter();
            }

            public void onChatLoaded(PaiChatEntity result){
                super.onSuccess(result);
                if(result.getRet()==0){
                    ChatSendUtils.sendChat(result.getData());
                    Toast.makeText(context, "打招呼成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Any InviteEvent closes an open greet dialog. Only events whose tag equals TAG, the tag the
     * greet dialog here is built with, go on to send the greeting.
     */
    public void onEvent(InviteEvent event) {
        if (greetDialog != null && greetDialog.isShowing()) {
            greetDialog.dismiss();
        }

        LogUtil.d(TAG,"PaiGreetEvent");
        if (event.getTag().equals(TAG)) {
            sendGreet(event.getUserId(), event.getGreetMsgId());
        }
    }

    /**
     * Resets page and cursor and reloads at once without checking canLoadMore, so the next
     * successful reply replaces the grid.
     */
    public void onEvent(ValueChange change) {
        refreshing = true;
        page = 1;
        lastUpdatedAt = 0;
        loadRecommend();
    }

    @Override
    public void onDestroy() {
        // Detaches the adapter from the grid and ends the bus subscription from initData, so no
        // events arrive after destruction.
        super.onDestroy();
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onFirstLoad() {
        // Does nothing while the views are unbound. Otherwise it scrolls to the top and, unless a
        // refresh is already showing, starts the spinner and reloads from page 1 and cursor 0
        // after 1000 ms; the isRefreshing check keeps delayed reloads from stacking.
        if(sv_content!=null){
            sv_content.smoothScrollTo(0,0);

            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);

                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        lastUpdatedAt = 0;
                        loadRecommend();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void onRelease() {
        // Works the same as onFirstLoad: it scrolls to the top and, unless already refreshing,
        // shows the spinner and reloads page 1 from cursor 0 one second later.
        if(sv_content!=null){
            sv_content.smoothScrollTo(0,0);

            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);

                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        lastUpdatedAt = 0;
                        loadRecommend();
                    }
                }, 1000);
            }
        }
    }
}
