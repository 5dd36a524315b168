package com.pelmevex.app69098.base.http;

import android.util.Log;

import com.pelmevex.app69098.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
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

public class HttpClient {

    private OkHttpClient client;
    private static HttpClient instance;
    private Cache cache;
    private DownloadCallback downloadCallback;
    private Call call;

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
            this.client = new OkHttpClient.Builder()
                    .cache(createCache())
                    .a(15, TimeUnit.SECONDS)
                    .b(15, TimeUnit.SECONDS)
                    .c(15, TimeUnit.SECONDS)
                    .a(new CacheControlInterceptor())
                    .a(new ProgressInterceptor())
                    .b();
        }
    }

    private Cache createCache() {
        File file = new File(FileUtils.getBasePath() + "cache");
        cache = new Cache(file, 75 * 1024 * 1024);
        return cache;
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
        public MediaType a() {
            return responseBody.a();
        }

        @Override
        public long b() {
            return responseBody.b();
        }

        @Override
        public BufferedSource c() {
            if (null == bufferedSource) {
                bufferedSource = Okio.buffer(wrapSource(responseBody.c()));
            }
            return bufferedSource;
        }

        private Source wrapSource(Source source) {
            return new ForwardingSource(source) {
                long totalRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    totalRead += read != -1 ? read : 0;
                    progressListener.onProgress(totalRead, responseBody.b(), read == -1);
                    return read;
                }
            };
        }
    }

    class ProgressInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.a());
            return response.i()
                    .body(new ProgressResponseBody(response.h(), downloadCallback))
                    .a();
        }
    }

    class CacheControlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Log.d("interceptor", "");
            Response response = chain.proceed(chain.a());
            return response.i()
                    .b("Pragma")
                    .a("Cache-Control", "public,max-age=3600")
                    .a();
        }
    }

    public void download(String url, DownloadCallback callback) {
        this.downloadCallback = callback;
        Request request = new Request.Builder().a(url).b();
        Call newCall = this.client.newCall(request);
        if (null == this.call) {
            this.call = newCall;
        } else {
            this.call.c();
            this.call = newCall;
        }
        newCall.enqueue(callback);
    }
}
