/*
 * Extends ConfirmDialog with a third button inserted first in the inherited button row, hidden at
 * construction. Both setContent forms fill the inherited views through showInfo. The five-argument
 * form also labels the extra button, and the four-argument form passes null for it. The inherited
 * cancel button acts as the primary action, and setPrimaryListener and setSecondaryListener
 * replace its listener and the extra button's listener.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.ConfirmDialog;

/**
 * A gold/coin notice with up to three buttons: (title, message, confirm, primary[, secondary]).
 */
public class GoldTipDialog extends ConfirmDialog {

    private final Button secondaryButton;

    public GoldTipDialog(Context context) {
        super(context);
        // Grey text; stays GONE until a label is set.
        secondaryButton = makeButton(context, 0xFF666666);
        secondaryButton.setVisibility(View.GONE);
        // Index 0 places it before the existing buttons. A zero width with weight 1 takes its
        // width from the row's spare space, and its height is 48dp.
        buttonRow.addView(secondaryButton, 0, new LinearLayout.LayoutParams(0, DensityUtil.dp2px(context, 48), 1));
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default action until setSecondaryListener replaces it.
                dismiss();
            }
        });
    }

    public void setContent(String title, String message, String confirmText, String primaryText, String secondaryText) {
        // The extra button's label is set before showInfo fills and shows the rest.
        setText(secondaryButton, secondaryText);
        showInfo(title, message, confirmText, primaryText);
    }

    @Override
    public void setContent(String title, String message, String confirmText, String primaryText) {
        setText(secondaryButton, null);
        showInfo(title, message, confirmText, primaryText);
    }

    public void setPrimaryListener(View.OnClickListener listener) {
        // The primary action is wired to the inherited cancelButton, replacing whatever listener
        // that view had.
        cancelButton.setOnClickListener(listener);
    }

    public void setSecondaryListener(View.OnClickListener listener) {
        secondaryButton.setOnClickListener(listener);
    }

    public TextView getTitleView() {
        return titleView;
    }
}
