package com.wangjing.imageloader;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads images into Fresco views; a width and height resize the decoded image to save memory.
 */
public class ImageLoader {

    public static void load(SimpleDraweeView view, String url, int width, int height) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setImageURI((Uri) null);
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        ImageRequest request = builder.build();
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .setAutoPlayAnimations(true)
                .build());
    }

    public static void load(SimpleDraweeView view, String url) {
        load(view, url, 0, 0);
    }

    public static void display(SimpleDraweeView view, String url, int width, int height) {
        load(view, url, width, height);
    }

    public static void loadResize(SimpleDraweeView view, String url, int width, int height) {
        load(view, url, width, height);
    }

    public static void loadImage(SimpleDraweeView view, String url, int width, int height) {
        load(view, url, width, height);
    }

    public static void loadImage(SimpleDraweeView view, String url) {
        load(view, url, 0, 0);
    }

    /**
     * An image of the app's resources.
     */
    public static void loadResource(SimpleDraweeView view, int resId) {
        load(view, "res:///" + resId, 0, 0);
    }
}
