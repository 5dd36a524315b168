/*
 * Stands in for the wallet endpoints of the app's API server: the wallet overview, the pay
 * password, shipping addresses and their regions, orders (recharge, gold, red packets) paid from
 * the balance, cash-out and the records. Alipay and WeChat Pay get their order strings; those
 * payments never complete here.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stubserver.ApiServer.Call;
import com.pelmevex.stubserver.Store.User;

import java.math.BigDecimal;
import java.util.Arrays;

import static com.pelmevex.stubserver.AccountApi.obj;
import static com.pelmevex.stubserver.ApiServer.fail;
import static com.pelmevex.stubserver.ApiServer.ok;
import static com.pelmevex.stubserver.ApiServer.reply;
import static com.pelmevex.stubserver.ApiServer.route;

class WalletApi {

    /** Gold coins a yuan buys. */
    static final int GOLD_RATE = 10;
    private static final String[] KINDS = {"recharge", "gold", "packet", "withdraw", "vip", "info"};
    private static final String[] TITLES = {"充值", "购买金币", "发红包", "提现", "开通交友会员", "发布分类信息"};
    /** Regions: province, then its cities, each city followed by its areas. */
    private static final String[][] REGIONS = {
            {"浙江省", "杭州市:西湖区,上城区", "宁波市:海曙区"},
            {"广东省", "广州市:天河区,越秀区", "深圳市:南山区,福田区"}};

    static void register() {
        route("wallet/shop-load-all", c -> c.user == null ? fail(401, "请先登录") : ok(overview(c.user)));
        // setting the pay password with the code sent to the phone or the e-mail address
        route("wallet/code-check", c -> setPayPassword(c, c.user == null ? "" : c.user.phone, c.str("code")));
        route("wallet/verify-code-check", c -> setPayPassword(c, c.user == null ? "" : c.user.email, c.str("verifyCode")));
        // the user's addresses (the screens ask SHOP_SUMMARY), add, update, delete (two paths), the default
        route("wallet/shop-summary", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            for (JSONObject address : Store.addresses) {
                if (address.getIntValue("uid") == c.user.uid) {
                    list.add(address);
                }
            }
            return ok(list);
        });
        route("wallet/address-add", c -> saveAddress(c, null));
        route("wallet/address-update", c -> saveAddress(c, address(c)));
        route("wallet/address-delete", WalletApi::deleteAddress);
        route("wallet/address-set-default", c -> {
            JSONObject address = address(c);
            if (address == null) {
                return fail(1, "地址不存在");
            }
            for (JSONObject other : Store.addresses) {
                if (other.getIntValue("uid") == c.user.uid) {
                    other.put("is_default", other == address ? 1 : 0);
                }
            }
            return reply(0, "设置成功", null);
        });
        route("wallet/shop-detail-by-aid", WalletApi::deleteAddress);
        // regions for the address picker: provinces, cities of a province (id), areas of a city (id)
        route("wallet/address-list", c -> ok(regions(0)));
        route("wallet/order-detail", c -> ok(regions(c.num("id"))));
        route("wallet/order-cancel", c -> ok(regions(c.num("id"))));
        route("wallet/recharge", c -> {
            int fen = fen(c.str("amount"));
            return fen <= 0 ? fail(1, "请输入正确的金额") : newOrder(c, "recharge", fen, 0);
        });
        route("wallet/gold-exchange", c -> {
            int gold = c.num("gold");
            return gold <= 0 ? fail(1, "请输入正确的数量") : newOrder(c, "gold", Math.max(1, gold * 100 / GOLD_RATE), gold);
        });
        route("wallet/order-by-id", c -> {
            JSONObject order = order(c);
            if (order == null) {
                return fail(1, "订单不存在");
            }
            JSONArray addresses = new JSONArray();
            for (JSONObject address : Store.addresses) {
                if (address.getIntValue("uid") == c.user.uid && address.getIntValue("is_default") == 1) {
                    addresses.add(address);
                }
            }
            JSONObject data = obj("money", yuan(order.getIntValue("fen")));
            data.put("address", addresses);
            return ok(data);
        });
        route("wallet/order-pay", WalletApi::pay);
        // the outcome of an Alipay / WeChat payment as their SDK told the app: 1 paid, 0 not
        route("wallet/pay-result", c -> {
            JSONObject order = order(c);
            if (order == null) {
                return fail(1, "订单不存在");
            }
            if (c.num("result") != 1) {
                return reply(0, "订单未支付", null);
            }
            if (order.getIntValue("provider") == 0) {
                return fail(1, "订单未发起支付");
            }
            if (!order.getBooleanValue("paid")) {
                settle(c.user, order);
            }
            return reply(0, "支付成功", null);
        });
        route("wallet/order-status", c -> {
            JSONObject order = order(c);
            return order == null ? fail(1, "订单不存在") : ok(obj("status", order.getBooleanValue("paid") ? 1 : 0));
        });
        // cash-out to Alipay (type 8) or WeChat (type 4), paid from the balance with the pay password
        route("wallet/shop-home", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONObject data = obj("balance", yuan(c.user.balance));
            data.put("pwd", c.user.payPassword.isEmpty() ? 0 : 1);
            data.put("phone", c.user.phone.isEmpty() ? 0 : 1);
            data.put("tips", "提现将在1-3个工作日内到账");
            data.put("nickname", c.user.third.containsKey("Wechat") ? c.user.thirdNames.getOrDefault("Wechat", "") : "");
            data.put("min", 1);
            data.put("max", "5000");
            data.put("fee", 0);
            data.put("fee_min", 0);
            data.put("fee_max", 0);
            data.put("is_wx", 1);
            data.put("is_ali", 1);
            // the Alipay account of the user's last cash-out to Alipay
            data.put("account", "");
            data.put("ali_nickname", "");
            for (JSONObject order : Store.orders) {
                if (order.getIntValue("uid") == c.user.uid && "withdraw".equals(order.getString("kind")) && order.getIntValue("type") == 8) {
                    data.put("account", order.getString("account"));
                    data.put("ali_nickname", order.getString("name"));
                }
            }
            return ok(data);
        });
        route("wallet/withdraw", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            int fen = fen(c.str("amt"));
            if (!c.user.payPassword.equals(c.str("key")) || c.user.payPassword.isEmpty()) {
                return fail(1, "支付密码错误");
            }
            if (fen < 100 || fen > c.user.balance) {
                return fail(1, "提现金额不正确");
            }
            boolean wechat = c.num("type") == 4;
            if (wechat && !c.user.third.containsKey("Wechat")) {
                return fail(1, "请先绑定微信");
            }
            c.user.balance -= fen;
            JSONObject order = obj("uid", c.user.uid);
            order.put("kind", "withdraw");
            order.put("type", c.num("type"));
            order.put("fen", fen);
            order.put("account", wechat ? c.user.third.get("Wechat") : c.str("account"));
            order.put("name", c.str("name"));
            order.put("paid", true);
            order.put("time", System.currentTimeMillis());
            Store.orders.add(order);
            return reply(0, "提现申请已提交", null);
        });
        // records of the paid orders, newest first: type 0 the balance, 1 the gold; the gifts sent
        // (type 2) and received (3)
        route("wallet/shop-page-by-type", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (c.num("type") == 2 || c.num("type") == 3) {
                return ok(gifts(c));
            }
            JSONArray list = new JSONArray();
            for (int id = Store.orders.size(); id >= 1; id--) {
                JSONObject order = Store.orders.get(id - 1);
                String kind = order.getString("kind");
                boolean gold = kind.equals("gold");
                if (order.getIntValue("uid") != c.user.uid || !order.getBooleanValue("paid")
                        || (c.num("type") == 1 && !gold)) {
                    continue;
                }
                JSONObject record = obj("id", id);
                record.put("title", TITLES[Arrays.asList(KINDS).indexOf(kind)]);
                record.put("amount", c.num("type") == 1 ? "+" + order.getIntValue("count")
                        : (kind.equals("recharge") ? "+" : "-") + yuan(order.getIntValue("fen")));
                record.put("date", date(order));
                record.put("balance", "");
                record.put("tips", "");
                list.add(record);
            }
            int from = Math.min(list.size(), (Math.max(1, c.num("page")) - 1) * 20);
            return ok(new JSONArray(list.subList(from, Math.min(list.size(), from + 20))));
        });
        // tips the user received, newest first: type 1 in cash, 2 in gold
        route("wallet/shop-filtered-page", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            for (int i = Store.rewards.size() - 1; i >= 0; i--) {
                JSONObject tip = Store.rewards.get(i);
                if (tip.getIntValue("to_uid") != c.user.uid || tip.getIntValue("kind") != (c.num("type") == 1 ? 2 : 1)) {
                    continue;
                }
                User from = Store.byUid(tip.getIntValue("uid"));
                JSONObject user = obj("avatar", from.avatar);
                user.put("username", from.username);
                user.put("is_vip", 0);
                JSONObject record = obj("user", user);
                record.put("avatar", from.avatar);
                record.put("username", from.username);
                record.put("vip", 0);
                record.put("date", date(tip));
                record.put("desc", tip.getString("desc"));
                record.put("amount", "+" + (tip.getIntValue("kind") == 2 ? yuan(tip.getIntValue("amount")) : tip.getString("amount")));
                record.put("sourcetype", tip.getIntValue("targettype"));
                record.put("sourceid", tip.getString("targetid"));
                record.put("sourcelink", "");
                list.add(record);
            }
            int from = Math.min(list.size(), (Math.max(1, c.num("page")) - 1) * 20);
            return ok(new JSONArray(list.subList(from, Math.min(list.size(), from + 20))));
        });
        // one balance record (wallet/shop-page-by-type): its id is the order id
        route("wallet/shop-detail", c -> {
            int id = c.num("id");
            JSONObject order = id >= 1 && id <= Store.orders.size() ? Store.orders.get(id - 1) : null;
            if (c.user == null || order == null || order.getIntValue("uid") != c.user.uid || !order.getBooleanValue("paid")) {
                return fail(1, "账单不存在");
            }
            String kind = order.getString("kind");
            String title = TITLES[Arrays.asList(KINDS).indexOf(kind)];
            JSONObject data = obj("type", title);
            data.put("amount", (kind.equals("recharge") ? "+" : "-") + yuan(order.getIntValue("fen")));
            data.put("type2", title);
            data.put("date", date(order));
            data.put("out_trade_no", String.format("%014d", id));
            int provider = order.getIntValue("provider");
            data.put("pay_type", kind.equals("withdraw") ? "提现账户" : provider == 8 ? "支付宝" : provider == 4 ? "微信" : "余额");
            data.put("trade_no", kind.equals("withdraw") ? order.getString("account") : "" + id);
            data.put("account_balance", "");
            data.put("note", kind.equals("gold") ? order.getIntValue("count") + "金币" : order.getString("msg") == null ? "" : order.getString("msg"));
            return ok(data);
        });
        // a red packet is an order of kind packet; its id is the order id
        route("wallet/package-create", c -> {
            int fen = fen(c.str("sum"));
            int num = c.num("num");
            if (num < 1 || fen < num) {
                return fail(1, "红包金额不能低于0.01元");
            }
            JSONObject created = newOrder(c, "packet", fen, num);
            if (created.getIntValue("ret") == 0) {
                Store.orders.get(Store.orders.size() - 1).put("msg", c.str("msg"));
                // what the packet belongs to: source 1 a thread, 2 a pai post, 3 a chat, 4 a group, 5 an ad; source_id its id
                Store.orders.get(Store.orders.size() - 1).put("source", c.num("source"));
                Store.orders.get(Store.orders.size() - 1).put("source_id", c.num("source_id"));
                created.put("data", obj("order_id", Store.orders.size()));
            }
            return created;
        });
        // status 0 can be opened, 2 taken by this user, 3 all taken, 4 not valid (not paid)
        route("wallet/package-detail", c -> {
            JSONObject packet = packet(c);
            if (packet == null) {
                return fail(1, "红包不存在");
            }
            return ok(packetStatus(c, packet));
        });
        // take a share of a red packet (the sum split evenly, the last share takes what is left)
        route("wallet/package-receive", c -> {
            JSONObject packet = packet(c);
            if (packet == null) {
                return fail(1, "红包不存在");
            }
            JSONObject status = packetStatus(c, packet);
            if (status.getIntValue("status") != 0) {
                return reply(1, status.getString("msg"), status);
            }
            java.util.List<JSONObject> taken = receipts(c.num("package_id"));
            int left = packet.getIntValue("fen");
            for (JSONObject receipt : taken) {
                left -= receipt.getIntValue("fen");
            }
            int fen = taken.size() + 1 == packet.getIntValue("count") ? left : packet.getIntValue("fen") / packet.getIntValue("count");
            JSONObject receipt = obj("package_id", c.num("package_id"));
            receipt.put("uid", c.user.uid);
            receipt.put("fen", fen);
            receipt.put("time", System.currentTimeMillis());
            Store.packetReceipts.add(receipt);
            c.user.balance += fen;
            JSONObject data = obj("status", 2);
            data.put("msg", yuan(fen));
            return ok(data);
        });
        // my red packet records: type 1 the shares I took, 2 the packets I sent; newest first
        route("wallet/package-records-by-type", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONArray list = new JSONArray();
            if (c.num("type") == 1) {
                for (int i = Store.packetReceipts.size() - 1; i >= 0; i--) {
                    JSONObject receipt = Store.packetReceipts.get(i);
                    if (receipt.getIntValue("uid") == c.user.uid) {
                        User from = Store.byUid(Store.orders.get(receipt.getIntValue("package_id") - 1).getIntValue("uid"));
                        JSONObject item = obj("avatar", from.avatar);
                        item.put("username", from.username);
                        item.put("amount", "+" + yuan(receipt.getIntValue("fen")));
                        item.put("time", date(receipt));
                        list.add(item);
                    }
                }
            } else {
                for (int id = Store.orders.size(); id >= 1; id--) {
                    JSONObject order = Store.orders.get(id - 1);
                    if (order.getIntValue("uid") == c.user.uid && "packet".equals(order.getString("kind")) && order.getBooleanValue("paid")) {
                        JSONObject item = obj("avatar", c.user.avatar);
                        item.put("username", receipts(id).size() + "/" + order.getIntValue("count") + "个已领取");
                        item.put("amount", "-" + yuan(order.getIntValue("fen")));
                        item.put("time", date(order));
                        list.add(item);
                    }
                }
            }
            int from = Math.min(list.size(), (Math.max(1, c.num("page")) - 1) * 20);
            return ok(obj("list", new JSONArray(list.subList(from, Math.min(list.size(), from + 20)))));
        });
        // who took a packet, in order; the page after the user last_user (uid) shown
        route("wallet/package-records", c -> {
            JSONObject packet = packet(c);
            if (packet == null) {
                return fail(1, "红包不存在");
            }
            JSONArray users = new JSONArray();
            boolean after = c.num("uid") == 0;
            for (JSONObject receipt : receipts(c.num("package_id"))) {
                if (after) {
                    User taker = Store.byUid(receipt.getIntValue("uid"));
                    JSONObject user = obj("user_id", taker.uid);
                    user.put("username", taker.username);
                    user.put("avatar", taker.avatar);
                    user.put("money", yuan(receipt.getIntValue("fen")));
                    user.put("time", date(receipt));
                    users.add(user);
                }
                after |= receipt.getIntValue("uid") == c.num("uid");
            }
            JSONObject data = obj("users", users);
            data.put("bottom", receipts(c.num("package_id")).size() + "/" + packet.getIntValue("count") + "个红包，共"
                    + yuan(packet.getIntValue("fen")) + "元");
            return ok(data);
        });
    }

    private static JSONArray gifts(Call c) {
        boolean sent = c.num("type") == 2;
        JSONArray list = new JSONArray();
        for (int i = Store.giftSends.size() - 1; i >= 0; i--) {
            JSONObject send = Store.giftSends.get(i);
            if (send.getIntValue(sent ? "uid" : "to_uid") != c.user.uid) {
                continue;
            }
            String name = "";
            for (JSONObject gift : Store.gifts) {
                name = gift.getIntValue("gid") == send.getIntValue("gid") ? gift.getString("name") : name;
            }
            User other = Store.byUid(send.getIntValue(sent ? "to_uid" : "uid"));
            JSONObject record = obj("title", (sent ? "送给" : "来自") + other.username + " " + name + "×" + send.getIntValue("num"));
            record.put("amount", (sent ? "-" : "+") + send.getIntValue("gold") + "金币");
            record.put("date", date(send));
            list.add(record);
        }
        int from = Math.min(list.size(), (Math.max(1, c.num("page")) - 1) * 20);
        return new JSONArray(list.subList(from, Math.min(list.size(), from + 20)));
    }

    private static java.util.List<JSONObject> receipts(int packageId) {
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (JSONObject receipt : Store.packetReceipts) {
            if (receipt.getIntValue("package_id") == packageId) {
                list.add(receipt);
            }
        }
        return list;
    }

    private static JSONObject packetStatus(Call c, JSONObject packet) {
        java.util.List<JSONObject> taken = receipts(c.num("package_id"));
        int status = packet.getBooleanValue("paid") ? 0 : 4;
        for (JSONObject receipt : taken) {
            status = status == 0 && receipt.getIntValue("uid") == c.user.uid ? 2 : status;
        }
        if (status == 0 && packet.getIntValue("uid") == c.user.uid) {
            status = 5;
        }
        if (status == 0 && taken.size() >= packet.getIntValue("count")) {
            status = 3;
        }
        JSONObject data = obj("status", status);
        data.put("msg", new String[]{"", "", "已领取", "手慢了，红包派完了", "红包未支付", "不能领取自己发的红包"}[status]);
        return data;
    }

    private static JSONObject overview(User user) {
        JSONObject data = new JSONObject(true);
        data.put("tips", user.payPassword.isEmpty() ? "您还未设置支付密码，去设置" : "");
        data.put("tips_type", 2);
        data.put("pay", 1);
        data.put("cash", 1);
        data.put("charge", 1);
        data.put("buy_gold", 1);
        data.put("gold_name", "金币");
        data.put("gold", String.valueOf(user.gold));
        data.put("balance", yuan(user.balance));
        data.put("gold_store_name", "");
        data.put("show_store_entry", Store.mallGoods.isEmpty() ? 0 : 1);
        data.put("record", ApiServer.base() + RECORD_PAGE_PATH);
        data.put("buy_gold_str", "1元=" + GOLD_RATE + "金币");
        data.put("buy_gold_cash", String.valueOf(GOLD_RATE));
        data.put("gift", 1);
        return data;
    }

    /** The consumption records (the overview's record): what the cookie user paid for, newest first. */
    static final String RECORD_PAGE_PATH = "wap/consume";

    static String recordPage(String cookie) {
        synchronized (Store.class) {
            User user = ProfileApi.cookieUser(cookie);
            if (user == null) {
                return ProfileApi.page("消费明细", "请先登录");
            }
            StringBuilder body = new StringBuilder();
            for (int id = Store.orders.size(); id >= 1; id--) {
                JSONObject order = Store.orders.get(id - 1);
                String kind = order.getString("kind");
                if (order.getIntValue("uid") == user.uid && order.getBooleanValue("paid") && !kind.equals("recharge") && !kind.equals("withdraw")) {
                    body.append("<p>").append(TITLES[Arrays.asList(KINDS).indexOf(kind)]).append(" -").append(yuan(order.getIntValue("fen")))
                            .append(" ").append(date(order)).append("</p>");
                }
            }
            return ProfileApi.page("消费明细", body.length() == 0 ? "还没有消费记录" : body.toString());
        }
    }

    private static JSONObject setPayPassword(Call c, String to, String code) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        Store.Code sent = Store.codes.get(to);
        if (sent == null || !sent.code.equals(code.trim())) {
            return fail(1, "验证码错误");
        }
        if (c.str("key").isEmpty()) {
            return fail(1, "请填写密码");
        }
        c.user.payPassword = c.str("key");
        Store.codes.remove(to);
        return reply(0, "设置成功", null);
    }

    private static JSONObject address(Call c) {
        for (JSONObject address : Store.addresses) {
            if (c.user != null && address.getIntValue("aid") == c.num("aid") && address.getIntValue("uid") == c.user.uid) {
                return address;
            }
        }
        return null;
    }

    private static JSONObject saveAddress(Call c, JSONObject address) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        if (c.str("name").trim().isEmpty() || c.str("mobile").trim().isEmpty() || c.str("area").isEmpty()) {
            return fail(1, "请填写完整的收货信息");
        }
        if (address == null) {
            if (c.params.containsKey("aid")) {
                return fail(1, "地址不存在");
            }
            int aid = Store.addresses.isEmpty() ? 1 : Store.addresses.get(Store.addresses.size() - 1).getIntValue("aid") + 1;
            address = obj("aid", aid);
            address.put("uid", c.user.uid);
            Store.addresses.add(address);
        }
        for (String key : new String[]{"name", "mobile", "province", "city", "area", "detail"}) {
            address.put(key, c.str(key));
        }
        boolean first = true;
        for (JSONObject other : Store.addresses) {
            if (other != address && other.getIntValue("uid") == c.user.uid) {
                first = false;
                if (c.num("is_default") == 1) {
                    other.put("is_default", 0);
                }
            }
        }
        address.put("is_default", first ? 1 : c.num("is_default"));
        return reply(0, "保存成功", address);
    }

    private static JSONObject deleteAddress(Call c) {
        JSONObject address = address(c);
        if (address == null) {
            return fail(1, "地址不存在");
        }
        Store.addresses.remove(address);
        return reply(0, "删除成功", null);
    }

    /** Region ids: province p is p * 100, its city k is p * 100 + k, the city's areas have no children. */
    private static JSONArray regions(int id) {
        JSONArray list = new JSONArray();
        for (int p = 1; p <= REGIONS.length; p++) {
            String[] province = REGIONS[p - 1];
            if (id == 0) {
                list.add(region(p * 100, province[0]));
            }
            for (int k = 1; k < province.length; k++) {
                String[] city = province[k].split(":");
                if (id == p * 100) {
                    list.add(region(p * 100 + k, city[0]));
                } else if (id == p * 100 + k) {
                    String[] areas = city[1].split(",");
                    for (int a = 0; a < areas.length; a++) {
                        list.add(region((p * 100 + k) * 100 + a + 1, areas[a]));
                    }
                }
            }
        }
        return list;
    }

    private static JSONObject region(int id, String name) {
        JSONObject region = obj("id", id);
        region.put("name", name);
        return region;
    }

    private static JSONObject newOrder(Call c, String kind, int fen, int count) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        JSONObject order = obj("uid", c.user.uid);
        order.put("kind", kind);
        order.put("fen", fen);
        order.put("count", count);
        order.put("paid", false);
        order.put("time", System.currentTimeMillis());
        Store.orders.add(order);
        return ok(Store.orders.size());
    }

    private static JSONObject order(Call c) {
        int id = c.num("order_id");
        JSONObject order = id >= 1 && id <= Store.orders.size() ? Store.orders.get(id - 1) : null;
        return c.user == null || order == null || order.getIntValue("uid") != c.user.uid ? null : order;
    }

    private static JSONObject packet(Call c) {
        int id = c.num("package_id");
        JSONObject packet = id >= 1 && id <= Store.orders.size() ? Store.orders.get(id - 1) : null;
        return c.user == null || packet == null || !"packet".equals(packet.getString("kind")) ? null : packet;
    }

    /** pay_type 2: from the balance with the pay password; 4 WeChat, 8 Alipay: the order to pay there. */
    private static JSONObject pay(Call c) {
        JSONObject order = order(c);
        if (order == null) {
            return fail(1, "订单不存在");
        }
        if (order.getBooleanValue("paid")) {
            return fail(1, "订单已支付");
        }
        int fen = order.getIntValue("fen");
        int type = c.num("pay_type");
        if (type == 4 || type == 8) {
            order.put("provider", type);
        }
        if (type == 4) {
            // A real WeChat Pay app request also carries partnerid, noncestr, timestamp, package
            // and a sign, with a prepayid issued by WeChat's unified order. This stub sends only
            // an empty appid and a prepayid it makes from the order id.
            JSONObject wx = obj("appid", "");
            wx.put("prepayid", "wx" + c.num("order_id"));
            return ok(obj("wx", wx));
        }
        if (type == 8) {
            // A real Alipay app order string is signed and carries app_id, method, biz_content and
            // sign. This stub sends only the order id and the amount, unsigned.
            return ok(obj("ali", "out_trade_no=" + c.num("order_id") + "&total_amount=" + yuan(fen)));
        }
        if (type != 2 || order.getString("kind").equals("recharge")) {
            return fail(1, "不支持该支付方式");
        }
        if (c.user.payPassword.isEmpty()) {
            return fail(1, "请先设置支付密码");
        }
        if (!c.user.payPassword.equals(c.str("password"))) {
            return fail(1, "支付密码错误");
        }
        if (c.user.balance < fen) {
            return fail(1, "余额不足");
        }
        c.user.balance -= fen;
        settle(c.user, order);
        return reply(0, "支付成功", obj("ali", ""));
    }

    /** A paid order gives what it bought: a recharge the balance, gold the coins, a classified its publishing. */
    private static void settle(User user, JSONObject order) {
        order.put("paid", true);
        if (order.getString("kind").equals("recharge")) {
            user.balance += order.getIntValue("fen");
        } else if (order.getString("kind").equals("gold")) {
            user.gold += order.getIntValue("count");
        } else if (order.getString("kind").equals("info")) {
            ClassifyApi.paid(order);
        }
    }

    private static String date(JSONObject order) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(order.getLongValue("time")));
    }

    private static int fen(String yuan) {
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String yuan(int fen) {
        return new BigDecimal(fen).movePointLeft(2).setScale(2).toPlainString();
    }
}
