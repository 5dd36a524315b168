package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.Setting.ManagerAccountActivity;
import com.pelmevex.stubserver.Store;
import com.wangjing.dbhelper.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * Job 21: two accounts logged in one after the other are kept; tapping the first one in the
 * account manager logs it in again.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountTest {

    private void logIn(String username, String password, int uid) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("fill_account", false).putExtra("check_login", false);
        Activity login = AppRun.start(intent);
        AppRun.waitFor(2, () -> false);
        ((EditText) login.findViewById(R.id.username)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRun.waitFor(10, () -> UserManager.getInstance().getUid() == uid));
    }

    @Test
    public void switchBackToTheFirstAccount() throws Exception {
        AppRun.startServer();
        int first = Store.addUser("firstuser", "secret1", "13800138030").uid;
        int second = Store.addUser("seconduser", "secret2", "13800138031").uid;
        logIn("firstuser", "secret1", first);
        logIn("seconduser", "secret2", second);

        Activity manager = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ManagerAccountActivity.class));
        RecyclerView list = manager.findViewById(R.id.recyclerView);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_username);
            if (name != null && "firstuser".contentEquals(name.getText())) {
                row = list.getChildAt(i);
            }
        }
        row.findViewById(R.id.rl_choose_account).performClick();
        assertTrue(AppRun.waitFor(10, () -> UserManager.getInstance().getUid() == first));
    }
}
