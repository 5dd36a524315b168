/*
 * Stands in for the forum endpoints of the app's API server: the community tab, the board directory,
 * board pages and their thread lists, following a board, the thread page, likes and collections, posting a thread,
 * replies to threads, my threads and replies.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONObject;

import com.alibaba.fastjson.JSONArray;
import com.pelmevex.stubserver.ApiServer.Call;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.pelmevex.stubserver.ApiServer.fail;
import static com.pelmevex.stubserver.ApiServer.ok;
import static com.pelmevex.stubserver.ApiServer.reply;
import static com.pelmevex.stubserver.ApiServer.route;

class ForumApi {

    private static final int PAGE_SIZE = 20;
    /** The thread page (H5), asked for with the session as plain form fields, not signed. */
    static final String THREAD_PAGE_PATH = "wap/thread";

    static void register() {
        route("thread/thread-list-by-type", ForumApi::threadList);
        // the board directory: one parent group holding every board (so no further pages)
        route("forum/all-forums", c -> {
            JSONObject parent = new JSONObject(true);
            parent.put("fid", 0);
            parent.put("name", "全部版块");
            parent.put("showextra", 0);
            parent.put("subforum", boards(c));
            JSONArray forums = new JSONArray();
            forums.add(parent);
            JSONObject data = new JSONObject(true);
            data.put("forums", forums);
            return ok(data);
        });
        // the hot list: the most replied threads (type 1 opens the thread), one page
        route("forum/secondary-page-list", c -> {
            JSONArray days = new JSONArray();
            if (c.num("page") <= 1 && !Store.threads.isEmpty()) {
                List<JSONObject> list = new ArrayList<>(Store.threads);
                list.sort((a, b) -> replyCount(b) != replyCount(a) ? replyCount(b) - replyCount(a) : b.getIntValue("tid") - a.getIntValue("tid"));
                JSONArray body = new JSONArray();
                for (JSONObject thread : list.subList(0, Math.min(PAGE_SIZE, list.size()))) {
                    JSONObject entry = new JSONObject(true);
                    entry.put("cover", "");
                    entry.put("new_title", thread.getString("title"));
                    entry.put("type", 1);
                    entry.put("dataid", thread.getString("tid"));
                    entry.put("url", "");
                    body.add(entry);
                }
                JSONObject item = new JSONObject(true);
                item.put("body", body);
                JSONObject day = new JSONObject(true);
                day.put("items", new JSONArray(java.util.Collections.singletonList(item)));
                days.add(day);
            }
            return ok(days);
        });
        // the community tab's thread list (tab 0: every board), newest first
        route("thread/tab-threads", c -> {
            JSONArray items = new JSONArray();
            int skip = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE;
            for (int i = Store.threads.size() - 1 - skip; i >= 0 && items.size() < PAGE_SIZE; i--) {
                items.add(HomeApi.threadItem(Store.threads.get(i)));
            }
            return ok(HomeApi.feed(items, skip + items.size()));
        });
        route("thread/forum-page", c -> ok(c.num("page") <= 1 ? boards(c) : new JSONArray()));
        // my threads (tabid 0) and the threads I replied to (1), newest first
        route("common/tab-page", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray items = new JSONArray();
            int skip = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE;
            for (int i = Store.threads.size() - 1; i >= 0 && items.size() < PAGE_SIZE; i--) {
                JSONObject thread = Store.threads.get(i);
                boolean mine = c.num("tabid") == 0 ? thread.getIntValue("uid") == c.user.uid : repliedBy(thread, c.user.uid);
                if (mine && skip-- <= 0) {
                    items.add(HomeApi.threadItem(thread));
                }
            }
            return ok(HomeApi.feed(items, items.size()));
        });
        // the token the upload service asks for before it sends files (to the upload stand-in)
        route("app/mine-list", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONObject data = new JSONObject(true);
            data.put("upload_token", ApiServer.md5(c.user.token + c.num("type")));
            data.put("rename", 0);
            data.put("secret", 0);
            data.put("host", "");
            return ok(data);
        });
        // follow (iscollect 1) or stop following (0) a board
        route("thread/forum-favorite", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (forum(c.num("fid")) == null) {
                return fail(1, "版块不存在");
            }
            Set<Integer> fids = Store.favoriteForums.computeIfAbsent(c.user.uid, k -> new HashSet<>());
            if (c.num("iscollect") == 1) {
                fids.add(c.num("fid"));
            } else {
                fids.remove(c.num("fid"));
            }
            return reply(0, c.num("iscollect") == 1 ? "收藏成功" : "取消收藏成功", null);
        });
        // like (type 1) or unlike (0) a thread
        route("thread/reply-quick", c -> toggle(c, Store.threadLikes, c.num("tid"), c.user == null ? 0 : c.user.uid,
                c.num("type") == 1, "点赞成功", "取消点赞成功"));
        route("thread/thread-collect", c -> toggle(c, Store.collectedThreads, c.user == null ? 0 : c.user.uid, c.num("tid"),
                c.num("iscollect") == 1, "收藏成功", "取消收藏成功"));
        route("thread/thread-post", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (forum(c.num("fid")) == null) {
                return fail(1, "版块不存在");
            }
            if (c.str("title").trim().isEmpty()) {
                return fail(1, "标题不能为空");
            }
            JSONObject thread = Store.addThread(c.num("fid"), c.user.uid, c.str("title").trim(), c.str("content"));
            thread.put("typeid", c.num("typeid"));
            JSONObject data = new JSONObject(true);
            data.put("tid", thread.getIntValue("tid"));
            data.put("tips", "");
            return reply(0, "发布成功", data);
        });
        // a reply to the thread (pid 0) or to one of its floors (pid of that reply)
        route("thread/reply-full", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONObject thread = Store.thread(c.num("tid"));
            if (thread == null) {
                return fail(1, "帖子不存在");
            }
            if (c.str("content").trim().isEmpty()) {
                return fail(1, "回复内容不能为空");
            }
            int pid = 1;
            for (List<JSONObject> list : Store.replies.values()) {
                pid += list.size();
            }
            JSONObject post = new JSONObject(true);
            post.put("pid", pid);
            post.put("tid", thread.getIntValue("tid"));
            post.put("topid", c.num("pid"));
            post.put("uid", c.user.uid);
            post.put("username", c.user.username);
            post.put("touid", c.str("touid"));
            post.put("content", c.str("content"));
            post.put("time", System.currentTimeMillis());
            Store.replies.computeIfAbsent(thread.getIntValue("tid"), k -> new ArrayList<>()).add(post);
            return reply(0, "回复成功", post);
        });
    }

    /** Adds value to (or removes it from) the set under key, for a signed-in user and an existing thread. */
    private static JSONObject toggle(Call c, java.util.Map<Integer, Set<Integer>> sets, int key, int value, boolean add,
                                     String added, String removed) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        if (Store.thread(c.num("tid")) == null) {
            return fail(1, "帖子不存在");
        }
        Set<Integer> set = sets.computeIfAbsent(key, k -> new HashSet<>());
        if (add) {
            set.add(value);
        } else {
            set.remove(value);
        }
        return reply(0, add ? added : removed, null);
    }

    private static JSONArray boards(Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject forum : Store.forums) {
            int fans = 0;
            for (Set<Integer> fids : Store.favoriteForums.values()) {
                fans += fids.contains(forum.getIntValue("fid")) ? 1 : 0;
            }
            JSONObject board = new JSONObject(true);
            board.put("fid", forum.getString("fid"));
            board.put("name", forum.getString("fname"));
            board.put("logo", forum.getString("logo"));
            board.put("favors", String.valueOf(fans));
            board.put("isfavor", c.user != null && Store.favoriteForums.getOrDefault(c.user.uid, new HashSet<>())
                    .contains(forum.getIntValue("fid")) ? 1 : 0);
            board.put("is_sort", 0);
            list.add(board);
        }
        return list;
    }

    private static boolean repliedBy(JSONObject thread, int uid) {
        for (JSONObject post : Store.replies.getOrDefault(thread.getIntValue("tid"), new ArrayList<>())) {
            if (post.getIntValue("uid") == uid) {
                return true;
            }
        }
        return false;
    }

    static JSONObject forum(int fid) {
        for (JSONObject forum : Store.forums) {
            if (forum.getIntValue("fid") == fid) {
                return forum;
            }
        }
        return null;
    }

    /**
     * A board's threads, PAGE_SIZE a page: tabid 3 the most replied first, otherwise the newest
     * first; typeid (when not 0) keeps one thread type. ext carries the board and its tabs.
     */
    private static JSONObject threadList(Call c) {
        JSONObject forum = forum(c.num("fid"));
        if (forum == null) {
            return fail(1, "版块不存在");
        }
        List<JSONObject> list = new ArrayList<>();
        for (int i = Store.threads.size() - 1; i >= 0; i--) {
            JSONObject thread = Store.threads.get(i);
            if (thread.getIntValue("fid") == forum.getIntValue("fid")
                    && (c.num("typeid") == 0 || c.num("typeid") == thread.getIntValue("typeid"))) {
                list.add(thread);
            }
        }
        if (c.num("tabid") == 3) {
            list.sort((a, b) -> replyCount(b) - replyCount(a));
        }
        JSONArray items = new JSONArray();
        for (int i = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE; i < list.size() && items.size() < PAGE_SIZE; i++) {
            items.add(HomeApi.threadItem(list.get(i)));
        }
        JSONObject data = HomeApi.feed(items, items.size());
        JSONObject info = new JSONObject(true);
        info.put("fid", forum.getIntValue("fid"));
        info.put("name", forum.getString("fname"));
        info.put("logo", forum.getString("logo"));
        info.put("is_sort", 0);
        info.put("isfavor", c.user != null && Store.favoriteForums.getOrDefault(c.user.uid, new HashSet<>())
                .contains(forum.getIntValue("fid")) ? 1 : 0);
        JSONArray tabs = new JSONArray();
        String[] names = {"热门", "最新回复", "最新发表"};
        int[] ids = {3, 1, 2};
        for (int i = 0; i < names.length; i++) {
            JSONObject tab = new JSONObject(true);
            tab.put("tab_id", ids[i]);
            tab.put("tab_name", names[i]);
            tabs.add(tab);
        }
        JSONObject ext = data.getJSONObject("ext");
        ext.put("tab_id", c.num("tabid"));
        ext.put("tabs", tabs);
        ext.put("forum", info);
        return ok(data);
    }

    private static int replyCount(JSONObject thread) {
        List<JSONObject> list = Store.replies.get(thread.getIntValue("tid"));
        return list == null ? 0 : list.size();
    }

    /** The thread page: its HTML (title, author, text, replies) and the params the thread screen reads. */
    static JSONObject threadPage(java.util.Map<String, String> form) {
        int tid;
        try {
            tid = Integer.parseInt(String.valueOf(form.get("tid")).trim());
        } catch (NumberFormatException e) {
            tid = 0;
        }
        JSONObject thread = Store.thread(tid);
        if (thread == null) {
            return fail(1, "帖子不存在");
        }
        Store.User author = Store.byUid(thread.getIntValue("uid"));
        StringBuilder html = new StringBuilder("<html><body><h1>").append(escape(thread.getString("title")))
                .append("</h1><p class=\"author\">").append(author == null ? "" : escape(author.username))
                .append("</p><div class=\"content\">").append(escape(text(thread.getString("content")))).append("</div>");
        List<JSONObject> list = Store.replies.getOrDefault(tid, new ArrayList<>());
        for (JSONObject post : list) {
            html.append("<div class=\"reply\"><b>").append(escape(post.getString("username"))).append("</b> ")
                    .append(escape(post.getString("content"))).append("</div>");
        }
        html.append("</body></html>");
        JSONObject params = new JSONObject(true);
        params.put("is_delete", 0);
        params.put("tid", tid);
        params.put("fid", thread.getIntValue("fid"));
        params.put("touid", thread.getIntValue("uid"));
        params.put("threadTitle", thread.getString("title"));
        Store.User user = Store.byToken(form.get("user_id"), form.get("login_token"));
        int uid = user == null ? 0 : user.uid;
        params.put("isping", Store.threadLikes.getOrDefault(tid, new HashSet<>()).contains(uid) ? 1 : 0);
        params.put("isfavor", Store.collectedThreads.getOrDefault(uid, new HashSet<>()).contains(tid) ? 1 : 0);
        params.put("sharelink", "");
        params.put("shareimg", "");
        params.put("sharecontent", "");
        params.put("replies", String.valueOf(list.size()));
        params.put("is_can_del", 0);
        params.put("direct", ApiServer.scheme + "://thread/?tid=" + tid);
        params.put("allow_edit_url", "");
        JSONObject data = new JSONObject(true);
        data.put("data", html.toString());
        data.put("params", params);
        return ok(data);
    }

    /** The text of a thread: the editor's blocks (a JSON list of inputContent) or plain text. */
    private static String text(String content) {
        if (content == null || !content.startsWith("[")) {
            return content == null ? "" : content;
        }
        StringBuilder sb = new StringBuilder();
        for (Object block : JSONArray.parseArray(content)) {
            sb.append(((JSONObject) block).getString("inputContent") == null ? "" : ((JSONObject) block).getString("inputContent"));
        }
        return sb.toString();
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
