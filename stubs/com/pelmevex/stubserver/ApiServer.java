/*
 * Stands in for the app's API server (HostManager.HOST + the paths of callback/ApiPath), which
 * can't be had. Plain Java on com.sun.net.httpserver, state in memory, on 127.0.0.1.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the form fields that BaseHttpRequest posts (data = {"params":{...}}, nonce, timestamp,
 * codeSign, user_id, login_token, device fields), checks codeSign as util/SignUtils makes it and
 * answers {"ret":..,"text":..,"data":..}. Endpoint groups add their paths with {@link #route}.
 */
public class ApiServer {

    /** One endpoint: gets the call, returns the answer (see {@link #ok} and {@link #fail}). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** What a handler sees of one request. */
    public static class Call {
        public final String path;
        public final Map<String, String> form;
        public final JSONObject params;
        /** The signed-in user, or null. */
        public final Store.User user;

        Call(String path, Map<String, String> form, JSONObject params, Store.User user) {
            this.path = path;
            this.form = form;
            this.params = params;
            this.user = user;
        }

        public String str(String key) {
            String value = params.getString(key);
            return value == null ? "" : value;
        }

        public int num(String key) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private static final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static ExecutorService executor;
    private static String signKey;
    /** The app's route scheme (R.string.app_name_pinyin), as in "scheme://thread/?tid=1". */
    public static String scheme = "pelmevex";
    /** The address the server answers on, as "http://127.0.0.1:port/". */
    static String base = "";

    /**
     * Starts on 127.0.0.1:port (0 picks a free port) and returns the bound port. forumKey and
     * uploadKey are R.string.forum_key and R.string.upload_key.
     */
    public static synchronized int start(int port, String forumKey, String uploadKey) throws IOException {
        stop();
        signKey = deriveKey(forumKey, uploadKey);
        Store.reset();
        AccountApi.register();
        HomeApi.register();
        ForumApi.register();
        LiveApi.register();
        WalletApi.register();
        ClassifyApi.register();
        WeatherApi.register();
        ChatApi.register();
        PaiApi.register();
        SettingApi.register();
        ProfileApi.register();
        DatingApi.register();
        MediaApi.register();
        System.setProperty("java.awt.headless", "true");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ApiServer::serve);
        server.createContext("/" + UploadApi.PATH, UploadApi::serve);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "api-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        int bound = server.getAddress().getPort();
        base = "http://127.0.0.1:" + bound + "/";
        System.out.println("[api-server] listening on http://127.0.0.1:" + bound + "/");
        return bound;
    }

    /**
     * Same, with the keys read from the app's res/values/strings.xml.
     */
    public static int start(int port) throws IOException {
        String xml = new String(Files.readAllBytes(new File(System.getProperty("stubserver.strings",
                "src/main/res/values/strings.xml")).toPath()), StandardCharsets.UTF_8);
        scheme = stringRes(xml, "app_name_pinyin");
        return start(port, stringRes(xml, "forum_key"), stringRes(xml, "upload_key"));
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The base url the server answers at, as the app's HostManager.HOST. */
    static synchronized String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last SMS code "sent" to a phone (or e-mail address), or null. */
    public static String lastCode(String phone) {
        Store.Code code = Store.codes.get(phone);
        return code == null ? null : code.code;
    }

    public static void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        // the server's threads are daemons: keep this one until the process is stopped
        Thread.currentThread().join();
    }

    /**
     * The same key SignUtils.getForumKey makes: forum_key encrypted with upload_key by the app's
     * StringUtils.encrypt (looked up at run time, so this root compiles without the app).
     */
    static String deriveKey(String forumKey, String uploadKey) {
        try {
            return (String) Class.forName("com.pelmevex.app69098.util.StringUtils")
                    .getMethod("encrypt", String.class, String.class).invoke(null, forumKey, uploadKey);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("StringUtils.encrypt is needed to check codeSign", e);
        }
    }

    private static String stringRes(String xml, String name) {
        Matcher m = Pattern.compile("<string name=\"" + name + "\">([^<]*)</string>").matcher(xml);
        if (!m.find()) {
            throw new IllegalStateException("no string " + name);
        }
        return m.group(1);
    }

    public static JSONObject ok(Object data) {
        return reply(0, "", data);
    }

    public static JSONObject fail(int ret, String text) {
        return reply(ret, text, null);
    }

    public static JSONObject reply(int ret, String text, Object data) {
        JSONObject json = new JSONObject(true);
        json.put("ret", ret);
        json.put("text", text);
        json.put("data", data);
        return json;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> form = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), form);
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), form);
            Object answer;
            if (path.equals(AccountApi.CAPTCHA_PATH)) {
                answer = AccountApi.captchaImage();
                type = "image/png";
            } else if (path.equals(AccountApi.AUTH_APPLY_PATH)) {
                answer = AccountApi.authApplyPage(form).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.equals(MediaApi.COUPON_PAGE_PATH)) {
                answer = MediaApi.couponPage(form, exchange.getRequestHeaders().getFirst("Cookie"));
                type = "text/html; charset=utf-8";
            } else if (path.equals(MediaApi.ACTIVITY_PAGE_PATH)) {
                answer = MediaApi.activityPage().getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.startsWith(MediaApi.FILES_PATH)) {
                answer = MediaApi.file(path);
                type = "image/png";
            } else if (path.equals(ForumApi.THREAD_PAGE_PATH)) {
                answer = ForumApi.threadPage(form);
            } else if (path.equals(ClassifyApi.INDEX_PATH)) {
                answer = ok(Store.categories);
            } else if (path.equals(ClassifyApi.PAGE_PATH)) {
                answer = ClassifyApi.page(form, exchange.getRequestHeaders().getFirst("Cookie"));
                type = "text/html; charset=utf-8";
            } else if (path.equals("wap/search")) {
                answer = ForumApi.searchPage(form).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.equals(DatingApi.POPULARITY_PAGE_PATH) || path.equals(DatingApi.GIFT_PAGE_PATH)) {
                answer = (path.equals(DatingApi.GIFT_PAGE_PATH) ? DatingApi.giftPage(form) : DatingApi.popularityPage(form))
                        .getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.equals(ProfileApi.SIGN_IN_PAGE_PATH) || path.equals(ProfileApi.GOLD_PAGE_PATH)
                    || path.equals(ProfileApi.MALL_PAGE_PATH)) {
                String cookie = exchange.getRequestHeaders().getFirst("Cookie");
                answer = (path.equals(ProfileApi.MALL_PAGE_PATH) ? ProfileApi.mallPage(cookie)
                        : path.equals(ProfileApi.GOLD_PAGE_PATH) ? ProfileApi.goldPage(cookie) : ProfileApi.signInPage(form, cookie))
                        .getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.equals(WalletApi.RECORD_PAGE_PATH)) {
                answer = WalletApi.recordPage(exchange.getRequestHeaders().getFirst("Cookie")).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.equals(ChatApi.GROUP_QR_PATH)) {
                answer = ChatApi.groupQrCode(form);
                type = "image/png";
            } else if (path.equals(ChatApi.GROUP_PAGE_PATH)) {
                answer = ChatApi.groupPage(form).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.equals(PaiApi.BELONG_PAGE_PATH) || path.equals(PaiApi.POST_PAGE_PATH)) {
                answer = (path.equals(PaiApi.POST_PAGE_PATH) ? PaiApi.postPage(form) : PaiApi.belongPage(form)).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.equals(PaiApi.TOPIC_PAGE_PATH)) {
                answer = PaiApi.topicPage(form).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                answer = dispatch(path, form);
            }
            body = answer instanceof byte[] ? (byte[]) answer
                    : JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            body = JSON.toJSONString(fail(500, "服务器错误")).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // a picture the site doesn't hold is not found
        exchange.sendResponseHeaders(body.length == 0 && type.startsWith("image/") ? 404 : 200, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static Object dispatch(String path, Map<String, String> form) throws Exception {
        Handler handler = routes.get(path);
        if (handler == null) {
            return fail(404, "接口不存在: " + path);
        }
        String data = form.get("data");
        String nonce = form.get("nonce");
        String timestamp = form.get("timestamp");
        if (data == null || nonce == null || timestamp == null || form.get("codeSign") == null) {
            return fail(1, "缺少签名参数");
        }
        String userId = form.get("user_id");
        String signed = data + nonce + signKey + timestamp + (userId == null ? "" : userId);
        if (!md5(signed).equalsIgnoreCase(form.get("codeSign"))) {
            return fail(1, "签名错误");
        }
        JSONObject wrapper = JSON.parseObject(data);
        JSONObject params = wrapper == null ? null : wrapper.getJSONObject("params");
        Store.User user = Store.byToken(userId, form.get("login_token"));
        synchronized (Store.class) {
            return handler.handle(new Call(path, form, params == null ? new JSONObject() : params, user));
        }
    }

    private static void parseForm(String text, Map<String, String> form) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
