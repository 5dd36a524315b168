/*
 * Sets up the window for red-packet dialogs that slide in from the bottom. Subclasses inherit a
 * setupDialog that pins the window to the bottom, makes its background transparent and sizes it
 * from the screen and system bar heights. It also lets touches outside the dialog reach the
 * windows behind it. onCreateDialog and onCreateView only pass through to BaseDialogFragment.
 */
package com.pelmevex.app69098.wedgit.dialog.RedPacketDialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseDialogFragment;
import com.pelmevex.app69098.util.DensityUtil;
import com.wangjing.utilslibrary.AppContext;

public abstract class AbstractRedPacketDialog extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void setupDialog(Dialog dialog) {
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The height is computed only when a top activity exists, because the status bar height is
        // read from it; otherwise the window keeps its default layout.
        if (AppContext.getTopActivity() != null) {
            // Height is screen height minus a 50dp gap minus the status bar. For example, a 1920px
            // screen at 3x density (50dp = 150px) with a 72px status bar gives 1698px.
            int height = DensityUtil.getScreenHeight(getContext()) - DensityUtil.dp2px(getContext(), 50) - DensityUtil
                    .getStatusBarHeight
                            (AppContext.getTopActivity());
            // A navigation bar that exists and is visible adds its own height to the window; with
            // no bar, or a hidden one, the height stays as computed.
            if(DensityUtil.hasNavigationBar() && DensityUtil.isNavigationBarShown(getContext())){
                height+=DensityUtil.getNavigationBarHeight(getContext());
            }
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // A dim amount of 0 with FLAG_DIM_BEHIND set keeps the dim flag on without darkening
        // anything, so the content behind stays fully visible.
        attributes.dimAmount = 0.f;
        attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setWindowAnimations(R.style.RedPacketDialogTheme);
        // FLAG_NOT_TOUCH_MODAL sends touches outside the dialog's bounds to the windows behind it
        // instead of the dialog taking them.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
