/*
 * Lists the chat conversations whose last message marks the sender as not followed, newest first,
 * and lets the user delete them all. Loading reads every conversation from the chat SDK and sorts
 * by last-message time. It keeps those whose follow attribute is 0 and marks them read. The clear
 * button opens a ConfirmDialog, whose confirm deletes each listed conversation through the SDK,
 * empties the adapter and shows the empty view.
 */
package com.pelmevex.app69098.activity.Chat;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.ConversationAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.wedgit.dialog.ConfirmDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class UnfollowMessageActivity extends BaseActivity {
  @BindView(R.id.tool_bar)
  Toolbar toolbar;
  ConversationAdapter adapter;
  @BindView(R.id.rl_finish)
  RelativeLayout rl_finish;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  /**
   * Filled once by loadUnfollowedConversations, handed to the adapter, and walked again by
   * deleteConversations.
   */
  List<EMConversation> conversations = new ArrayList<>();
  @BindView(R.id.rl_clear_msg)
  RelativeLayout rl_clear_msg;
  /**
   * Created in setupList, which initData runs before any click can reach the clear button's
   * listener.
   */
  ConfirmDialog dialog;

  @Override
  protected void setupLayout() {

  }



  @Override
  protected void initData(Bundle savedInstanceState) {
    setContentView(R.layout.activity_unfollow_message);
    ButterKnife.bind(this);
    setSlidrCanBack();
    setSupportActionBar(toolbar);
    toolbar.setContentInsetsAbsolute(0, 0);
    adapter = new ConversationAdapter(this, this);
    loadingView.showLoading(false);
    setupClickListeners();
    // loadUnfollowedConversations must fill conversations before setupList hands the list to the
    // adapter and checks it for the empty view; reversed, the empty view would always show.
    loadUnfollowedConversations();
    setupList();
  }

  private void setupList() {
    dialog = new ConfirmDialog(activityContext);
    LinearLayoutManager layoutManager = new LinearLayoutManager(
        activityContext, LinearLayoutManager.VERTICAL, false);
    layoutManager.setSmoothScrollbarEnabled(true);
    layoutManager.setRecycleChildrenOnDetach(true);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setNestedScrollingEnabled(false);
    adapter.setData(conversations);
    loadingView.dismissLoadingView();
    if (conversations.size() == 0) {
      loadingView.showEmpty(activityContext.getString(R.string.chat_unfollow_empty_msg), false);
    }
  }

  private void setupClickListeners() {
    rl_finish.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    rl_clear_msg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.show();
        // setOnClickListener replaces the previous listener, so showing the dialog again does not
        // stack confirm actions.
        dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            deleteConversations();
            dialog.dismiss();
            adapter.clear();
            loadingView.showEmpty(activityContext.getString(R.string.chat_unfollow_empty_msg), false);
          }
        });
      }
    });
  }



  /**
   * Every listed conversation had at least one message at load time, so a last message is expected
   * for each one.
   */
  private void deleteConversations() {
    ListIterator<EMConversation> iterator = conversations.listIterator();
    while (iterator.hasNext()) {
      EMMessage lastMessage = iterator.next().getLastMessage();
      String from = lastMessage.getFrom();
      // When the current user sent the last message, getFrom is the user's own uid, so the id
      // passed to deleteConversation is taken from getUserName instead.
      if (from.equals(UserManager.getInstance().getUid() + "")) {
        from = lastMessage.getUserName();
      }
      LogUtil.d("clearMsg", "MyUid: " + UserManager.getInstance().getUid() + "; from: " + from + "; username: " +
          lastMessage.getStringAttribute("from", "") + "; to: " +
          lastMessage.getStringAttribute("to", ""));
      // The true argument asks the SDK to delete the conversation's messages along with it.
      EMClient.getInstance().chatManager().deleteConversation(from, true);
    }
  }

  /**
   * 获取所有会话信息，筛选未关注消息
   */
  protected void loadUnfollowedConversations() {
    // get all conversations
    Map<String, EMConversation> tempmap = EMClient.getInstance().chatManager().getAllConversations();
    // Each pair captures the last-message time at load, so the sort uses a fixed key.
    List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        /*
         * sorting conversations according time stamp of last message
         */
    synchronized (tempmap) {
      for (EMConversation conversation : tempmap.values()) {
        // Skips conversations with no messages; they have no last message to sort by or to read
        // flags from.
        if (conversation.getAllMessages().size() != 0) {
          sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(),
              conversation));
        }
      }
    }
    // A sort failure is only printed, and the pairs keep the map's iteration order.
    try {
      sortConversations(sortList);
    } catch (Exception e) {
      e.printStackTrace();
    }
    String myUid = UserManager.getInstance().getUid() + "";
    for (Pair<Long, EMConversation> sortItem : sortList) {
      // Reads "mefollowed" when the current user sent the last message and "followed" otherwise. A
      // missing attribute defaults to 1, which counts as followed and is excluded; only a stored 0
      // is listed.
      int isfollowed =
          sortItem.second.getLastMessage().getFrom().equals(myUid) ? sortItem.second.getLastMessage().getIntAttribute(
              "mefollowed", 1) : sortItem.second.getLastMessage().getIntAttribute("followed", 1);
      if (isfollowed == 0) {
        LogUtil.d("loadConversationList", "isfollowed==0");
        conversations.add(sortItem.second);
        sortItem.second.markAllMessagesAsRead();
      }
    }
  }

  /**
   * sort conversations according time stamp of last message
   */
  private void sortConversations(List<Pair<Long, EMConversation>> conversationList) {
    Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
      @Override
      public int compare(Pair<Long, EMConversation> con1, Pair<Long, EMConversation> con2) {

        // Compares primitive values, not Long references. The comparison gives descending order:
        // for times 100 and 200 it returns 1, so the 200 conversation comes first.
        if (con1.first.longValue() == con2.first.longValue()) {
          return 0;
        }
        else if (con2.first.longValue() > con1.first.longValue()) {
          return 1;
        }
        else {
          return -1;
        }
      }

    });
  }

  @Override
  public void onBackPressed() {
    finish();
  }
}
