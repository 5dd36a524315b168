/*
 * Sets up app-wide services at startup: the Fresco image pipeline, backed by an OkHttp client that
 * uses the platform's default certificate checks; Bugly crash reporting; and push messaging. Push
 * goes through Oppo push when an Oppo key is configured and the device supports it, and through
 * PushHelper otherwise. All settings come from resources, read through Context or DensityUtil. The
 * methods keep no state of their own, so each is a one-shot call.
 */
package com.pelmevex.app69098.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.pelmevex.app69098.R;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.tencent.bugly.crashreport.CrashReport;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class AppInitializer {
    private static final String TAG = "ae";


    public static void initFresco(Context context) {

        //Fresco初始化的时候告诉他用okhttp，必须先初始化okHttpClient
        OkHttpClient httpClient = createHttpClient();
        // Downsampling lets decodes shrink large images toward the view size. RGB_565 stores two
        // bytes per pixel and has no alpha channel, so transparent images lose their transparency
        // in return for half the memory of ARGB_8888.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(context, com.facebook.imagepipeline.core.ImagePipelineConfig.newBuilder(context)
                .setNetworkFetcher(new OkHttpNetworkFetcher(httpClient))
                .setDownsampleEnabled(true)
                .setDiskCacheEnabled(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565).build());
    }

    /**
     * Builds the client used for image downloads. If any step of the TLS setup throws, or no X509
     * trust manager is found, it falls back to a default OkHttpClient, so callers always get a
     * client.
     */
    private static OkHttpClient createHttpClient() {
        X509TrustManager x509TrustManager = null;
        SSLContext context = null;
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the platform's default trusted
            // certificates.
            factory.init((KeyStore) null);
            // If the factory returns more than one X509TrustManager, the last one in the array is
            // kept.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    x509TrustManager = (X509TrustManager) manager;
                }
            }
            TrustManager[] managers = new TrustManager[1];
            managers[0] = x509TrustManager;
            context = SSLContext.getInstance("SSL");
            context.init(null, managers, new SecureRandom());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        // OkHttp's sslSocketFactory(factory, trustManager) needs the trust manager that backs the
        // factory, so both must exist before the custom builder is used.
        if (context != null && x509TrustManager != null) {
            SSLSocketFactory socketFactory = context.getSocketFactory();
            return new OkHttpClient.Builder()
                    .sslSocketFactory(socketFactory, x509TrustManager)
                    .build();
        }
        return new OkHttpClient();
    }

    //是否是海外app
    public static boolean isOverseaSite() {
        return DensityUtil.getBoolean(R.bool.site_from_oversea);
    }

    public static void initBugly(Context context) {
        // The debug flag is read from a string resource with Boolean.parseBoolean. Only the text
        // "true", in any letter case, turns Bugly debug mode on; an empty or any other value gives
        // false.
        CrashReport.initCrashReport(context, DensityUtil.getString(R.string.bugly_appid), Boolean.parseBoolean(DensityUtil.getString(R.string.debug)));
    }

    /**
     * Oppo push is used only when the Oppo key resource is non-empty and
     * com.coloros.mcssdk.PushManager.isSupportPush(context) returns true. Otherwise PushHelper is initialised.
     */
    public static void initPush(Context context) {
        String oppoSecret = context.getString(R.string.oppo_app_key);
        if (!StringUtils.isEmpty(oppoSecret)) {
            if (com.coloros.mcssdk.PushManager.isSupportPush(context)) {
                initOppoPush(context);
            } else {
                initOtherPush(context);
            }
        } else {
            initOtherPush(context);
        }
    }

    /**
     * Registers with the Oppo SDK using the app key and secret resources. Every callback method is
     * empty, so the register result and later status replies are not acted on here.
     */
    private static void initOppoPush(Context context) {
        String oppSecret = context.getString(R.string.oppo_app_key);
        String oppSecretKey = context.getString(R.string.oppo_app_secret);


        com.coloros.mcssdk.PushManager.getInstance().register(context, oppSecret, oppSecretKey, new com.coloros.mcssdk.callback.PushCallback() {
            @Override
            public void onUnRegister(int i) {

            }

            @Override
            public void onRegister(int i, String s) {

            }

            @Override
            public void onGetAliases(int i, List<com.coloros.mcssdk.mode.SubscribeResult> list) {

            }

            @Override
            public void onSetAliases(int i, List<com.coloros.mcssdk.mode.SubscribeResult> list) {

            }

            @Override
            public void onGetPushStatus(int i, int i1) {

            }

            @Override
            public void onSetPushTime(int i, String s) {

            }

            @Override
            public void onUnsetAliases(int i, List<com.coloros.mcssdk.mode.SubscribeResult> list) {

            }

            @Override
            public void onSetUserAccounts(int i, List<com.coloros.mcssdk.mode.SubscribeResult> list) {

            }

            @Override
            public void onGetNotificationStatus(int i, int i1) {

            }

            @Override
            public void onUnsetUserAccounts(int i, List<com.coloros.mcssdk.mode.SubscribeResult> list) {

            }

            @Override
            public void onGetUserAccounts(int i, List<com.coloros.mcssdk.mode.SubscribeResult> list) {

            }

            @Override
            public void onSetTags(int i, List<com.coloros.mcssdk.mode.SubscribeResult> list) {

            }

            @Override
            public void onUnsetTags(int i, List<com.coloros.mcssdk.mode.SubscribeResult> list) {

            }

            @Override
            public void onGetTags(int i, List<com.coloros.mcssdk.mode.SubscribeResult> list) {

            }
        });
    }

    /**
     * Also reached from initPush whenever the Oppo key is empty or the device lacks Oppo push
     * support.
     */
    public static void initOtherPush(Context context) {
        PushHelper.init(context);
    }
}
