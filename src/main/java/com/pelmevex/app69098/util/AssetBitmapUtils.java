/*
 * Decodes an asset file into a Bitmap. Try-with-resources closes the stream, and any failure, such
 * as a missing file, yields null; an undecodable file also gives null from decodeStream.
 */
package com.pelmevex.app69098.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class AssetBitmapUtils {

    /**
     * A picture from the app's assets, or null.
     */
    public static Bitmap loadBitmap(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap getAssetBitmap(Context context, String assetPath) {
        return loadBitmap(context, assetPath);
    }
}
