/*
 * Stands in for the live endpoints of the app's API server: opening and ending a user's live room.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import static com.pelmevex.stubserver.AccountApi.obj;
import static com.pelmevex.stubserver.ApiServer.fail;
import static com.pelmevex.stubserver.ApiServer.ok;
import static com.pelmevex.stubserver.ApiServer.route;

class LiveApi {

    /** live_id -> uid of the rooms open now */
    private static final Map<Integer, Integer> rooms = new HashMap<>();
    /** uid -> how many rooms the user has ended */
    private static final Map<Integer, Integer> ended = new HashMap<>();
    private static int nextId;

    static void register() {
        rooms.clear();
        ended.clear();
        nextId = 1;
        route("live/start", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            int id = nextId++;
            rooms.put(id, c.user.uid);
            JSONObject room = obj("live_id", id);
            room.put("push_url", "rtmp://localhost/live/" + id);
            room.put("look_num", 0);
            room.put("hot", 0);
            room.put("user", obj("avatar", c.user.avatar));
            return ok(obj("data", room));
        });
        route("live/finish", c -> {
            Integer uid = rooms.get(c.num("live_id"));
            if (c.user == null || uid == null || uid != c.user.uid) {
                return fail(1, "直播不存在");
            }
            rooms.remove(c.num("live_id"));
            JSONObject data = obj("gift_num", "0");
            data.put("live_num", ended.merge(uid, 1, Integer::sum));
            return ok(data);
        });
    }
}
