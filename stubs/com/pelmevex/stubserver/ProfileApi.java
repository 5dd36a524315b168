/*
 * Stands in for the profile endpoints of the app's API server: the "My" page's blocks, profile
 * editing.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stubserver.ApiServer.Call;
import com.pelmevex.stubserver.Store.User;

import static com.pelmevex.stubserver.AccountApi.obj;
import static com.pelmevex.stubserver.ApiServer.ok;
import static com.pelmevex.stubserver.ApiServer.route;

class ProfileApi {

    static void register() {
        route("common/hot-list", ProfileApi::myPage);
        // the merchant's album: sort lists the aids in their new order, 0 where the next of the
        // uploaded attaches goes; photos left out are dropped
        route("fenlei/info-sort-attaches", ProfileApi::sortAlbum);
        // the profile cover: one of the app's 12 backgrounds, by id
        route("common/detail-by-id", c -> {
            if (c.user == null) {
                return ApiServer.fail(401, "请先登录");
            }
            if (c.num("id") < 1 || c.num("id") > 12) {
                return ApiServer.fail(1, "背景不存在");
            }
            Store.covers.put(c.user.uid, c.num("id"));
            return ApiServer.reply(0, "设置成功", null);
        });
    }

    /** The "My" page: the user header (132), assets (133), icon entrances (209), entrance list (208). */
    private static JSONObject myPage(Call c) {
        User user = c.user;
        JSONArray head = new JSONArray();
        JSONObject header = new JSONObject(true);
        header.put("avatar", user == null ? "" : user.avatar);
        header.put("username", user == null ? "" : user.username);
        header.put("signature", user == null ? "" : user.sign);
        header.put("is_vip", 0);
        header.put("tags", new JSONArray());
        header.put("direct", user == null ? "" : ApiServer.scheme + "://userhome/?uid=" + user.uid);
        head.add(module(132, header));
        if (user != null) {
            JSONArray assets = new JSONArray();
            assets.add(asset(String.format("%.2f", user.balance / 100.0), "余额"));
            assets.add(asset("" + user.gold, "金币"));
            JSONObject asset = obj("assign_status", 0);
            asset.put("assign_url", "");
            asset.put("items", assets);
            head.add(module(133, asset));
        }
        for (int block : new int[]{209, 208}) {
            JSONArray items = new JSONArray();
            for (JSONObject entrance : Store.myEntrances) {
                if (entrance.getIntValue("block") != block) {
                    continue;
                }
                JSONObject item = new JSONObject(true);
                item.put("id", entrance.getIntValue("id"));
                item.put("title", entrance.getString("title"));
                item.put("icon", entrance.getString("icon"));
                String route = entrance.getString("route");
                item.put("direct", route.isEmpty() ? "" : ApiServer.scheme + "://" + route);
                item.put("need_login", route.contains("need_login=true") ? "1" : "0");
                item.put("subscript", entrance.getIntValue("subscript"));
                items.add(item);
            }
            if (items.isEmpty()) {
                continue;
            }
            JSONObject data = obj("show_title", 0);
            data.put("title", "");
            data.put("items", items);
            data.put("item_per_row", 4);
            data.put("row_num", 0);
            data.put("icon_style", 0);
            head.add(module(block, data));
        }
        JSONObject data = HomeApi.feed(new JSONArray(), 0);
        data.put("head", head);
        return ok(data);
    }

    private static JSONObject asset(String value, String text) {
        JSONObject item = obj("value", value);
        item.put("text", text);
        item.put("direct", ApiServer.scheme + "://wallet");
        return item;
    }

    static JSONObject module(int type, JSONObject data) {
        JSONObject module = obj("type", type);
        module.put("data", data);
        module.put("line", 1);
        return module;
    }

    private static JSONObject sortAlbum(Call c) {
        if (c.user == null) {
            return ApiServer.fail(401, "请先登录");
        }
        JSONArray sort = com.alibaba.fastjson.JSON.parseArray(c.str("sort").isEmpty() ? "[]" : c.str("sort"));
        JSONArray uploaded = com.alibaba.fastjson.JSON.parseArray(c.str("attaches").isEmpty() ? "[]" : c.str("attaches"));
        java.util.List<JSONObject> album = Store.companyAlbums.computeIfAbsent(c.user.uid, k -> new java.util.ArrayList<>());
        java.util.List<JSONObject> sorted = new java.util.ArrayList<>();
        int next = 0;
        for (int i = 0; i < sort.size(); i++) {
            int aid = sort.getIntValue(i);
            JSONObject photo = null;
            if (aid == 0 && next < uploaded.size()) {
                photo = uploaded.getJSONObject(next++);
                photo.put("aid", ++Store.lastAttachId);
            }
            for (JSONObject old : album) {
                if (aid != 0 && old.getIntValue("aid") == aid) {
                    photo = old;
                }
            }
            if (photo == null) {
                return ApiServer.fail(1, "图片不存在");
            }
            sorted.add(photo);
        }
        album.clear();
        album.addAll(sorted);
        return ApiServer.reply(0, "保存成功", null);
    }
}
