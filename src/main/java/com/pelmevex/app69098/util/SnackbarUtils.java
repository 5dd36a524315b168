/*
 * Builds a Snackbar through a short-lived chained builder and keeps the one last shown in a static
 * field. Showing a new one first dismisses the previous one, and dismiss can hide it from
 * anywhere.
 */
package com.pelmevex.app69098.util;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * A chained Snackbar: with(view).setMessage(..).setDuration(..).show(); dismiss() hides the
 * last one shown.
 */
public class SnackbarUtils {

    /**
     * Shared by all builders; refers to the last shown Snackbar until dismiss or the next show.
     */
    private static Snackbar current;
    private final View view;
    /**
     * Defaults are empty text and the short duration.
     */
    private String message = "";
    private int duration = Snackbar.LENGTH_SHORT;

    private SnackbarUtils(View view) {
        this.view = view;
    }

    public static SnackbarUtils with(View view) {
        return new SnackbarUtils(view);
    }

    public SnackbarUtils setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Snackbar's duration: -2 indefinite, -1 short, 0 long, or milliseconds.
     */
    public SnackbarUtils setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public void show() {
        // Hides any earlier Snackbar, so at most one from this class is on screen.
        dismiss();
        current = Snackbar.make(view, message, duration);
        current.show();
    }

    public static void dismiss() {
        if (current != null) {
            current.dismiss();
            // Cleared so a second dismiss does nothing.
            current = null;
        }
    }
}
