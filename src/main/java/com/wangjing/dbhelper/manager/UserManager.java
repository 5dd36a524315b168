/*
 * Reads and edits the current user, stored as rows of the user table, and keeps the last seen
 * login token in preferences. Each getter goes through getUserDataEntity, which queries the table
 * anew, and falls back to 0 or an empty string when no row exists. Each setter changes the row and
 * writes it back only when a row exists. Logout deletes the rows but leaves the cached token.
 */
package com.wangjing.dbhelper.manager;

import com.greendao.UserDataEntityDao;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.List;

/**
 * The logged-in user: the row of the user table (empty when logged out).
 */
public class UserManager {

    private static final String KEY_CACHED_TOKEN = "cached_login_token";
    /**
     * Built lazily by getInstance; the method is synchronized so two threads calling it first at
     * the same time still share one object. The class holds no user state of its own.
     */
    private static UserManager instance;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public UserDataEntity getUserDataEntity() {
        // Orders by Id descending and keeps one row, so with rows of Id 3 and 7 it returns Id 7;
        // an empty table gives null. Nothing is cached, so each call runs a new query.
        List<UserDataEntity> users = DaoManager.getUserDataDao().queryBuilder()
                .orderDesc(UserDataEntityDao.Properties.Id).limit(1).list();
        return users.isEmpty() ? null : users.get(0);
    }

    public UserDataEntity getCurrentUser() {
        return getUserDataEntity();
    }

    public UserDataEntity getUserData() {
        return getUserDataEntity();
    }

    public UserDataEntity getUser() {
        return getUserDataEntity();
    }

    public UserDataEntity getUserEntity() {
        return getUserDataEntity();
    }

    public boolean isLogin() {
        // Login is judged only by a row being present; the token is not looked at.
        return getUserDataEntity() != null;
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public int getUid() {
        UserDataEntity user = getUserDataEntity();
        // A missing row gives 0, so this value alone cannot tell a logged-out state from a row
        // whose uid is 0.
        return user == null ? 0 : user.getUid();
    }

    public int getUserId() {
        return getUid();
    }

    public int getMyUid() {
        return getUid();
    }

    public String getUserName() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : user.getUsername();
    }

    public String getUsername() {
        return getUserName();
    }

    public String getNickname() {
        return getUserName();
    }

    public String getAvatar() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : user.getFaceurl();
    }

    public String getFaceUrl() {
        return getAvatar();
    }

    public String getFaceurl() {
        return getAvatar();
    }

    public String getFace() {
        return getAvatar();
    }

    public String getPhone() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : user.getPhone();
    }

    /**
     * The international dialling code of the user's phone.
     */
    public String getIntelCode() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : user.getIntelCode();
    }

    public int getGender() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? 0 : user.getGender();
    }

    public String getLevelName() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : user.getU_level_name();
    }

    /**
     * The login token the requests are signed with; also kept as the cached token.
     */
    public String getLoginToken() {
        UserDataEntity user = getUserDataEntity();
        String token = user == null ? "" : user.getToken();
        // Only a non-null, non-empty token is copied to preferences, so each read of a valid token
        // refreshes the cache. A row with a null token returns null and leaves the last cached
        // value in place.
        if (token != null && token.length() > 0) {
            PreferenceHelper.getInstance().putString(KEY_CACHED_TOKEN, token);
        }
        return token;
    }

    public String getToken() {
        return getLoginToken();
    }

    /**
     * The last login token seen, kept after logout.
     */
    public String getCachedToken() {
        // Reads preferences only, so it works with no user row, and returns the empty default when
        // nothing was ever cached.
        return PreferenceHelper.getInstance().getString(KEY_CACHED_TOKEN, "");
    }

    public String getImPassword() {
        UserDataEntity user = getUserDataEntity();
        return user == null ? "" : user.getIm_password();
    }

    public void setImPassword(String imPassword) {
        UserDataEntity user = getUserDataEntity();
        // With no row the call does nothing and the new value is dropped. Otherwise the entity is
        // changed and written back through updateUser; setGender and setBirthday follow the same
        // pattern.
        if (user != null) {
            user.setIm_password(imPassword);
            DaoManager.getInstance().updateUser(user);
        }
    }

    public void setGender(int gender) {
        UserDataEntity user = getUserDataEntity();
        if (user != null) {
            user.setGender(gender);
            DaoManager.getInstance().updateUser(user);
        }
    }

    public void setBirthday(String birthday) {
        UserDataEntity user = getUserDataEntity();
        if (user != null) {
            user.setBirthday(birthday);
            DaoManager.getInstance().updateUser(user);
        }
    }

    /**
     * Forgets the logged-in user.
     */
    public void clearUser() {
        // Removes every row of the user table, not only the latest, so isLogin turns false; the
        // cached token key is left as it is.
        DaoManager.getUserDataDao().deleteAll();
    }

    public void clear() {
        clearUser();
    }

    public void logout() {
        clearUser();
    }
}
