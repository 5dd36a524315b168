/*
 * Keeps one process-wide copy of the site's base setting in two forms: a typed entity, and a
 * fastjson tree that every value getter reads by key. The tree is stored in preferences, so a new
 * instance starts from the last saved copy. Loading goes through requestBaseSetting or
 * retryBaseSetting. A fresh setting is reported at once; otherwise one network request runs,
 * guarded by the loading flag, and its outcome is posted to every registered listener on the main
 * thread. Account changes wipe the copy. Missing keys read as 0 or an empty string, and a few
 * counts fall back to fixed defaults.
 */
package com.pelmevex.app69098.util;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.QfAdEntity;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.entity.home.BaseSettingEntity;
import com.pelmevex.app69098.listener.setting.BaseSettingListener;
import com.pelmevex.app69098.request.ForumApi2;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the site's base setting ("home/base-setting") and tells listeners when it has loaded.
 * Values are read from the setting's JSON by key.
 */
public class SettingManager {

    /**
     * Preference key for the JSON text of the last saved setting; clearSettings writes an empty
     * string here.
     */
    private static final String PREF_KEY = "base_setting_json";

    /**
     * The tabs and contacts picked in the contact picker, shared with the publish screen.
     */
    public static final List<Object> tabs = new ArrayList<>();
    public static final List<Object> selectedContacts = new ArrayList<>();
    /**
     * Whether the user agreed to the privacy policy; cleared when the consent is withdrawn.
     */
    public static boolean isAgreePrivacyPolicy;
    /**
     * 10 * 60 * 1000 = 600000 ms, ten minutes; a setting older than this counts as stale in
     * needRefreshBaseSetting.
     */
    private static final long REFRESH_MS = 10 * 60 * 1000;
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static SettingManager instance;

    /**
     * Typed copy of the setting; null until one is saved or restored, and null again after
     * clearSettings.
     */
    private BaseSettingDataEntity data;
    /**
     * The same setting as a JSON tree; never null, so the key getters read it without a check, and
     * an empty tree makes them return 0 or empty strings.
     */
    private JSONObject json = new JSONObject();
    /**
     * Time of the last saveBaseSetting call. It is 0 after construction, clearSettings or
     * setUserInfoChanged, which makes needRefreshBaseSetting true.
     */
    private long loadedAt;
    /**
     * True while a request is in flight; retryBaseSetting checks it to avoid a second request, and
     * onAfter resets it.
     */
    private boolean loading;
    /**
     * Copy-on-write, so the main-thread loop in notifyListeners iterates over a snapshot while
     * listeners are added or removed.
     */
    private final List<BaseSettingListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized SettingManager getInstance() {
        if (instance == null) {
            instance = new SettingManager();
        }
        return instance;
    }

    /**
     * Restores the last saved copy; if either parse throws, the tree is reset to empty and data
     * stays null. loadedAt stays 0, so a restored setting counts as stale: the first request
     * refetches it while the getters already serve the stored values.
     */
    private SettingManager() {
        try {
            String saved = PreferenceHelper.getInstance().getString(PREF_KEY, "");
            if (saved != null && !saved.isEmpty()) {
                json = JSON.parseObject(saved);
                data = JSON.parseObject(saved, BaseSettingDataEntity.class);
            }
        } catch (Exception e) {
            json = new JSONObject();
        }
    }

    // ---------- the setting ----------

    public void saveBaseSetting(BaseSettingDataEntity entity) {
        // A null entity is ignored, keeping the current setting and its timestamp.
        if (entity == null) {
            return;
        }
        // JSON.toJSON exposes the entity's fields under their JSON names for the key getters; any
        // result that is not a JSONObject leaves an empty tree, so the getters then return
        // defaults.
        data = entity;
        Object tree = JSON.toJSON(entity);
        json = tree instanceof JSONObject ? (JSONObject) tree : new JSONObject();
        loadedAt = System.currentTimeMillis();
        // Stored as text so the constructor can restore it on the next start.
        PreferenceHelper.getInstance().putString(PREF_KEY, json.toJSONString());
    }

    public void setBaseSetting(BaseSettingDataEntity entity) {
        saveBaseSetting(entity);
    }

    public void saveSetting(BaseSettingDataEntity entity) {
        saveBaseSetting(entity);
    }

    /**
     * This getter and the next three return the same object, null when nothing is loaded.
     */
    public BaseSettingDataEntity getBaseSettingData() {
        return data;
    }

    public BaseSettingDataEntity getBaseSetting() {
        return data;
    }

    public BaseSettingDataEntity getSettingData() {
        return data;
    }

    public BaseSettingDataEntity getSetting() {
        return data;
    }

    public boolean needRefreshBaseSetting() {
        // Worked example: saved at time t and checked at t + 600001 ms, the difference exceeds
        // 600000, so a refresh is due; with data null a refresh is always due.
        return data == null || System.currentTimeMillis() - loadedAt > REFRESH_MS;
    }

    // ---------- loading ----------

    public void addListener(BaseSettingListener listener) {
        // Adding goes through requestBaseSetting, so every add alias also triggers an immediate
        // report or a load.
        requestBaseSetting(listener);
    }

    public void removeListener(BaseSettingListener listener) {
        listeners.remove(listener);
    }

    public void addSettingListener(BaseSettingListener listener) {
        addListener(listener);
    }

    public void removeSettingListener(BaseSettingListener listener) {
        removeListener(listener);
    }

    public void registerListener(BaseSettingListener listener) {
        addListener(listener);
    }

    public void unregisterListener(BaseSettingListener listener) {
        removeListener(listener);
    }

    public void addBaseSettingListener(BaseSettingListener listener) {
        addListener(listener);
    }

    public void removeBaseSettingListener(BaseSettingListener listener) {
        removeListener(listener);
    }

    public void addCallback(BaseSettingListener listener) {
        requestBaseSetting(listener);
    }

    public void removeCallback(BaseSettingListener listener) {
        removeListener(listener);
    }

    /**
     * Registers the listener and loads the setting; a loaded setting is reported at once.
     */
    public void requestBaseSetting(BaseSettingListener listener) {
        // Duplicates are skipped so a listener is called once per notification; a null listener
        // still triggers the report or load.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        // A fresh setting is reported to every registered listener, not only the new one, and no
        // request is made.
        if (data != null && !needRefreshBaseSetting()) {
            notifyListeners(true);
        } else {
            retryBaseSetting();
        }
    }

    public void loadBaseSetting(BaseSettingListener listener) {
        requestBaseSetting(listener);
    }

    /**
     * Loads without registering a listener; listeners already registered still hear the result.
     */
    public void loadBaseSetting() {
        retryBaseSetting();
    }

    public void loadSettings() {
        retryBaseSetting();
    }

    public void requestSetting() {
        retryBaseSetting();
    }

    public void loadUserInfo() {
        retryBaseSetting();
    }

    public void retryBaseSetting() {
        // A call made while a request runs returns here at once; registered listeners hear the
        // outcome when the running request ends.
        if (loading) {
            return;
        }
        loading = true;
        new ForumApi2<BaseSettingEntity>().loadBaseSetting(new TypedResultCallback<BaseSettingEntity>() {
            // Outcome of onSuccess kept for onAfter; it stays false when onSuccess does not run,
            // so listeners are then told false.
            private boolean ok;

            @Override
            public void onSuccess(BaseSettingEntity response) {
                super.onSuccess(response);
                // Success requires ret 0 and non-null data; anything else leaves the current
                // setting and timestamp untouched.
                ok = response != null && response.getRet() == 0 && response.getData() != null;
                if (ok) {
                    saveBaseSetting(response.getData());
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Cleared before notifying, so a listener that requests again from its callback
                // can start a new load.
                loading = false;
                notifyListeners(ok);
            }
        });
    }

    private void notifyListeners(final boolean success) {
        // Listeners always run on the main looper, one message later, even when notifyListeners is
        // called from the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BaseSettingListener listener : listeners) {
                    listener.onBaseSettingSucceed(success);
                }
            }
        });
    }

    // ---------- account changes ----------

    public void clearSettings() {
        // Listeners stay registered; the next requestBaseSetting sees data null and refetches.
        data = null;
        json = new JSONObject();
        loadedAt = 0;
        PreferenceHelper.getInstance().putString(PREF_KEY, "");
    }

    public void clearLoginData() {
        clearSettings();
    }

    public void reset() {
        clearSettings();
    }

    public void clearCache() {
        clearSettings();
    }

    public void onAccountChanged() {
        clearSettings();
    }

    public void setUserInfoChanged() {
        // Marks the setting stale without dropping it: getters keep the old values and the next
        // requestBaseSetting refetches.
        loadedAt = 0;
    }

    // ---------- values ----------

    private int i(String key) {
        // fastjson's getIntValue gives 0 for a missing key, so a missing flag reads as 0.
        return json.getIntValue(key);
    }

    private String s(String key) {
        String v = json.getString(key);
        // Missing string keys read as empty, never null.
        return v == null ? "" : v;
    }

    /**
     * The longest side (px) pictures are scaled to before upload, 0 for the default.
     */
    public int getImageMaxSide() {
        return i("image_max_side");
    }

    public int getVideoMaxSide() {
        return i("video_max_side");
    }

    public int getRedPacketStatus() {
        return i("open_red_packet");
    }

    public int getLoginType() {
        return i("login_type");
    }

    public String getGoldName() {
        return s("gold_name");
    }

    public String getCoinName() {
        return s("coin_name");
    }

    public int getOpenNational() {
        return i("open_national");
    }

    /** The same site setting as getOpenNational: phone numbers take a country code. */
    public int getOpenInternational() {
        return i("open_national");
    }

    public int getNationalMode() {
        return i("open_national");
    }

    public int getTitleRequired() {
        return i("title_required");
    }

    public String getCommentHint() {
        return s("comment_hint");
    }

    public String getShareWordCode() {
        return s("share_word_code");
    }

    public int getDatingMode() {
        return i("dating_mode");
    }

    public int getRedPacketOpen() {
        return i("open_red_packet");
    }

    public int getRedPacketSwitch() {
        return i("open_red_packet");
    }

    public int getForumRedPacketEnabled() {
        return i("open_forum_red_packet");
    }

    public int getRewardSwitch() {
        return i("open_reward");
    }

    public int getForumTitleType() {
        return i("forum_title_type");
    }

    public String getFid() {
        return s("default_fid");
    }

    public String getFname() {
        return s("default_fname");
    }

    public String getDefaultFid() {
        return getFid();
    }

    public String getDefaultFname() {
        return getFname();
    }

    /**
     * The feedback board, or null when the site has none.
     */
    public JSONObject getForumBean() {
        return json.getJSONObject("feedback_forum");
    }

    public String getForumId() {
        JSONObject forum = getForumBean();
        // Both getters return an empty string when the board is missing, but a board without that
        // key gives null.
        return forum == null ? "" : forum.getString("fid");
    }

    public String getForumName() {
        JSONObject forum = getForumBean();
        return forum == null ? "" : forum.getString("fname");
    }

    public String getPostTips() {
        return s("post_tips");
    }

    public int getMaxImageCount() {
        int count = i("max_image_count");
        // A missing, zero or negative count falls back to nine pictures; the 30-second video and
        // 3-topic limits below work the same way.
        return count > 0 ? count : 9;
    }

    public int getMaxVideoSeconds() {
        int seconds = i("max_video_seconds");
        return seconds > 0 ? seconds : 30;
    }

    public int getTopicMaxSize() {
        int size = i("topic_max_size");
        return size > 0 ? size : 3;
    }

    public int getMustChooseTopic() {
        return i("must_choose_topic");
    }

    public String getSiteDomain() {
        return s("site_domain");
    }

    public String getCookieDomain() {
        return s("cookie_domain");
    }

    public List<String> getAllowDomains() {
        // Always returns a new list, empty when the key is absent; each entry is read as a string.
        JSONArray array = json.getJSONArray("allow_domains");
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int k = 0; k < array.size(); k++) {
                list.add(array.getString(k));
            }
        }
        return list;
    }

    public String getBaseUrl() {
        return s("base_url");
    }

    public String getWapUrl() {
        return s("wap_url");
    }

    public String getWalletUrl() {
        return s("wallet_url");
    }

    public String getWxAccount() {
        return s("wx_account");
    }

    public String getWxQrCodeUrl() {
        return s("wx_qrcode_url");
    }

    public String getFindPasswordHint() {
        return s("find_password_hint");
    }

    public int getNearbyType() {
        return i("nearby_type");
    }

    public int getPublishEnabled() {
        return i("open_publish");
    }

    public int getMuteStatus() {
        return i("is_mute");
    }

    public int getIsBanned() {
        return i("is_banned");
    }

    public int getBannedStatus() {
        return i("is_banned");
    }

    public int getVipStatus() {
        return i("is_vip");
    }

    public int getReadReceiptSwitch() {
        return i("read_receipt");
    }
    public float getMinRecharge() {
        // 0 when the key is absent.
        return json.getFloatValue("min_recharge");
    }

    /**
     * These three getters read the logged-in account from UserManager, not from the setting.
     */
    public int getUserId() {
        return UserManager.getInstance().getUid();
    }

    public String getUsername() {
        return UserManager.getInstance().getUserName();
    }

    public String getAvatar() {
        return UserManager.getInstance().getAvatar();
    }

    public Config getConfig() {
        // Config and UserInfo are inner classes that read the outer tree on each call, so a view
        // reflects the setting current at that moment.
        return new Config();
    }

    /**
     * The logged-in user's site flags, or null when logged out.
     */
    public UserInfo getUser() {
        return UserManager.getInstance().isLogin() ? new UserInfo() : null;
    }

    /**
     * Unlike getUser, this returns a view even when logged out; its flags come from whatever
     * setting is loaded.
     */
    public UserInfo getUserInfo() {
        return new UserInfo();
    }

    public class Config {
        public int getOpen_buy_gold() {
            return i("open_buy_gold");
        }

        public String getGold_url() {
            return s("gold_url");
        }

        public List<QfAdEntity> getShare_layer_top_ad() {
            JSONArray ads = json.getJSONArray("share_layer_top_ad");
            // Returns null rather than an empty list when the key is absent; entries are mapped to
            // QfAdEntity.
            return ads == null ? null : ads.toJavaList(QfAdEntity.class);
        }
    }

    public class UserInfo {
        public int getIs_enterprise() {
            return i("is_enterprise");
        }

        public boolean getIs_service() {
            // Only the value 1 counts as true.
            return i("is_service") == 1;
        }
    }
}
