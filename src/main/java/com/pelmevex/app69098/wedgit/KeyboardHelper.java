/*
 * Listens to global layouts of an activity's decor view and compares the visible frame with the
 * root height to decide whether the keyboard is up. The listener stays attached until release is
 * called.
 */
package com.pelmevex.app69098.wedgit;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a screen for the soft keyboard and reports its height.
 */
public class KeyboardHelper {

    public interface OnKeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardClosed();
    }

    private final View root;
    private OnKeyboardListener listener;
    private boolean shown;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            // The part of the root below the visible frame, taken as the keyboard height.
            int height = root.getRootView().getHeight() - visible.bottom;
            // More than a fifth of the root height counts as open, e.g. over 384 of 1920 pixels.
            boolean open = height > root.getRootView().getHeight() / 5;
            // Reports only changes; with no listener shown is not updated, so the first change
            // after setting one is still reported.
            if (listener != null && open != shown) {
                shown = open;
                if (open) {
                    listener.onKeyboardShown(height);
                } else {
                    listener.onKeyboardClosed();
                }
            }
        }
    };

    public KeyboardHelper(Activity activity) {
        root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setKeyboardListener(OnKeyboardListener listener) {
        this.listener = listener;
    }

    public void release() {
        root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Must be called before the activity is gone, or the layout listener stays attached.
        listener = null;
    }
}
