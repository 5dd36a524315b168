package com.pelmevex.app69098.wedgit.switchlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;

/**
 * Closes a screen with its content sliding out to the right.
 */
public class ExitLayoutHelper {

    private static Animator running;

    /**
     * @param finish   whether the activity finishes when the slide ends
     * @param listener told when the slide ends (may be null)
     */
    public static void exitWithAnimation(final Activity activity, final boolean finish, final Animator.AnimatorListener listener) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            if (finish) {
                activity.finish();
            }
            return;
        }
        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofFloat(content, "translationX", 0, content.getWidth());
        animator.setDuration(250);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running = null;
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
                if (finish) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        });
        running = animator;
        animator.start();
    }

    /**
     * Stops a slide still running (the screen is going away).
     */
    public static void release() {
        if (running != null) {
            running.removeAllListeners();
            running.cancel();
            running = null;
        }
    }
}
