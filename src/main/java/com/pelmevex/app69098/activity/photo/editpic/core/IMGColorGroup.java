/*
 * Builds one equally wide radio button per entry in COLORS, tinted with that color and tagged with
 * it, and reads the pen color back from the checked button's tag.
 */
package com.pelmevex.app69098.activity.photo.editpic.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Row of pen colors; the checked one is the pen color.
 */
public class IMGColorGroup extends RadioGroup {

    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN,
            Color.BLUE, Color.MAGENTA};

    public IMGColorGroup(Context context) {
        this(context, null);
    }

    public IMGColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int color : COLORS) {
            RadioButton button = new RadioButton(context);
            // A generated id lets the group track which button is checked.
            button.setId(generateViewId());
            button.setTag(color);
            button.setButtonTintList(ColorStateList.valueOf(color));
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public int getCheckColor() {
        RadioButton checked = findViewById(getCheckedRadioButtonId());
        // With no button checked, white is returned.
        return checked != null ? (Integer) checked.getTag() : Color.WHITE;
    }
}
