/*
 * Builds the message tab: one list shows the IM client's conversations that hold at least one
 * message, ordered by last message time with the newest first, and a second list shows the fixed
 * contact entries fetched from the server. refreshConversations is the single reload path, and
 * initData, onFirstLoad, onRelease, onResume and un-hiding all call it. Each call re-reads every
 * conversation and posts a ContactsSentinel on the app bus. When a user is logged in, it also
 * fetches the contacts row again and stores the result app-wide through
 * MyApplication.setContactsDataEntity.
 */
package com.pelmevex.app69098.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.ContactsTopAdapter;
import com.pelmevex.app69098.activity.Chat.adapter.ConversationAdapter;
import com.pelmevex.app69098.base.ThemedFragment;
import com.pelmevex.app69098.contact.ContactsSentinel;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.ResultContactsEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.wangjing.dbhelper.manager.UserManager;
import com.qianfanyun.skinlibrary.bean.config.Module;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The message tab: the row of entrances (contacts, my groups, notices, service accounts) and the IM
 * conversations, newest first.
 */
public class ChatFragment extends ThemedFragment {
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Kept so that isPageReady can ask for the first visible row.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Stays null until initData runs; refreshConversations returns early while it is null, which
     * covers calls that arrive before the views exist.
     */
    private ConversationAdapter adapter;
    private ContactsTopAdapter topAdapter;

    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @Override
    protected void initData() {
        // Views are looked up from the content view, so initData must run after that view is
        // inflated.
        refreshLayout = (SwipeRefreshLayout) getContentView().findViewById(R.id.swiperefreshlayout);
        recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is assigned after refreshLayout and recyclerView, so the adapter null check
        // in refreshConversations also ensures those two are set.
        adapter = new ConversationAdapter(context, getActivity());
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshConversations();
            }
        });
        RecyclerView topList = (RecyclerView) getContentView().findViewById(R.id.rv_contacts_top);
        topList.setLayoutManager(new LinearLayoutManager(context));
        topList.addItemDecoration(new ContactsTopAdapter.DividerDecoration(context));
        topAdapter = new ContactsTopAdapter(context);
        topList.setAdapter(topAdapter);
        // The first load comes at the end of initData, once both adapters exist; onFirstLoad or
        // onResume may reload again right after.
        refreshConversations();
    }

    /**
     * The row of entrances (contacts, my groups, system notices, service accounts) and the contacts
     * behind it, kept app-wide for the contacts screens.
     */
    private void loadContactsTop() {
        // The request is asynchronous, so onSuccess runs later and checks topAdapter again before
        // using it.
        new SocialApi<ResultContactsEntity>().fetchHomeList(new TypedResultCallback<ResultContactsEntity>() {
            @Override
            public void onSuccess(ResultContactsEntity response) {
                super.onSuccess(response);
                // Only a ret of 0 with data counts as success; any other answer leaves the row and
                // the app-wide copy unchanged. The app-wide copy is written before the row is
                // filled.
                if (response.getRet() == 0 && response.getData() != null && topAdapter != null) {
                    MyApplication.setContactsDataEntity(response.getData());
                    topAdapter.setContacts(response.getData().getFixed());
                }
            }
        });
    }

    /**
     * True once the list is built and scrolled away from its top.
     */
    public boolean isPageReady() {
        // findFirstVisibleItemPosition gives RecyclerView.NO_POSITION (-1) when no row is shown
        // and 0 at the top, so only a list scrolled past its first row gives true.
        return layoutManager != null && layoutManager.findFirstVisibleItemPosition() > 0;
    }

    /**
     * Reloads the conversations, tells the main screen (its unread badge) and shows the top of the
     * list.
     */
    public void refreshConversations() {
        if (adapter == null) {
            return;
        }
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        // The loop runs inside synchronized on the IM client's map, so other code that locks the
        // same map cannot change it in the middle of the loop.
        Map<String, EMConversation> all = EMClient.getInstance().chatManager().getAllConversations();
        synchronized (all) {
            for (EMConversation conversation : all.values()) {
                // Skips conversations with no messages in memory, so getLastMessage is called only
                // where at least one message is loaded.
                if (conversation.getAllMessages().size() != 0) {
                    // Each conversation is paired with its last message time, so the sort compares
                    // a stored Long.
                    sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        Collections.sort(sortList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(Pair<Long, EMConversation> a, Pair<Long, EMConversation> b) {
                // Comparing b to a sorts in descending order: times 300, 100 and 200 come out as
                // 300, 200, 100. Equal times keep their map order, because Collections.sort is
                // stable.
                return b.first.compareTo(a.first);
            }
        });
        List<EMConversation> conversations = new ArrayList<>();
        for (Pair<Long, EMConversation> item : sortList) {
            conversations.add(item.second);
        }
        adapter.setData(conversations);
        // Posted on every reload, even when nothing changed, so listeners get one notice per call.
        MyApplication.getBus().post(new ContactsSentinel());
        // Logged-out users get no contacts fetch, so the row keeps whatever it showed before.
        if (UserManager.getInstance().isLogin()) {
            loadContactsTop();
        }
        // Every reload, including the one on each onResume, jumps back to the first row, so the
        // scroll position is not kept.
        recyclerView.scrollToPosition(0);
        // Stops the pull-to-refresh spinner at once, even though the contacts request may still be
        // running.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onFirstLoad() {
        refreshConversations();
    }

    @Override
    public void onRelease() {
        refreshConversations();
    }

    @Override
    public void initModule(Module module) {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshConversations();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the tab reloads the list; hiding it does nothing.
        if (!hidden) {
            refreshConversations();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }
}
