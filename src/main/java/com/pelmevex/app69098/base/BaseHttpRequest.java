/*
 * Base for API calls that post form parameters through ImageLoader to a URL resolved from a path.
 * Every call from request sends a random nonce, a millisecond timestamp, the caller's params
 * wrapped as JSON and a signature over them, along with device, version and screen fields.
 * Logged-in users also send their id and token, and their signature includes the user id.
 * requestWithUserInfo instead posts caller-supplied identity fields without signing.
 */
package com.pelmevex.app69098.base;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.util.DeviceInfo;
import com.pelmevex.app69098.util.SignUtils;
import com.squareup.okhttp.OkHttpClient;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 基础请求方法
 */

public abstract class BaseHttpRequest<T> {
    private static OkHttpClient httpClient;

    public BaseHttpRequest() {
        if (httpClient == null) {
            httpClient = ImageLoader.createClient();
        }
        httpClient = ImageLoader.createClient();
        // Every construction sets 15-second connect, write and read timeouts on the shared static
        // client and turns on retry after connection failures.
        httpClient.setConnectTimeout(15L, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(15L, TimeUnit.SECONDS);
        httpClient.setReadTimeout(15L, TimeUnit.SECONDS);
        httpClient.setRetryOnConnectionFailure(true);
    }

    protected void request(String method, JSONObject params, TypedResultCallback<T> callback) {
        if (!(method.contains("http://") || method.contains("https://"))) {
            method = ApiUrls2.resolve(method);
        }
        // A random UUID with its hyphens removed, which is 32 hex characters.
        String nonce = UUID.randomUUID().toString().replaceAll("-", "");
        long timestamp = System.currentTimeMillis();

        // The same nonce, timestamp and requestData must be passed to the signer and sent as the
        // nonce, timestamp and data parameters, so each is computed only once per request.
        JSONObject requestData = wrapParams(params);
        ImageLoader.HttpParam screenHeightParam = null;
        // Only the URL matching the resolved SCREEN_HEIGHT_PATH reports the real screen height. It
        // falls back to the configured constant when the measured value is 0 or less. All other
        // URLs send the constant.
        if (method.contains(ApiUrls2.resolve(ApiUrls2.SCREEN_HEIGHT_PATH))) {
            int screenHeight = MyApplication.getScreenRealHeight();
            if (screenHeight <= 0) {
                screenHeight = AppConstants.SCREEN_HEIGHT;
            }
            screenHeightParam = new ImageLoader.HttpParam("screen_height", screenHeight + "");
        } else {
            //加入屏幕高度
            screenHeightParam =
                    new ImageLoader.HttpParam("screen_height", AppConstants.SCREEN_HEIGHT + "");
        }
        // Logged-in requests add user_id and login_token and sign with signWithSecret, which also
        // takes the user id. Guest requests sign with signRequest on nonce, data and timestamp
        // only.
        if (UserManager.getInstance().isLogin()) {
            ImageLoader.post(method, new ImageLoader.HttpParam[]{
                    new ImageLoader.HttpParam("user_id", UserManager.getInstance().getUserId() + ""),
                    new ImageLoader.HttpParam("login_token", UserManager.getInstance().getLoginToken() + ""),
                    new ImageLoader.HttpParam("nonce", nonce),
                    new ImageLoader.HttpParam("codeSign", SignUtils.signWithSecret(nonce, requestData, UserManager.getInstance().getUserId() + "", timestamp)),
                    new ImageLoader.HttpParam("timestamp", timestamp + ""), new ImageLoader.HttpParam("data",
                    requestData.toString()),
                    new ImageLoader.HttpParam("version", AppConstants.VERSION_NAME + ""),
                    new ImageLoader.HttpParam("product_version", "500"),
                    new ImageLoader.HttpParam("platform", DeviceInfo.getPlatform()),
                    new ImageLoader.HttpParam("network", MyApplication.getNetworkType() + ""),
                    new ImageLoader.HttpParam("device", MyApplication.getDeviceId_2() + ""),
                    new ImageLoader.HttpParam("screen_width", AppConstants.SCREEN_WIDTH + ""),
                    screenHeightParam,
                    new ImageLoader.HttpParam("system", "2"),
                    new ImageLoader.HttpParam("system_version", Build.VERSION.SDK_INT + ""),
            }, callback);
        } else {
            ImageLoader.post(method, new ImageLoader.HttpParam[]{
                    new ImageLoader.HttpParam("nonce", nonce),
                    new ImageLoader.HttpParam("codeSign", SignUtils.signRequest(nonce, requestData, timestamp)),
                    new ImageLoader.HttpParam("timestamp", timestamp + ""), new ImageLoader.HttpParam("data",
                    requestData.toString()),
                    new ImageLoader.HttpParam("version", AppConstants.VERSION_NAME + ""),
                    new ImageLoader.HttpParam("product_version", "500"),
                    new ImageLoader.HttpParam("platform", DeviceInfo.getPlatform()),
                    new ImageLoader.HttpParam("network", MyApplication.getNetworkType() + ""),
                    new ImageLoader.HttpParam("device", MyApplication.getDeviceId_2() + ""),
                    new ImageLoader.HttpParam("screen_width", AppConstants.SCREEN_WIDTH + ""),
                    screenHeightParam,
                    new ImageLoader.HttpParam("system", "2"),
                    new ImageLoader.HttpParam("system_version", Build.VERSION.SDK_INT + ""),
            }, callback);
        }
    }

    protected void requestWithUserInfo(String method, String user_id, String login_token,
                                       String device, String system, String screen_width, String useragent, String network,
                                       String product_version, TypedResultCallback<T> callback) {
        if (!(method.contains("http://") || method.contains("https://"))) {
            method = ApiUrls2.resolve(method);
        }
        // No nonce, timestamp, data or signature is sent here. Each argument goes through string
        // concatenation, so a null becomes the text "null".
        ImageLoader.post(method, new ImageLoader.HttpParam[]{
                new ImageLoader.HttpParam("user_id", user_id + ""),
                new ImageLoader.HttpParam("login_token", login_token + ""),
                new ImageLoader.HttpParam("device", device + ""),
                new ImageLoader.HttpParam("system", system + ""),
                new ImageLoader.HttpParam("screen_width", screen_width + ""),
                new ImageLoader.HttpParam("useragent", useragent + ""),
                new ImageLoader.HttpParam("network", network + ""),
                new ImageLoader.HttpParam("product_version", product_version + "")
        }, callback);
    }

    /**
     * Wraps the caller's object under a single key. For example, {"page":1} becomes
     * {"params":{"page":1}}, and a null params yields a "params" entry holding null.
     */
    protected JSONObject wrapParams(JSONObject params) {
        JSONObject request = new JSONObject();
        try {
            request.put("params", params);
        } catch (Exception e) {
            // On failure, the error is only printed and the returned object may lack the params
            // key.
            e.printStackTrace();
        }
        return request;
    }

}
