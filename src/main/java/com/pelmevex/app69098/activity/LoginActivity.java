/*
 * Hosts the login flow in a fragment container, choosing LoginWxFragment when the configured login
 * mode is 2 and LoginFragment otherwise, with fill_account and username passed as arguments. When
 * check_login is true (the default) and a user is already logged in, it shows a toast and backs
 * out. Each exit goes through finishActivity, which posts a StringPair of functionName and tag on
 * the application bus if isNeedCakkback was set. A ValueChange event from EventBusHelper,
 * registered in onResume, closes the page with RESULT_OK; both buses are unregistered in
 * onDestroy.
 */
package com.pelmevex.app69098.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.e.model.StringPair;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.fragment.LoginFragment;
import com.pelmevex.app69098.fragment.LoginWxFragment;
import com.pelmevex.app69098.util.EventBusHelper;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.r0adkll.slidr.model.SlidrPosition;
import com.r0adkll.slidr.model.SlidrListener;
import com.wangjing.dbhelper.manager.UserManager;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    private String functionName;
    /**
     * Read from the isNeedCakkback extra; decides whether closing posts the StringPair.
     */
    private boolean needCallback = false;
    private String tag;
    private boolean checkLogin = true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Passing check_login false lets the screen open even for a logged-in user.
        checkLogin = getIntent().getBooleanExtra("check_login", true);
        if (checkLogin && UserManager.getInstance().isLogin()) {
            Toast.makeText(this, "您已登录", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
        setContentView(R.layout.activity_password_login);

        EventBusHelper.getInstance().unregister(this);
        setSlidrCanBack();
        ButterKnife.bind(this);
        MyApplication.getBus().register(this);
        boolean fillAccount = getIntent().getBooleanExtra("fill_account", true);
        needCallback = getIntent().getBooleanExtra("isNeedCakkback", false);
        functionName = getIntent().getStringExtra("functionName");
        tag = getIntent().getStringExtra("tag");
        String userName = getIntent().getStringExtra("username");
        Bundle bundle = new Bundle();
        bundle.putBoolean("fill_account", fillAccount);
        bundle.putString("username", userName);
        if (ConfigProvider.getInstance(this).getConfig().getOther_setting().getSystem().getLogin_mode()==2) {
            loadRootFragment(R.id.fl_container, LoginWxFragment.newInstance(bundle));
        }else {
            loadRootFragment(R.id.fl_container, LoginFragment.newInstance(bundle));
        }
        rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setSlidrCanBack() {
        // Swipe from the left edge over black; a closed slide goes through finishActivity so the
        // callback post still happens.
        setSlidrCanBack(SlidrPosition.LEFT, true, Color.BLACK, new SlidrListener() {
            @Override
            public void onSlideStateChanged(int state) {

            }

            @Override
            public void onSlideChange(float percent) {
                // The status bar is set back to light mode on every slide change.
                com.samluys.statusbar.StatusBarUtil.init(((Activity) activityContext));
                com.samluys.statusbar.StatusBarUtil.setLightMode(((Activity) activityContext));
            }

            @Override
            public void onSlideOpened() {

            }

            @Override
            public void onSlideClosed() {
                // The keyboard is hidden before finishing so it does not stay up after the page
                // closes.
                hideKeyboard();
                finishActivity();
            }
        });
    }

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBusHelper.getInstance().register(this);
    }


    //释放后退事件，将后退操作交由Fragment处理
    @Override
    public void onBackPressed() {
        hideKeyboard();
        // Fragments pushed on the back stack are popped first; only at the root does back close
        // the page.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }else {
            finishActivity();
        }
    }

    public void finishActivity() {
        if (needCallback) {
            // functionName + "" turns a missing extra into the text "null"; tag may still be null.
            MyApplication.getBus().post(new StringPair(functionName + "", tag));
        }
        finish();
    }

    /**
     * A login (ValueChange) closes the page, including the callback post; a caller that asked for
     * a result gets RESULT_OK.
     */
    public void onEvent(ValueChange event) {
        setResult(RESULT_OK);
        finishActivity();
    }

}
