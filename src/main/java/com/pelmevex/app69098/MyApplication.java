package com.pelmevex.app69098;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.pelmevex.app69098.util.PushManager;
import com.pelmevex.app69098.entity.chat.MyGroupEntity;
import com.pelmevex.app69098.entity.chat.ResultContactsEntity.ContactsDataEntity;
import com.pelmevex.app69098.entity.forum.ResultAllForumEntity;
import com.pelmevex.app69098.entity.my.TagsData;
import com.pelmevex.app69098.service.LocationService;
import com.pelmevex.app69098.util.AppInitializer;
import com.wangjing.dbhelper.model.AddImgTextEntity;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import de.greenrobot.event.EventBus;

/**
 * The app's start: sets up the libraries and holds the state that screens share.
 */
public class MyApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    private static EventBus bus;

    public static List<TagsData> mTags = new ArrayList<>();
    private static List<String> mSeletedImg = new ArrayList<>();
    private static List<String> allImageList = new ArrayList<>();
    private static List<String> uploadFailedList = new ArrayList<>();
    private static List<Integer> notificationIdList = new ArrayList<>();
    private static List<AddImgTextEntity> forumPTList = new ArrayList<>();
    private static List<ResultAllForumEntity.DataEntity.ForumsEntity> parentForumsList = new ArrayList<>();
    private static List<MyGroupEntity.MyGroupList.MyGroupData> groupEntityList;
    private static ContactsDataEntity contactsDataEntity;

    public static String thirdPushToken = "";
    public static String thirdPushTokenErr = "";
    public static String pushErrStr = "";
    public static boolean pushStatus;

    private static boolean comressing;
    private static boolean isAdmin;
    private static boolean globalAdRunning;
    private static boolean coldStart = true;
    private static boolean webViewDebug;
    private static int isHasSearch;
    private static int hasaffair;
    private static int screenRealHeight;
    private static String rewardTxt;
    private static String init_avatar_path;
    private static String sync_avatar_path;
    private static String deviceId;

    public LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        AppContext.init(this);
        AppInitializer.initFresco(this);
        locationService = new LocationService(getApplicationContext());
        PushManager.getPushAgent(this).setMessageHandler(new PushManager.MessageHandler());
        com.mob.MobSDK.init(this);
    }

    public static EventBus getBus() {
        if (bus == null) {
            bus = EventBus.getDefault();
        }
        return bus;
    }

    public static List<String> getmSeletedImg() {
        return mSeletedImg;
    }

    public static void setmSeletedImg(List<String> seletedImg) {
        mSeletedImg = seletedImg == null ? new ArrayList<String>() : seletedImg;
    }

    public static void removemSeletedImg() {
        mSeletedImg.clear();
    }

    public static List<String> getAllImageList() {
        return allImageList;
    }

    public static List<String> getUploadFailedList() {
        return uploadFailedList;
    }

    public static List<Integer> getNotificationIdList() {
        return notificationIdList;
    }

    public static List<AddImgTextEntity> getForumPTList() {
        return forumPTList;
    }

    public static List<ResultAllForumEntity.DataEntity.ForumsEntity> getParentForumsList() {
        return parentForumsList;
    }

    public static void addAllForumData(List<ResultAllForumEntity.DataEntity.ForumsEntity> forums) {
        parentForumsList.clear();
        parentForumsList.addAll(forums);
    }

    /**
     * Keeps the cached board list in step with a follow or unfollow of board fid.
     */
    public static void followForumPlate(String fid, int isFavor) {
        for (ResultAllForumEntity.DataEntity.ForumsEntity forum : parentForumsList) {
            if (forum.getSubforum() == null) {
                continue;
            }
            for (ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity sub : forum.getSubforum()) {
                if (fid.equals(sub.getFid())) {
                    sub.setIsfavor(isFavor);
                }
            }
        }
    }

    public static List<MyGroupEntity.MyGroupList.MyGroupData> getGroupEntityList() {
        return groupEntityList;
    }

    public static void setGroupEntityList(List<MyGroupEntity.MyGroupList.MyGroupData> list) {
        groupEntityList = list;
    }

    public static ContactsDataEntity getContactsDataEntity() {
        return contactsDataEntity;
    }

    public static void setContactsDataEntity(ContactsDataEntity entity) {
        contactsDataEntity = entity;
    }

    public static boolean isComressing() {
        return comressing;
    }

    public static void setComressing(boolean value) {
        comressing = value;
    }

    public static boolean getIsAdmin() {
        return isAdmin;
    }

    public static void setIsAdmin(int admin) {
        isAdmin = admin == 1;
    }

    public static boolean isGlobalAdRunning() {
        return globalAdRunning;
    }

    public static void setmGlobalAdRunning(boolean running) {
        globalAdRunning = running;
    }

    public static void setColdStart(boolean value) {
        coldStart = value;
    }

    public static boolean isWebViewDebug() {
        return webViewDebug;
    }

    public static void setIsHasSearch(int value) {
        isHasSearch = value;
    }

    public static int getHasaffair() {
        return hasaffair;
    }

    public static int getScreenRealHeight() {
        return screenRealHeight;
    }

    public static void setScreenRealHeight(int height) {
        screenRealHeight = height;
    }

    public static void setRewardTxt(String txt) {
        rewardTxt = txt;
    }

    public static String getInit_avatar_path() {
        return init_avatar_path;
    }

    public static void setInit_avatar_path(String path) {
        init_avatar_path = path;
    }

    public static String getSync_avatar_path() {
        return sync_avatar_path;
    }

    public static void setSync_avatar_path(String path) {
        sync_avatar_path = path;
    }

    /**
     * 1 wifi, 2 mobile, 0 none.
     */
    public static int getNetworkType() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    public static String getNetworkName() {
        switch (getNetworkType()) {
            case 1:
                return "wifi";
            case 2:
                return "mobile";
            default:
                return "none";
        }
    }

    private static NetworkInfo activeNetwork() {
        if (mContext == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * The Android id, or an id made once and kept where there is none. (Named so: a static
     * getDeviceId() would clash with Context.getDeviceId().)
     */
    public static String getDeviceId_2() {
        if (deviceId == null) {
            String id = mContext == null ? null
                    : Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceId = id == null || id.isEmpty() ? getUniqueDeviceId() : id;
        }
        return deviceId;
    }

    public static String getUniqueDeviceId() {
        String id = PreferenceHelper.getInstance().getString("unique_device_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            PreferenceHelper.getInstance().putString("unique_device_id", id);
        }
        return id;
    }
}
