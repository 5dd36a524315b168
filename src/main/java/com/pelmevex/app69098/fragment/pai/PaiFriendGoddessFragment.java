/*
 * Shows recommended users in a two-column grid that pages through results using a page number plus
 * the last item's updated_at value as a cursor. Swipe-to-refresh, reaching the list end, a
 * ValueChange bus event, onFirstLoad and onRelease all feed the same loadRecommendData path; the
 * refresh paths first reset page and cursor. The adapter reports item actions back through
 * FragmentHandler messages, which start a greeting request that opens PaiFriendRecommendDialog. An
 * InviteEvent from the bus then sends a chat invite and, on success, a chat message. The fragment
 * registers with the bus in initData and unregisters in onDestroy.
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
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.LazyFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.entity.pai.PaiChatEntity;
import com.pelmevex.app69098.entity.pai.PaiFriendRecommendEntity;
import com.pelmevex.app69098.entity.pai.PaiHiEntity;
import com.pelmevex.app69098.event.pai.InviteEvent;
import com.pelmevex.app69098.easemob.utils.ChatSendUtils;
import com.pelmevex.app69098.fragment.pai.adapter.PaiFriendGoddessAdapter;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.wedgit.dialog.PaiFriendRecommendDialog;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PaiFriendGoddessFragment extends LazyFragment {

    /**
     * Also handed to the greeting dialog and compared with each InviteEvent's tag, so only invites
     * raised from this fragment's dialog are sent from here.
     */
    private static final String TAG = "PaiFriendGoddessFragment";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private PaiFriendRecommendDialog hiDialog;
    private PostApi2<PaiFriendRecommendEntity> recommendRequest;
    private PostApi2<PaiChatEntity> chatRequest;
    private PostApi2<PaiHiEntity> hiRequest;
    /**
     * Passed to the adapter's constructor in loadData; new pages are appended here and followed by
     * notifyDataSetChanged.
     */
    private List<PaiFriendRecommendEntity.PaiFriendRecommendData> goddessList;
    private PaiFriendGoddessAdapter adapter;

    private GridLayoutManager layoutManager;
    /**
     * Given to the adapter so that item actions come back as messages on this handler.
     */
    private FragmentHandler handler = new FragmentHandler(this);
    private ProgressDialog progressDialog;
    /**
     * Set by every refresh path and read on the next non-empty successful load, which clears the
     * old items before appending and then resets the flag.
     */
    private boolean refreshing;

    /**
     * Starts at 1 and advances only after a non-empty page arrives, so an empty or failed load
     * repeats the same page next time.
     */
    private int page = 1;
    /**
     * False from onBefore until onAfter of a recommend request, so the scroll listener cannot
     * start a second load while one is in flight.
     */
    private boolean canLoadMore = true;
    /**
     * Zero on the first page; afterwards the updated_at of the last item received.
     */
    private int lastUpdatedAt = 0;

    /**
     * Read when the greeting result arrives, to decide whether to delay showing the dialog.
     */
    private long requestStartTime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_friend_goddess;
    }

    @Override
    protected void initData() {
        // Needed for the two onEvent methods to receive InviteEvent and ValueChange.
        MyApplication.getBus().register(this);
    }

    @Override
    public void loadData() {
        if(loadingView!=null)loadingView.showLoading(false);
        goddessList=new ArrayList<>();
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,android.R.color.holo_green_light,android.R.color.holo_orange_light,android.R.color.holo_red_light);
        adapter=new PaiFriendGoddessAdapter(context,goddessList,handler);
        layoutManager = new GridLayoutManager(context, 2);
        // Items whose view type is 3 fill both grid columns; every other item takes one of the
        // two.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(adapter.getItemViewType(position)==3){
                    return 2;
                }else {
                    return 1;
                }
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        setListeners();
        loadRecommendData();
    }

    private void setListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing=true;
                page=1;
                lastUpdatedAt=0;
                loadRecommendData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Refreshed on every scroll callback and checked once scrolling stops.
            private int lastVisible;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more when scrolling stops with the last adapter position visible, e.g. 20
                // items and lastVisible 19 gives 19+1 == 20.
                if(newState==RecyclerView.SCROLL_STATE_IDLE && lastVisible+1==adapter.getItemCount()){
                    if(canLoadMore){
                        adapter.setFooterState(1103);
                        loadRecommendData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisible=layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void loadRecommendData() {
        if(recommendRequest==null)recommendRequest=new PostApi2<>();
        // Sends the current page and cursor; success is routed to handleRecommendResult, so page
        // and cursor change only there.
        recommendRequest.loadRecommended(page, 2,0,lastUpdatedAt, new TypedResultCallback<PaiFriendRecommendEntity>() {
            @Override
            public void onSuccess(PaiFriendRecommendEntity object) {
                handleRecommendResult(object);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                canLoadMore=false;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                canLoadMore=true;
                // Runs after success or failure, re-enabling load-more and stopping the refresh
                // spinner.
                if(swipeRefreshLayout!=null&&swipeRefreshLayout.isRefreshing())swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                if(swipeRefreshLayout!=null&&swipeRefreshLayout.isRefreshing())swipeRefreshLayout.setRefreshing(false);
                // While the loading view exists the failure shows there with a retry that reloads
                // the same page and cursor; otherwise only the footer state changes.
                if(loadingView!=null){
                    loadingView.showFailed(errorCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadRecommendData();
                        }
                    });
                }else {
                    adapter.setFooterState(1106);
                }
            }

            // Treats a nonzero ret exactly like a network error, using ret as the error code.
            public void handleRecommendResult(PaiFriendRecommendEntity entity) {
                super.onSuccess(entity);
                try {
                    if(swipeRefreshLayout!=null&&swipeRefreshLayout.isRefreshing())swipeRefreshLayout.setRefreshing(false);
                    if(entity.getRet()!=0){
                        if(loadingView!=null){
                            loadingView.showFailed(entity.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadRecommendData();
                                }
                            });
                        }else {
                            adapter.setFooterState(1106);
                        }
                    }else {
                        if(loadingView!=null)loadingView.dismissLoadingView();
                        // An empty data list leaves page and cursor unchanged and only sets footer
                        // state 1105.
                        if(entity.getData()!=null&&entity.getData().size()>0){
                            if(goddessList==null){
                                goddessList=new ArrayList<>();
                            }else if(refreshing){
                                goddessList.clear();
                                refreshing=false;
                            }
                            // A first-page result also clears the adapter, not only the list
                            // cleared for a refresh.
                            if(page==1){
                                adapter.clear();
                            }
                            goddessList.addAll(entity.getData());
                            if(adapter!=null){
                                adapter.notifyDataSetChanged();
                                adapter.setFooterState(1104);
                            }
                            //the last item's update time is the cursor for the next page
                            lastUpdatedAt=entity.getData().get(entity.getData().size()-1).getUpdated_at();
                            page++;
                        }else {
                            adapter.setFooterState(1105);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * type comes from msg.arg1 of the adapter's message and is passed through to the dialog's
     * updateData.
     */
    private void loadHiData(final int type){
        if(hiRequest==null)hiRequest=new PostApi2<>();
        // Created once and reused by every later greeting request.
        if(progressDialog==null){
            progressDialog=new ProgressDialog(context);
            progressDialog.setProgressStyle(0);
            progressDialog.setMessage("正在加载中...");
        }
        // Taken before the request starts so the elapsed time covers the whole round trip.
        requestStartTime=System.currentTimeMillis();
        hiRequest.loadUserPosts(type, new TypedResultCallback<PaiHiEntity>() {
            @Override
            public void onSuccess(PaiHiEntity o) {
               handleHiResult(o);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                if(progressDialog!=null)progressDialog.show();
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                if(progressDialog!=null&&progressDialog.isShowing())progressDialog.dismiss();
            }

            public void handleHiResult(final PaiHiEntity entity) {
                super.onSuccess(entity);
                // With data to show, the delayed or direct branch below dismisses it.
                if(progressDialog!=null&&progressDialog.isShowing()
                        &&(entity.getRet()!=0||entity.getData()==null||entity.getData().size()==0))progressDialog.dismiss();
                switch (entity.getRet()) {
                    case 0:
                        if(entity.getData()!=null&&entity.getData().size()>0){
                            if(hiDialog==null){
                                hiDialog=new PaiFriendRecommendDialog(context,TAG);
                            }
                            // A reply in under one second still waits a full extra second: a reply
                            // at 300 ms shows the dialog at about 1300 ms.
                            if((System.currentTimeMillis()-requestStartTime)<1000){
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(progressDialog!=null&&progressDialog.isShowing())progressDialog.dismiss();
                                        hiDialog.updateData(type,entity.getData());
                                    }
                                },1000);
                            }else {
                                if(progressDialog!=null&&progressDialog.isShowing())progressDialog.dismiss();
                                hiDialog.updateData(type,entity.getData());
                            }
                        }else {
                            // ret was 0 but no items came back.
                            Toast.makeText(context,"获取失败",Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // For this and the next code, the progress dialog was already dismissed above
                    // because ret is nonzero; any other nonzero ret has no further handling.
                    case 1560://判断总次数，当天总次数超过限定
                        Log.e(TAG,"判断总次数，当天总次数超过限定");
                        break;
                    case 1561://判断对某个用户总次数，当天总次数超过限定
                        Log.e(TAG,"判断对某个用户总次数，当天总次数超过限定");
                        break;
                }
            }
        });
    }

    /**
     * Sends the user id and invite type through markNotifyRead; only a ret of 0 leads to a chat
     * message and a toast, and other results are ignored.
     */
    private void sendChatInvite(int userId,int inviteType){
        if(chatRequest==null)chatRequest=new PostApi2<>();
        chatRequest.markNotifyRead(userId, inviteType, new TypedResultCallback<PaiChatEntity>() {
            @Override
            public void onSuccess(PaiChatEntity object) {
                handleChatResult(object);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            public void handleChatResult(PaiChatEntity object) {
                super.onSuccess(object);
                if(object.getRet()==0){
                    ChatSendUtils.sendMessage(object.getData());
                    Toast.makeText(context,"打招呼成功",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The greeting dialog is dismissed for any InviteEvent, but only one carrying this fragment's
     * TAG sends an invite.
     */
    public void onEvent(InviteEvent event){
        if(hiDialog!=null&&hiDialog.isShowing())hiDialog.dismiss();
        if(event.getTag().equals(TAG)){
            sendChatInvite(event.getUserId(),event.getType());
        }
    }

    /**
     * Receives the messages the adapter posts, running the greeting or reload path on this
     * fragment.
     */
    private class FragmentHandler extends Handler{

        private WeakReference<PaiFriendGoddessFragment> fragmentRef;

        public FragmentHandler(PaiFriendGoddessFragment fragment) {
            fragmentRef=new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(fragmentRef!=null){
                switch (msg.what) {
                    // A greeting needs a logged-in user; otherwise the login screen opens and no
                    // request is made.
                    case 0://打招呼
                        if(UserManager.getInstance().isLogin()){
                            loadHiData(msg.arg1);
                        }else {
                            Intent loginIntent=new Intent(context, LoginActivity.class);
                            startActivity(loginIntent);
                        }
                        break;
                    // Reloads with the current page and cursor, without resetting them.
                    case 1103:
                        loadRecommendData();//刷新列表
                        break;
                }
            }
        }
    }

    /**
     * Sets page back to 1, clears the cursor and marks a refresh, so the next non-empty result replaces the list
     * instead of appending.
     */
    public void onEvent(ValueChange valueChange) {
        page=1;
        lastUpdatedAt=0;
        refreshing=true;
        loadRecommendData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter here before leaving the bus; after this no bus events are
        // delivered.
        recyclerView.setAdapter(null);
        MyApplication.getBus().unregister(this);
    }

    /**
     * Scrolls to the top, turns on the spinner and, one second later, resets page, cursor and
     * refreshing before reloading; nothing happens if a refresh is already showing.
     */
    @Override
    public void onFirstLoad() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
            if(!swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshing=true;
                        page=1;
                        lastUpdatedAt=0;
                        loadRecommendData();
                    }
                },1000);
            }
        }
    }

    @Override
    public void onRelease() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            if(!swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshing=true;
                        page=1;
                        lastUpdatedAt=0;
                        loadRecommendData();
                    }
                },1000);
            }
        }
    }
}
