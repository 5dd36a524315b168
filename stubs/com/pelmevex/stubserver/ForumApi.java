/*
 * Stands in for the forum endpoints of the app's API server: replies to threads.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static com.pelmevex.stubserver.ApiServer.fail;
import static com.pelmevex.stubserver.ApiServer.reply;
import static com.pelmevex.stubserver.ApiServer.route;

class ForumApi {

    static void register() {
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
}
