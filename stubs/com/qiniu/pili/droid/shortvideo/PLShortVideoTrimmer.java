// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo), which needs a camera
// and a GL renderer: trimming hands the input file on to the destination.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTrimmer {
    public enum TRIM_MODE { FAST, ACCURATE }

    private final String src;
    private final String dst;

    public PLShortVideoTrimmer(Context context, String src, String dst) {
        this.src = src;
        this.dst = dst;
    }

    public void trim(long beginMs, long endMs, TRIM_MODE mode, PLVideoSaveListener listener) {
        FileHandOn.copy(src, dst, listener);
    }
}
