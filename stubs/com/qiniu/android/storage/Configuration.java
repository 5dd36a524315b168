// Stand-in for com.qiniu.android.storage.Configuration (qiniu-android-sdk): the timeouts of uploads.
package com.qiniu.android.storage;

/**
 * Only timeouts are kept here; the SDK's Configuration also sets zone and chunk size.
 */
public final class Configuration {
    /** Seconds. */
    final int connectTimeout;
    final int responseTimeout;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
