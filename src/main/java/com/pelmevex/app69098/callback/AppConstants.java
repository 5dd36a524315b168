/*
 * Holds app-wide constants, all but baseUrl fixed once when the class first loads. They are
 * resource strings, screen size, header strings, a device sign and a tree of storage paths. Every
 * initializer that reads resources goes through AppContext.getContext(), so that context has to be
 * available before any field is first used. DEVICE_SIGN is the MD5 of version name, Build.PRODUCT,
 * network type and device id taken at load, so a later network change does not alter it. Only path
 * strings are built here, and no directory is created.
 */
package com.pelmevex.app69098.callback;

import android.os.Build;
import android.os.Environment;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.Md5Utils;
import com.wangjing.utilslibrary.AppContext;

import java.io.File;

/**
 * Fields initialize in textual order, and each one built from another is declared after it; Java
 * rejects a use by simple name before the declaration. With root R and pinyin p, ROOT_DIR is R/p/
 * and TEMP_DIR is R/p/temp/.
 */
public class AppConstants {
    /** This app's id among the variants built from this code. */
    public static final int APP_ID = 0;
    /**
     * 全局 BaseUrl
     */
    public static String baseUrl;
    /**
     * App 名称拼音
     */
    public static final String APP_NAME_PINYIN = AppContext.getContext().getResources().getString(R.string.app_name_pinyin);
    /**
     * 七牛 空间
     */
    public static final String QINIU_BUCKET = AppContext.getContext().getResources().getString(R.string.qiniu_bucket);
    /**
     * http请求头 User-Agent, 端类型;操作系统;内核;浏览器版本;
     */
    public static final String USER_AGENT = APP_NAME_PINYIN+";Android;Mozilla/5.0;AppleWebkit/533.1;";
    /**
     * http请求头 User-Agent, 端类型;操作系统及版本;内核;浏览器版本;手机型号;品牌;
     */
    public static final String USER_AGENT_FULL = (APP_NAME_PINYIN+";Android;Mozilla/5.0;AppleWebkit/533.1;"
            + Build.MODEL + Build.BRAND + Build.VERSION.SDK_INT + ";").replace(" ","");
    /**
     * 客户端 版本名称
     */
    public static final String VERSION_NAME = AppContext.getContext().getResources().getString(R.string.versionName);
    /**
     * 版本名称 + Build.PRODUCT + 网络类型 + 设备ID 的摘要
     */
    public static final String DEVICE_SIGN = Md5Utils.getMd5(VERSION_NAME + Build.PRODUCT + MyApplication.getNetworkType() + MyApplication.getUniqueDeviceId());
    /**
     * 客户端 版本代码
     */
    public static final String VERSION_CODE = AppContext.getContext().getResources().getString(R.string.versionCode);

    /**
     * 屏幕宽度
     */
    public static final int SCREEN_WIDTH = DensityUtil.getScreenWidth(AppContext.getContext());
    /**
     * Read once at class load, like SCREEN_WIDTH, so later rotation or window changes are not
     * reflected; SignInterceptor sends both as screen_width and screen_height.
     */
    public static final int SCREEN_HEIGHT = DensityUtil.getScreenHeight(AppContext.getContext());

    /**
     * 条款
     */
    public static final String TERMS = AppContext.getContext().getResources().getString(R.string.tiaokuan);

    /**
     * 外部存储路径
     */
    public static final String EXTERNAL_STORAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * 应用根目录  EXTERNAL_STORAGE_PATH/APP_NAME_PINYIN
     */
    public static final String ROOT_DIR = EXTERNAL_STORAGE_PATH + File.separator + APP_NAME_PINYIN + File.separator;
    /**
     * 视频图片 缓存路径  ROOT_DIR/video_image_cache
     */
    public static final String VIDEO_IMAGE_CACHE_DIR = ROOT_DIR + "video_image_cache" + File.separator;
    /**
     * 视频 录制路径  ROOT_DIR/video_record/
     */
    public static final String VIDEO_RECORD_DIR = ROOT_DIR + "video_record" + File.separator;
    /**
     * 图片 拍照路径  ROOT_DIR/take_photo/
     */
    public static final String TAKE_PHOTO_DIR = ROOT_DIR + "take_photo" + File.separator;
    /**
     * 视频（帖子） 本地路径  ROOT_DIR/video_local
     */
    public static final String VIDEO_LOCAL_DIR = ROOT_DIR + "video_local" + File.separator;
    /**
     * 视频封面  缓存路径  APP_CACHE/video_cover_cache
     */
    public static final String VIDEO_COVER_CACHE_DIR = AppContext.getContext().getCacheDir() + "/video_cover_cache" + File.separator;
    /**
     * 视频封面  路径  ROOT_DIR/video_cover
     */
    public static final String VIDEO_COVER_DIR = ROOT_DIR + "video_cover" + File.separator;
    /**
     * 临时文件  存储  ROOT_DIR/temp  临时文件
     */
    public static final String TEMP_DIR = ROOT_DIR + "temp" + File.separator;
    /**
     * 图片  存储  ROOT_DIR/images
     */
    public static final String IMAGES_DIR = ROOT_DIR + "images" + File.separator;
    /**
     * 视频  保存下载  ROOT_DIR/save_videos
     */
    public static final String SAVE_VIDEOS_DIR = ROOT_DIR + "save_videos" + File.separator;
    /**
     * apk 存储  ROOT_DIR/apk
     */
    public static final String APK_DIR = ROOT_DIR + "apk" + File.separator;
    /**
     * android和js 交互  ROOT_DIR/android_js
     */
    public static final String ANDROID_JS_DIR = ROOT_DIR + "android_js" + File.separator;
    /**
     * 公共 Pictures 目录
     *
     */
    public static final String PICTURES_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    /**
     * PICTURES_DIR/APP_NAME_PINYIN
     */
    public static final String PICTURE_ROOT_DIR = PICTURES_DIR + File.separator + APP_NAME_PINYIN + File.separator;
    /**
     * PICTURE_ROOT_DIR/temp 临时文件存储目录
     */
    public static final String PICTURE_TEMP_DIR = PICTURE_ROOT_DIR + "temp" + File.separator;

    /**
     * 声音 文件存储  ROOT_DIR/voice/
     */
    public static final String VOICE_DIR = ROOT_DIR + "voice/";

    /**
     * 人脸识别 图片路径  PICTURE_TEMP_DIR/app_name_pinyin_face.jpg
     */
    public static final String FACE_IMAGE_PATH = PICTURE_TEMP_DIR + AppContext.getContext().getResources().getString(R.string.app_name_pinyin) + "_face.jpg";

    /**
     * 二维码扫描 图片路径
     */
    public static final String ZXING_IMAGE_PATH = PICTURE_TEMP_DIR + AppContext.getContext().getResources().getString(R.string.app_name_pinyin) + "_zxing.jpg";

    // 压缩后的视频路径
    public static final String FORUM_COMPRESS_VIDEO_DIR = ROOT_DIR + "forum_compress_videos" + File.separator;
    /**
     * Each directory string here ends with File.separator, so callers append a file name directly,
     * as in ROOT_DIR plus comment_compress_videos/ plus a.mp4.
     */
    public static final String COMMENT_COMPRESS_VIDEO_DIR = ROOT_DIR + "comment_compress_videos" + File.separator;
    /**
     * Like every path in this class, this is only a string; writers have to create the folder
     * themselves.
     */
    public static final String EDIT_COMPRESS_VIDEO_DIR = ROOT_DIR + "edit_compress_videos" + File.separator;
    // 视频剪辑：抽帧、裁剪和输出路径
    public static final String VIDEO_FRAME_DIR = ROOT_DIR + "video_frame" + File.separator;
    public static final String VIDEO_CROP_DIR = ROOT_DIR + "video_crop" + File.separator;
    public static final String FORUM_VIDEO_DIR = ROOT_DIR + "forum_videos" + File.separator;
    public static final String EDIT_INFO_VIDEO_DIR = ROOT_DIR + "edit_info_videos" + File.separator;
    // 启动页视频路径
    public static final String START_VIDEO_DIR = ROOT_DIR + "startVideo" + File.separator;

    /**
     * APP_TITLE, APP_LABEL, APP_TITLE_TEXT and APP_DISPLAY_NAME all read the same app_name
     * resource, so they hold equal text.
     */
    public static final String APP_TITLE = AppContext.getContext().getResources().getString(R.string.app_name) + "";

    /**
     * Pinyin plus a suffix: a pinyin of abc gives abc_chat here.
     */
    public static final String CHAT_CHANNEL_NAME = AppContext.getContext().getResources().getString(R.string.app_name_pinyin) + "_chat";

    public static final String APP_LABEL = AppContext.getContext().getResources().getString(R.string.app_name);

    public static final String APP_TITLE_TEXT = AppContext.getContext().getResources().getString(R.string.app_name) + "";

    /**
     * The same pinyin with _notification, abc_notification for abc, so it differs from the chat
     * name.
     */
    public static final String NOTIFICATION_CHANNEL_NAME = AppContext.getContext().getResources().getString(R.string.app_name_pinyin) + "_notification";
    public static final String APP_DISPLAY_NAME = AppContext.getContext().getResources().getString(R.string.app_name);

    /**
     * Where a location pick comes from.
     */
    public static class Location {
        /**
         * Holds int codes for where a location pick comes from.
         */
        public static class Source {
            /**
             * The only code defined; callers compare against 1.
             */
            public static final int FORUM = 1;
        }
    }
}
