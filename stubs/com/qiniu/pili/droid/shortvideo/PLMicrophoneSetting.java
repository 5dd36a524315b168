// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo), which needs a camera
// and a GL renderer: microphone options.
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {
    boolean nsEnabled;

    public PLMicrophoneSetting setNSEnabled(boolean enabled) {
        nsEnabled = enabled;
        return this;
    }
}
