/*
 * Stands in for the cloud storage (Qiniu) that the app uploads files to, which can't be had: the
 * upload tokens that app/mine-list issues, the uploads that the stand-in UploadManager posts, and
 * the stored files served back at their address.
 */
package com.pelmevex.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class UploadApi {
    /** Everything under this path is served here: "qiniu/upload" takes a file, "qiniu/file/KEY" gives it back. */
    public static final String PATH = "qiniu/";

    /** A new upload token for the user, good for Store.uploadTokenSeconds. */
    static String issue(Store.User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JSONObject grant = new JSONObject(true);
        grant.put("uid", user.uid);
        grant.put("deadline", System.currentTimeMillis() + Store.uploadTokenSeconds * 1000L);
        Store.uploadTokens.put(token, grant);
        return token;
    }

    /** The address the files are served at: host() + "/" + key. */
    static String host() {
        return ApiServer.base + PATH + "file";
    }

    /** The address of an uploaded key; anything else (an address already, "") stays as it is. */
    static String url(String key) {
        return Store.uploads.containsKey(key) ? host() + "/" + key : key;
    }

    static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        if (path.equals(PATH + "upload") && "POST".equals(exchange.getRequestMethod())) {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            JSONObject grant = Store.uploadTokens.get(query.getOrDefault("token", ""));
            JSONObject answer = new JSONObject(true);
            if (grant == null) {
                status = 401;
                answer.put("error", "bad token");
            } else if (grant.getLongValue("deadline") <= System.currentTimeMillis()) {
                status = 401;
                answer.put("error", "expired token");
            } else {
                byte[] data = readAll(exchange.getRequestBody());
                String hash = ApiServer.md5(new String(data, StandardCharsets.ISO_8859_1));
                String key = query.getOrDefault("key", "").isEmpty() ? hash : query.get("key");
                Store.uploads.put(key, data);
                answer.put("key", key);
                answer.put("hash", hash);
                answer.put("name", key);
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
                if (image != null) {
                    answer.put("w", image.getWidth());
                    answer.put("h", image.getHeight());
                }
            }
            body = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith(PATH + "file/") && Store.uploads.containsKey(path.substring(PATH.length() + 5))) {
            String key = path.substring(PATH.length() + 5);
            body = Store.uploads.get(key);
            String guessed = URLConnection.guessContentTypeFromName(key);
            type = guessed == null ? "application/octet-stream" : guessed;
        } else {
            status = 404;
            body = "{\"error\":\"Document not found\"}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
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
