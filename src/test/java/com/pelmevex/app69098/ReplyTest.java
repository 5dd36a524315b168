package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelmevex.app69098.activity.Forum.PostPublicActivity;
import com.pelmevex.app69098.event.js.ForumReplySuccessEvent;
import com.pelmevex.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 29: reply to a thread from the thread screen's reply button; the upload service posts it and
 * tells the thread screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyTest {

    /** Stands where the thread screen listens for the reply. */
    public static class ThreadScreen {
        ForumReplySuccessEvent replied;

        public void onEvent(ForumReplySuccessEvent event) {
            replied = event;
        }
    }

    @Test
    public void replyToThread() throws Exception {
        AppRun.startServer();
        Store.addUser("replier", "secret1", "13800138002");
        assertTrue(AppRun.logIn("replier", "secret1"));
        ThreadScreen thread = new ThreadScreen();
        MyApplication.getBus().register(thread);

        // as SystemPostActivity's reply button sends it, for the board's first thread
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostPublicActivity.class);
        intent.putExtra("t_id", "1");
        intent.putExtra("p_id", "0");
        intent.putExtra("fid", "1");
        intent.putExtra("replyId", "1");
        intent.putExtra("r_Id", "1");
        intent.putExtra("r_Name", "楼主");
        intent.putExtra("threadtitle", "欢迎来到社区");
        Activity post = AppRun.start(intent);
        ((EditText) post.findViewById(R.id.et_content)).setText("说得好，支持一下");
        post.findViewById(R.id.tv_forum_publish).performClick();
        assertTrue(post.isFinishing());
        AppRun.runNextService();
        assertTrue(AppRun.waitFor(10, () -> thread.replied != null));

        assertEquals("1", thread.replied.getTid());
        assertEquals(0, thread.replied.getType());
        List<com.alibaba.fastjson.JSONObject> replies = Store.replies.get(1);
        assertNotNull(replies);
        assertEquals("说得好，支持一下", replies.get(0).getString("content"));
        assertEquals("replier", replies.get(0).getString("username"));
    }
}
