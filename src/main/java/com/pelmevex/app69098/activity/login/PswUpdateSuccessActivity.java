/*
 * Closes a screen shown after a password change; confirming while no user is logged in first opens
 * the login screen with check_login set to false.
 */
package com.pelmevex.app69098.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.wangjing.dbhelper.manager.UserManager;

/**
 * Shown after a new password is set. Confirm leads a logged-out user back to the login form.
 */
public class PswUpdateSuccessActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.btn_confirm)
    VariableStateButton btnConfirm;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_psw_update_success);
        ButterKnife.bind(this);
        setSlidrCanBack();
        // Both views share this activity's onClick, which tells them apart by view id.
        rlFinish.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both the close area and the confirm button end in finish(); only confirm, and only with
        // no logged-in user, opens the login screen before this screen closes.
        if (view.getId() == R.id.btn_confirm && !UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("check_login", false);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void setupLayout() {

    }
}
