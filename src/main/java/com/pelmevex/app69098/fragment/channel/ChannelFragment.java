/*
 * Gets the root view of either a support or an AndroidX fragment and searches it depth-first for
 * any view that can still scroll up; a true result means the list is not at its top.
 */
package com.pelmevex.app69098.fragment.channel;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

/**
 * A home channel page. valiChannelScrollUp tells whether a channel page's list can still scroll
 * up (then pull-to-refresh must wait).
 */
public class ChannelFragment extends Fragment {

    public static boolean valiChannelScrollUp(Object fragment) {
        View root = null;
        if (fragment instanceof Fragment) {
            root = ((Fragment) fragment).getView();
        } else if (fragment instanceof androidx.fragment.app.Fragment) {
            root = ((androidx.fragment.app.Fragment) fragment).getView();
        }
        // Any other object, or a fragment with no view, leaves root null, and the result is then
        // false.
        return canScrollUp(root);
    }

    private static boolean canScrollUp(View view) {
        if (view == null) {
            return false;
        }
        // The direction -1 asks whether the view can scroll upward.
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Returns at the first child that can scroll; for example, a header above a
                // RecyclerView that is scrolled down gives true through the list.
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
