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
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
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
                    totalRead += read != -1 ? read : 0;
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
        if (null == this.call) {
            this.call = newCall;
        } else {
            this.call.cancel();
            this.call = newCall;
        }
        newCall.enqueue(callback);
    }
}
