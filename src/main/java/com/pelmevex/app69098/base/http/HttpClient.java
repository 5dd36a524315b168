/*
 * Serves two HTTP paths from one process-wide instance. download() runs on a cached OkHttp client
 * whose interceptors rewrite cache headers and wrap each body in a byte-counting source for the
 * registered DownloadCallback, which as the enqueue Callback also writes the file. create() builds
 * Retrofit services on a second, uncached client, where SignInterceptor turns each POST form into
 * a signed form and fastjson reads the answers.
 */
package com.pelmevex.app69098.base.http;

import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.base.retrofit.HostManager;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.util.DeviceInfo;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.SignUtils;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.MainThreadExecutor;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpClient {

    private OkHttpClient client;
    private static HttpClient instance;
    private Cache cache;
    /**
     * ProgressInterceptor reads this field as each response arrives, so a response gets the
     * callback set at that moment; a newer download() replacing it first redirects an earlier
     * response's progress.
     */
    private DownloadCallback downloadCallback;
    private Call call;

    /**
     * The lock is taken only while instance is null, and the second check inside it stops two
     * threads that both saw null from each creating a client.
     */
    public static HttpClient getInstance() {
        if (null == instance) {
            synchronized (HttpClient.class) {
                if (null == instance) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    private HttpClient() {
        if (null == this.client) {
            // CacheControlInterceptor, added first, calls through to ProgressInterceptor, which
            // wraps the body; the headers are then rewritten on that wrapped response, so callers
            // read a counting body with the new headers.
            this.client = new OkHttpClient.Builder()
                    .cache(createCache())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new CacheControlInterceptor())
                    .addInterceptor(new ProgressInterceptor())
                    .build();
        }
    }

    private Cache createCache() {
        File file = new File(FileUtils.getBasePath() + "cache");
        // The size cap is 75 * 1024 * 1024 = 78,643,200 bytes, in a cache folder under the same
        // base path the downloads are saved to.
        cache = new Cache(file, 75 * 1024 * 1024);
        return cache;
    }

    private Retrofit retrofit;
    private String retrofitHost;

    /**
     * A retrofit service on HostManager.HOST; its POST forms are sent signed, as BaseHttpRequest
     * sends them, and the answers are read as JSON.
     */
    public synchronized <T> T create(Class<T> service) {
        // Retrofit requires a base url ending in '/', so a HOST of x/api becomes x/api/, and
        // x/api/ is kept as it is.
        String host = HostManager.HOST.endsWith("/") ? HostManager.HOST : HostManager.HOST + "/";
        // Rebuilds when HOST has changed since the last build; services created earlier stay bound
        // to the old Retrofit and its old host.
        if (retrofit == null || !host.equals(retrofitHost)) {
            retrofitHost = host;
            retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .addInterceptor(new SignInterceptor())
                            .build())
                    .addConverterFactory(new JsonConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    // callbacks on the main thread, as Retrofit does on Android
                    .callbackExecutor(MainThreadExecutor.getInstance())
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * Moves the form fields into data = {"params":{...}} and adds the signature and device fields.
     */
    private static class SignInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (!"POST".equals(request.method())) {
                return chain.proceed(request);
            }
            JSONObject params = new JSONObject();
            // Only a FormBody contributes fields; any other POST body leaves params empty and is
            // replaced by the signed form below.
            if (request.body() instanceof FormBody) {
                FormBody form = (FormBody) request.body();
                for (int i = 0; i < form.size(); i++) {
                    // A repeated field name keeps its last value: a=1 then a=2 gives {"a":"2"}.
                    params.put(form.name(i), form.value(i));
                }
            }
            JSONObject data = new JSONObject();
            data.put("params", params);
            // A UUID's 36 characters minus its 4 hyphens leave a 32-character hex nonce; the same
            // nonce, data and millisecond timestamp are both signed and sent.
            String nonce = UUID.randomUUID().toString().replaceAll("-", "");
            long timestamp = System.currentTimeMillis();
            FormBody.Builder body = new FormBody.Builder();
            // A logged-in user adds user_id and login_token and is signed with the user id;
            // otherwise signRequest signs without it.
            if (UserManager.getInstance().isLogin()) {
                String uid = UserManager.getInstance().getUserId() + "";
                body.add("user_id", uid)
                        .add("login_token", UserManager.getInstance().getLoginToken() + "")
                        .add("codeSign", SignUtils.signWithSecret(nonce, data, uid, timestamp));
            } else {
                body.add("codeSign", SignUtils.signRequest(nonce, data, timestamp));
            }
            body.add("nonce", nonce)
                    .add("timestamp", timestamp + "")
                    .add("data", data.toString())
                    .add("version", AppConstants.VERSION_NAME + "")
                    .add("product_version", "500")
                    .add("platform", DeviceInfo.getPlatform())
                    .add("network", MyApplication.getNetworkType() + "")
                    .add("device", MyApplication.getDeviceId_2() + "")
                    .add("screen_width", AppConstants.SCREEN_WIDTH + "")
                    .add("screen_height", AppConstants.SCREEN_HEIGHT + "")
                    .add("system", "2")
                    .add("system_version", Build.VERSION.SDK_INT + "");
            // The signed form replaces the original body; FormBody sends it as
            // application/x-www-form-urlencoded, and the method stays POST.
            return chain.proceed(request.newBuilder().post(body.build()).build());
        }
    }

    /**
     * Reads answer bodies with fastjson into the type the service method returns.
     */
    private static class JsonConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    try {
                        String body = value.string();
                        // Only the type's direct arguments are checked, so X<Void> matches but
                        // X<List<Void>> does not.
                        if (type instanceof ParameterizedType
                                && Arrays.asList(((ParameterizedType) type).getActualTypeArguments()).contains(Void.class)) {
                            // A Void answer has no payload to read, whatever data holds.
                            JSONObject json = JSON.parseObject(body);
                            // A body whose data key holds a value is parsed as if that key were
                            // absent; its other keys are kept.
                            json.remove("data");
                            body = json.toJSONString();
                        }
                        return JSON.parseObject(body, type);
                    } finally {
                        value.close();
                    }
                }
            };
        }
    }

    interface ProgressListener {
        void onProgress(long progress, long total, boolean done);
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody responseBody;
        private final ProgressListener progressListener;
        private BufferedSource bufferedSource;

        public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The source is built on the first call and reused, so every read shares one counting
            // source and one running total.
            if (null == bufferedSource) {
                bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source wrapSource(Source source) {
            return new ForwardingSource(source) {
                long totalRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // A -1 at end of stream adds nothing and sets done: a 3000-byte body read as
                    // 2048, then 952, then -1 reports 2048, 3000, and 3000 with done true.
                    totalRead += read != -1 ? read : 0;
                    // total is contentLength(), which OkHttp gives as -1 when the length is
                    // unknown.
                    progressListener.onProgress(totalRead, responseBody.contentLength(), read == -1);
                    return read;
                }
            };
        }
    }

    class ProgressInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            return response.newBuilder()
                    .body(new ProgressResponseBody(response.body(), downloadCallback))
                    .build();
        }
    }

    class CacheControlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Log.d("interceptor", "");
            Response response = chain.proceed(chain.request());
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public,max-age=3600")
                    .build();
        }
    }

    public void download(String url, DownloadCallback callback) {
        this.downloadCallback = callback;
        Request request = new Request.Builder().url(url).build();
        Call newCall = this.client.newCall(request);
        // Both branches leave call pointing at the new call; an earlier call is cancelled first,
        // which has no effect if it already finished.
        if (null == this.call) {
            this.call = newCall;
        } else {
            this.call.cancel();
            this.call = newCall;
        }
        // OkHttp runs the request on its dispatcher and calls the callback's onResponse or
        // onFailure on a background thread.
        newCall.enqueue(callback);
    }
}
