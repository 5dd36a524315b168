/*
 * Shows a bitmap scaled to fit and centered, and maps touches into picture coordinates through the
 * inverse of the display matrix built in onDraw, so touch mapping relies on onDraw having run. In
 * doodle and mosaic modes each gesture adds one Stroke to its own list, which the undo methods pop
 * from the end; in clip mode a gesture drags edges of the clip rectangle. Rotating and cropping
 * bake all strokes into a new bitmap through getEditedBitmap and then reset through
 * setImageBitmap, which clears both lists. The listener hears after each gesture, undo or new
 * picture whether each list has strokes.
 */
package com.pelmevex.app69098.activity.photo.editpic.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture editor: doodle strokes in the pen color, mosaic strokes (blocks or blur), a clip frame
 * dragged by its edges, and quarter turns. Strokes are kept in picture coordinates so undo and the
 * saved picture match what is shown.
 */
public class IMGView extends View {

    /**
     * Grab distance for clip edges in screen pixels; it is mapped to picture units on each touch.
     */
    private static final float EDGE = 48f;

    private static class Stroke {
        final Path path = new Path();
        final int color;
        final MskStyleMode style;

        Stroke(int color, MskStyleMode style) {
            this.color = color;
            this.style = style;
        }
    }

    private Bitmap bitmap;
    /**
     * Pixelated and softened copies of the picture at full size; mosaic strokes paint from them,
     * so a stroke shows the altered picture beneath its path.
     */
    private Bitmap blockBitmap;
    private Bitmap blurBitmap;
    private final List<Stroke> doodles = new ArrayList<>();
    private final List<Stroke> mosaics = new ArrayList<>();
    private Stroke current;
    private IMGMode mode = IMGMode.NONE;
    private MskStyleMode mskStyle = MskStyleMode.COMMONMSK;
    private int penColor = Color.WHITE;
    private final RectF clip = new RectF();
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bit set of the clip edges being dragged: 1 left, 2 top, 4 right, 8 bottom.
     */
    private int dragEdges;
    private DoodleMaskCallbacks.MaskStateListener listener;

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setDoodleMaskListener(DoodleMaskCallbacks.MaskStateListener listener) {
        this.listener = listener;
    }

    public void setImageBitmap(Bitmap bitmap) {
        // Replacing the picture drops all strokes, rebuilds the mosaic copies and resets the clip
        // to the whole picture.
        this.bitmap = bitmap;
        doodles.clear();
        mosaics.clear();
        makeMosaicSources();
        resetClip();
        notifyStates();
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public IMGMode getMode() {
        return mode;
    }

    public void setMode(IMGMode mode) {
        this.mode = mode;
        invalidate();
    }

    public void setModeAndStyle(IMGMode mode, MskStyleMode style) {
        this.mode = mode;
        this.mskStyle = style;
    }

    public void undoDoodle() {
        if (!doodles.isEmpty()) {
            doodles.remove(doodles.size() - 1);
            notifyStates();
            invalidate();
        }
    }

    public void undoMosaic() {
        if (!mosaics.isEmpty()) {
            mosaics.remove(mosaics.size() - 1);
            notifyStates();
            invalidate();
        }
    }

    /** Drops the frame the user dragged. */
    public void cancelClip() {
        resetClip();
    }

    /** Crops the picture, with its strokes, to the clip frame. */
    public void finishClip() {
        if (bitmap == null) {
            return;
        }
        Bitmap edited = getEditedBitmap();
        int left = Math.max(0, (int) clip.left);
        int top = Math.max(0, (int) clip.top);
        // The crop is clamped into the picture and kept at least 1 by 1 pixel, e.g. left 100 with
        // width 900 on a 960-wide picture gives width 860.
        int width = Math.max(1, Math.min(edited.getWidth() - left, (int) clip.width()));
        int height = Math.max(1, Math.min(edited.getHeight() - top, (int) clip.height()));
        // The strokes are now part of the new bitmap, so clearing the lists loses nothing shown
        // but ends undo for them.
        setImageBitmap(Bitmap.createBitmap(edited, left, top, width, height));
    }

    /** Sets the clip frame back to the whole picture. */
    public void resetClip() {
        if (bitmap != null) {
            clip.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        invalidate();
    }

    /** Turns the picture, with its strokes, a quarter to the right. */
    public void rotate() {
        if (bitmap == null) {
            return;
        }
        Bitmap edited = getEditedBitmap();
        Matrix turn = new Matrix();
        turn.postRotate(90);
        setImageBitmap(Bitmap.createBitmap(edited, 0, 0, edited.getWidth(), edited.getHeight(), turn, true));
    }

    /** The picture with every stroke drawn in, at the picture's own size. */
    public Bitmap getEditedBitmap() {
        if (bitmap == null) {
            return null;
        }
        // Strokes are drawn on a mutable ARGB_8888 copy, leaving the shown picture as it is.
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawStrokes(new Canvas(out));
        return out;
    }

    private void makeMosaicSources() {
        if (bitmap == null) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Shrinking to 1/24 without filtering and enlarging back gives 24-pixel blocks, e.g.
        // 1200x960 goes to 50x40 and back; the blur copy uses 1/12 with filtering, so it is smooth
        // instead of blocky, and max(1, …) keeps tiny pictures at least one pixel.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, w / 24), Math.max(1, h / 24), false);
        blockBitmap = Bitmap.createScaledBitmap(small, w, h, false);
        Bitmap blurSmall = Bitmap.createScaledBitmap(bitmap, Math.max(1, w / 12), Math.max(1, h / 12), true);
        blurBitmap = Bitmap.createScaledBitmap(blurSmall, w, h, true);
    }

    private float strokeWidth() {
        // One percent of the picture's longer side, e.g. 12 px for a 1200-wide picture; mosaic
        // strokes are four times that.
        return bitmap == null ? 8f : Math.max(bitmap.getWidth(), bitmap.getHeight()) / 100f;
    }

    private void drawStrokes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        for (Stroke stroke : mosaics) {
            Bitmap source = stroke.style == MskStyleMode.BLUR ? blurBitmap : blockBitmap;
            // Both mosaic copies have the picture's size, so the shader samples them at the same
            // picture coordinates as the path.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setStrokeWidth(strokeWidth() * 4);
            canvas.drawPath(stroke.path, paint);
        }
        // The shader is cleared before doodles so they draw in their own color instead of the
        // mosaic.
        paint.setShader(null);
        paint.setStrokeWidth(strokeWidth());
        for (Stroke stroke : doodles) {
            paint.setColor(stroke.color);
            canvas.drawPath(stroke.path, paint);
        }
    }

    private void notifyStates() {
        if (listener != null) {
            listener.onBackStateChanged(!mosaics.isEmpty());
            listener.onCancelStateChanged(!doodles.isEmpty());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // Fit scale, e.g. a 2160x1440 picture in a 1080x1920 view gives min(0.5, 1.33) = 0.5,
        // centered with a 600 px offset at the top.
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        // The inverse is kept for onTouchEvent to map screen touches into picture coordinates.
        matrix.invert(inverse);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawBitmap(bitmap, 0, 0, null);
        drawStrokes(canvas);
        if (mode == IMGMode.CLIP) {
            paint.setColor(Color.WHITE);
            // Dividing by the scale keeps the frame 2 screen pixels wide after concat; the paint
            // is still in stroke style from drawStrokes.
            paint.setStrokeWidth(2 / scale);
            canvas.drawRect(clip, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch to other views.
        if (bitmap == null || mode == IMGMode.NONE) {
            return false;
        }
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        float x = p[0];
        float y = p[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mode == IMGMode.CLIP) {
                    // E.g. at scale 0.5 the 48-pixel grab distance is 96 picture pixels; a touch
                    // near a corner sets two bits and drags both edges.
                    float edge = inverse.mapRadius(EDGE);
                    dragEdges = (Math.abs(x - clip.left) < edge ? 1 : 0) | (Math.abs(y - clip.top) < edge ? 2 : 0)
                            | (Math.abs(x - clip.right) < edge ? 4 : 0) | (Math.abs(y - clip.bottom) < edge ? 8 : 0);
                } else {
                    // The stroke is added at touch down, so even a tap leaves a one-point stroke
                    // that undo removes.
                    current = new Stroke(penColor, mskStyle);
                    current.path.moveTo(x, y);
                    (mode == IMGMode.DOODLE ? doodles : mosaics).add(current);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == IMGMode.CLIP) {
                    // Each dragged edge stays inside the picture and at least twice the grab
                    // distance from the opposite edge.
                    float min = inverse.mapRadius(EDGE) * 2;
                    if ((dragEdges & 1) != 0) clip.left = Math.max(0, Math.min(x, clip.right - min));
                    if ((dragEdges & 2) != 0) clip.top = Math.max(0, Math.min(y, clip.bottom - min));
                    if ((dragEdges & 4) != 0) clip.right = Math.min(bitmap.getWidth(), Math.max(x, clip.left + min));
                    if ((dragEdges & 8) != 0) clip.bottom = Math.min(bitmap.getHeight(), Math.max(y, clip.top + min));
                } else if (current != null) {
                    current.path.lineTo(x, y);
                }
                break;
            // Any other action, such as up or cancel, ends the current stroke and reports whether
            // each undo is possible.
            default:
                current = null;
                notifyStates();
                break;
        }
        invalidate();
        return true;
    }
}
