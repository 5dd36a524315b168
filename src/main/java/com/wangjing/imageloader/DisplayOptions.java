/*
 * Collects image display settings in a Builder and freezes them into a DisplayOptions through
 * build(), which copies each builder field into a final field. Entry is through the static
 * builder, placeholder or create methods, or the same calls on Companion. ImageLoader.display then
 * reads the public fields.
 */
package com.wangjing.imageloader;

import android.graphics.drawable.Drawable;

/**
 * How ImageLoader shows one image: placeholder and error images, resize, rounded corners and
 * fade-in. Made with builder() (also reachable as Companion.builder()).
 */
public class DisplayOptions {
    /**
     * A shared Factory instance, so calls of the form Companion.builder() work; each call still
     * returns a new Builder.
     */
    public static final Factory Companion = new Factory();

    /**
     * 0 means no resource; ImageLoader uses it only when placeholderDrawable is null.
     */
    public final int placeholderRes;
    public final Drawable placeholderDrawable;
    /**
     * 0 means none; as with the placeholder, a non-null errorDrawable wins over this resource in
     * ImageLoader.
     */
    public final int errorRes;
    public final Drawable errorDrawable;
    public final Drawable fallbackDrawable;
    /**
     * ImageLoader resizes only when width and height are both above 0; resize(200, 0) leaves the
     * image at full size.
     */
    public final int width;
    public final int height;
    public final int cornerRadius;
    public final boolean fadeIn;
    public final boolean cacheOnDisk;
    public final boolean centerCrop;
    /**
     * Private, so instances come only from Builder.build(); the Drawable references are copied,
     * not the drawables themselves.
     */
    private DisplayOptions(Builder b) {
        placeholderRes = b.placeholderRes;
        placeholderDrawable = b.placeholderDrawable;
        errorRes = b.errorRes;
        errorDrawable = b.errorDrawable;
        fallbackDrawable = b.fallbackDrawable;
        width = b.width;
        height = b.height;
        cornerRadius = b.cornerRadius;
        fadeIn = b.fadeIn;
        cacheOnDisk = b.cacheOnDisk;
        centerCrop = b.centerCrop;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder placeholder(int resId) {
        return new Builder().placeholder(resId);
    }

    /**
     * A builder with the corners rounded by radius pixels.
     */
    public static Builder create(int radius) {
        // For example, create(12).build() has cornerRadius 12 and every other field at its
        // default.
        return new Builder().roundedCorners(radius);
    }

    /**
     * Entry points for callers that reach them through Companion.
     */
    public static class Factory {
        public Builder builder() {
            return new Builder();
        }

        public Builder newBuilder() {
            return new Builder();
        }

        public Builder placeholder(int resId) {
            return new Builder().placeholder(resId);
        }

        public Builder placeholder(Drawable drawable) {
            return new Builder().placeholder(drawable);
        }

        public Builder error(int resId) {
            return new Builder().error(resId);
        }

        public Builder error(Drawable drawable) {
            return new Builder().error(drawable);
        }
    }

    public static class Builder {
        private int placeholderRes;
        private Drawable placeholderDrawable;
        private int errorRes;
        private Drawable errorDrawable;
        private Drawable fallbackDrawable;
        private int width;
        private int height;
        private int cornerRadius;
        /**
         * The only default that is not zero, null or false: fade-in stays on until dontAnimate or
         * setCrossFade(false).
         */
        private boolean fadeIn = true;
        private boolean cacheOnDisk;
        private boolean centerCrop;

        public Builder placeholder(int resId) {
            placeholderRes = resId;
            return this;
        }

        public Builder placeholder(Drawable drawable) {
            placeholderDrawable = drawable;
            return this;
        }

        public Builder placeholderDrawable(Drawable drawable) {
            return placeholder(drawable);
        }

        /**
         * setPlaceholder and setLoadingRes are aliases that set the same field, so the last call
         * wins; placeholder(1).setLoadingRes(2) keeps 2.
         */
        public Builder setPlaceholder(int resId) {
            return placeholder(resId);
        }

        public Builder setLoadingRes(int resId) {
            return placeholder(resId);
        }

        public Builder error(int resId) {
            errorRes = resId;
            return this;
        }

        public Builder error(Drawable drawable) {
            errorDrawable = drawable;
            return this;
        }

        /**
         * Aliases of error(int); the last call among them sets errorRes.
         */
        public Builder setErrorImage(int resId) {
            return error(resId);
        }

        public Builder setFailRes(int resId) {
            return error(resId);
        }

        public Builder fallback(Drawable drawable) {
            fallbackDrawable = drawable;
            return this;
        }

        public Builder resize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder roundedCorners(int radius) {
            cornerRadius = radius;
            return this;
        }

        public Builder cornerRadius(int radius) {
            return roundedCorners(radius);
        }

        public Builder dontAnimate() {
            fadeIn = false;
            return this;
        }

        /**
         * setCrossFade(false) has the same effect as dontAnimate; true turns fade-in back on.
         */
        public Builder setCrossFade(boolean crossFade) {
            fadeIn = crossFade;
            return this;
        }

        public Builder setCacheOnDisk() {
            cacheOnDisk = true;
            return this;
        }

        public Builder centerCrop() {
            centerCrop = true;
            return this;
        }

        public DisplayOptions build() {
            // Each build takes a snapshot, so the builder can be changed and built again without
            // touching options already made.
            return new DisplayOptions(this);
        }
    }
}
