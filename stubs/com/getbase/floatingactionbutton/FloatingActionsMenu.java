// Stand-in for the floating action button library (com.getbase.floatingactionbutton) as the code
// calls it (setIconFill, setAddButtonColor*: a variant that Maven Central does not serve): a main button that shows and hides the buttons stacked above it.
package com.getbase.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class FloatingActionsMenu extends LinearLayout {
    public interface OnFloatingActionsMenuUpdateListener {
        void onMenuExpanded();

        void onMenuCollapsed();
    }

    private final FloatingActionButton addButton;
    private OnFloatingActionsMenuUpdateListener listener;
    private boolean expanded;

    public FloatingActionsMenu(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the library's fab_ XML attributes and shows or hides buttons without any
     * animation.
     */
    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        addButton = new FloatingActionButton(context);
        int id = getResources().getIdentifier("fab_expand_menu_button", "id", context.getPackageName());
        addButton.setId(id != 0 ? id : View.generateViewId());
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        // Buttons declared as XML children are appended below the main button and stay visible
        // until the menu has been expanded and collapsed once; only addButton hides a button and
        // places it above the main one.
        addView(addButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAddButtonColorNormal(int color) {
        addButton.setColorNormal(color);
    }

    public void setAddButtonColorPressed(int color) {
        addButton.setColorPressed(color);
    }

    public void addButton(FloatingActionButton button) {
        button.setVisibility(expanded ? VISIBLE : GONE);
        addView(button, getChildCount() - 1);
    }

    public void removeButton(FloatingActionButton button) {
        removeView(button);
    }

    public void setOnFloatingActionsMenuUpdateListener(OnFloatingActionsMenuUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    private void show(boolean expand) {
        expanded = expand;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != addButton) {
                child.setVisibility(expand ? VISIBLE : GONE);
            }
        }
        addButton.setRotation(expand ? 45 : 0);
        if (listener != null) {
            if (expand) {
                listener.onMenuExpanded();
            } else {
                listener.onMenuCollapsed();
            }
        }
    }

    public void expand() {
        if (!expanded) {
            show(true);
        }
    }

    public void collapse() {
        if (expanded) {
            show(false);
        }
    }

    public void toggle() {
        show(!expanded);
    }
}
