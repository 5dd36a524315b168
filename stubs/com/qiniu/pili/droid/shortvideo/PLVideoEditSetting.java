// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo), which needs a camera
// and a GL renderer: editor input and output.
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {
    String source;
    String dest;
    boolean keepOriginFile = true;

    public PLVideoEditSetting setSourceFilepath(String source) {
        this.source = source;
        return this;
    }

    public PLVideoEditSetting setDestFilepath(String dest) {
        this.dest = dest;
        return this;
    }

    public PLVideoEditSetting setKeepOriginFile(boolean keep) {
        this.keepOriginFile = keep;
        return this;
    }
}
