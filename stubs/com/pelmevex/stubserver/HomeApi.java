/*
 * Stands in for the start and home endpoints of the app's API server: base settings, privacy
 * policy, version check, home columns and feeds, auth groups.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stubserver.ApiServer.Call;
import com.pelmevex.stubserver.Store.User;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.pelmevex.stubserver.AccountApi.obj;
import static com.pelmevex.stubserver.ApiServer.fail;
import static com.pelmevex.stubserver.ApiServer.ok;
import static com.pelmevex.stubserver.ApiServer.route;

class HomeApi {

    private static final int PAGE_SIZE = 20;

    static void register() {
        route("home/base-setting", HomeApi::baseSetting);
        route("forum/forum-default", c -> ok(Store.privacyPolicy));
        route("app/check-version", c -> {
            JSONObject release = Store.release;
            if (release == null || release.getIntValue("version_code") <= c.num("version_code_android")) {
                return fail(10001, "已是最新版本");
            }
            return ok(release);
        });
        route("forum/current", c -> {
            JSONObject data = new JSONObject(true);
            JSONArray topped = new JSONArray();
            topped.add(column(1, "首页", 1, 1));
            JSONArray recommend = new JSONArray();
            for (JSONObject forum : Store.forums) {
                recommend.add(column(100 + forum.getIntValue("fid"), forum.getString("fname"), 2, 0));
            }
            recommend.add(column(2, "热门", 3, 0));
            data.put("topped", topped);
            data.put("recommend", recommend);
            data.put("others", new JSONArray(new java.util.ArrayList<Object>(Store.otherColumns)));
            data.put("is_open", 1);
            return ok(data);
        });
        route("forum/tab-feed", HomeApi::tabFeed);
        // the home weather row: the located city's weather now
        route("forum/by-name", c -> {
            JSONObject weather = homeWeather(c.str("name"));
            if (weather == null) {
                return fail(1, "暂无天气数据");
            }
            return ok(obj("weather", weather));
        });
        // the daily pop-up ad feed: the ads the site placed
        route("forum/messages", c -> ok(feed(new JSONArray(new java.util.ArrayList<Object>(Store.globalAds)), Store.globalAds.size())));
        // auth groups (certification centre)
        route("common/type-count", AccountApi::authList);
        route("common/group-by-id", AccountApi::authToggle);
        // a share the app made: a share word for the page, which a friend pastes into the app
        route("app/report-share", c -> {
            JSONObject page = Store.sharePages.get(c.str("url"));
            if (page == null) {
                return fail(1, "分享内容不存在");
            }
            String word = "#" + java.util.UUID.randomUUID().toString().substring(0, 8) + "#";
            JSONObject entry = obj("title", page.getString("title"));
            entry.put("image", page.getString("image"));
            entry.put("from_username", c.user == null ? "" : c.user.username);
            entry.put("direct", page.getString("direct"));
            Store.shareWords.put(word, entry);
            return ok(word);
        });
        // a pasted text: the share word it holds
        route("app/search-word", c -> {
            for (java.util.Map.Entry<String, JSONObject> entry : Store.shareWords.entrySet()) {
                if (c.str("word").contains(entry.getKey())) {
                    return ok(entry.getValue());
                }
            }
            return fail(1, "口令不存在");
        });
    }

    private static JSONObject baseSetting(Call c) {
        User admin = Store.byUid(1);
        JSONObject data = new JSONObject(true);
        // 0 tells a signed-in client that its session is no longer valid
        data.put("login_status", c.user != null ? 1 : 0);
        data.put("open_happy_dns", 0);
        data.put("is_admin", c.user != null && c.user.uid == 1 ? 1 : 0);
        data.put("search_url", "");
        data.put("js_version", "");
        data.put("js_android_url", "");
        data.put("default_fid", 1);
        data.put("default_fname", Store.forums.get(0).getString("fname"));
        data.put("open_pay", 1);
        data.put("feedback_forum", Store.forums.get(Store.feedbackFid - 1));
        data.put("wx_account", Store.wxAccount);
        data.put("wx_qrcode_url", Store.wxQrCodeUrl);
        data.put("dating_mode", Store.datingMode);
        data.put("open_national", Store.openNational);
        data.put("default_national_country", "中国");
        data.put("default_national_prefix", "+86");
        data.put("open_phone_reg", "1");
        data.put("admin_uid", admin.uid);
        data.put("admin_username", admin.username);
        data.put("admin_icon", admin.avatar);
        data.put("coin_name", Store.coinName);
        data.put("gold_name", Store.coinName);
        data.put("open_buy_gold", Store.openBuyGold);
        data.put("open_red_packet", Store.openRedPacket);
        data.put("open_forum_red_packet", Store.openRedPacket);
        data.put("open_publish", 1);
        data.put("gold_url", ApiServer.base() + ProfileApi.GOLD_PAGE_PATH);
        // the system notices' wallet row opens the wallet screen
        data.put("wallet_url", ApiServer.scheme + "://wallet");
        data.put("mall_url", ApiServer.base() + ProfileApi.MALL_PAGE_PATH);
        // a share red packet (a thread's or a pai post's): at most 100 shares of 0.01 to 200 yuan, refunded after 15 days
        data.put("package_share_num", 100);
        data.put("package_share_max", 200);
        data.put("package_share_min", 0.01);
        data.put("package_share_expire", "15");
        data.put("package_chat_num", 0);
        data.put("package_chat_max", 0);
        data.put("package_chat_min", 0);
        data.put("start_ad", new JSONArray(new java.util.ArrayList<Object>(Store.startAds)));
        return ok(data);
    }

    private static JSONObject column(int id, String name, int type, int top) {
        JSONObject column = new JSONObject(true);
        column.put("col_id", id);
        column.put("col_name", name);
        column.put("col_type", type);
        column.put("col_extra", "");
        column.put("is_top", top);
        column.put("sort", id);
        return column;
    }

    /**
     * tab_id 1 (home) and 2 (hot): all threads; 100 + fid: one board.
     * Newest first, PAGE_SIZE a page; cursor is the number of items already sent.
     */
    private static JSONObject tabFeed(Call c) {
        int tab = c.num("tab_id");
        int page = Math.max(1, c.num("page"));
        JSONObject forum = null;
        if (tab > 100) {
            for (JSONObject f : Store.forums) {
                if (f.getIntValue("fid") == tab - 100) {
                    forum = f;
                }
            }
            if (forum == null) {
                return fail(1, "版块不存在");
            }
        }
        JSONArray items = new JSONArray();
        int skip = (page - 1) * PAGE_SIZE;
        for (int i = Store.threads.size() - 1; i >= 0 && items.size() < PAGE_SIZE; i--) {
            JSONObject thread = Store.threads.get(i);
            if (forum != null && thread.getIntValue("fid") != forum.getIntValue("fid")) {
                continue;
            }
            if (skip-- > 0) {
                continue;
            }
            items.add(threadItem(thread));
        }
        JSONObject data = feed(items, (page - 1) * PAGE_SIZE + items.size());
        // the home column's first page opens with the modules the site placed
        if (tab == 1 && page == 1) {
            items.addAll(0, Store.feedModules);
            // a weather module (207) has the app locate the city and ask for its weather; a chosen city's comes with it
            JSONObject weather = homeWeather(c.str("city"));
            for (int i = 0; i < Store.feedModules.size(); i++) {
                if (Store.feedModules.get(i).getIntValue("type") == 207) {
                    data.getJSONObject("ext").put("weather", 1);
                    if (weather != null) {
                        JSONObject module = Store.feedModules.get(i).clone();
                        module.put("data", module.getJSONObject("data").clone());
                        module.getJSONObject("data").put("tips", weather.getString("weather"));
                        module.getJSONObject("data").put("city", weather.getString("city_name"));
                        items.set(i, module);
                    }
                }
            }
        }
        if (forum != null) {
            data.getJSONObject("ext").put("forumInfo", forum);
        }
        return ok(data);
    }

    /** The home row's weather for a city, a "City-District" name answered with its city's; null when none. */
    private static JSONObject homeWeather(String name) {
        String cityName = name.split("-")[0];
        JSONObject city = Store.weather.get(cityName);
        if (city == null) {
            return null;
        }
        JSONObject weather = obj("city_name", cityName);
        weather.put("weather", cityName + " " + city.getString("weather") + " " + city.getString("low") + "~" + city.getString("temperature"));
        weather.put("weather_pic", "");
        return weather;
    }

    static JSONObject feed(JSONArray items, int cursor) {
        JSONObject data = new JSONObject(true);
        data.put("head", new JSONArray());
        data.put("top", new JSONArray());
        data.put("feed", items);
        data.put("ext", new JSONObject(true));
        data.put("cursor", cursor);
        return data;
    }

    /** A text list item (module type 111) opening the thread. */
    static JSONObject threadItem(JSONObject thread) {
        User author = Store.byUid(thread.getIntValue("uid"));
        JSONObject item = new JSONObject(true);
        item.put("id", thread.getIntValue("tid"));
        item.put("title", thread.getString("title"));
        item.put("desc", author == null ? "" : author.username);
        item.put("time_text", new SimpleDateFormat("MM-dd HH:mm").format(new Date(thread.getLongValue("time"))));
        item.put("direct", ApiServer.scheme + "://thread/?tid=" + thread.getIntValue("tid"));
        item.put("need_login", "0");
        item.put("attaches", new JSONArray());
        item.put("attach_num", 0);
        JSONObject module = obj("type", 111);
        module.put("data", item);
        module.put("line", 1);
        return module;
    }

    /** A page offered for sharing (the "share" the entity classes read: url, title, content, pic, direct). */
    static JSONObject sharePage(String url, String title, String content, String pic, String direct) {
        JSONObject share = obj("url", url);
        share.put("title", title);
        share.put("content", content);
        share.put("pic", pic);
        share.put("direct", direct);
        JSONObject page = obj("title", title);
        page.put("image", pic);
        page.put("direct", direct);
        Store.sharePages.put(url, page);
        return share;
    }
}
