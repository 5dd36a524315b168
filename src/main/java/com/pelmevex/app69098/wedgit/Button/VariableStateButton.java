/*
 * A button that drops to 60% opacity when it is disabled or made unclickable, and can give itself
 * a rounded background of one colour.
 */
package com.pelmevex.app69098.wedgit.Button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that fades while disabled or not clickable.
 */
public class VariableStateButton extends Button {

    public VariableStateButton(Context context) {
        super(context);
    }

    public VariableStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A rounded background of one colour.
     */
    public void setBgColor(int color) {
        android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
        bg.setColor(color);
        // Sets a 4dp corner radius in pixels; at density 3 this is 12px.
        bg.setCornerRadius(getResources().getDisplayMetrics().density * 4);
        setBackground(bg);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Whichever of setEnabled or setClickable was called last decides the opacity. For
        // example, disabling the button and then setting it clickable shows it fully opaque while
        // it is still disabled.
        setAlpha(enabled ? 1f : 0.6f);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        setAlpha(clickable ? 1f : 0.6f);
    }
}
