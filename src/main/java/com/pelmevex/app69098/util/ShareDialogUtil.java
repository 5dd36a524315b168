package com.pelmevex.app69098.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelmevex.app69098.entity.WxParams;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * Shares a page (title, text, link, picture) straight to one platform.
 */
public class ShareDialogUtil {

    private final Context context;
    private final String title;
    private final String link;
    private final String content;
    private final String image;
    private Bitmap bitmap;

    public ShareDialogUtil(Context context, FragmentManager manager, String id, String title, String link, String content,
                           String image, int style, int shareType, WxParams wxParams, String shareWord) {
        this(context, id, title, link, content, image, style, shareType, wxParams, shareWord);
    }

    public ShareDialogUtil(Context context, String id, String title, String link, String content, String image,
                           int style, int shareType, WxParams wxParams, String shareWord) {
        this.context = context;
        this.title = title;
        this.link = link;
        this.content = content;
        this.image = image;
    }

    /**
     * A picture of the page, shared when the page has no picture of its own.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private void share(String platformName) {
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
        if (!TextUtils.isEmpty(image) && !"null".equals(image)) {
            params.setImageUrl(image);
        } else if (bitmap != null) {
            params.setImageData(bitmap);
        }
        params.setShareType(Platform.SHARE_WEBPAGE);
        platform.share(params);
    }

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
