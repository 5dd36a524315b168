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
        registerMore();
        registerChatCheck();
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
        // the classifieds home: live ads, those whose top placement runs first, then the last refreshed
        route("fenlei/info-list", c -> {
            List<JSONObject> live = new ArrayList<>();
            for (JSONObject info : Store.infos) {
                if (info.getIntValue("status") == LIVE && !info.getBooleanValue("hidden")) {
                    live.add(info);
                }
            }
            long now = System.currentTimeMillis();
            live.sort(java.util.Comparator.comparing((JSONObject info) -> info.getLongValue("top_until") <= now)
                    .thenComparing((a, b) -> Long.compare(b.getLongValue("refreshed"), a.getLongValue("refreshed"))));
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
            JSONObject data = page(mine, c.num("cursor"));
            JSONObject count = new JSONObject(true);
            String[] keys = {"pending", "alive", "waitPay", "outdate"};
            for (int status = PENDING; status <= EXPIRED; status++) {
                int n = 0;
                for (JSONObject info : Store.infos) {
                    n += info.getIntValue("uid") == c.user.uid && info.getIntValue("status") == status ? 1 : 0;
                }
                count.put(keys[status - 1], String.valueOf(n));
            }
            data.getJSONObject("ext").put("classifyCount", count);
            return ok(data);
        });
        // titles of live ads (of the category, 0 for all) that hold the words
        route("fenlei/info-search-in-category", c -> {
            JSONArray titles = new JSONArray();
            for (JSONObject info : Store.infos) {
                String title = title(info);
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
        // the order that pays an unpaid ad's publishing (order_id: the ad's publish_order)
        route("fenlei/info-order", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            int id = c.num("order_id");
            JSONObject order = id >= 1 && id <= Store.orders.size() ? Store.orders.get(id - 1) : null;
            if (order == null || order.getIntValue("uid") != c.user.uid || !"info".equals(order.getString("kind"))) {
                return fail(1, "订单不存在");
            }
            return order.getBooleanValue("paid") ? fail(1, "订单已支付") : ok(id);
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

    static final String PAGE_PATH = "wap/classify-detail";
    /** What the ad pages share: the categories (the page asks for it through QFH5.callBackClassify). */
    static final String INDEX_PATH = "wap_api/public/index";
    /** Free refreshes of one's ads a day. */
    static final int FREE_REFRESHES = 3;
    private static final long DAY = 24L * 3600 * 1000;

    static void registerMore() {
        // the ad as the H5 detail page reads it; a signed-in viewer leaves a footprint
        route("fenlei/view-info", c -> {
            JSONObject info = find(c.num("infoId"));
            if (info == null || (info.getIntValue("status") != LIVE && (c.user == null || c.user.uid != info.getIntValue("uid")))) {
                return fail(1, "信息不存在");
            }
            info.put("views", info.getIntValue("views") + 1);
            if (c.user != null) {
                List<Integer> seen = Store.infoFootprints.computeIfAbsent(c.user.uid, k -> new ArrayList<>());
                seen.remove(Integer.valueOf(info.getIntValue("info_id")));
                seen.add(0, info.getIntValue("info_id"));
            }
            JSONObject data = item(info);
            JSONArray fields = new JSONArray();
            for (Object field : category(info.getIntValue("category_id")).getJSONArray("fields")) {
                JSONObject f = obj("name", ((JSONObject) field).getString("name"));
                f.put("value", value(info.getJSONArray("fields"), ((JSONObject) field).getIntValue("field_id")));
                fields.add(f);
            }
            data.put("fields", fields);
            data.put("collect_status", c.user != null && Store.of(Store.infoCollects, c.user.uid).contains(info.getIntValue("info_id")) ? 1 : 0);
            data.put("is_owner", c.user != null && c.user.uid == info.getIntValue("uid") ? 1 : 0);
            return ok(data);
        });
        // a refresh of one's ad: it goes live again on top; noMore when today's free ones are used
        route("fenlei/info-detail", c -> {
            JSONObject info = own(c, c.num("info_id"));
            if (info == null) {
                return fail(1, "信息不存在");
            }
            String today = new SimpleDateFormat("yyyyMMdd").format(new Date()) + ":" + c.user.uid;
            int used = Store.infoRefreshes.getOrDefault(today, 0);
            JSONObject data = obj("noMore", used >= FREE_REFRESHES);
            data.put("done", used >= FREE_REFRESHES ? 0 : 1);
            data.put("addLog", "");
            if (used < FREE_REFRESHES) {
                Store.infoRefreshes.put(today, used + 1);
                info.put("status", LIVE);
                info.put("refreshed", System.currentTimeMillis());
                info.put("expire", System.currentTimeMillis() + 30 * DAY);
                data.put("addLog", "刷新于" + new SimpleDateFormat("MM-dd HH:mm").format(new Date()) + "，今日还可免费刷新" + (FREE_REFRESHES - used - 1) + "次");
                info.put("log", data.getString("addLog"));
            }
            return ok(data);
        });
        // the actions sheet of an ad, the poster's or a live one (info_id 0: of the category, for a new ad)
        route("fenlei/info-bind", c -> {
            JSONObject info = c.num("info_id") == 0 ? null : find(c.num("info_id"));
            boolean mine = info != null && own(c, c.num("info_id")) != null;
            if (c.num("info_id") != 0 && (info == null || (!mine && info.getIntValue("status") != LIVE))) {
                return fail(1, "信息不存在");
            }
            JSONObject data = obj("info_id", c.num("info_id"));
            data.put("allow_info_modify", mine ? 1 : 2);
            data.put("expire_at", info == null ? null : expireAt(info));
            // a new ad: the top placement plans of its category (the publish form's 置顶 row)
            JSONObject category = info == null ? category(c.num("category_id")) : null;
            data.put("payment", category == null || category.getIntValue("allow_top") != 1 ? new JSONArray() : category.getJSONArray("payment"));
            return ok(data);
        });
        // the ad's state for the viewer: -1 expired, -2 taken down
        route("fenlei/info-cancel", c -> {
            JSONObject info = find(c.num("info_id"));
            if (info == null) {
                return fail(1, "信息不存在");
            }
            return ok(obj("status", info.getIntValue("status") == EXPIRED ? -1 : info.getBooleanValue("hidden") ? -2 : info.getIntValue("status")));
        });
        // collect or uncollect an ad
        route("fenlei/info-top", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (find(c.num("info_id")) == null) {
                return fail(1, "信息不存在");
            }
            java.util.Set<Integer> mine = Store.of(Store.infoCollects, c.user.uid);
            boolean collected = mine.remove(c.num("info_id")) || !mine.add(c.num("info_id"));
            return reply(0, collected ? "取消收藏成功" : "收藏成功", obj("done", 1));
        });
        route("fenlei/info-my-list", c -> c.user == null ? fail(401, "请先登录")
                : ok(page(listed(new ArrayList<>(Store.of(Store.infoCollects, c.user.uid)), true), c.num("cursor"))));
        route("fenlei/info-favorites", c -> c.user == null ? fail(401, "请先登录")
                : ok(page(listed(Store.infoFootprints.getOrDefault(c.user.uid, new ArrayList<>()), false), c.num("cursor"))));
        // forget one footprint, or all with removeAll 1
        route("fenlei/info-clear-links", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            List<Integer> seen = Store.infoFootprints.getOrDefault(c.user.uid, new ArrayList<>());
            if (c.num("removeAll") == 1) {
                seen.clear();
            } else if (!seen.remove(Integer.valueOf(c.num("infoId")))) {
                return fail(1, "记录不存在");
            }
            return reply(0, "删除成功", obj("done", 1));
        });
        // the user's paid classified services, newest first
        route("fenlei/info-cursor-list", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray feed = new JSONArray();
            int seen = 0;
            for (int i = Store.infoConsumes.size() - 1; i >= 0; i--) {
                JSONObject record = Store.infoConsumes.get(i);
                if (record.getIntValue("uid") == c.user.uid && seen++ >= c.num("cursor") && feed.size() < 20) {
                    JSONObject row = obj("title", record.getString("title"));
                    row.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(record.getLongValue("time"))));
                    row.put("cost", "-" + record.getString("cost"));
                    row.put("direct", detailLink(record.getIntValue("info_id")));
                    feed.add(row);
                }
            }
            JSONObject data = obj("feed", feed);
            data.put("cursor", c.num("cursor") + feed.size());
            return ok(data);
        });
        // categories (the top ones for 0, else the children) with the number of live ads holding the words
        route("fenlei/info-search-by-category", c -> {
            if (c.str("kw").trim().isEmpty()) {
                return fail(1, "请输入搜索内容");
            }
            JSONArray categories = new JSONArray();
            int total = 0;
            for (JSONObject parent : Store.categories) {
                List<JSONObject> options = new ArrayList<>();
                if (c.num("category_id") == 0) {
                    options.add(parent);
                } else {
                    for (Object child : parent.getJSONArray("children")) {
                        if (parent.getIntValue("id") == c.num("category_id") || ((JSONObject) child).getIntValue("id") == c.num("category_id")) {
                            options.add((JSONObject) child);
                        }
                    }
                }
                for (JSONObject option : options) {
                    int n = matches(c.str("kw"), option.getIntValue("id")).size();
                    if (n > 0) {
                        JSONObject row = obj("id", option.getIntValue("id"));
                        row.put("name", option.getString("name"));
                        row.put("total", n);
                        row.put("hasChildren", option.containsKey("children"));
                        categories.add(row);
                        total += n;
                    }
                }
            }
            JSONObject data = obj("categories", categories);
            data.put("total", total);
            return ok(data);
        });
        route("fenlei/info-search", c -> {
            JSONObject data = page(matches(c.str("kw"), c.num("category_id")), c.num("cursor"));
            data.getJSONObject("ext").put("lastStatus", 0);
            return ok(data);
        });
        // the ad's phone, when not the account's, is checked by SMS; the image captcha guards the sending
        route("fenlei/info-send-code", c -> {
            if (!c.str("phone").matches("1\\d{10}")) {
                return fail(1, "手机号格式不正确");
            }
            if (Store.captcha.isEmpty() || !c.str("code").equalsIgnoreCase(Store.captcha)) {
                return fail(1, "图片验证码错误");
            }
            String code = String.format("%06d", new java.util.Random().nextInt(1000000));
            Store.codes.put(c.str("phone"), new Store.Code(code, 18));
            System.out.println("[api-server] code for " + c.str("phone") + ": " + code);
            return reply(0, "验证码已发送", null);
        });
        route("fenlei/info-verify-phone", c -> {
            Store.Code sent = Store.codes.get(c.str("phone"));
            if (sent == null || sent.type != 18 || !sent.code.equals(c.str("verifyCode").trim())) {
                return fail(1, "验证码错误");
            }
            sent.verified = true;
            return reply(0, "验证成功", null);
        });
    }

    /**
     * Whether the user may message the poster (uid): 0 yes, 1 the poster is on the user's black list,
     * 2 the poster's chat privacy (1 fans only, 2 those the poster follows, 9 no one) keeps the user out.
     */
    static void registerChatCheck() {
        route("fenlei/info-user-list", c -> {
            Store.User poster = Store.byUid(c.num("uid"));
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (poster == null) {
                return fail(1, "用户不存在");
            }
            if (Store.of(Store.blacks, c.user.uid).contains(poster.uid)) {
                return ok(1);
            }
            JSONObject privacy = Store.privacy.get(poster.uid);
            int who = privacy == null ? 0 : privacy.getIntValue("chat_privacy_status");
            boolean fan = Store.of(Store.follows, c.user.uid).contains(poster.uid);
            boolean followed = Store.of(Store.follows, poster.uid).contains(c.user.uid);
            return ok(who == 0 || (who == 1 && fan) || (who == 2 && followed) ? 0 : 2);
        });
    }

    /** The H5 page of an ad: its fields, the poster and a call link; it tells the app the ad, whether the viewer collected it and whether he owns it (extraFlag: his sheet offers 管理). */
    static byte[] page(java.util.Map<String, String> form, String cookie) {
        JSONObject info;
        try {
            info = find(Integer.parseInt(String.valueOf(form.get("info_id")).trim()));
        } catch (NumberFormatException e) {
            info = null;
        }
        StringBuilder html = new StringBuilder("<html><body>");
        if (info == null || info.getIntValue("status") != LIVE) {
            html.append("<p>信息不存在</p>");
        } else {
            JSONObject category = category(info.getIntValue("category_id"));
            html.append("<h1>").append(category.getString("name")).append("</h1>");
            for (Object field : category.getJSONArray("fields")) {
                JSONObject f = (JSONObject) field;
                String v = value(info.getJSONArray("fields"), f.getIntValue("field_id")).replace("&", "&amp;").replace("<", "&lt;");
                html.append("<p>").append(f.getString("name")).append(": ")
                        .append(f.getString("type").equals("mobile") ? "<a href=\"tel:" + v + "\">" + v + "</a><button onclick=\"QFH5.contentCopy('" + v + "')\">复制</button>" : v).append("</p>");
            }
            html.append("<p>").append(Store.byUid(info.getIntValue("uid")).username).append("</p>");
            java.util.Map<String, String> cookies = new java.util.HashMap<>();
            for (String part : (cookie == null ? "" : cookie).split(";")) {
                if (part.indexOf('=') > 0) {
                    cookies.put(part.substring(0, part.indexOf('=')).trim(), part.substring(part.indexOf('=') + 1).trim());
                }
            }
            Store.User viewer = Store.byToken(cookies.get("uid"), cookies.get("token"));
            boolean collected = viewer != null && Store.of(Store.infoCollects, viewer.uid).contains(info.getIntValue("info_id"));
            html.append("<button onclick=\"QFH5.showShareDialog()\">分享</button>");
            // a chat with the poster, the ad (its title and route) offered there
            Store.User poster = Store.byUid(info.getIntValue("uid"));
            JSONObject ad = obj("content", item(info).getJSONObject("share").getString("title"));
            ad.put("direct", detailLink(info.getIntValue("info_id")));
            String args = JSON.toJSONString(java.util.Arrays.asList(poster.uid, poster.username, poster.avatar, ad.toJSONString()));
            html.append("<button onclick=\"client_chat()\">私信</button><script>function client_chat(){QFH5.chatClassify(")
                    .append(args.substring(1, args.length() - 1).replace("<", "\\u003c")).append(")}</script>");
            html.append("<script>QFH5.classifyInfo(").append(info.getIntValue("uid")).append(",").append(info.getIntValue("info_id"))
                    .append(",").append(collected ? 1 : 0).append(",0,").append(info.getIntValue("category_id")).append(",0,0,")
                    .append(viewer != null && viewer.uid == poster.uid ? 1 : 0).append(");")
                    .append("QFH5.setTitle(").append(JSON.toJSONString(category.getString("name")).replace("<", "\\u003c")).append(");QFH5.hideLoading();")
                    .append("QFH5.callBackClassify('classify_data');function classify_data(code,data){}</script>");
        }
        return html.append("</body></html>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The route that opens an ad's detail page. */
    static String detailLink(int infoId) {
        try {
            return ApiServer.scheme + "://classifydetail?url=" + java.net.URLEncoder.encode(ApiServer.base + PAGE_PATH + "?info_id=" + infoId, "UTF-8")
                    + "&infoid=" + infoId;
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject find(int infoId) {
        for (JSONObject info : Store.infos) {
            if (info.getIntValue("info_id") == infoId) {
                return info;
            }
        }
        return null;
    }

    /** The ads of the ids still there (live ones only, unless all). */
    private static List<JSONObject> listed(List<Integer> ids, boolean all) {
        List<JSONObject> list = new ArrayList<>();
        for (Integer id : ids) {
            JSONObject info = find(id);
            if (info != null && (all || info.getIntValue("status") == LIVE)) {
                list.add(info);
            }
        }
        return list;
    }

    /** Live ads whose title holds the words, in the category (its children for a parent, 0 for all). */
    private static List<JSONObject> matches(String kw, int categoryId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject info : Store.infos) {
            int id = info.getIntValue("category_id");
            boolean inCategory = categoryId == 0 || categoryId == id;
            for (JSONObject parent : Store.categories) {
                inCategory |= parent.getIntValue("id") == categoryId && category(id) != null && parent.getJSONArray("children").contains(category(id));
            }
            if (info.getIntValue("status") == LIVE && !info.getBooleanValue("hidden") && !kw.trim().isEmpty()
                    && title(info).contains(kw.trim()) && inCategory) {
                list.add(info);
            }
        }
        list.sort((a, b) -> Long.compare(b.getLongValue("refreshed"), a.getLongValue("refreshed")));
        return list;
    }

    private static String expireAt(JSONObject info) {
        long expire = info.containsKey("expire") ? info.getLongValue("expire") : info.getLongValue("refreshed") + 30 * DAY;
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(expire));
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

    /** The category's form: its fields, the poster's phone, its fee in yuan (publish_cost, none: free), allow_top, the title's fields. */
    private static JSONObject form(Call c) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        // an edit (infoId) gets the poster's ad in its own category, the fields holding its values
        JSONObject info = c.params.containsKey("infoId") ? own(c, c.num("infoId")) : null;
        if (c.params.containsKey("infoId") && info == null) {
            return fail(1, "信息不存在");
        }
        JSONObject category = category(info != null ? info.getIntValue("category_id") : c.num("categoryId"));
        if (category == null) {
            return fail(1, "分类不存在");
        }
        JSONArray fields = new JSONArray();
        for (Object field : category.getJSONArray("fields")) {
            JSONObject f = ((JSONObject) field).clone();
            if (info != null) {
                f.put("value", value(info.getJSONArray("fields"), f.getIntValue("field_id")));
            }
            fields.add(f);
        }
        JSONObject params = obj("category_name", category.getString("name"));
        params.put("mobile", c.user.phone);
        params.put("publish_payment", fee(category) > 0 ? 2 : 1);
        params.put("publish_cost", fee(category) / 100.0);
        params.put("allow_top", category.getIntValue("allow_top"));
        params.put("title", category.getJSONObject("title"));
        JSONObject data = obj("fields_info", fields);
        data.put("params", params);
        data.put("extra", new JSONArray());
        return ok(data);
    }

    /**
     * A new ad goes live at once (need_check 2), in a category with a fee it waits unpaid for the
     * order answered; infoId edits the poster's ad.
     */
    private static JSONObject commit(Call c) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        JSONArray values = JSON.parseArray(c.str("fields"));
        JSONObject info = null;
        int orderId = 0;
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
            int top = topFee(category, c.num("topType"), c.num("topDays"));
            if (top < 0) {
                return fail(1, "置顶选项不存在");
            }
            int fen = fee(category) + top;
            info = new JSONObject(true);
            info.put("info_id", Store.infos.size() + 1);
            info.put("uid", c.user.uid);
            info.put("category_id", category.getIntValue("id"));
            info.put("status", fen > 0 ? UNPAID : LIVE);
            info.put("views", 0);
            info.put("top_days", top > 0 ? c.num("topDays") : 0);
            Store.infos.add(info);
            if (fen > 0) {
                JSONObject order = obj("uid", c.user.uid);
                order.put("kind", "info");
                order.put("fen", fen);
                order.put("count", 0);
                order.put("paid", false);
                order.put("time", System.currentTimeMillis());
                order.put("info_id", info.getIntValue("info_id"));
                Store.orders.add(order);
                orderId = Store.orders.size();
                info.put("order_id", orderId);
            }
        }
        info.put("fields", values);
        info.put("refreshed", System.currentTimeMillis());
        JSONObject data = obj("order_id", orderId);
        data.put("need_check", 2);
        data.put("get_new_refresh", 0);
        return reply(0, "发布成功", data);
    }

    /** The category's publishing fee in fen. */
    private static int fee(JSONObject category) {
        return (int) Math.round(category.getDoubleValue("publish_cost") * 100);
    }

    /**
     * The top placement picked on the form in fen: topType 2 (category) or 3 (home and category) for
     * the category's plan of topDays days (its payment, allow_top 1); 0 for none, -1 for no such plan.
     */
    private static int topFee(JSONObject category, int topType, int topDays) {
        if (topType < 2) {
            return 0;
        }
        if (category.getIntValue("allow_top") == 1) {
            for (Object plan : category.getJSONArray("payment")) {
                if (((JSONObject) plan).getIntValue("days") == topDays) {
                    return (int) Math.round(((JSONObject) plan).getDoubleValue("payment_cost") * 100);
                }
            }
        }
        return -1;
    }

    /** A paid publishing order (WalletApi): its ad goes live (topped for the days bought), and the payment is a paid record. */
    static void paid(JSONObject order) {
        JSONObject info = find(order.getIntValue("info_id"));
        if (info == null) {
            return;
        }
        info.put("status", LIVE);
        info.put("refreshed", System.currentTimeMillis());
        info.put("top_until", System.currentTimeMillis() + info.getIntValue("top_days") * DAY);
        JSONObject record = obj("uid", order.getIntValue("uid"));
        record.put("info_id", info.getIntValue("info_id"));
        record.put("title", "发布信息");
        record.put("cost", String.format("%.2f", order.getIntValue("fen") / 100.0));
        record.put("time", System.currentTimeMillis());
        Store.infoConsumes.add(record);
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

    /** An ad's title: the values of its category's title fields, joined by the title's sep. */
    private static String title(JSONObject info) {
        JSONObject title = category(info.getIntValue("category_id")).getJSONObject("title");
        List<String> values = new ArrayList<>();
        for (Object id : title.getJSONArray("field_ids")) {
            values.add(value(info.getJSONArray("fields"), Integer.parseInt(String.valueOf(id))));
        }
        return String.join(title.getString("sep"), values);
    }

    /** The fields ClassifyItemEntity reads: the description and phone by their field types, the title from the category's title fields. */
    private static JSONObject item(JSONObject info) {
        JSONObject category = category(info.getIntValue("category_id"));
        JSONObject vars = new JSONObject(true);
        for (Object field : category.getJSONArray("fields")) {
            JSONObject f = (JSONObject) field;
            if (f.getString("type").equals("multi_input") || f.getString("type").equals("mobile")) {
                vars.put(f.getString("type").equals("mobile") ? "mobile" : "content", obj("val", value(info.getJSONArray("fields"), f.getIntValue("field_id"))));
            }
        }
        vars.put("title", obj("val", title(info)));
        User user = Store.byUid(info.getIntValue("uid"));
        JSONObject poster = obj("uid", user.uid);
        poster.put("username", user.username);
        poster.put("avatar", user.avatar);
        JSONObject item = obj("info_id", info.getIntValue("info_id"));
        item.put("varInList", vars);
        item.put("user", poster);
        item.put("category", obj("name", category.getString("name")));
        item.getJSONObject("category").put("id", category.getIntValue("id"));
        item.put("status", info.getIntValue("status"));
        item.put("views", info.getIntValue("views") + "浏览");
        item.put("operate_time", new SimpleDateFormat("MM-dd HH:mm").format(new Date(info.getLongValue("refreshed"))));
        item.put("direct", detailLink(info.getIntValue("info_id")));
        item.put("expire_at", expireAt(info));
        item.put("top_effective", info.getLongValue("top_until") > System.currentTimeMillis());
        // the ad's share red packet: offered where the category allows it, a paid packet order made for it (source 5, the ad's id)
        item.put("allow_share_reward", category.getIntValue("allow_share_reward") == 1);
        for (int id = 1; id <= Store.orders.size(); id++) {
            JSONObject order = Store.orders.get(id - 1);
            if ("packet".equals(order.getString("kind")) && order.getBooleanValue("paid")
                    && order.getIntValue("source") == 5 && order.getIntValue("source_id") == info.getIntValue("info_id")) {
                item.put("redpackage", obj("id", id));
                item.getJSONObject("redpackage").put("status", 1);
            }
        }
        JSONArray logs = new JSONArray();
        if (info.containsKey("log")) {
            logs.add(obj("pretty_content", info.getString("log")));
        }
        item.put("newestLogs", logs);
        if (info.containsKey("order_id")) {
            item.put("publish_order", obj("id", info.getIntValue("order_id")));
        }
        item.put("link", item.getString("direct"));
        item.put("share", obj("title", vars.getJSONObject("title").getString("val")));
        return item;
    }
}
