/*
 * Provides static string checks built on precompiled patterns and small numeric and character
 * tests. Thin helpers pass through to DensityUtil, Md5Utils and the app context. An in-memory set
 * of opened card ids is filled by openDirectWithId and read by isCardItemViewed; it lasts only as
 * long as the process.
 */
package com.pelmevex.app69098.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelmevex.app69098.activity.Forum.ForumPublishActivity;
import com.wangjing.utilslibrary.AppContext;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * String checks and a few small helpers.
 */
public class StringUtils {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * Accepts only http, https or ftp in any case, followed by text without spaces; input is
     * trimmed first.
     */
    private static final Pattern URL = Pattern.compile("^(https?|ftp)://[^\\s]+$", Pattern.CASE_INSENSITIVE);
    /**
     * Allows 2 to 16 characters, each a word character or a CJK ideograph in U+4E00 to U+9FA5; for
     * example, "ab" passes while "a" and "a b" fail.
     */
    private static final Pattern USERNAME = Pattern.compile("^[\\w\\u4e00-\\u9fa5]{2,16}$");
    /**
     * Matches any character other than a word character, dot or hyphen; containsSpecialChars
     * reports a match anywhere in the name.
     */
    private static final Pattern SPECIAL = Pattern.compile("[^\\w.\\-]");
    /**
     * Ids are stored as text, so 5 and "5" mark the same card.
     */
    private static final Set<String> viewedCards = new HashSet<>();

    /**
     * null, "" and "null" are empty.
     */
    public static boolean isEmpty(CharSequence text) {
        // contentEquals compares content, so a StringBuilder holding "null" also counts as empty.
        return text == null || text.length() == 0 || "null".contentEquals(text);
    }

    /**
     * null, or a value whose text is empty or "null".
     */
    public static boolean isEmpty(Object value) {
        // Goes through toString, so any object whose text is "null" counts as empty.
        return value == null || isEmpty(value.toString());
    }

    public static String getString(int id) {
        return AppContext.getContext().getString(id);
    }

    /**
     * value keyed with key: md5 hex of value + key.
     */
    public static String encrypt(String value, String key) {
        return Md5Utils.md5(value + key);
    }

    public static void refreshDirectory(String path) {
        DensityUtil.refreshDirectory(path);
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    public static boolean isUrl(String text) {
        return text != null && URL.matcher(text.trim()).matches();
    }

    /**
     * Whether the number in value is greater than the number in limit.
     */
    public static boolean isGreater(String value, String limit) {
        try {
            // Compares numerically: "10" is greater than "9.5", while "1.0" is not greater than
            // "1". Null or non-numeric input gives false.
            return new BigDecimal(value.trim()).compareTo(new BigDecimal(limit.trim())) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isPasswordLengthValid(String password) {
        // Length is counted in UTF-16 chars, from 6 to 20 inclusive.
        return password != null && password.length() >= 6 && password.length() <= 20;
    }

    public static boolean isValidPassword(String password) {
        return isPasswordLengthValid(password) && !password.contains(" ");
    }

    public static boolean isValidUsername(String username) {
        return username != null && USERNAME.matcher(username).matches();
    }

    public static boolean containsEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            int type = Character.getType(text.charAt(i));
            // Surrogate chars catch characters outside the Basic Multilingual Plane, such as most
            // emoji; OTHER_SYMBOL also catches BMP symbols, so some non-emoji symbols count too.
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return true;
            }
        }
        return false;
    }

    public static boolean needsEscape(String url) {
        return url != null && url.contains("#");
    }

    public static boolean containsSpecialChars(String name) {
        return name != null && SPECIAL.matcher(name).find();
    }

    public static String formatPhone(String phone) {
        return DensityUtil.hidePhone(phone);
    }

    public static boolean isFastClick() {
        return DensityUtil.isFastClick();
    }

    public static boolean isCardItemViewed(Object id) {
        return viewedCards.contains("" + id);
    }

    public static void setCardItemViewed(Object id) {
        viewedCards.add("" + id);
    }

    public static int openDirect(Context context, String direct, Object needLogin) {
        return DensityUtil.openRoute(context, direct, needLogin);
    }

    public static int openDirectUrl(Context context, String direct, Object needLogin) {
        return DensityUtil.openRoute(context, direct, needLogin);
    }

    public static int openDirectWithId(Context context, String direct, Object needLogin, Object id) {
        int result = DensityUtil.openRoute(context, direct, needLogin);
        // A card is marked viewed only when the route result is 0.
        if (result == 0) {
            setCardItemViewed(id);
        }
        return result;
    }

    public static void openPublish(Activity activity) {
        // Opens the publish screen only when the login check returns true.
        if (DensityUtil.checkLogin(activity)) {
            activity.startActivity(new Intent(activity, ForumPublishActivity.class));
        }
    }
}
