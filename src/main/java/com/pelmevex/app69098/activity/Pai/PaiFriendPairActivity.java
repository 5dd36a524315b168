/*
 * Shows a match screen: the current user's avatar on the left, and the other user's avatar and
 * name on the right from launch extras. Pairing opens a chat with that user when logged in and the
 * login screen otherwise. The reject button, the close icon and back all just finish.
 */
package com.pelmevex.app69098.activity.Pai;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.dbhelper.manager.UserManager;

public class PaiFriendPairActivity extends BaseActivity implements View.OnClickListener {
    private ImageView finishButton;
    private Toolbar toolBar;
    private Button pairButton;
    private Button rejectButton;
    private SimpleDraweeView leftAvatarView;
    private SimpleDraweeView rightAvatarView;
    private TextView nameText;
    private String userName;
    private String avatarUrl;
    /**
     * From the "uid" extra, 0 when absent; sent to the chat as a string.
     */
    private int uid;
    /**
     * From the "is_join" extra, 0 when absent; passed on to the chat unchanged.
     */
    private int isJoin;
    private String age;//年龄
    private String distance;//距离
    private String height;//身高


    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_friend_pair);
        finishButton = (ImageView) findViewById(R.id.iv_finish);
        toolBar = (Toolbar) findViewById(R.id.pai_friend_tool_bar);
        pairButton =  findViewById(R.id.btn_pair);
        rejectButton =  findViewById(R.id.btn_reject);
        leftAvatarView =  findViewById(R.id.smv_left);
        rightAvatarView =  findViewById(R.id.smv_right);
        nameText =  findViewById(R.id.tv_name);
      // Zero insets let the toolbar's content reach both edges.
      toolBar.setContentInsetsAbsolute(0, 0);
        pairButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        if (getIntent() != null) {
            // The string extras below fall back to "" when absent, so the name view and the chat
            // extras never get null.
            uid = getIntent().getIntExtra("uid", 0);
            isJoin = getIntent().getIntExtra("is_join", 0);
            if (getIntent().getStringExtra("user_name") != null) {
                userName = getIntent().getStringExtra("user_name");
            } else {
                userName = "";
            }
            if (getIntent().getStringExtra("user_avater") != null) {
                avatarUrl = getIntent().getStringExtra("user_avater");
            } else {
                avatarUrl = "";
            }
            if (getIntent().getStringExtra("age") != null) {
                age = getIntent().getStringExtra("age");
            } else {
                age = "";
            }
            if (getIntent().getStringExtra("distance") != null) {
                distance = getIntent().getStringExtra("distance");
            } else {
                distance = "";
            }
            if (getIntent().getStringExtra("height") != null) {
                height = getIntent().getStringExtra("height");
            } else {
                height = "";
            }
        }
        // Both avatar addresses go through escapeHash before loading; the left one is always the
        // logged-in user's.
        ImageLoader.loadImage(activityContext, leftAvatarView, ImageLoader.escapeHash(UserManager.getInstance().getAvatar()));
        ImageLoader.loadImage(activityContext, rightAvatarView, ImageLoader.escapeHash(avatarUrl));
        nameText.setText(userName);

    }

    @Override
    protected void setupLayout() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.btn_reject:
                // Rejecting closes the screen and sends nothing.
                finish();
                break;
            case R.id.btn_pair://配对
                // The login check runs at click time, so a user who logs in and comes back can
                // pair on the next tap.
                if (UserManager.getInstance().isLogin()) {
                    Intent ChatActivityIntent = new Intent(activityContext, ChatActivity.class);
                    // uid is sent as a String although it is read here as an int.
                    ChatActivityIntent.putExtra("uid", String.valueOf(uid));
                    ChatActivityIntent.putExtra("nickname", userName);
                    ChatActivityIntent.putExtra("headimagename", avatarUrl);
                    // Marks the chat as opened from this screen and carries is_join and the three
                    // profile strings with it.
                    ChatActivityIntent.putExtra("isFromPaiFriend", true);
                    ChatActivityIntent.putExtra("is_join", isJoin);
                    ChatActivityIntent.putExtra("age", age);//年龄
                    ChatActivityIntent.putExtra("distance", distance);//距离
                    ChatActivityIntent.putExtra("height", height);//身高
                    startActivity(ChatActivityIntent);
                } else {
                    // Without login only the login screen opens; the pair details are not kept for
                    // after login.
                    startActivity(new Intent(activityContext, LoginActivity.class));
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }
}
