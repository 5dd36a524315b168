/*
 * Builds request signatures as an upper-cased Md5Utils digest of the JSON parameters, a word name,
 * a key derived from the forum_key resource encrypted with the upload_key resource, the timestamp
 * and, for signWithSecret only, a secret.
 */
package com.pelmevex.app69098.util;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.R;

public class SignUtils {

    /**
     * 请求签名（带secret参数）
     *
     * @param ett    待加密的json对象
     * @param secret 密钥
     */
    public static String signWithSecret(String wordName, JSONObject ett, String secret,long timeStamp) {
        String param = ett.toString();
        String key = getForumKey();
        // The parts are joined with no separators, so their order decides the signature: param
        // "{}", word "w", key K, timestamp 5 and secret S give "{}wK5S".
        String temp = param + wordName + key + timeStamp + secret;
        return Md5Utils.md5(temp).toUpperCase();
    }

    /**
     * 请求签名
     *
     * @param ett 待加密的json对象
     */
    public static String signRequest(String wordName, JSONObject ett,long timeStamp) {
        String param = ett.toString();
        String key = getForumKey();
        String temp = param + wordName + key + timeStamp;
        return Md5Utils.md5(temp).toUpperCase();
    }

    /**
     * forum_key 经 upload_key 加密后的结果
     */
    private static String getForumKey() {
        // The key is recomputed on every signing call, with an empty suffix.
        return encryptWithUploadKey(StringUtils.getString(R.string.forum_key),"");
    }

    /**
     * 拼接后用 upload_key 加密
     */
    private static String encryptWithUploadKey(String value, String suffix) {
        return StringUtils.encrypt(value + suffix, StringUtils.getString(R.string.upload_key));
    }

}
