/*
 * Shows one tip bar across the top of the current screen and removes it again. The single tipView
 * field is the state shared by show and dismiss.
 */
package com.pelmevex.app69098.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wangjing.utilslibrary.AppContext;

/**
 * While a permission is being asked for, shows at the top of the current screen what it is for.
 */
public class PermissionTipManager {
    public static final PermissionTipManager INSTANCE = new PermissionTipManager();

    private TextView tipView;

    private PermissionTipManager() {
    }

    public void show(String reason) {
        // Clears any earlier tip first, so at most one tip is on screen.
        dismiss();
        Activity activity = AppContext.getTopActivity();
        // With no screen in front, nothing is shown and tipView stays null.
        if (activity == null) {
            return;
        }
        TextView view = new TextView(activity);
        view.setText(reason);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xCC000000);
        int pad = DensityUtil.dp2px(activity, 12);
        view.setPadding(pad, pad, pad, pad);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, params);
        // Kept so dismiss can find the view later, even after the screen has changed.
        tipView = view;
    }

    public void dismiss() {
        // A view that has already left its parent, for example when its screen was destroyed, is
        // only forgotten.
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }
}
