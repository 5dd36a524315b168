/*
 * An edit box that shows a clear mark as its end compound drawable while it is focused, enabled
 * and not empty. A touch released on the mark empties the text. Text changes and focus changes
 * both recompute whether the mark is shown.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear mark at its end while it has text and focus.
 */
public class ClearableEditText extends EditText {

    private final Drawable clear;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clear = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // Bounds must be set by hand because setCompoundDrawables draws a drawable at its current
        // bounds. The mark is sized to 1.2 times the text size.
        clear.setBounds(0, 0, (int) (getTextSize() * 1.2f), (int) (getTextSize() * 1.2f));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClear();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateClear() {
        Drawable[] d = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and swaps only the end one.
        setCompoundDrawables(d[0], d[1], isFocused() && length() > 0 && isEnabled() ? clear : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on a release while the mark is shown, and only within the mark's width from
        // the inner right edge. Clearing the text fires the watcher, which hides the mark;
        // returning true consumes the release.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clear.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
