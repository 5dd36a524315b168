/*
 * Shows one user's posts in a ListView and loads them page by page, where each later page is
 * requested from the adapter's last id. initData reads the viewing rules from the arguments,
 * registers on the event bus and wires the placeholder header, adapter, scroll listener and
 * load-more callback. loadData then requests the first page. loadAlbum checks the viewing rules
 * and sends the request, and its callback either fills an empty list, with a header or message, or
 * appends later pages. The two onEvent handlers replace the rules, clear the adapter and start
 * again from page zero.
 */
package com.pelmevex.app69098.fragment.person;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.ScrollableFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.pai.UserAlbumEntity;
import com.pelmevex.app69098.e.model.ListPagingState;
import com.pelmevex.app69098.e.model.PagingState;
import com.pelmevex.app69098.fragment.adapter.AdapterCallbacks;
import com.pelmevex.app69098.fragment.adapter.AlbumAdapter;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.StringUtils;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;

import ru.noties.scrollable.CanScrollVerticallyDelegate;

public class AlbumFragment extends ScrollableFragment implements CanScrollVerticallyDelegate {

    private AlbumAdapter adapter;
    @BindView(R.id.lv_ablum)
    ListView mListView;
    private Context mContext;
    private ApiRequests<UserAlbumEntity> albumRequester;
    private boolean loading = false;
    /**
     * Only the first call to loadData and the two event handlers read this field; later pages are
     * requested by last id instead.
     */
    private int pageState = 0; //0是第1页
    private int userId = 0;
    /**
     * These four stay -1 when the argument is missing. listWho drives getAccessHint, listHowLong
     * picks the time span shown in messages, and the follow and fan flags count as set only when
     * equal to 1.
     */
    private int listWho = -1;
    private int listHowLong = -1;
    private boolean hasMore = true;
    private int listIsFollow = -1;
    private int listIsFan = -1;

    /**
     * Each value goes into the bundle under the key initData reads back; user_list_is_faned is
     * stored under the key "user_list_is_fan".
     */
    public static AlbumFragment newInstance(int uid, int user_list_who, int user_list_how_long, int user_list_is_follow, int user_list_is_faned) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        bundle.putInt("user_list_who", user_list_who);
        bundle.putInt("user_list_how_long", user_list_how_long);
        bundle.putInt("user_list_is_follow", user_list_is_follow);
        bundle.putInt("user_list_is_fan", user_list_is_faned);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        showLoading();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The check keeps repeated initData calls from registering this fragment on the bus twice;
        // onDestroy removes the registration.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        mContext = getContext();
        if (getArguments() != null) {
            // getInt returns 0 when "uid" is absent, so userId then stays 0.
            userId = getArguments().getInt("uid");
        }
        albumRequester = new ApiRequests<>();

        if (getArguments() != null) {
            listWho = getArguments().getInt("user_list_who", -1);
            listHowLong = getArguments().getInt("user_list_how_long", -1);
            listIsFollow = getArguments().getInt("user_list_is_follow", -1);
            listIsFan = getArguments().getInt("user_list_is_fan", -1);

        }
        // The placeholder is inflated against the list for layout params but not attached, then
        // added as a header before setAdapter, so ListView positions include it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_header_placeholder, mListView, false);
        mListView.addHeaderView(view);
        adapter = new AlbumAdapter(context, userId);
        mListView.setAdapter(adapter);
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
        mListView.setOnScrollListener(new ScrollListener());
        // Load-more from the adapter asks for the page after the adapter's last id, the same
        // request the scroll listener makes.
        adapter.setLoadMoreListener(new AdapterCallbacks.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadAlbum(userId, adapter.getLastId());
            }
        });
    }

    @Override
    public void loadData() {
        // pageState is 0 here unless an event has run, so this loads the first page.
        loadAlbum(userId, pageState);
    }

    /**
     * The second argument is 0 for the first page and otherwise the last loaded id. For another
     * user's feed, a non-empty hint from getAccessHint is shown and no request is made. If the
     * check throws, it is only logged and the request still goes out.
     */
    private void loadAlbum(final int uid, final int pageState) {
        try {
            // Only another user's feed is checked; the current user's own feed always goes
            // straight to the request.
            if (userId != UserManager.getInstance().getUid()) {
                String hint = getAccessHint();
                if (!StringUtils.isEmpty(hint)) {
                    loadingView.showMessage(hint);
                    return;
                }
            }
        } catch (Exception e) {
            // A failure here is only printed, and control falls through to the request below.
            e.printStackTrace();
        }
        albumRequester.loadUserFeedSince(uid, pageState, new TypedResultCallback<UserAlbumEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onError(Request request, Exception e, int httpErrorCode) {
                super.onError(request, e, httpErrorCode);
                // pageState here is the parameter, not the field, so only a first-page failure
                // shows the failure screen; its retry reloads page 0 for the same userId.
                if (pageState == 0) {
                    loadingView.showFailed(httpErrorCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadingView.showLoading(false);
                            loadAlbum(AlbumFragment.this.userId, 0);
                        }
                    });
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onSuccess(UserAlbumEntity userAlbumEntity) {
                super.onSuccess(userAlbumEntity);
                // The loading view is hidden for any response that arrives, before ret is checked.
                loadingView.hide();
                try {


                    // ret 0 is success; any other value sets footer state 3 and toasts the
                    // server's text.
                    if (userAlbumEntity.getRet() == 0) {

                        // An adapter count of at most 1 is taken to mean nothing has loaded yet,
                        // so this response is handled as the first page.
                        if (adapter.getCount() <= 1) {
                            String header_state = null;
                            if (userAlbumEntity.getData() != null) {
                                // An empty first page for another user becomes a message. Logged
                                // out with listWho 0 shows the no-login text. Logged in,
                                // listHowLong 3, 2 or 1 fills the time text with ten days, one
                                // month or half a year.
                                if (userAlbumEntity.getData().size() == 0) {
                                    if (userId != UserManager.getInstance().getUid()) {
                                        if (!UserManager.getInstance().isLogin()) {
                                            if (listWho == 0) {
                                                header_state = context.getResources().getString(R.string.check_no_login_dynamic);
                                                loadingView.showMessage(header_state);
                                            }
                                        } else {
                                            if (listHowLong == 3) {
                                                header_state = context.getResources().getString(R.string.check_time_daynamic, "十天");
                                            } else if (listHowLong == 2) {
                                                header_state = context.getResources().getString(R.string.check_time_daynamic, "一个月");
                                            } else if (listHowLong == 1) {
                                                header_state = context.getResources().getString(R.string.check_time_daynamic, "半年");
                                            }
                                            // listHowLong 0 or -1 means no time limit applies, so
                                            // the plain empty screen is shown instead of a time
                                            // message.
                                            if (listHowLong != 0 && listHowLong != -1) {
                                                loadingView.showMessage(header_state);
                                            } else {
                                                loadingView.showEmpty(ConfigHelper.getEmptyDrawable(context), "并没有发表过动态哦");
                                            }
                                        }

                                    } else {
                                        loadingView.showEmpty(ConfigHelper.getEmptyDrawable(context), "并没有发表过动态哦");
                                    }


                                } else {

                                    // A non-empty first page builds the same hint, but shows it as
                                    // list header text above the data instead of replacing the
                                    // list.
                                    if (userId != UserManager.getInstance().getUid()) {
                                        if (!UserManager.getInstance().isLogin()) {
                                            if (listWho == 0) {
                                                header_state = context.getResources().getString(R.string.check_no_login_dynamic);
                                            }
                                        } else {
                                            if (listHowLong == 3) {
                                                header_state = context.getResources().getString(R.string.check_time_daynamic, "十天");
                                            } else if (listHowLong == 2) {
                                                header_state = context.getResources().getString(R.string.check_time_daynamic, "一个月");
                                            } else if (listHowLong == 1) {
                                                header_state = context.getResources().getString(R.string.check_time_daynamic, "半年");
                                            }
                                        }
                                    }
                                    adapter.setData(userAlbumEntity.getData());
                                    // Footer state 2 follows a filled first page or an empty later
                                    // page, 4 follows an appended page, and 3 follows null data or
                                    // a failed ret.
                                    adapter.setFooterState(2);
                                    if (!StringUtils.isEmpty(header_state)) adapter.setHeaderText(header_state);
                                }

                            } else {
                                // Null data on the first page is treated like a server error for
                                // the footer.
                                adapter.setFooterState(3);
                            }


                        } else {
                            // For a later page, null or empty data only updates the footer; the
                            // list keeps what it already shows.
                            if (userAlbumEntity.getData() == null || userAlbumEntity.getData().size() == 0) {
                                adapter.setFooterState(2);
                            } else {
                                adapter.appendData(userAlbumEntity.getData());
                                adapter.setFooterState(4);
                            }
                        }
                    } else {
                        adapter.setFooterState(3);
                        Toast.makeText(mContext, userAlbumEntity.getText(), Toast.LENGTH_SHORT).show();
                    }
                    // Clearing the flag here lets the scroll listener start another load; this
                    // line is only reached when no NotFoundException was thrown above.
                    loading = false;
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initModule(Module module) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    public void onFirstLoad() {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public boolean canScrollVertically(int direction) {
        // The scrollable container asks this list whether it can still move in the given
        // direction, which decides whether the list or the outer layout scrolls.
        return mListView.canScrollVertically(direction);
    }

    @Override
    public View getScrollableView() {
        return mListView;
    }

    // Returns a hint when the current user may not see this user's posts, otherwise null
    private String getAccessHint() {
        String state = null;

        // Logged out: listWho 1 needs login, 3 or 4 gives no permission, and 2 needs a follow.
        // Logged in: 4 is refused, 2 passes if the user follows or is a fan, and 3 passes only for
        // a fan. Example: logged in, listWho 2, listIsFollow 0, listIsFan 1 returns null, so the
        // request is sent. Any other listWho returns null.
        if (!UserManager.getInstance().isLogin()) {
            if (listWho == 1) {
                state = context.getResources().getString(R.string.check_no_login);
            } else if (listWho == 3 || listWho == 4) {
                state = context.getResources().getString(R.string.check_no_permission);
            } else if (listWho == 2) {
                state = context.getResources().getString(R.string.check_no_follow);
            }
        } else {

            if (listWho == 4) {
                state = context.getResources().getString(R.string.check_no_permission);
            } else if (listWho == 2) {
                if (listIsFollow == 1 || listIsFan == 1) {
                    return null;
                }
                state = context.getResources().getString(R.string.check_no_follow);
            } else if (listWho == 3) {
                if (listIsFan == 1) {
                    return null;
                }
                state = context.getResources().getString(R.string.check_no_permission);
            }
        }
        return state;
    }

    /**
     * The event's fields map to the rules as follows: column count goes to the fan flag, page
     * index to the follow flag, hover index to the time span and selected index to the listWho
     * rule. The adapter is cleared before reloading so that count check in onSuccess sees an empty
     * list and treats the reply as a first page.
     */
    public void onEvent(ListPagingState event) {
        if (event.isLoaded()) {
            listIsFan = event.getColumnCount();
            listIsFollow = event.getPageIndex();
            listHowLong = event.getHoverIndex();
            listWho = event.getSelectedIndex();
            pageState = 0;
            adapter.reset();
            loadAlbum(userId, pageState);
        }
    }

    /**
     * Same as the handler above but fires on refresh, and the follow flag comes from the page
     * number.
     */
    public void onEvent(PagingState event) {
        if (event.isRefreshing()) {
            listIsFan = event.getColumnCount();
            listIsFollow = event.getPageNumber();
            listHowLong = event.getHoverIndex();
            listWho = event.getSelectedIndex();
            pageState = 0;
            adapter.reset();
            loadAlbum(userId, pageState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initData, so the bus holds no reference after the
        // fragment is destroyed.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Starts the next page when scrolling stops near the bottom and no load is running. Example:
     * with an adapter count of 10, a last visible position of 9 passes the check 9 >= 9.
     */
    public class ScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            int lastPosition = mListView.getLastVisiblePosition();
            int count = adapter.getCount();
            LogUtil.log("lastposition:" + lastPosition + "____count:" + count);
            if (scrollState == SCROLL_STATE_IDLE && lastPosition >= count - 1 && !loading) {
                // The flag is set before the request so idle events that arrive before the reply
                // do not send it twice.
                loading = true;
                loadAlbum(userId, adapter.getLastId());
                // Footer state 1 is set after the request is sent; the reply's handler overwrites
                // it.
                adapter.setFooterState(1);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }
}
