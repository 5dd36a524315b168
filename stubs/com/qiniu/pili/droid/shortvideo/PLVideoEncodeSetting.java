// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo), which needs a camera
// and a GL renderer: video encoder options.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {
    int width = 480;
    int height = 848;
    int fps = 30;
    int bitrate = 1000 * 1024;
    boolean hwCodec = true;
    boolean constFrameRate;

    public PLVideoEncodeSetting(Context context) {
    }

    public PLVideoEncodeSetting setPreferredEncodingSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public PLVideoEncodeSetting setEncodingFps(int fps) {
        this.fps = fps;
        return this;
    }

    public PLVideoEncodeSetting setEncodingBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public PLVideoEncodeSetting setHWCodecEnabled(boolean enabled) {
        hwCodec = enabled;
        return this;
    }

    public PLVideoEncodeSetting setConstFrameRateEnabled(boolean enabled) {
        constFrameRate = enabled;
        return this;
    }

    public boolean IsConstFrameRateEnabled() {
        return constFrameRate;
    }
}
