/*
 * Hashes text with MD5 and writes the digest as 32 lower-case hex digits; null text is hashed as
 * empty text, and any failure gives "".
 */
package com.pelmevex.app69098.util;

import java.security.MessageDigest;

public class Md5Utils {

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((text == null ? "" : text).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking gives 0 to 255 and the format pads to two digits, so a byte of 10 prints
                // "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMd5(String text) {
        return md5(text);
    }
}
