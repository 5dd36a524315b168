/*
 * Sets an image Uri on a Fresco SimpleDraweeView and does nothing when the view is null.
 */
package com.pelmevex.app69098.util;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

public class DraweeImageHelper {

    public static void setImageUri(SimpleDraweeView view, Uri uri) {
        if (view != null) {
            view.setImageURI(uri);
        }
    }
}
