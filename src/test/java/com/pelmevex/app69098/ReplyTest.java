package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.Forum.PostPublicActivity;
import com.pelmevex.stubserver.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 29: reply to a thread from the thread screen's reply button; the upload service posts it and
 * the thread screen shows it in its page (the text goes to the page's script as a string).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ReplyTest {

    @Test
    public void replyToThread() throws Exception {
        AppRun.startServer();
        Store.addUser("replier", "secret1", "13800138002");
        assertTrue(AppRun.logIn("replier", "secret1"));
        // the thread screen as a topped-thread row opens it, once its page is loaded
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostActivity.class);
        intent.putExtra("tid", "1");
        AppRun.start(intent);
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity thread = AppRun.startNext();
        WebView web = thread.findViewById(R.id.webview);
        assertTrue(AppRun.waitFor(10, () -> shadowOf(web).getLastLoadDataWithBaseURL() != null));

        thread.findViewById(R.id.img_write_comment).performClick();
        Activity post = AppRun.startNext();
        assertTrue(post instanceof PostPublicActivity);
        ((EditText) post.findViewById(R.id.et_content)).setText("说得好，\"支持\"一下");
        assertTrue(AppRun.tapText(post, "发布"));
        assertTrue(post.isFinishing());
        // the upload service the reply screen started, after those the thread screen started
        while (!shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().getComponent().getClassName().endsWith("UpLoadService")) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        AppRun.runNextService();
        assertTrue(AppRun.waitFor(10, () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:client_comment_user(")));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(),
                shadowOf(web).getLastEvaluatedJavascript().endsWith(",\"replier\",\"说得好，\\\"支持\\\"一下\")"));

        List<com.alibaba.fastjson.JSONObject> replies = Store.replies.get(1);
        assertNotNull(replies);
        assertEquals("说得好，\"支持\"一下", replies.get(0).getString("content"));
        assertEquals("replier", replies.get(0).getString("username"));
    }
}
