package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.activity.Chat.AddGroupCheckActivity;
import com.pelmevex.app69098.activity.Chat.ApplyAddGroupActivity;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.Chat.GroupInformActivity;
import com.pelmevex.app69098.activity.Chat.JoinGroupConfirmActivity;
import com.pelmevex.app69098.activity.Chat.MyGroupActivity;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.stubserver.Store;
import com.wangjing.dbhelper.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat groups: my groups (job 60), asking to join one (61), the owner answering from the group
 * notices (62).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    private Store.User bob;
    private JSONObject group;

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        bob = Store.addUser("bob", "secret2", "13800138003");
        Store.addUser("alice", "secret1", "13800138002");
        group = Store.addGroup("100001", "周末球友", bob.uid, 1);
    }

    private static Activity open(Class<? extends Activity> screen) {
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The rows a list shows at screen size. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void myGroupsOpenTheGroupChat() throws Exception {
        Store.addGroup("", "待审核的群", bob.uid, 3);
        assertTrue(AppRun.logIn("bob", "secret2"));
        Activity groups = open(MyGroupActivity.class);
        RecyclerView list = (RecyclerView) groups.findViewById(R.id.recyclerView);
        assertTrue(AppRun.waitFor(5, () -> list.getAdapter().getItemCount() > 2));
        List<String> rows = AppRun.texts(laidOut(list));
        assertTrue(rows.toString(), rows.contains("周末球友") && rows.contains("待审核的群") && rows.contains("审核中"));

        list.getChildAt(0).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("100001", chat.getStringExtra("uid"));
        assertEquals(2, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void askToJoinAndOwnerAgrees() throws Exception {
        assertTrue(AppRun.logIn("alice", "secret1"));
        // as a group link (StartActivity, PaiTagActivity) opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinGroupConfirmActivity.class);
        intent.putExtra("gid", group.getIntValue("gid"));
        Activity confirm = AppRun.start(intent);
        TextView name = (TextView) confirm.findViewById(R.id.tv_group_name);
        assertTrue(AppRun.waitFor(5, () -> "周末球友".equals(name.getText().toString())));
        assertEquals("共1人", ((TextView) confirm.findViewById(R.id.tv_num)).getText().toString());
        confirm.findViewById(R.id.btn_join).performClick();
        assertTrue(AppRun.waitFor(5, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity apply = AppRun.startNext();
        assertTrue(apply instanceof ApplyAddGroupActivity);
        apply.findViewById(R.id.btn_apply).performClick();
        assertTrue(AppRun.waitFor(5, apply::isFinishing));
        assertEquals(1, Store.applies.size());

        // bob, the owner, answers from his group notices
        UserManager.getInstance().logout();
        assertTrue(AppRun.logIn("bob", "secret2"));
        Activity notices = open(GroupInformActivity.class);
        RecyclerView list = (RecyclerView) notices.findViewById(R.id.rv_content);
        assertTrue(AppRun.waitFor(5, () -> list.getAdapter().getItemCount() > 1));
        assertTrue(AppRun.texts(laidOut(list)).contains("alice申请加入：等待处理"));
        list.getChildAt(0).performClick();
        Activity check = AppRun.startNext();
        assertTrue(check instanceof AddGroupCheckActivity);
        TextView applicant = (TextView) check.findViewById(R.id.tv_apply_name);
        assertTrue(AppRun.waitFor(5, () -> "alice".equals(applicant.getText().toString())));
        check.findViewById(R.id.btn_agree).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        assertTrue(AppRun.waitFor(5, check::isFinishing));
        assertEquals(2, group.getJSONArray("members").size());
        assertEquals(2, Store.applies.get(0).getIntValue("status"));
    }
}
