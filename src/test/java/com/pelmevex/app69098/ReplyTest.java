package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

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
 * Reply to a thread from the thread screen's reply button, with an emoji from its panel; the upload
 * service posts it and the thread screen shows it in its page (the text goes to the page's script as a string);
 * a floor's 回复 in the page replies to that floor.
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
        EditText content = post.findViewById(R.id.et_content);
        content.setText("说得好，\"支持\"一下<3");
        content.setSelection(content.length());
        // the first emoji of the panel goes in as its code and shows as its picture
        post.findViewById(R.id.img_face).performClick();
        AppRun.waitFor(1, () -> false);
        tapFirstEmoji(post.findViewById(R.id.lin_face));
        assertEquals("说得好，\"支持\"一下<3[emoji_1]", content.getText().toString());
        assertTrue(showsPicture(content.getText()));
        assertTrue(AppRun.tapText(post, "发布"));
        assertTrue(post.isFinishing());
        // the system recreates the reply screen (a rotation) while its emoji panel shows: the panel still puts an emoji in
        org.robolectric.android.controller.ActivityController<PostPublicActivity> rotated = org.robolectric.Robolectric.buildActivity(PostPublicActivity.class, post.getIntent()).setup();
        rotated.get().findViewById(R.id.img_face).performClick();
        AppRun.waitFor(1, () -> false);
        rotated.recreate().get().findViewById(R.id.img_face).performClick();
        AppRun.waitFor(1, () -> false);
        tapFirstEmoji(rotated.get().findViewById(R.id.lin_face));
        assertEquals("[emoji_1]", ((EditText) rotated.get().findViewById(R.id.et_content)).getText().toString());
        rotated.destroy();
        // the upload service the reply screen started, after those the thread screen started
        while (!shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().getComponent().getClassName().endsWith("UpLoadService")) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        AppRun.runNextService();
        assertTrue(AppRun.waitFor(10, () -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:client_comment_user(")));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(),
                shadowOf(web).getLastEvaluatedJavascript().endsWith(",\"replier\",\"说得好，\\\"支持\\\"一下<3[emoji_1]\")"));
        // the page adds it at once (no reload), escaped and its emoji drawn as the app's picture, as a reload shows it
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("function client_comment_user(pid,face,name,content){")
                && page.contains("content.replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;').replace(/\\[emoji_(\\d+)\\]/g,'<img src=\"file:///android_res/drawable/emoji_$1\""));
        assertEquals(0, shadowOf(web).getReloadInvocations());

        List<com.alibaba.fastjson.JSONObject> replies = Store.replies.get(1);
        assertNotNull(replies);
        assertEquals("说得好，\"支持\"一下<3[emoji_1]", replies.get(0).getString("content"));
        assertEquals("replier", replies.get(0).getString("username"));

        // the page's floor offers 回复, which asks the app (as the link does) to answer that floor
        Activity again = ForumTest.openThread(1);
        WebView page2 = again.findViewById(R.id.webview);
        String pid = replies.get(0).getString("pid");
        assertTrue(shadowOf(page2).getLastLoadDataWithBaseURL().data.contains("data-pid=\"" + pid + "\" data-uid=\"" + replies.get(0).getString("uid")
                + "\" data-name=\"replier\" onclick=\"client_reply_floor(this)\">回复</a>"));
        ((com.pelmevex.app69098.js.WapAppInterface) shadowOf(page2).getJavascriptInterface("QFNewPost"))
                .client_comment_user(pid, replies.get(0).getString("uid"), "replier", "replier", "");
        Activity floor = AppRun.startNext();
        assertEquals("回复 replier", ((EditText) floor.findViewById(R.id.et_content)).getHint().toString());
        ((EditText) floor.findViewById(R.id.et_content)).setText("楼中回复");
        assertTrue(AppRun.tapText(floor, "发布"));
        while (!shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().getComponent().getClassName().endsWith("UpLoadService")) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        AppRun.runNextService();
        assertTrue(AppRun.waitFor(10, () -> replies.size() == 2));
        assertEquals(pid, replies.get(1).getString("topid"));
    }

    /** Taps the first cell of the emoji panel's grid under root. */
    static void tapFirstEmoji(View root) {
        if (root instanceof GridView) {
            ((GridView) root).performItemClick(((GridView) root).getChildAt(0), 0, 0);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            tapFirstEmoji(((ViewGroup) root).getChildAt(i));
        }
    }

    /** Whether the text draws a picture (an emoji) in it. */
    static boolean showsPicture(CharSequence text) {
        return text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), ImageSpan.class).length > 0;
    }
}
