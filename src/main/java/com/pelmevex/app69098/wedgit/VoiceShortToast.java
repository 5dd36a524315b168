/*
 * Builds a plain Toast whose whole view is inflated from toast_voice_short, centered on screen
 * with the given duration. makeText is the entry point and returns a Toast, not this subclass.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.pelmevex.app69098.R;

/**
 * 文件名：VoiceShortToast
 * 描    述：语音时长提示toast
 */

public class VoiceShortToast extends Toast {
    public static Toast makeText(Context context, CharSequence text, int duration) {
        Toast result = new Toast(context);
        setupView(result, context, text);
        result.setGravity(Gravity.CENTER, 0, 0);
        result.setDuration(duration);
        return result;
    }

    private static void setupView(Toast result, Context context, CharSequence text) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, since the toast has no container yet.
        View view = inflater.inflate(R.layout.toast_voice_short, null, false);
        result.setView(view);
    }

    protected VoiceShortToast() {
        super(null);
    }
}
