/*
 * Stands in for the chat and social endpoints of the app's API server: the chat screen's
 * permissions, users' profiles, following users, the black list, groups and requests to join
 * them, notices.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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

class ChatApi {

    static void register() {
        // what the user may do in the chat with uid: relations as ChatActivity reads them
        route("common/user-profile", c -> {
            User other = Store.byUid(c.num("uid"));
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (other == null) {
                return fail(1, "用户不存在");
            }
            JSONObject permission = obj("ignore_notice", 3);
            permission.put("show_name", "");
            permission.put("support_media", 0);
            permission.put("users_relative", relation(other.uid, c.user.uid));
            permission.put("me_relative", relation(c.user.uid, other.uid));
            permission.put("is_forbid", 0);
            permission.put("forbid_reason", "");
            JSONObject data = obj("permission", permission);
            data.put("isServiceAccount", 0);
            data.put("serviceId", 0);
            data.put("serviceMenus", new JSONArray());
            return ok(data);
        });
        // a user's profile page: header facts and one tab of posts
        route("common/user-data", c -> {
            User other = Store.byUid(c.num("uid"));
            if (other == null) {
                return fail(1, "用户不存在");
            }
            int me = c.user == null ? 0 : c.user.uid;
            JSONObject user = obj("user_id", other.uid);
            user.put("hx_id", "" + other.uid);
            user.put("username", other.username);
            user.put("avatar", other.avatar);
            JSONObject privacy = obj("user_list_how_long", 0);
            privacy.put("user_list_who", 0);
            JSONObject ext = obj("user", user);
            ext.put("in_her_blacklist", relation(other.uid, me) == 2 ? 1 : 0);
            ext.put("tabs", JSONArray.parseArray("[{\"text\":\"动态\",\"type\":1,\"url\":\"\"}]"));
            ext.put("is_follow", relation(me, other.uid) == 1 ? 1 : 0);
            ext.put("is_be_followed", relation(other.uid, me) == 1 ? 1 : 0);
            ext.put("is_service_account", 0);
            ext.put("is_user", 1);
            ext.put("remark_name", "");
            ext.put("is_join_meet", 0);
            ext.put("home_page_privacy", privacy);
            ext.put("in_blacklist", relation(me, other.uid) == 2 ? 1 : 0);
            ext.put("is_logoff", 0);
            ext.put("share", HomeApi.sharePage("http://127.0.0.1/wap/user?uid=" + other.uid, other.username + "的个人主页",
                    other.sign, other.avatar, ApiServer.scheme + "://userhome/?uid=" + other.uid));
            JSONObject data = obj("ext", ext);
            data.put("head", new JSONArray());
            data.put("top", new JSONArray());
            return ok(data);
        });
        // the user's threads, newest first, in one page of "dynamic" items (module type 138)
        route("user/user-history", c -> {
            JSONArray items = new JSONArray();
            for (int i = Store.threads.size() - 1; i >= 0; i--) {
                if (Store.threads.get(i).getIntValue("uid") == c.num("uid")) {
                    JSONObject info = obj("like_num", "0");
                    info.put("tid", Store.threads.get(i).getIntValue("tid"));
                    info.put("is_like", 0);
                    JSONObject item = obj("type", 138);
                    item.put("data", obj("info", info));
                    item.put("line", 1);
                    items.add(item);
                }
            }
            return ok(HomeApi.feed(items, items.size()));
        });
        groups();
        // the black list: type 0 adds badman_id, 1 takes the user off
        route("chat/report-user", c -> {
            User other = Store.byUid(c.num("badman_id"));
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (other == null || other.uid == c.user.uid) {
                return fail(1, "用户不存在");
            }
            if (c.str("type").equals("0")) {
                Store.of(Store.blacks, c.user.uid).add(other.uid);
                return reply(0, "已加入黑名单", null);
            }
            Store.of(Store.blacks, c.user.uid).remove(other.uid);
            return reply(0, "已移出黑名单", null);
        });
        // my black list, 20 a page
        route("common/page-index", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            List<Integer> uids = new ArrayList<>(Store.of(Store.blacks, c.user.uid));
            for (int i = (Math.max(1, c.num("page")) - 1) * 20; i < uids.size() && list.size() < 20; i++) {
                User bad = Store.byUid(uids.get(i));
                JSONObject item = obj("avatar", bad.avatar);
                item.put("nickname", bad.username);
                item.put("remove", false);
                item.put("user_id", bad.uid);
                list.add(item);
            }
            return ok(list);
        });
        // notices, newest first, 10 after last_id: type 1 comments (replies to my threads or to me);
        // 0 likes and 2 mentions are not kept
        route("chat/feed-by-type", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            List<JSONObject> all = new ArrayList<>();
            for (List<JSONObject> posts : Store.replies.values()) {
                all.addAll(posts);
            }
            all.sort((a, b) -> b.getIntValue("pid") - a.getIntValue("pid"));
            int last = c.num("last_id");
            for (JSONObject post : all) {
                JSONObject thread = Store.thread(post.getIntValue("tid"));
                boolean mine = thread.getIntValue("uid") == c.user.uid || post.getString("touid").equals("" + c.user.uid);
                if (c.str("type").equals("1") && mine && post.getIntValue("uid") != c.user.uid
                        && (last == 0 || post.getIntValue("pid") < last) && list.size() < 10) {
                    JSONObject item = obj("id", post.get("pid"));
                    item.put("avatar", Store.byUid(post.getIntValue("uid")).avatar);
                    item.put("nickname", post.get("username"));
                    item.put("content", post.get("content"));
                    item.put("time", new SimpleDateFormat("MM-dd HH:mm").format(new Date(post.getLongValue("time"))));
                    list.add(item);
                }
            }
            return ok(list);
        });
        // follow (1) or unfollow (0) follower_id
        route("common/follow", c -> {
            User other = Store.byUid(c.num("follower_id"));
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (other == null || other.uid == c.user.uid) {
                return fail(1, "不能关注该用户");
            }
            if (c.num("follow") == 1) {
                Store.of(Store.follows, c.user.uid).add(other.uid);
                return reply(0, "关注成功", null);
            }
            Store.of(Store.follows, c.user.uid).remove(other.uid);
            return reply(0, "已取消关注", null);
        });
    }

    private static void groups() {
        // my groups: those I am in, and those I own still in review; 20 a page
        route("chat/group-posts", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            int skip = (Math.max(1, c.num("page")) - 1) * 20;
            for (JSONObject g : Store.groups) {
                boolean mine = g.getIntValue("uid") == c.user.uid || g.getJSONArray("members").contains(c.user.uid);
                if (mine && skip-- <= 0 && list.size() < 20) {
                    JSONObject item = obj("gid", g.get("gid"));
                    for (String key : new String[]{"status", "name", "cover", "eid"}) {
                        item.put(key, g.get(key));
                    }
                    list.add(item);
                }
            }
            return ok(obj("list", list));
        });
        // what the join screen shows of a group
        route("chat/quit-group", c -> {
            JSONObject g = Store.group(c.num("gid"));
            if (g == null) {
                return fail(1, "该群组不存在");
            }
            JSONObject group = obj("is_close", g.getIntValue("status") == 1 ? 0 : 1);
            for (String key : new String[]{"cover", "name", "desc", "eid"}) {
                group.put(key, g.get(key));
            }
            group.put("num", g.getJSONArray("members").size());
            group.put("is_max", g.getJSONArray("members").size() >= g.getIntValue("max") ? 1 : 0);
            return ok(obj("group", group));
        });
        // whether the user may join: in, close, full, and the tip of the request screen
        route("chat/dissolve-group", c -> {
            JSONObject g = Store.group(c.num("gid"));
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (g == null) {
                return fail(1, "该群组不存在");
            }
            JSONObject data = obj("in", g.getJSONArray("members").contains(c.user.uid) ? 1 : 0);
            data.put("text", "申请加入" + g.getString("name") + "，需群主同意");
            data.put("close", g.getIntValue("status") == 1 ? 0 : 1);
            data.put("full", g.getJSONArray("members").size() >= g.getIntValue("max") ? 1 : 0);
            return ok(data);
        });
        // a request to join, for the owner to answer
        route("chat/join-group", c -> {
            JSONObject g = Store.group(c.num("gid"));
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (g == null || g.getIntValue("status") != 1) {
                return fail(1, "该群组不存在");
            }
            for (JSONObject a : Store.applies) {
                if (a.getIntValue("gid") == g.getIntValue("gid") && a.getIntValue("uid") == c.user.uid
                        && a.getIntValue("status") == 1) {
                    return fail(1, "已申请，请等待群主审核");
                }
            }
            JSONObject apply = obj("apply_id", Store.applies.size() + 1);
            apply.put("gid", g.getIntValue("gid"));
            apply.put("uid", c.user.uid);
            apply.put("reason", c.str("reason"));
            apply.put("time", new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
            apply.put("status", 1);
            Store.applies.add(apply);
            return ok(null);
        });
        // group notices: requests to my groups (type 1), answers to mine (3 agreed, 0 refused); 10 a page
        route("chat/group-applies", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            int skip = (Math.max(1, c.num("page")) - 1) * 10;
            for (int i = Store.applies.size() - 1; i >= 0; i--) {
                JSONObject a = Store.applies.get(i);
                JSONObject g = Store.group(a.getIntValue("gid"));
                int status = a.getIntValue("status");
                boolean owner = g.getIntValue("uid") == c.user.uid;
                if ((!owner && (a.getIntValue("uid") != c.user.uid || status == 1)) || skip-- > 0 || list.size() == 10) {
                    continue;
                }
                User who = Store.byUid(a.getIntValue("uid"));
                JSONObject item = obj("type", owner ? 1 : status == 2 ? 3 : 0);
                item.put("apply_id", a.get("apply_id"));
                item.put("gid", g.get("gid"));
                JSONObject group = obj("eid", g.get("eid"));
                group.put("name", g.get("name"));
                group.put("cover", g.get("cover"));
                item.put("group", group);
                item.put("bottom", (owner ? who.username + "申请加入：" : "")
                        + (status == 1 ? "等待处理" : status == 2 ? "已同意" : "已拒绝"));
                item.put("bottom_color", status == 1 ? "#ffb627" : "#999999");
                list.add(item);
            }
            return ok(obj("list", list));
        });
        route("chat/apply-detail", c -> {
            JSONObject a = ownApply(c);
            if (a == null) {
                return fail(1, "申请不存在");
            }
            JSONObject data = obj("username", Store.byUid(a.getIntValue("uid")).username);
            data.put("group_name", Store.group(a.getIntValue("gid")).getString("name"));
            data.put("time", a.get("time"));
            data.put("reason", a.get("reason"));
            data.put("uid", a.get("uid"));
            data.put("status", a.get("status"));
            return ok(data);
        });
        // type 1 agrees (the applicant joins), 2 refuses
        route("chat/handle-join-request", c -> {
            JSONObject a = ownApply(c);
            if (a == null) {
                return fail(1, "申请不存在");
            }
            if (a.getIntValue("status") != 1) {
                return fail(1, "该申请已处理");
            }
            if (c.num("type") == 1) {
                JSONArray members = Store.group(a.getIntValue("gid")).getJSONArray("members");
                if (!members.contains(a.getIntValue("uid"))) {
                    members.add(a.getIntValue("uid"));
                }
            }
            a.put("status", c.num("type") == 1 ? 2 : 3);
            return ok(null);
        });
    }

    /** The request apply_id to a group of the signed-in user, or null. */
    private static JSONObject ownApply(ApiServer.Call c) {
        int id = c.num("apply_id");
        JSONObject a = id >= 1 && id <= Store.applies.size() ? Store.applies.get(id - 1) : null;
        return a == null || c.user == null || Store.group(a.getIntValue("gid")).getIntValue("uid") != c.user.uid ? null : a;
    }

    /** How uid stands to other: 0 self, 1 follows, 2 has blocked, 3 neither. */
    static int relation(int uid, int other) {
        return uid == other ? 0 : Store.of(Store.blacks, uid).contains(other) ? 2
                : Store.of(Store.follows, uid).contains(other) ? 1 : 3;
    }
}
