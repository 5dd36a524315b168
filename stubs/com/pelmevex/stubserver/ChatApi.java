/*
 * Stands in for the chat and social endpoints of the app's API server: the chat screen's
 * permissions, users' profiles, following users, the black list, groups and requests to join
 * them, notices.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelmevex.stubserver.Store.User;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static com.pelmevex.stubserver.AccountApi.obj;
import static com.pelmevex.stubserver.ApiServer.fail;
import static com.pelmevex.stubserver.ApiServer.ok;
import static com.pelmevex.stubserver.ApiServer.reply;
import static com.pelmevex.stubserver.ApiServer.route;

class ChatApi {

    static void register() {
        // the IM's groups are the open groups kept here: a group message reaches their members
        com.hyphenate.chat.EMGroupManager.serverMembers = eid -> {
            List<String> ids = new ArrayList<>();
            for (JSONObject g : Store.groups) {
                if (g.getIntValue("status") == 1 && eid.equals(g.getString("eid"))) {
                    for (Object uid : g.getJSONArray("members")) {
                        ids.add("" + uid);
                    }
                }
            }
            return ids;
        };
        // what the user may do in the chat with uid, and my remark for him: relations as ChatActivity reads them
        route("common/user-profile", c -> {
            User other = Store.byUid(c.num("uid"));
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (other == null) {
                return fail(1, "用户不存在");
            }
            JSONObject permission = obj("ignore_notice", 3);
            permission.put("show_name", Store.aliases.getOrDefault(c.user.uid, new java.util.HashMap<>()).getOrDefault(other.uid, ""));
            permission.put("support_media", 0);
            permission.put("users_relative", relation(other.uid, c.user.uid));
            permission.put("me_relative", relation(c.user.uid, other.uid));
            permission.put("is_forbid", 0);
            permission.put("forbid_reason", "");
            JSONObject data = obj("permission", permission);
            JSONObject service = serviceOf(other.uid);
            data.put("isServiceAccount", service == null ? 0 : 1);
            data.put("serviceId", service == null ? 0 : service.get("service_id"));
            data.put("serviceMenus", service == null ? new JSONArray() : service.get("menu"));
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
            ext.put("remark_name", Store.aliases.getOrDefault(me, new java.util.HashMap<>()).getOrDefault(other.uid, ""));
            ext.put("is_join_meet", DatingApi.member(other.uid) == null ? 0 : 1);
            ext.put("home_page_privacy", privacy);
            ext.put("in_blacklist", relation(me, other.uid) == 2 ? 1 : 0);
            ext.put("is_logoff", 0);
            ext.put("share", HomeApi.sharePage("http://127.0.0.1/wap/user?uid=" + other.uid, other.username + "的个人主页",
                    other.sign, other.avatar, ApiServer.scheme + "://userhome/?uid=" + other.uid));
            JSONObject data = obj("ext", ext);
            // the person header (PersonHeadItemEntity): name and signature, cover, my remark
            JSONObject head = obj("username", other.username);
            head.put("signature", other.sign);
            JSONObject person = obj("user", head);
            person.put("cover", Store.covers.getOrDefault(other.uid, 0));
            person.put("remark_name", ext.get("remark_name"));
            data.put("head", new JSONArray());
            data.getJSONArray("head").add(PaiApi.module(134, person));
            // the group linked to the user's company page (CompanyChatActivity), with its join button
            JSONObject linked = Store.group(Store.companyGroups.getOrDefault(other.uid, 0));
            if (linked != null && linked.getIntValue("status") == 1) {
                JSONObject item = obj("gid", linked.get("gid"));
                for (String key : new String[]{"eid", "name", "cover", "desc"}) {
                    item.put(key, linked.get(key));
                }
                item.put("is_in", linked.getJSONArray("members").contains(me) ? 1 : 0);
                JSONArray list = new JSONArray();
                list.add(item);
                data.getJSONArray("head").add(PaiApi.module(137, obj("list", list)));
            }
            data.put("top", new JSONArray());
            return ok(data);
        });
        // the user's threads, newest first, in one page of "dynamic" items (module type 138)
        route("user/user-history", c -> {
            JSONArray items = new JSONArray();
            for (int i = Store.threads.size() - 1; i >= 0; i--) {
                if (Store.threads.get(i).getIntValue("uid") == c.num("uid")) {
                    java.util.Set<Integer> likes = Store.threadLikes.getOrDefault(Store.threads.get(i).getIntValue("tid"), new java.util.HashSet<>());
                    JSONObject info = obj("like_num", "" + likes.size());
                    info.put("tid", Store.threads.get(i).getIntValue("tid"));
                    info.put("is_like", c.user != null && likes.contains(c.user.uid) ? 1 : 0);
                    info.put("title", Store.threads.get(i).getString("title"));
                    JSONObject item = obj("type", 138);
                    item.put("data", obj("info", info));
                    item.put("line", 1);
                    items.add(item);
                }
            }
            return ok(HomeApi.feed(items, items.size()));
        });
        groups();
        // the people I follow, and my fans: 20 a page, newest first
        route("common/follow-page", c -> friends(c, false));
        route("common/fans-page", c -> friends(c, true));
        // my remark for someone I follow; an empty name clears it
        route("common/follow-alias", c -> {
            User other = Store.byUid(c.num("follower_id"));
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (other == null || !Store.of(Store.follows, c.user.uid).contains(other.uid)) {
                return fail(1, "关注后才能设置备注");
            }
            if (c.str("show_name").length() > 10) {
                return fail(1, "备注名最多10个字");
            }
            Map<Integer, String> mine = Store.aliases.computeIfAbsent(c.user.uid, k -> new java.util.HashMap<>());
            if (c.str("show_name").isEmpty()) {
                mine.remove(other.uid);
            } else {
                mine.put(other.uid, c.str("show_name"));
            }
            return reply(0, "设置成功", null);
        });
        // clears my place from the nearby lists; answers the character tags one may pick
        route("common/settings", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            Store.locations.remove(c.user.uid);
            return ok(new JSONArray(new ArrayList<Object>(Store.characterTags)));
        });
        // people nearby: keeps my place, lists the others who looked, nearest first, 20 a page
        route("chat/nearby-friends", ChatApi::nearby);
        route("chat/nearby-users", ChatApi::nearby);
        // my contacts by first letter, for picking one
        route("common/nearby-list", c -> c.user == null ? fail(401, "请先登录") : ok(contactsByLetter(c.user.uid)));
        services();
        // before sharing into chats: the users among user_ids who don't take my messages
        route("common/batch-notify-users", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            StringBuilder refused = new StringBuilder();
            JSONArray ids = c.params.getJSONArray("user_ids");
            for (int i = 0; ids != null && i < ids.size(); i++) {
                User other = Store.byUid(ids.getIntValue(i));
                if (other != null && relation(other.uid, c.user.uid) == 2) {
                    refused.append(refused.length() == 0 ? "" : "、").append(other.username);
                }
            }
            return ok(obj("user_err_str", refused.length() == 0 ? "" : refused + " 已将你加入黑名单"));
        });
        // the message tab's entrances and my contacts (those I follow) by first letter
        route("chat/home-list", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONObject data = obj("fixed", new JSONArray(new ArrayList<Object>(Store.homeFixed)));
            data.put("list", contactsByLetter(c.user.uid));
            return ok(data);
        });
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
        // notices, newest first, 10 after last_id: type 1 comments (replies to my threads or to me),
        // 0 likes of my threads and pai posts, 2 replies that mention me (@name)
        route("chat/feed-by-type", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            return ok(notices(c.user, c.str("type"), c.num("last_id")));
        });
        // 清空 on a notice list (type as above): the notices it holds now are not shown again
        route("chat/list-by-offset", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            Set<String> cleared = Store.clearedNotices.computeIfAbsent(c.user.uid, k -> new java.util.HashSet<>());
            for (JSONArray page = notices(c.user, c.str("type"), 0); !page.isEmpty(); page = notices(c.user, c.str("type"), 0)) {
                for (Object item : page) {
                    cleared.add(((JSONObject) item).getString("key"));
                }
            }
            return ok(null);
        });
        // news of the people I follow: their threads, newest first, 10 after last_id (a tid)
        route("chat/list-after-numeric-id", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            for (int i = Store.threads.size() - 1; i >= 0 && list.size() < 10; i--) {
                JSONObject t = Store.threads.get(i);
                User author = Store.byUid(t.getIntValue("uid"));
                if (Store.of(Store.follows, c.user.uid).contains(author.uid) && (c.num("last_id") == 0 || t.getIntValue("tid") < c.num("last_id"))) {
                    JSONObject item = obj("id", t.get("tid"));
                    item.put("user_id", author.uid);
                    item.put("user_name", author.username);
                    item.put("user_icon", author.avatar);
                    item.put("content", "发表了新帖：" + t.getString("title"));
                    item.put("created_at", new SimpleDateFormat("MM-dd HH:mm").format(new Date(t.getLongValue("time"))));
                    list.add(item);
                }
            }
            return ok(list);
        });
        // wallet notices: my paid orders, newest first, 10 after last_id (an order id)
        route("chat/list-after-last-id", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            for (int id = Store.orders.size(); id >= 1 && list.size() < 10; id--) {
                JSONObject order = Store.orders.get(id - 1);
                if (order.getIntValue("uid") == c.user.uid && order.getBooleanValue("paid") && (c.num("last_id") == 0 || id < c.num("last_id"))) {
                    String kind = order.getString("kind");
                    JSONObject item = obj("id", id);
                    item.put("title", kind.equals("recharge") ? "充值成功" : kind.equals("gold") ? "金币购买成功"
                            : kind.equals("withdraw") ? "提现申请已提交" : kind.equals("info") ? "分类信息已发布" : "红包已发出");
                    item.put("content", String.format("金额：%.2f元", order.getIntValue("fen") / 100.0));
                    item.put("time", "");
                    list.add(item);
                }
            }
            JSONObject data = obj("detail_url", "");
            data.put("list", list);
            return ok(data);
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

    private static void services() {
        // the site's service accounts
        route("chat/service-list", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject service : Store.services) {
                User u = Store.byUid(service.getIntValue("uid"));
                JSONObject item = obj("uid", u.uid);
                item.put("username", u.username);
                item.put("avatar", u.avatar);
                list.add(item);
            }
            return ok(list);
        });
        // a service account's page: the account and its pushed messages, newest first, 10 a page
        route("chat/service-comments", c -> {
            JSONObject service = service(c.num("serviceId"));
            if (service == null) {
                return fail(1, "服务号不存在");
            }
            User u = Store.byUid(service.getIntValue("uid"));
            int me = c.user == null ? 0 : c.user.uid;
            int followers = 0;
            for (User other : Store.users) {
                followers += Store.of(Store.follows, other.uid).contains(u.uid) ? 1 : 0;
            }
            JSONArray messages = service.getJSONArray("messages");
            JSONArray page = new JSONArray();
            for (int i = messages.size() - 1 - (Math.max(1, c.num("page")) - 1) * 10; i >= 0 && page.size() < 10; i--) {
                page.add(messages.get(i));
            }
            JSONObject data = obj("uid", u.uid);
            data.put("username", u.username);
            data.put("avatar", u.avatar);
            data.put("desc", service.get("desc"));
            data.put("isFollow", relation(me, u.uid) == 1 ? 1 : 0);
            data.put("ignoreNotice", Store.of(Store.serviceIgnores, me).contains(c.num("serviceId")) ? 1 : 0);
            data.put("followers", followers);
            data.put("pushCount", messages.size());
            data.put("menu", service.get("menu"));
            data.put("message", page);
            return ok(data);
        });
        // turns the notices of a service account off or on again for the signed-in user
        route("common/service-by-id", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (service(c.num("serviceId")) == null) {
                return fail(1, "服务号不存在");
            }
            Set<Integer> ignored = Store.of(Store.serviceIgnores, c.user.uid);
            if (!ignored.remove(c.num("serviceId"))) {
                ignored.add(c.num("serviceId"));
            }
            return ok(obj("ignoreNotice", ignored.contains(c.num("serviceId")) ? 1 : 0));
        });
        // the open groups I own, and which one my company page links, 20 a page
        route("chat/service-items", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            int skip = (Math.max(1, c.num("page")) - 1) * 20;
            for (JSONObject g : Store.groups) {
                if (g.getIntValue("uid") == c.user.uid && g.getIntValue("status") == 1 && skip-- <= 0 && list.size() < 20) {
                    JSONObject item = obj("gid", g.get("gid"));
                    item.put("name", g.get("name"));
                    item.put("cover", g.get("cover"));
                    item.put("desc", g.get("desc"));
                    item.put("relate", g.getIntValue("gid") == Store.companyGroups.getOrDefault(c.user.uid, 0) ? 1 : 0);
                    list.add(item);
                }
            }
            return ok(obj("list", list));
        });
        // links the group to my company page, or unlinks it when it is the linked one
        route("chat/group-feed", c -> {
            JSONObject g = ownGroup(c);
            if (g == null || g.getIntValue("status") != 1) {
                return fail(1, "该群组不存在");
            }
            if (Store.companyGroups.getOrDefault(c.user.uid, 0) == g.getIntValue("gid")) {
                Store.companyGroups.remove(c.user.uid);
                return ok(obj("relate", 0));
            }
            Store.companyGroups.put(c.user.uid, g.getIntValue("gid"));
            return ok(obj("relate", 1));
        });
    }

    private static JSONObject service(int id) {
        for (JSONObject service : Store.services) {
            if (service.getIntValue("service_id") == id) {
                return service;
            }
        }
        return null;
    }

    private static JSONObject serviceOf(int uid) {
        for (JSONObject service : Store.services) {
            if (service.getIntValue("uid") == uid) {
                return service;
            }
        }
        return null;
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
                if (mine && g.getIntValue("status") != 0 && skip-- <= 0 && list.size() < 20) {
                    JSONObject item = obj("gid", g.get("gid"));
                    for (String key : new String[]{"status", "name", "cover", "eid"}) {
                        item.put(key, g.get(key));
                    }
                    list.add(item);
                }
            }
            return ok(obj("list", list));
        });
        // the group chat screen: whether the signed-in member may speak, the group id and size
        route("chat/event-detail", c -> {
            JSONObject g = memberGroup(c);
            if (g == null) {
                return fail(1, "你不在该群组中");
            }
            JSONObject data = obj("gid", g.get("gid"));
            data.put("user_num", g.getJSONArray("members").size());
            data.put("is_close", 0);
            data.put("is_forbid", 0);
            data.put("forbid_reason", "");
            data.put("ignore_notice", 3);
            data.put("show_name", g.get("name"));
            data.put("support_media", 0);
            return ok(data);
        });
        // a group's settings page
        route("chat/event-by-id", c -> {
            JSONObject g = memberGroup(c);
            if (g == null) {
                return fail(1, "你不在该群组中");
            }
            boolean owner = g.getIntValue("uid") == c.user.uid;
            JSONObject data = obj("gid", g.get("gid"));
            for (String key : new String[]{"name", "cover", "desc"}) {
                data.put(key, g.get(key));
            }
            data.put("notice", g.containsKey("notice") ? g.get("notice") : "");
            data.put("notice_at", g.containsKey("notice_at") ? g.get("notice_at") : "");
            data.put("can_search", g.containsKey("can_search") ? g.get("can_search") : 1);
            data.put("users", members(g, 0));
            data.put("num", g.getJSONArray("members").size());
            data.put("max_num", g.get("max"));
            data.put("is_admin", owner ? 1 : 0);
            data.put("is_edit", owner ? 1 : 0);
            data.put("qr_url", ApiServer.base + GROUP_QR_PATH + "?gid=" + g.getIntValue("gid"));
            return ok(data);
        });
        // the owner lets the group be found by search (type 1) or not (0)
        route("chat/group-role", c -> {
            JSONObject g = ownGroup(c);
            if (g == null) {
                return fail(1, "只有群主可以设置");
            }
            g.put("can_search", c.num("type") == 1 ? 1 : 0);
            return ok(null);
        });
        // the members of a group, 20 a page
        route("chat/group-page", c -> {
            JSONObject g = memberGroup(c);
            if (g == null) {
                return fail(1, "你不在该群组中");
            }
            JSONArray all = members(g, 0), users = new JSONArray();
            int from = (Math.max(1, c.num("page")) - 1) * 20;
            for (int i = from; i < all.size() && users.size() < 20; i++) {
                users.add(all.get(i));
            }
            JSONObject data = obj("users", users);
            data.put("is_end", from + 20 >= all.size() ? 1 : 0);
            return ok(data);
        });
        // members whose name holds text
        route("chat/group-text", c -> {
            JSONObject g = memberGroup(c);
            if (g == null) {
                return fail(1, "你不在该群组中");
            }
            JSONArray users = new JSONArray();
            for (Object m : members(g, 0)) {
                if (((JSONObject) m).getString("nickname").contains(c.str("text"))) {
                    users.add(m);
                }
            }
            JSONObject data = obj("users", users);
            data.put("is_end", 1);
            return ok(data);
        });
        // the other members, by first letter: for @ (letter, contactsDetailEntity) and for removing
        // members (the contact's own fields)
        route("chat/group-settings", c -> {
            JSONObject g = memberGroup(c);
            if (g == null) {
                return fail(1, "你不在该群组中");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (Object m : members(g, c.user.uid)) {
                char first = Character.toUpperCase(((JSONObject) m).getString("nickname").charAt(0));
                JSONObject row = new JSONObject(true);
                row.putAll((JSONObject) m);
                row.put("letter", first >= 'A' && first <= 'Z' ? "" + first : "#");
                row.put("contactsDetailEntity", m);
                rows.add(row);
            }
            rows.sort((a, b) -> a.getString("letter").compareTo(b.getString("letter")));
            return ok(new JSONArray(new ArrayList<Object>(rows)));
        });
        // my contacts not yet in the group, to add
        route("chat/group-notice", c -> {
            JSONObject g = memberGroup(c);
            if (g == null) {
                return fail(1, "你不在该群组中");
            }
            JSONArray list = new JSONArray();
            for (int uid : Store.of(Store.follows, c.user.uid)) {
                if (!g.getJSONArray("members").contains(uid)) {
                    list.add(contact(c.user.uid, Store.byUid(uid)));
                }
            }
            return ok(list);
        });
        // the owner adds or removes members (uids)
        route("chat/add-group-members", c -> members(c, true));
        route("chat/remove-group-members", c -> members(c, false));
        // the owner sets the announcement ("" clears it)
        route("chat/update-group-notice", c -> {
            JSONObject g = ownGroup(c);
            if (g == null) {
                return fail(1, "只有群主可以修改群公告");
            }
            if (c.str("notice").length() > 500) {
                return fail(1, "群公告最多500字");
            }
            g.put("notice", c.str("notice"));
            g.put("notice_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            return ok(null);
        });
        // the owner changes the name, cover and introduction of an open group
        route("chat/update-group-info", c -> groupInfo(c, 1));
        // ... or of one that was refused, which goes to review again
        route("chat/modify-group", c -> groupInfo(c, 2));
        // a new group, in review until the site opens it
        route("chat/create-group", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (c.str("name").trim().isEmpty() || c.str("name").length() > 15) {
                return fail(1, "群名称为1-15个字");
            }
            JSONObject g = Store.addGroup("", c.str("name").trim(), c.user.uid, 3);
            g.put("cover", UploadApi.url(c.str("cover")));
            g.put("desc", c.str("desc"));
            return ok(null);
        });
        // the owner's view of a group not open yet: status (2 refused, 3 in review) and the reason
        route("chat/group-detail", c -> {
            JSONObject g = ownGroup(c);
            if (g == null) {
                return fail(1, "该群组不存在");
            }
            JSONObject data = obj("status", g.get("status"));
            data.put("text", g.containsKey("text") ? g.get("text") : "");
            for (String key : new String[]{"eid", "name", "cover", "desc"}) {
                data.put(key, g.get(key));
            }
            return ok(data);
        });
        // the owner deletes a group not open yet (type 1) or dissolves an open one (type 2)
        route("chat/group-member-type", c -> {
            JSONObject g = ownGroup(c);
            if (g == null) {
                return fail(1, "该群组不存在");
            }
            if ((c.num("type") == 1) == (g.getIntValue("status") == 1)) {
                return fail(1, c.num("type") == 1 ? "群组已通过审核，请解散群组" : "群组尚未通过审核");
            }
            g.put("status", 0);
            return ok(null);
        });
        // the open groups I am in, to share into
        route("chat/group-categories", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            for (JSONObject g : Store.groups) {
                if (g.getIntValue("status") == 1 && g.getJSONArray("members").contains(c.user.uid)) {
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
        // a request to join, for the owner to answer; a member's call leaves the group
        route("chat/join-group", c -> {
            JSONObject g = Store.group(c.num("gid"));
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (g == null || g.getIntValue("status") != 1) {
                return fail(1, "该群组不存在");
            }
            // a member leaves through the same call (GroupDetailActivity's quit)
            if (g.getJSONArray("members").contains(c.user.uid)) {
                if (g.getIntValue("uid") == c.user.uid) {
                    return fail(1, "群主不能退出群组，请解散群组");
                }
                g.getJSONArray("members").remove((Object) c.user.uid);
                return reply(0, "已退出群组", null);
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

    private static Object groupInfo(ApiServer.Call c, int status) {
        JSONObject g = ownGroup(c);
        if (g == null || g.getIntValue("status") != status) {
            return fail(1, "该群组不存在");
        }
        if (c.str("name").trim().isEmpty() || c.str("name").length() > 15) {
            return fail(1, "群名称为1-15个字");
        }
        g.put("name", c.str("name").trim());
        g.put("cover", UploadApi.url(c.str("cover")));
        g.put("desc", c.str("desc"));
        if (status == 2) {
            g.put("status", 3);
        }
        return ok(null);
    }

    private static Object members(ApiServer.Call c, boolean add) {
        JSONObject g = ownGroup(c);
        JSONArray uids = c.params.getJSONArray("uids");
        if (g == null || g.getIntValue("status") != 1) {
            return fail(1, "只有群主可以管理群成员");
        }
        JSONArray members = g.getJSONArray("members");
        for (int i = 0; uids != null && i < uids.size(); i++) {
            User u = Store.byUid(uids.getIntValue(i));
            if (u != null && u.uid != c.user.uid && add != members.contains(u.uid)) {
                if (add && members.size() >= g.getIntValue("max")) {
                    return fail(1, "群成员已满");
                }
                if (add) {
                    members.add(u.uid);
                } else {
                    members.remove((Object) u.uid);
                }
            }
        }
        JSONObject data = obj("result", 1);
        data.put("text", add ? "添加成功" : "移除成功");
        data.put("cancel_uids", "");
        return ok(data);
    }

    /** The open group (by gid, or by its IM id eid) that the signed-in user is in, or null. */
    private static JSONObject memberGroup(ApiServer.Call c) {
        for (JSONObject g : Store.groups) {
            boolean match = c.params.containsKey("eid") ? g.getString("eid").equals(c.str("eid")) && !c.str("eid").isEmpty()
                    : g.getIntValue("gid") == c.num("gid");
            if (match && c.user != null && g.getIntValue("status") == 1 && g.getJSONArray("members").contains(c.user.uid)) {
                return g;
            }
        }
        return null;
    }

    /** The members of a group as contacts, but for one uid. */
    private static JSONArray members(JSONObject g, int but) {
        JSONArray list = new JSONArray();
        for (Object uid : g.getJSONArray("members")) {
            if ((Integer) uid != but) {
                list.add(contact(0, Store.byUid((Integer) uid)));
            }
        }
        return list;
    }

    /** The group gid (not deleted) owned by the signed-in user, or null. */
    private static JSONObject ownGroup(ApiServer.Call c) {
        JSONObject g = Store.group(c.num("gid"));
        return g == null || c.user == null || g.getIntValue("uid") != c.user.uid || g.getIntValue("status") == 0 ? null : g;
    }

    /** The request apply_id to a group of the signed-in user, or null. */
    private static JSONObject ownApply(ApiServer.Call c) {
        int id = c.num("apply_id");
        JSONObject a = id >= 1 && id <= Store.applies.size() ? Store.applies.get(id - 1) : null;
        return a == null || c.user == null || Store.group(a.getIntValue("gid")).getIntValue("uid") != c.user.uid ? null : a;
    }

    /** A page of my notices of a type (1 comments, 2 mentions, 0 likes), each with the key 清空 keeps. */
    private static JSONArray notices(User me, String type, int last) {
        if (type.equals("0")) {
            return likes(me, last);
        }
        JSONArray list = new JSONArray();
        List<JSONObject> all = new ArrayList<>();
        for (List<JSONObject> posts : Store.replies.values()) {
            all.addAll(posts);
        }
        all.sort((a, b) -> b.getIntValue("pid") - a.getIntValue("pid"));
        Set<String> cleared = Store.clearedNotices.getOrDefault(me.uid, new java.util.HashSet<>());
        for (JSONObject post : all) {
            JSONObject thread = Store.thread(post.getIntValue("tid"));
            boolean mine = thread.getIntValue("uid") == me.uid || post.getString("touid").equals("" + me.uid);
            mine = type.equals("1") ? mine : type.equals("2") && post.getString("content").contains("@" + me.username);
            String key = type + "/" + post.get("tid") + "/" + post.get("pid");
            if (mine && post.getIntValue("uid") != me.uid && !cleared.contains(key)
                    && (last == 0 || post.getIntValue("pid") < last) && list.size() < 10) {
                JSONObject item = obj("id", post.get("pid"));
                item.put("avatar", Store.byUid(post.getIntValue("uid")).avatar);
                item.put("nickname", post.get("username"));
                item.put("content", post.get("content"));
                item.put("time", new SimpleDateFormat("MM-dd HH:mm").format(new Date(post.getLongValue("time"))));
                item.put("key", key);
                list.add(item);
            }
        }
        return list;
    }

    /** Likes of my threads and pai posts by others, numbered in the order of the posts; newest posts first. */
    private static JSONArray likes(User me, int lastId) {
        List<JSONObject> all = new ArrayList<>();
        Set<String> cleared = Store.clearedNotices.getOrDefault(me.uid, new java.util.HashSet<>());
        for (JSONObject t : Store.threads) {
            for (int uid : Store.threadLikes.getOrDefault(t.getIntValue("tid"), new java.util.HashSet<>())) {
                String key = "0/t" + t.get("tid") + "/" + uid;
                if (t.getIntValue("uid") == me.uid && uid != me.uid && !cleared.contains(key)) {
                    all.add(likeItem(all.size() + 1, uid, "赞了你的帖子：" + t.getString("title"), t.getLongValue("time")));
                    all.get(all.size() - 1).put("key", key);
                }
            }
        }
        for (JSONObject p : Store.pais) {
            for (Object uid : p.getJSONArray("likes")) {
                String key = "0/p" + p.get("id") + "/" + uid;
                if (p.getIntValue("uid") == me.uid && (Integer) uid != me.uid && !p.getBooleanValue("deleted") && !cleared.contains(key)) {
                    all.add(likeItem(all.size() + 1, (Integer) uid, "赞了你的动态：" + p.getString("content"), p.getLongValue("time")));
                    all.get(all.size() - 1).put("key", key);
                }
            }
        }
        JSONArray list = new JSONArray();
        for (int i = all.size() - 1; i >= 0 && list.size() < 10; i--) {
            if (lastId == 0 || all.get(i).getIntValue("id") < lastId) {
                list.add(all.get(i));
            }
        }
        return list;
    }

    private static JSONObject likeItem(int id, int uid, String content, long time) {
        JSONObject item = obj("id", id);
        item.put("avatar", Store.byUid(uid).avatar);
        item.put("nickname", Store.byUid(uid).username);
        item.put("content", content);
        item.put("time", new SimpleDateFormat("MM-dd HH:mm").format(new Date(time)));
        return item;
    }

    private static Object friends(ApiServer.Call c, boolean fans) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        List<Integer> uids = new ArrayList<>();
        if (fans) {
            for (User u : Store.users) {
                if (Store.of(Store.follows, u.uid).contains(c.user.uid)) {
                    uids.add(u.uid);
                }
            }
        } else {
            uids.addAll(Store.of(Store.follows, c.user.uid));
        }
        java.util.Collections.reverse(uids);
        JSONArray list = new JSONArray();
        for (int i = (Math.max(1, c.num("page")) - 1) * 20; i < uids.size() && list.size() < 20; i++) {
            User u = Store.byUid(uids.get(i));
            JSONObject friend = obj("uid", "" + u.uid);
            friend.put("username", u.username);
            friend.put("face", u.avatar);
            friend.put("sign", u.sign);
            friend.put("tags", "");
            friend.put("vipid", 0);
            friend.put("is_follow", relation(c.user.uid, u.uid) == 1 ? 1 : 0);
            friend.put("show_name", Store.aliases.getOrDefault(c.user.uid, new java.util.HashMap<>()).getOrDefault(u.uid, ""));
            list.add(friend);
        }
        return ok(list);
    }

    /** The people uid follows, by the first letter of their (remark) name. */
    private static JSONArray contactsByLetter(int uid) {
        java.util.TreeMap<String, JSONArray> letters = new java.util.TreeMap<>();
        for (int other : Store.of(Store.follows, uid)) {
            JSONObject contact = contact(uid, Store.byUid(other));
            char first = Character.toUpperCase(contact.getString("nickname").charAt(0));
            letters.computeIfAbsent(first >= 'A' && first <= 'Z' ? "" + first : "#", k -> new JSONArray()).add(contact);
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, JSONArray> e : letters.entrySet()) {
            JSONObject letter = obj("letter", e.getKey());
            letter.put("list", e.getValue());
            list.add(letter);
        }
        return list;
    }

    /** gender 1 or 2 keeps only men or women, expirelimit 1-3 those seen in the last hour, day, 3 days; blocked and blocking users are left out. */
    private static Object nearby(ApiServer.Call c) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        double lng, lat;
        try {
            lng = Double.parseDouble(c.str("longitude"));
            lat = Double.parseDouble(c.str("latitude"));
        } catch (NumberFormatException e) {
            return fail(1, "无法获取您的位置");
        }
        Store.locations.put(c.user.uid, new double[]{lng, lat, System.currentTimeMillis()});
        long[] within = {Long.MAX_VALUE, 3600_000L, 86400_000L, 3 * 86400_000L};
        List<Object[]> found = new ArrayList<>();
        for (Map.Entry<Integer, double[]> e : Store.locations.entrySet()) {
            User u = Store.byUid(e.getKey());
            if (u.uid != c.user.uid && relation(u.uid, c.user.uid) != 2 && relation(c.user.uid, u.uid) != 2
                    && (c.num("gender") == 0 || c.num("gender") == u.gender)
                    && (e.getValue().length < 3 || System.currentTimeMillis() - e.getValue()[2] <= within[Math.min(3, Math.max(0, c.num("expirelimit")))])) {
                double dx = (e.getValue()[0] - lng) * 111.32 * Math.cos(Math.toRadians(lat)), dy = (e.getValue()[1] - lat) * 110.57;
                found.add(new Object[]{Math.sqrt(dx * dx + dy * dy), u});
            }
        }
        found.sort((a, b) -> Double.compare((Double) a[0], (Double) b[0]));
        JSONArray list = new JSONArray();
        for (int i = (Math.max(1, c.num("page")) - 1) * 20; i < found.size() && list.size() < 20; i++) {
            User u = (User) found.get(i)[1];
            JSONObject item = obj("uid", u.uid);
            item.put("nickname", u.username);
            item.put("avatar", u.avatar);
            item.put("sign", u.sign);
            item.put("gender", u.gender);
            item.put("distance", String.format("%.2fkm", (Double) found.get(i)[0]));
            list.add(item);
        }
        return ok(list);
    }

    /** other as a contact of uid: the remark uid gave them, or their name. */
    static JSONObject contact(int uid, User other) {
        JSONObject contact = obj("uid", other.uid);
        contact.put("user_id", other.uid);
        contact.put("nickname", Store.aliases.getOrDefault(uid, new java.util.HashMap<>()).getOrDefault(other.uid, other.username));
        contact.put("avatar", other.avatar);
        return contact;
    }

    /** How uid stands to other: 0 self, 1 follows, 2 has blocked, 3 neither. */
    static int relation(int uid, int other) {
        return uid == other ? 0 : Store.of(Store.blacks, uid).contains(other) ? 2
                : Store.of(Store.follows, uid).contains(other) ? 1 : 3;
    }

    static final String GROUP_PAGE_PATH = "wap/group";
    static final String GROUP_QR_PATH = "wap/group-qrcode";

    /** The group of form "gid" as a page: its name, intro and member count. */
    static String groupPage(Map<String, String> form) {
        String gid = form.getOrDefault("gid", "");
        JSONObject g = gid.matches("[0-9]{1,9}") ? Store.group(Integer.parseInt(gid)) : null;
        if (g == null) {
            return "<html><body><p class=\"error\">群组不存在</p></body></html>";
        }
        return "<html><head><title>" + PaiApi.escape(g.getString("name")) + "</title></head><body><h1>"
                + PaiApi.escape(g.getString("name")) + "</h1><p>" + PaiApi.escape(g.getString("desc")) + "</p><p>"
                + g.getJSONArray("members").size() + "人</p></body></html>";
    }

    /** A PNG of the QR code of the group page of form "gid". */
    static byte[] groupQrCode(Map<String, String> form) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(
                ApiServer.base + GROUP_PAGE_PATH + "?gid=" + form.getOrDefault("gid", ""),
                BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
