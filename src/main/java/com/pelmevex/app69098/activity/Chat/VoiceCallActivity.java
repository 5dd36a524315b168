/*
 * Places or receives a voice or video call through the Hyphenate call manager. initData reads the
 * extras, fills the avatar, name and state text, and either starts an outgoing call at once or
 * shows an answer button for an incoming one. Hang-up only finishes the screen; onDestroy calls
 * endCall, so the call is ended whenever the activity is destroyed, however it was closed. A
 * subclass picks video by overriding isVideo, which chooses both the state text and the call
 * method.
 */
package com.pelmevex.app69098.activity.Chat;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.util.ImageLoader;

/**
 * An outgoing (isComingCall false) or incoming voice call with the user in extra "uid"; shows
 * the avatar and name and ends the call on hang-up.
 */
public class VoiceCallActivity extends BaseActivity {
    /**
     * The peer's id, passed to makeVoiceCall or makeVideoCall for an outgoing call.
     */
    protected String uid;
    protected boolean comingCall;

    /** Video calls override this. */
    protected boolean isVideo() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_call);
        uid = getIntent().getStringExtra("uid");
        comingCall = getIntent().getBooleanExtra("isComingCall", false);
        String avatar = getIntent().getStringExtra(ChatActivity.ToHeadImageName);
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.loadThumbnail((SimpleDraweeView) findViewById(R.id.sdv_avatar), Uri.parse(avatar));
        }
        ((TextView) findViewById(R.id.tv_nick)).setText(getIntent().getStringExtra(ChatActivity.USERNAME));
        final TextView state = (TextView) findViewById(R.id.tv_call_state);
        final View answer = findViewById(R.id.btn_answer);
        // The answer button is visible only for an incoming call, since an outgoing one has
        // nothing to answer.
        answer.setVisibility(comingCall ? View.VISIBLE : View.GONE);
        // A failure to start the call is caught and shown as the failed state text, and the screen
        // stays open so the user can still hang up.
        try {
            if (comingCall) {
                state.setText(isVideo() ? "邀请你视频通话" : "邀请你语音通话");
            } else {
                state.setText("正在等待对方接受邀请...");
                if (isVideo()) {
                    EMClient.getInstance().callManager().makeVideoCall(uid);
                } else {
                    EMClient.getInstance().callManager().makeVoiceCall(uid);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            state.setText("通话失败");
        }
        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    EMClient.getInstance().callManager().answerCall();
                    state.setText("通话中");
                    // The button is hidden only after answerCall succeeds, so it cannot be pressed
                    // twice; on failure the button and state text stay as they were.
                    answer.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.btn_hangup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing leads to onDestroy, which ends the call, so no separate endCall is
                // needed here.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        try {
            // A failing endCall is only logged, so super.onDestroy still runs.
            EMClient.getInstance().callManager().endCall();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * The layout is set in initData instead, so nothing happens here.
     */
    @Override
    protected void setupLayout() {

    }
}
