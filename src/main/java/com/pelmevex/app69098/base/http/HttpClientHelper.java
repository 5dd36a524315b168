/*
 * An instance serves either as one form field or as the holder of uploadFile. uploadFile builds a
 * multipart form from the field instances and the file, then sends it through one shared static
 * OkHttpClient. The answer is parsed into the type argument of the callback's direct superclass,
 * or kept as text, and delivered on the main thread with onAfter.
 */
package com.pelmevex.app69098.base.http;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.entity.ResultCallback;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A form field (name, value), and the multipart upload of a file with such fields. The answer
 * is parsed into the callback's type and delivered on the main thread.
 */
public class HttpClientHelper {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Read only when this instance is passed inside uploadFile's params array.
     */
    private String name;
    private String value;

    public HttpClientHelper() {
    }

    public HttpClientHelper(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * @param tag unused request tag
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void uploadFile(String url, String fileKey, File file, HttpClientHelper[] params, final ResultCallback callback, Object tag) {
        MultipartBuilder body = new MultipartBuilder().type(MultipartBuilder.FORM);
        if (params != null) {
            for (HttpClientHelper param : params) {
                // Fields with a null or empty name are skipped, and a null value is sent as an
                // empty string.
                if (param != null && param.name != null && !param.name.isEmpty()) {
                    body.addFormDataPart(param.name, param.value == null ? "" : param.value);
                }
            }
        }
        // The file part goes after all fields. It is named by fileKey, carries the file's own
        // name, and is typed application/octet-stream.
        body.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        final Request request = new Request.Builder().url(url).post(body.build()).build();
        final Handler main = new Handler(Looper.getMainLooper());
        // The callback must not be null, because it is called here and in every outcome without a
        // check.
        callback.onBefore(request);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Request req, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(req, e, 0);
                        callback.onAfter();
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                try {
                    final String text = response.body().string();
                    // The body is read first, so it is consumed even when the status is an error.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected HTTP status " + response.code());
                    }
                    // Only the direct superclass is inspected. If that superclass is raw, the
                    // callback receives the text unparsed.
                    Type type = callback.getClass().getGenericSuperclass();
                    final Object result = type instanceof ParameterizedType
                            ? JSON.parseObject(text, ((ParameterizedType) type).getActualTypeArguments()[0]) : text;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                            callback.onAfter();
                        }
                    });
                } catch (Exception e) {
                    // Parse errors and bad statuses are wrapped as IOException and reported like
                    // network failures, with code 0.
                    onFailure(request, e instanceof IOException ? (IOException) e : new IOException(e));
                }
            }
        });
    }
}
