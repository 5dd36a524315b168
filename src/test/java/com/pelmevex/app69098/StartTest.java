/*
 * Starts the app from the launcher, from links, from push messages and from the tab bar, and
 * checks which screens the app queues. Each test starts the server and grants the phone-state and
 * storage permissions, except one that denies phone-state to trigger the prompt. launch, openLink
 * and the push test take started intents from Robolectric's queue, because starts are recorded
 * rather than run. A screen is started by hand when a test needs it live. AppRun.closeScreens ends
 * a run so that the next launch counts as a later start and skips the guide.
 */
package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.activity.Forum.ForumPublishSelectActivity;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.activity.GuideActivity;
import com.pelmevex.app69098.activity.Forum.HomeHotActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.MiPushActivity;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.activity.StartActivity;
import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.Pai.PaiFriendActivity;
import com.pelmevex.app69098.wedgit.dialog.UmengDialog;
import com.pelmevex.stubserver.Store;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher opens the splash, which shows the guide on the first run, the
 * site's ad later, and goes on to the main screen with the tabs of the shipped config; the centre
 * tab's publish menu. A link opens its scene; a push message is offered, a
 * tapped notification opens its thread.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Starts the splash, waits up to fifteen units for it to queue its next screen, then starts
     * that screen and returns it.
     */
    private static Activity launch() throws Exception {
        AppRun.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName()));
        assertTrue(AppRun.waitFor(15, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return AppRun.startNext();
    }

    @Test
    public void firstRunShowsGuideThenMainTabs() throws Exception {
        Activity guide = launch();
        assertEquals(GuideActivity.class, guide.getClass());
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // The guide has exactly two pages.
        assertEquals(2, pager.getAdapter().getCount());
        // a tap on the first page stays in the guide
        pager.getChildAt(0).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        AppRun.tapLastGuidePage(guide);
        Activity main = AppRun.startNext();
        assertEquals(MainTabActivity.class, main.getClass());
        AppRun.waitFor(3, () -> false);
        List<String> texts = AppRun.texts(main);
        for (String tab : new String[]{"首页", "社区", "圈子", "消息", "分类信息", "小视频", "交友", "我的"}) {
            assertTrue(texts.toString(), texts.contains(tab));
        }
        // the next start (the process ended) goes straight to the main screen
        AppRun.closeScreens();
        // The guide was seen in the first run, so a second launch lands straight on the main
        // screen.
        assertEquals(MainTabActivity.class, launch().getClass());
    }

    /** On the first run the permission prompt covers the splash for a moment: the guide opens once, and nothing over it. */
    @Test
    public void permissionPromptOpensGuideOnce() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // With phone-state denied, the splash queues a permission prompt screen, which is started
        // next.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity splash = AppRun.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, StartActivity.class.getName()));
        Activity prompt = AppRun.startNext();
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // The splash is paused while the prompt covers it, then resumed after the grant, in the
        // order a real prompt produces.
        host.callActivityOnPause(splash);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The result uses request code 1 and grant value 0, which is
        // PackageManager.PERMISSION_GRANTED.
        prompt.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{0});
        host.callActivityOnResume(splash);
        AppRun.waitFor(5, () -> false);
        List<String> opened = new java.util.ArrayList<>();
        // The whole queue is drained, so any start made by the splash on resume is caught,
        // including a second one.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            opened.add(String.valueOf(next.getComponent()));
        }
        assertTrue(opened.toString(), opened.toString().contains(GuideActivity.class.getName()));
        assertFalse(opened.toString(), opened.toString().contains(MainTabActivity.class.getName()));
    }

    private static void tapEntrance(Activity main, String text) throws Exception {
        ((ViewGroup) main.findViewById(R.id.bottomTabLayout)).getChildAt(4).performClick();
        AppRun.waitFor(1, () -> false);
        DialogFragment menu = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("PublishListDialog");
        Dialog dialog = menu.getDialog();
        View item = AppRun.find(dialog.getWindow().getDecorView(), text);
        // The search climbs from the matched text to the direct child of the RecyclerView, which
        // is the row that takes the tap.
        while (!(item.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        long now = SystemClock.uptimeMillis();
        // A down event, then an up event 50 ms later at point (1,1), make one tap on the row; the
        // menu must close afterwards.
        item.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        item.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(!dialog.isShowing());
        AppRun.waitFor(1, () -> false);
    }

    @Test
    public void centreTabOpensPublishMenu() throws Exception {
        Store.addUser("alice", "secret1", "13800138050");
        Activity main = AppRun.openMain();
        // a guest is asked to log in first
        tapEntrance(main, "发帖");
        // Without a login, the entry opens the login screen instead of the publish screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppRun.logIn("alice", "secret1"));
        tapEntrance(main, "发帖");
        assertEquals(ForumPublishSelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapEntrance(main, "发动态");
        assertEquals(PaiPublishActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashShowsSiteAdAndOpensItsLink() throws Exception {
        // a placed ad and one whose time has passed
        Store.startAds.add(JSON.parseObject("{type:500,data:{ad_id:2,direct:'pelmevex://allforum',show_ad:1,time:5000,show_pass_type:0,"
                + "expire_at:'1000',attach:[{type:1,url:'http://127.0.0.1:9/old.png'}]}}"));
        Store.startAds.add(JSON.parseObject("{type:500,data:{ad_id:3,direct:'pelmevex://todayhot',show_ad:1,time:5000,show_pass_type:0,"
                + "attach:[{type:1,url:'http://127.0.0.1:9/spring.png'}]}}"));
        // One full run to the main screen, then closing it, makes the next launch a later start
        // that shows the ad instead of the guide.
        AppRun.openMain();
        AppRun.closeScreens();
        Activity splash = AppRun.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName()));
        TextView skip = splash.findViewById(R.id.btn_pass);
        assertTrue(AppRun.waitFor(5, () -> skip.getVisibility() == View.VISIBLE && skip.getText().toString().startsWith("跳过")));
        // Tapping the ad area opens the link of the ad still in date, not that of the expired one.
        splash.findViewById(R.id.fl_layout).performClick();
        assertEquals(HomeHotActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushMessageIsOfferedOnTheMainScreen() throws Exception {
        // a tapped notification opens its thread over the main screen once, with the app closed and while it runs
        Activity main = null;
        for (String tid : new String[]{"1", "2"}) {
            // Each round opens a notification for its own thread; main is kept from the last round
            // for the delivery checks below.
            AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MiPushActivity.class).putExtra("body",
                    "{msg_id:'t" + tid + "',body:{title:'新回复',text:''},extra:{direct:'pelmevex://thread?tid=" + tid + "'}}"));
            List<String> opened = new java.util.ArrayList<>();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                opened.add(next.getComponent().getClassName() + (next.hasExtra("tid") ? "?tid=" + next.getStringExtra("tid") : ""));
                if (next.getComponent().getClassName().equals(MainTabActivity.class.getName())) {
                    // The main screen is started for real, so the second round arrives while the
                    // app is running.
                    main = AppRun.start(next);
                    AppRun.waitFor(3, () -> false);
                }
            }
            // Sorting removes start order from the comparison:
            // "com.pelmevex.app69098.MainTabActivity" sorts before
            // "com.pelmevex.app69098.activity.Forum.PostActivity" because 'M' comes before 'a'.
            java.util.Collections.sort(opened);
            assertEquals(java.util.Arrays.asList(MainTabActivity.class.getName(), PostActivity.class.getName() + "?tid=" + tid), opened);
        }
        Dialog before = ShadowDialog.getLatestDialog();
        // one with neither title nor text is not offered; the next one is, when the screen is back in front
        PushAgent.getInstance(main).deliver(main, new UMessage(new JSONObject("{msg_id:'1',body:{title:'',text:''},extra:{type:'80'}}")));
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // A delivered message is only offered when the screen resumes, so pause and resume follow
        // each delivery.
        host.callActivityOnPause(main);
        host.callActivityOnResume(main);
        assertTrue(ShadowDialog.getLatestDialog() == before);
        PushAgent.getInstance(main).deliver(main, new UMessage(new JSONObject("{msg_id:'2',body:{title:'新朋友',text:'有人关注了你'},extra:{type:'80'}}")));
        host.callActivityOnPause(main);
        host.callActivityOnResume(main);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof UmengDialog && offer.isShowing());
        assertTrue(AppRun.texts(offer.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("新朋友", "有人关注了你")));
        // Confirming the offer for type '80' opens the friend screen.
        offer.findViewById(R.id.btn_sure).performClick();
        assertEquals(PaiFriendActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static List<String> openLink(String link) throws Exception {
        // The link comes in as a VIEW intent aimed at the splash. The queued starts are returned
        // in queue order, with any tid appended as "?tid=".
        AppRun.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName()));
        AppRun.waitFor(5, () -> false);
        List<String> opened = new java.util.ArrayList<>();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            opened.add(next.getComponent().getClassName() + (next.hasExtra("tid") ? "?tid=" + next.getStringExtra("tid") : ""));
        }
        // Closing the screens makes each link start from a closed app.
        AppRun.closeScreens();
        return opened;
    }

    @Test
    public void linkOpensItsScene() throws Exception {
        // One full run first, so the links are not handled on a first run.
        AppRun.openMain();
        AppRun.closeScreens();
        // the latest first: the scene's screen over the main screen
        assertEquals(java.util.Arrays.asList(PostActivity.class.getName() + "?tid=1", MainTabActivity.class.getName()),
                openLink("pelmevex://moblink/qianfan/thread?tid=1"));
        assertEquals(java.util.Arrays.asList(HomeHotActivity.class.getName(), MainTabActivity.class.getName()),
                openLink("pelmevex://moblink/qianfan/todayhot"));
        // a thread link without its tid opens only the main screen
        assertEquals(java.util.Collections.singletonList(MainTabActivity.class.getName()), openLink("pelmevex://moblink/qianfan/thread"));
    }
}
