// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo), which needs a camera
// and a GL renderer: beauty options.
package com.qiniu.pili.droid.shortvideo;

public class PLFaceBeautySetting {
    private final float beauty;
    private final float whiten;
    private final float redden;
    private boolean enabled = true;

    public PLFaceBeautySetting(float beauty, float whiten, float redden) {
        this.beauty = beauty;
        this.whiten = whiten;
        this.redden = redden;
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
