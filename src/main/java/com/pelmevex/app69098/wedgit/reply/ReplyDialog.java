/*
 * Shows a bottom-sheet dialog that lists the replies for one contentId, loads them page by page
 * through PostApi2 and lets the user post new replies. The constructor inflates and sizes the
 * sheet and starts the first load. loadReplies then feeds each response into ReplyListAdapter and
 * updates the shared paging fields page, cursor, floor, loading and hasMore, which the scroll
 * listener reads through PagingListener. The retry buttons, footer actions and reopen all restart
 * loading through that same call. The dialog registers on the application bus in show and
 * unregisters on dismiss, and its onEvent handlers act only on events whose id equals contentId.
 */
package com.pelmevex.app69098.wedgit.reply;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.adapter.PaiReplyItem;
import com.pelmevex.app69098.activity.infoflow.GdtAdAdapter;
import com.pelmevex.app69098.base.adapter2.InfoFlowAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyCallBackEntity;
import com.pelmevex.app69098.event.pai.LayoutSpec;
import com.pelmevex.app69098.event.pai.PageQuery;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.util.AdViewHelper;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.LoadingView;
import com.pelmevex.app69098.wedgit.PaiNewReplyView;
import com.pelmevex.app69098.wedgit.paging.PagingListener;
import com.pelmevex.app69098.wedgit.paging.PagingScrollListener;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

public class ReplyDialog extends BottomSheetDialog implements View.OnClickListener {

    private Context context;
    private FragmentManager fragmentManager;
    private LoadingView loadingView;
    private VirtualLayoutManager layoutManager;
    private ReplyListAdapter adapter;
    private PostApi2<ModuleDataEntity> dataLoader;
    private OnReplyPostedListener replyListener;
    private OnDataResetListener dataResetListener;

    /**
     * Page number sent with each request, starting at 1. It moves forward only after a successful
     * page that leaves reply items in the adapter while floor is 0 or less.
     */
    private int page = 1;
    /**
     * Cursor sent with each request. It is replaced from every response with ret 0, even an empty
     * one, and is reset to 0 together with page.
     */
    private int cursor = 0;
    private int replyCount;
    /**
     * Sent with each request. When it is positive, a successful page ends paging with footer state
     * 1109, and the 1109 footer action sets it back to 0.
     */
    private int floor;
    private int contentId;
    /**
     * Set in onBefore and cleared in onAfter of every request, and reported to the paging scroll
     * listener through isLoading.
     */
    private boolean loading = false;
    private boolean hasMore = true;

    private TextView replyCountText;
    private PaiNewReplyView replyView;

    private ReplyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ReplyDialog(Context context, FragmentManager fragmentManager, int contentId,
            int replyCount, int floor) {
        // The public constructor always uses the transparent_dialog theme through the private
        // constructor.
        this(context, R.style.transparent_dialog);
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.contentId = contentId;
        this.replyCount = replyCount;
        this.floor = floor;
        // Runs last because it starts the first request, which needs contentId, replyCount and
        // floor already set.
        setupDialog();
    }

    private void setupDialog() {
        // A tap on the decor view's first child dismisses the dialog.
        if (getWindow() != null) {
            (((ViewGroup) getWindow().getDecorView()).getChildAt(0)).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismiss();
                        }
                    });
        }
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_pai_reply_list, null,
                false);
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.AnimBottom);
        }
        // Pairs with the bus registration in show, so each show/dismiss cycle registers and
        // unregisters once.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MyApplication.getBus().unregister(ReplyDialog.this);
            }
        });
        // setupBottomSheet looks up design_bottom_sheet, which BottomSheetDialog creates when
        // setContentView wraps the content, so the content view must be set first. initViews must
        // create loadingView and the adapter before the first showLoading and loadReplies.
        setContentView(rootView);
        setupBottomSheet(rootView);
        initViews(rootView);
        loadingView.showLoading(false);
        loadReplies();
    }

    private void setupBottomSheet(View rootView) {
        RelativeLayout contentView = (RelativeLayout) rootView.findViewById(R.id.rl_content);
        if (getWindow() != null) {
            // A dim amount of 0 leaves the screen behind the sheet undimmed.
            getWindow().setDimAmount(0);
            this.setCanceledOnTouchOutside(true);
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            ViewGroup bottomSheetView = (ViewGroup) decorView.findViewById(
                    R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetView);
            // Both the content height and the peek height are 77% of the screen height, so the
            // sheet opens at its full size. For a 2000 px screen, the height is 1540 px. Skipping
            // the collapsed state makes a dragged-down sheet go straight to hidden.
            int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.77f);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            params.height = height;
            contentView.setLayoutParams(params);
            behavior.setPeekHeight(height);
            behavior.setSkipCollapsed(true);
        }
    }

    private void initViews(View rootView) {
        replyCountText = (TextView) rootView.findViewById(R.id.tv_reply_num);
        // The header shows the count followed by a fixed text suffix. reopen, the delete event and
        // the reply callback update it the same way.
        replyCountText.setText(replyCount + "条评论");
        loadingView = (LoadingView) rootView.findViewById(R.id.loadingView);
        // Retrying after a failure, or after an empty result, reloads the same page and cursor,
        // because a failed or empty first load does not advance page.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingView.showLoading(false);
                loadReplies();
            }
        });
        loadingView.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingView.showLoading(false);
                loadReplies();
            }
        });
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ReplyListAdapter(context, contentId, fragmentManager, recyclerView.getRecycledViewPool(),layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(new InfoFlowAdapter.FooterActionListener() {
            @Override
            public void onFooterAction(int state) {
                // Footer state 1106 repeats the last request, which is the same page because
                // failures never advance page. State 1108 opens the editor for a new top-level
                // reply.
                if (state == 1106) {
                    loadReplies();
                } else if (state == 1109) {
                    // State 1109 restarts from the first page. Setting floor to 0 lets later
                    // successes keep paging. The items are cleared before reloading so the new
                    // first page is not appended after the old list.
                    page = 1;
                    cursor = 0;
                    floor = 0;
                    if (dataResetListener != null) {
                        dataResetListener.onDataReset();
                    }
                    adapter.clearItems();
                    loadReplies();
                    loadingView.showLoading(false);
                } else if (state == 1108) {
                    openReplyEditor(contentId);
                }
            }
        });
        recyclerView.addOnScrollListener(new PagingScrollListener(new PagingListener() {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean hasMore() {
                return hasMore;
            }

            @Override
            public void onLoadMore() {
                // Sets the footer to state 1103 before requesting the next page with the current
                // page and cursor.
                adapter.setFooterState(1103);
                loadReplies();
            }

            @Override
            public boolean isReverseLayout()
            {
                return false;
            }

            @Override
            public int getVisibleThreshold()
            {
                // A threshold of 0 with a non-reversed layout is passed to PagingScrollListener
                // along with the loading and hasMore flags.
                return 0;
            }
        }));
        ((RelativeLayout) rootView.findViewById(R.id.rl_close)).setOnClickListener(this);
        ((LinearLayout) rootView.findViewById(R.id.ll_reply)).setOnClickListener(this);
    }

    /**
     * A single PostApi2 instance is created lazily and reused for every page. Each call sends
     * contentId as a string plus the current page, cursor and floor.
     */
    private void loadReplies() {
        if (dataLoader == null) {
            dataLoader = new PostApi2<>();
        }
        dataLoader.loadSideReplyPage("" + contentId, page, cursor, floor, new TypedResultCallback<ModuleDataEntity>()
        {
            @Override
            public void onSuccess(ModuleDataEntity result) {
                handleSuccess(result);
            }

            // A ret of 0 counts as success; any other value is treated as a failure. On success,
            // getData() is dereferenced without a null check, so a successful response must carry
            // data.
            public void handleSuccess(ModuleDataEntity moduleDataEntity) {
                super.onSuccess(moduleDataEntity);

                if (moduleDataEntity.getRet() == 0) {
                    loadingView.dismissLoadingView();
                    // For a non-empty feed, the items are appended and the outcome depends on what
                    // the adapter now holds. Example: on page 1 with floor 0, ten replies move
                    // page to 2, set footer 1104 and keep hasMore true, so the next scroll
                    // requests page 2 with the new cursor.
                    if (moduleDataEntity.getData().getFeed() != null && moduleDataEntity.getData().getFeed().size() > 0)
                    {
                        adapter.addDataEntity(moduleDataEntity.getData());
                        if(adapter.getItemsOfType(PaiReplyItem.class).size() > 0){
                            // Reply items exist but floor is positive, so paging stops with footer
                            // 1109. That footer's action resets floor and reloads from page 1.
                            if(floor <= 0){
                                hasMore = true;
                                page++;
                                adapter.setFooterState(1104);
                            }
                            else{
                                hasMore = false;
                                adapter.setFooterState(1109);
                            }
                        }
                        else {
                            // The feed added no reply items at all (for example, only ads), so
                            // paging stops with footer 1108.
                            hasMore = false;
                            adapter.setFooterState(1108);
                        }
                    }
                    else {
                        // An empty feed ends paging. On page 1 the footer shows 1108, and on later
                        // pages it shows 1105.
                        if (page == 1)
                        {
                            adapter.setFooterState(1108);
                            adapter.notifyDataSetChanged();
                            hasMore = false;
                        }
                        else {
                            hasMore = false;
                            adapter.setFooterState(1105);
                        }
                    }
                    cursor = moduleDataEntity.getData().getCursor();
                }
                else
                {
                    // A failed first page replaces the list with the loading view's failure state,
                    // keyed by the ret code. A failed later page only sets footer 1106, whose
                    // action retries that same page.
                    if (page == 1)
                    {
                        loadingView.showFailed(moduleDataEntity.getRet());
                    }
                    else
                    {
                        adapter.setFooterState(1106);
                    }
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                // The loading flag spans from onBefore to onAfter, so the scroll listener sees a
                // load in progress for the whole request.
                loading = true;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loading = false;
            }

            @Override
            public void onError(Request call, Exception e, int id) {
                super.onError(call, e, id);

                // A transport error is shown the same way as a nonzero ret: in the loading view on
                // page 1, and as footer 1106 on later pages.
                if (page == 1) {
                    loadingView.showFailed(id);
                } else {
                    adapter.setFooterState(1106);
                }
            }
        });
    }

    /**
     * Resets page and cursor and reloads, but keeps floor and the current items. ReplyListAdapter
     * skips replies whose id is already listed, so a reloaded first page adds no duplicates.
     */
    public void reopen(int replyCount) {
        page = 1;
        cursor = 0;
        this.replyCount = replyCount;
        replyCountText.setText(this.replyCount + "条评论");
        loadingView.showLoading(false);
        loadReplies();
        show();
    }

    @Override
    public void show() {
        super.show();
        // The isRegistered check keeps repeated show calls, such as those from reopen, from
        // registering the dialog twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                dismiss();
                break;

            case R.id.ll_reply:
                // Logged-in users get the editor for a new top-level reply; everyone else is sent
                // to the login screen.
                if (UserManager.getInstance().isLogin()) {
                    openReplyEditor(contentId);
                } else {
                    UrlOpener.startLogin(context);
                }
                break;
        }
    }

    /**
     * When getPageIndex equals contentId, the editor opens with getPageSize as the reply id and
     * getKeyword as the nickname.
     */
    public void onEvent(PageQuery query) {
        if (query.getPageIndex() == contentId) {
            showReplyEditor(query.getPageIndex(), query.getPageSize(), query.getKeyword());
        }
    }

    /**
     * When getPosition equals contentId, the count drops by one and the reply whose id equals
     * getCount is removed from the list.
     */
    public void onEvent(LayoutSpec event) {
        if (event.getPosition() == contentId) {
            replyCount = replyCount - 1;
            replyCountText.setText(replyCount + "条评论");
            adapter.removeReply(event.getCount());
        }
    }

    /**
     * A reply id of 0 and an empty nickname open the editor for a new top-level reply.
     */
    private void openReplyEditor(int contentId) {
        showReplyEditor(contentId, 0, "");
    }

    /**
     * One PaiNewReplyView is reused, and its callback is replaced on every call, so only the
     * latest callback receives the result.
     */
    private void showReplyEditor(int contentId, int replyId, String nickName) {
        if (replyView == null) {
            replyView = new PaiNewReplyView();
        }
        replyView.show(fragmentManager, contentId, replyId, nickName);
        replyView.setReplyCallback(new PaiNewReplyView.ReplyCallback() {
            @Override
            public void onReply( PaiReplyCallBackEntity entity) {
                //发表新评论，则插入到数据列表中，并滚动到最顶部
                adapter.onReplyResult(entity.getReply());
                // Scrolls to position 0 because onReplyResult inserts the new reply at the top.
                layoutManager.scrollToPosition(0);
                // The list now holds a reply, so footer state 1108 is switched to 1105. Any other
                // footer state is left unchanged.
                if (adapter.getFooterState() == 1108) {
                    adapter.setFooterState(1105);
                }
                replyCount = replyCount + 1;
                replyCountText.setText(replyCount + "条评论");
                if (replyListener != null) {
                    replyListener.onReplyPosted(entity);
                }
            }
        });
    }

    public void setOnReplyPostedListener(
            OnReplyPostedListener listener) {
        this.replyListener = listener;
    }

    public void setOnDataResetListener(OnDataResetListener listener) {
        dataResetListener = listener;
    }

    public interface OnReplyPostedListener {
        void onReplyPosted(PaiReplyCallBackEntity entity);
    }

    public interface OnDataResetListener {
        void onDataReset();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Runs releaseItemViews over the adapter's items each time the dialog stops.
        releaseItemViews(adapter);
    }

    /**
     * For each GdtAdAdapter item whose ad entity holds a view group that AdViewHelper reports as
     * containing an ad view, the ad is removed and the entity's view group reference is cleared.
     * All other items are left untouched.
     */
    protected void releaseItemViews(InfoFlowAdapter adapter) {
        if (adapter != null && adapter.getItems() != null) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (adapter.getItems().get(i) instanceof GdtAdAdapter) {
                    GdtAdAdapter item = (GdtAdAdapter) adapter.getItems().get(i);
                    if (item != null && item.getAdEntity() != null && item.getAdEntity().getViewGroup() != null) {
                        //先判断下是否存在广点通adview
                        ViewGroup nativeAdView = item.getAdEntity().getViewGroup();
                        if (nativeAdView != null && AdViewHelper.hasAdView(nativeAdView)) {
                            AdViewHelper.removeAd(nativeAdView);
                            item.getAdEntity().setViewGroup(null);
                        }
                    }
                }
            }
        }
    }
}
