/*
 * Robolectric tests that drive the weather screens through the AppRun helpers. Each test starts an
 * activity, polls its visible texts with waitFor until the expected values appear, then taps a
 * text and checks the activity or intent that follows. The chart test paints the 15-day view onto
 * an off-screen canvas and reads back the strings drawn, through Robolectric's ShadowCanvas. The
 * search test also checks the selection stored through PreferenceHelper.
 */
package com.pelmevex.app69098;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.EditText;

import com.pelmevex.app69098.activity.weather.SearchCityActivity;
import com.pelmevex.app69098.activity.weather.Weather15DayActivity;
import com.pelmevex.app69098.activity.weather.WeatherDetailActivity;
import com.wangjing.utilslibrary.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A city's weather now and for three days, the 15-day forecast drawn at each day's
 * high, and a city found by part of its name opens its weather and is kept among the saved cities.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts after its own AppRun.startServer call.
        AppRun.startServer();
    }

    /**
     * Passes the city under the "city_name" extra, the same key the 15-day intent is checked for
     * below.
     */
    private static Activity weatherOf(String city) {
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), WeatherDetailActivity.class)
                .putExtra("city_name", city));
    }

    @Test
    public void cityWeatherAndFifteenDays() throws Exception {
        Activity detail = weatherOf("北京");
        // Retrying with a limit of 10 lets the screen fill before the other texts are read in one
        // snapshot.
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(detail).contains("26℃")));
        List<String> texts = AppRun.texts(detail);
        assertTrue(texts.contains("晴") && texts.contains("15℃~26℃") && texts.contains("良"));

        assertTrue(AppRun.tapText(detail, "查看15天天气"));
        // Robolectric records rather than launches the started intent, so its target class and
        // extra can be checked directly.
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Weather15DayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("北京", next.getStringExtra("city_name"));
    }

    @Test
    public void fifteenDayChartShowsEachDaysHigh() throws Exception {
        Activity detail = weatherOf("上海");
        AppRun.waitFor(10, () -> AppRun.texts(detail).contains("24℃"));
        assertTrue(AppRun.tapText(detail, "查看15天天气"));
        Activity days = AppRun.startNext();
        List<String> drawn = new ArrayList<>();
        // Each retry paints a fresh bitmap canvas and clears drawn first, so only the latest pass
        // counts; it stops once any text was drawn.
        assertTrue(AppRun.waitFor(10, () -> {
            Canvas canvas = new Canvas(Bitmap.createBitmap(800, 300, Bitmap.Config.ARGB_8888));
            days.findViewById(R.id.weather15DayView).draw(canvas);
            ShadowCanvas shadow = Shadow.extract(canvas);
            drawn.clear();
            for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
                drawn.add(shadow.getDrawnTextEvent(i).text);
            }
            return !drawn.isEmpty();
        }));
        // fifteen days, each drawn at the city's high and labelled with its date
        assertEquals(30, drawn.size());
        // 30 strings means 15 highs plus 15 date labels; 15 matches of "24°" means every day's
        // high is drawn, using ° rather than the ℃ of the detail screen.
        assertEquals(15, java.util.Collections.frequency(drawn, "24°"));
    }

    @Test
    public void searchCityOpensItsWeather() throws Exception {
        Activity search = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SearchCityActivity.class));
        ((EditText) search.findViewById(R.id.et_input_city)).setText("上");
        // The tap is retried because the matching list only offers "上海" some time after the input
        // is set.
        assertTrue(AppRun.waitFor(10, () -> AppRun.tapText(search.getWindow().getDecorView(), "上海")));
        Activity detail = AppRun.startNext();
        assertTrue(AppRun.waitFor(10, () -> AppRun.texts(detail).contains("小雨")));
        assertTrue(AppRun.texts(detail).contains("24℃"));
        // the city picked is kept: the search lists it and it is the chosen city
        assertEquals("上海", PreferenceHelper.getInstance().getString("select_name", ""));
        // A fresh search screen must list the kept city in rv_content, and tapping it opens the
        // detail with that city_name.
        Activity again = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SearchCityActivity.class));
        assertTrue(AppRun.tapText(again.findViewById(R.id.rv_content), "上海"));
        assertEquals("上海", AppRun.startNext().getIntent().getStringExtra("city_name"));
    }
}
