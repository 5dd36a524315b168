/*
 * Stands in for the profile endpoints of the app's API server: the "My" page's blocks, the daily
 * sign-in and coin centre pages, profile editing.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stubserver.ApiServer.Call;
import com.pelmevex.stubserver.Store.User;

import static com.pelmevex.stubserver.AccountApi.obj;
import static com.pelmevex.stubserver.ApiServer.ok;
import static com.pelmevex.stubserver.ApiServer.route;

/**
 * register binds each path to a handler through route; handlers take the caller and parameters
 * from Call, read and change Store's shared lists and maps, and answer with ok, fail or reply.
 * Gift income is recomputed on every read as the gold in giftSends to the user minus their
 * giftDraws rows, so a draw adds a row that brings it back to zero. An envelope moves from status
 * 1 to 3 (cash) or 4 (goods) when opened, and a 4 becomes 5 when claimed. The HTML pages find
 * their user from the uid and token cookies while holding the Store.class lock.
 */
class ProfileApi {

    static void register() {
        route("common/hot-list", ProfileApi::myPage);
        // the merchant's album: sort lists the aids in their new order, 0 where the next of the
        // uploaded attaches goes; photos left out are dropped
        route("fenlei/info-sort-attaches", ProfileApi::sortAlbum);
        // the dating profile: tags_id is the user's own uid to read it, else the character tags
        // picked (comma-separated), which become the user's tags
        route("common/tag-items", ProfileApi::tagItems);
        route("common/save-profile", ProfileApi::saveProfile);
        // gift income: the gold of the gifts received, less what was drawn into the wallet
        route("common/default-block", c -> {
            if (c.user == null) {
                return ApiServer.fail(401, "请先登录");
            }
            JSONObject cash = obj("is_open", 0);
            cash.put("num", "0.00");
            cash.put("text", "");
            JSONObject gold = obj("is_open", 1);
            gold.put("num", "" + giftGold(c.user));
            gold.put("text", "收到的礼物折合的金币，可提取到钱包");
            JSONObject data = obj("cash", cash);
            data.put("gold", gold);
            return ok(data);
        });
        // draw the gift income of a type (0 gold) into the wallet
        route("common/type-list", c -> {
            if (c.user == null) {
                return ApiServer.fail(401, "请先登录");
            }
            int gold = giftGold(c.user);
            if (c.num("type") != 0 || gold <= 0) {
                return ApiServer.fail(1, "暂无可提取的收益");
            }
            c.user.gold += gold;
            JSONObject draw = obj("uid", c.user.uid);
            draw.put("gold", gold);
            draw.put("time", System.currentTimeMillis());
            Store.giftDraws.add(draw);
            JSONObject data = obj("title", "提取成功");
            data.put("msg", gold + "金币已存入钱包");
            return ok(data);
        });
        // the activity red packets the user was given, newest first, 20 a page
        route("common/notice-page", c -> {
            if (c.user == null) {
                return ApiServer.fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            for (int i = Store.userEnvelopes.size() - 1; i >= 0; i--) {
                JSONObject envelope = Store.userEnvelopes.get(i);
                if (envelope.getIntValue("uid") == c.user.uid) {
                    JSONObject item = new JSONObject(true);
                    for (String key : new String[]{"user_envelope_id", "envelope_id", "name", "source", "get_time",
                            "open_time", "real_code", "status"}) {
                        item.put(key, envelope.get(key));
                    }
                    item.put("reward", envelope.getIntValue("status") == 1 ? "" : envelope.getString("reward"));
                    list.add(item);
                }
            }
            int from = Math.min(list.size(), (Math.max(1, c.num("page")) - 1) * 20);
            return ok(new JSONArray(list.subList(from, Math.min(list.size(), from + 20))));
        });
        // open one: a cash prize goes into the balance
        route("common/send-envelope", c -> {
            JSONObject envelope = envelope(c);
            if (envelope == null) {
                return ApiServer.fail(1, "红包不存在");
            }
            if (envelope.getIntValue("status") != 1) {
                return ApiServer.fail(1, "红包已打开");
            }
            // cash goes straight into the account (3); goods wait to be claimed (4)
            envelope.put("status", envelope.getIntValue("fen") > 0 ? 3 : 4);
            envelope.put("open_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            c.user.balance += envelope.getIntValue("fen");
            JSONObject item = obj("virtual_name", envelope.getString("reward"));
            item.put("real_name", "");
            item.put("sponsor", envelope.getString("source"));
            item.put("notice", "");
            JSONObject data = obj("status", 1);
            data.put("has_item", 1);
            data.put("item", item);
            data.put("user_envelope_id", envelope.getIntValue("user_envelope_id"));
            data.put("packetId", envelope.getIntValue("envelope_id"));
            data.put("open_time", envelope.getString("open_time"));
            data.put("desc", envelope.getString("reward"));
            data.put("has_new_envelope", false);
            return ok(data);
        });
        // claim an opened prize; one with real_code needs its code
        route("common/open-envelope", c -> {
            JSONObject envelope = envelope(c);
            if (envelope == null || envelope.getIntValue("status") != 4) {
                return ApiServer.fail(1, "红包不可领取");
            }
            if (envelope.getIntValue("real_code") == 1 && !envelope.getString("code").equals(c.str("code"))) {
                return ApiServer.fail(1, "兑换码错误");
            }
            envelope.put("status", 5);
            return ApiServer.reply(0, "领取成功", null);
        });
        // the gift income drawn of a type (0 gold; no cash income here), newest first, 20 a page
        route("common/typed-list-page", c -> {
            if (c.user == null) {
                return ApiServer.fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            int total = 0;
            for (int i = Store.giftDraws.size() - 1; i >= 0 && c.num("type") == 0; i--) {
                JSONObject draw = Store.giftDraws.get(i);
                if (draw.getIntValue("uid") == c.user.uid) {
                    JSONObject record = obj("num", "+" + draw.getIntValue("gold"));
                    record.put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(draw.getLongValue("time"))));
                    list.add(record);
                    total += draw.getIntValue("gold");
                }
            }
            int from = Math.min(list.size(), (Math.max(1, c.num("page")) - 1) * 20);
            JSONObject data = obj("list", new JSONArray(list.subList(from, Math.min(list.size(), from + 20))));
            data.put("total", c.num("type") == 0 ? "" + total : "0.00");
            return ok(data);
        });
        // the gift income drawn, newest first, 20 a page
        route("wallet/withdraw-list", c -> {
            if (c.user == null) {
                return ApiServer.fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            for (int i = Store.giftDraws.size() - 1; i >= 0; i--) {
                JSONObject draw = Store.giftDraws.get(i);
                if (draw.getIntValue("uid") == c.user.uid) {
                    JSONObject record = obj("title", "礼物收益提取");
                    record.put("amount", "+" + draw.getIntValue("gold") + "金币");
                    record.put("date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(draw.getLongValue("time"))));
                    list.add(record);
                }
            }
            int from = Math.min(list.size(), (Math.max(1, c.num("page")) - 1) * 20);
            return ok(new JSONArray(list.subList(from, Math.min(list.size(), from + 20))));
        });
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
            JSONObject asset = obj("assign_status", signedIn(user.uid) ? 1 : 0);
            asset.put("assign_url", ApiServer.base() + SIGN_IN_PAGE_PATH);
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

    /** The daily sign-in page (the My page's assign_url) and the gold centre (base settings' gold_url). */
    static final String SIGN_IN_PAGE_PATH = "wap/sign-in";
    static final String GOLD_PAGE_PATH = "wap/gold";
    static final String MALL_PAGE_PATH = "wap/mall";

    /** Whether uid signed in today. */
    static boolean signedIn(int uid) {
        for (JSONObject signIn : Store.signIns) {
            if (signIn.getIntValue("uid") == uid && java.time.LocalDate.now().toString().equals(signIn.getString("day"))) {
                return true;
            }
        }
        return false;
    }

    /** The sign-in page of the cookie user: its form posts "sign", which signs in once a day. */
    static String signInPage(java.util.Map<String, String> form, String cookie) {
        synchronized (Store.class) {
            User user = cookieUser(cookie);
            if (user == null) {
                return page("每日签到", "请先登录");
            }
            if (!form.containsKey("sign")) {
                return page("每日签到", signedIn(user.uid) ? "今日已签到" : "<form method=\"post\">"
                        + "<input type=\"hidden\" name=\"sign\" value=\"1\"/><button type=\"submit\">签到</button></form>");
            }
            if (signedIn(user.uid)) {
                return page("每日签到", "今天已经签到过了");
            }
            JSONObject signIn = obj("uid", user.uid);
            signIn.put("day", java.time.LocalDate.now().toString());
            signIn.put("time", System.currentTimeMillis());
            Store.signIns.add(signIn);
            return page("每日签到", "签到成功");
        }
    }

    /** The gold centre of the cookie user: the coins held and the day's sign-in. */
    static String goldPage(String cookie) {
        synchronized (Store.class) {
            User user = cookieUser(cookie);
            String title = Store.coinName + "中心";
            if (user == null) {
                return page(title, "请先登录");
            }
            return page(title, "<p>我的" + Store.coinName + "：" + user.gold + "</p><a href=\"/" + SIGN_IN_PAGE_PATH + "\">"
                    + (signedIn(user.uid) ? "今日已签到" : "每日签到") + "</a>");
        }
    }

    /** The gold coin mall (base settings' mall_url): the goods at their gold price and the coins held. */
    static String mallPage(String cookie) {
        synchronized (Store.class) {
            User user = cookieUser(cookie);
            StringBuilder body = new StringBuilder(user == null ? "" : "<p>我的" + Store.coinName + "：" + user.gold + "</p>");
            for (JSONObject goods : Store.mallGoods) {
                body.append("<p>").append(goods.getString("title")).append(" ").append(goods.getIntValue("gold"))
                        .append(Store.coinName).append("</p>");
            }
            return page(Store.coinName + "商城", body.toString());
        }
    }

    /** The user of the login cookies (uid, token) a web page gets, or null. */
    static User cookieUser(String cookie) {
        java.util.Map<String, String> cookies = new java.util.HashMap<>();
        for (String part : (cookie == null ? "" : cookie).split(";")) {
            if (part.indexOf('=') > 0) {
                cookies.put(part.substring(0, part.indexOf('=')).trim(), part.substring(part.indexOf('=') + 1).trim());
            }
        }
        return Store.byToken(cookies.get("uid"), cookies.get("token"));
    }

    static String page(String title, String body) {
        return "<html><head><title>" + title + "</title></head><body>" + body + "</body></html>";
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

    /** The user's dating profile, created on first use. */
    private static JSONObject dating(User user) {
        return Store.datingProfiles.computeIfAbsent(user.uid, k -> {
            JSONObject profile = obj("photos", new JSONArray());
            profile.put("tags", new JSONArray());
            profile.put("gender", user.gender);
            profile.put("declaration", "");
            return profile;
        });
    }

    /** The text of option code n (1-based) of a profile field, "" when not set. */
    private static String option(String field, int code) {
        java.util.List<String> texts = Store.datingOptions.get(field);
        return code >= 1 && code <= texts.size() ? texts.get(code - 1) : "";
    }

    private static JSONObject tagItems(Call c) {
        if (c.user == null) {
            return ApiServer.fail(401, "请先登录");
        }
        JSONObject profile = dating(c.user);
        String ids = c.str("tags_id").trim();
        if (!ids.equals("" + c.user.uid)) {
            // the picker sends the ids of the tags of common/settings' list
            JSONArray tags = new JSONArray();
            for (String id : ids.isEmpty() ? new String[0] : ids.split(",")) {
                int tag = id.trim().matches("\\d+") ? Integer.parseInt(id.trim()) : 0;
                if (Store.characterTagName(tag).isEmpty()) {
                    return ApiServer.fail(1, "标签不存在");
                }
                tags.add(tag);
            }
            profile.put("tags", tags);
            return ok(tags(profile));
        }
        JSONObject data = new JSONObject(true);
        JSONObject visible = new JSONObject(true);
        for (String field : new String[]{"constellation", "weight", "education", "job", "income", "house", "car", "marital_status"}) {
            visible.put(field, 1);
        }
        data.put("list_visible", visible);
        JSONObject list = new JSONObject(true);
        int height = profile.getIntValue("height");
        int weight = profile.getIntValue("weight");
        list.put("gender", option("gender", profile.getIntValue("gender")));
        list.put("birthday", c.user.birthday);
        list.put("height", height == 0 ? "" : height == 149 ? "150CM以下" : height + "CM");
        list.put("weight", weight == 0 ? "" : weight == 39 ? "40KG以下" : weight + "KG");
        String[] fields = {"education", "job", "income", "house", "car", "marital_status", "want_gender"};
        int filled = (height == 0 ? 0 : 1) + (weight == 0 ? 0 : 1) + (c.user.birthday.isEmpty() ? 0 : 1);
        for (String field : fields) {
            list.put(field, option(field, profile.getIntValue(field)));
            filled += list.getString(field).isEmpty() ? 0 : 1;
        }
        data.put("list", list);
        data.put("photos", profile.getJSONArray("photos"));
        data.put("sync_avatar", profile.getIntValue("sync_avatar"));
        // no voice intro yet: an empty one, as the screens read it
        JSONObject audio = JSONObject.parseObject("{url:'',txt:'',attach_time:0,is_delete:0,status:1}");
        data.put("audio", profile.get("audio") == null ? audio : profile.getJSONObject("audio"));
        data.put("declaration", profile.getString("declaration"));
        data.put("declaration_status", 1);
        data.put("tags", tags(profile));
        filled += (profile.getJSONArray("photos").isEmpty() ? 0 : 1) + (profile.get("audio") == null ? 0 : 1)
                + (profile.getString("declaration").isEmpty() ? 0 : 1) + (profile.getJSONArray("tags").isEmpty() ? 0 : 1)
                + (list.getString("gender").isEmpty() ? 0 : 1);
        data.put("profile_percent", obj("percent_int", filled * 100 / 15));
        data.put("admin_need_vip", 0);
        data.put("is_meet_vip", 0);
        return ok(data);
    }

    /** The user's character tags: id, name. */
    private static JSONArray tags(JSONObject profile) {
        JSONArray tags = new JSONArray();
        for (Object id : profile.getJSONArray("tags")) {
            JSONObject tag = obj("id", id);
            tag.put("name", Store.characterTagName((Integer) id));
            tags.add(tag);
        }
        return tags;
    }

    private static JSONObject saveProfile(Call c) {
        if (c.user == null) {
            return ApiServer.fail(401, "请先登录");
        }
        if (c.num("gender") != 1 && c.num("gender") != 2) {
            return ApiServer.fail(1, "请选择性别");
        }
        JSONObject profile = dating(c.user);
        java.util.List<String> deleted = java.util.Arrays.asList(c.str("photo_del_ids").split(","));
        JSONArray photos = new JSONArray();
        JSONArray sent = c.params.getJSONArray("photos");
        for (int i = 0; sent != null && i < sent.size(); i++) {
            JSONObject photo = sent.getJSONObject(i);
            if (deleted.contains("" + photo.getIntValue("id"))) {
                continue;
            }
            JSONObject kept = new JSONObject(true);
            kept.put("id", photo.getIntValue("id") == 0 ? ++Store.lastAttachId : photo.getIntValue("id"));
            for (String key : new String[]{"url", "big_url", "video_url", "key"}) {
                kept.put(key, photo.getString(key) == null ? "" : photo.getString(key));
            }
            if (kept.getString("big_url").isEmpty()) {
                kept.put("big_url", kept.getString("url"));
            }
            kept.put("width", photo.getIntValue("width"));
            kept.put("height", photo.getIntValue("height"));
            kept.put("type", 1);
            kept.put("status", 1);
            kept.put("sort", photos.size() + 1);
            photos.add(kept);
        }
        profile.put("photos", photos);
        if (c.params.containsKey("audio")) {
            JSONObject audio = c.params.getJSONObject("audio");
            profile.put("audio", audio == null || audio.getIntValue("is_delete") == 1 || audio.getString("url").isEmpty() ? null : audio);
            if (audio != null) {
                audio.put("status", 1);
            }
        }
        if (c.params.containsKey("declaration")) {
            profile.put("declaration", c.str("declaration"));
        }
        for (String field : new String[]{"gender", "height", "weight", "education", "job", "income", "house", "car",
                "marital_status", "want_gender", "sync_avatar"}) {
            profile.put(field, c.num(field));
        }
        profile.put("privacy_status", c.params.getBooleanValue("privacy_status"));
        c.user.gender = c.num("gender");
        long birthday = c.params.getLongValue("birthday");
        if (birthday > 0) {
            c.user.birthday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(birthday * 1000));
        }
        JSONObject data = obj("all_photos", photos);
        data.put("share_txt", "我更新了交友资料");
        return ApiServer.reply(0, "保存成功", data);
    }

    /** The gold of the gifts the user received, less what was drawn. */
    private static int giftGold(User user) {
        int gold = 0;
        for (JSONObject send : Store.giftSends) {
            if (send.getIntValue("to_uid") == user.uid) {
                gold += send.getIntValue("gold");
            }
        }
        for (JSONObject draw : Store.giftDraws) {
            if (draw.getIntValue("uid") == user.uid) {
                gold -= draw.getIntValue("gold");
            }
        }
        return gold;
    }

    /** The user's envelope of user_envelope_id, or null. */
    private static JSONObject envelope(Call c) {
        for (JSONObject envelope : Store.userEnvelopes) {
            if (c.user != null && envelope.getIntValue("uid") == c.user.uid
                    && envelope.getIntValue("user_envelope_id") == c.num("user_envelope_id")) {
                return envelope;
            }
        }
        return null;
    }
}
