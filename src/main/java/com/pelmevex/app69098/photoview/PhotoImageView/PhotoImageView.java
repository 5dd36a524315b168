/*
 * Image view with pinch, double-tap zoom and panning, plus tap and long-press callbacks, that
 * loads a picture from a path or URL. Gestures feed two detectors. zoom keeps the current zoom in
 * scale (1 to 4) and the transform in matrix, switching between FIT_CENTER at 1 and MATRIX above
 * it. loadImage downloads when needed and decodes on a worker thread. It posts the bitmap and the
 * ready-file callback back to the main thread.
 */
package com.pelmevex.app69098.photoview.PhotoImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Zoomable image page. loadImage/setImagePath take a local path or an http(s) url; a remote
 * image is downloaded to the cache dir first and reported through OnFileReadyListener.
 */
public class PhotoImageView extends ImageView {
    /**
     * Meaningful only while scale > 1; at 1 the view uses FIT_CENTER instead.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Current zoom factor, always between 1 and 4.
     */
    private float scale = 1f;
    private OnTapListener tapListener;
    private OnOutsideTapListener outsideTapListener;
    private OnImageLongClickListener longClickListener;
    private OnFileReadyListener fileReadyListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public interface OnTapListener {
        void onTap();
    }

    public interface OnOutsideTapListener {
        void onOutsideTap(ImageView image);
    }

    public interface OnImageLongClickListener {
        void onImageLongClick();
    }

    public interface OnFileReadyListener {
        void onFileReady(File file, String url);
    }

    public PhotoImageView(Context context) {
        this(context, null);
    }

    public PhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The outside-tap listener fires only when there is no picture. Otherwise, or when
                // it is unset, the plain tap listener fires.
                if (getDrawable() == null && outsideTapListener != null) {
                    outsideTapListener.onOutsideTap(PhotoImageView.this);
                } else if (tapListener != null) {
                    tapListener.onTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Zoomed in, the factor 1/scale returns to 1 (scale 3 gives 1/3). At 1 the factor
                // 2 doubles the zoom.
                zoom(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longClickListener != null) {
                    longClickListener.onImageLongClick();
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Panning is only possible when zoomed. The distances are negated because the
                // content moves opposite to the scroll distance.
                if (scale > 1f) {
                    matrix.postTranslate(-dx, -dy);
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    private void zoom(float factor, float x, float y) {
        // Clamped: scale 3 and factor 2 give 4, not 6.
        float target = Math.max(1f, Math.min(4f, scale * factor));
        // On leaving fit mode, the fit-center matrix is copied first so the picture does not jump
        // when the scale type becomes MATRIX.
        if (scale == 1f && target > 1f) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // Scaling by the ratio of new to old zoom around the focus point: from 2 to 4 applies 2
        // about (x, y).
        matrix.postScale(target / scale, target / scale, x, y);
        scale = target;
        if (scale == 1f) {
            // Back at 1 the view returns to fit-centre layout; the matrix is ignored until the
            // next zoom copies in a fresh one.
            setScaleType(ScaleType.FIT_CENTER);
        } else {
            setImageMatrix(matrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed or multi-touch, parents such as a pager are kept from taking the
            // gesture.
            getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        }
        // Always consumes the event so later events of the gesture keep arriving.
        return true;
    }

    public void setImagePath(String path) {
        loadImage(path);
    }

    /** Shows a downloaded file; the flag is not used here. */
    public void loadImageFile(String path, boolean animate) {
        loadImage(path);
    }

    public void loadImage(final String path) {
        if (path == null) {
            return;
        }
        // Created here so the result can be posted to the main thread from the worker.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = path.startsWith("http") ? download(path) : new File(path.replace("file://", ""));
                // Decoded scaled to about the screen size.
                final Bitmap bitmap = file == null ? null : ImageLoader.decodeSampledBitmap(file.getPath(),
                        DensityUtil.getScreenWidth(getContext()), DensityUtil.getScreenHeight(getContext()));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            setImageBitmap(bitmap);
                        }
                        if (fileReadyListener != null) {
                            // The listener gets a null file whenever decoding failed, even if the
                            // download worked.
                            fileReadyListener.onFileReady(bitmap == null ? null : file, path);
                        }
                    }
                });
            }
        }).start();
    }

    private File download(String url) {
        // The cache name comes from the URL's hash, and an existing file is reused without
        // downloading again.
        File file = new File(getContext().getCacheDir(), "photo_" + url.hashCode());
        if (file.exists()) {
            return file;
        }
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            in = connection.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Closed here so write errors reach the catch before the file is returned; the finally
            // closes again quietly.
            out.close();
            in.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            // A partly written file is deleted so it is not reused on a later load.
            file.delete();
            return null;
        } finally {
            closeQuietly(out);
            closeQuietly(in);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Closing errors are ignored.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public void setOnTapListener(OnTapListener listener) {
        this.tapListener = listener;
    }

    public void setOutsidePhotoTapListener(OnOutsideTapListener listener) {
        this.outsideTapListener = listener;
    }

    public void setOnImageLongClickListener(OnImageLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setOnFileReadyListener(OnFileReadyListener listener) {
        this.fileReadyListener = listener;
    }
}
