/*
 * Shows a long toast with the given text, but only while the activity is still live.
 */
package com.pelmevex.app69098.util;

import android.app.Activity;
import android.widget.Toast;

public class TrustToast {

    /**
     * Warns that a page is not trusted.
     */
    public static void show(Activity activity, String content) {
        // A call that arrives after the page has closed or is closing shows nothing.
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, content, Toast.LENGTH_LONG).show();
        }
    }
}
