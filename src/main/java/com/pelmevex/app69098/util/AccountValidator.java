/*
 * Checks a phone number's length or an email's format for login. The rule depends on the login
 * type from LoginTypeUtil and, for phones, on a calling code with any plus sign removed. Codes 86
 * and 82 need exactly eleven characters. Any other code gets a 20-character input cap and passes
 * validation at any length.
 */
package com.pelmevex.app69098.util;

import java.util.regex.Pattern;

public class AccountValidator {
    public static String CODE_CHINA = "86";
    public static String CODE_KOREA = "82";

    /**
     * Login type 1 removes the cap. Otherwise an empty code gives 20, and "+86" becomes "86" and
     * gives 11.
     */
    public static int getPhoneMaxLength(String sid) {
        if (LoginTypeUtil.getLoginType() == 1) {
            return Integer.MAX_VALUE;
        } else {
            if (StringUtils.isEmpty(sid)) {
                return 20;
            }
            sid = sid.replace("+", "");
            if (sid.equals(CODE_CHINA)) {
                return 11;
            } else if (sid.equals(CODE_KOREA)) {
                return 11;
            } else {
                return 20;
            }
        }
    }

    public static boolean isValidPhoneLength(String sid, int length) {
        // Unlike getPhoneMaxLength, sid is not checked for empty here, so it must be non-null.
        sid = sid.replace("+", "");
        if (sid.equals(CODE_CHINA)) {
            if (length == 11) {
                return true;
            } else {
                return false;
            }
        } else if (sid.equals(CODE_KOREA)) {
            if (length == 11) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 登录类型为0时校验手机号长度，否则校验邮箱格式
     */
    public static boolean isValidEmailOrPhone(String sid, String emailOrPhone) {
        if (StringUtils.isEmpty(emailOrPhone)) {
            return false;
        }
        if (LoginTypeUtil.getLoginType() == 0) {
            return isValidPhoneLength(sid, emailOrPhone.length());
        } else {
            String emailRegex = "^([a-z0-9\\-_.+]+)@([a-z0-9\\-]+[.][a-z0-9\\-.]+)$";
            return Pattern.matches(emailRegex, emailOrPhone);
        }
    }

}
