/*
 * Shows one slot's paged list of classified items and lets the user act on single items. The slot
 * number comes from the arguments and is passed to ClassifyDelegateAdapter, which renders through
 * a VirtualLayoutManager. The lazy first load, pull-to-refresh, reaching the list end and the
 * footer all go through loadPage, which shares the cursor, pageType and loadingMore fields.
 * ClassifyEvent bus events for this slot open a confirm dialog, then run one of four InfoApi item
 * actions behind a progress dialog. Each action either edits rows in place or reloads from the
 * first page. The bus registration made in initData is undone in onDestroy.
 */
package com.pelmevex.app69098.classify.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.infoflow.DividerAdapter;
import com.pelmevex.app69098.base.LazyFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.adapter.ClassifyDelegateAdapter;
import com.pelmevex.app69098.classify.adapter.ClassifyItemAdapter;
import com.pelmevex.app69098.classify.entity.ClassifyCountExt;
import com.pelmevex.app69098.classify.entity.MyClassifyResultEntity;
import com.pelmevex.app69098.classify.model.ClassifyEvent;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.profile.ShareParams;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.squareup.okhttp.Request;

import java.util.Collections;

public class ClassifyFragment extends LazyFragment {
    /**
     * Slot index read from the "position" argument. It is handed to the adapter, compared with
     * ClassifyEvent.getCount() to pick which fragment reacts, and checked against 2 and 3 in the
     * ShareParams handler.
     */
    private int position;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private VirtualLayoutManager layoutManager;
    private ClassifyDelegateAdapter adapter;
    /**
     * Guards against repeated next-page requests from the scroll listener. It is set before such a
     * request and cleared in the request's onAfter.
     */
    private boolean loadingMore = false;
    /**
     * Paging token sent with each list request and replaced by the value the server returns after
     * a successful page. Zero means the first page, and a first-page result clears the list before
     * appending.
     */
    private int cursor;
    /**
     * Created on first use in loadPage and reused for every list request afterwards.
     */
    private InfoApi<ModuleDataEntity> feedLoader;

    /**
     * Lazily created and shared by insertItem, shelveItem and unshelveItem. applyItemMove uses
     * moveLoader instead.
     */
    private InfoApi<MyClassifyResultEntity> classifyLoader;
    private ConfirmDialog confirmDialog;
    private ConfirmDialog2 tipDialog;
    private InfoApi<MyClassifyResultEntity> moveLoader;
    private ProgressDialog progressDialog;
    /**
     * Sent with each list request. The classify count from the response's ext is posted only when
     * this is 1.
     */
    private int pageType = 1; //1:刷新 2:下一页



    /**
     * The arguments should carry an int "position"; initData falls back to slot 0 when it is
     * missing.
     */
    public static ClassifyFragment newInstance(Bundle args) {
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

        // Registers the bus so the two onEvent methods receive events. This must stay paired with
        // the unregister in onDestroy.
        MyApplication.getBus().register(this);
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
        }
        refreshLayout = (SwipeRefreshLayout) getContentView().findViewById(R.id.swiperefreshlayout);
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color
                .holo_green_light, android.R.color.holo_orange_light, android.R.color
                .holo_red_light);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new VirtualLayoutManager(context);
        // Children are recycled when the layout manager is detached, which returns their views to
        // the RecyclerView's pool. The adapter is built on that same pool below.
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ClassifyDelegateAdapter(context, recyclerView.getRecycledViewPool(), layoutManager, true, position);
        recyclerView.setAdapter(adapter);


        // The action code is ignored. Any footer action re-runs loadPage with whatever cursor and
        // pageType are currently set.
        adapter.setFooterListener(new ClassifyDelegateAdapter.FooterActionListener() {
            @Override
            public void onFooterAction(int action) {
                loadPage();
            }
        });


        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor to 0 makes the response replace the list instead of
                // appending to it.
                pageType = 1;
                cursor = 0;
                loadPage();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page only when four things hold: scrolling has stopped, the last
                // visible row is the final one (for example, index 20 of 21 items, since 20 + 1 ==
                // 21), the adapter reports its loading state, and no next-page request is already
                // running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (layoutManager.findLastVisibleItemPosition() + 1) == adapter.getItemCount()
                        && adapter.isLoadingState() && !loadingMore) {
                    loadingMore = true;
                    pageType = 2;
                    // The footer gets view type 1103 before the request. A successful result
                    // replaces it with 1104 or 1105.
                    adapter.setViewType(1103);
                    loadPage();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    @Override
    public void loadData() {

        // Shows the loading view when one exists, then requests the first page as a refresh.
        if (loadingView != null) {
            loadingView.showLoading(false);
        }

        cursor = 0;
        pageType = 1;
        loadPage();

    }



    public void loadPage(){
        if (feedLoader == null) {
            feedLoader = new InfoApi<>();
        }
        // Records the cursor this request was sent with, so handleResult can drop a response once
        // cursor has moved on. For example, if a refresh resets cursor to 0 while a request sent
        // with cursor 40 is still pending, the reply for 40 is discarded.
        final int requestCursor = cursor;

        feedLoader.listByType(position, cursor, pageType, new TypedResultCallback<ModuleDataEntity>() {


            @Override
            public void onBefore(Request request) {
                super.onBefore(request);

            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Stops the pull-to-refresh spinner and clears loadingMore so the end-of-list
                // listener can fire again.
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                loadingMore = false;
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);

                // Shows the error code in the loading view. Tapping the failed view re-sends the
                // same cursor and pageType.
                loadingView.showFailed(errorCode);

                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingView.showLoading(true);
                        loadPage();
                    }
                });
            }

            @Override
            public void onSuccess(ModuleDataEntity o) {
                handleResult(o);
            }

            // Called from onSuccess. It passes the data to the base callback first, then applies
            // it to the list.
            public void handleResult(ModuleDataEntity data) {
                super.onSuccess(data);
                // Stale response: cursor was changed by a refresh or by a later successful page
                // since this request was sent.
                if (requestCursor != cursor) {
                    return;
                }

                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                // A ret of 0 means success. Any other ret is shown as a failure code with a retry.
                if (data.getRet() == 0) {


                    loadingView.dismissLoadingView();

                    // More than five feed items selects footer type 1104. Anything else selects
                    // 1105: five or fewer items, a null feed or null data. For example, 6 items
                    // give 1104 and 5 give 1105.
                    if (data.getData() != null && data.getData().getFeed() != null && data.getData().getFeed().size() > 5) {
                        adapter.setViewType(1104);
                    } else {
                        adapter.setViewType(1105);
                    }

                    // Cursor still equals requestCursor here, so 0 means this response is the
                    // first page. The old rows are cleared before the new ones are appended.
                    if (cursor == 0) {
                        adapter.clearList();

                        // An empty first page (null data, null feed or zero items) shows the empty
                        // view. Tapping it resets the cursor and reloads, keeping the current
                        // pageType.
                        if ((data.getData() == null || data.getData().getFeed() == null || data.getData().getFeed().size() == 0) && loadingView != null) {
                            loadingView.showEmpty();

                            loadingView.setOnEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cursor = 0;
                                    loadingView.showLoading();
                                    loadPage();
                                }
                            });
                        }
                    }

                    if (data.getData() != null) {
                        // The page's items are appended first. The returned cursor is then stored
                        // so the next request continues after them.
                        adapter.appendItems(data.getData().getFeed());

                        cursor = data.getData().getCursor();

                        // The category count is posted on the bus only for refresh loads, and only
                        // when the response carries ext data and a count.
                        if (data.getData().getExt() != null && pageType == 1) {
                            ClassifyCountExt classifyCountExt = data.getData().getExt().getClassifyCount();
                            if (classifyCountExt != null) {
                                MyApplication.getBus().post(classifyCountExt);
                            }
                        }

                    }

                } else if (loadingView != null) {
                    // Uses ret as the failure code. The retry reloads with the current cursor and
                    // pageType, which a failed response has left unchanged.
                    loadingView.showFailed(data.getRet());
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadPage();
                        }
                    });

                }

            }
        });
    }

    /**
     * Events whose count does not match this fragment's slot are ignored, as are null events.
     * Every time an event is handled, the dialog button listeners are set again, so they capture
     * the id and position of the latest event. confirmDialog is shared by types 1 and 5; tipDialog
     * is shared by types 2, 3 and 4 and by the item actions.
     */
    public void onEvent(final ClassifyEvent event) {

        if (event == null || event.getCount() != position) {
            return;
        }
        switch (event.getType()) {
            case 1: //一键刷新
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog(context);
                }
                confirmDialog.showInfo("确定要使用1次刷新？", "确定", "取消");

                confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        // Type 1 calls applyItemMove with top set to false, which moves the item
                        // to the head of the list.
                        applyItemMove(event.getId(), event.getPosition(), false);
                    }
                });
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });
                break;
            case 2://已成交
                if (tipDialog == null) {
                    tipDialog = new ConfirmDialog2(context);
                }
                tipDialog.showInfo("确定此信息已成交？", "成交后，内容状态将被更新，其他用户仍然可见", "确定", "取消");

                tipDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.dismiss();
                        // Type 2 calls insertItem, which calls hideInfo for the id and then
                        // updates the row's left text.
                        insertItem(event.getId(), event.getPosition());

                    }
                });
                tipDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.dismiss();
                    }
                });
                break;
            case 3: //下架
                if (tipDialog == null) {
                    tipDialog = new ConfirmDialog2(context);
                }
                tipDialog.showInfo("确定要下架信息？", "一旦下架，该内容将不再显示在此分类下，所有用户均不可见且不允许再次上架", "确定", "取消");

                tipDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.dismiss();
                        // Type 3 calls shelveItem, which calls refreshInfo and reloads the list on
                        // success.
                        shelveItem(event.getId(), event.getPosition());
                    }
                });
                tipDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.dismiss();
                    }
                });
                break;
            case 4: //一键刷新成功后，更新列表
                // Type 4 sends no item request. It reloads from the first page and shows a tip
                // dialog with a single button.
                cursor = 0;
                pageType = 1;
                loadPage();

                if (tipDialog == null) {
                    tipDialog = new ConfirmDialog2(context);
                }
                tipDialog.showInfo("刷新成功", "内容已移至“显示中”", "知道了");

                tipDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.dismiss();
                    }
                });

                break;
            case 5: //删除信息
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog(context);
                }
                confirmDialog.showInfo("确定要删除此内容？", "确定", "取消");

                confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        // Type 5 calls unshelveItem, which calls removeInfo and reloads the list
                        // on success.
                        unshelveItem(event.getId(), event.getPosition());
                    }
                });
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });
                break;


            default:
                break;
        }

    }


    /**
     * @param id
     * @param position 所在列表的位置
     */
    private void applyItemMove(int id, final int position, final boolean top) {
        // A single ProgressDialog is created once and reused by all four item actions. Each action
        // shows it before its request, and both the error path and the success path dismiss it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }

        progressDialog.setMessage("正在加载中");
        progressDialog.show();
        if (moveLoader == null) {
            moveLoader = new InfoApi<>();
        }

        // Calls loadInfo for the item id. The result's ret decides whether the list is changed.
        moveLoader.loadInfo(id, new TypedResultCallback<MyClassifyResultEntity>() {

            @Override
            public void onSuccess(MyClassifyResultEntity o) {
                handleResult(o);
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            public void handleResult(MyClassifyResultEntity data) {
                super.onSuccess(data);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (data.getRet() == 0) {
                    // When top is true, the row is removed from the list and a tip dialog is shown
                    // instead of moving the row.
                    if (top) {
                        adapter.removeItem(position);
                        if (tipDialog == null) {
                            tipDialog = new ConfirmDialog2(context);
                        }
                        tipDialog.showInfo("刷新成功", "内容已移至“显示中”", "知道了");

                        tipDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.dismiss();
                            }
                        });
                    } else {
                        // Here position indexes the adapter's delegate list (one sub-adapter per
                        // block), so it is bounds-checked against that list. At position 0 no move
                        // is needed, and only the right text is updated.
                        if (position >= 0 && position < adapter.getDelegates().size()) {
                            if (position > 0) {

                                // Moves the item at index position to index 0, with the divider
                                // that follows it if it has one, and shifts the ones before it
                                // down. For position 2 without a divider the swaps are (2,1), (1,0).
                                int moved = position + 1 < adapter.getDelegates().size()
                                        && adapter.getDelegates().get(position + 1) instanceof DividerAdapter ? 2 : 1;
                                // Each pass rotates the range from 0 to position + moved - 1 right
                                // by one. Take item X at 2 with a divider D at 3 in [A,B,X,D]: the
                                // first pass gives [D,A,B,X] and the second gives [X,D,A,B].
                                for (int n = 0; n < moved; n++) {
                                    for (int i = position + moved - 1; i > 0; i--) {
                                        Collections.swap(adapter.getDelegates(), i, i - 1);
                                    }
                                }
                                // The reordered list is handed back to the adapter.
                                adapter.setAdapters(adapter.getDelegates());

                                // The reorder is reported to the RecyclerView as a move from
                                // position to 0. Then rows 0 through count - 2 are refreshed, and
                                // the list scrolls to the top so the moved row is visible.
                                adapter.notifyItemMoved(position, 0);
                                adapter.notifyItemChanged(0);
                                adapter.notifyItemRangeChanged(0, adapter.getItemCount() - 1);
                                recyclerView.scrollToPosition(0);

                                // After the swaps, each ClassifyItemAdapter is given its new index
                                // in the delegate list, so its stored position matches where it
                                // now sits.
                                for (int i = 0; i < adapter.getDelegates().size(); i++) {
                                    Object delegate = adapter.getDelegates().get(i);
                                    if (delegate instanceof ClassifyItemAdapter) {
                                        ((ClassifyItemAdapter) delegate).setPosition(i);
                                    }
                                }
                            }

                            // Puts the returned addLog text on the first row, which now holds the
                            // moved item.
                            adapter.setItemRightText(0, data.getData().getAddLog());
                        }

                    }
                }
            }
        });
    }

    /**
     * @param id
     * @param position 所在列表的位置
     */
    private void insertItem(int id, final int position) {
        // Shows the shared progress dialog and calls hideInfo for the id. No reload follows.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage("正在加载中");
        progressDialog.show();
        if (classifyLoader == null) {
            classifyLoader = new InfoApi<>();
        }

        classifyLoader.hideInfo(id, new TypedResultCallback<MyClassifyResultEntity>() {

            @Override
            public void onSuccess(MyClassifyResultEntity o) {
                handleResult(o);
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            public void handleResult(MyClassifyResultEntity data) {
                super.onSuccess(data);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Only a ret of 0 with non-null data whose done equals 1 updates the row. The row
                // at position then gets the returned addLog as its left text.
                if (data.getRet() == 0 && data.getData() != null && data.getData().getDone() == 1) {
                    adapter.setItemLeftText(position, data.getData().getAddLog());
                }
            }
        });
    }


    /**
     * 下架
     *
     * @param id
     * @param position 所在列表的位置
     */
    private void shelveItem(int id, final int position) {
        // Shows the shared progress dialog and calls refreshInfo for the id.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage("正在加载中");
        progressDialog.show();
        if (classifyLoader == null) {
            classifyLoader = new InfoApi<>();
        }

        classifyLoader.refreshInfo(id, new TypedResultCallback<MyClassifyResultEntity>() {

            @Override
            public void onSuccess(MyClassifyResultEntity o) {
                handleResult(o);
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            public void handleResult(MyClassifyResultEntity data) {
                super.onSuccess(data);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // On success the whole list is reloaded from the first page rather than edited in
                // place.
                if (data.getRet() == 0) {
                    pageType = 1;
                    cursor = 0;
                    loadPage();
                }
            }
        });
    }

    /**
     * 删除
     *
     * @param id
     * @param position 所在列表的位置
     */
    private void unshelveItem(int id, final int position) {
        // Shows the shared progress dialog and calls removeInfo for the id. A ret of 0 reloads the
        // list from the first page.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage("正在加载中");
        progressDialog.show();
        if (classifyLoader == null) {
            classifyLoader = new InfoApi<>();
        }

        classifyLoader.removeInfo(id, new TypedResultCallback<MyClassifyResultEntity>() {

            @Override
            public void onSuccess(MyClassifyResultEntity o) {
                handleResult(o);
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            public void handleResult(MyClassifyResultEntity data) {
                super.onSuccess(data);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (data.getRet() == 0) {
                    pageType = 1;
                    cursor = 0;
                    loadPage();
                }
            }
        });
    }


    public void onEvent(ShareParams shareParams) {

        // Slot 2 reloads from the first page on every ShareParams event, including a null one. It
        // then returns at the next check, because only slot 3 goes on.
        if (position == 2) {
            pageType = 1;
            cursor = 0;
            loadPage();
        }

        if (position != 3) {
            return;
        }

        // Slot 3 acts only on a share whose url is "MyClassifyFragment3" and whose count is 9000.
        // The row index is carried in the image URL field.
        if (shareParams != null && shareParams.getUrl().equals("MyClassifyFragment3")
                && shareParams.getCount() == 9000) {
            // This local shadows the slot field. From here on, position is the string parsed
            // below, not the slot.
            String position = shareParams.getImageUrl();

            try {
                // A non-numeric value throws NumberFormatException, which is caught below. In that
                // case no row is removed and no dialog is shown.
                int item_position = Integer.parseInt(position);
                adapter.removeItem(item_position);

                if (tipDialog == null) {
                    tipDialog = new ConfirmDialog2(context);
                }

                String title = "支付成功";
                String msg = "内容已移至“显示中”";
                // An index of 2 selects the second message. An index of 1, or any other value,
                // keeps the default message.
                if (shareParams.getIndex() == 1) {
                    msg = "内容已移至“显示中”";
                } else if (shareParams.getIndex() == 2) {
                    msg = "内容已移至“审核中”";
                }
                tipDialog.showInfo(title, msg, "知道了");

                tipDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.dismiss();
                    }
                });

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initData so the bus stops delivering events to this
        // destroyed fragment.
        MyApplication.getBus().unregister(this);
    }


    @Override
    public int getLayoutId() {
        // The layout must contain the swiperefreshlayout and recyclerView ids that initData looks
        // up.
        return R.layout.fragment_my_classify;
    }
}
