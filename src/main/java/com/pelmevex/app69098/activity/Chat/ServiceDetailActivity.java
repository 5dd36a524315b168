/*
 * Shows one service's detail header and its paged message list, loading pages from
 * SocialApi.listServiceComments into a ServiceDetailAdapter. The id comes from an "sid" query
 * parameter when the screen is opened with ACTION_VIEW, and from the "service_id" extra otherwise.
 * The field page holds the next page to request and advances only when a page returns messages,
 * while loading and hasMore are what the PagingScrollListener reads to decide on further loads.
 * The options menu reads the detail held by the adapter to offer the person home, notice on/off
 * and unfollow, and each action updates that detail and redraws adapter row 0.
 */
package com.pelmevex.app69098.activity.Chat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.ServiceDetailAdapter;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.chat.service.ServiceDetailEntity;
import com.pelmevex.app69098.entity.chat.service.ServiceItemEntity;
import com.pelmevex.app69098.entity.chat.service.ServiceMessageEntity;
import com.pelmevex.app69098.entity.chat.service.ServiceNoticeStatusEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.BottomListDialog;
import com.pelmevex.app69098.wedgit.paging.PagingListener;
import com.pelmevex.app69098.wedgit.paging.PagingScrollListener;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class ServiceDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.rl_expand)
    RelativeLayout rlExpand;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private ProgressDialog progressDialog;

    private BottomListDialog optionsDialog;

    /**
     * page is the next page number to request; it starts at 1 and refresh sets it back to 1. uid
     * is the owner id taken from the first page and used for the person home screen and for
     * unfollowing.
     */
    private int page = 1, uid, serviceId;

    /**
     * loading is true between a request's onBefore and onAfter; hasMore turns false once a page
     * returns no messages.
     */
    private boolean loading = false, hasMore = true;

    private LinearLayoutManager layoutManager;

    private ServiceDetailAdapter adapter;

    private SocialApi<ServiceDetailEntity> detailRequest;

    private ApiRequests<SimpleReplyEntity> replyRequest;

    private ApiRequests<ServiceNoticeStatusEntity> noticeRequest;

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service_detail);
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {//外链唤醒
            Uri data = getIntent().getData();
            if (data != null) {
                try {
                    // Integer.parseInt throws NumberFormatException for a missing (null) or
                    // non-numeric sid, which is caught, so serviceId then keeps its default of 0.
                    serviceId = Integer.parseInt(data.getQueryParameter("sid"));
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
            }
        } else {
            // Without the extra, serviceId becomes -1.
            serviceId = getIntent().getIntExtra("service_id", -1);
        }
        setSlidrCanBack();
        // Views have to be bound before setupList uses swipeRefreshLayout and recyclerView.
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        // The adapter has to exist before reloadFromFirstPage calls adapter.reset().
        setupList();
        reloadFromFirstPage();
    }

    private void setupList() {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes false so the full-screen loading view is not shown over
                // the list; the swipe spinner is stopped in the request's onAfter.
                refresh(false);
            }
        });
        layoutManager = new LinearLayoutManager(activityContext);
        // The handler passed here is the one whose 1103 message reloads the list from the first
        // page.
        adapter = new ServiceDetailAdapter(activityContext, handler);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(activityContext));
        // isLoading and hasMoreData expose the loading and hasMore flags that loadPage's callback
        // maintains.
        recyclerView.addOnScrollListener(new PagingScrollListener(new PagingListener() {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean hasMoreData() {
                return hasMore;
            }

            @Override
            public void onLoadMore() {
                // The footer is the adapter's last row, so setting its height value and notifying
                // only that position redraws the footer before the next page is requested.
                adapter.setFooterHeight(1103);
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
                loadPage(page);
            }

            @Override
            public boolean isReverseLayout() {
                return false;
            }

            @Override
            public int getVisibleThreshold() {
                return 0;
            }
        }));
        // Tapping the failed view starts over from page one with the full loading view.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadFromFirstPage();
            }
        });
    }

    private void reloadFromFirstPage() {
        refresh(true);
    }

    /**
     * flag true shows the full loading view. Either way the adapter is emptied and page 1 is
     * requested, so the first-page branch in handleDetail rebuilds both the detail and the list.
     */
    private void refresh(boolean flag) {
        if (flag) loadingView.startLoading(true);
        adapter.reset();
        page = 1;
        loadPage(page);
    }

    private void loadPage(final int page) {
        // Created once and reused for every page.
        if (detailRequest == null) {
            detailRequest = new SocialApi<>();
        }
        detailRequest.listServiceComments(serviceId, page, new TypedResultCallback<ServiceDetailEntity>() {

            @Override
            public void onSuccess(ServiceDetailEntity object) {
                handleDetail(object);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                // Set before the request goes out and cleared in onAfter, so isLoading reports
                // true while a page is in flight.
                loading = true;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                swipeRefreshLayout.setRefreshing(false);
                loading = false;
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
                // A failure on any page, including later ones, switches to the failed loading
                // view.
                loadingView.showFailed(true, errorCode);
            }

            public void handleDetail(ServiceDetailEntity entity) {
                super.onSuccess(entity);
                if (entity.getRet() == 0) {
                    // page here is the requested page parameter, not the field; the field moves
                    // through ServiceDetailActivity.this.page only when messages arrive. Example:
                    // page 1 with messages moves the field to 2, the next scroll requests 2, and
                    // an empty page 2 leaves the field at 2 with hasMore false.
                    if (page == 1) {
                        if (entity.getData().getMessage() == null || entity.getData().getMessage().size() == 0) {
                            adapter.setFooterHeight(1107);
                            hasMore = false;
                        } else {
                            adapter.setFooterHeight(1104);
                            ServiceDetailActivity.this.page++;
                            hasMore = true;
                        }
                        loadingView.dismissLoadingView();
                        // rlExpand becomes visible in the same step that sets the detail on the
                        // adapter, which onClick reads when it builds the menu.
                        rlExpand.setVisibility(View.VISIBLE);
                        uid = entity.getData().getUid();
                        adapter.setDetail(entity.getData());
                        // toItemList returns an empty list for a null message list, so addItems
                        // never gets null here.
                        adapter.addItems(toItemList(entity.getData().getMessage()));
                        adapter.notifyDataSetChanged();
                    } else {
                        List<ServiceItemEntity> item = toItemList(entity.getData().getMessage());
                        if (item == null || item.size() == 0) {
                            adapter.setFooterHeight(1105);
                            hasMore = false;
                            adapter.notifyItemChanged(adapter.getItemCount() - 1);
                        } else {
                            adapter.setFooterHeight(1104);
                            ServiceDetailActivity.this.page++;
                            hasMore = true;
                            // New items go in before the footer, so insertion starts at the old
                            // count minus one. Example: the detail row, 4 items and the footer
                            // give 6 rows; insertStart is 5, and 3 new items take positions 5 to
                            // 7, pushing the footer to 8.
                            int insertStart = adapter.getItemCount() - 1;
                            adapter.addItems(item);
                            adapter.notifyItemRangeInserted(insertStart, item.size());
                        }
                    }
                } else {
                    // A non-zero ret is shown as a failure, using ret as the error code.
                    loadingView.showFailed(true, entity.getRet());
                }
            }
        });
    }

    /**
     * Flattens each message's items into one list in order, copying the message's type and pushAt
     * onto every item. The last item of each message gets divider type 0 and the others get type
     * 1, which DividerDecoration draws as group spacing and as a thin inset line. Example:
     * messages with 2 items and 1 item give types 1, 0, 0.
     */
    private List<ServiceItemEntity> toItemList(List<ServiceMessageEntity> entryList) {
        List<ServiceItemEntity> itemList = new ArrayList<>();
        // the server may send no message list at all
        if (entryList == null) {
            return itemList;
        }
        for (ServiceMessageEntity entity : entryList) {
            for (ServiceItemEntity item : entity.getItems()) {
            	if (entity.getItems().indexOf(item) == entity.getItems().size() - 1) {
            		item.setDividerType(0);
            	} else {
            		item.setDividerType(1);
            	}
                item.setType(entity.getType());
                item.setPushAt(entity.getPushAt());
                itemList.add(item);
            }
        }
        return itemList;
    }

    /**
     * rl_finish closes the screen; rl_expand opens a bottom menu that is built again from the
     * current detail each time.
     */
    @OnClick({R.id.rl_finish, R.id.rl_expand})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.rl_expand:
            	final List<String> items = new ArrayList<>();
            	items.add(getString(R.string.view_person_home));
                // An ignoreNotice of 0 offers closing notices and any other value offers opening
                // them; unfollow is listed only when isFollow is 1.
                if (adapter.getDetail().getIgnoreNotice() == 0) {
                    items.add(getString(R.string.close_service_notice));
                } else {
                    items.add(getString(R.string.open_service_notice));
                }
            	if (adapter.getDetail().getIsFollow() == 1) {
            		items.add(getString(R.string.cancel_follow));
            	}
                // The dialog is created once and reused; setItems and a new listener are applied
                // on every open so the menu matches the current detail.
                if (optionsDialog == null) {
                    optionsDialog = new BottomListDialog(activityContext, items);
                }
                optionsDialog.setItems(items);
                optionsDialog.setOnItemClickListener(new BottomListDialog.OnListItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    	// Choices are matched by their displayed text against the same string
                    	// resources that built the list. Both notice entries call toggleNotice,
                    	// and the response decides the new state.
                    	if (items.get(position).equals(getString(R.string.view_person_home))) {
	                    	Intent intent = new Intent(activityContext, PersonHomeActivity.class);
	                        // uid is passed as a String extra.
	                        intent.putExtra("uid", "" + uid);
	                        activityContext.startActivity(intent);
                    	} else if (items.get(position).equals(getString(R.string.close_service_notice))) {
                            toggleNotice();
                        } else if (items.get(position).equals(getString(R.string.open_service_notice))) {
                            toggleNotice();
                        } else if (items.get(position).equals(getString(R.string.cancel_follow))) {
                            unfollowService();
                        }
                        optionsDialog.dismiss();
                    }
                });
                optionsDialog.show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Shows msg as the title of one reused progress dialog; hideProgress() dismisses it.
     */
    private void showProgressTitle(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext, 0);
        }
        progressDialog.setTitle(msg);
        progressDialog.show();
    }

    private void hideProgress() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    /**
     * Sends followUser for the owner's uid with 0 as the second argument. On ret 0 it clears
     * isFollow, lowers followers by one (12 becomes 11) and redraws row 0. The progress title
     * shows in onBefore and hides in onAfter, so it is dismissed after errors as well.
     */
    private void unfollowService() {
        if (replyRequest == null) replyRequest = new ApiRequests<>();
        replyRequest.followUser("" + uid, 0, new TypedResultCallback<SimpleReplyEntity>() {

            @Override
            public void onSuccess(SimpleReplyEntity object) {
                handleSimpleReply(object);
            }

            @Override
            public void onBefore(Request request) {
                showProgressTitle("取消中...");
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                hideProgress();
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
            }

            public void handleSimpleReply(SimpleReplyEntity entity) {
                super.onSuccess(entity);
                if (entity.getRet() == 0) {
                	ServiceDetailEntity.DataEntity data = adapter.getDetail();
                    data.setIsFollow(0);
                    int followers = data.getFollowers() - 1;
                    adapter.getDetail().setFollowers(followers);
                    adapter.notifyItemChanged(0);
                }
            }
        });
    }

    /**
     * Requests the notice status for serviceId and, on ret 0, copies ignoreNotice from the
     * response into the adapter's detail and redraws row 0, so the next menu open offers the
     * option that matches the new value.
     */
    private void toggleNotice() {
        if (noticeRequest == null) noticeRequest = new ApiRequests<>();
        noticeRequest.loadServiceById(serviceId, new TypedResultCallback<ServiceNoticeStatusEntity>() {

            @Override
            public void onSuccess(ServiceNoticeStatusEntity object) {
                handleNoticeStatus(object);
            }

            @Override
            public void onBefore(Request request) {
                showProgressTitle("加载中...");
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                hideProgress();
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int errorCode) {
                super.onError(request, e, errorCode);
            }

            public void handleNoticeStatus(ServiceNoticeStatusEntity entity) {
                super.onSuccess(entity);
                if (entity.getRet() == 0) {
                    adapter.getDetail().setIgnoreNotice(entity.getData().getIgnoreNotice());
                    adapter.notifyItemChanged(0);
                }
            }
        });
    }

    /**
     * Only what 1103 is handled; it reloads from page one with the full loading view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1103) {
                reloadFromFirstPage();
            }
        }
    };

    /**
     * Draws separators below message rows. getItemOffsets reserves space under each message row
     * and onDraw paints into that space: a full-width band of groupSpacing in the background
     * colour for divider type 0, and a 1-pixel line starting leftInset from the left edge for type
     * 1. Position 0 and the last position are skipped, and position p maps to items[p - 1].
     */
    class DividerDecoration extends RecyclerView.ItemDecoration {

        private int dividerColor = Color.parseColor("#E5E5E5");

        private int backgroundColor = Color.parseColor("#F7F7F7");

        private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private int dividerHeight, groupSpacing, leftInset;

        public DividerDecoration(Context context) {
            paint.setColor(backgroundColor);
            dividerHeight = 1;
            // Both spacings are given in dp and converted to pixels here; dividerHeight is a raw 1
            // pixel.
            groupSpacing = DensityUtil.dp2px(context, 5.0F);
            leftInset = DensityUtil.dp2px(context, 20.0F);
        }
        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(canvas, parent, state);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                // getChildAdapterPosition returns NO_POSITION (-1) for a view that is being
                // removed, and the position > 0 check skips that case as well.
                int position = recyclerView.getChildAdapterPosition(view);
                if (position > 0 && position < adapter.getItemCount() - 1) {
                	List<ServiceItemEntity> items = adapter.getItems();
                	ServiceItemEntity item = items.get(position - 1);
                	if(item.getDividerType() == 0) {
		            	int s = view.getBottom();
		            	int f = s + groupSpacing;
		            	int r = parent.getWidth();
		            	// Both branches share one Paint, so its colour is set again on every draw.
		            	paint.setColor(backgroundColor);
		            	canvas.drawRect(0, s, r, f, paint);
                	} else {
		            	int s = view.getBottom();
		            	int f = s + dividerHeight;
		            	int l = leftInset;
		            	int r = parent.getWidth();
		            	paint.setColor(dividerColor);
		            	canvas.drawRect(l, s, r, f, paint);
					}
				}
            }
        }

        @Override
        public void onDrawOver(Canvas parent, RecyclerView view, RecyclerView.State state) {
            super.onDrawOver(parent, view, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The bounds match onDraw, so paint lands only in space that was reserved here.
            int position = recyclerView.getChildAdapterPosition(view);
            if (position > 0 && position < adapter.getItemCount() - 1) {
                List<ServiceItemEntity> items = adapter.getItems();
            	ServiceItemEntity item = items.get(position - 1);
            	if(item.getDividerType() == 0) {
            	    outRect.bottom = groupSpacing;
            	} else {
            	    outRect.bottom = dividerHeight;
            	}
            }
        }

    }
}
