/*
 * Shows a user's info-flow modules in a RecyclerView laid out by a VirtualLayoutManager, with type
 * choosing the request. Type 1 loads history paged by year, side id and post id, type 4 loads a
 * single profile page, and type 5 loads a list paged by a cursor. loadData reads the arguments,
 * builds the adapter through initData, sends the first request and only then adds the load-more
 * scroll listener. One shared callback serves every type: it tracks the loading flag, chooses
 * between replacing and appending data from the paging keys, and then stores the keys from the
 * reply. Bus events pass like-state changes to the adapter.
 */
package com.pelmevex.app69098.fragment.person;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.ScrollableFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.event.pai.ModeSettings;
import com.pelmevex.app69098.event.pai.SwitchSettings;
import com.pelmevex.app69098.fragment.adapter.InfoFlowAdapter;
import com.pelmevex.app69098.request.UserApi3;
import com.pelmevex.app69098.util.StringUtils;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.squareup.okhttp.Request;

public class BlendFragment extends ScrollableFragment {

    private VirtualLayoutManager layoutManager;
    private InfoFlowAdapter adapter;
    private UserApi3<ModuleDataEntity> requester;
    private int uid;
    /**
     * Only 1, 4 and 5 send a request; any other type makes requestPage do nothing.
     */
    private int type;
    /**
     * lastYear, lastPostId and lastSideId are the type-1 paging keys. An empty year and two zero
     * ids mean the next reply is the first page.
     */
    private String lastYear;
    private int lastPostId;
    private int lastSideId;
    /**
     * Type-5 paging key; it is 0 before the first reply, which makes onSuccess replace the data
     * instead of appending.
     */
    private int cursor;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * onBefore and the scroll listener set this flag, and onAfter clears it, so only one page
     * request runs at a time.
     */
    private boolean loading = false;

    public static BlendFragment newInstance(int uid, int type) {
        BlendFragment fragment = new BlendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
        if (getArguments() != null) {
            uid = getArguments().getInt("uid", 0);
            type = getArguments().getInt("type", 0);
        }
        // initData must run before requestPage and setColumns, because both use the adapter it
        // creates.
        initData();
        requestPage();
        adapter.setColumns(uid);
        setupLoadMore();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    protected void initData() {
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        requester = new UserApi3<ModuleDataEntity>();
        layoutManager = new VirtualLayoutManager(context);
        adapter = new InfoFlowAdapter(context, mRecyclerView.getRecycledViewPool(), layoutManager, true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Resetting the keys makes the next type-1 request a first page; cursor is not reset here.
        lastYear = "";
        lastPostId = 0;
        lastSideId = 0;
    }

    @Override
    public void setupViews() {
    }

    private void setupLoadMore() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The list counts as at the bottom when the last visible position is the final
                // item. Example: with 20 items, position 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    // Loading only starts when the adapter is showing its loading footer and no
                    // request is already running.
                    if ((adapter.isShowingLoading()) && !loading) {
                        loading = true;
                        adapter.setFooterState(1103);
                        if (type == 1) {
                            // For type 1, both ids being 0 here means the previous reply gave no
                            // further keys, so footer 1105 is shown and no request is sent.
                            if (lastPostId == 0 && lastSideId == 0) {
                                adapter.setFooterState(1105);
                            } else {
                                requestPage();
                            }
                        } else {
                            requestPage();
                        }

                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void requestPage() {
        // The requester is rebuilt if it is null, so a retry from the failure screen still has
        // one.
        if (requester == null) {
            requester = new UserApi3<ModuleDataEntity>();
        }
        switch (type) {
            case 1:
                requester.loadUserHistory(uid, lastYear, lastSideId, lastPostId, callback);
                break;
            case 4:
                requester.loadUserProfile(uid, callback);
                break;
            case 5:
                requester.loadUserList(cursor, uid, callback);
                break;
            default:
        }
    }

    /**
     * The callback is shared by all types and reads type and the paging keys when a reply arrives,
     * not when the request was sent.
     */
    TypedResultCallback callback = new TypedResultCallback<ModuleDataEntity>() {

        @Override
        public void onBefore(Request request) {
            super.onBefore(request);
            loading = true;
        }

        @Override
        public void onError(Request request, Exception e, int httpErrorCode) {
            super.onError(request, e, httpErrorCode);
            // getString can throw once the fragment is no longer attached; the exception is
            // printed so the error handler does not crash.
            try {
                String error = getString(R.string.http_request_failed);
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                loadingView.showNetworkFailed(false, httpErrorCode);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onAfter() {
            super.onAfter();
            loading = false;
        }

        @Override
        public void onSuccess(ModuleDataEntity datas) {
            super.onSuccess(datas);
            loadingView.hide();
            if (datas.getRet() == 0) {
                if (datas.getData() != null) {
                    // Footer 1104 is the default after data arrives; the type-specific branches
                    // below may replace it.
                    adapter.setFooterState(1104);
                    if (type == 1) {
                        // The keys read here are still the ones the request used, because they are
                        // only updated further down. That order is what makes the first reply
                        // replace the list and later replies append to it.
                        if (StringUtils.isEmpty(lastYear) && lastSideId == 0 && lastPostId == 0) {
                            adapter.setData(datas.getData());
                        } else {
                            adapter.appendData(datas.getData());
                        }
                    } else if (type == 5) {
                        if (cursor == 0) {
                            adapter.setData(datas.getData());
                        } else {
                            adapter.appendData(datas.getData());
                        }
                    } else if (type == 4) {
                        // The profile is a single page, so footer 1107 is set right away.
                        adapter.setData(datas.getData());
                        adapter.setFooterState(1107);
                    }

                    if (datas.getData().getExt() != null) {
                        if (type == 1) {
                            lastPostId = datas.getData().getExt().getLast_post_id();
                            lastSideId = datas.getData().getExt().getLast_side_id();
                            lastYear = datas.getData().getExt().getLast_year();
                            String mText = datas.getData().getExt().getText();
                            // Empty keys with no text end the list with 1107. Non-empty text
                            // becomes header text with footer 1105. Otherwise the footer stays
                            // 1104 and scrolling can load more. Example: last_post_id 0,
                            // last_side_id 0, empty year and empty text give 1107.
                            if (lastPostId == 0 && lastSideId == 0 && StringUtils.isEmpty(lastYear) && StringUtils.isEmpty(mText)) {
                                adapter.setFooterState(1107);
                            } else {
                                if (!StringUtils.isEmpty(mText)) {
                                    adapter.setHeaderText(mText);
                                    adapter.setFooterState(1105);
                                }
                            }
                        }
                    }
                    if (type == 5) {
                        // The cursor is stored only after the replace-or-append choice above, so
                        // the next scroll request continues from it.
                        cursor = datas.getData().getCursor();
                    }
                } else {
                    // ret 0 with null data shows the empty view, and the paging keys stay as they
                    // were.
                    loadingView.showEmpty();
                }
            } else {
                // A non-zero ret is passed to the failure view; its retry sends the same request
                // again with the current paging keys.
                loadingView.showFailed(datas.getRet());
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPage();
                    }
                });
            }

        }
    };

    @Override
    public void initModule(Module module) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blend;
    }

    @Override
    public void onFirstLoad() {

    }

    @Override
    public void onRelease() {
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    /**
     * Both bus events pass their mode and enabled flag to the adapter, which updates the like
     * state of the items it shows.
     */
    public void onEvent(ModeSettings topic) {
        adapter.updateLikeState(topic.getMode(), topic.getEnabled());
    }

    public void onEvent(SwitchSettings topic) {
        adapter.updateLikeState(topic.getMode(), topic.getEnabled());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the guarded registration in initData.
        MyApplication.getBus().unregister(this);
    }

}
