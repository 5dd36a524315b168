/*
 * Shows the saved accounts in a swipe list and lets the user delete one from its swipe menu.
 * Deleting the signed-in account logs out first. initData binds the views, registers on the app
 * bus, builds the adapter from AccountManager and then attaches it. Bus events later update or
 * remove rows, or reload the whole list. Back restarts MainTabActivity when the adapter reports a
 * switch.
 */
package com.pelmevex.app69098.activity.Setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Setting.adapter.AccountAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.e.model.CounterState;
import com.pelmevex.app69098.e.model.IndexState;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.entity.cmd.UpdateUserInfoEvent;
import com.pelmevex.app69098.util.AccountManager;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.dbhelper.manager.UserManager;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.util.List;

/**
 * Lists saved logins with a swipe delete action. Deleting the signed-in account logs out; other
 * rows are removed from the database and the list. This class is registered as the swipe item
 * click listener in setupRecyclerView.
 */
public class ManagerAccountActivity extends BaseActivity implements OnSwipeMenuItemClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    AccountAdapter accountAdapter;
    private ProgressDialog progressDialog;
    /**
     * Only rows of view type 1 get a delete item, 70 dp wide with height -1. Other rows get no
     * swipe menu, so onItemClick fires only for type 1 rows.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            if (viewType == 1) {
                int width = DensityUtil.dp2px(activityContext, 70.0F);
                SwipeMenuItem deleteItem = new SwipeMenuItem(activityContext)
                        .setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize(16)
                        .setWidth(width)
                        .setHeight(-1);
                rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
            }
        }
    };

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_manager_account);
        setSlidrCanBack();
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        // Registered here and unregistered in onDestroy, so the event methods below run only while
        // the screen exists.
        MyApplication.getBus().register(this);
        // Must run before setupRecyclerView, which attaches the adapter and layout manager created
        // here.
        loadAccounts();
        setupRecyclerView();
    }

    private void loadAccounts() {
        accountAdapter = new AccountAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        List<UserLoginEntity> accounts = AccountManager.getAllLogins();
        // If the signed-in user has no saved login, the user is saved and the list is read again,
        // so the current account appears in the list.
        if (AccountManager.getLoginById(UserManager.getInstance().getUid()) == null) {
            AccountManager.saveUserLogin(UserManager.getInstance().getUserEntity());
            accounts = AccountManager.getAllLogins();
        }
        accountAdapter.setAccounts(accounts);
    }

    private void setupRecyclerView() {
        recyclerView.setAdapter(accountAdapter);
        recyclerView.setLayoutManager(layoutManager);
        // 设置监听器。
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(this);
        // Created here but shown only by logoutAccount.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在退出登录");
    }

    public void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // If the adapter reports a switched account, MainTabActivity is restarted with CLEAR_TOP
        // and restart set to true before this screen finishes. Otherwise back only finishes.
        if (accountAdapter != null && accountAdapter.isSwitched()) {
            // 刷新首页
            Intent intent = new Intent(activityContext, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("restart", true);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onItemClick(com.yanzhenjie.recyclerview.swipe.Closeable closeable, int adapterPosition, int position, int direction) {
        closeable.smoothCloseMenu(); // 关闭菜单。
        if (position == 0) {
            final int accountId = adapterPosition - 1;
            if (accountAdapter.getSelectedPosition() == adapterPosition) {// 目前登录的
                logoutAccount(accountId);
            } else {
                DaoManager.getLoginDataHelper().delete(accountAdapter.getAccounts().get(accountId));
                accountAdapter.removeAccount(accountAdapter.getAccounts().get(accountId).getUid());
            }
        }
    }

    /**
     * Only the success callback deletes the saved login and restarts MainTabActivity. On error the
     * row stays and a toast is shown.
     */
    private void logoutAccount(final int accountId) {
        AccountManager.logout(new AccountManager.LogoutCallback() {
            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onSuccess() {
                progressDialog.dismiss();
                SettingManager.getInstance().clearLoginData();
                DaoManager.getLoginDataHelper().delete(accountAdapter.getAccounts().get(accountId));
                Intent intent = new Intent(activityContext, MainTabActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("restart", true);
                startActivity(intent);
            }

            @Override
            public void onError(String errorMsg) {
                progressDialog.dismiss();
                Toast.makeText(activityContext, "退出登录失败……", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * ValueChange and CounterState both pass their value to updateAccount; IndexState passes its
     * index to removeAccount.
     */
    public void onEventMainThread(ValueChange currentValue) {
        int value = currentValue.getCurrentValue();
        accountAdapter.updateAccount(value);
    }

    public void onEventMainThread(CounterState counterState) {
        int value = counterState.getValue();
        accountAdapter.updateAccount(value);
    }

    public void onEventMainThread(IndexState indexState) {
        int index = indexState.getIndex();
        accountAdapter.removeAccount(index);
    }

    /**
     * Reloads the whole list from AccountManager when user info changes.
     */
    public void onEvent(UpdateUserInfoEvent updateUserInfoEvent) {
        final List<UserLoginEntity> accounts = AccountManager.getAllLogins();
        accountAdapter.setAccounts(accounts);
    }
}
