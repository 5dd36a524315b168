/*
 * Shows a group's members in a five-column grid, loaded page by page from SocialApi, with a search
 * overlay that queries the server by keyword. initData reads the group from intent extras, wires
 * the views in setupViews and requests page 1. Scrolling to the end bumps pageIndex and calls
 * getData again, while pull-to-refresh resets it to 1. pageIndex, canLoadMore and isEnd are shared
 * by the scroll listener and the request callbacks, so a scroll-triggered load does not start
 * while one is running and stops after the last page. Typing in the search box is debounced
 * through WeakActivityHandler, and bus events add or remove members and adjust the shown count.
 */
package com.pelmevex.app69098.activity.Chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.ContactsSearchAdapter;
import com.pelmevex.app69098.activity.Chat.adapter.GroupMemberAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import com.pelmevex.app69098.entity.chat.GroupMembersEntity;
import com.pelmevex.app69098.contact.ContactsPageResult;
import com.pelmevex.app69098.contact.ContactsResult;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.util.StringUtils;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class GroupMembersActivity extends BaseActivity {

    private Toolbar toolBar;
    private RecyclerView memberList;
    private GroupMemberAdapter memberAdapter;
    private ContactsSearchAdapter searchAdapter;
    private InputMethodManager inputMethodManager;
    /**
     * Debounce window for search: a search runs only after the text has stayed unchanged for this
     * many milliseconds.
     */
    private final int searchDelayMs = 500;
    private RecyclerView contactsList;
    private LinearLayout searchContainer;
    private EditText searchInput;
    private RelativeLayout searchLayout;
    private SwipeRefreshLayout refreshLayout;
    private SocialApi<GroupMembersEntity> memberApi;
    private int groupId;
    private int isAdmin;
    private TextView cancelButton;
    /**
     * 1-based page requested by getData; reset to 1 on refresh and incremented before each
     * scroll-triggered load.
     */
    private int pageIndex = 1;
    private GridLayoutManager gridLayoutManager;
    private int groupMaxNum;
    private int groupNum;
    /**
     * Carries the delayed search message (what = 1); its pending messages are dropped in
     * onDestroy.
     */
    private WeakActivityHandler handler = new WeakActivityHandler(this);
    /**
     * False between a page request's onBefore and onAfter, so the scroll listener does not start
     * another load meanwhile.
     */
    private boolean canLoadMore = true;
    /**
     * Set from the last successful page's is_end flag; once true, scrolling to the bottom no
     * longer requests pages.
     */
    private boolean isEnd = false;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle paramBundle) {
        // Views are looked up in findViews, so the layout must be set before it runs.
        setContentView(R.layout.activity_group_members);
        setSlidrCanBack();
        findViews();
        MyApplication.getBus().register(this);
        if (getIntent() != null) {
            groupId = getIntent().getIntExtra("groupId", 0);
            isAdmin = getIntent().getIntExtra("is_admin", 0);
            groupNum = getIntent().getIntExtra("groupNum", 0);
            groupMaxNum = getIntent().getIntExtra("groupMaxNum", 0);
        }
        // A missing groupId extra defaults to 0, and with no group there is nothing to load, so
        // the screen closes before any view setup or request; the bus registration above is still
        // undone in onDestroy.
        if (groupId == 0) {
            finish();
            return;
        }
        if (loadingView != null) {
            loadingView.showLoading(true);
        }
        setupViews();
        getData();
    }

    private void findViews() {
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        contactsList = (RecyclerView) findViewById(R.id.recyclerView);
        memberList = (RecyclerView) findViewById(R.id.listview);
        searchContainer = (LinearLayout) findViewById(R.id.ll_search_contacts);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        searchInput = (EditText) findViewById(R.id.edit_contacts_name);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_search);
        cancelButton = (TextView) findViewById(R.id.cancel);
    }

    private void setupViews() {
        setupToolbar(toolBar, "全部群成员");
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page; onSuccess clears the adapter when the page
                // is 1, and any older page still in flight is discarded because its captured page
                // no longer matches.
                pageIndex = 1;
                getData();
            }
        });
        gridLayoutManager = new GridLayoutManager(this, 5);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 1203 or 3 span the whole row of five columns; every other
                // item fills a single cell.
                if (memberAdapter.getItemViewType(position) == 1203
                        || memberAdapter.getItemViewType(position) == 3) {
                    return 5;
                } else {
                    return 1;
                }
            }
        });
        memberList.setLayoutManager(gridLayoutManager);
        // The adapter gets the handler plus the admin flag and the counts read from the intent
        // extras.
        memberAdapter = new GroupMemberAdapter(this, groupId, handler, isAdmin, groupNum, groupMaxNum);
        memberList.setAdapter(memberAdapter);
        memberAdapter.setOnSearchClickListener(new GroupMemberAdapter.OnSearchClickListener() {
            @Override
            public void onSearchClick() {
                // Tapping the adapter's search item shows the overlay and focuses the input before
                // toggling the keyboard.
                searchContainer.setVisibility(View.VISIBLE);
                searchInput.requestFocus();//自动获取焦点
                toggleSoftKeyboard();
            }
        });
        memberList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when the last adapter item is fully visible and scrolling has
                // stopped; e.g. with 21 items, last visible position 20 gives 20 + 1 == 21.
                if (gridLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == memberAdapter.getItemCount()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (canLoadMore && !isEnd) {
                            // Footer state 1103 is set before the request; onSuccess later sets
                            // 1104 or 1105, and a failure without a loadingView sets 1106.
                            memberAdapter.setFooterState(1103);
                            // The page is advanced before getData so both the request and its
                            // captured requestPage use the new value.
                            pageIndex++;
                            getData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        contactsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchAdapter = new ContactsSearchAdapter(this);
        contactsList.setAdapter(searchAdapter);
        searchContainer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                LogUtil.d("ll_search_contacts", "onClick");
                // Tapping the overlay background dismisses the search and its keyboard.
                hideSoftKeyboard();
                searchContainer.setVisibility(View.GONE);
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text hides results at once; a search message still pending is
                // harmless because handleMessage rechecks that the input is non-empty.
                if (StringUtils.isEmpty(s.toString())) {
                    searchAdapter.clearResults();
                    contactsList.setVisibility(View.GONE);
                } else {
                    // Dropping the pending message and reposting restarts the 500 ms wait, so a
                    // run of quick keystrokes yields one search for the final text.
                    if (handler.hasMessages(1)) {
                        handler.removeMessages(1);
                    }
                    handler.sendEmptyMessageDelayed(1, searchDelayMs);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also hides a loading view that searchMember may have switched to its empty
                // state.
                loadingView.hideLoading();
                searchContainer.setVisibility(View.GONE);
                hideSoftKeyboard();
            }
        });
    }

    private void hideSoftKeyboard() {
        if(inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // Skips hiding when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN, and needs a
        // focused view to supply the window token.
        if(inputMethodManager != null && getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if(getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void toggleSoftKeyboard() {
        if(inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if(inputMethodManager != null) {
            // toggleSoftInput flips the keyboard's current state rather than forcing it open.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void getData() {
        if (memberApi == null) {
            memberApi = new SocialApi<>();
        }
        // Captures the page this request is for, so onSuccess can tell whether pageIndex changed
        // while it was in flight.
        final int requestPage = pageIndex;
        memberApi.listGroupPage(groupId, pageIndex, new TypedResultCallback<GroupMembersEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                canLoadMore = false;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                canLoadMore = true;
            }

            @Override
            public void onSuccess(GroupMembersEntity response) {
                super.onSuccess(response);
                // A stale page response, e.g. page 3 arriving after a refresh reset pageIndex to
                // 1, is dropped without touching the list or the refresh spinner.
                if (requestPage != pageIndex) {
                    return;
                }
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                if (response.getRet() == 0 && response.getData() != null) {
                    if (loadingView != null) {
                        loadingView.hideLoading();
                    }
                    // Page 1 replaces the list; later pages append to it.
                    if (requestPage == 1) {
                        memberAdapter.clear();
                    }
                    // Any nonzero is_end marks the last page and stops further scroll loads.
                    isEnd = response.getData().getIs_end() != 0;
                    memberAdapter.appendMembers(response.getData().getUsers(), response.getData().getIs_end());
                    if (response.getData().getIs_end() == 0) {
                        memberAdapter.setFooterState(1104);
                    } else {
                        memberAdapter.setFooterState(1105);
                    }
                } else {
                    if (loadingView != null) {
                        loadingView.showError(response.getRet());
                        // The retry reloads pageIndex as it is now, which is still the page that
                        // failed.
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                    } else {
                        // With no loadingView, the failure shows only through footer state 1106.
                        memberAdapter.setFooterState(1106);
                    }
                }
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                if (loadingView != null) {
                    loadingView.showError(code);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getData();
                        }
                    });
                } else {
                    memberAdapter.setFooterState(1106);
                }
            }
        });
    }

    /**
     * Searches the group's members on the server by keyword and shows matches in the overlay list;
     * an empty or failed result shows the loading view's empty state, sized to the search bar's
     * height, instead.
     */
    public void searchMember(String key) {
        if (memberApi == null) {
            memberApi = new SocialApi<>();
        }
        memberApi.postGroupText(groupId, key, new TypedResultCallback<GroupMembersEntity>() {
            @Override
            public void onSuccess(GroupMembersEntity response) {
                super.onSuccess(response);
                if (response.getRet() == 0 && response.getData() != null) {
                    if (response.getData().getUsers() != null && response.getData().getUsers().size() > 0) {
                        searchAdapter.setResults(response.getData().getUsers());
                        contactsList.setVisibility(View.VISIBLE);
                        loadingView.hideLoading();
                    } else {
                        loadingView.showEmpty(R.mipmap.icon_empty, "没有搜索结果", searchLayout.getHeight());
                    }
                } else {
                    loadingView.showEmpty(R.mipmap.icon_empty, "没有搜索结果", searchLayout.getHeight());
                }
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                // A network error leaves the previous results and overlay unchanged.
                super.onError(request, e, code);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void back(View paramView) {
        hideSoftKeyboard();
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed search so it cannot run against this activity after it is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        // Matches the registration made in initData.
        MyApplication.getBus().unregister(this);
    }

    /**
     * Applies only when the event's getTotal() equals this groupId; its contacts are appended and
     * the count grows by their number, e.g. 10 members plus 3 gives 13. The 1 passed to
     * appendMembers fills the is_end argument that getData passes from the response.
     */
    public void onEvent(ContactsResult result) {
        if (result != null) {
            if (groupId == result.getTotal()) {
                if (result.getContacts() != null && result.getContacts().size() > 0) {
                    groupNum = groupNum + result.getContacts().size();
                    memberAdapter.setMemberCount(groupNum);
                    memberAdapter.appendMembers(result.getContacts(), 1);
                }
            }
        }
    }

    /**
     * Applies only on the same groupId match; each listed contact is removed from the adapter's
     * member list by uid, and the count drops by the event's size whether or not every uid was
     * found, e.g. 10 minus 2 gives 8.
     */
    public void onEvent(ContactsPageResult result) {
        if (result != null) {
            if (groupId == result.getTotal()) {
                if (result.getContacts() != null && result.getContacts().size() > 0) {
                    List<ContactsDetailEntity> memberList = memberAdapter.getMembers();
                    for (ContactsDetailEntity removed : result.getContacts()) {
                        for (ContactsDetailEntity member : memberList) {
                            if (member.getUid() == removed.getUid()) {
                                memberList.remove(member);
                                // Breaking right after remove ends the for-each before its
                                // iterator sees the modified list, which would otherwise throw
                                // ConcurrentModificationException; only the first member with that
                                // uid is removed.
                                break;
                            }
                        }
                    }
                    groupNum = groupNum - result.getContacts().size();
                    memberAdapter.setMemberCount(groupNum);
                    memberAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Handler holding only a weak reference to the activity; it is created in a field initializer,
     * so its messages run on the thread that constructed the activity.
     */
    private class WeakActivityHandler extends Handler {
        private WeakReference<Activity> activityRef;

        WeakActivityHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        // 1: run the delayed member search, 1103: load the next page
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef == null)
                return;
            switch (msg.what) {
                case 1:
                    // Reads the text when the delayed message fires, so the search uses the latest
                    // input rather than the text that scheduled it.
                    if(!TextUtils.isEmpty(searchInput.getText().toString())) {
                        searchMember(searchInput.getText().toString());
                    }
                    break;
                case 1103:
                    getData();
                    break;
                default:
                    break;
            }
        }
    }
}
