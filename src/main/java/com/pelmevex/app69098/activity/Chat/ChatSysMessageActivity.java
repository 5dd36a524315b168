/*
 * A system-notification hub screen whose toolbar is titled "系统通知". OnClick turns the id of the
 * tapped row into a destination. The wallet row opens the settings' wallet URL with a flag bundle,
 * the fans row goes through a DensityUtil helper, and the comment, like, @, group-notice,
 * today-hot and followed-people rows each start their own activity.
 */
package com.pelmevex.app69098.activity.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.HomeHotActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.UrlOpener;

public class ChatSysMessageActivity extends BaseActivity {


    private Toolbar toolbar;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat_sys_message);
        setSlidrCanBack();
        findViews();
        initToolbar();
    }


   private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
    }


   private void initToolbar(){
       setupToolbar(toolbar, "系统通知");
    }
    /**
     * Dispatches on the tapped view's id; any id not listed here does nothing.
     */
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.ll_chat_wallet://钱包消息
                Bundle bundle = new Bundle();
                // The flag travels with the wallet URL to the page that UrlOpener opens.
                bundle.putBoolean("show_clear_wallet_notice", true);
                UrlOpener.open(activityContext, SettingManager.getInstance().getWalletUrl(), bundle);
                break;
            case R.id.ll_chat_comment://评论消息
                startActivity(new Intent(activityContext, MessageCommentActivity.class));
                break;
            case R.id.ll_chat_zan://点赞消息
                startActivity(new Intent(activityContext, MessageLikeActivity.class));
                break;
            case R.id.ll_chat_at://@消息
                startActivity(new Intent(activityContext, MessageAtActivity.class));
                break;
            case R.id.ll_chat_fans://新的粉丝
                // New fans are opened through a helper instead of a direct intent.
                DensityUtil.openNewFans(activityContext);
                break;
            case R.id.ll_chat_notice://群消息
                startActivity(new Intent(activityContext, GroupInformActivity.class));
                break;
            case R.id.ll_today_hot://今日热门
                startActivity(new Intent(activityContext, HomeHotActivity.class));
                break;
            case R.id.ll_love_notice://我关注的人
                startActivity(new Intent(activityContext, ChatFriendActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
       finish();
    }
}
