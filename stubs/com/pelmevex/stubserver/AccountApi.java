/*
 * Stands in for the account endpoints of the app's API server: SMS codes, register, log in,
 * passwords, phone binding, third-party bindings, profile basics.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.stubserver.ApiServer.Call;
import com.pelmevex.stubserver.Store.Code;
import com.pelmevex.stubserver.Store.User;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

import static com.pelmevex.stubserver.ApiServer.fail;
import static com.pelmevex.stubserver.ApiServer.ok;
import static com.pelmevex.stubserver.ApiServer.reply;
import static com.pelmevex.stubserver.ApiServer.route;

/**
 * Code types as the screens send them: 0 register, 1 SMS login, 4 bind phone, 5 find password.
 */
class AccountApi {

    static final String CAPTCHA_PATH = "user/captcha-image";
    /** The apply page of an auth group (the "direct" of its row), a web form the page posts back. */
    static final String AUTH_APPLY_PATH = "wap/auth-apply";
    private static final Random random = new Random();

    static void register() {
        // the screens ask this path whether the image captcha is on (data.open)
        route("user/logout", c -> ok(obj("open", Store.captchaOpen)));
        route("user/send-phone-code", AccountApi::sendPhoneCode);
        route("user/send-email-code", AccountApi::sendEmailCode);
        route("user/register-by-phone", c -> checkCode(c.str("phone"), c.str("verifyCode")));
        route("user/check-username", c -> Store.byName(c.str("username")) != null
                ? fail(1, "用户名已存在") : reply(0, "用户名可用", null));
        route("user/bind-third-party", AccountApi::registerUser);
        route("user/login", c -> {
            String name = c.str("username");
            User user = Store.byName(name);
            if (user == null) {
                user = name.contains("@") ? Store.byEmail(name) : Store.byPhone(name);
            }
            if (user == null || !user.passwordMd5.equals(ApiServer.md5(c.str("password")))) {
                return fail(2, "账号或密码错误");
            }
            return login(user);
        });
        route("user/login-by-phone-code", c -> {
            if (Store.byPhone(c.str("phone")) == null) {
                return fail(1, "该手机号未注册");
            }
            return sendCode(c, c.str("phone"), 1);
        });
        route("user/verify-phone-code", c -> {
            JSONObject checked = checkCode(c.str("phone"), c.str("code"));
            if (checked.getIntValue("ret") != 0) {
                return checked;
            }
            User user = Store.byPhone(c.str("phone"));
            return user == null ? fail(1, "该手机号未注册") : login(user);
        });
        route("user/login-by-password", c -> resetPassword(c.str("phone"), Store.byPhone(c.str("phone")), c.str("password")));
        route("user/login-by-email", c -> resetPassword(c.str("email"), Store.byEmail(c.str("email")), c.str("password")));
        route("user/refresh-token", c -> c.user == null ? fail(401, "请先登录") : ok(obj("token", c.user.token)));
        route("user/change-phone", AccountApi::changePhone);
        route("user/verify-email", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONObject checked = checkCode(c.str("email"), c.str("verifyCode"));
            if (checked.getIntValue("ret") == 0) {
                c.user.email = c.str("email");
            }
            return checked;
        });
        route("user/check-third-party", c -> {
            User user = Store.byThird(c.str("weiboType"), c.str("openId"));
            return user == null ? fail(1008, "该账号未绑定") : login(user);
        });
        route("user/register-with-third-party", c -> {
            User user = Store.byName(c.str("username"));
            if (user == null || !user.passwordMd5.equals(ApiServer.md5(c.str("password")))) {
                return fail(2, "账号或密码错误");
            }
            user.third.put(c.str("weibotype"), c.str("openid"));
            return login(user);
        });
        route("user/account-info", c -> ok(countries()));
        route("wallet/password-change", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (!c.user.passwordMd5.equals(ApiServer.md5(c.str("old_pwd")))) {
                return fail(1, "原密码错误");
            }
            c.user.passwordMd5 = ApiServer.md5(c.str("new_pwd"));
            return reply(0, "密码修改成功", null);
        });
        // the settings' find-password form: the code (type 3) sent to the phone or e-mail, a new login password
        route("wallet/password-reset", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            String to = Store.codes.containsKey(c.user.phone) ? c.user.phone : c.user.email;
            Code sent = Store.codes.get(to);
            if (sent == null || sent.type != 3 || !sent.code.equals(c.str("sms_code").trim())) {
                return fail(1, "验证码错误");
            }
            if (c.str("pwd").isEmpty()) {
                return fail(1, "请填写密码");
            }
            c.user.passwordMd5 = ApiServer.md5(c.str("pwd"));
            Store.codes.remove(to);
            return reply(0, "密码重置成功", null);
        });
        // codes to the signed-in user's own phone or e-mail (code: the picture code), and their checks
        route("wallet/code-bind", c -> c.user == null ? fail(401, "请先登录") : sendCode(c, c.user.phone, c.num("type")));
        route("wallet/code-unbind", c -> c.user == null ? fail(401, "请先登录") : sendCode(c, c.user.email, c.num("type")));
        route("wallet/code-send", c -> c.user == null ? fail(401, "请先登录") : checkCode(c.user.phone, c.str("code")));
        route("wallet/verify-code-confirm", c -> c.user == null ? fail(401, "请先登录") : checkCode(c.user.email, c.str("verifyCode")));
        route("wallet/shop-settings", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            JSONObject data = new JSONObject(true);
            data.put("is_bind_qq", c.user.third.containsKey(platform("1")) ? 1 : 0);
            data.put("is_bind_wx", c.user.third.containsKey(platform("2")) ? 1 : 0);
            data.put("is_bind_wb", c.user.third.containsKey(platform("3")) ? 1 : 0);
            return ok(data);
        });
        // third: 1 QQ, 2 WeChat, 3 Weibo; type: 0 bind, 1 unbind, 2 bind another account in its place
        route("wallet/third-party-bind", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (c.num("type") == 0 || c.num("type") == 2) {
                if (Store.byThird(platform(c.str("third")), c.str("openid")) != null) {
                    return fail(1, "该第三方账号已绑定其他用户");
                }
                c.user.third.put(platform(c.str("third")), c.str("openid"));
                c.user.thirdNames.put(platform(c.str("third")), c.str("nickname"));
            } else {
                c.user.third.remove(platform(c.str("third")));
            }
            return reply(0, "操作成功", null);
        });
        // the IM password of the signed-in user
        route("common/ranking-list", c -> c.user == null ? fail(401, "请先登录") : ok(c.user.imPassword));
        route("common/upload-remote-avatar", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            c.user.avatar = c.str("remote_avatar");
            return ok(obj("icon", c.user.avatar));
        });
        route("common/update-profile-field", c -> {
            if (c.user == null) {
                return fail(401, "请先登录");
            }
            if (c.params.containsKey("sign")) {
                c.user.sign = c.str("sign");
            }
            if (c.params.containsKey("gender")) {
                c.user.gender = c.num("gender");
            }
            if (c.params.containsKey("birthday")) {
                c.user.birthday = c.str("birthday");
            }
            if (c.params.containsKey("nickname")) {
                User same = Store.byName(c.str("nickname"));
                if (c.str("nickname").trim().isEmpty() || same != null && same != c.user) {
                    return fail(1, "该昵称已被使用");
                }
                c.user.username = c.str("nickname").trim();
            }
            return reply(0, "修改成功", null);
        });
        route("common/user-by-name", c -> {
            User user = Store.byUid(c.num("uid"));
            if (user == null) {
                user = Store.byName(c.str("username"));
            }
            if (user == null) {
                return fail(1, "用户不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("u_level", user.level);
            data.put("u_level_name", "Lv" + user.level);
            data.put("u_level_num", user.level);
            return ok(data);
        });
    }

    /**
     * Third-party links are kept under the platform's name, as the login screens send it
     * (weiboType); the settings endpoints number them 1 QQ, 2 WeChat, 3 Weibo.
     */
    static String platform(String third) {
        switch (third) {
            case "1":
                return "QQ";
            case "2":
                return "Wechat";
            case "3":
                return "SinaWeibo";
            default:
                return third;
        }
    }

    private static JSONObject sendPhoneCode(Call c) {
        String phone = c.str("phone");
        int type = c.num("type");
        if (phone.isEmpty()) {
            return fail(1, "请输入手机号");
        }
        User owner = Store.byPhone(phone);
        if (type == 0 && owner != null) {
            return fail(705, "该手机已被注册");
        }
        if (type == 4 && owner != null && owner != c.user) {
            return fail(1, "该手机号已被其他账号绑定");
        }
        if (type == 5 && owner == null) {
            return fail(1, "该手机号未注册");
        }
        return sendCode(c, phone, type);
    }

    private static JSONObject sendEmailCode(Call c) {
        String email = c.str("email");
        int type = c.num("type");
        User owner = Store.byEmail(email);
        if (email.isEmpty()) {
            return fail(1, "请输入邮箱");
        }
        if ((type == 0 || type == 4) && owner != null && owner != c.user) {
            return fail(705, "该邮箱已被使用");
        }
        if (type == 5 && owner == null) {
            return fail(1, "该邮箱未注册");
        }
        return sendCode(c, email, type);
    }

    /**
     * "Sends" a new code: no SMS can go out here, so it is printed and kept for lastCode.
     */
    private static JSONObject sendCode(Call c, String to, int type) {
        if (to == null || to.isEmpty()) {
            return fail(1, "未绑定手机号");
        }
        if (Store.captchaOpen == 1 && !c.str("code").equalsIgnoreCase(Store.captcha)) {
            return fail(1, "图片验证码错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        Store.codes.put(to, new Code(code, type));
        System.out.println("[api-server] code for " + to + ": " + code);
        return reply(0, "验证码已发送", null);
    }

    private static JSONObject checkCode(String to, String code) {
        Code sent = Store.codes.get(to);
        if (sent == null || code == null || !sent.code.equals(code.trim())) {
            return fail(1, "验证码错误");
        }
        sent.verified = true;
        return reply(0, "验证成功", null);
    }

    private static boolean verified(String to, String code) {
        Code sent = Store.codes.get(to);
        return sent != null && (sent.verified || sent.code.equals(code));
    }

    /**
     * New account from the register screens (needBindThird 0) or a third-party login
     * (needBindThird 1, bound to weiboType/openId).
     */
    private static JSONObject registerUser(Call c) {
        String username = c.str("username").trim();
        String phone = c.str("phone");
        String email = c.str("email");
        String account = phone.isEmpty() ? email : phone;
        if (username.isEmpty()) {
            return fail(1, "请输入用户名");
        }
        if (Store.byName(username) != null) {
            return fail(1, "用户名已存在");
        }
        Code sent = Store.codes.get(account);
        if (!account.isEmpty() && sent != null && System.currentTimeMillis() - sent.sentAt > 10 * 60 * 1000L) {
            return fail(10004, "验证码已失效，请返回重新获取");
        }
        if (!account.isEmpty() && !verified(account, c.str("code"))) {
            return fail(1, "验证码错误");
        }
        if (c.num("needBindThird") == 0 && account.isEmpty()) {
            return fail(1, "请先验证手机号");
        }
        if ((!phone.isEmpty() && Store.byPhone(phone) != null) || (!email.isEmpty() && Store.byEmail(email) != null)) {
            return fail(705, "该手机已被注册");
        }
        String password = c.str("password");
        User user = Store.addUser(username, password, phone);
        user.email = email;
        user.gender = c.num("gender");
        if (c.num("needBindThird") == 1) {
            user.third.put(c.str("weiboType"), c.str("openId"));
        }
        Store.codes.remove(account);
        return login(user);
    }

    private static JSONObject resetPassword(String account, User user, String password) {
        Code sent = Store.codes.get(account);
        if (user == null) {
            return fail(1, "该账号未注册");
        }
        if (sent == null || !sent.verified) {
            return fail(1, "请先验证手机号");
        }
        if (password.length() < 6) {
            return fail(1, "密码至少6位");
        }
        user.passwordMd5 = ApiServer.md5(password);
        Store.codes.remove(account);
        return reply(0, "密码设置成功", null);
    }

    private static JSONObject changePhone(Call c) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        String phone = c.str("phone");
        User owner = Store.byPhone(phone);
        if (owner != null && owner != c.user) {
            return fail(1, "该手机号已被其他账号绑定");
        }
        JSONObject checked = checkCode(phone, c.str("code"));
        if (checked.getIntValue("ret") != 0) {
            return checked;
        }
        c.user.phone = phone;
        Store.codes.remove(phone);
        return reply(0, "绑定成功", null);
    }

    /** Starts a session: the answer is what UsersEntity reads. */
    private static JSONObject login(User user) {
        Store.newToken(user);
        return reply(0, "登录成功", user.toJson());
    }

    private static JSONArray countries() {
        String[][] rows = {{"A", "澳门", "+853"}, {"H", "韩国", "+82"}, {"M", "美国", "+1"},
                {"R", "日本", "+81"}, {"T", "台湾", "+886"}, {"X", "香港", "+852"},
                {"X", "新加坡", "+65"}, {"Y", "英国", "+44"}, {"Z", "中国", "+86"}};
        JSONArray groups = new JSONArray();
        JSONObject group = null;
        for (String[] row : rows) {
            if (group == null || !row[0].equals(group.getString("letter"))) {
                group = obj("letter", row[0]);
                group.put("list", new JSONArray());
                groups.add(group);
            }
            JSONObject country = obj("country", row[1]);
            country.put("mobile_prefix", row[2]);
            group.getJSONArray("list").add(country);
        }
        return groups;
    }

    /** A new captcha text, drawn as a PNG. */
    static byte[] captchaImage() throws IOException {
        String text = String.format("%04d", random.nextInt(10000));
        synchronized (Store.class) {
            Store.captcha = text;
        }
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(text, 18, 36);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * The certification centre's lists: type 1 (personal) and 3 (company) list the auth types
     * with the user's state and the apply page; type 2 lists the user's approved personal auths.
     */
    static JSONObject authList(Call c) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        int type = c.num("type");
        JSONArray list = new JSONArray();
        for (JSONObject auth : Store.authTypes) {
            int groupId = auth.getIntValue("group_id");
            JSONObject apply = Store.authApply(c.user.uid, groupId);
            int status = apply == null ? -1 : apply.getIntValue("status");
            if (auth.getIntValue("type") != (type == 2 ? 1 : type) || (type == 2 && status != 1)) {
                continue;
            }
            JSONObject item = obj("name", auth.getString("name"));
            item.put("group_id", groupId);
            item.put("tag", new JSONArray());
            item.put("is_vip", auth.getIntValue("is_vip"));
            item.put("is_show", type == 2 ? apply.getIntValue("is_show") : 0);
            item.put("allow_change", type == 2 ? 1 : 0);
            String[] states = status == 0 ? new String[]{"审核中", "999999"} : status == 1 ? new String[]{"已认证", "999999"}
                    : status == 2 ? new String[]{"未通过，重新申请", "ff6f6f"} : new String[]{"去认证", "4c9ee8"};
            item.put("text", type == 2 ? "" : states[0]);
            item.put("color", type == 2 ? "" : states[1]);
            item.put("direct", type == 2 || status == 0 || status == 1 ? ""
                    : ApiServer.base() + AUTH_APPLY_PATH + "?group_id=" + groupId + "&uid=" + c.user.uid + "&token=" + c.user.token);
            list.add(item);
        }
        JSONObject data = obj("instructions", type == 2 ? "" : Store.authInstructions.getOrDefault(type, ""));
        data.put("list", list);
        return ok(data);
    }

    /** Shows or hides the badge of an approved auth of the user; answers the new is_show. */
    static JSONObject authToggle(Call c) {
        if (c.user == null) {
            return fail(401, "请先登录");
        }
        JSONObject apply = Store.authApply(c.user.uid, c.num("group_id"));
        if (apply == null || apply.getIntValue("status") != 1) {
            return fail(1, "尚未通过该认证");
        }
        apply.put("is_show", 1 - apply.getIntValue("is_show"));
        return ok(apply.getIntValue("is_show"));
    }

    /**
     * The apply page: the form (GET) and its post (realname, desc), for the user the page was
     * made for (uid and token of its link).
     */
    static String authApplyPage(java.util.Map<String, String> form) {
        synchronized (Store.class) {
            User user = Store.byToken(form.get("uid"), form.get("token"));
            int groupId;
            try {
                groupId = Integer.parseInt(String.valueOf(form.get("group_id")).trim());
            } catch (NumberFormatException e) {
                groupId = 0;
            }
            JSONObject auth = groupId >= 1 && groupId <= Store.authTypes.size() ? Store.authTypes.get(groupId - 1) : null;
            if (user == null || auth == null) {
                return page("链接已失效，请重新进入认证中心");
            }
            JSONObject apply = Store.authApply(user.uid, groupId);
            if (apply != null && apply.getIntValue("status") != 2) {
                return page(apply.getIntValue("status") == 0 ? "申请审核中" : "已通过认证");
            }
            if (!form.containsKey("realname")) {
                return page("<form method=\"post\"><h3>" + auth.getString("name") + "</h3>"
                        + "<input name=\"realname\" placeholder=\"真实姓名\"/><textarea name=\"desc\"></textarea>"
                        + "<button type=\"submit\">提交申请</button></form>");
            }
            if (form.get("realname").trim().isEmpty()) {
                return page("请填写真实姓名");
            }
            JSONObject application = obj("apply_id", Store.authApplies.size() + 1);
            application.put("group_id", groupId);
            application.put("uid", user.uid);
            application.put("realname", form.get("realname").trim());
            application.put("desc", form.getOrDefault("desc", ""));
            application.put("status", 0);
            application.put("is_show", 1);
            Store.authApplies.add(application);
            return page("申请已提交，请等待审核");
        }
    }

    private static String page(String body) {
        return "<html><body>" + body + "</body></html>";
    }

    static JSONObject obj(String key, Object value) {
        JSONObject json = new JSONObject(true);
        json.put(key, value);
        return json;
    }
}
