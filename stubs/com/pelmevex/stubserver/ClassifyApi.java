/*
 * Stands in for the classifieds endpoints of the app's API server: categories, the publish form,
 * publishing, the classifieds home and the poster's own ads.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stubserver.ApiServer.Call;
import com.pelmevex.stubserver.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.pelmevex.stubserver.AccountApi.obj;
import static com.pelmevex.stubserver.ApiServer.fail;
import static com.pelmevex.stubserver.ApiServer.ok;
import static com.pelmevex.stubserver.ApiServer.reply;
import static com.pelmevex.stubserver.ApiServer.route;

class ClassifyApi {

    /** Ad status, as the "my ads" tabs number them. */
    static final int PENDING = 1, LIVE = 2, UNPAID = 3, EXPIRED = 4;

    static void register() {
        route("fenlei/info-list-all", c -> ok(Store.categories));
        // whether the user may publish in the category: 1 opens the form directly
        route("fenlei/info-category-count", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            return category(c.num("category_id")) == null ? fail(1, "分类不存在") : ok(obj("next", 1));
        });
        route("fenlei/info-group", ClassifyApi::form);
        route("fenlei/info-query-type", c -> {
            JSONObject data = obj("overate_status", 0);
            data.put("open_category_status", 1);
            return c.user == null ? fail(401, "请先登录") : ok(data);
        });
        route("fenlei/info-commit", ClassifyApi::commit);
        // the classifieds home: live ads, last refreshed first
        route("fenlei/info-list", c -> {
            List<JSONObject> live = new ArrayList<>();
            for (JSONObject info : Store.infos) {
                if (info.getIntValue("status") == LIVE && !info.getBooleanValue("hidden")) {
                    live.add(info);
                }
            }
            live.sort((a, b) -> Long.compare(b.getLongValue("refreshed"), a.getLongValue("refreshed")));
            JSONObject data = page(live, c.num("cursor"));
            data.getJSONObject("ext").put("lastStatus", 0);
            data.getJSONObject("ext").put("home_title", "分类信息");
            return ok(data);
        });
        // the user's own ads of one status (type: 1 pending, 2 live, 3 unpaid, 4 expired)
        route("fenlei/info-list-by-type", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            List<JSONObject> mine = new ArrayList<>();
            for (int i = Store.infos.size() - 1; i >= 0; i--) {
                JSONObject info = Store.infos.get(i);
                if (info.getIntValue("uid") == c.user.uid && info.getIntValue("status") == c.num("type")) {
                    mine.add(info);
                }
            }
            return ok(page(mine, c.num("cursor")));
        });
        // titles of live ads (of the category, 0 for all) that hold the words
        route("fenlei/info-search-in-category", c -> {
            JSONArray titles = new JSONArray();
            for (JSONObject info : Store.infos) {
                String title = value(info.getJSONArray("fields"), 1);
                if (info.getIntValue("status") == LIVE && !info.getBooleanValue("hidden") && !c.str("kw").isEmpty()
                        && title.contains(c.str("kw")) && (c.num("category_id") == 0 || c.num("category_id") == info.getIntValue("category_id"))) {
                    titles.add(title);
                }
            }
            return ok(titles);
        });
        route("fenlei/info-hide", c -> {
            JSONObject info = own(c, c.num("info_id"));
            if (info == null) {
                return fail(1, "信息不存在");
            }
            info.put("hidden", !info.getBooleanValue("hidden"));
            return reply(0, info.getBooleanValue("hidden") ? "已隐藏" : "已显示", obj("done", 1));
        });
        route("fenlei/info-refresh", c -> {
            JSONObject info = own(c, c.num("infoId"));
            if (info == null) {
                return fail(1, "信息不存在");
            }
            info.put("refreshed", System.currentTimeMillis());
            return reply(0, "刷新成功", obj("done", 1));
        });
        route("fenlei/info-delete", c -> {
            JSONObject info = own(c, c.num("info_id"));
            if (info == null) {
                return fail(1, "信息不存在");
            }
            Store.infos.remove(info);
            return reply(0, "删除成功", obj("done", 1));
        });
    }

    static JSONObject category(int id) {
        for (JSONObject parent : Store.categories) {
            for (Object child : parent.getJSONArray("children")) {
                if (((JSONObject) child).getIntValue("id") == id) {
                    return (JSONObject) child;
                }
            }
        }
        return null;
    }

    private static JSONObject own(Call c, int infoId) {
        for (JSONObject info : Store.infos) {
            if (c.user != null && info.getIntValue("info_id") == infoId && info.getIntValue("uid") == c.user.uid) {
                return info;
            }
        }
        return null;
    }

    /** The category's form: its fields, the poster's phone, free publishing. */
    private static JSONObject form(Call c) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        JSONObject category = category(c.num("categoryId"));
        if (category == null) {
            return fail(1, "分类不存在");
        }
        JSONObject params = obj("category_name", category.getString("name"));
        params.put("mobile", c.user.phone);
        params.put("publish_payment", 1);
        params.put("publish_cost", "0");
        params.put("allow_top", 0);
        JSONObject data = obj("fields_info", category.getJSONArray("fields"));
        data.put("params", params);
        data.put("extra", new JSONArray());
        return ok(data);
    }

    /** A new ad goes live at once (need_check 2); infoId edits the poster's ad. */
    private static JSONObject commit(Call c) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        JSONArray values = JSON.parseArray(c.str("fields"));
        JSONObject info = null;
        if (c.params.containsKey("infoId") && (info = own(c, c.num("infoId"))) == null) {
            return fail(1, "信息不存在");
        }
        JSONObject category = category(info != null ? info.getIntValue("category_id") : c.num("categoryId"));
        if (category == null) {
            return fail(1, "分类不存在");
        }
        for (Object field : category.getJSONArray("fields")) {
            JSONObject f = (JSONObject) field;
            if (f.getIntValue("require") == 1 && value(values, f.getIntValue("field_id")).trim().isEmpty()) {
                return fail(1, "请填写" + f.getString("name"));
            }
        }
        if (info == null) {
            info = new JSONObject(true);
            info.put("info_id", Store.infos.size() + 1);
            info.put("uid", c.user.uid);
            info.put("category_id", category.getIntValue("id"));
            info.put("status", LIVE);
            info.put("views", 0);
            Store.infos.add(info);
        }
        info.put("fields", values);
        info.put("refreshed", System.currentTimeMillis());
        JSONObject data = obj("order_id", 0);
        data.put("need_check", 2);
        data.put("get_new_refresh", 0);
        return reply(0, "发布成功", data);
    }

    static String value(JSONArray values, int fieldId) {
        for (Object v : values == null ? new JSONArray() : values) {
            if (((JSONObject) v).getIntValue("field_id") == fieldId) {
                return String.valueOf(((JSONObject) v).getString("value"));
            }
        }
        return "";
    }

    /** A page of ads as classified list items (module type 316); cursor counts the items sent. */
    private static JSONObject page(List<JSONObject> infos, int cursor) {
        JSONArray feed = new JSONArray();
        for (int i = cursor; i < infos.size() && feed.size() < 20; i++) {
            feed.add(obj("type", 316));
            feed.getJSONObject(feed.size() - 1).put("data", item(infos.get(i)));
        }
        JSONObject data = obj("head", new JSONArray());
        data.put("feed", feed);
        data.put("ext", new JSONObject(true));
        data.put("cursor", cursor + feed.size());
        return data;
    }

    /** The fields ClassifyItemEntity reads: the values by the field types of the category. */
    private static JSONObject item(JSONObject info) {
        JSONObject category = category(info.getIntValue("category_id"));
        JSONObject vars = new JSONObject(true);
        for (Object field : category.getJSONArray("fields")) {
            JSONObject f = (JSONObject) field;
            String key = f.getString("type").equals("multi_input") ? "content" : f.getString("type").equals("mobile") ? "mobile" : "title";
            vars.put(key, obj("val", value(info.getJSONArray("fields"), f.getIntValue("field_id"))));
        }
        User user = Store.byUid(info.getIntValue("uid"));
        JSONObject poster = obj("uid", user.uid);
        poster.put("username", user.username);
        poster.put("avatar", user.avatar);
        JSONObject item = obj("info_id", info.getIntValue("info_id"));
        item.put("varInList", vars);
        item.put("user", poster);
        item.put("category", obj("name", category.getString("name")));
        item.put("status", info.getIntValue("status"));
        item.put("views", info.getIntValue("views") + "浏览");
        item.put("operate_time", new SimpleDateFormat("MM-dd HH:mm").format(new Date(info.getLongValue("refreshed"))));
        item.put("direct", ApiServer.scheme + "://classifydetail?url=" + "fenlei/view-info?infoId=" + info.getIntValue("info_id"));
        item.put("link", item.getString("direct"));
        item.put("share", obj("title", vars.getJSONObject("title") == null ? "" : vars.getJSONObject("title").getString("val")));
        return item;
    }
}
