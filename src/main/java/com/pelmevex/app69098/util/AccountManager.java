/*
 * Keeps the device's list of remembered accounts as UserLoginEntity rows in a local database, one
 * row per uid, and uses those rows to switch accounts. The save methods build a row for one login
 * type (0 default, 1 password, 2 SMS, 3 third party) and hand it to saveOrUpdateLogin, which
 * merges it into any existing row with the same uid. The isLimitReached checks and
 * showLimitDialogIfExceeded cap the table at 300 rows before an unknown account is added.
 * loginByType sends a stored row to the flow for its type. A successful password or third-party
 * flow logs the current session out, saves the row, then calls onLoginSuccess, which resets
 * session state and posts a ValueChange on the app bus. logout also stamps the row's logout time,
 * and isLoginExpired later measures from that time.
 */
package com.pelmevex.app69098.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.login.LoginSmsActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.UsersEntity;
import com.pelmevex.app69098.e.model.CounterState;
import com.pelmevex.app69098.e.model.LogoutEvent;
import com.pelmevex.app69098.e.model.ValueChange;
import com.pelmevex.app69098.js.system.SystemCookieUtil;
import com.pelmevex.app69098.request.UserApi2;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.dialog.NoticeDialog;
import com.greendao.UserLoginEntityDao;
import com.hyphenate.EMCallBack;
import com.squareup.okhttp.Request;
import com.umeng.message.UTrack;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号管理类
 * 负责保存和管理用户登录信息
 */
public class AccountManager {

    /**
     * 保存用户登录信息（默认登录方式）
     *
     * @param user 用户信息实体类
     */
    public static void saveUserLogin(UserDataEntity user) {
        // Builds a type 0 row: it has no password, open id or union id, and isWrong is false.
        UserLoginEntity userLoginEntity = new UserLoginEntity();
        // 登录类型：0表示默认登录
        userLoginEntity.setLoginType(0);
        // 设置用户显示的用户名
        userLoginEntity.setUserName(user.getUsername());
        // 设置登录时间
        userLoginEntity.setLoginTime(System.currentTimeMillis());
        // 设置手机号
        userLoginEntity.setPhone(user.getPhone());
        // 设置用户头像
        userLoginEntity.setAvatar(user.getFaceurl());
        // The uid is the merge key in saveOrUpdateLogin, so a user who has logged in before gets
        // the existing row updated rather than a second row.
        userLoginEntity.setUid(user.getUid());
        userLoginEntity.setIsWrong(false);
        saveOrUpdateLogin(userLoginEntity);
    }

    /**
     * 保存使用密码登录的信息
     *
     * @param user     用户信息实体
     * @param password 登录密码
     */
    public static void savePasswordLogin(UserDataEntity user, String password) {
        // Builds a type 1 row that stores the password, so loginWithPassword can send it to the
        // server again when the user switches back to this account.
        UserLoginEntity userLoginEntity = new UserLoginEntity();
        // 登录类型：1表示密码登录
        userLoginEntity.setLoginType(1);
        // 设置用户名
        userLoginEntity.setUserName(user.getUsername());
        // 设置登录密码
        userLoginEntity.setUserPassword(password);
        // 设置登录时间
        userLoginEntity.setLoginTime(System.currentTimeMillis());
        // 设置手机号
        userLoginEntity.setPhone(user.getPhone());
        // 设置头像
        userLoginEntity.setAvatar(user.getFaceurl());
        userLoginEntity.setUid(user.getUid());
        userLoginEntity.setIsWrong(false);
        saveOrUpdateLogin(userLoginEntity);
    }

    /**
     * 保存短信登录记录，保证同一手机号只保存最新一次登录记录
     *
     * @param user  用户信息实体
     * @param phone 手机号码
     */
    public static void saveSmsLogin(UserDataEntity user, String phone) {
        // Builds a type 2 row with an empty password. The phone comes from the argument, not from
        // the user entity, and isWrong is not set here.
        UserLoginEntity userLoginEntity = new UserLoginEntity();
        userLoginEntity.setLoginType(2);
        userLoginEntity.setUserPassword("");
        userLoginEntity.setUserName(user.getUsername());
        userLoginEntity.setLoginTime(System.currentTimeMillis());
        userLoginEntity.setAvatar(user.getFaceurl());
        userLoginEntity.setPhone(phone);
        userLoginEntity.setUid(user.getUid());
        // Every row with this phone is deleted before saving, so one phone keeps only the newest
        // row. For example, if rows for uid 5 and uid 9 both have phone P and uid 9 logs in by
        // SMS, both rows are removed and a fresh uid 9 row is inserted.
        DaoManager.getUserLoginHelper().deleteAll(queryLoginsByPhone(phone));
        saveOrUpdateLogin(userLoginEntity);
    }

    /**
     * 保存第三方登录记录
     *
     * @param user            用户信息对象
     * @param thirdLoginType  第三方平台类型
     * @param openId          第三方平台返回的 OpenId
     * @param unionId         第三方平台返回的 UnionId
     */
    public static void saveThirdPartyLogin(UserDataEntity user, String thirdLoginType, String openId, String unionId) {
        // Builds a type 3 row that carries the platform's open id, union id and type name. Like
        // the SMS save, it first removes every row that matches the same identity, so one
        // third-party identity keeps a single row.
        UserLoginEntity userLoginEntity = new UserLoginEntity();
        userLoginEntity.setUserName(user.getUsername());
        userLoginEntity.setLoginTime(System.currentTimeMillis());
        userLoginEntity.setUserPassword("");
        userLoginEntity.setLoginType(3);
        userLoginEntity.setOpenId(openId);
        userLoginEntity.setUnionId(unionId);
        userLoginEntity.setThirdLoginType(thirdLoginType);
        userLoginEntity.setAvatar(user.getFaceurl());
        userLoginEntity.setPhone(user.getPhone());
        userLoginEntity.setUid(user.getUid());
        DaoManager.getUserLoginHelper().deleteAll(queryThirdPartyLogins(openId, unionId, thirdLoginType));
        saveOrUpdateLogin(userLoginEntity);
    }

    /**
     * 保存或更新登录信息到本地数据库
     *
     * @param entity 登录信息实体
     */
    private static void saveOrUpdateLogin(UserLoginEntity entity) {
        // unique() expects at most one row per uid. Saving only through this method is what keeps
        // that true.
        UserLoginEntity dbEntity = DaoManager.getUserLoginHelper().queryBuilder()
                .where(UserLoginEntityDao.Properties.Uid.eq(entity.getUid())).unique();
        // For an existing row, the shared fields are copied over it, and type-specific fields only
        // for types 1 to 3. A type 0 save therefore keeps the stored password and third-party ids.
        // isWrong and logoutTime are never copied, so the stored row keeps its own values for
        // both.
        if (dbEntity != null) {
            dbEntity.setLoginType(entity.getLoginType());
            dbEntity.setUserName(entity.getUserName());
            dbEntity.setLoginTime(entity.getLoginTime());
            dbEntity.setAvatar(entity.getAvatar());
            dbEntity.setPhone(entity.getPhone());
            switch (entity.getLoginType()) {
                case 1:
                    // The stored password is replaced with whatever getDecodeUserPassword returns
                    // for the new entity.
                    dbEntity.setUserPassword(entity.getDecodeUserPassword());
                    break;
                case 2:
                    // The phone was already copied above. This case also takes the new entity's
                    // password value, which saveSmsLogin sets to empty.
                    dbEntity.setPhone(entity.getPhone());
                    dbEntity.setUserPassword(entity.getDecodeUserPassword());
                    break;
                case 3:
                    dbEntity.setThirdLoginType(entity.getThirdLoginType());
                    dbEntity.setOpenId(entity.getOpenId());
                    dbEntity.setUnionId(entity.getUnionId());
                    dbEntity.setUserPassword(entity.getDecodeUserPassword());
                    break;
                default:
                    LogUtil.w("未设置登录类型");
                    break;
            }
            // Writes the stored row back under its own key. The new entity is only used as a
            // source of values and is not stored.
            DaoManager.getUserLoginHelper().insertOrReplace(dbEntity);
        } else {
            // No row exists for this uid yet, so the new entity is inserted as it is.
            DaoManager.getUserLoginHelper().insertOrReplace(entity);
        }
    }

    /**
     * 是否超过用户上限默认用户名
     *
     * @return true 已满  false 没满
     */
    public static boolean isLimitReachedForUsername(Context context, String username) {
        // A username that is already stored means the account is only being refreshed, so the cap
        // is checked only for unknown names. unique() assumes a name matches at most one row.
        UserLoginEntity unique = DaoManager.getUserLoginHelper().queryBuilder()
                .where(UserLoginEntityDao.Properties.UserName.eq(username)).unique();
        if (unique == null) {
            return showLimitDialogIfExceeded(context);
        }
        return false;
    }

    /**
     * 是否超过用户上限第三方
     *
     * @return true 已满  false 没满
     */
    public static boolean isLimitReachedForThirdParty(Context context, String openId, String unionId, String thirdType) {
        // Same rule, keyed by open id, union id and platform type. A null or empty result counts
        // as a new account, which is the only case where the cap is checked.
        List<UserLoginEntity> unique = queryThirdPartyLogins(openId, unionId, thirdType);
        if (unique == null || unique.size() == 0) {
            return showLimitDialogIfExceeded(context);
        }
        return false;
    }

    private static List<UserLoginEntity> queryThirdPartyLogins(String openId, String unionId, String thirdType) {
        // A null unionId is matched as an empty string, so callers without a unionId still find
        // rows stored under "" or stored without a unionId.
        if (unionId == null)
            unionId = "";
        // The three conditions are combined with AND. With an empty union id, the OR accepts
        // either an empty string or NULL. With a non-empty one, both branches are the same
        // equality, so only an exact match passes.
        return DaoManager.getUserLoginHelper().queryBuilder()
                .where(UserLoginEntityDao.Properties.OpenId.eq(openId))
                .whereOr(UserLoginEntityDao.Properties.UnionId.eq(unionId),
                        unionId.length() == 0 ? UserLoginEntityDao.Properties.UnionId.isNull()
                                : UserLoginEntityDao.Properties.UnionId.eq(unionId))
                .where(UserLoginEntityDao.Properties.ThirdLoginType.eq(thirdType))
                .list();
    }

    /**
     * 是否超过用户上限短信
     *
     * @return true 已满  false 没满
     */
    public static boolean isLimitReachedForPhone(Context context, String phone) {
        // Keyed by phone: any stored row with this phone skips the cap check.
        List<UserLoginEntity> unique = queryLoginsByPhone(phone);
        if (unique == null || unique.size() == 0) {
            return showLimitDialogIfExceeded(context);
        }
        return false;
    }

    private static List<UserLoginEntity> queryLoginsByPhone(String phone) {
        return DaoManager.getUserLoginHelper().queryBuilder()
                .where(UserLoginEntityDao.Properties.Phone.eq(phone))
                .list();
    }

    /**
     * 账号数量达到上限时显示提示弹窗
     *
     * @return 是否已达上限
     */
    public static boolean showLimitDialogIfExceeded(Context context){
        // The dialog is not waited on; true is returned right after show(), so callers can stop
        // adding the account while the notice is still open.
        if (isAccountLimitExceeded()) {
            final NoticeDialog dialog = NoticeDialog.newInstance(context)
                    .title("账号上限提示")
                    .content("每台设备最多可同时绑定300个账号")
                    .contentColor(ContextCompat.getColor(context, R.color.color_account_dialog_content))
                    .confirmText("确定")
                    .confirmColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
            dialog.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return true;
        }
        return false;
    }

    /**
     * 判断本地保存的登录账号是否达到上限
     *
     * @return 已达上限返回 true
     */
    private static boolean isAccountLimitExceeded() {
        // Counts stored rows of every type through getAllLogins, so a failed query counts as zero
        // rows and never blocks. For example, 299 rows returns false and 300 rows returns true.
        return getAllLogins().size()>=300;
    }

    /**
     * 按条件查询登录账号列表
     *
     * @return 登录信息列表
     */
    public static List<UserLoginEntity> getActiveLogins() {
        // Only password logins (type 1) are returned, the latest login first.
        return DaoManager.getUserLoginHelper().queryBuilder().where(UserLoginEntityDao.Properties.LoginType.eq(1)).orderDesc(UserLoginEntityDao.Properties.LoginTime).list();
    }

    /**
     * 删除指定账号的登录记录
     *
     * @param uid 用户ID
     */
    public static void deleteLogin(int uid) {
        // A uid with no stored row is ignored.
        UserLoginEntity loginInfo = getLoginById(uid);
        if (loginInfo != null)
            DaoManager.getUserLoginHelper().delete(loginInfo);
    }

    /**
     * 获取所有登录账号列表
     *
     * @return 登录信息列表
     */
    public static List<UserLoginEntity> getAllLogins() {
        // Any query failure is printed and swallowed, and an empty list is returned instead, so
        // callers never receive null.
        try {
            return DaoManager.getUserLoginHelper().queryBuilder().orderDesc(UserLoginEntityDao.Properties.LoginTime).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 根据登录类型执行对应的登录逻辑
     *
     * @param context 上下文
     * @param userLoginEntity 登录信息
     * @param callback 登录回调
     */
    public static void loginByType(final Context context, final UserLoginEntity userLoginEntity, LoginCallback callback) {

        // Type 0 opens the login screen. Type 1 logs in again with the saved password. Type 2
        // tells the caller and then prompts for an SMS login. Type 3 checks the third-party
        // identity with the server again. The type 2 branch calls the callback directly, so it
        // must be non-null there, while the password and third-party flows accept null.
        switch (userLoginEntity.getLoginType()) {
            case 0:
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("check_login", false);
                context.startActivity(intent);
                break;
            case 1:
                loginWithPassword(context, userLoginEntity, callback);
                break;
            case 2:
                callback.onSmsRedirect();
                promptSmsLogin(context, userLoginEntity.getPhone());
                break;
            case 3:
                loginWithThirdParty(context, userLoginEntity, callback);
                break;
            default:
                LogUtil.e("不支持的登录类型");
                break;
        }
    }

    /**
     * 使用密码进行登录
     *
     * @param context 上下文
     * @param loginInfo 登录信息
     * @param callback 登录回调
     */
    private static void loginWithPassword(final Context context, final UserLoginEntity loginInfo, final LoginCallback callback) {
        // A row whose last logout is too old is refused before any request is made. The caller
        // gets onError with an empty message, and the dialog's confirm button opens LoginActivity
        // with the username filled in.
        if (isLoginExpired(loginInfo.getLogoutTime())) {
            if (callback != null) {
                callback.onError("");
            }
            final NoticeDialog dialog = NoticeDialog.newInstance(context);
            dialog.title("安全提示").content("账号信息已失效，请重新登录").contentColor(ContextCompat.getColor(context, R.color.color_account_dialog_content)).confirmText("确定")
                    .confirmColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
            dialog.show();
            dialog.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("username", loginInfo.getUserName());
                    intent.putExtra("check_login", false);
                    context.startActivity(intent);
                }
            });
            return;
        } else {
            // When isWrong is already true, the network call is skipped and the same
            // wrong-password dialog as below is shown straight away.
            if (loginInfo.getIsWrong()==false) {
                UserApi2<UsersEntity> userApi = new UserApi2<>();
                // The stored username and password are sent to the server. onSuccess hands the
                // reply to handleResponse, which branches on its ret code.
                userApi.login(loginInfo.getUserName(), loginInfo.getDecodeUserPassword(), new TypedResultCallback<UsersEntity>() {
                    @Override
                    public void onSuccess(UsersEntity response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                    }

                    @Override
                    public void onError(Request request, Exception e, int mCurrentCount) {
                        super.onError(request, e, mCurrentCount);
                        if (callback != null) {
                            callback.onError("网络出错");
                        }
                    }

                    // handleResponse is a helper on this anonymous callback, not an override. It
                    // is called from onSuccess and calls the superclass onSuccess itself.
                    public void handleResponse(final UsersEntity response) {
                        super.onSuccess(response);

                        // ret 0: the current session is logged out first. Both logout outcomes
                        // then save the row, apply the new user and report success, so a failed
                        // logout still completes the switch.
                        if (response.getRet() == 0) {
                            logout(new AccountManager.LogoutCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess() {
                                    // Saves again with the same password, which refreshes the
                                    // row's login time and the profile fields from the server
                                    // reply.
                                    savePasswordLogin(response.getData(), loginInfo.getDecodeUserPassword());
                                    onLoginSuccess(response);
                                    if (callback != null)
                                        callback.onSuccess();
                                }

                                @Override
                                public void onError(String message) {
                                    savePasswordLogin(response.getData(), loginInfo.getDecodeUserPassword());
                                    onLoginSuccess(response);
                                    if (callback != null)
                                        callback.onSuccess();
                                }
                            });
                        } else if (response.getRet() == 2) {
                            // The flag is set on the entity that was passed in. The isWrong check
                            // above reads it when loginByType is called again with this same
                            // object.
                            loginInfo.setIsWrong(true);
                            final NoticeDialog dialog = NoticeDialog.newInstance(context);
                            dialog.title("安全提示").content("账号或密码错误，请重新登录")
                                    .contentColor(ContextCompat.getColor(context, R.color.color_account_dialog_content)).confirmText("确定")
                                    .confirmColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
                            dialog.show();
                            dialog.setOnConfirmClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    intent.putExtra("username", loginInfo.getUserName());
                                    intent.putExtra("check_login", false);
                                    context.startActivity(intent);
                                }
                            });
                            if (callback != null) {
                                callback.onError("");
                            }
                        } else if (response.getRet() == 4) {
                            if (callback != null) {
                                callback.onError("");
                            }
                        } else {
                            // Any other ret code passes the server's text to the caller.
                            if (callback != null) {
                                callback.onError(response.getText());
                            }
                        }
                    }
                });
            }else {
                final NoticeDialog dialog = NoticeDialog.newInstance(context);
                dialog.title("安全提示").content("账号或密码错误，请重新登录")
                        .contentColor(ContextCompat.getColor(context, R.color.color_account_dialog_content)).confirmText("确定")
                        .confirmColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
                dialog.show();
                dialog.setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.putExtra("username", loginInfo.getUserName());
                        intent.putExtra("check_login", false);
                        context.startActivity(intent);
                    }
                });
                if (callback != null) {
                    callback.onError("");
                }
            }
        }

    }

    /**
     * 提示用户使用短信验证码登录
     *
     * @param context 上下文
     * @param phone 手机号
     */
    private static void promptSmsLogin(final Context context, final String phone) {
        // Only the dialog is shown here. Confirming it opens LoginSmsActivity with the stored
        // phone, so SMS accounts are never logged in automatically.
        final NoticeDialog dialog = NoticeDialog.newInstance(context);
        dialog.title("安全提示").content("此账号为短信快捷登录，为保护信息安全，请重新登录")
                .contentColor(ContextCompat.getColor(context, R.color.color_account_dialog_content)).confirmText("确定")
                .confirmColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
        dialog.show();
        dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoginSmsActivity.class);
                intent.putExtra("phone", phone);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * 使用第三方登录
     *
     * @param context 上下文
     * @param info 登录信息
     * @param callback 回调接口
     */
    private static void loginWithThirdParty(final Context context, final UserLoginEntity info, final LoginCallback callback) {
        // Uses the same expiry rule and dialog as the password flow.
        if (isLoginExpired(info.getLogoutTime())) {
            if (callback != null) {
                callback.onError("");
            }
            final NoticeDialog dialog = NoticeDialog.newInstance(context);
            dialog.title("安全提示").content("账号信息已失效，请重新登录").contentColor(ContextCompat.getColor(context, R.color.color_account_dialog_content)).confirmText("确定")
                    .confirmColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
            dialog.show();
            dialog.setOnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("username", info.getUserName());
                    intent.putExtra("check_login", false);
                    context.startActivity(intent);
                    dialog.dismiss();
                }
            });
            return;
        } else {
            UserApi2<UsersEntity> userApi = new UserApi2<>();
            // The third-party ids are captured as final fields so the response callback can save
            // them after the request returns.
            final String openId = info.getOpenId();
            final String thirdLoginType = info.getThirdLoginType();
            final String unionId = info.getUnionId();
            userApi.checkThirdParty(openId,
                    thirdLoginType,
                    unionId,
                    new TypedResultCallback<UsersEntity>() {
                        @Override
                        public void onSuccess(UsersEntity response) {
                            handleResponse(response);
                        }

                        @Override
                        public void onError(Request request, Exception e, int mCurrentCount) {
                            super.onError(request, e, mCurrentCount);
                            if (callback != null) {
                                callback.onError("网络请求失败");
                            }
                        }

                        public void handleResponse(final UsersEntity response) {
                            super.onSuccess(response);
                            if (response.getRet() == 0) {
                                // Unlike the password flow, logout runs only when a user is
                                // currently logged in. Otherwise the row is saved and the new user
                                // applied straight away.
                                if (UserManager.getInstance().isLogin()) {
                                    logout(new AccountManager.LogoutCallback() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess() {
                                            saveThirdPartyLogin(response.getData(), thirdLoginType, openId, unionId);
                                            onLoginSuccess(response);
                                            if (callback != null)
                                                callback.onSuccess();
                                        }

                                        @Override
                                        public void onError(String message) {
                                            saveThirdPartyLogin(response.getData(), thirdLoginType, openId, unionId);
                                            onLoginSuccess(response);
                                            if (callback != null)
                                                callback.onSuccess();
                                        }
                                    });
                                } else {
                                    saveThirdPartyLogin(response.getData(), thirdLoginType, openId, unionId);
                                    onLoginSuccess(response);
                                    if (callback != null)
                                        callback.onSuccess();
                                }
                            } else if (response.getRet() == 4) {
                                if (callback != null) {
                                    callback.onError("");
                                }
                            } else if (response.getRet() == 1008) {
                                // ret 1008 shows the same expired-account dialog as the expiry
                                // check above and reports an empty error.
                                final NoticeDialog dialog = NoticeDialog.newInstance(context);
                                dialog.title("安全提示").content("账号信息已失效，请重新登录").contentColor(ContextCompat.getColor(context, R.color.color_account_dialog_content)).confirmText("确定")
                                        .confirmColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
                                dialog.show();
                                dialog.setOnConfirmClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, LoginActivity.class);
                                        intent.putExtra("username", info.getUserName());
                                        intent.putExtra("check_login", false);
                                        context.startActivity(intent);
                                        dialog.dismiss();
                                    }
                                });
                                if (callback != null) {
                                    callback.onError("");
                                }
                            } else {
                                // Any other code shows the server's text in a toast and also
                                // passes it to the caller. The string concatenation turns a null
                                // text into the string "null" in the toast.
                                Toast.makeText(context, "" + response.getText(), Toast.LENGTH_SHORT).show();
                                if (callback != null) {
                                    callback.onError(response.getText());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 注销当前登录账号
     *
     * @param logoutCallback 注销回调
     */
    public static void logout(final LogoutCallback logoutCallback) {
        // onStart runs synchronously before BlackListUtil.logout is called, so callers can show
        // progress before the result arrives.
        logoutCallback.onStart();
        BlackListUtil.logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Local cleanup runs only after BlackListUtil reports success. On its error
                // nothing is cleared locally and only onError is called.
                try {
                    SystemCookieUtil.removeCookie();
                    try {
                        // Failing to remove the push alias is only logged; it does not stop the
                        // rest of the cleanup.
                        PushManager.getPushAgent(AppContext.getContext())
                                .deleteAlias(UserManager.getInstance().getUid() + "", "kUMessageAliasTypeUserId", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean b, String s) {
                                        if (!b) {
                                            if (s != null) {
                                                Log.e("accountManager", "removeAlias--->" + s);
                                            }
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs while UserManager still holds the uid, before clearUser, so the
                    // logout time is stamped on the account that is leaving.
                    markLoggedOut(UserManager.getInstance().getUid());
                    UserManager.getInstance().clearUser();
                    SettingManager.getInstance().reset();


                    MyApplication.getParentForumsList().clear();
                    MyApplication.setContactsDataEntity(null);
                    MyApplication.setGroupEntityList(null);

                    // The LogoutEvent is posted only after the user and the cached app data have
                    // been cleared.
                    MyApplication.getBus().post(new LogoutEvent());
                    MyApplication.mTags.clear();
                    logoutCallback.onSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int i, String s) {
                logoutCallback.onError("退出登录失败");
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Stamps the logout time that isLoginExpired later measures from. A uid with no stored row is
     * ignored.
     */
    public static void markLoggedOut(int uid) {
        UserLoginEntity loginInfo = getLoginById(uid);
        if (loginInfo != null) {
            loginInfo.setLogoutTime(System.currentTimeMillis());
            DaoManager.getUserLoginHelper().insertOrReplace(loginInfo);
        }
    }

    public static UserLoginEntity getLoginById(int uid) {
        return DaoManager.getUserLoginHelper().queryBuilder().where(UserLoginEntityDao.Properties.Uid.eq(uid)).unique();
    }

    private static boolean isLoginExpired(long logoutTime) {
        // The time since logout is converted to days by DateUtils and compared with
        // DateUtils.days(90). A value equal to the limit still counts as not expired.
        int days = (int) DateUtils.millisToDays(System.currentTimeMillis() - logoutTime);
        return days > DateUtils.days(90);
    }

    /**
     * A uid with no stored row counts as invalid, the same as an expired one.
     */
    public static boolean isLoginInvalid(int uid) {
        UserLoginEntity loginInfo = getLoginById(uid);
        return loginInfo == null || isLoginExpired(loginInfo.getLogoutTime());
    }

    /**
     * 成功回调
     */
    public static void onLoginSuccess(UsersEntity entity) {
        // Clears the previous session's settings, cookies, forum list and user before storing the
        // new user's data. The ValueChange carries the new uid as its current value and
        // has_received as its previous value.
        SettingManager.getInstance().reset();
        SystemCookieUtil.removeCookie();
        MyApplication.getParentForumsList().clear();
        UserManager.getInstance().clearUser();
        UserDataEntity currentUser = entity.getData();
        DaoManager.getUserDataHelper().insertOrReplace(currentUser);

        ValueChange valueChange = new ValueChange();
        valueChange.setCurrentValue(entity.getData().getUid());
        valueChange.setPreviousValue(entity.getData().getHas_received());
        MyApplication.getBus().post(valueChange);
    }

    /**
     * Copies UserManager's avatar into the current uid's stored row and posts a CounterState with
     * that uid. It does nothing when no user is logged in or no row exists.
     */
    public static void refreshCurrentAvatar(){
        if (UserManager.getInstance().isLogin()) {
            UserLoginEntity entity = getLoginById(UserManager.getInstance().getUid());
            if (entity!=null){
                entity.setAvatar(UserManager.getInstance().getAvatar());
                DaoManager.getUserLoginHelper().insertOrReplace(entity);
                CounterState counterState = new CounterState();
                counterState.setValue(UserManager.getInstance().getUid());
                MyApplication.getBus().post(counterState);
            }
        }
    }

    public static void showLogoutDialog(final Context context, String text){
        // The name is read before any logout clears the user, so it can still fill in the login
        // screen afterwards.
        final String loginName = UserManager.getInstance().getUserName();
        // The Handler binds to the calling thread's looper, so this method must be called from a
        // thread that has one, such as the main thread.
        final Handler handler = new Handler();
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("注销中...");
        final ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.showInfo(text, "取消", "去登录");
        confirmDialog.getMessageView().setTextColor(ContextCompat.getColor(context,R.color.color_account_dialog_content));
        confirmDialog.getCancelButton().setTextColor(ContextCompat.getColor(context,R.color.color_account_dialog_confirm));
        // The first button, labelled as cancel, still logs the user out. It only dismisses the
        // progress dialog, 1000 ms after either logout result.
        confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                logout(new AccountManager.LogoutCallback() {
                    @Override
                    public void onStart() {
                        progressDialog.show();
                    }

                    @Override
                    public void onSuccess() {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();

                            }
                        }, 1000);
                    }

                    @Override
                    public void onError(String message) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        }, 1000);
                    }
                });
            }
        });

        confirmDialog.getConfirmButton().setTextColor(ContextCompat.getColor(context,R.color.color_account_dialog_confirm));
        // The confirm button logs out, then 1000 ms after either result dismisses the progress
        // dialog and opens LoginActivity with the saved name.
        confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                logout(new AccountManager.LogoutCallback() {
                    @Override
                    public void onStart() {
                        progressDialog.show();
                    }

                    @Override
                    public void onSuccess() {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                Intent intent = new Intent(context,LoginActivity.class);
                                intent.putExtra("username",loginName);
                                intent.putExtra("check_login", false);
                                context.startActivity(intent);

                            }
                        }, 1000);
                    }

                    @Override
                    public void onError(String message) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                Intent intent = new Intent(context,LoginActivity.class);
                                intent.putExtra("username",loginName);
                                intent.putExtra("check_login", false);
                                context.startActivity(intent);
                            }
                        }, 1000);
                    }
                });
            }
        });
    }

    /**
     * Results of loginByType. onSmsRedirect is called before the SMS dialog opens. onError may
     * receive an empty message when a dialog has already told the user.
     */
    public interface LoginCallback {
        void onSuccess();

        void onError(String message);

        void onSmsRedirect();
    }

    /**
     * onStart runs before the request. After that, exactly one of onSuccess or onError follows,
     * unless the local cleanup throws.
     */
    public interface LogoutCallback {
        void onStart();

        void onSuccess();

        void onError(String message);
    }
}
