/*
 * Stands in for the settings endpoints of the app's API server: who may see and contact the
 * user (privacy), and the chat notices the user mutes.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stubserver.ApiServer.Call;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import static com.pelmevex.stubserver.AccountApi.obj;
import static com.pelmevex.stubserver.ApiServer.fail;
import static com.pelmevex.stubserver.ApiServer.ok;
import static com.pelmevex.stubserver.ApiServer.route;

class SettingApi {

    static void register() {
        // the user's privacy: who sees the lists (0 all .. 4 only me), how far back (0 all .. 3 ten days),
        // the make-friends profile (0 open, 1 friends, 2 private), who may chat (0, 1, 2, 9 no one)
        route("common/default-feed", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONObject data = new JSONObject(true);
            data.put("admin_need_vip", 0);
            data.putAll(privacy(c));
            data.put("join_status_me", 1);
            data.put("is_enterprise", 0);
            data.put("is_meet_vip", 0);
            return ok(data);
        });
        route("common/type-value", c -> {
            if (c.num("type") == 0) {
                return set(c, "user_list_who", Arrays.asList(0, 1, 2, 3, 4));
            }
            return c.num("type") == 1 ? set(c, "user_list_how_long", Arrays.asList(0, 1, 2, 3)) : fail(1, "参数错误");
        });
        route("common/status-value", c -> set(c, "privacy_status", Arrays.asList(0, 1, 2)));
        route("common/level-value", c -> set(c, "chat_privacy_status", Arrays.asList(0, 1, 2, 9)));
        // chat notice kinds, with whether the user ignores each
        route("common/default-list", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray items = new JSONArray();
            for (JSONObject kind : Store.chatNoticeItems) {
                JSONObject item = kind.clone();
                item.put("ignore_notice", Store.of(Store.chatIgnores, c.user.uid).contains(kind.getIntValue("item")));
                items.add(item);
            }
            return ok(items);
        });
        route("common/ignore-item", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            boolean known = false;
            for (JSONObject kind : Store.chatNoticeItems) {
                known |= kind.getIntValue("item") == c.num("item");
            }
            if (!known || (c.num("is_ignore") != 0 && c.num("is_ignore") != 1)) {
                return fail(1, "参数错误");
            }
            Set<Integer> ignored = Store.of(Store.chatIgnores, c.user.uid);
            if (c.num("is_ignore") == 1) {
                ignored.add(c.num("item"));
            } else {
                ignored.remove(c.num("item"));
            }
            return ok(new JSONArray());
        });
    }

    private static JSONObject privacy(Call c) {
        return Store.privacy.computeIfAbsent(c.user.uid, k -> {
            JSONObject p = new JSONObject(true);
            p.put("user_list_who", 0);
            p.put("user_list_how_long", 0);
            p.put("privacy_status", 0);
            p.put("chat_privacy_status", 0);
            return p;
        });
    }

    private static JSONObject set(Call c, String key, List<Integer> allowed) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        if (!c.params.containsKey("val") || !allowed.contains(c.num("val"))) {
            return fail(1, "参数错误");
        }
        privacy(c).put(key, c.num("val"));
        return ok(obj("is_success", true));
    }
}
