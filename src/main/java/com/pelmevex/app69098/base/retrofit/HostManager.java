/*
 * Holds the server host as a static value, read once when the class loads. Only the package name
 * checked in initHost takes a host saved in preferences; every other package uses the host string
 * resource. updateHost replaces the value in memory and saves it under the same preference key.
 */
package com.pelmevex.app69098.base.retrofit;

import com.pelmevex.app69098.R;
import com.wangjing.utilslibrary.PreferenceHelper;
import com.wangjing.utilslibrary.ResourceUtils;

public class HostManager {
    /**
     * Set once when the class is first loaded; later changes come only through updateHost.
     */
    public static String HOST = initHost();

    // Only this package may use a host saved locally; all others use the configured host.
    private static String initHost(){
        String host;
        if (ResourceUtils.getString(R.string.package_name).equals("com.qianfanyidong.forum")){
            host = PreferenceHelper.getInstance().getString("local_host", ResourceUtils.getString(R.string.host));
        }else{
            host = ResourceUtils.getString(R.string.host);
        }
        return host;
    }

    public static void updateHost(String host){
        HOST = host;
        // The saved value is read back by initHost on a later start, but only for the package that
        // initHost checks.
        PreferenceHelper.getInstance().putString("local_host", host);
    }
}
