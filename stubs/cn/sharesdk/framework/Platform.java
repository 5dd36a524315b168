// Stand-in for ShareSDK (cn.sharesdk), which needs the platforms' apps and accounts: a platform; with no app or account on this machine every login and
// share ends in onError, unless a run's own call sets clientsInstalled (then a share completes). What was shared is kept in shared.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String imageUrl;
        private Bitmap imageData;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }

    /** The platforms' apps are there and a share completes; only a run's own call sets it. */
    public static boolean clientsInstalled;
    /** Each share that reached a platform, the latest last: the platform's name and the params. */
    public static final List<Object[]> shared = new ArrayList<>();

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean sso = true;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void SSOSetting(boolean disable) {
        sso = !disable;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isClientValid() {
        return clientsInstalled;
    }

    public void showUser(String account) {
        if (listener != null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + " is not available on this machine"));
        }
    }

    public void share(ShareParams params) {
        shared.add(new Object[]{name, params});
        if (listener != null && clientsInstalled) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        } else if (listener != null) {
            listener.onError(this, ACTION_SHARE, new IllegalStateException(name + " is not available on this machine"));
        }
    }
}
