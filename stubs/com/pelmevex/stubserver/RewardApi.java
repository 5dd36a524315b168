/*
 * Stands in for the reward endpoints of the app's API server: the gift list, sending a gift paid in
 * gold coins, tipping an author in gold or cash from the wallet, and a target's tip ranking.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stubserver.ApiServer.Call;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.pelmevex.stubserver.ApiServer.fail;
import static com.pelmevex.stubserver.ApiServer.ok;
import static com.pelmevex.stubserver.ApiServer.reply;
import static com.pelmevex.stubserver.ApiServer.route;

class RewardApi {

    /** ret of a payment the gold coins don't cover (GiftDialog then offers to buy some). */
    static final int GOLD_LOW = 815;

    static void register() {
        // the gifts on sale (type 1: the VIP tab's) and my gold coins
        route("reward/reward-list", c -> {
            JSONArray gifts = new JSONArray();
            for (JSONObject gift : Store.gifts) {
                if ((gift.getIntValue("vip") == 1) == (c.num("type") == 1)) {
                    gifts.add(gift);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("gifts", gifts);
            data.put("gold", String.valueOf(c.user == null ? 0 : c.user.gold));
            return ok(data);
        });
        // the gift dialog asks whether VIP gifts are on and the user is a VIP: they are off here
        route("common/user-info", c -> {
            Store.User user = Store.byUid(c.num("user_id"));
            if (user == null) {
                return fail(1, "用户不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("declaration", user.sign);
            data.put("admin_need_vip", 0);
            data.put("is_meet_vip", 0);
            return ok(data);
        });
        // a gift of num to to_uid (type 4 a profile, 1 a thread, 2 a pai), paid in gold coins
        route("reward/reward-user", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONObject gift = null;
            for (JSONObject g : Store.gifts) {
                if (g.getIntValue("gid") == c.num("gid")) {
                    gift = g;
                }
            }
            if (gift == null || c.num("num") < 1) {
                return fail(1, "请选择礼物");
            }
            if (Store.byUid(c.num("to_uid")) == null) {
                return fail(1, "用户不存在");
            }
            if (c.num("to_uid") == c.user.uid) {
                return fail(1, "不能给自己送礼哦~");
            }
            int cost = gift.getIntValue("gold") * c.num("num");
            if (c.user.gold < cost) {
                return fail(GOLD_LOW, "金币不足");
            }
            c.user.gold -= cost;
            JSONObject send = new JSONObject(true);
            send.put("id", Store.giftSends.size() + 1);
            send.put("uid", c.user.uid);
            send.put("to_uid", c.num("to_uid"));
            send.put("gid", gift.getIntValue("gid"));
            send.put("num", c.num("num"));
            send.put("gold", cost);
            send.put("type", c.num("type"));
            send.put("target_id", c.num("target_id"));
            send.put("time", System.currentTimeMillis());
            Store.giftSends.add(send);
            JSONObject data = new JSONObject(true);
            data.put("is_pay", 1);
            data.put("order_id", String.valueOf(send.getIntValue("id")));
            return reply(0, "赠送成功", data);
        });
        // a tip to touid for a thread (targettype 1) or pai (2): rewardtype 1 in gold coins, 2 in yuan from the balance
        route("reward/send-reward", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            Store.User to = Store.byUid(c.num("touid"));
            if (to == null) {
                return fail(1, "用户不存在");
            }
            if (to.uid == c.user.uid) {
                return fail(1, "不能给自己打赏哦");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(c.str("gold").trim());
            } catch (NumberFormatException e) {
                amount = BigDecimal.ZERO;
            }
            int kind = c.num("rewardtype") == 2 ? 2 : 1;
            int units = kind == 1 ? amount.intValue() : amount.movePointRight(2).intValue();
            if (units <= 0) {
                return fail(1, "请输入打赏数额");
            }
            if (kind == 1 ? c.user.gold < units : c.user.balance < units) {
                return fail(kind == 1 ? GOLD_LOW : 1, kind == 1 ? "金币不足" : "余额不足");
            }
            if (kind == 1) {
                c.user.gold -= units;
                to.gold += units;
            } else {
                c.user.balance -= units;
                to.balance += units;
            }
            JSONObject tip = new JSONObject(true);
            tip.put("id", Store.rewards.size() + 1);
            tip.put("uid", c.user.uid);
            tip.put("to_uid", to.uid);
            tip.put("kind", kind);
            tip.put("amount", units);
            tip.put("desc", c.str("desc"));
            tip.put("targetid", c.num("targetid"));
            tip.put("targettype", c.num("targettype"));
            tip.put("time", System.currentTimeMillis());
            Store.rewards.add(tip);
            return reply(0, "打赏成功", null);
        });
        // the tippers of a thread (type 1) or pai (2) by id, the most given first, 20 a page
        route("thread/thread-list-sorted", RewardApi::ranking);
    }

    private static JSONObject ranking(Call c) {
        if (c.num("type") != 1 && c.num("type") != 2) {
            return fail(1, "类型不正确");
        }
        Map<Integer, Integer> sums = new LinkedHashMap<>();
        for (JSONObject tip : Store.rewards) {
            if (tip.getIntValue("targettype") == c.num("type") && tip.getIntValue("targetid") == c.num("id")) {
                int units = tip.getIntValue("kind") == 1 ? tip.getIntValue("amount") : tip.getIntValue("amount") / 100;
                sums.merge(tip.getIntValue("uid"), units, Integer::sum);
            }
        }
        // gifts to the thread or pai count at their price in gold coins
        for (JSONObject send : Store.giftSends) {
            if (send.getIntValue("type") == c.num("type") && send.getIntValue("target_id") == c.num("id")) {
                sums.merge(send.getIntValue("uid"), send.getIntValue("gold"), Integer::sum);
            }
        }
        List<Map.Entry<Integer, Integer>> order = new ArrayList<>(sums.entrySet());
        order.sort((a, b) -> b.getValue() - a.getValue());
        JSONArray list = new JSONArray();
        for (int i = (Math.max(1, c.num("page")) - 1) * 20; i < order.size() && list.size() < 20; i++) {
            Store.User user = Store.byUid(order.get(i).getKey());
            JSONObject entry = new JSONObject(true);
            entry.put("uid", user.uid);
            entry.put("username", user.username);
            entry.put("avatar", user.avatar);
            entry.put("amount", String.valueOf(order.get(i).getValue()));
            entry.put("floor", String.valueOf(i + 1));
            entry.put("tags", "");
            entry.put("vip", 0);
            list.add(entry);
        }
        JSONObject data = new JSONObject(true);
        data.put("list", list);
        return ok(data);
    }
}
