// Stand-in for ShareSDK (cn.sharesdk), which needs the platforms' apps and accounts: a platform; with no app or account on this machine every login and
// share ends in onError, unless a test's own call signed the platform's app in (signIn) or sets clientsInstalled (then a
// share completes). What was shared is kept in shared.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /** platform name -> {userID, nickname} of the account its app is signed in with */
    private static final Map<String, String[]> signedIn = new HashMap<>();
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

    /**
     * Only a test's own call: the platform's app is signed in as this user, and the next
     * authorisation (showUser) of that platform answers with it.
     */
    public static synchronized void signIn(String platformName, String userId, String nickname) {
        signedIn.put(platformName, new String[]{userId, nickname});
    }

    public void showUser(String account) {
        String[] user;
        synchronized (Platform.class) {
            user = signedIn.remove(name);
        }
        if (user != null) {
            db.put("userID", user[0]);
            db.put("nickname", user[1]);
            if (listener != null) {
                listener.onComplete(this, ACTION_USER_INFOR, new HashMap<String, Object>());
            }
        } else if (listener != null) {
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
