// Stand-in for the floating action button library (com.getbase.floatingactionbutton) as the code
// calls it (setIconFill, setAddButtonColor*: a variant that Maven Central does not serve): a round button with an icon.
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    private int colorNormal = 0xFFFFFFFF;
    private int colorPressed = 0xFFE0E0E0;
    private String title;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the library's fab_ XML attributes such as colors or icon, and the background
     * is a plain oval without the library's shadow.
     */
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER);
        updateBackground();
    }

    private static Drawable circle(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    private void updateBackground() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, circle(colorPressed));
        background.addState(new int[0], circle(colorNormal));
        setBackground(background);
    }

    public void setColorNormal(int color) {
        colorNormal = color;
        updateBackground();
    }

    public int getColorNormal() {
        return colorNormal;
    }

    public void setColorPressed(int color) {
        colorPressed = color;
        updateBackground();
    }

    public int getColorPressed() {
        return colorPressed;
    }

    public void setIconDrawable(Drawable icon) {
        setImageDrawable(icon);
    }

    public void setIcon(int resId) {
        setImageResource(resId);
    }

    /** True makes the icon fill the whole button. */
    public void setIconFill(boolean fill) {
        setScaleType(fill ? ScaleType.FIT_XY : ScaleType.CENTER);
    }

    public void setTitle(String title) {
        // The title is only stored; nothing draws it as a label.
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
