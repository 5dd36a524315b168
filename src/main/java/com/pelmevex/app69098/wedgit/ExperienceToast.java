/*
 * Builds a plain Toast whose view is inflated from toast_experience_up, puts the given text in its
 * num_add_experience view and centers it vertically. makeText is the entry point and returns a
 * Toast, not this subclass.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;

/**
 * 文件名：ExperienceToast
 * 描    述：自定义经验值获取提示
 */

public class ExperienceToast extends Toast {
    /**
     * Static, and overwritten by every makeText call, so it holds the text view of the toast built
     * most recently.
     */
    private static TextView contentView;

    public static Toast makeText(Context context, CharSequence text, int duration) {
        Toast result = new Toast(context);
        setupView(result, context, text);
        result.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        result.setDuration(duration);
        return result;
    }

    private static void setupView(Toast result, Context context, CharSequence text) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, since the toast has no container yet.
        View view = inflater.inflate(R.layout.toast_experience_up, null, false);
        contentView = (TextView) view.findViewById(R.id.num_add_experience);
        contentView.setText(text);
        result.setView(view);
    }

    protected ExperienceToast() {
        super(null);
    }
}
