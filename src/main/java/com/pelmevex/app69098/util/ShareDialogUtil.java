/*
 * Shares a page to one of five ShareSDK platforms as a web page, using the picture URL or, failing
 * that, an in-memory bitmap. shareTo picks the platform from a number and builds an instance; the
 * named methods call share directly. Success and failure are moved to the main thread, shown as a
 * toast and posted on the app bus. A success is also reported to the site, and the share word the
 * site answers goes to the clipboard.
 */
package com.pelmevex.app69098.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseStringEntity;
import com.pelmevex.app69098.entity.WxParams;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.event.qfh5.QfH5_ShareFailedEvent;
import com.pelmevex.app69098.event.qfh5.QfH5_ShareSuccessEvent;
import com.pelmevex.app69098.request.AppApi;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Shares a page (title, text, link, picture) straight to one platform.
 */
public class ShareDialogUtil {

    private final Context context;
    private final String id;
    private final String title;
    private final String link;
    private final String content;
    private final String image;
    /**
     * Not final because setBitmap sets it after construction.
     */
    private Bitmap bitmap;

    public ShareDialogUtil(Context context, FragmentManager manager, String id, String title, String link, String content,
                           String image, int style, int shareType, WxParams wxParams, String shareWord) {
        this(context, id, title, link, content, image, style, shareType, wxParams, shareWord);
    }

    public ShareDialogUtil(Context context, String id, String title, String link, String content, String image,
                           int style, int shareType, WxParams wxParams, String shareWord) {
        this.context = context;
        this.id = id;
        this.title = title;
        this.link = link;
        this.content = content;
        this.image = image;
    }

    /**
     * Shares entity to a platform: 1 WeChat, 2 Moments, 3 QQ, 4 QZone, 5 Weibo, 6 the chats
     * (through the recent-chats picker).
     */
    public static void shareTo(Context context, ShareEntity entity, Bitmap bitmap, int platform) {
        if (entity == null) {
            return;
        }
        // Chats bypass ShareSDK and return before any instance is built.
        if (platform == 6) {
            UrlOpener.shareToChat(context, entity);
            return;
        }
        ShareDialogUtil util = new ShareDialogUtil(context, entity.getTid(), entity.getTitle(), entity.getLink(), entity.getContent(),
                entity.getImageUrl(), 0, entity.getShareType(), entity.getWxParams(), entity.getShareWord());
        util.setBitmap(bitmap);
        // The number is clamped into 1..5 before indexing, so 0 or less becomes WeChat and 7 or
        // more becomes Weibo; for example, platform 4 gives index 3, QZone.
        util.share(new String[]{"Wechat", "WechatMoments", "QQ", "QZone", "SinaWeibo"}[Math.max(0, Math.min(4, platform - 1))]);
    }

    /**
     * A picture of the page, shared when the page has no picture of its own.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private void share(String platformName) {
        // Turns the name back into the 1..5 number used by shareTo, which the events and the
        // report carry; a name outside the list gives 0.
        final int platformType = java.util.Arrays.asList("Wechat", "WechatMoments", "QQ", "QZone", "SinaWeibo").indexOf(platformName) + 1;
        Platform platform = ShareSDK.getPlatform(platformName);
        if (platform == null) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(content);
        params.setUrl(link);
        params.setTitleUrl(link);
        // The literal text "null" counts as no picture, so the bitmap is used instead; with
        // neither, the share goes out without an image.
        if (!TextUtils.isEmpty(image) && !"null".equals(image)) {
            params.setImageUrl(image);
        } else if (bitmap != null) {
            params.setImageData(bitmap);
        }
        params.setShareType(Platform.SHARE_WEBPAGE);
        // Callbacks post through this main-looper handler, so toasts are shown and bus events are
        // posted on the main thread.
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                        MyApplication.getBus().post(new QfH5_ShareSuccessEvent(platformType));
                        // The report runs only after a completed share, never on error or cancel.
                        report(platformType);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                        MyApplication.getBus().post(new QfH5_ShareFailedEvent(throwable == null ? "分享失败" : throwable.getMessage()));
                    }
                });
            }

            // A cancel shows nothing and posts no event.
            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        platform.share(params);
    }

    /**
     * Tells the site of a finished share. The share word it answers goes to the clipboard behind
     * the app's verify mark, for the friend to paste into the app.
     */
    private void report(int platformType) {
        new AppApi<BaseStringEntity>().reportShare(id, platformType, 1, link, new TypedResultCallback<BaseStringEntity>() {
            @Override
            public void onSuccess(BaseStringEntity response) {
                super.onSuccess(response);
                // Only ret 0 with non-empty data fills the clipboard. The text is the formatted
                // verify mark, then the share word, a space and the title.
                if (response.getRet() == 0 && !TextUtils.isEmpty(response.getData())) {
                    ClipboardUtils.setClipText("share_word", String.format(context.getString(R.string.clip_verify),
                            context.getString(R.string.app_name)) + response.getData() + " " + title);
                }
            }
        });
    }

    /**
     * The named methods share by ShareSDK platform name; each pair of spellings does the same
     * thing.
     */
    public void shareWechat() {
        share("Wechat");
    }

    public void shareWeChat() {
        share("Wechat");
    }

    public void shareWechatMoments() {
        share("WechatMoments");
    }

    public void shareWeChatMoments() {
        share("WechatMoments");
    }

    public void shareQQ() {
        share("QQ");
    }

    public void shareQq() {
        share("QQ");
    }

    public void shareQZone() {
        share("QZone");
    }

    public void shareQzone() {
        share("QZone");
    }

    public void shareWeibo() {
        share("SinaWeibo");
    }

    public void shareSina() {
        share("SinaWeibo");
    }
}
