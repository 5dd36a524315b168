/*
 * Loads the other user's profile to learn whether they are blocked and labels the black-list
 * button with the opposite action. Toggling first asks the server; only a ret of 0 flips the
 * state, updates the local black list through BlackListUtil and sets the result. Clearing history
 * touches only the local conversation. uid comes from the intent and is used by every action.
 */
package com.pelmevex.app69098.activity.Chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.ChatInitEntity;
import com.pelmevex.app69098.entity.chat.Chat_BadManEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.util.BlackListUtil;
import com.pelmevex.app69098.util.ImageLoader;

/**
 * Settings of a one-to-one chat (extras uid, headimg): the person's page, clearing the history
 * and the server's black list. The result carries "blackaction": 2 blocked, 1 unblocked.
 */
public class ChatDetailActivity extends BaseActivity implements View.OnClickListener {
    private String uid;
    /**
     * Stays false until the profile loads with me_relative 2, so a failed load treats the user as
     * not blocked.
     */
    private boolean blocked;
    private TextView blackText;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat_detail);
        setSlidrCanBack();
        uid = getIntent().getStringExtra("uid");
        String avatar = getIntent().getStringExtra("headimg");
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.loadThumbnail((SimpleDraweeView) findViewById(R.id.sdv_avatar), Uri.parse(avatar));
        }
        blackText = (TextView) findViewById(R.id.tv_black);
        findViewById(R.id.rl_finish).setOnClickListener(this);
        findViewById(R.id.rl_person).setOnClickListener(this);
        findViewById(R.id.rl_clear).setOnClickListener(this);
        blackText.setOnClickListener(this);
        // The button shows the action to take, not the current state. A blocked user shows "remove
        // from black list".
        new SocialApi<ChatInitEntity>().getUserProfileById(uid, new TypedResultCallback<ChatInitEntity>() {
            @Override
            public void onSuccess(ChatInitEntity response) {
                super.onSuccess(response);
                if (response.getRet() == 0) {
                    blocked = response.getData().getPermission().getMe_relative() == 2;
                    blackText.setText(blocked ? "移出黑名单" : "加入黑名单");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.rl_person:
                startActivity(new Intent(this, PersonHomeActivity.class).putExtra("uid", uid));
                break;
            case R.id.rl_clear:
                // Only the locally stored messages are cleared. With no conversation for this uid
                // nothing changes, but the toast is still shown.
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(uid);
                if (conversation != null) {
                    conversation.clearAllMessages();
                }
                Toast.makeText(this, "聊天记录已清空", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_black:
                // on the server's black list first (type 0 adds, 1 takes off), as the chat's own button does
                new SocialApi<Chat_BadManEntity>().reportUser(blocked ? "1" : "0", uid, new TypedResultCallback<Chat_BadManEntity>() {
                    @Override
                    public void onSuccess(Chat_BadManEntity response) {
                        super.onSuccess(response);
                        // Any non-zero ret leaves blocked, the local list, the label and the
                        // result unchanged.
                        if (response.getRet() != 0) {
                            return;
                        }
                        // The flip follows the server's confirmation, so the local black list and
                        // the label never get ahead of it.
                        blocked = !blocked;
                        if (blocked) {
                            BlackListUtil.addToBlackList(uid);
                        } else {
                            BlackListUtil.removeFromBlackList(uid);
                        }
                        blackText.setText(blocked ? "移出黑名单" : "加入黑名单");
                        // Each confirmed toggle replaces the result, so the last one wins.
                        // Blocking then unblocking returns blackaction 1.
                        setResult(RESULT_OK, new Intent().putExtra("blackaction", blocked ? 2 : 1));
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void setupLayout() {

    }
}
