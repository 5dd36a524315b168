/*
 * Builds and shows a popup menu over a chat bubble. Items gathered by addItem become, in order,
 * white text cells in a horizontal row on a rounded dark background; show measures that row and
 * places it against the anchor's position on screen. Tapping a cell closes the popup and then runs
 * that item's listener.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The long-press menu over a chat bubble: a dark row of text items shown above the bubble.
 * Type 1 (received message) aligns the row with the bubble's left edge, type 2 (sent) with its right.
 */
public class ChatLongClickPopupWindow {

    /** One entry of the menu. */
    public interface MenuItem {
        String getText();

        View.OnClickListener getClickListener();
    }

    /** An entry of the menu; the same as MenuItem. */
    public interface PopupItem extends MenuItem {
    }

    /**
     * Display order is insertion order, left to right; addItem drops null items.
     */
    private final List<MenuItem> items = new ArrayList<>();
    /**
     * Only the value 2 aligns the row to the anchor's right edge; every other value aligns it to
     * the left edge, as 1 does.
     */
    private int type = 1;

    private ChatLongClickPopupWindow() {
    }

    public static ChatLongClickPopupWindow with(Context context) {
        return new ChatLongClickPopupWindow();
    }

    public ChatLongClickPopupWindow setType(int type) {
        this.type = type;
        return this;
    }

    public ChatLongClickPopupWindow addItem(MenuItem item) {
        if (item != null) {
            items.add(item);
        }
        return this;
    }

    public void show(View anchor) {
        // Shows nothing when there is no anchor, no items, or the anchor is not yet attached to a
        // window (no window token), since the popup needs that token.
        if (anchor == null || items.isEmpty() || anchor.getWindowToken() == null) {
            return;
        }
        Context ctx = anchor.getContext();
        float density = ctx.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(ctx);
        row.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#4C4C4C"));
        bg.setCornerRadius(4 * density);
        row.setBackground(bg);
        // The last argument makes the window focusable; with the transparent background and
        // outside-touchable flag set below, a touch outside closes it.
        final PopupWindow window = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        // 12dp horizontally and two thirds of that vertically; at density 2 that is 24px and 16px.
        int pad = (int) (12 * density);
        for (final MenuItem item : items) {
            TextView text = new TextView(ctx);
            text.setText(item.getText());
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setPadding(pad, pad * 2 / 3, pad, pad * 2 / 3);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before the listener runs, so the menu is already closed even if
                    // the listener opens another screen or throws.
                    window.dismiss();
                    View.OnClickListener listener = item.getClickListener();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            row.addView(text);
        }
        // Measured unconstrained so the row's natural width and height are known before placement,
        // which the x and y below rely on.
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        // Example: anchor at x 100, width 300, row width 200; type 2 gives 100 + 300 - 200 = 200,
        // other types give 100.
        int x = type == 2 ? loc[0] + anchor.getWidth() - row.getMeasuredWidth() : loc[0];
        // Places the row 4dp above the anchor; with anchor top 150, row height 120 and density 3,
        // y = 150 - 120 - 12 = 18.
        int y = loc[1] - row.getMeasuredHeight() - (int) (4 * density);
        // When there is no room above the screen top, the row goes just below the anchor instead.
        if (y < 0) {
            y = loc[1] + anchor.getHeight();
        }
        // Negative x, from a row wider than the space left of the anchor's right edge, is clamped
        // to the screen's left edge.
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), y);
    }
}
