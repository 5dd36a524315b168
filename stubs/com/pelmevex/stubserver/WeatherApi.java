/*
 * Stands in for the weather endpoints of the app's API server: a city's weather now and the days
 * ahead, and the city search, from the weather table of the store.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.pelmevex.stubserver.AccountApi.obj;
import static com.pelmevex.stubserver.ApiServer.fail;
import static com.pelmevex.stubserver.ApiServer.ok;
import static com.pelmevex.stubserver.ApiServer.route;

class WeatherApi {

    private static final long DAY = 24L * 3600 * 1000;

    static void register() {
        route("app/board-by-name", c -> {
            JSONObject city = Store.weather.get(c.str("name"));
            if (city == null) {
                return fail(1, "暂无该城市的天气");
            }
            JSONObject data = new JSONObject(true);
            data.put("ad", new JSONArray());
            data.put("area", c.str("name"));
            for (String key : new String[]{"temperature", "weather", "wind_direction", "wind_power", "uv", "uv_power", "air", "air_quality", "season"}) {
                data.put(key, city.getString(key));
            }
            data.put("lunar", "");
            data.put("weather_code", city.getIntValue("weather_code"));
            for (int i = 1; i <= 3; i++) {
                data.put("t" + i, day(city, i - 1));
            }
            data.put("hourData", new JSONArray());
            data.put("advices", city.getJSONArray("advices"));
            return ok(data);
        });
        route("app/subject-by-name", c -> {
            JSONObject city = Store.weather.get(c.str("name"));
            if (city == null) {
                return fail(1, "暂无该城市的天气");
            }
            JSONArray days = new JSONArray();
            for (int i = 0; i < 15; i++) {
                // the chart reads each day's high and low as numbers
                JSONObject day = day(city, i);
                day.remove("temperature");
                day.put("max", Integer.parseInt(city.getString("temperature").replaceAll("[^0-9-]", "")));
                day.put("min", Integer.parseInt(city.getString("low").replaceAll("[^0-9-]", "")));
                days.add(day);
            }
            return ok(days);
        });
        // cities whose name contains the text
        route("app/topic-by-name", c -> {
            JSONArray names = new JSONArray();
            for (String name : Store.weather.keySet()) {
                if (!c.str("name").isEmpty() && name.contains(c.str("name"))) {
                    names.add(name);
                }
            }
            return ok(names);
        });
    }

    private static JSONObject day(JSONObject city, int offset) {
        JSONObject day = obj("date", new SimpleDateFormat("MM-dd").format(new Date(System.currentTimeMillis() + offset * DAY)));
        day.put("weather", city.getString("weather"));
        day.put("temperature", city.getString("low") + "~" + city.getString("temperature"));
        day.put("air_quality", city.getString("air_quality"));
        day.put("weather_code", city.getIntValue("weather_code"));
        return day;
    }
}
