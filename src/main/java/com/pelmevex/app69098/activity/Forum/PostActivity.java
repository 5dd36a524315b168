/*
 * Resolves a thread id and related options either from a VIEW link's query parameters or from
 * intent extras. It then waits for the base settings through a SettingManager callback, passes
 * everything on to SystemPostActivity and closes. Without a usable tid it backs out at once and
 * never registers the callback. The callback is removed on success and again in onDestroy, so it
 * cannot outlive the screen.
 */
package com.pelmevex.app69098.activity.Forum;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.setting.BaseSettingCallback;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.wangjing.utilslibrary.LogUtil;

public class PostActivity extends BaseActivity implements BaseSettingCallback {
    private boolean goToMain = false;
    private boolean toComment = false;
    private String tid = null;
    /**
     * Defaults kept when the source supplies nothing: reply "0", page 1, point 0.
     */
    private String replyId = "0";
    private int targetPage = 1;
    private int point = 0;

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_post);
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                try {
                    // A link that opened this screen as the first activity of its task sets
                    // goToMain.
                    if (isTaskRoot()) {
                        goToMain = true;
                    } else {
                        goToMain = false;
                    }
                    // getQueryParameter returns null for an absent key, and appending "" turns
                    // that into the string "null", so a missing tid is not an empty string here.
                    tid = uri.getQueryParameter("tid") + "";
                    replyId = uri.getQueryParameter("replyid") + "";
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while reading the link clears tid, so the screen backs out
                    // below.
                    tid = "";
                }
            }
        } else {
            try {
                // getExtras() returns null when no extras were sent; the resulting exception is
                // caught and the defaults remain.
                tid = getIntent().getExtras().getString("tid", "") + "";
                replyId = getIntent().getExtras().getString("reply_id", "0") + "";
                targetPage = getIntent().getExtras().getInt("target_page", 1);
                point = getIntent().getExtras().getInt("point", 0);
                toComment = getIntent().getExtras().getBoolean("toComment", false);
                LogUtil.d("reply_id", "reply_id==>" + replyId);
                goToMain = getIntent().getBooleanExtra("isGoToMain", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!StringUtils.isEmpty(tid)) {
            SettingManager.getInstance().addCallback(this);
        } else {
            onBackPressed();
        }
    }

    private void openSystemPost() {
        Bundle bundle = new Bundle();
        bundle.putString("tid", tid);
        bundle.putString("reply_id", replyId);
        bundle.putBoolean("isGoToMain", goToMain);
        bundle.putInt("target_page", targetPage);
        bundle.putBoolean("toComment", toComment);
        bundle.putInt("point", point);
        Intent intent = new Intent(activityContext, SystemPostActivity.class);
        intent.putExtras(bundle);
        // Starts SystemPostActivity in a new task, then finishes this screen so it does not stay
        // on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activityContext.startActivity(intent);
        finish();
    }

    @Override
    public void onBaseSettingSucceed(boolean success) {
        // On failure the callback stays registered, so a later success still opens the post.
        if (success) {
            SettingManager.getInstance().removeCallback(this);
            openSystemPost();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SettingManager.getInstance().removeCallback(this);
    }
}
