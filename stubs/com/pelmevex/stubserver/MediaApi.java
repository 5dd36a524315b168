/*
 * Stands in for the coupon endpoints of the app's API server (a user's coupons, deleting them and
 * the used or expired ones, a coupon's page), the site's activities page and the site's picture files.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stubserver.ApiServer.Call;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.pelmevex.stubserver.AccountApi.obj;
import static com.pelmevex.stubserver.ApiServer.fail;
import static com.pelmevex.stubserver.ApiServer.ok;
import static com.pelmevex.stubserver.ApiServer.reply;
import static com.pelmevex.stubserver.ApiServer.route;

class MediaApi {

    static final int PAGE_SIZE = 10;
    /** Pictures the site holds (Store.files) are fetched from here + their name. */
    static final String FILES_PATH = "files/";
    /** The H5 page of one coupon (CouponDesActivity), for the user of the login cookies. */
    static final String COUPON_PAGE_PATH = "wap/coupon";
    /** The H5 page of the site's activities (HomeActivityActivity). */
    static final String ACTIVITY_PAGE_PATH = "wap/activity";
    /** A coupon that ends within this time is "expiring" (filter 1). */
    static final long SOON = 3 * 86400000L;

    static void register() {
        // the usable coupons: type 0 every kind; filter_type 0 all, 1 expiring soon
        route("coupon/list", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            List<JSONObject> usable = coupons(c, true);
            List<JSONObject> shown = new ArrayList<>();
            for (JSONObject coupon : usable) {
                if (c.num("filter_type") != 1 || coupon.getLongValue("expire") - System.currentTimeMillis() < SOON) {
                    shown.add(coupon);
                }
            }
            JSONObject data = obj("list", page(shown, c.num("page")));
            JSONArray order = new JSONArray();
            order.add(filter(0, "全部"));
            order.add(filter(1, "即将过期"));
            data.put("order", order);
            data.put("total", usable.size());
            return ok(data);
        });
        route("coupon/delete", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            List<JSONObject> picked = new ArrayList<>();
            for (String id : c.str("ids").split(",")) {
                JSONObject coupon = coupon(c, id.trim());
                if (coupon == null) {
                    return fail(1, id.trim().isEmpty() ? "请选择优惠券" : "优惠券不存在");
                }
                picked.add(coupon);
            }
            for (JSONObject coupon : picked) {
                coupon.put("deleted", true);
            }
            return reply(0, "删除成功", "");
        });
        // used (status 1) and expired (2) coupons
        route("coupon/history", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            return ok(page(coupons(c, false), c.num("page")));
        });
    }

    private static JSONObject filter(int type, String name) {
        JSONObject filter = obj("type", type);
        filter.put("name", name);
        return filter;
    }

    private static JSONObject coupon(Call c, String id) {
        for (JSONObject coupon : Store.coupons) {
            if (String.valueOf(coupon.getIntValue("id")).equals(id) && coupon.getIntValue("uid") == c.user.uid
                    && !coupon.getBooleanValue("deleted")) {
                return coupon;
            }
        }
        return null;
    }

    /** The user's coupons of the asked type, usable ones or the others, soonest ending first. */
    private static List<JSONObject> coupons(Call c, boolean usable) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject coupon : Store.coupons) {
            boolean expired = coupon.getLongValue("expire") < System.currentTimeMillis();
            if (coupon.getIntValue("uid") == c.user.uid && !coupon.getBooleanValue("deleted")
                    && (c.num("type") == 0 || coupon.getIntValue("type") == c.num("type"))
                    && usable == (!expired && !coupon.getBooleanValue("used"))) {
                list.add(coupon);
            }
        }
        list.sort((a, b) -> Long.compare(a.getLongValue("expire"), b.getLongValue("expire")));
        return list;
    }

    /** The CouponBean rows of one page. */
    private static JSONArray page(List<JSONObject> list, int page) {
        JSONArray rows = new JSONArray();
        int start = (Math.max(page, 1) - 1) * PAGE_SIZE;
        for (int i = start; i < list.size() && i < start + PAGE_SIZE; i++) {
            JSONObject coupon = list.get(i);
            boolean expired = coupon.getLongValue("expire") < System.currentTimeMillis();
            JSONObject row = obj("id", coupon.getIntValue("id"));
            row.put("name", coupon.getString("name"));
            row.put("cash", coupon.getString("cash"));
            row.put("remark", coupon.getString("remark"));
            row.put("expire_text", new SimpleDateFormat("yyyy-MM-dd").format(new Date(coupon.getLongValue("expire"))) + "到期");
            row.put("status", coupon.getBooleanValue("used") ? 1 : expired ? 2 : 0);
            rows.add(row);
        }
        return rows;
    }

    /** A picture of Store.files, or an empty body. */
    static byte[] file(String path) {
        byte[] bytes = Store.files.get(path.substring(FILES_PATH.length()));
        return bytes == null ? new byte[0] : bytes;
    }

    /** The coupon of form "id" as a page, if it is the cookie user's. */
    static byte[] couponPage(java.util.Map<String, String> form, String cookie) {
        java.util.Map<String, String> cookies = new java.util.HashMap<>();
        for (String part : (cookie == null ? "" : cookie).split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        Store.User user = Store.byToken(cookies.get("uid"), cookies.get("token"));
        JSONObject coupon = null;
        for (JSONObject c : Store.coupons) {
            if (user != null && String.valueOf(c.getIntValue("id")).equals(form.get("id")) && c.getIntValue("uid") == user.uid
                    && !c.getBooleanValue("deleted")) {
                coupon = c;
            }
        }
        String body = coupon == null ? "<p>优惠券不存在</p>"
                : "<h1>" + escape(coupon.getString("name")) + "</h1><p class=\"cash\">¥" + escape(coupon.getString("cash"))
                + "</p><p>" + escape(coupon.getString("remark")) + "</p><p>"
                + new SimpleDateFormat("yyyy-MM-dd").format(new Date(coupon.getLongValue("expire"))) + "到期</p>";
        return ("<html><body>" + body + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The site's activities, each a link to what it names. */
    static String activityPage() {
        synchronized (Store.class) {
            StringBuilder html = new StringBuilder("<html><head><title>活动</title></head><body><ul>");
            for (JSONObject activity : Store.activities) {
                html.append("<li><a href=\"").append(escape(activity.getString("url"))).append("\">")
                        .append(escape(activity.getString("title"))).append("</a></li>");
            }
            return html.append(Store.activities.isEmpty() ? "</ul><p>暂无活动</p>" : "</ul>").append("</body></html>").toString();
        }
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
