/*
 * Reads SetShareInfoEvent's fields under the names the page's share call uses: image is imgUrl,
 * content is desc, shareType is type, direct is extra, isFromNewJs is enabled and the share
 * function name is appName. It adds no state of its own.
 */
package com.pelmevex.app69098.event.qfh5;

import com.pelmevex.app69098.event.webview.SetShareInfoEvent;

/** The page's share content; ClassifyDetailActivity hears it as SetShareInfoEvent. */
public class QfH5_SetShareInfoEvent extends SetShareInfoEvent {

    public String getImage() {
        return getImgUrl();
    }

    public String getContent() {
        return getDesc();
    }

    public int getShareType() {
        return getType();
    }

    public String getDirect() {
        return getExtra();
    }

    public boolean isFromNewJs() {
        return isEnabled();
    }

    public String getShareFunctionName() {
        return getAppName();
    }
}
