/*
 * Lets the user pick one contact from a server-loaded, letter-indexed list, either by tapping it
 * or by searching nicknames in an overlay. initData sets up both adapters, then their listeners,
 * then starts the load. Opening the search overlay copies the indexed list's items, and each text
 * change filters that copy. A pick hands the contact to the static forum callback if one was set,
 * posts a ContactEntry on the app bus and closes. Every close also posts ContactsClosedEvent.
 */
package com.pelmevex.app69098.activity.My;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.adapter.ContactsAdapter;
import com.pelmevex.app69098.activity.My.adapter.ContactsAdapter2;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.DataCallback;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import com.pelmevex.app69098.entity.chat.AllContactsEntity;
import com.pelmevex.app69098.entity.my.SelectContactsEntity;
import com.pelmevex.app69098.e.model.ContactsClosedEvent;
import com.pelmevex.app69098.profile.ContactEntry;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.IndexableListView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class SelectContactsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.ilv_content)
    IndexableListView ilvContent;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;

    /**
     * Backs the indexed list; its items are the source copied into allContacts when search opens.
     */
    private ContactsAdapter2 contactsAdapter;
    private ApiRequests<SelectContactsEntity> contactsPresenter;
    /**
     * Snapshot searched by filterContacts, refilled each time the search overlay opens.
     */
    private List<AllContactsEntity> allContacts = new ArrayList<>();
    /**
     * Reused for every query: filterContacts clears and refills it, then it is handed to
     * searchAdapter.
     */
    private List<ContactsDetailEntity> searchResults = new ArrayList<>();
    private ContactsAdapter searchAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_contacts);
        setSlidrCanBack();
        ButterKnife.bind(this);
        setupAdapters();
        setupListeners();
        loadContacts();
    }

    private void loadContacts(){
        // The loading view stays up until a callback dismisses it, and each failure path offers a
        // retry that runs this method again.
        loadingView.showLoadingView(true);
        if (contactsPresenter==null){
            contactsPresenter = new ApiRequests<>();
        }
        contactsPresenter.loadNearbyList(new TypedResultCallback<SelectContactsEntity>() {
            @Override
            public void onSuccess(SelectContactsEntity selectContactsEntity) {
                super.onSuccess(selectContactsEntity);
                try {
                    if (selectContactsEntity!=null){
                        // An empty or null data list leaves the current contacts unchanged but
                        // still dismisses the loading view.
                        if (null!=selectContactsEntity.getData()&&selectContactsEntity.getData().size()>0){
                            contactsAdapter.setContacts(selectContactsEntity.getData());
                        }
                        if (loadingView!=null){
                            loadingView.dismissLoadingView();
                        }

                    }else {
                        // A null response is shown as failure code 0.
                        if (loadingView!=null){
                            loadingView.dismissLoadingView();
                            loadingView.showFailed(0);
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadContacts();
                                }
                            });
                        }

                    }
                }catch (Exception e){
                    if (loadingView!=null){
                        loadingView.dismissLoadingView();
                        // The failure view gets the response's ret code only when there is a
                        // response; the retry listener is set either way.
                        if (selectContactsEntity != null) {
                            loadingView.showFailed(selectContactsEntity.getRet());
                        }
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadContacts();
                            }
                        });
                    }

                }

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
            public void onError(Request call, Exception e, int id) {
                super.onError(call, e, id);
                // Request errors show the failure view with the callback's id as the code.
                if (loadingView!=null){
                    loadingView.dismissLoadingView();
                    loadingView.showFailed(id);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadContacts();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void setupLayout() {
        // Light status-bar mode applies below Lollipop or from Marshmallow up; API levels 21 and
        // 22 keep the default bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setBarStatus(false);
            com.samluys.statusbar.StatusBarUtil.setLightMode(this);
        }
    }

    @OnClick({R.id.btn_back, R.id.cancel, R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.cancel:
                loadingView.dismissLoadingView();
                llSearch.setVisibility(View.GONE);
                hideSoftKeyboard();
                break;
            case R.id.ll_search:
                hideSoftKeyboard();
                llSearch.setVisibility(View.GONE);
                break;

        }
    }


    private void setupAdapters() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setContentInsetsAbsolute(0, 0);
        // Fast scroll lets the user drag quickly through the letter-indexed list.
        ilvContent.setFastScrollEnabled(true);
        contactsAdapter = new ContactsAdapter2(activityContext);
        ilvContent.setAdapter(contactsAdapter);

        // A separate RecyclerView adapter shows the search matches, so filtering never changes the
        // indexed list.
        searchAdapter = new ContactsAdapter(this);
        recyclerView.setAdapter(searchAdapter);
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // 给RecyclerView设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        // 设置增加或删除条目的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());

    }

    private void setupListeners() {
        // A tap in the indexed list and a tap on a search match both end in returnSelected.
        contactsAdapter.setContactClickListener(new ContactsAdapter2.ContactClickListener() {
            @Override
            public void onContactClick(ContactsDetailEntity contactEntry) {
                returnSelected(contactEntry);
            }
        });
        contactsAdapter.setSearchClickListener(new ContactsAdapter2.SearchClickListener() {
            @Override
            public void onSearchClick() {
                try{
                    // The snapshot is rebuilt on each open so it reflects contacts loaded since
                    // the last search.
                    allContacts.clear();

                    // The size check is true for any non-null list, so the copy runs whenever the
                    // adapter has an item list.
                    if(contactsAdapter.getItems() != null && contactsAdapter.getItems().size() >=0) {
                        allContacts.addAll(contactsAdapter.getItems());
                    }

                    // The overlay is made visible, then the keyboard is toggled and the search
                    // field takes focus.
                    llSearch.setVisibility(View.VISIBLE);
                    showKeyboard();
                    etSearchContent.requestFocus();

                } catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try{
                    // Runs after every edit; an empty field clears the result list and hides it.
                    String key = editable.toString();
                    if(StringUtils.isEmpty(key)) {
                        searchAdapter.clearContacts();
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        // filterContacts refills searchResults, which is read right after this
                        // call.
                        filterContacts(key);
                        if (searchResults.size() > 0) {
                            searchAdapter.setContacts(searchResults);
                            recyclerView.setVisibility(View.VISIBLE);
                            loadingView.dismissLoadingView();
                        } else {
                            // With no match, the empty view is sized to the search bar's height,
                            // and the result list keeps its previous contents and visibility.
                            loadingView.showEmpty(R.mipmap.icon_empty, "没有搜索结果", rlSearch.getHeight());
                        }

                    }

                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        searchAdapter.setOnContactClickListener(new ContactsAdapter.ContactClickListener() {
            @Override
            public void onContactClick(ContactsDetailEntity entity) {
                returnSelected(entity);
            }
        });
    }

    /**
     * Scans the snapshot linearly. An entry counts only when its letter is empty and its nickname
     * contains the key as a case-sensitive substring. Example: key "an" matches "Jane" but not
     * "ANNA", and entries with a non-empty letter are always skipped.
     */
    private void filterContacts(String key) {
        searchResults.clear();
        for (AllContactsEntity c : allContacts) {
            if (StringUtils.isEmpty(c.getLetter())){
                if (c.getContactsDetailEntity().getNickname().contains(key)) {
                    searchResults.add(c.getContactsDetailEntity());
                }
            }
        }
    }

    /** Set by navToActivityFromForum; the picked contact also goes to it. */
    private static DataCallback<List<ContactsDetailEntity>> forumCallback;

    /**
     * Opens the picker for the new thread editor, which takes the picked contact by callback.
     */
    public static void navToActivityFromForum(Context context, DataCallback<List<ContactsDetailEntity>> callback) {
        // The callback is held in a static field, so it stays set until a pick delivers it or
        // finish clears it.
        forumCallback = callback;
        context.startActivity(new Intent(context, SelectContactsActivity.class));
    }

    /**
     * Posts a ContactEntry whose name is the "tag" extra and whose sort index is "cursor_index"
     * (-1 if absent), then closes. finish posts ContactsClosedEvent after this entry.
     */
    private void returnSelected(ContactsDetailEntity contactsDetailEntity) {
        // The callback gets a one-element list and is cleared at once, so it fires at most once
        // per opening.
        if (forumCallback != null) {
            forumCallback.getData(java.util.Collections.singletonList(contactsDetailEntity));
            forumCallback = null;
        }
        // The bus post happens whether or not a callback was set.
        ContactEntry contactEntry = new ContactEntry();
        contactEntry.setName(getIntent().getStringExtra("tag"));
        contactEntry.setSortIndex(getIntent().getIntExtra("cursor_index", -1));
        contactEntry.setContactDetail(contactsDetailEntity);
        MyApplication.getBus().post(contactEntry);
        finish();
    }

    private void hideSoftKeyboard() {
        // The keyboard is hidden only when the window's soft input mode is not already
        // state-hidden and some view has focus, because hiding needs that view's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showKeyboard(){
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than forcing it to show.
        inputManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish, so it also posts the close event and plays the slide-out
        // animation.
        finish();
    }

    /**
     * Every close posts ContactsClosedEvent, including closes after a contact was chosen. The exit
     * animation is set after super.finish so it applies to this close.
     */
    @Override
    public void finish() {
        // Clearing the static callback on every close keeps it from outliving this screen when no
        // contact was picked.
        forumCallback = null;
        MyApplication.getBus().post(new ContactsClosedEvent());
        super.finish();
        overridePendingTransition(0,R.anim.slide_out_top);
    }
}
