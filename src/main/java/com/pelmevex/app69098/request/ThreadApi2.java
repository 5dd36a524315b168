/*
 * Loads a thread by putting its viewing options in the query string of the THREAD path. It then
 * hands that path to the inherited requestWithUserInfo, together with the caller's agent, IP,
 * channel, cookie, account, password, sign and timestamp strings.
 */
package com.pelmevex.app69098.request;

import com.pelmevex.app69098.base.BaseHttpRequest;
import com.pelmevex.app69098.callback.ApiPath;
import com.pelmevex.app69098.callback.TypedResultCallback;

public class ThreadApi2<T> extends BaseHttpRequest<T> {
    public void loadThread(String tid, String userAgent, String userIp, String poDongChannel,
                           String cookieData, String account, String password, String sign, String ex_ts,
                           String isSeeMaster, String supportOrder, String replyOrder,
                           String pidDpose, String page, String point, String isAdmin,
                           TypedResultCallback<T> callback) {
        // Values are appended by string concatenation as given, so a null argument appears as the
        // text null; pidDpose is sent as viewpid.
        String params = ApiPath.THREAD + "?tid=" + tid +
                "&isSeeMaster=" + isSeeMaster +
                "&supportOrder=" + supportOrder +
                "&replyOrder=" + replyOrder +
                "&viewpid=" + pidDpose +
                "&page=" + page +
                "&point=" + point +
                "&isAdmin=" + isAdmin;
        requestWithUserInfo(params, userAgent, userIp, poDongChannel, cookieData, account, password,
                sign, ex_ts, callback);
    }
}
