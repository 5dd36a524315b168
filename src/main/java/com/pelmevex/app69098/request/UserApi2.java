/*
 * Builds request bodies for account calls. These cover login by username, phone code, phone
 * password or e-mail, plus logout, registration, verification codes, third-party checks and
 * binding, account info and token refresh. Every method puts its arguments into a fastjson
 * JSONObject and hands it, with an ApiUrls2 path and the caller's callback, to the inherited
 * request method. Two methods shape the body from their input: bindThirdParty picks phone or email
 * from LoginTypeUtil, and loginByPhoneCode leaves out code when it is empty. No fields are kept,
 * so the class itself imposes no call order.
 */
package com.pelmevex.app69098.request;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath.ApiUrls2;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.util.LoginTypeUtil;
import com.pelmevex.app69098.util.StringUtils;

public class UserApi2<T> extends BaseHttpRequest<T> {

    /**
     * Credentials go out as given under username and password.
     */
    public void login(String userName, String pwd, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("username", userName);
            params.put("password", pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.LOGIN, params, responseListener);
    }

    public void logout(TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        request(ApiUrls2.LOGOUT, params, responseListener);
    }

    public void registerByPhone(String phone, String code, String nickName, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("phone", phone);
            // Registration sends the code under verifyCode, as verifyEmail does, while
            // sendPhoneCode, sendEmailCode, changePhone and verifyPhoneCode use code. Each key
            // must stay as written.
            params.put("verifyCode", code);
            params.put("nickname", nickName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.REGISTER_BY_PHONE, params, responseListener);
    }


    public void sendPhoneCode(int type, String phone, String verifyCode, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            // Prefixing an empty string makes the value text, so a null verifyCode is sent as the
            // word null rather than left out.
            params.put("code", "" + verifyCode);
            params.put("phone", phone);
            params.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.SEND_PHONE_CODE, params, responseListener);
    }


    public void sendEmailCode(int type, String email, String verifyCode, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("code", "" + verifyCode);
            params.put("email", email);
            params.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.SEND_EMAIL_CODE, params, responseListener);
    }

    /**
     * Nine data arguments become ten keys, because account fills either phone or email and the
     * other key is sent as an empty string.
     */
    public void bindThirdParty(int needBind, String weiboType, String openId, String username, String password, String account, int genderInt, String unionId, String verifyCode, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
            params.put("password", password);
            // login type 0 means the account is a phone number, otherwise an e-mail address
            if (LoginTypeUtil.getLoginType() == 0) {
                params.put("phone", account);
                params.put("email", "");
            } else {
                params.put("email", account);
                params.put("phone", "");
            }
            // Gender goes out as text, so 1 becomes the string 1, while needBindThird stays an
            // int.
            params.put("gender", String.valueOf(genderInt));
            params.put("needBindThird", needBind);
            params.put("weiboType", weiboType);
            params.put("openId", openId);
            params.put("unionId", unionId);
            params.put("code", verifyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.BIND_THIRD_PARTY, params, responseListener);
    }

    public void checkUsername(String username, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("username", username);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.CHECK_USERNAME, params, responseListener);
    }

    /**
     * Sends both the old and the new number with the code and an int type, all under their own
     * keys.
     */
    public void changePhone(int type, String old_phone, String phone, String code, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("old_phone", old_phone);
            params.put("phone", phone);
            params.put("code", code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.CHANGE_PHONE, params, responseListener);
    }

    public void verifyEmail(int type, String email, String verifyCode, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("email", email);
            params.put("verifyCode", verifyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.VERIFY_EMAIL, params, responseListener);
    }

    public void checkThirdParty(String openid, String weibotype, String unionid, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("openId", openid);
            params.put("weiboType", weibotype);
            params.put("unionId", unionid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.CHECK_THIRD_PARTY, params, responseListener);
    }

    /**
     * Keys here are lowercase (openid, weibotype, unionid), unlike the camel-case openId,
     * weiboType and unionId used by checkThirdParty and bindThirdParty.
     */
    public void registerWithThirdParty(String openid, String unionid, String weibotype, String username, String password, String nickname, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            // Only openid, weibotype, username and password are forced to strings; unionid and
            // nickname go in as given. So a null unionid stays null, while a null username becomes
            // the text null.
            params.put("openid", "" + openid);
            params.put("weibotype", "" + weibotype);
            params.put("unionid", unionid);
            params.put("username", "" + username);
            params.put("password", "" + password);
            params.put("nickname", nickname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.REGISTER_WITH_THIRD_PARTY, params, responseListener);
    }

    /**
     * 手机验证码登录，不带验证码是登录发送验证码，带是登录
     *
     * @param phone
     * @param code
     * @param responseListener
     */
    public void loginByPhoneCode(String phone, String code, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("phone", phone);
            // When code is empty the key is absent rather than blank, so this path receives two
            // body shapes: phone alone, or phone plus code.
            if (!StringUtils.isEmpty(code)) {
                params.put("code", code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.LOGIN_BY_PHONE_CODE, params, responseListener);
    }


    /**
     * 手机验证码验证
     *
     * @param phone
     * @param code
     * @param responseListener
     */
    public void verifyPhoneCode(String phone, String code, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("phone", phone);
            params.put("code", code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.VERIFY_PHONE_CODE, params, responseListener);
    }

    public void loadAccountInfo(TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        // Sends an empty body; which account is returned is decided outside this method.
        request(ApiUrls2.ACCOUNT_INFO, params, responseListener);
    }

    /**
     * 手机密码登录
     *
     * @param phone
     * @param password
     * @param responseListener
     */
    public void loginByPassword(String phone, String password, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            // Credentials go under phone and password; loginByEmail differs only in the email key
            // and its path.
            params.put("phone", phone);
            params.put("password", password);
        } catch (Exception e) {
            e.printStackTrace();
        }

        request(ApiUrls2.LOGIN_BY_PASSWORD, params, responseListener);
    }

    /**
     * 邮箱密码登录
     *
     * @param email
     * @param password
     * @param responseListener
     */
    public void loginByEmail(String email, String password, TypedResultCallback<T> responseListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("email", email);
            params.put("password", password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request(ApiUrls2.LOGIN_BY_EMAIL, params, responseListener);
    }

    public void refreshToken(TypedResultCallback<T> responseListener) {
        // Here the try also wraps the request call, so an exception thrown by request is printed
        // instead of reaching the caller.
        try {
            JSONObject params = new JSONObject();
            request(ApiUrls2.REFRESH_TOKEN, params, responseListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
