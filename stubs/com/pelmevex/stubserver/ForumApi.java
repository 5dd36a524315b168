/*
 * Stands in for the forum endpoints of the app's API server: the community tab, the board directory,
 * board pages and their thread lists, following a board, the thread page, likes and collections, posting a thread,
 * replies to threads, my threads and replies.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.alibaba.fastjson.JSONArray;
import com.pelmevex.stubserver.ApiServer.Call;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.pelmevex.stubserver.AccountApi.obj;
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
        ApiServer.Handler allForums = c -> {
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
        };
        route("forum/all-forums", allForums);
        // the publish screen's board picker: the same directory
        route("thread/thread-set-type", allForums);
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
        // a board's publish settings: its thread types and the categories a run gives it ("sort")
        route("thread/forum-info", c -> {
            JSONObject forum = forum(c.num("fid"));
            if (forum == null) {
                return fail(1, "版块不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("sort", forum.get("sort"));
            data.put("type", themeType(forum));
            return ok(data);
        });
        route("forum/publish-init-config", c -> {
            JSONObject forum = forum(c.num("fid"));
            if (forum == null) {
                return fail(1, "版块不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("forum_name", forum.getString("fname"));
            data.put("forum_type", themeType(forum));
            data.put("show_range", JSON.parseArray("[{type:'0',name:'所有人可见',need_cash:'0'},{type:'1',name:'仅自己可见',need_cash:'0'}]"));
            data.put("reward_step", new JSONArray());
            data.put("qiniu_prefix", UploadApi.host() + "/");
            return ok(data);
        });
        route("thread/thread-list", ForumApi::hotThreads);
        route("forum/sid-tag-feed", ForumApi::specialTopic);
        route("common/offset-list", ForumApi::messages);
        route("common/detail-by-type", ForumApi::clearMessages);
        RewardApi.register();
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
        // the token the upload service asks for before it sends files (to UploadApi)
        route("app/mine-list", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONObject data = new JSONObject(true);
            data.put("upload_token", UploadApi.issue(c.user));
            data.put("rename", 0);
            data.put("secret", 0);
            data.put("host", UploadApi.host());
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
        // the share sheet's 收藏 (is_collect 1 or 0) answers the new state; its 删除 takes the author's thread away
        route("forum/collect-thread", c -> {
            JSONObject answer = toggle(c, Store.collectedThreads, c.user == null ? 0 : c.user.uid, c.num("tid"),
                    c.num("is_collect") == 1, "收藏成功", "取消收藏成功");
            if (answer.getIntValue("ret") == 0) {
                answer.put("data", obj("favorite", c.num("is_collect") == 1 ? 1 : 0));
            }
            return answer;
        });
        route("forum/delete-thread", c -> {
            JSONObject thread = Store.thread(c.num("tid"));
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (thread == null || thread.getIntValue("uid") != c.user.uid) {
                return fail(1, thread == null ? "帖子不存在" : "只能删除自己的帖子");
            }
            Store.threads.remove(thread);
            return reply(0, "删除成功", null);
        });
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
     * A board's threads, PAGE_SIZE a page: tabid 3 the most replied first, tabid 1 (and tabid 0,
     * the board page's first load, which fills its first tab) the last replied first, otherwise the
     * newest first; typeid (when not 0) keeps one thread type. ext carries the board and its tabs
     * (in the order of the board page's fragments); the old-style page's request gets the same
     * threads as rows.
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
        // the old-style board page (ForumListActivity) sends ordertype and reads thread rows
        boolean rows = c.params.containsKey("ordertype");
        if (!rows && c.num("tabid") <= 1) {
            list.sort((a, b) -> Long.compare(lastReplied(b), lastReplied(a)));
        }
        // there the threads the site pinned on the board (thread "topped") come apart, newest first
        JSONArray topped = new JSONArray();
        for (int i = 0; rows && i < list.size(); i++) {
            if (list.get(i).getBooleanValue("topped")) {
                JSONObject top = new JSONObject(true);
                top.put("tid", list.get(i).getIntValue("tid"));
                top.put("subject", list.remove(i--).getString("title"));
                topped.add(top);
            }
        }
        JSONArray items = new JSONArray();
        for (int i = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE; i < list.size() && items.size() < PAGE_SIZE; i++) {
            items.add(rows ? threadRow(list.get(i)) : HomeApi.threadItem(list.get(i)));
        }
        if (rows) {
            JSONObject data = new JSONObject(true);
            data.put("thread", items);
            data.put("topped", topped);
            // how many of them show folded
            data.put("top_limit", forum.getString("top_limit"));
            data.put("type", themeType(forum));
            data.put("is_sort", 0);
            return ok(data);
        }
        JSONObject data = HomeApi.feed(items, items.size());
        JSONObject info = new JSONObject(true);
        info.put("fid", forum.getIntValue("fid"));
        info.put("name", forum.getString("fname"));
        info.put("logo", forum.getString("logo"));
        info.put("is_sort", 0);
        info.put("type", themeType(forum));
        info.put("isfavor", c.user != null && Store.favoriteForums.getOrDefault(c.user.uid, new HashSet<>())
                .contains(forum.getIntValue("fid")) ? 1 : 0);
        JSONArray tabs = new JSONArray();
        String[] names = {"最新回复", "最新发表", "热门"};
        int[] ids = {1, 2, 3};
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

    /** When the thread last got a reply (its own time while it has none). */
    private static long lastReplied(JSONObject thread) {
        long last = thread.getLongValue("time");
        for (JSONObject post : Store.replies.getOrDefault(thread.getIntValue("tid"), new ArrayList<>())) {
            last = Math.max(last, post.getLongValue("time"));
        }
        return last;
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
        thread.put("views", thread.getIntValue("views") + 1);
        Store.User author = Store.byUid(thread.getIntValue("uid"));
        Store.User viewer = Store.byToken(form.get("user_id"), form.get("login_token"));
        // another's 关注 follows the author (client_follow_user with the state it has, answered with the new one)
        int followed = viewer != null && Store.of(Store.follows, viewer.uid).contains(thread.getIntValue("uid")) ? 1 : 0;
        StringBuilder html = new StringBuilder("<html><body><h1>").append(escape(thread.getString("title")))
                .append("</h1><p class=\"author\">").append(author == null ? "" : escape(author.username))
                .append(viewer == null || viewer.uid != thread.getIntValue("uid") ? " <a id=\"follow\" onclick=\"QFNewPost.client_follow_user(followed,'client_follow_result')\">"
                        + (followed == 1 ? "已关注" : "关注") + "</a>" : "")
                .append("</p><div class=\"content\">").append(body(thread.getString("content"))).append("</div>");
        // isSeeMaster 1: the author's floors only; replyOrder 1: the last reply first; 10 floors a page (the screen's page count)
        List<JSONObject> list = new ArrayList<>(Store.replies.getOrDefault(tid, new ArrayList<>()));
        if ("1".equals(form.get("isSeeMaster"))) {
            list.removeIf(post -> post.getIntValue("uid") != thread.getIntValue("uid"));
        }
        if ("1".equals(form.get("replyOrder"))) {
            java.util.Collections.reverse(list);
        }
        int from = Math.min(list.size(), (Math.max(1, Integer.parseInt(form.getOrDefault("page", "1").trim())) - 1) * 10);
        for (JSONObject post : list.subList(from, Math.min(list.size(), from + 10))) {
            html.append("<div class=\"reply\"><b>").append(escape(post.getString("username"))).append("</b> ")
                    .append(escape(post.getString("content")).replaceAll(EMOJI, EMOJI_IMG))
                    .append(" <a data-pid=\"").append(post.getIntValue("pid")).append("\" data-uid=\"").append(post.getIntValue("uid"))
                    .append("\" data-name=\"").append(escape(post.getString("username")).replace("\"", "&quot;"))
                    .append("\" onclick=\"client_reply_floor(this)\">回复</a></div>");
        }
        // the app's 评论 scrolls to the replies; a floor's 回复 asks the app to reply to it; the tip (also what the tip ranking's button calls) is a gift to the author; the share sheet;
        // the app's new reply shows at once below the others, escaped and drawn as they are
        html.append("<button onclick=\"client_reward_jump()\">打赏</button><button onclick=\"QFH5.showShareDialog()\">分享</button>")
                .append("<script>var followed=").append(followed).append(";function client_follow_result(f){followed=f;document.getElementById('follow').textContent=f==1?'已关注':'关注'}")
                .append("function client_reward_jump(){QFH5.sendGift(").append(thread.getIntValue("uid"))
                .append(",'client_gift_result')}function client_gift_result(code,data){if(code==1)QFH5.refresh()}")
                .append("function client_view_reply(){var r=document.querySelector('.reply');if(r)r.scrollIntoView()}")
                .append("function client_reply_floor(a){QFNewPost.client_comment_user(a.dataset.pid,a.dataset.uid,a.dataset.name,a.dataset.name,'')}")
                .append("function client_comment_user(pid,face,name,content){var d=document.createElement('div');d.className='reply';")
                .append("var b=document.createElement('b');b.textContent=name;d.appendChild(b);d.insertAdjacentHTML('beforeend',' '+content.replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;').replace(/")
                .append(EMOJI).append("/g,'").append(EMOJI_IMG).append("'));document.body.insertBefore(d,document.querySelector('button'))}</script>");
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
        params.put("is_can_del", uid == thread.getIntValue("uid") ? 1 : 0);
        params.put("direct", ApiServer.scheme + "://thread/?tid=" + tid);
        params.put("allow_edit_url", "");
        // the thread's share red packet: a paid packet order made for it (source 1, the thread's id)
        for (int id = 1; id <= Store.orders.size(); id++) {
            JSONObject order = Store.orders.get(id - 1);
            if ("packet".equals(order.getString("kind")) && order.getBooleanValue("paid")
                    && order.getIntValue("source") == 1 && order.getIntValue("source_id") == tid) {
                params.put("package_id", id);
                params.put("package_status", 1);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("data", html.toString());
        data.put("params", params);
        return ok(data);
    }

    /** The text of a thread: the editor's blocks (a JSON list of inputContent) or plain text. */
    private static String text(String content) {
        if (content == null || !content.startsWith("[{")) {
            return content == null ? "" : content;
        }
        StringBuilder sb = new StringBuilder();
        for (Object block : JSONArray.parseArray(content)) {
            sb.append(((JSONObject) block).getString("inputContent") == null ? "" : ((JSONObject) block).getString("inputContent"));
        }
        return sb.toString();
    }

    /** A thread's text on its page, its emoji drawn: each editor block's text followed by its pictures, or the plain text. */
    private static String body(String content) {
        if (content == null || !content.startsWith("[{")) {
            return escape(content).replaceAll(EMOJI, EMOJI_IMG);
        }
        StringBuilder html = new StringBuilder();
        for (Object block : JSONArray.parseArray(content)) {
            html.append(escape(((JSONObject) block).getString("inputContent")).replaceAll(EMOJI, EMOJI_IMG));
            for (Object picture : pictures((JSONObject) block)) {
                html.append("<img src=\"").append(escape(((JSONObject) picture).getString("attachurl"))).append("\" style=\"max-width:100%\">");
            }
        }
        return html.toString();
    }

    /** An editor block's pictures (its imagePath, keys in the storage) as the lists read them: attachurl. */
    private static JSONArray pictures(JSONObject block) {
        JSONArray pictures = new JSONArray();
        for (Object image : block.getJSONArray("imagePath") == null ? new JSONArray() : block.getJSONArray("imagePath")) {
            pictures.add(obj("attachurl", UploadApi.url(((JSONObject) image).getString("url"))));
        }
        return pictures;
    }

    /** An emoji code [emoji_n] (a thread's or a reply's) and the app's own picture drawn for it. */
    private static final String EMOJI = "\\[emoji_(\\d+)\\]";
    private static final String EMOJI_IMG = "<img src=\"file:///android_res/drawable/emoji_$1\" width=\"24\" height=\"24\">";

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A board's thread types (the board's "types": typeid, typename; "type_required"), or null when it has none. */
    private static JSONObject themeType(JSONObject forum) {
        JSONArray types = forum.getJSONArray("types");
        if (types == null || types.isEmpty()) {
            return null;
        }
        JSONObject type = new JSONObject(true);
        type.put("types", types);
        type.put("required", forum.getIntValue("type_required"));
        return type;
    }

    /** The threads of the last 48 hours, most viewed (order "hits") or most replied first, PAGE_SIZE a page. */
    private static JSONObject hotThreads(Call c) {
        if (!c.str("order").equals("hits") && !c.str("order").equals("replies")) {
            return fail(1, "排序方式不正确");
        }
        long since = System.currentTimeMillis() - 48 * 3600 * 1000L;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject thread : Store.threads) {
            if (thread.getLongValue("time") >= since) {
                list.add(thread);
            }
        }
        boolean hits = c.str("order").equals("hits");
        list.sort((a, b) -> hits ? b.getIntValue("views") - a.getIntValue("views") : replyCount(b) - replyCount(a));
        JSONArray items = new JSONArray();
        for (int i = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE; i < list.size() && items.size() < PAGE_SIZE; i++) {
            items.add(threadRow(list.get(i)));
        }
        return ok(items);
    }

    /** A thread as the thread lists of the old form read it (subject, author, replies, ...). */
    private static JSONObject threadRow(JSONObject thread) {
        Store.User author = Store.byUid(thread.getIntValue("uid"));
        JSONObject forum = forum(thread.getIntValue("fid"));
        JSONObject item = new JSONObject(true);
        item.put("tid", thread.getIntValue("tid"));
        item.put("authoricon", author == null ? "" : author.avatar);
        item.put("author", author == null ? "" : author.username);
        item.put("authorid", String.valueOf(thread.getIntValue("uid")));
        item.put("forumname", forum == null ? "" : forum.getString("fname"));
        item.put("fid", thread.getIntValue("fid"));
        item.put("subject", thread.getString("title"));
        JSONArray imgs = new JSONArray();
        String content = thread.getString("content");
        for (Object block : content != null && content.startsWith("[{") ? JSONArray.parseArray(content) : new JSONArray()) {
            imgs.addAll(pictures((JSONObject) block));
        }
        item.put("imgs", imgs);
        item.put("hits", String.valueOf(thread.getIntValue("views")));
        item.put("replies", String.valueOf(replyCount(thread)));
        item.put("postdate", new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(thread.getLongValue("time"))));
        return item;
    }

    /** A special topic: its name and tags; the entries of one tag (tag_id 0: the first), threads by title. */
    private static JSONObject specialTopic(Call c) {
        JSONObject topic = null;
        for (JSONObject t : Store.specialTopics) {
            if (t.getIntValue("sid") == c.num("sid")) {
                topic = t;
            }
        }
        if (topic == null) {
            return fail(1301, "专题不存在或已关闭");
        }
        JSONArray tags = new JSONArray();
        JSONObject tag = null;
        for (Object o : topic.getJSONArray("tags")) {
            JSONObject t = (JSONObject) o;
            JSONObject entry = new JSONObject(true);
            entry.put("tag_id", t.getIntValue("tag_id"));
            entry.put("tag_name", t.getString("tag_name"));
            tags.add(entry);
            if (tag == null && (c.num("tag_id") == 0 || c.num("tag_id") == t.getIntValue("tag_id"))) {
                tag = t;
            }
        }
        JSONArray list = new JSONArray();
        if (tag != null) {
            JSONArray tids = tag.getJSONArray("tids");
            for (int i = (Math.max(1, c.num("page")) - 1) * PAGE_SIZE; i < tids.size() && list.size() < PAGE_SIZE; i++) {
                JSONObject thread = Store.thread(tids.getIntValue(i));
                if (thread != null) {
                    JSONObject entry = new JSONObject(true);
                    entry.put("tag_id", thread.getIntValue("tid"));
                    entry.put("tag_name", thread.getString("title"));
                    list.add(entry);
                }
            }
        }
        JSONObject info = new JSONObject(true);
        info.put("name", topic.getString("name"));
        info.put("desc", topic.getString("desc"));
        info.put("covers", new JSONArray());
        JSONObject data = new JSONObject(true);
        data.put("info", info);
        data.put("tag", tags);
        data.put("list", list);
        data.put("share", null);
        data.put("last_time", "");
        return ok(data);
    }

    /**
     * The replies others wrote on my threads (type 2) or comments on my pai posts (type 1), newest
     * first, 10 from offset, those cleared left out; mid is the reply's id.
     */
    private static JSONObject messages(Call c) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        if (c.num("type") != 1 && c.num("type") != 2) {
            return fail(1, "消息类型不正确");
        }
        List<JSONObject> list = messageList(c.user, c.num("type"));
        JSONArray page = new JSONArray();
        for (int i = Math.max(0, c.num("offset")); i < list.size() && page.size() < 10; i++) {
            page.add(list.get(i));
        }
        return ok(page);
    }

    private static List<JSONObject> messageList(Store.User me, int type) {
        int cleared = Store.clearedMessages.getOrDefault(me.uid + "/" + type, 0);
        List<JSONObject> list = new ArrayList<>();
        if (type == 2) {
            for (List<JSONObject> posts : Store.replies.values()) {
                for (JSONObject post : posts) {
                    JSONObject thread = Store.thread(post.getIntValue("tid"));
                    if (thread != null && thread.getIntValue("uid") == me.uid && post.getIntValue("uid") != me.uid
                            && post.getIntValue("pid") > cleared) {
                        list.add(message(post.getIntValue("pid"), post.getIntValue("uid"), thread.getString("title"),
                                post.getString("content"), post.getLongValue("time"), "1", thread.getIntValue("tid")));
                    }
                }
            }
        } else {
            for (JSONObject reply : Store.paiReplies) {
                JSONObject pai = reply.getIntValue("side_id") >= 1 && reply.getIntValue("side_id") <= Store.pais.size()
                        ? Store.pais.get(reply.getIntValue("side_id") - 1) : null;
                if (pai != null && pai.getIntValue("uid") == me.uid && reply.getIntValue("uid") != me.uid
                        && reply.getIntValue("id") > cleared) {
                    list.add(message(reply.getIntValue("id"), reply.getIntValue("uid"), pai.getString("content"),
                            reply.getString("content"), reply.getLongValue("time"), "1", pai.getIntValue("id")));
                }
            }
        }
        list.sort((a, b) -> b.getIntValue("mid") - a.getIntValue("mid"));
        return list;
    }

    private static JSONObject message(int mid, int uid, String title, String content, long time, String belongType, int belongId) {
        Store.User friend = Store.byUid(uid);
        JSONObject entry = new JSONObject(true);
        entry.put("mid", String.valueOf(mid));
        entry.put("friend_id", uid);
        entry.put("friend_name", friend == null ? "" : friend.username);
        entry.put("friend_icon", friend == null ? "" : friend.avatar);
        entry.put("reply_username", friend == null ? "" : friend.username);
        entry.put("title", title);
        entry.put("content", content);
        entry.put("time", new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(time)));
        entry.put("belong_type", belongType);
        entry.put("belong_id", belongId);
        return entry;
    }

    /** Clears my messages of a type up to the one with this mid (the newest shown). */
    private static JSONObject clearMessages(Call c) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        for (JSONObject entry : messageList(c.user, c.num("type"))) {
            if (entry.getIntValue("mid") == c.num("id")) {
                Store.clearedMessages.put(c.user.uid + "/" + c.num("type"), c.num("id"));
                return reply(0, "清空成功", null);
            }
        }
        return fail(1, "消息不存在");
    }

    /** The search page: the threads whose title or text holds the keyword, newest first, each opening its thread. */
    static String searchPage(java.util.Map<String, String> form) {
        String keyword = String.valueOf(form.getOrDefault("keyword", "")).trim();
        StringBuilder html = new StringBuilder("<html><body>");
        int found = 0;
        for (int i = Store.threads.size() - 1; i >= 0 && !keyword.isEmpty(); i--) {
            JSONObject thread = Store.threads.get(i);
            if (thread.getString("title").contains(keyword) || text(thread.getString("content")).contains(keyword)) {
                html.append("<div class=\"thread\"><a href=\"").append(ApiServer.scheme).append("://thread/?tid=")
                        .append(thread.getIntValue("tid")).append("\">").append(escape(thread.getString("title"))).append("</a></div>");
                found++;
            }
        }
        if (found == 0) {
            html.append("<p class=\"empty\">没有找到相关内容</p>");
        }
        return html.append("</body></html>").toString();
    }
}
