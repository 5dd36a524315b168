package com.qianfanyun.base.util;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

/**
 * Image loading for list items and avatars.
 */
public class ImageLoaderUtil {

    public static final ImageLoaderUtil INSTANCE = new ImageLoaderUtil();

    public void load(SimpleDraweeView view, String url) {
        ImageLoader.load(view, url);
    }

    public void load(SimpleDraweeView view, Uri uri) {
        ImageLoader.load(view, uri == null ? null : uri.toString());
    }

    public void loadImage(SimpleDraweeView view, String url) {
        ImageLoader.load(view, url);
    }

    public void loadImage(SimpleDraweeView view, Uri uri) {
        load(view, uri);
    }

    public void loadUri(SimpleDraweeView view, Uri uri) {
        load(view, uri);
    }

    /**
     * Avatars are small: decoded at 150 x 150.
     */
    public void loadAvatar(SimpleDraweeView view, String url) {
        ImageLoader.load(view, url, 150, 150);
    }

    public void loadAvatar(SimpleDraweeView view, Uri uri) {
        loadAvatar(view, uri == null ? null : uri.toString());
    }
}
