/*
 * Stands in for the dating ("meet") endpoints of the app's API server: the dating pool and its
 * lists, greetings, likes, the dating nickname, rankings and the dating VIP.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stubserver.ApiServer.Call;
import com.pelmevex.stubserver.Store.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.pelmevex.stubserver.AccountApi.obj;
import static com.pelmevex.stubserver.ApiServer.fail;
import static com.pelmevex.stubserver.ApiServer.ok;
import static com.pelmevex.stubserver.ApiServer.reply;
import static com.pelmevex.stubserver.ApiServer.route;

/**
 * Serves the dating endpoints from Store collections: register binds each path to a handler, and
 * the handlers read and change Store.meets, meetLikes, greets, giftSends, datingNames, datingVip
 * and orders in place. Likes are rows with from, to and time that findLike, likeUids and the charm
 * rank scan; likeUids walks the list from its end, so the newest likes come first. VIP time is
 * only added inside isVip, which turns each paid vip order not yet marked granted into days on
 * Store.datingVip, so a payment counts once something calls isVip for that user. Greeting limits
 * count the sender's rows in Store.greets since the start of today in the system time zone.
 */
class DatingApi {

    static final int PAGE_SIZE = 10;
    /** Greetings a user without dating VIP may send a day; then say_hi_alert offers VIP. */
    static final int FREE_GREETS = 3;
    /** Greetings anyone may send a day (1560), and to one person (1561). */
    static final int DAY_GREETS = 20;
    static final int DAY_GREETS_ONE = 1;

    static void register() {
        // the dating tab: banner, lists, location notice
        route("side/home", c -> ok(new JSONArray(new ArrayList<>(Store.datingAds))));
        route("side/recommended", DatingApi::recommended);
        route("side/nearby", DatingApi::notice);
        // greetings: the texts to choose from, then the chosen one sent
        route("side/user-posts", DatingApi::greetTexts);
        route("meet/hi-list", DatingApi::greetTexts);
        route("side/notify-read", DatingApi::greet);
        route("meet/say-hi", DatingApi::greet);
        // the meet cards (and the registration's default avatar)
        route("common/recommend-list", DatingApi::meetCards);
        // a like on a meet card (type 1), kept once; is_each_other when the liked user likes back,
        // is_join when the liker is in the dating pool
        route("side/record-action", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            User other = Store.byUid(c.num("user_id"));
            if (other == null || other.uid == c.user.uid) {
                return fail(1, "用户不存在");
            }
            if (c.num("type") != 1) {
                return fail(1, "操作类型不正确");
            }
            if (findLike(c.user.uid, other.uid) == null) {
                Store.addMeetLike(c.user.uid, other.uid);
            }
            JSONObject data = obj("is_each_other", findLike(other.uid, c.user.uid) == null ? 0 : 1);
            data.put("is_join", member(c.user.uid) == null ? 0 : 1);
            return reply(0, "已喜欢", data);
        });
        // likes: who likes me (0), whom I like (1), both (2)
        route("user/user-list-by-type", DatingApi::likeList);
        route("forum/type-page", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            return ok(likeRows(likeUids(c.user.uid, c.num("type")), c.user.uid, c.num("type"), c.num("page")));
        });
        route("forum/user-page", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            User user = Store.byUid(c.num("uid"));
            if (user == null) {
                return fail(1, "用户不存在");
            }
            return ok(likeRows(likeUids(user.uid, 0), user.uid, 0, c.num("page")));
        });
        route("user/user-items", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONObject like = findLike(c.user.uid, c.num("uid"));
            if (like == null) {
                return fail(1, "你没有喜欢Ta");
            }
            Store.meetLikes.remove(like);
            return reply(0, "已取消喜欢", null);
        });
        route("meet/delete-record", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            for (JSONObject like : Store.meetLikes) {
                if (like.getIntValue("id") == c.num("id")
                        && (like.getIntValue("from") == c.user.uid || like.getIntValue("to") == c.user.uid)) {
                    Store.meetLikes.remove(like);
                    return reply(0, "删除成功", null);
                }
            }
            return fail(1, "记录不存在");
        });
        // dating VIP: the cards and the member's term; buying makes an order of kind vip that
        // PayActivity pays (see isVip)
        route("common/default-config", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            boolean vip = isVip(c.user.uid);
            Long until = Store.datingVip.get(c.user.uid);
            JSONObject data = obj("is_meet_vip", vip ? 1 : 0);
            data.put("vip_validity_time", new java.text.SimpleDateFormat("yyyy-MM-dd")
                    .format(new java.util.Date(vip ? until : System.currentTimeMillis())));
            String[] keys = {"vip_month_price", "vip_quarter_price", "vip_year_price"};
            for (int type = 1; type <= 3; type++) {
                data.put(keys[type - 1], yuan(Store.vipPrices[type - 1]));
            }
            data.put("vip_quarter_price_per_month", yuan(Store.vipPrices[1] / 3));
            data.put("vip_year_price_per_month", yuan(Store.vipPrices[2] / 12));
            data.put("join_status_me", member(c.user.uid) != null ? 1 : 0);
            return ok(data);
        });
        route("meet/vip-buy", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            int type = c.num("type");
            int num = c.num("num");
            if (type < 1 || type > 3 || num < 1) {
                return fail(1, "请选择会员卡");
            }
            if (member(c.user.uid) == null) {
                return fail(1, "请先完善交友资料");
            }
            JSONObject order = obj("uid", c.user.uid);
            order.put("kind", "vip");
            order.put("fen", Store.vipPrices[type - 1] * num);
            order.put("count", VIP_DAYS[type - 1] * num);
            order.put("paid", false);
            Store.orders.add(order);
            return ok(Store.orders.size());
        });
        // charm: the likes a pool member got this week (type 0) or in all (type 1)
        route("meet/charm-rank", c -> {
            long since = c.num("type") == 0 ? System.currentTimeMillis() - 7 * 86400000L : 0;
            java.util.Map<Integer, Integer> charm = new java.util.HashMap<>();
            for (JSONObject like : Store.meetLikes) {
                if (like.getLongValue("time") >= since) {
                    charm.merge(like.getIntValue("to"), 1, Integer::sum);
                }
            }
            List<Integer> uids = new ArrayList<>(charm.keySet());
            uids.sort(Comparator.comparing((Integer uid) -> -charm.get(uid)).thenComparing(uid -> uid));
            JSONArray list = new JSONArray();
            for (int uid : uids) {
                list.add(rankRow(uids.indexOf(uid) + 1, Store.byUid(uid), charm.get(uid)));
            }
            int mineUid = c.num("uid") > 0 ? c.num("uid") : c.user == null ? 0 : c.user.uid;
            User mine = Store.byUid(mineUid);
            JSONObject data = obj("list", list);
            data.put("mine", mine == null ? null : rankRow(uids.indexOf(mineUid) + 1, mine, charm.getOrDefault(mineUid, 0)));
            return ok(data);
        });
        // gift popularity of uid (the signed-in user when 0): who gave uid the most gold in gifts
        // this week (type 0) or in all (type 1); mine is the asker's own row
        route("meet/popularity-rank", c -> {
            User user = Store.byUid(c.num("uid") > 0 ? c.num("uid") : c.user == null ? 0 : c.user.uid);
            if (user == null) {
                return fail(1, "用户不存在");
            }
            long since = c.num("type") == 0 ? System.currentTimeMillis() - 7 * 86400000L : 0;
            List<Integer> uids = new ArrayList<>();
            java.util.Map<Integer, Integer> gold = giftTotals(user.uid, "to_uid", "uid", "gold", since, uids);
            JSONArray list = new JSONArray();
            for (int uid : uids) {
                list.add(rankRow(uids.indexOf(uid) + 1, Store.byUid(uid), gold.get(uid)));
            }
            JSONObject data = obj("list", list);
            data.put("mine", c.user == null ? null : rankRow(uids.indexOf(c.user.uid) + 1, c.user, gold.getOrDefault(c.user.uid, 0)));
            return ok(data);
        });
        // the signed-in user's gifts: from whom received (type 0) or to whom sent (type 1), and how many
        route("meet/gift-list", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            boolean sent = c.num("type") == 1;
            List<Integer> uids = new ArrayList<>();
            java.util.Map<Integer, Integer> count = giftTotals(c.user.uid, sent ? "uid" : "to_uid", sent ? "to_uid" : "uid", "num", 0, uids);
            JSONArray list = new JSONArray();
            for (int uid : uids) {
                list.add(rankRow(uids.indexOf(uid) + 1, Store.byUid(uid), count.get(uid)));
            }
            return ok(obj("list", list));
        });
        // the dating nickname
        route("meet/name-info", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            String name = Store.datingNames.get(c.user.uid);
            JSONObject data = obj("need_change", name == null ? 1 : 0);
            data.put("nickname", name == null ? c.user.username : name);
            JSONArray list = new JSONArray();
            for (String suggestion : Store.datingNameSuggestions) {
                if (!Store.datingNames.containsValue(suggestion)) {
                    list.add(suggestion);
                }
            }
            data.put("list", list);
            return ok(data);
        });
        route("meet/update-nickname", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            String name = c.str("nickname").trim();
            if (name.length() < 2 || name.length() > 12) {
                return fail(1, "昵称需2-12个字");
            }
            for (java.util.Map.Entry<Integer, String> entry : Store.datingNames.entrySet()) {
                if (entry.getValue().equals(name) && entry.getKey() != c.user.uid) {
                    return fail(1, "该昵称已被使用");
                }
            }
            Store.datingNames.put(c.user.uid, name);
            return reply(0, "修改成功", null);
        });
    }

    /** The pool entry of uid, or null. */
    static JSONObject member(int uid) {
        for (JSONObject member : Store.meets) {
            if (member.getIntValue("uid") == uid) {
                return member;
            }
        }
        return null;
    }

    static String name(User user) {
        String name = Store.datingNames.get(user.uid);
        return name == null ? user.username : name;
    }

    /** Days of a month, quarter and year card. */
    static final int[] VIP_DAYS = {30, 90, 365};

    /** Whether uid is a dating VIP now; VIP orders paid since the last look extend the term first. */
    static boolean isVip(int uid) {
        for (JSONObject order : Store.orders) {
            if ("vip".equals(order.getString("kind")) && order.getIntValue("uid") == uid
                    && order.getBooleanValue("paid") && !order.getBooleanValue("granted")) {
                Long was = Store.datingVip.get(uid);
                long from = was == null ? System.currentTimeMillis() : Math.max(was, System.currentTimeMillis());
                Store.datingVip.put(uid, from + order.getIntValue("count") * 86400000L);
                order.put("granted", true);
            }
        }
        Long until = Store.datingVip.get(uid);
        return until != null && until > System.currentTimeMillis();
    }

    static String age(User user) {
        try {
            LocalDate birthday = LocalDate.parse(user.birthday);
            return (java.time.Period.between(birthday, LocalDate.now()).getYears()) + "岁";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The pool, newest update first; gender (when sent) 1 men, 2 women; last_updated_at is the
     * cursor (0 from the start).
     */
    private static JSONObject recommended(Call c) {
        List<JSONObject> pool = new ArrayList<>(Store.meets);
        pool.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("updated_at")).reversed());
        long cursor = c.params.getLongValue("last_updated_at");
        boolean byGender = c.params.containsKey("gender");
        JSONArray rows = new JSONArray();
        for (JSONObject member : pool) {
            User user = Store.byUid(member.getIntValue("uid"));
            if (user == null || (c.user != null && user.uid == c.user.uid)
                    || (byGender && user.gender != c.num("gender"))
                    || (cursor > 0 && member.getLongValue("updated_at") >= cursor)) {
                continue;
            }
            JSONObject row = obj("avatar", user.avatar);
            row.put("nickname", name(user));
            row.put("sign", user.sign);
            row.put("user_id", user.uid);
            row.put("updated_at", member.getLongValue("updated_at"));
            rows.add(row);
            if (rows.size() == PAGE_SIZE) {
                break;
            }
        }
        return ok(rows);
    }

    /** 3 ask for the location, 1 asks a user outside the pool to fill in the dating profile. */
    private static JSONObject notice(Call c) {
        JSONObject data = obj("number", 0);
        data.put("txt", "");
        if (c.str("longitude").isEmpty() || c.str("latitude").isEmpty()) {
            data.put("number", 3);
            data.put("txt", "开启定位，看看附近有谁在交友");
        } else if (c.user != null && member(c.user.uid) == null) {
            data.put("number", 1);
            data.put("txt", "完善交友资料，让更多人认识你");
        } else if (c.user != null) {
            JSONObject member = member(c.user.uid);
            member.put("longitude", c.str("longitude"));
            member.put("latitude", c.str("latitude"));
        }
        return ok(data);
    }

    private static int greetsToday(int from, int to) {
        long dayStart = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        int n = 0;
        for (JSONObject greet : Store.greets) {
            if (greet.getIntValue("from") == from && greet.getLongValue("time") >= dayStart
                    && (to == 0 || greet.getIntValue("to") == to)) {
                n++;
            }
        }
        return n;
    }

    /** Checks that the signed-in user may greet uid today; null when they may. */
    private static JSONObject refuse(Call c, int uid) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        if (uid == c.user.uid) {
            return fail(1, "不能和自己打招呼");
        }
        if (Store.byUid(uid) == null) {
            return fail(1, "用户不存在");
        }
        if (greetsToday(c.user.uid, 0) >= (isVip(c.user.uid) ? DAY_GREETS : FREE_GREETS)) {
            return reply(1560, "今天打招呼的次数已用完", null);
        }
        if (greetsToday(c.user.uid, uid) >= DAY_GREETS_ONE) {
            return reply(1561, "今天已经和Ta打过招呼了", null);
        }
        return null;
    }

    private static JSONObject greetTexts(Call c) {
        JSONObject refused = refuse(c, c.num("uid"));
        return refused != null ? refused : ok(new JSONArray(new ArrayList<>(Store.greetTexts)));
    }

    private static JSONObject greet(Call c) {
        int uid = c.num("uid");
        JSONObject refused = refuse(c, uid);
        if (refused != null) {
            return refused;
        }
        JSONObject text = null;
        for (JSONObject t : Store.greetTexts) {
            if (t.getIntValue("id") == c.num("notifytext_id")) {
                text = t;
            }
        }
        if (text == null) {
            return fail(1, "请选择招呼语");
        }
        JSONObject greet = obj("from", c.user.uid);
        greet.put("to", uid);
        greet.put("text", text.getString("text"));
        greet.put("time", System.currentTimeMillis());
        Store.greets.add(greet);
        User to = Store.byUid(uid);
        JSONObject data = obj("uid", uid);
        data.put("message", text.getString("text"));
        data.put("nickname", name(to));
        data.put("avatar", to.avatar);
        data.put("say_hi_alert", !isVip(c.user.uid) && greetsToday(c.user.uid, 0) >= FREE_GREETS
                ? "今天的免费招呼已用完，开通交友会员每天可打招呼" + DAY_GREETS + "次" : "");
        return ok(data);
    }

    private static JSONObject meetCards(Call c) {
        JSONObject data = obj("avatar_url", Store.defaultAvatar);
        JSONArray list = new JSONArray();
        for (JSONObject member : Store.meets) {
            User user = Store.byUid(member.getIntValue("uid"));
            if (user == null || (c.user != null && (user.uid == c.user.uid || findLike(c.user.uid, user.uid) != null))) {
                continue;
            }
            JSONObject card = obj("user_id", user.uid);
            card.put("user_name", name(user));
            card.put("user_avatar", user.avatar);
            card.put("age", age(user));
            card.put("distance", "");
            card.put("height", member.getIntValue("height") > 0 ? member.getIntValue("height") + "cm" : "");
            card.put("user_avatar_type", 0);
            card.put("constellation", "");
            int liked = 0;
            for (JSONObject like : Store.meetLikes) {
                if (like.getIntValue("to") == user.uid) {
                    liked++;
                }
            }
            card.put("like_times_total", "" + liked);
            list.add(card);
        }
        data.put("list", list);
        return ok(data);
    }

    static JSONObject findLike(int from, int to) {
        for (JSONObject like : Store.meetLikes) {
            if (like.getIntValue("from") == from && like.getIntValue("to") == to) {
                return like;
            }
        }
        return null;
    }

    /** Type 0 who likes uid, 1 whom uid likes, 2 both; newest like first. */
    static List<Integer> likeUids(int uid, int type) {
        List<Integer> uids = new ArrayList<>();
        for (int i = Store.meetLikes.size() - 1; i >= 0; i--) {
            JSONObject like = Store.meetLikes.get(i);
            int from = like.getIntValue("from");
            int to = like.getIntValue("to");
            if (type == 0 && to == uid) {
                uids.add(from);
            } else if (type == 1 && from == uid) {
                uids.add(to);
            } else if (type == 2 && from == uid && findLike(to, uid) != null) {
                uids.add(to);
            }
        }
        return uids;
    }

    private static JSONArray likeRows(List<Integer> uids, int uid, int type, int page) {
        JSONArray rows = new JSONArray();
        int start = (Math.max(page, 1) - 1) * PAGE_SIZE;
        for (int i = start; i < uids.size() && i < start + PAGE_SIZE; i++) {
            User user = Store.byUid(uids.get(i));
            JSONObject like = type == 1 || type == 2 ? findLike(uid, user.uid) : findLike(user.uid, uid);
            JSONObject row = obj("avatar", user.avatar);
            row.put("nickname", name(user));
            row.put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(like.getLongValue("time"))));
            row.put("user_id", user.uid);
            rows.add(row);
        }
        return rows;
    }

    private static JSONObject likeList(Call c) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        List<Integer> uids = likeUids(c.user.uid, c.num("type"));
        JSONArray rows = new JSONArray();
        int start = (Math.max(c.num("page"), 1) - 1) * PAGE_SIZE;
        for (int i = start; i < uids.size() && i < start + PAGE_SIZE; i++) {
            User user = Store.byUid(uids.get(i));
            JSONObject member = member(user.uid);
            JSONObject row = obj("avatar", user.avatar);
            row.put("user_name", name(user));
            row.put("distance", "");
            row.put("age", age(user));
            row.put("height", member != null && member.getIntValue("height") > 0 ? member.getIntValue("height") + "cm" : "");
            row.put("tags", "");
            row.put("is_vip", isVip(user.uid) ? 1 : 0);
            row.put("user_id", user.uid);
            rows.add(row);
        }
        return ok(rows);
    }

    static String yuan(int fen) {
        return new java.math.BigDecimal(fen).movePointLeft(2).setScale(2).toPlainString();
    }

    /**
     * Sums field of the gifts sent since (ms) whose key is uid, by the user in other; uids gets
     * those users, the highest sum first.
     */
    static java.util.Map<Integer, Integer> giftTotals(int uid, String key, String other, String field, long since, List<Integer> uids) {
        java.util.Map<Integer, Integer> totals = new java.util.HashMap<>();
        for (JSONObject send : Store.giftSends) {
            if (send.getIntValue(key) == uid && send.getLongValue("time") >= since && Store.byUid(send.getIntValue(other)) != null) {
                totals.merge(send.getIntValue(other), send.getIntValue(field), Integer::sum);
            }
        }
        uids.addAll(totals.keySet());
        uids.sort(Comparator.comparing((Integer u) -> -totals.get(u)).thenComparing(u -> u));
        return totals;
    }

    static final String POPULARITY_PAGE_PATH = "wap/popularity";
    static final String GIFT_PAGE_PATH = "wap/gift-list";

    /** The popularity page of form "uid": who gave the user gifts, the most gold first. */
    static String popularityPage(java.util.Map<String, String> form) {
        int uid;
        try {
            uid = Integer.parseInt(form.getOrDefault("uid", "").trim());
        } catch (NumberFormatException e) {
            uid = 0;
        }
        User user = Store.byUid(uid);
        if (user == null) {
            return "<html><body><p class=\"error\">用户不存在</p></body></html>";
        }
        List<Integer> uids = new ArrayList<>();
        java.util.Map<Integer, Integer> gold = giftTotals(uid, "to_uid", "uid", "gold", 0, uids);
        StringBuilder html = new StringBuilder("<html><head><title>人气榜</title></head><body><h1>")
                .append(escape(name(user))).append("的人气榜</h1><ol>");
        for (int sender : uids) {
            html.append("<li>").append(escape(name(Store.byUid(sender)))).append(" ").append(gold.get(sender)).append("金币</li>");
        }
        return html.append(uids.isEmpty() ? "</ol><p>还没有人送过礼物</p>" : "</ol>").append("</body></html>").toString();
    }

    /** The gifts given to the author (author_id) of a thread (from_type 1) or pai (2) target_id, newest first. */
    static String giftPage(java.util.Map<String, String> form) {
        StringBuilder html = new StringBuilder("<html><head><title>礼物列表</title></head><body><ul>");
        int n = 0;
        for (int i = Store.giftSends.size() - 1; i >= 0; i--) {
            JSONObject send = Store.giftSends.get(i);
            User sender = Store.byUid(send.getIntValue("uid"));
            if (sender == null || !String.valueOf(send.getIntValue("target_id")).equals(form.get("target_id"))
                    || !String.valueOf(send.getIntValue("to_uid")).equals(form.get("author_id"))
                    || !String.valueOf(send.getIntValue("type")).equals(form.get("from_type"))) {
                continue;
            }
            String gift = "";
            for (JSONObject g : Store.gifts) {
                gift = g.getIntValue("gid") == send.getIntValue("gid") ? g.getString("name") : gift;
            }
            html.append("<li>").append(escape(name(sender))).append(" 送出 ").append(escape(gift)).append("×")
                    .append(send.getIntValue("num")).append("</li>");
            n++;
        }
        return html.append(n == 0 ? "</ul><p>还没有人送过礼物</p>" : "</ul>").append("</body></html>").toString();
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A UserSend row: rank ("-" when unranked), avatar, username, user_id, num. */
    static JSONObject rankRow(int rank, User user, int num) {
        JSONObject row = obj("rank", rank > 0 ? "" + rank : "-");
        row.put("avatar", user.avatar);
        row.put("username", name(user));
        row.put("user_id", "" + user.uid);
        row.put("num", "" + num);
        return row;
    }
}
