/*
 * Routes every public entry point, through its aliases, into load(view, url, width, height), which
 * takes one of two paths. A SimpleDraweeView gets a new Fresco controller that reuses its old one.
 * Any other ImageView gets a decoded bitmap fetched through the pipeline, and PENDING records the
 * last address asked for each view so that late results for earlier addresses are dropped. display
 * with DisplayOptions first configures the view, then calls load with the options' size.
 */
package com.wangjing.imageloader;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads images through Fresco: into a Fresco view directly, into a plain ImageView as a decoded
 * bitmap. A width and height resize the decoded image to save memory.
 */
public class ImageLoader {

    /**
     * Both names point to the same object; every method is static, so neither is needed to call
     * them.
     */
    public static final ImageLoader INSTANCE = new ImageLoader();
    public static final ImageLoader instance = INSTANCE;

    private static ImageRequest request(String url, int width, int height) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        // Both sides must be positive; width 300 with height 0 sends the request without
        // ResizeOptions.
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        return builder.build();
    }

    public static void load(ImageView view, String url, int width, int height) {
        if (view == null) {
            return;
        }
        // An empty or null address clears the view and forgets its pending address, so a fetch
        // still running for it can no longer set a bitmap.
        if (TextUtils.isEmpty(url)) {
            PENDING.remove(view);
            view.setImageDrawable(null);
            return;
        }
        ImageRequest request = request(url, width, height);
        if (view instanceof SimpleDraweeView) {
            SimpleDraweeView drawee = (SimpleDraweeView) view;
            drawee.setController(Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(drawee.getController())
                    .setAutoPlayAnimations(true)
                    .build());
            return;
        }
        final ImageView target = view;
        final String tag = url;
        // Recorded before the fetch starts, so the callback can tell whether this is still the
        // newest address for the view.
        PENDING.put(target, tag);
        DataSource<CloseableReference<CloseableImage>> source = Fresco.getImagePipeline().fetchDecodedImage(request, null);
        // Results are delivered on the UI thread, where touching the view is allowed.
        source.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // the view may have been reused for another address meanwhile
                if (bitmap != null && tag.equals(PENDING.get(target))) {
                    // The bitmap is only valid during this callback, since the pipeline releases
                    // it afterward, so the view keeps an immutable copy.
                    target.setImageBitmap(bitmap.copy(bitmap.getConfig(), false));
                }
            }

            // A failed fetch leaves the view as it was; no error image is set on this path.
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    /** The address last asked for each plain ImageView. */
    private static final Map<ImageView, String> PENDING = new WeakHashMap<>();

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0);
    }

    public static void display(ImageView view, String url, int width, int height) {
        load(view, url, width, height);
    }

    public static void display(ImageView view, String url) {
        load(view, url, 0, 0);
    }

    /**
     * With placeholder, error image, size and rounded corners of options (the images and corners
     * apply to Fresco views).
     */
    public static void display(ImageView view, String url, DisplayOptions options) {
        // Hierarchy settings change the view itself, so they stay in place for later loads into
        // the same view.
        if (view instanceof SimpleDraweeView && options != null) {
            GenericDraweeHierarchy hierarchy = ((SimpleDraweeView) view).getHierarchy();
            // A placeholder drawable takes precedence; the resource is used only when no drawable
            // is set and it is not 0.
            if (options.placeholderDrawable != null) {
                hierarchy.setPlaceholderImage(options.placeholderDrawable);
            } else if (options.placeholderRes != 0) {
                hierarchy.setPlaceholderImage(options.placeholderRes);
            }
            if (options.errorDrawable != null) {
                hierarchy.setFailureImage(options.errorDrawable);
            } else if (options.errorRes != 0) {
                hierarchy.setFailureImage(options.errorRes);
            }
            if (options.cornerRadius > 0) {
                hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(options.cornerRadius));
            }
            // Fade-in runs for 300 milliseconds, or 0 to show the image at once.
            hierarchy.setFadeDuration(options.fadeIn ? 300 : 0);
            if (options.centerCrop) {
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            }
        } else if (options != null && options.placeholderRes != 0 && !(view instanceof SimpleDraweeView) && view != null) {
            // Plain ImageViews get only the placeholder resource, shown until the bitmap callback
            // replaces it.
            view.setImageResource(options.placeholderRes);
        }
        // Null options load at full size, the same as width and height 0.
        load(view, url, options == null ? 0 : options.width, options == null ? 0 : options.height);
    }

    public static void loadUrl(ImageView view, String url, DisplayOptions options) {
        display(view, url, options);
    }

    public static void load(ImageView view, String url, DisplayOptions options) {
        display(view, url, options);
    }

    public static void load(ImageView view, Uri uri, DisplayOptions options) {
        // A null Uri becomes a null address, which load treats as empty and clears the view.
        display(view, uri == null ? null : uri.toString(), options);
    }

    public static void loadUri(ImageView view, Uri uri, DisplayOptions options) {
        display(view, uri == null ? null : uri.toString(), options);
    }

    public static void loadResource(ImageView view, int resId, DisplayOptions options) {
        display(view, "res:///" + resId, options);
    }

    public static void loadImage(ImageView view, String url, DisplayOptions options) {        display(view, url, options);
    }

    public static void displayImage(ImageView view, String url, DisplayOptions options) {
        display(view, url, options);
    }

    public static void loadResize(ImageView view, String url, int width, int height) {
        load(view, url, width, height);
    }

    public static void loadImage(ImageView view, String url, int width, int height) {
        load(view, url, width, height);
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url, 0, 0);
    }

    /**
     * An image of the app's resources.
     */
    public static void loadResource(ImageView view, int resId) {
        load(view, "res:///" + resId, 0, 0);
    }
}
