/*
 * Thin entry points that forward chat, login and link requests to UrlOpener, plus a builder for a
 * system file picker intent.
 */
package com.pelmevex.app69098.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts chat, login and pickers for the screens that name this helper.
 */
public class ChatLauncher {

    public static Intent createFileChooserIntent(String mimeType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return Intent.createChooser(intent, null);
    }

    public static void startChat(Context context, Object uid, String username, String avatar) {
        UrlOpener.startChat(context, uid, username, avatar);
    }

    public static void startLogin(Context context) {
        UrlOpener.openLogin(context);
    }

    public static void startLogin() {
        UrlOpener.openLogin();
    }

    public static void gotoLogin() {
        UrlOpener.openLogin();
    }

    public static void toLogin() {
        UrlOpener.openLogin();
    }

    /**
     * Passes no extra bundle to UrlOpener.
     */
    public static void openUrl(Context context, String url) {
        UrlOpener.open(context, url, null);
    }

    public static void openUrl(Context context, String url, Bundle bundle) {
        UrlOpener.open(context, url, bundle);
    }
}
