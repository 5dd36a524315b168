/*
 * Forwards image loads to ImageLoader through one shared instance; the Uri overloads turn the Uri
 * into its string form, with a null Uri passed on as a null address, and the several method names
 * lead to the same load.
 */
package com.qianfanyun.base.util;

import android.net.Uri;

import android.widget.ImageView;
import com.wangjing.imageloader.ImageLoader;

/**
 * Image loading for list items and avatars.
 */
public class ImageLoaderUtil {

    public static final ImageLoaderUtil INSTANCE = new ImageLoaderUtil();

    public void load(ImageView view, String url) {
        ImageLoader.load(view, url);
    }

    public void load(ImageView view, Uri uri) {
        ImageLoader.load(view, uri == null ? null : uri.toString());
    }

    public void loadImage(ImageView view, String url) {
        ImageLoader.load(view, url);
    }

    public void loadImage(ImageView view, Uri uri) {
        load(view, uri);
    }

    public void loadUri(ImageView view, Uri uri) {
        load(view, uri);
    }

    /**
     * Avatars are small: decoded at 150 x 150.
     */
    public void loadAvatar(ImageView view, String url) {
        ImageLoader.load(view, url, 150, 150);
    }

    public void loadAvatar(ImageView view, Uri uri) {
        loadAvatar(view, uri == null ? null : uri.toString());
    }
}
