/*
 * Builds a Toast subclass whose view comes from toast_fail. setupView installs that view on a
 * given toast and keeps its text view in a static field, which setText then writes to. setupView
 * must run before setText, because contentView is null until then.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;

public class FailToast extends Toast {
    /**
     * Shared by all instances; the latest setupView call decides which view setText changes.
     */
    private static TextView contentView;

    public FailToast(Context context) {
        super(context);
    }


    /**
     * The toast to set up is the parameter, which can be this instance or another toast.
     */
    public void setupView(Toast result, Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.toast_fail, null, false);
        contentView = (TextView) view.findViewById(R.id.num_add_experience);
        result.setView(view);
        result.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
    }

    @Override
    public void setText(CharSequence s) {
        contentView.setText(s);
    }
}
