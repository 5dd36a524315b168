/*
 * Shows the daily-hot screen. For a logged-in user it marks the chat conversation with a fixed ID
 * as read and refreshes the unread notifier. It then sets up the toolbar and loads
 * ConversationFragment into fl_container. goToMain chooses between finishToMain and finish when
 * back is pressed.
 */
package com.pelmevex.app69098.activity.Forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.easemob.ChatHelper;
import com.pelmevex.app69098.fragment.chat.ConversationFragment;
import com.pelmevex.app69098.util.StringUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.wangjing.dbhelper.manager.UserManager;

/**
 * @类的用途 每日热点
 */
public class HomeHotActivity extends BaseActivity {
    private Toolbar toolbar;
    private boolean goToMain = false;
    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        setContentView(R.layout.activity_my);
        setSlidrCanBack();

        try {
            if (UserManager.getInstance().isLogin()) {
                // The third argument asks the chat SDK to create the conversation if it does not
                // exist yet, so markAllMessagesAsRead always has an object to act on.
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation("qianfan_daily_topic", EMConversation.EMConversationType.Chat, true);
                conversation.markAllMessagesAsRead();
                ChatHelper.getInstance().getMessageNotifier().update();
            }
            // The same rule as the forum screen applies. A view-intent launch sets goToMain only
            // when this activity is the task root; otherwise the isGoToMain extra decides.
            goToMain = getIntent().getBooleanExtra("isGoToMain", false);
            if (getIntent() != null) {
                //判断是否从scheme打开 是的话 返回时直接进入首页
                if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                    if (isTaskRoot()) {
                        goToMain = true;
                    } else {
                        goToMain = false;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure above is printed, and the screen still builds its toolbar and fragment.
            e.printStackTrace();
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbarWithBack(toolbar, StringUtils.getString(R.string.today_hot_name), goToMain);
        loadRootFragment(R.id.fl_container, ConversationFragment.newInstance());
    }


    @Override
    public void onBackPressed() {
        if (goToMain) {
            finishToMain();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
