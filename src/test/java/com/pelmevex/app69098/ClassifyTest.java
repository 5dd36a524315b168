package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.classify.activity.ClassifyHomeActivity;
import com.pelmevex.app69098.classify.activity.ClassifySearchActivity;
import com.pelmevex.app69098.classify.activity.MyClassifyActivity;
import com.pelmevex.app69098.classify.activity.SearchClassifyActivity;
import com.pelmevex.stubserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 98, 100-102: the classifieds home lists the live ads; an ad is published from the home's
 * publish button through the category pick; the poster sees it among the live ones; the search
 * suggests live ads by their titles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ClassifyTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    /** An ad of the seeded category 2 (fields 1 title, 2 description, 3 phone). */
    private static JSONObject addAd(Store.User user, String title, int status) {
        JSONObject info = new JSONObject(true);
        info.put("info_id", Store.infos.size() + 1);
        info.put("uid", user.uid);
        info.put("category_id", 2);
        info.put("status", status);
        info.put("fields", JSON.parseArray("[{field_id:1,value:'" + title + "'},{field_id:3,value:'" + user.phone + "'}]"));
        info.put("refreshed", System.currentTimeMillis());
        Store.infos.add(info);
        return info;
    }

    @Test
    public void homeListsLiveAds() throws Exception {
        Store.User poster = Store.addUser("seller", "secret1", "13800138020");
        addAd(poster, "九成新自行车", 2);
        addAd(poster, "审核中的沙发", 1);
        Activity home = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ClassifyHomeActivity.class));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(home).contains("九成新自行车")));
        assertFalse(AppRun.texts(home).contains("审核中的沙发"));
    }

    @Test
    public void publishAdFromHome() throws Exception {
        Store.addUser("seller", "secret1", "13800138021");
        assertTrue(AppRun.logIn("seller", "secret1"));
        Activity home = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ClassifyHomeActivity.class));
        AppRun.waitFor(2, () -> false);
        home.findViewById(R.id.iv_f_publish).performClick();
        Activity select = AppRun.startNext();
        assertTrue(AppRun.waitFor(10, () -> AppRun.find(select.getWindow().getDecorView(), "二手市场") != null));
        AppRun.waitFor(1, () -> false); // a tap right after the last one counts as a double tap
        assertTrue(AppRun.tapText(select.getWindow().getDecorView(), "二手市场"));
        Activity child = AppRun.startNext();
        AppRun.waitFor(1, () -> false);
        assertTrue(AppRun.tapText(child.getWindow().getDecorView(), "二手闲置"));
        AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity form = AppRun.startNext();
        assertTrue(AppRun.waitFor(10, () -> form.findViewById(R.id.rv_content) instanceof ViewGroup
                && AppRun.texts(form).contains("*联系电话")));
        ViewGroup rows = form.findViewById(R.id.rv_content);
        ((EditText) ((ViewGroup) rows.getChildAt(0)).getChildAt(1)).setText("八成新电脑桌");
        ((EditText) ((ViewGroup) rows.getChildAt(2)).getChildAt(1)).setText("13800138021");
        ((android.support.v7.widget.RecyclerView) rows).scrollToPosition(3);
        assertTrue(AppRun.waitFor(5, () -> AppRun.tapText(rows, "发布")));
        assertTrue(AppRun.waitFor(10, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null));
        AppRun.runNextService();
        assertTrue(AppRun.waitFor(10, form::isFinishing));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyClassifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, Store.infos.size());
        assertEquals("八成新电脑桌", Store.infos.get(0).getJSONArray("fields").getJSONObject(0).getString("value"));
    }

    @Test
    public void searchSuggestsLiveAds() throws Exception {
        Store.User poster = Store.addUser("seller", "secret1", "13800138024");
        addAd(poster, "九成新自行车", 2);
        addAd(poster, "自行车打气筒", 4);
        Activity search = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ClassifySearchActivity.class));
        ((EditText) search.findViewById(R.id.et_search)).setText("自行");
        assertTrue(AppRun.waitFor(10, () -> AppRun.find(search.getWindow().getDecorView(), "九成新自行车") != null));
        assertTrue(AppRun.find(search.getWindow().getDecorView(), "自行车打气筒") == null);
        assertTrue(AppRun.tapText(search.getWindow().getDecorView(), "九成新自行车"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchClassifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("九成新自行车", next.getStringExtra("kw"));
    }

    @Test
    public void myLiveAdsAreListed() throws Exception {
        Store.User me = Store.addUser("seller", "secret1", "13800138022");
        addAd(me, "我的旧书", 2);
        addAd(Store.addUser("other", "secret1", "13800138023"), "别人的台灯", 2);
        assertTrue(AppRun.logIn("seller", "secret1"));
        Activity mine = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyClassifyActivity.class)
                .putExtra("TAB_POSITION", 1));
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(mine).contains("我的旧书")));
        assertFalse(AppRun.texts(mine).contains("别人的台灯"));
    }
}
