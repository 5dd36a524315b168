/*
 * Shows contacts in an indexed list, with a search overlay that filters them by nickname. Contact
 * data is cached app-wide on MyApplication: initData and the ValueChange handlers either show the
 * cached data or fetch it through SocialApi, and a successful fetch replaces the cache and redraws
 * the list through showContacts. Opening search copies the adapter's current contacts into
 * allContacts, and each text change has filterContacts rebuild searchResults from that copy. The
 * fragment registers on the app bus in initData, and bus events trigger a reload or clear the
 * list.
 */
package com.pelmevex.app69098.fragment.chat;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.ContactsIndexAdapter;
import com.pelmevex.app69098.activity.Chat.adapter.ContactsSearchAdapter;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.AllContactsEntity;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import com.pelmevex.app69098.entity.chat.ResultContactsEntity;
import com.pelmevex.app69098.e.model.LogoutEvent;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.paging.TextHolder;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.IndexableRecyclerView;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatContactsFragment extends BaseFragment {
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.ll_search_contacts)
    LinearLayout ll_search_contacts;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.edit_contacts_name)
    EditText edit_contacts_name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.listview)
    IndexableRecyclerView listView;

    private ContactsSearchAdapter searchAdapter;
    private ContactsIndexAdapter contactsAdapter;

    /**
     * One loader is reused for every fetch.
     */
    private SocialApi<ResultContactsEntity> resultLoader;

    /**
     * Snapshot taken when search opens; filtering only sees this copy, so contacts loaded while
     * the overlay is open are not searched until it opens again.
     */
    private List<AllContactsEntity> allContacts = new ArrayList<>();
    /**
     * Refilled by filterContacts on each search edit and handed to searchAdapter.
     */
    private List<ContactsDetailEntity> searchResults = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private InputMethodManager inputMethodManager;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_contacts;
    }

    @Override
    protected void initData() {
        resultLoader=new SocialApi<>();
        // This registration pairs with the onEvent and onEventMainThread handlers below.
        MyApplication.getBus().register(this);
        initRecyclerViews();
        if (UserManager.getInstance().isLogin()) {
            // Cached data is shown without a request; only a missing cache triggers a fetch behind
            // the loading view.
            if (MyApplication.getContactsDataEntity() == null) {
                loadingView.showLoading(false);
                loadContacts();
            }else {
                showContacts();
            }
        } else {
            // When not logged in, the failure state is shown with code 1122 and a tap retries the
            // fetch.
            loadingView.showFailed(11 * 100 + 22);
            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadContacts();
                }
            });
        }
        initListeners();
    }
    private void initRecyclerViews() {
        // Kept for hideKeyboard; showKeyboard looks the service up again.
        inputMethodManager= (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        searchAdapter = new ContactsSearchAdapter(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // recyclerView holds search results, while listView holds the full indexed list and is
        // given the pull-to-refresh layout.
        recyclerView.setAdapter(searchAdapter);

        contactsAdapter = new ContactsIndexAdapter(context);
        listView.setAdapter(contactsAdapter);
        listView.setSwipeRefreshLayout(swiperefreshlayout);
    }
    private void initListeners(){
        swiperefreshlayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light, R.color.holo_orange_light,
                R.color.holo_red_light);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){

            @Override
            public void onRefresh() {
                loadContacts();
            }
        });
        contactsAdapter.setOnSearchListener(new ContactsIndexAdapter.OnSearchListener() {
            @Override
            public void onSearchClick() {

                // Copies what the adapter currently lists, so search filters the visible contacts.
                allContacts.clear();
                allContacts.addAll(contactsAdapter.getAllContacts());
                ll_search_contacts.setVisibility(View.VISIBLE);
                edit_contacts_name.requestFocus();
                // Focus is requested first so the keyboard targets the search field.
                showKeyboard();

            }
        });
        // Tapping the overlay closes search, and the keyboard is hidden before the overlay goes
        // away.
        ll_search_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("ll_search_contacts","onClick");
                hideKeyboard();
                ll_search_contacts.setVisibility(View.GONE);
            }
        });
        edit_contacts_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String searchKey = s.toString();
                // Empty text clears the results and hides the result list.
                if (StringUtils.isEmpty(searchKey)) {
                    searchAdapter.clearData();
                    loadingView.dismissLoadingView();
                    recyclerView.setVisibility(View.GONE);
                } else {
                    filterContacts(searchKey);
                    if (searchResults.size() > 0) {
                        searchAdapter.setData(searchResults);
                        recyclerView.setVisibility(View.VISIBLE);
                        loadingView.dismissLoadingView();
                    } else {
                        // With no match, the empty view is shown, passing the search bar's current
                        // height.
                        loadingView.showEmpty(R.mipmap.icon_empty,
                                "没有搜索结果", rlSearch.getHeight());
                    }
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingView.dismissLoadingView();
                ll_search_contacts.setVisibility(View.GONE);
                hideKeyboard();
            }
        });
    }
    /**
     * All fetches run through here: first load, retry taps, pull-to-refresh, the delayed refresh
     * and bus events.
     */
    private void loadContacts(){
        resultLoader.fetchHomeList(new TypedResultCallback<ResultContactsEntity>() {
            @Override
            public void onSuccess(ResultContactsEntity resultContactsEntity) {
                super.onSuccess(resultContactsEntity);
                loadingView.dismissLoadingView();
                // A ret of 0 means success: the data replaces the app-wide cache and the list is
                // redrawn. Any other ret shows the failure state with that code and a retry.
                if(resultContactsEntity.getRet()==0) {
                    MyApplication.setContactsDataEntity(resultContactsEntity.getData());
                     showContacts();
                }else {
                    loadingView.showFailed(resultContactsEntity.getRet());
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadContacts();
                        }
                    });
                }
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                // Stops the pull-to-refresh spinner when the request finishes; the null check
                // covers views that have already been unbound.
                super.onAfter();
                try {
                    if (swiperefreshlayout != null) {
                        if (swiperefreshlayout.isRefreshing())
                            swiperefreshlayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                try {
                    loadingView.showFailed(code);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadContacts();
                        }
                    });
                }catch (Exception e1){
                    e1.printStackTrace();
                }
            }
        });
    }
    private void showContacts(){
        if (MyApplication.getContactsDataEntity() != null) {
            // This local list shadows the allContacts field, which is left untouched; the fixed
            // entries are passed to the adapter separately from the sorted list.
            final List<AllContactsEntity> allContacts = listView.sortContacts(MyApplication.getContactsDataEntity());
            contactsAdapter.setData(MyApplication.getContactsDataEntity().getFixed(), allContacts);
        }
    }
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // showSoftInput only shows the keyboard for the search field; it never hides it.
            imm.showSoftInput(edit_contacts_name, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        if(getActivity()==null)return;
        // Skips hiding when the window's soft input mode equals SOFT_INPUT_STATE_HIDDEN, and needs
        // a focused view to get the window token.
        if ((getActivity().getWindow().getAttributes().softInputMode) != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void filterContacts(String searchKey) {
        searchResults.clear();
        for (AllContactsEntity allContactsEntity : allContacts) {
            // Case-sensitive substring match: the key an matches the nickname Fran but not ANNA.
            if (allContactsEntity.getContactsDetailEntity().getNickname().contains(searchKey)) {
                searchResults.add(allContactsEntity.getContactsDetailEntity());
            }
        }
    }

    /**
     * Hides only the overlay; the keyboard and the loading view are left as they are.
     */
    public void hideSearch(){
        if(ll_search_contacts.getVisibility()== View.VISIBLE)
            ll_search_contacts.setVisibility(View.GONE);
    }

    public boolean isSearchShowing(){
        return ll_search_contacts.getVisibility() == View.VISIBLE;
    }

    /**
     * Makes the same cache-or-fetch choice as initData, but does nothing when logged out.
     */
    public void onEvent(ValueChange valueChange) {
        if (UserManager.getInstance().isLogin()) {
            if (MyApplication.getContactsDataEntity() == null) {
                loadingView.showLoading(false);
                loadContacts();
            }else {
                showContacts();
            }
        }
    }

    @Override
    public void onFirstLoad() {
        // Scrolls the search list back to the top; from beyond item 20 it first jumps to 20, so
        // the smooth scroll covers at most 20 items.
        if(recyclerView!=null){
            if(layoutManager.findFirstVisibleItemPosition()>20)
                recyclerView.scrollToPosition(20);
            recyclerView.smoothScrollToPosition(0);
            // Shows the spinner, then after one second fetches again and clears it; the null check
            // skips the run if the views were unbound in the meantime.
            if(swiperefreshlayout!=null&&!swiperefreshlayout.isRefreshing()){
                swiperefreshlayout.setRefreshing(true);
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swiperefreshlayout == null) return;
                        loadContacts();
                        swiperefreshlayout.setRefreshing(false);
                    }
                }, 1000);
            }
        }
    }

    public void onEvent(TextHolder holder) {
        try {
            loadContacts();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEventMainThread(LogoutEvent event){
        LogUtil.d("onEventMainThread","收到了LoginOutEvent");
        // Logout empties the contact list; the app-wide cache is not changed here.
        contactsAdapter.clearData();
    }

    /**
     * Unlike onEvent(ValueChange), this always shows loading and fetches again, without checking
     * login or the cache.
     */
    public void onEventMainThread(ValueChange model){
        LogUtil.d("onEventMainThread","收到了LoginOutEvent");
        if(loadingView!=null)
            loadingView.showLoading(false);
        loadContacts();
    }
}
