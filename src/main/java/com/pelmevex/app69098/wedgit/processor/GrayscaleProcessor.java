/*
 * A Fresco postprocessor that redraws the decoded source bitmap into the destination bitmap
 * through a zero-saturation colour matrix, so every pixel comes out as a shade of grey.
 */
package com.pelmevex.app69098.wedgit.processor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Turns a loaded picture grey (locked items).
 */
public class GrayscaleProcessor extends BasePostprocessor {

    public GrayscaleProcessor(Context context) {
    }

    @Override
    public void process(Bitmap dest, Bitmap source) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps each colour to its luminance.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // Drawn at the origin without scaling, so the output matches the source pixel for pixel
        // where the two bitmaps overlap.
        new Canvas(dest).drawBitmap(source, 0, 0, paint);
    }
}
