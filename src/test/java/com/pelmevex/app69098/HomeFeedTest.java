/*
 * Runs the app's home screens under Robolectric against data seeded in Store, and checks what the
 * user sees and what each tap starts. Each test calls AppRun.startServer first, then fills Store
 * (threads, feed modules, global ads, columns, topics, users), and only then opens the main
 * screen. It polls the visible texts with AppRun.waitFor and reads started intents from the
 * shadows. Store lists, SettingManager, PreferenceHelper and the "baidu.location" system property
 * are process-wide. Tests that change the property or the chosen city restore them in finally
 * blocks so later tests start from the same state.
 */
package com.pelmevex.app69098;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.activity.StartActivity;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.activity.Forum.HomeHotActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.AdDialog;
import com.wangjing.utilslibrary.PreferenceHelper;
import com.pelmevex.stubserver.Store;

import org.junit.Test;

import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab's feed shows the threads the server holds, newest first;
 * the modules and the daily pop-up ad that the site placed; column edits; a "pos"
 * link starts locating.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class HomeFeedTest {

    /**
     * A thread seeded before the main screen opens must appear in the feed within 10 seconds; the
     * failure message carries the activity and every text it showed.
     */
    @Test
    public void homeFeedShowsNewThread() throws Exception {
        AppRun.startServer();
        // Grants phone-state, network and storage permissions on the application shadow before any
        // screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The thread's author is the uid that addUser returns for the new user.
        Store.addThread(1, Store.addUser("poster", "secret1", "13800138040").uid, "周末一起去爬山", "有人一起吗");
        Activity main = AppRun.openMain();
        boolean shown = AppRun.waitFor(10, () -> AppRun.texts(main).contains("周末一起去爬山"));
        assertTrue(main + " " + AppRun.texts(main), shown);
    }

    /**
     * Seeds three feed modules in the order they should appear; their type codes and fields are
     * passed as the server would send them.
     */
    @Test
    public void siteModulesOpenTheirLinks() throws Exception {
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Store.feedModules.add(JSON.parseObject("{type:216,line:1,data:{show_title:1,title:'每日任务',direct:'pelmevex://todayhot',need_login:'0',"
                + "items:[{title:'签到领金币',image:'',direct:'pelmevex://wallet',need_login:'1'}]}}"));
        Store.feedModules.add(JSON.parseObject("{type:215,line:1,data:{show_title:1,title:'好物推荐',direct:'',need_login:'0',"
                + "items:[{title:'保温杯',price:'¥39',image:'',direct:'http://127.0.0.1:9/goods/1',need_login:'0'}]}}"));
        Store.feedModules.add(JSON.parseObject("{type:101,line:1,data:{type:1,items:[{id:7,image:'http://127.0.0.1:9/ad.png',"
                + "direct:'pelmevex://todayhot',need_login:'0',advert_show:1,title:'春季促销'}]}}"));
        Activity main = AppRun.openMain();
        // All five texts must be present in the same poll, so the header, the item and the price
        // of both modules have rendered.
        assertTrue(AppRun.texts(main).toString(), AppRun.waitFor(10, () -> AppRun.texts(main).containsAll(
                java.util.Arrays.asList("每日任务", "签到领金币", "好物推荐", "保温杯", "¥39"))));
        // the tasks header, a goods item, and a task that needs a login (the user is a guest)
        assertTrue(AppRun.tapText(main.getWindow().getDecorView(), "每日任务"));
        // The header's direct link must start HomeHotActivity as the next activity.
        assertEquals(HomeHotActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppRun.tapText(main.getWindow().getDecorView(), "保温杯"));
        // The goods item's own direct URL must travel in the "url" extra.
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals("http://127.0.0.1:9/goods/1", goods.getStringExtra("url"));
        // The task tile is the parent of its title text; the click goes to the tile's image, not
        // the text.
        ViewGroup tile = (ViewGroup) AppRun.find(main.getWindow().getDecorView(), "签到领金币").getParent();
        tile.findViewById(R.id.smv_image1).performClick();
        // The item has need_login '1' and no one is logged in, so the tap leads to LoginActivity
        // instead of its link.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A global ad seeded in Store must pop up once as an AdDialog; no permissions are granted in
     * this test.
     */
    @Test
    public void dailyAdPopsUpOnce() throws Exception {
        AppRun.startServer();
        Store.globalAds.add(JSON.parseObject("{type:500,data:{ad_id:5,direct:'pelmevex://todayhot',show_ad:1,"
                + "attach:[{type:1,url:'http://127.0.0.1:9/pop.png',width:600,height:800}]}}"));
        // Starts MainTabActivity directly instead of through openMain.
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        assertTrue(AppRun.waitFor(5, () -> ShadowDialog.getLatestDialog() instanceof AdDialog));
        AdDialog ad = (AdDialog) ShadowDialog.getLatestDialog();
        // A click on the ad's view must close the dialog, checked right after.
        ad.getAdView().performClick();
        assertTrue(!ad.isShowing());
        // the same day's next screen shows it no more
        assertEquals(HomeHotActivity.class, AppRun.startNext().getClass());
        // The condition never holds, so the full 3 seconds pass and any second pop-up has time to
        // show.
        AppRun.waitFor(3, () -> false);
        int shown = 0;
        // Counts AdDialogs among every dialog shown in the test; a second pop-up would make the
        // count 2 and fail the check.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown += dialog instanceof AdDialog ? 1 : 0;
        }
        assertEquals(1, shown);
    }

    /**
     * Reads the tab labels of R.id.tabLayout in tab order; String.valueOf yields "null" for a tab
     * without text instead of throwing.
     */
    private static List<String> columnTabs(Activity main) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return names;
    }

    /**
     * Adds one column and removes another through the column panel, then checks the tab row after
     * a simulated restart.
     */
    @Test
    public void columnEditsOutlastARestart() throws Exception {
        AppRun.startServer();
        // 同城 is offered only among the other columns, so it is absent from the first tab row.
        Store.otherColumns.add(JSON.parseObject("{col_id:3,col_name:'同城',col_type:3,col_extra:'',is_top:0,sort:3}"));
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        // The starting row must equal exactly these three tabs in this order.
        assertTrue(AppRun.waitFor(10, () -> columnTabs(main).equals(java.util.Arrays.asList("首页", "综合讨论", "热门"))));
        // add the other column, and take one away (编辑 beside the tab row turns on editing)
        main.findViewById(R.id.crossButton).performClick();
        // The panel is whichever popup window opened last, taken right after the cross button
        // click.
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Waits one full second so the panel has laid out before its texts are tapped.
        AppRun.waitFor(1, () -> false);
        assertTrue(AppRun.texts(panel).toString(), AppRun.tapText(panel, "同城"));
        // The new column must join the tab row within 3 seconds.
        assertTrue(AppRun.texts(main).toString(), AppRun.waitFor(3, () -> columnTabs(main).contains("同城")));
        main.findViewById(R.id.crossButton).performClick();
        // Reopens the panel and keeps its content view, where the delete button is looked up
        // below.
        View again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRun.waitFor(1, () -> false);
        main.findViewById(R.id.btn_edit).performClick();
        AppRun.waitFor(1, () -> false);
        ((ViewGroup) AppRun.find(again, "热门").getParent()).findViewById(R.id.iv_delete).performClick();
        // the screen closes the panel on the change
        assertTrue(AppRun.waitFor(3, () -> !shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
        // back over the open panel closes it; the next back offers to leave
        main.findViewById(R.id.crossButton).performClick();
        AppRun.waitFor(1, () -> false);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back must only close the panel, with no exit toast.
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertTrue(!"再按一次退出程序".equals(ShadowToast.getTextOfLatestToast()));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The second back must show the exit prompt toast.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // the next start of the app (the process ended): the server still offers 热门 and lists 同城 among the others
        AppRun.closeScreens();
        // Clears SettingManager so the second start does not reuse the first start's settings.
        SettingManager.getInstance().clearSettings();
        Activity next = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        // 热门 was deleted and 同城 added, so the row must be exactly these three.
        assertTrue(columnTabs(next).toString(), AppRun.waitFor(10, () -> columnTabs(next).equals(java.util.Arrays.asList("首页", "综合讨论", "同城"))));
    }

    /** A topic column added from the column panel opens at once on the site's topics; a tap opens one. */
    @Test
    public void topicColumnListsTopics() throws Exception {
        AppRun.startServer();
        // Topics are added in this order; 骑行 is the second.
        Store.addTopic("晚霞", "拍下今天的天空");
        Store.addTopic("骑行", "周末去哪儿骑");
        Store.otherColumns.add(JSON.parseObject("{col_id:4,col_name:'话题',col_type:4,col_extra:'',is_top:0,sort:4}"));
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        // Waits only for the default column 综合讨论 before opening the panel.
        assertTrue(AppRun.waitFor(10, () -> columnTabs(main).contains("综合讨论")));
        main.findViewById(R.id.crossButton).performClick();
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRun.waitFor(1, () -> false);
        assertTrue(AppRun.tapText(panel, "话题"));
        // Both topics must show once the topic column is added.
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(main).containsAll(java.util.Arrays.asList("骑行", "晚霞"))));
        assertTrue(AppRun.tapText(main, "骑行"));
        Intent topic = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tapped topic 骑行, the second added, must start a screen with tag_id "2".
        assertEquals("2", topic.getStringExtra("tag_id"));
    }

    /** A recommended friend followed from the feed offers a chat with that friend. */
    @Test
    public void followedFriendsOfferChat() throws Exception {
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The viewer logs in below; the two other users appear as recommended friends.
        Store.addUser("viewer", "secret1", "13800138041");
        List<Store.User> friends = java.util.Arrays.asList(Store.addUser("hiker", "secret1", "13800138042"), Store.addUser("rider", "secret1", "13800138043"));
        for (Store.User friend : friends) {
            // Each friend gets its own module, not yet followed, carrying its name and uid.
            Store.feedModules.add(JSON.parseObject("{type:122,line:1,data:{user_name:'" + friend.username + "',user_id:" + friend.uid + ",is_followed:0,img:[]}}"));
        }
        assertTrue(AppRun.logIn("viewer", "secret1"));
        Activity main = AppRun.openMain();
        for (Store.User friend : friends) {
            // Climbs from the friend's name up the parents until an ancestor holds the follow
            // button; returns null while the name is not shown or no ancestor has one.
            java.util.concurrent.Callable<View> button = () -> {
                View row = AppRun.find(main.getWindow().getDecorView(), friend.username);
                while (row != null && row.findViewById(R.id.follow_participate) == null) {
                    row = (View) row.getParent();
                }
                return row == null ? null : row.findViewById(R.id.follow_participate);
            };
            assertTrue(AppRun.waitFor(10, () -> button.call() != null));
            // The first click follows; the 3-second wait lets the follow finish.
            button.call().performClick();
            AppRun.waitFor(3, () -> false);
            // Clears started activities so the next one read comes from the second click.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            button.call().performClick();
            Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(friend.username, chat != null && chat.getComponent().getClassName().endsWith("ChatActivity"));
            // The chat screen must get the friend's uid as a string, e.g. "" + uid.
            assertEquals("" + friend.uid, chat.getStringExtra("uid"));
        }
    }

    /** A weather module on the home feed shows the located city's weather, a district's too. */
    @Test
    public void weatherModuleShowsLocatedCity() throws Exception {
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The module's city is empty, so the shown city comes from location or choice.
        Store.feedModules.add(JSON.parseObject("{type:207,line:1,data:{tips:'天气',icon:'',weather_type:0,city:''}}"));
        // The location value carries latitude, longitude, country, city and district.
        System.setProperty("baidu.location", "31.23,121.47,中国,上海,浦东新区");
        // An empty chosen city leaves the located city in use.
        PreferenceHelper.getInstance().putString("select_name", "");
        try {
            Activity main = AppRun.openMain();
            // Expects the located city's name with its weather and range on one line.
            assertTrue(AppRun.texts(main).toString(), AppRun.waitFor(10, () -> AppRun.texts(main).contains("上海 小雨 19℃~24℃")));
            assertWeatherOpens(main, "上海 小雨 19℃~24℃", "上海");
        } finally {
            // Cleared even on failure so later tests get no location from it.
            System.clearProperty("baidu.location");
        }
    }

    /** Once a city is chosen, the weather module shows that city's weather. */
    @Test
    public void weatherModuleShowsChosenCity() throws Exception {
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Store.feedModules.add(JSON.parseObject("{type:207,line:1,data:{tips:'天气',icon:'',weather_type:0,city:''}}"));
        // A chosen city is set instead of a location, and the module must use it.
        PreferenceHelper.getInstance().putString("select_name", "北京");
        try {
            Activity main = AppRun.openMain();
            assertTrue(AppRun.texts(main).toString(), AppRun.waitFor(10, () -> AppRun.texts(main).contains("北京 晴 15℃~26℃")));
            assertWeatherOpens(main, "北京 晴 15℃~26℃", "北京");
        } finally {
            // Restores the empty chosen city so later tests use location again.
            PreferenceHelper.getInstance().putString("select_name", "");
        }
    }

    /** A tap on the weather row opens the weather page for the city. */
    private static void assertWeatherOpens(Activity main, String words, String city) {
        // Clears earlier started activities so the next one comes from this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((View) AppRun.find(main.getWindow().getDecorView(), words).getParent()).performClick();
        // The weather page must receive the city in "city_name".
        assertEquals(city, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("city_name"));
    }

    @Test
    public void posLinkStartsLocating() throws Exception {
        AppRun.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A titleless module whose only item links to the locating action.
        Store.feedModules.add(JSON.parseObject("{type:216,line:1,data:{show_title:0,items:[{title:'附近门店',image:'',direct:'pelmevex://pos',need_login:'0'}]}}"));
        // The location here holds only latitude and longitude.
        System.setProperty("baidu.location", "31.23,121.47");
        try {
            Activity main = AppRun.openMain();
            assertTrue(AppRun.waitFor(10, () -> AppRun.find(main.getWindow().getDecorView(), "附近门店") != null));
            // The item's image view inside the tile is what gets clicked.
            View tile = ((ViewGroup) AppRun.find(main.getWindow().getDecorView(), "附近门店").getParent()).findViewById(R.id.smv_image1);
            // without the location permission it is asked for first
            tile.performClick();
            // Without location permission, the first click requests it with code 124 and locates
            // nothing.
            assertEquals(124, shadowOf(main).getLastRequestedPermission().requestCode);
            assertTrue(!((MyApplication) main.getApplication()).locationService.isLocated());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            AppRun.waitFor(1, () -> false);
            // With permission granted, the same click must locate within 5 seconds.
            tile.performClick();
            assertTrue(AppRun.waitFor(5, () -> ((MyApplication) main.getApplication()).locationService.isLocated()));
            // The longitude must match the 121.47 given in the property, within 0.001.
            assertEquals(121.47, ((MyApplication) main.getApplication()).locationService.getLastLocation().getLongitude(), 0.001);
        } finally {
            System.clearProperty("baidu.location");
        }
    }
}
