/*
 * Stands in for the pai (local moments) endpoints of the app's API server: the feed, a post with
 * its comments, likes, comments, publishing and deleting a post, topics.
 */
package com.pelmevex.stubserver;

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

class PaiApi {

    private static final int PAGE_SIZE = 20;

    static void register() {
        // the pai tab: type 1 all posts but those of users the viewer blocked, newest first;
        // cursor is the number of posts already sent
        route("side/type-cursor", c -> {
            JSONArray items = new JSONArray();
            int skip = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE;
            for (int i = Store.pais.size() - 1; i >= 0 && items.size() < PAGE_SIZE && c.num("type") == 1; i--) {
                JSONObject pai = Store.pais.get(i);
                boolean blocked = c.user != null && Store.of(Store.blacks, c.user.uid).contains(pai.getIntValue("uid"));
                if (!pai.getBooleanValue("deleted") && !blocked && skip-- <= 0) {
                    items.add(module(121, feedItem(pai, c.user)));
                }
            }
            return ok(feed(items, c.num("cursor") + items.size()));
        });
        // a post (page 1) and a page of its comments; ext.type 1 for a video post
        route("side/replies", c -> {
            JSONObject pai = pai(c.num("id"));
            if (pai == null) {
                return fail(1202, "内容不存在或已被删除");
            }
            JSONArray items = new JSONArray();
            int page = Math.max(1, c.num("page"));
            if (page == 1) {
                items.add(module(125, detail(pai, c.user)));
            }
            int skip = (page - 1) * PAGE_SIZE;
            int count = 0;
            for (JSONObject r : Store.paiReplies) {
                if (r.getIntValue("side_id") == pai.getIntValue("id") && skip-- <= 0 && count++ < PAGE_SIZE) {
                    items.add(module(123, replyJson(r)));
                }
            }
            JSONObject data = feed(items, 0);
            data.getJSONObject("ext").put("type", pai.getJSONObject("video") == null ? 0 : 1);
            data.getJSONObject("ext").put("share", share(pai));
            return ok(data);
        });
        // the comment sheet of a post (a video's reply list): a page of its comments, cursor the
        // comments already sent; reply_id above 0 shows that one comment
        route("side/side-replies", c -> {
            JSONObject pai = pai(c.num("side_id"));
            if (pai == null) {
                return fail(1202, "内容不存在或已被删除");
            }
            JSONArray items = new JSONArray();
            int offset = c.num("cursor") > 0 ? c.num("cursor") : (Math.max(1, c.num("page")) - 1) * PAGE_SIZE;
            int skip = offset;
            for (JSONObject r : Store.paiReplies) {
                if (r.getIntValue("side_id") != pai.getIntValue("id")) {
                    continue;
                }
                if (c.num("reply_id") > 0) {
                    if (r.getIntValue("id") == c.num("reply_id")) {
                        items.add(module(123, replyJson(r)));
                    }
                } else if (skip-- <= 0 && items.size() < PAGE_SIZE) {
                    items.add(module(123, replyJson(r)));
                }
            }
            return ok(feed(items, offset + items.size()));
        });
        // position 2: like the post, or take the like back
        route("side/side-position", c -> {
            JSONObject pai = pai(c.num("side_id"));
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (pai == null) {
                return fail(1, "内容不存在或已被删除");
            }
            return reply(0, toggleLike(pai, c.user) ? "点赞成功" : "取消点赞", null);
        });
        // who liked a post, latest first
        route("side/side-page", c -> {
            JSONObject pai = pai(c.num("side_id"));
            if (pai == null) {
                return fail(1, "内容不存在或已被删除");
            }
            JSONArray list = new JSONArray();
            for (Object uid : pai.getJSONArray("likes")) {
                list.add(userRow(Store.byUid((Integer) uid), c.user));
            }
            return ok(Math.max(1, c.num("page")) == 1 ? list : new JSONArray());
        });
        // a comment on the post (reply_id 0) or a reply to one of its comments
        route("side/submit-comment", c -> {
            JSONObject pai = pai(c.num("side_id"));
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (pai == null) {
                return fail(1, "内容不存在或已被删除");
            }
            if (c.str("content").trim().isEmpty()) {
                return fail(1, "评论内容不能为空");
            }
            int toUid = 0;
            for (JSONObject r : Store.paiReplies) {
                if (r.getIntValue("id") == c.num("reply_id")) {
                    toUid = r.getIntValue("uid");
                }
            }
            JSONObject r = obj("id", Store.paiReplies.isEmpty() ? 1 : Store.paiReplies.get(Store.paiReplies.size() - 1).getIntValue("id") + 1);
            r.put("side_id", pai.getIntValue("id"));
            r.put("uid", c.user.uid);
            r.put("to_uid", toUid);
            r.put("content", c.str("content"));
            r.put("time", System.currentTimeMillis());
            Store.paiReplies.add(r);
            JSONObject data = obj("id", r.getIntValue("id"));
            data.put("reply", module(123, replyJson(r)));
            return reply(0, "评论成功", data);
        });
        // the writer deletes a comment of his
        route("side/load-by-id", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            for (JSONObject r : Store.paiReplies) {
                if (r.getIntValue("id") == c.num("id") && (r.getIntValue("uid") == c.user.uid || c.user.uid == 1)) {
                    Store.paiReplies.remove(r);
                    return reply(0, "删除成功", null);
                }
            }
            return fail(1, "无权删除");
        });
        // the author deletes a post
        route("side/side-by-id", c -> {
            JSONObject pai = pai(c.num("side_id"));
            if (pai == null || c.user == null || (pai.getIntValue("uid") != c.user.uid && c.user.uid != 1)) {
                return fail(1, "无权删除");
            }
            pai.put("deleted", true);
            return reply(0, "删除成功", null);
        });
        // the topics offered on the publish screen
        route("side/load-all", c -> {
            JSONArray list = new JSONArray();
            for (JSONObject topic : Store.topics) {
                list.add(topicJson(topic));
            }
            return ok(list);
        });
        route("side/publish-post", PaiApi::publish);
        // "my pai": the posts of po_uid, or of the signed-in user, newest first
        route("common/posts-page", c -> {
            int uid = c.num("po_uid") > 0 ? c.num("po_uid") : c.user == null ? 0 : c.user.uid;
            if (uid == 0) {
                return fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            int skip = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE;
            for (int i = Store.pais.size() - 1; i >= 0 && list.size() < PAGE_SIZE; i--) {
                JSONObject pai = Store.pais.get(i);
                if (!pai.getBooleanValue("deleted") && pai.getIntValue("uid") == uid && skip-- <= 0) {
                    JSONArray images = new JSONArray();
                    for (Object a : pai.getJSONArray("attaches")) {
                        JSONObject image = obj("url", ((JSONObject) a).getString("url"));
                        image.put("w", ((JSONObject) a).getString("width"));
                        image.put("h", ((JSONObject) a).getString("height"));
                        images.add(image);
                    }
                    JSONObject row = obj("id", String.valueOf(pai.getIntValue("id")));
                    row.put("dateline", String.valueOf(pai.getLongValue("time") / 1000));
                    row.put("content", pai.getString("content"));
                    row.put("images", images);
                    // the count on the picture, or a clip's icon for a video post
                    row.put("imgstr", images.isEmpty() ? "" : "共" + images.size() + "张");
                    JSONObject video = pai.getJSONObject("video");
                    row.put("video", video == null ? null : obj("url", video.getString("url")).fluentPut("width", video.getIntValue("w")));
                    row.put("tags", new JSONArray());
                    row.put("direct", direct(pai));
                    list.add(row);
                }
            }
            return ok(list);
        });
        // "my pai", replies tab: the signed-in user's comments, newest first, each with its post
        route("common/page-list", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            int skip = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE;
            for (int i = Store.paiReplies.size() - 1; i >= 0 && list.size() < PAGE_SIZE; i--) {
                JSONObject r = Store.paiReplies.get(i);
                JSONObject pai = pai(r.getIntValue("side_id"));
                if (r.getIntValue("uid") == c.user.uid && pai != null && skip-- <= 0) {
                    JSONObject row = obj("id", r.getIntValue("id"));
                    row.put("content", r.getString("content"));
                    row.put("side_content", pai.getString("content"));
                    row.put("created_at", time(r));
                    row.put("direct", direct(pai));
                    list.add(row);
                }
            }
            return ok(list);
        });
        // active users: posts, comments and likes given in the last 24 hours (type 1) or ever (0)
        route("side/load-by-type", c -> {
            long since = c.num("type") == 1 ? System.currentTimeMillis() - 24L * 3600 * 1000 : 0;
            java.util.Map<Integer, Integer> score = new java.util.HashMap<>();
            for (JSONObject pai : Store.pais) {
                if (!pai.getBooleanValue("deleted") && pai.getLongValue("time") >= since) {
                    score.merge(pai.getIntValue("uid"), 1, Integer::sum);
                    for (Object uid : pai.getJSONArray("likes")) {
                        score.merge((Integer) uid, 1, Integer::sum);
                    }
                }
            }
            for (JSONObject r : Store.paiReplies) {
                if (r.getLongValue("time") >= since) {
                    score.merge(r.getIntValue("uid"), 1, Integer::sum);
                }
            }
            List<Integer> ranked = new ArrayList<>(score.keySet());
            ranked.sort((a, b) -> score.get(b) - score.get(a));
            JSONArray list = new JSONArray();
            for (int i = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE; i < ranked.size() && list.size() < PAGE_SIZE; i++) {
                User u = Store.byUid(ranked.get(i));
                JSONObject row = userRow(u, c.user);
                row.put("num_str", "活跃度" + score.get(u.uid));
                JSONArray img = new JSONArray();
                for (int j = Store.pais.size() - 1; j >= 0 && img.size() < 4; j--) {
                    JSONObject pai = Store.pais.get(j);
                    if (pai.getIntValue("uid") == u.uid && !pai.getBooleanValue("deleted") && !pai.getJSONArray("attaches").isEmpty()) {
                        img.add(pai.getJSONArray("attaches").getJSONObject(0).getString("url"));
                    }
                }
                row.put("img", img);
                list.add(row);
            }
            return ok(list);
        });
        // a topic's participants: the authors of its posts, latest first
        // the home topic column: the site's topics, newest first, PAGE_SIZE a page
        route("side/topic-list", c -> {
            JSONArray items = new JSONArray();
            int skip = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE;
            for (int i = Store.topics.size() - 1 - skip; i >= 0 && items.size() < PAGE_SIZE; i--) {
                JSONObject topic = topicJson(Store.topics.get(i));
                topic.put("desc", Store.topics.get(i).getString("desc"));
                topic.put("icon", "");
                items.add(module(0, topic));
            }
            return ok(feed(items, skip + items.size()));
        });
        route("side/topic-page", c -> {
            JSONArray list = new JSONArray();
            List<Integer> joined = new ArrayList<>();
            for (int i = Store.pais.size() - 1; i >= 0; i--) {
                JSONObject pai = Store.pais.get(i);
                if (!pai.getBooleanValue("deleted") && pai.getJSONArray("tags").contains(c.num("topic_id"))
                        && !joined.contains(pai.getIntValue("uid"))) {
                    joined.add(pai.getIntValue("uid"));
                }
            }
            for (int i = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE; i < joined.size() && list.size() < PAGE_SIZE; i++) {
                JSONObject row = userRow(Store.byUid(joined.get(i)), c.user);
                row.put("user_sign_message", Store.byUid(joined.get(i)).sign);
                list.add(row);
            }
            return ok(list);
        });
        // posts published near a post (side_id) or near the given point, nearest first
        route("side/nearby-side", c -> {
            JSONObject center = c.num("side_id") > 0 ? pai(c.num("side_id")) : obj("lat", c.str("latitude"));
            if (center == null) {
                return fail(1202, "内容不存在或已被删除");
            }
            if (c.num("side_id") <= 0) {
                center.put("lng", c.str("longitude"));
            }
            List<JSONObject> near = nearest(center);
            JSONArray list = new JSONArray();
            for (int i = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE; i < near.size() && list.size() < PAGE_SIZE; i++) {
                list.add(feedItem(near.get(i), c.user));
            }
            return ok(list);
        });
        // the short-video tab: video posts, newest first; type 2 only those of people one follows
        route("forum/new-posts", c -> {
            if (c.num("type") == 2 && c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray items = new JSONArray();
            int skip = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE;
            int newest = 0;
            for (int i = Store.pais.size() - 1; i >= 0 && items.size() < PAGE_SIZE; i--) {
                JSONObject pai = Store.pais.get(i);
                boolean shown = c.num("type") != 2 || Store.of(Store.follows, c.user.uid).contains(pai.getIntValue("uid"));
                if (!pai.getBooleanValue("deleted") && pai.getJSONObject("video") != null && shown) {
                    newest = Math.max(newest, pai.getIntValue("id"));
                    if (skip-- <= 0) {
                        items.add(module(0, shortVideo(pai, c.user)));
                    }
                }
            }
            JSONObject data = feed(items, 0);
            data.getJSONObject("ext").put("new_post_id", newest);
            data.getJSONObject("ext").put("new_post", c.num("new_post_id") > 0 && newest > c.num("new_post_id") ? 1 : 0);
            return ok(data);
        });
        // the full-screen player's like: the same like as position 2
        route("side/like", c -> {
            JSONObject pai = pai(c.num("id"));
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (pai == null) {
                return fail(1, "内容不存在或已被删除");
            }
            boolean liked = toggleLike(pai, c.user);
            return reply(0, liked ? "点赞成功" : "取消点赞", c.num("need_url") == 1 ? obj("like_num", pai.getJSONArray("likes").size()) : null);
        });
        // the player's follow button: type 1 follows uid, 0 stops
        route("user/follow", c -> {
            User other = Store.byUid(c.num("uid"));
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (other == null || other.uid == c.user.uid) {
                return fail(1, "不能关注自己");
            }
            if (c.num("type") == 1) {
                Store.of(Store.follows, c.user.uid).add(other.uid);
            } else {
                Store.of(Store.follows, c.user.uid).remove(other.uid);
            }
            return reply(0, c.num("type") == 1 ? "关注成功" : "已取消关注", "");
        });
        // topic ranking: most posts first
        route("side/feed-page", c -> {
            List<JSONObject> ranked = new ArrayList<>(Store.topics);
            ranked.sort((a, b) -> posts(b) - posts(a));
            return ok(topicRows(ranked, c));
        });
        // newest topics first
        route("side/load-page", c -> {
            List<JSONObject> newest = new ArrayList<>(Store.topics);
            java.util.Collections.reverse(newest);
            return ok(topicRows(newest, c));
        });
        // follow a topic, or stop following it
        route("side/topic", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONObject topic = c.num("topic_id") >= 1 && c.num("topic_id") <= Store.topics.size() ? Store.topics.get(c.num("topic_id") - 1) : null;
            if (topic == null) {
                return fail(1211, "话题不存在");
            }
            JSONArray followers = followers(topic);
            if (!followers.remove((Object) c.user.uid)) {
                followers.add(c.user.uid);
            }
            return reply(0, followers.contains(c.user.uid) ? "关注成功" : "已取消关注", null);
        });
        // my topics: those I created (uid) and those I follow
        route("side/my-topic-list", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            List<JSONObject> created = new ArrayList<>();
            List<JSONObject> followed = new ArrayList<>();
            for (JSONObject topic : Store.topics) {
                if (topic.getIntValue("uid") == c.user.uid) {
                    created.add(topic);
                } else if (followers(topic).contains(c.user.uid)) {
                    followed.add(topic);
                }
            }
            JSONObject data = obj("my_created_topics", topicRows(created, c));
            data.put("my_followed_topics", topicRows(followed, c));
            return ok(data);
        });
        // hot posts of today (type 0), the last 7 days (1) or 30 days (2), most liked first
        route("side/typed-page", c -> {
            long day = 24L * 3600 * 1000;
            long now = System.currentTimeMillis();
            long since = c.num("type") == 0 ? now - now % day : now - (c.num("type") == 1 ? 7 : 30) * day;
            List<JSONObject> hot = new ArrayList<>();
            for (JSONObject pai : Store.pais) {
                if (!pai.getBooleanValue("deleted") && pai.getLongValue("time") >= since) {
                    hot.add(0, pai);
                }
            }
            hot.sort((a, b) -> b.getJSONArray("likes").size() - a.getJSONArray("likes").size());
            JSONArray list = new JSONArray();
            for (int i = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE; i < hot.size() && list.size() < PAGE_SIZE; i++) {
                JSONObject pai = hot.get(i);
                JSONArray attaches = pai.getJSONArray("attaches");
                JSONObject row = obj("id", pai.getIntValue("id"));
                row.put("nickname", Store.byUid(pai.getIntValue("uid")).username);
                row.put("content", pai.getString("content"));
                row.put("cover", attaches.isEmpty() ? "" : attaches.getJSONObject(0).getString("url"));
                list.add(row);
            }
            return ok(list);
        });
        // a topic page: the topic (by id or name) and its newest posts
        route("side/topic-with-name", c -> {
            JSONObject topic = null;
            for (JSONObject t : Store.topics) {
                if (String.valueOf(t.getIntValue("id")).equals(c.str("topic_id")) || t.getString("name").equals(c.str("topic_name"))) {
                    topic = t;
                }
            }
            if (topic == null) {
                return fail(1211, "话题不存在");
            }
            JSONArray list = new JSONArray();
            JSONArray joined = new JSONArray();
            int skip = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE;
            for (int i = Store.pais.size() - 1; i >= 0; i--) {
                JSONObject pai = Store.pais.get(i);
                if (!pai.getBooleanValue("deleted") && pai.getJSONArray("tags").contains(topic.getIntValue("id"))) {
                    if (!joined.contains(pai.getIntValue("uid"))) {
                        joined.add(pai.getIntValue("uid"));
                    }
                    if (skip-- <= 0 && list.size() < PAGE_SIZE) {
                        list.add(feedItem(pai, c.user));
                    }
                }
            }
            JSONObject json = topicJson(topic);
            json.put("introduce", topic.getString("desc"));
            json.put("join_user_count", joined.size());
            JSONArray joinUser = new JSONArray();
            for (Object uid : joined) {
                joinUser.add(obj("avatar", Store.byUid((Integer) uid).avatar));
            }
            json.put("join_user", joinUser);
            json.put("join_img_numStr", joined.size() + "人参与");
            json.put("banner", "");
            json.put("banner_w", "750");
            json.put("banner_h", 300);
            json.put("icon", "");
            json.put("share_url", HomeApi.sharePage(ApiServer.base + TOPIC_PAGE_PATH + "?tid=" + topic.getIntValue("id"),
                    "#" + topic.getString("name") + "#", topic.getString("desc"), "", json.getString("direct")).getString("url"));
            JSONObject owner = obj("id", 1);
            owner.put("icon", Store.byUid(1).avatar);
            json.put("owner", owner);
            json.put("is_followed", c.user != null && followers(topic).contains(c.user.uid) ? 1 : 0);
            JSONObject data = obj("list", list);
            data.put("topic", json);
            JSONObject group = Store.group(topic.getIntValue("gid"));
            if (group != null && group.getIntValue("status") == 1) {
                JSONObject chat = obj("gid", group.getIntValue("gid"));
                chat.put("eid", group.getString("eid"));
                chat.put("name", group.getString("name"));
                chat.put("cover", group.getString("cover"));
                chat.put("desc", group.getString("desc"));
                chat.put("is_max", group.getJSONArray("members").size() >= group.getIntValue("max") ? 1 : 0);
                data.put("chat_group", chat);
            }
            return ok(data);
        });
        // a topic page's 最赞 tab: the topic's posts, most liked first
        route("side/topic-for-android", c -> {
            JSONObject topic = c.num("topic_id") >= 1 && c.num("topic_id") <= Store.topics.size() ? Store.topics.get(c.num("topic_id") - 1) : null;
            if (topic == null) {
                return fail(1211, "话题不存在");
            }
            List<JSONObject> liked = new ArrayList<>();
            for (JSONObject pai : Store.pais) {
                if (!pai.getBooleanValue("deleted") && pai.getJSONArray("tags").contains(topic.getIntValue("id"))) {
                    liked.add(0, pai);
                }
            }
            liked.sort((a, b) -> b.getJSONArray("likes").size() - a.getJSONArray("likes").size());
            JSONArray list = new JSONArray();
            for (int i = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE; i < liked.size() && list.size() < PAGE_SIZE; i++) {
                JSONObject pai = liked.get(i);
                JSONObject row = obj("id", pai.getIntValue("id"));
                row.put("name", pai.getString("content"));
                row.put("icon", pai.getJSONArray("attaches").isEmpty() ? "" : pai.getJSONArray("attaches").getJSONObject(0).getString("url"));
                row.put("num_str", pai.getJSONArray("likes").size() + "赞");
                list.add(row);
            }
            return ok(list);
        });
    }

    static final String BELONG_PAGE_PATH = "wap/belong";
    private static final String[] REASONS = {"垃圾广告", "色情低俗", "人身攻击", "违法信息", "其他"};

    /**
     * The report page: a form of reasons for the reported item (belong_type 0 user, 1 thread, 2 pai,
     * ...; belong_id, user_id its author); sent back with a reason, it files the report.
     */
    static String belongPage(java.util.Map<String, String> form) {
        StringBuilder html = new StringBuilder("<html><body><h1>举报</h1>");
        if (form.containsKey("reason")) {
            String reason = form.get("reason").trim();
            if (!java.util.Arrays.asList(REASONS).contains(reason)) {
                html.append("<p class=\"error\">请选择举报原因</p>");
            } else {
                JSONObject report = obj("belong_type", form.getOrDefault("belong_type", ""));
                report.put("belong_id", form.getOrDefault("belong_id", ""));
                report.put("user_id", form.getOrDefault("user_id", ""));
                report.put("type", form.getOrDefault("type", ""));
                report.put("extend_id", form.getOrDefault("extend_id", ""));
                report.put("reason", reason);
                report.put("time", System.currentTimeMillis());
                Store.reports.add(report);
                return html.append("<p class=\"done\">举报已提交，我们会尽快处理</p></body></html>").toString();
            }
        }
        html.append("<form method=\"post\" action=\"").append(BELONG_PAGE_PATH).append("\">");
        for (String key : new String[]{"belong_type", "belong_id", "user_id", "type", "extend_id"}) {
            html.append("<input type=\"hidden\" name=\"").append(key).append("\" value=\"")
                    .append(form.getOrDefault(key, "").replaceAll("[^0-9]", "")).append("\"/>");
        }
        for (String reason : REASONS) {
            html.append("<label><input type=\"radio\" name=\"reason\" value=\"").append(reason).append("\"/>")
                    .append(reason).append("</label>");
        }
        return html.append("<button type=\"submit\">提交</button></form></body></html>").toString();
    }

    private static JSONObject publish(Call c) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        JSONArray attaches = c.params.getJSONArray("attaches");
        JSONObject video = c.params.getJSONObject("video");
        if (c.str("content").trim().isEmpty() && (attaches == null || attaches.isEmpty()) && video == null) {
            return fail(1, "内容不能为空");
        }
        JSONObject pai = Store.addPai(c.user.uid, c.str("content"));
        String address = c.str("address");
        pai.put("address", "null".equals(address) ? "" : address);
        pai.put("lat", c.str("latitude"));
        pai.put("lng", c.str("longitude"));
        JSONArray stored = pai.getJSONArray("attaches");
        for (Object a : attaches == null ? new JSONArray() : attaches) {
            // an uploaded picture (url: its storage key, w, h) is kept at its address
            JSONObject picture = a instanceof JSONObject ? (JSONObject) a : obj("url", String.valueOf(a));
            picture.put("url", UploadApi.url(picture.getString("url")));
            picture.put("width", picture.containsKey("width") ? picture.get("width") : picture.get("w"));
            picture.put("height", picture.containsKey("height") ? picture.get("height") : picture.get("h"));
            stored.add(picture);
        }
        pai.put("video", video);
        if (video != null && !stored.isEmpty()) {
            // an uploaded clip: its address, the uploaded cover as its cover
            video.put("url", UploadApi.url(video.getString("url")));
            video.put("cover", stored.getJSONObject(0).getString("url"));
            stored.getJSONObject(0).put("play_url", video.getString("url"));
        }
        if (video != null && stored.isEmpty()) {
            // a video post's first attachment is its cover, with the clip to play
            JSONObject cover = obj("url", video.getString("cover"));
            cover.put("play_url", video.getString("url"));
            cover.put("width", video.getIntValue("w"));
            cover.put("height", video.getIntValue("h"));
            stored.add(cover);
        }
        // #topic# in the text joins the topic of that name
        for (JSONObject topic : Store.topics) {
            if (c.str("content").contains("#" + topic.getString("name") + "#")) {
                pai.getJSONArray("tags").add(topic.getIntValue("id"));
            }
        }
        JSONObject data = obj("id", pai.getIntValue("id"));
        data.put("share_url", "");
        data.put("share_img", "");
        data.put("direct", direct(pai));
        return reply(0, "发布成功", data);
    }

    /** Kilometres between two places with lat/lng, or -1 when one has no position. */
    static double km(JSONObject a, JSONObject b) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(a.getString("lat")));
            double lat2 = Math.toRadians(Double.parseDouble(b.getString("lat")));
            double dLng = Math.toRadians(Double.parseDouble(b.getString("lng")) - Double.parseDouble(a.getString("lng")));
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
            return 2 * 6371 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String distanceText(JSONObject a, JSONObject b) {
        double km = km(a, b);
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }

    /** The located posts within 50 km of center, nearest first. */
    private static List<JSONObject> nearest(JSONObject center) {
        List<JSONObject> near = new ArrayList<>();
        for (int i = Store.pais.size() - 1; i >= 0; i--) {
            JSONObject pai = Store.pais.get(i);
            double km = km(center, pai);
            if (!pai.getBooleanValue("deleted") && km >= 0 && km <= 50) {
                near.add(pai);
            }
        }
        near.sort((x, y) -> Double.compare(km(center, x), km(center, y)));
        return near;
    }

    /** Likes the post, or takes the like back; tells whether it is liked now. */
    private static boolean toggleLike(JSONObject pai, User user) {
        JSONArray likes = pai.getJSONArray("likes");
        if (likes.remove((Object) user.uid)) {
            return false;
        }
        likes.add(0, user.uid);
        return true;
    }

    /** A user as the ranking and participant rows read one. */
    private static JSONObject userRow(User u, User viewer) {
        JSONObject row = obj("user_id", u.uid);
        row.put("user_name", u.username);
        row.put("user_icon", u.avatar);
        row.put("user_vip", 0);
        row.put("tags", "");
        row.put("is_followed", followed(viewer, u.uid));
        return row;
    }

    /** 1 when viewer follows uid. */
    private static int followed(User viewer, int uid) {
        return viewer != null && Store.of(Store.follows, viewer.uid).contains(uid) ? 1 : 0;
    }

    private static JSONArray followers(JSONObject topic) {
        if (topic.getJSONArray("followers") == null) {
            topic.put("followers", new JSONArray());
        }
        return topic.getJSONArray("followers");
    }

    private static int posts(JSONObject topic) {
        int n = 0;
        for (JSONObject pai : Store.pais) {
            n += !pai.getBooleanValue("deleted") && pai.getJSONArray("tags").contains(topic.getIntValue("id")) ? 1 : 0;
        }
        return n;
    }

    /** One page of topics as the topic lists read them: id, name, icon, num_str, is_follow. */
    private static JSONArray topicRows(List<JSONObject> topics, Call c) {
        JSONArray rows = new JSONArray();
        for (int i = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE; i < topics.size() && rows.size() < PAGE_SIZE; i++) {
            JSONObject row = topicJson(topics.get(i));
            row.put("icon", "");
            row.put("num_str", posts(topics.get(i)) + "条动态");
            row.put("is_follow", c.user != null && followers(topics.get(i)).contains(c.user.uid) ? 1 : 0);
            rows.add(row);
        }
        return rows;
    }

    static JSONObject pai(int id) {
        JSONObject pai = id >= 1 && id <= Store.pais.size() ? Store.pais.get(id - 1) : null;
        return pai == null || pai.getBooleanValue("deleted") ? null : pai;
    }

    static String direct(JSONObject pai) {
        return ApiServer.scheme + "://side/?sid=" + pai.getIntValue("id");
    }

    static final String POST_PAGE_PATH = "wap/side";

    /** The post of form "sid" as a page: its author and text, with its pictures. */
    static String postPage(java.util.Map<String, String> form) {
        String sid = form.getOrDefault("sid", "");
        JSONObject pai = sid.matches("[0-9]{1,9}") ? pai(Integer.parseInt(sid)) : null;
        if (pai == null) {
            return "<html><body><p class=\"error\">内容不存在或已被删除</p></body></html>";
        }
        String name = escape(Store.byUid(pai.getIntValue("uid")).username);
        StringBuilder html = new StringBuilder("<html><head><title>").append(name).append("</title></head><body><h1>")
                .append(name).append("</h1><p>").append(escape(pai.getString("content"))).append("</p>");
        for (Object attach : pai.getJSONArray("attaches")) {
            html.append("<img src=\"").append(escape(((JSONObject) attach).getString("url"))).append("\"/>");
        }
        return html.append("</body></html>").toString();
    }

    static final String TOPIC_PAGE_PATH = "wap/side-tag";

    /** The topic of form "tid" as a page: its name and text, with its newest posts. */
    static String topicPage(java.util.Map<String, String> form) {
        String tid = form.getOrDefault("tid", "");
        JSONObject topic = tid.matches("[0-9]{1,9}") && Integer.parseInt(tid) >= 1 && Integer.parseInt(tid) <= Store.topics.size()
                ? Store.topics.get(Integer.parseInt(tid) - 1) : null;
        if (topic == null) {
            return "<html><body><p class=\"error\">话题不存在</p></body></html>";
        }
        String name = escape("#" + topic.getString("name") + "#");
        StringBuilder html = new StringBuilder("<html><head><title>").append(name).append("</title></head><body><h1>")
                .append(name).append("</h1><p>").append(escape(topic.getString("desc"))).append("</p>");
        for (int i = Store.pais.size() - 1; i >= 0; i--) {
            JSONObject pai = Store.pais.get(i);
            if (!pai.getBooleanValue("deleted") && pai.getJSONArray("tags").contains(topic.getIntValue("id"))) {
                html.append("<p>").append(escape(Store.byUid(pai.getIntValue("uid")).username)).append("：")
                        .append(escape(pai.getString("content"))).append("</p>");
            }
        }
        return html.append("</body></html>").toString();
    }

    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * The post's share: its page, its first picture (else the author's avatar) and its link; as
     * the feed card's share (PaiShareEntity) and the detail page's ext share (ForumPlateShareEntity).
     */
    private static JSONObject share(JSONObject pai) {
        User author = Store.byUid(pai.getIntValue("uid"));
        JSONArray attaches = pai.getJSONArray("attaches");
        String pic = attaches.isEmpty() ? author.avatar : attaches.getJSONObject(0).getString("url");
        JSONObject share = HomeApi.sharePage(ApiServer.base + POST_PAGE_PATH + "?sid=" + pai.getIntValue("id"),
                author.username + "的动态", pai.getString("content"), pic, direct(pai));
        share.put("image", pic);
        share.put("desc", pai.getString("content"));
        return share;
    }

    static JSONObject module(int type, JSONObject data) {
        JSONObject module = obj("type", type);
        module.put("data", data);
        module.put("line", 1);
        return module;
    }

    static JSONObject feed(JSONArray items, int cursor) {
        JSONObject data = obj("head", new JSONArray());
        data.put("top", new JSONArray());
        data.put("feed", items);
        data.put("ext", new JSONObject(true));
        data.put("cursor", cursor);
        return data;
    }

    private static String time(JSONObject o) {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(o.getLongValue("time")));
    }

    private static JSONArray tags(JSONObject pai) {
        JSONArray tags = new JSONArray();
        for (Object id : pai.getJSONArray("tags")) {
            tags.add(topicJson(Store.topics.get((Integer) id - 1)));
        }
        return tags;
    }

    private static JSONObject topicJson(JSONObject topic) {
        JSONObject json = obj("id", topic.getIntValue("id"));
        json.put("name", topic.getString("name"));
        json.put("direct", ApiServer.scheme + "://sidetag/?tid=" + topic.getIntValue("id"));
        return json;
    }

    /** InfoFlowPaiEntity: the post as a card of the pai tab. */
    static JSONObject feedItem(JSONObject pai, User viewer) {
        User author = Store.byUid(pai.getIntValue("uid"));
        JSONObject item = obj("id", pai.getIntValue("id"));
        item.put("user_id", author.uid);
        item.put("nickname", author.username);
        item.put("avatar", author.avatar);
        item.put("content", pai.getString("content"));
        item.put("created_at", time(pai));
        item.put("address", pai.getString("address"));
        item.put("attaches", pai.getJSONArray("attaches"));
        item.put("video", pai.getJSONObject("video"));
        item.put("tags", tags(pai));
        JSONArray likes = new JSONArray();
        for (Object uid : pai.getJSONArray("likes")) {
            User u = Store.byUid((Integer) uid);
            JSONObject like = obj("user_id", u.uid);
            like.put("username", u.username);
            like.put("avatar", u.avatar);
            likes.add(like);
        }
        item.put("likes", likes);
        item.put("like_num", likes.size());
        item.put("is_liked", viewer != null && pai.getJSONArray("likes").contains(viewer.uid) ? 1 : 0);
        JSONArray replies = new JSONArray();
        for (JSONObject r : Store.paiReplies) {
            if (r.getIntValue("side_id") == pai.getIntValue("id")) {
                User u = Store.byUid(r.getIntValue("uid"));
                User to = Store.byUid(r.getIntValue("to_uid"));
                JSONObject reply = obj("id", r.getIntValue("id"));
                reply.put("content", r.getString("content"));
                reply.put("user_id", u.uid);
                reply.put("nickname", u.username);
                reply.put("reply_user_id", to == null ? 0 : to.uid);
                reply.put("reply_nickname", to == null ? "" : to.username);
                replies.add(0, reply);
            }
        }
        item.put("reply_num", replies.size());
        item.put("replies", replies);
        item.put("direct", direct(pai));
        item.put("share", share(pai));
        return item;
    }

    /** ShortVideoEntity: a video post as a tile of the short-video tab. */
    private static JSONObject shortVideo(JSONObject pai, User viewer) {
        User author = Store.byUid(pai.getIntValue("uid"));
        JSONObject user = obj("uid", author.uid);
        user.put("user_id", author.uid);
        user.put("username", author.username);
        user.put("avatar", author.avatar);
        user.put("tags", obj("is_join_meet", DatingApi.member(author.uid) == null ? 0 : 1));
        user.put("direct", ApiServer.scheme + "://userhome/?uid=" + author.uid);
        JSONObject json = obj("id", pai.getIntValue("id"));
        json.put("direct", direct(pai));
        json.put("content", pai.getString("content"));
        json.put("attaches", pai.getJSONArray("attaches"));
        json.put("show_ad", 0);
        json.put("author", user);
        json.put("like_num", pai.getJSONArray("likes").size());
        json.put("is_liked", viewer != null && pai.getJSONArray("likes").contains(viewer.uid) ? 1 : 0);
        long seconds = pai.getJSONObject("video").getLongValue("time_length");
        json.put("video_time", String.format("%02d:%02d", seconds / 60, seconds % 60));
        return json;
    }

    /** PaiNewDetailEntity: the post at the top of its detail screen. */
    private static JSONObject detail(JSONObject pai, User viewer) {
        JSONObject item = feedItem(pai, viewer);
        User author = Store.byUid(pai.getIntValue("uid"));
        JSONObject user = obj("uid", author.uid);
        user.put("user_id", author.uid);
        user.put("username", author.username);
        user.put("avatar", author.avatar);
        user.put("is_followed", followed(viewer, author.uid));
        JSONObject json = obj("id", pai.getIntValue("id"));
        json.put("author", user);
        json.put("content", pai.getString("content"));
        json.put("address", pai.getString("address"));
        json.put("attaches", pai.getJSONArray("attaches"));
        json.put("tags", item.get("tags"));
        json.put("like_num", item.get("like_num"));
        json.put("is_liked", item.get("is_liked"));
        json.put("reply_num", item.get("reply_num"));
        json.put("status", 1);
        json.put("target_id", pai.getIntValue("id"));
        json.put("target_type", 2);
        json.put("reward_mode", Store.paiRewardMode);
        json.put("type", pai.getJSONObject("video") == null ? 0 : 127);
        return json;
    }

    /** PaiReplyEntity: one comment. */
    private static JSONObject replyJson(JSONObject r) {
        User u = Store.byUid(r.getIntValue("uid"));
        User to = Store.byUid(r.getIntValue("to_uid"));
        JSONObject user = obj("uid", u.uid);
        user.put("username", u.username);
        JSONObject json = obj("id", r.getIntValue("id"));
        json.put("content", r.getString("content"));
        json.put("user", user);
        if (to != null) {
            JSONObject toUser = obj("uid", to.uid);
            toUser.put("username", to.username);
            toUser.put("avatar", to.avatar);
            json.put("to_user", toUser);
        }
        json.put("type", 0);
        return json;
    }
}
