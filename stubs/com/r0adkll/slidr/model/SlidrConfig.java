// Stand-in for Slidr (com.r0adkll.slidr) as the code calls it: a variant whose SlidrInterface also
// hands out its panel, which the served release does not have: options of a slide.
package com.r0adkll.slidr.model;

/**
 * Fields are public here, unlike Slidr's SlidrConfig, which keeps them private behind getters.
 */
public class SlidrConfig {
    public SlidrPosition position = SlidrPosition.LEFT;
    public int primaryColor = -1;
    public int secondaryColor = -1;
    public int scrimColor = 0xFF000000;
    public float scrimStartAlpha = 0.8f;
    public float scrimEndAlpha;
    public float sensitivity = 1f;
    public float velocityThreshold = 5f;
    public float distanceThreshold = 0.25f;
    public boolean edgeOnly;
    public float edgeSize = 0.18f;
    public SlidrListener listener;

    public static class Builder {
        private final SlidrConfig config = new SlidrConfig();

        public Builder primaryColor(int color) {
            config.primaryColor = color;
            return this;
        }

        public Builder secondaryColor(int color) {
            config.secondaryColor = color;
            return this;
        }

        public Builder position(SlidrPosition position) {
            config.position = position;
            return this;
        }

        public Builder sensitivity(float sensitivity) {
            config.sensitivity = sensitivity;
            return this;
        }

        public Builder scrimColor(int color) {
            config.scrimColor = color;
            return this;
        }

        public Builder scrimStartAlpha(float alpha) {
            config.scrimStartAlpha = alpha;
            return this;
        }

        public Builder scrimEndAlpha(float alpha) {
            config.scrimEndAlpha = alpha;
            return this;
        }

        public Builder velocityThreshold(float threshold) {
            config.velocityThreshold = threshold;
            return this;
        }

        public Builder distanceThreshold(float threshold) {
            config.distanceThreshold = threshold;
            return this;
        }

        public Builder edge(boolean edgeOnly) {
            config.edgeOnly = edgeOnly;
            return this;
        }

        public Builder edgeSize(float size) {
            config.edgeSize = size;
            return this;
        }

        public Builder listener(SlidrListener listener) {
            config.listener = listener;
            return this;
        }

        public SlidrConfig build() {
            return config;
        }
    }
}
