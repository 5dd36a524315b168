/*
 * Supplies the JavaScript text injected into web pages and fetches updated copies of it over HTTP.
 * getAndroidJs reads a versioned file from local storage, keyed by the "js_version" preference,
 * and falls back to the bundled android.js asset. getAndroidWapJs reads only the bundled
 * androidwap.js asset. Each result is kept in a static field once it is non-empty, so later calls
 * do no I/O. downLoadFile streams a URL into a temporary "down_load_" file and renames it into
 * place only after the whole body was written and the stream closed.
 */
package com.pelmevex.app69098.js;

import android.content.Context;
import android.text.TextUtils;

import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.util.FileUtils;
import com.pelmevex.app69098.util.StringUtils;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class AndroidJsUtil {


    private final static String TAG = AndroidJsUtil.class.getSimpleName();

    //androidJs
    private static String jsContent = "";

    /**
     * Returns the cached text when present. Otherwise it tries the local versioned file first,
     * then the asset, and returns an empty string when both fail. The cache stays empty after a
     * failure, so the next call retries both reads.
     */
    public static String getAndroidJs(Context context) {
        if (TextUtils.isEmpty(jsContent)) {
            // The preference value becomes the file name suffix, so "3" gives ANDROID_JS_DIR +
            // "3"; with no stored value, "1" is used.
            String versionCode = PreferenceHelper.getInstance().getString("js_version", "1");
            //判断本地缓存文件中，是否有js
            if (FileUtils.isFileExists(AppConstants.ANDROID_JS_DIR + versionCode)) {
                InputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(AppConstants.ANDROID_JS_DIR + versionCode);
                    int size = inputStream.available();
                    byte[] buffer = new byte[size];
                    inputStream.read(buffer);
                    jsContent = new String(buffer, "utf8");
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            // Runs when the local file was absent, unreadable or empty, so the bundled asset
            // serves as the fallback.
            if (StringUtils.isEmpty(jsContent)) {
                InputStream inputStream = null;
                try {
                    inputStream = context.getAssets().open("android.js");
                    int size = inputStream.available();
                    byte[] buffer = new byte[size];
                    inputStream.read(buffer);
                    jsContent = new String(buffer, encoding);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }

        return "" + jsContent;
    }

    /**
     * Charset name passed to new String for both asset reads; the local-file read spells the same
     * name inline.
     */
    private static final String encoding = "utf8";

    /**
     * Uses the same caching scheme as getAndroidJs, but with no downloaded copy: the androidwap.js
     * asset is the only source.
     */
    public static String getAndroidWapJs(Context context) {
        if (StringUtils.isEmpty(wapJsContent)) {
            InputStream inputStream = null;
            try {
                inputStream = context.getAssets().open("androidwap.js");
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                wapJsContent = new String(buffer, encoding);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return "" + wapJsContent;
    }

    //wapJs
    private static String wapJsContent = "";


    /**
     * 保存数据方法
     *
     * @param downloadPath 文件下载地址
     * @param fileName     文件名称
     */
    public static void downLoadFile(String downloadPath, String fileName, String jsUrl) {
        // The result goes to downloadPath + "down_load_" + fileName and is renamed to downloadPath
        // + fileName on success. downloadPath is joined with no separator added, so it must end
        // with one. An empty jsUrl returns at once and leaves any existing file untouched.
        if (TextUtils.isEmpty(jsUrl)) {
            return;
        }
        LogUtil.d(TAG, "开始下在Andorid.js文件");
        //以下是得到资源
        OutputStream outputStream = null;
        InputStream inputStream = null;
        HttpURLConnection urlConnection = null;
        // Set only after every byte was copied, so a failed or partial transfer never triggers the
        // rename.
        boolean downloaded = false;
        try {
            URL url = new URL(jsUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            // Bounds only the connect phase, at 6000 ms; no read timeout is set here.
            urlConnection.setConnectTimeout(6000);
            //判断是否得到响应码
            if (urlConnection.getResponseCode() == 200) {
                // Reached only on HTTP 200; any other status skips writing, so no temp file is
                // made and nothing is renamed.
                inputStream = urlConnection.getInputStream();

                FileUtils.createDir(downloadPath);
                // Writing under a temporary name keeps any existing downloadPath + fileName intact
                // until the transfer completes.
                File file = createFile(downloadPath + "down_load_" + fileName);

                // 以写字节的方式写文件
                outputStream = new FileOutputStream(file);
                // 将输入流的数据写入到输出流
                byte[] buffer = new byte[1024];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                // 刷新输出流、关闭输入流
                outputStream.flush();
                inputStream.close();
                downloaded = true;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            // 关闭失败时不再替换文件
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                // The rename follows outputStream.close so the bytes are in the file first; if
                // close throws, the catch below skips the rename.
                if (downloaded) {
                    FileUtils.renameFile(downloadPath + "down_load_" + fileName, downloadPath + fileName);
                    LogUtil.d(TAG, "js 文件下载成功");
                }
            } catch (Exception e) {
                LogUtil.d(TAG, "js 文件下载失败");
                e.printStackTrace();
            }
        }
    }


    //直接创建一个文件
    public static File createFile(String strings) {
        // createNewFile only creates a missing file; an existing one is kept and later truncated
        // by FileOutputStream. An IOException is only logged and the File is still returned, so
        // opening a stream on it can then fail inside the caller's try.
        File file = new File(strings);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

}
