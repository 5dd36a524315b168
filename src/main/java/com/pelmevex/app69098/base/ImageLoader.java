/*
 * Sends okhttp form posts, gets and downloads through one lazily created static client, and posts
 * every result to the main thread. For posts and gets, the body is parsed into the type argument
 * of the callback's class. The answer's JSON object also supplies ret and text through setAnswer,
 * and ret 401, 2005 or 2006 is then handed to LoginHelper. Downloads report only the saved path,
 * and loadImage decodes a bitmap straight into a view without any callback.
 */
package com.pelmevex.app69098.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.entity.ResultCallback;
import com.pelmevex.app69098.util.LoginHelper;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * HTTP helper over okhttp: form posts and gets whose results reach the callback on the main
 * thread, parsed into the callback's type; also file downloads and captcha images.
 */
public class ImageLoader {

    /**
     * Shared by all requests and replaced by createClient. getOkHttpClient creates it on first
     * use.
     */
    private static OkHttpClient client;
    private static ImageLoader instance;
    /**
     * All callbacks are posted through this handler, so they run on the main thread in the order
     * they were posted.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One form field.
     */
    public static class HttpParam {
        public String key;
        public String value;

        public HttpParam(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * Makes a new client; later requests go through it.
     */
    public static OkHttpClient createClient() {
        // Calls that were already made keep the old client; only later ones use this one.
        client = new OkHttpClient();
        return client;
    }

    public static OkHttpClient getOkHttpClient() {
        if (client == null) {
            createClient();
        }
        return client;
    }

    public static void post(String url, HttpParam[] params, ResultCallback callback) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        if (params != null) {
            for (HttpParam param : params) {
                // Null params and params with a null key are skipped, and a null value is sent as
                // an empty string.
                if (param != null && param.key != null) {
                    builder.add(param.key, param.value == null ? "" : param.value);
                }
            }
        }
        enqueue(new Request.Builder().url(url).post(builder.build()).build(), callback);
    }

    public static void get(String url, ResultCallback callback) {
        enqueue(new Request.Builder().url(url).build(), callback);
    }

    public static void load(String url, ResultCallback callback) {
        get(url, callback);
    }

    /**
     * Shared path for post and get: onBefore runs on the calling thread before the request is
     * queued, and the result or error is then posted to the main thread.
     */
    private static void enqueue(final Request request, final ResultCallback callback) {
        if (callback != null) {
            callback.onBefore(request);
        }
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request req, IOException e) {
                // A network failure has no HTTP status, so the error carries code -1.
                deliverError(request, e, -1, callback);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The body is read before the status check so it is consumed and closed on
                    // both paths.
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        deliverError(request, new IOException("HTTP " + response.code()), response.code(), callback);
                        return;
                    }
                    // The body is read once and used twice: parse builds the typed result for
                    // onSuccess, and answer extracts the JSON object that supplies ret and text.
                    deliverAnswer(parse(body, callback), answer(body), request.urlString(), callback);
                } catch (Exception e) {
                    // A JSON parse failure for the callback's type also ends here, with the
                    // response's HTTP code, which may be 200.
                    deliverError(request, e, response.code(), callback);
                }
            }
        });
    }

    /**
     * Parses the body into the type argument the callback's class gives; raw or String
     * callbacks get the text itself.
     */
    private static Object parse(String body, ResultCallback callback) {
        Type type = callback == null ? null : typeOf(callback.getClass());
        // With no callback, a callback whose type cannot be resolved, or a String or Object
        // argument, the callback gets the raw text. Any other type goes to fastjson.
        if (type == null || type == String.class || type == Object.class) {
            return body;
        }
        return JSON.parseObject(body, type);
    }

    /**
     * Walks up from the callback's class and returns the first type argument of the first
     * parameterized superclass that is a concrete class or parameterized type. For class B extends
     * Base<User>, it returns User. The walk stops with null once it reaches a direct subclass of
     * ResultCallback, for example one whose argument is still a type variable.
     */
    private static Type typeOf(Class<?> cls) {
        while (cls != null && cls != Object.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
            }
            if (cls.getSuperclass() == ResultCallback.class) {
                return null;
            }
            cls = cls.getSuperclass();
        }
        return null;
    }

    /** The answer's JSON object (ret, text, data), or null when the body is none. */
    private static JSONObject answer(String body) {
        try {
            Object json = JSON.parse(body);
            // A JSON array, a bare value or a parse failure also give null.
            return json instanceof JSONObject ? (JSONObject) json : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Delivers an answer of the API server: ret 401 (session gone), 2005 and 2006 go on to
     * LoginHelper, as NetErrorHandler sends them on the retrofit path.
     */
    @SuppressWarnings("unchecked")
    private static void deliverAnswer(final Object result, final JSONObject answer, final String url, final ResultCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                int ret = 0;
                try {
                    // fastjson's getIntValue yields 0 when ret is missing, so 0 means that no
                    // server code was found.
                    ret = answer == null ? 0 : answer.getIntValue("ret");
                } catch (Exception e) {
                    // a ret that is no number is no code of the server's
                }
                if (callback != null) {
                    // setAnswer runs before onSuccess, so the callback can read ret and text
                    // inside onSuccess.
                    callback.setAnswer(ret, answer == null ? null : answer.getString("text"), url);
                    callback.onSuccess(result);
                    callback.onAfter();
                }
                // These codes go to LoginHelper after the callback finishes, and they do so even
                // when the callback is null.
                if (ret == 401 || ret == 2005 || ret == 2006) {
                    LoginHelper.handleCode(ret);
                }
            }
        });
    }

    /**
     * Used only by downloads, which have no server answer, so setAnswer is not called.
     */
    @SuppressWarnings("unchecked")
    private static void deliverSuccess(final Object result, final ResultCallback callback) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
                callback.onAfter();
            }
        });
    }

    private static void deliverError(final Request request, final Exception e, final int code, final ResultCallback callback) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e, code);
                callback.onAfter();
            }
        });
    }

    /**
     * Saves url to dir/name_version.apk; the callback gets the file's path.
     */
    public Call download(String url, String name, String version, String dir, final ResultCallback callback) {
        // For example, name "app" and version "2.1" save to dir/app_2.1.apk.
        return download(url, new File(dir, name + "_" + version + ".apk"), callback);
    }

    /**
     * Saves url to dir under the url's last path segment; the callback gets the file's path.
     */
    public Call download(String url, String dir, final ResultCallback callback) {
        // For example, ".../files/x.zip" saves to dir/x.zip.
        return download(url, new File(dir, url.substring(url.lastIndexOf('/') + 1)), callback);
    }

    private Call download(String url, final File file, final ResultCallback callback) {
        final Request request = new Request.Builder().url(url).build();
        // The Call is created before onBefore and returned, so the caller can keep it for the
        // running download.
        Call call = getOkHttpClient().newCall(request);
        if (callback != null) {
            callback.onBefore(request);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request req, IOException e) {
                deliverError(request, e, -1, callback);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // The body is not read on this path, so it is closed before the status
                        // becomes an IOException.
                        response.body().close();
                        throw new IOException("HTTP " + response.code());
                    }
                    file.getParentFile().mkdirs();
                    InputStream in = response.body().byteStream();
                    try {
                        FileOutputStream out = new FileOutputStream(file);
                        try {
                            byte[] buffer = new byte[8192];
                            int n;
                            // Both streams are closed in finally blocks, so a failed write still
                            // releases the response and the file.
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                            }
                        } finally {
                            out.close();
                        }
                    } finally {
                        in.close();
                    }
                    deliverSuccess(file.getAbsolutePath(), callback);
                } catch (Exception e) {
                    // Network-level failures go through onFailure with code -1, while HTTP
                    // statuses and write errors arrive here with the response code.
                    deliverError(request, e, response.code(), callback);
                }
            }
        });
        return call;
    }

    /**
     * Fetches an image (a captcha) and shows it in the view.
     */
    public void loadImage(final ImageView view, String url) {
        // No callback is involved: failures are only printed, and the bitmap is set on the main
        // thread.
        getOkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                byte[] bytes = response.body().bytes();
                final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // Bytes that are not a decodable image leave the view unchanged.
                if (bitmap == null) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    public void displayImage(ImageView view, String url) {
        loadImage(view, url);
    }
}
