/*
 * A dialog built in code: a rounded white card holding an optional bold title, a centred message
 * and a row of two equal-width buttons, cancel on the left and confirm on the right. showInfo
 * fills the texts, hides the title and cancel button when their text is empty, and shows the
 * dialog. Each button's default click only dismisses; callers reach the buttons through the
 * getters and set their own listeners, which replace that default.
 */
package com.qianfanyun.base.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message dialog with an optional title and two buttons: confirm (right) and cancel (left).
 * Both buttons dismiss the dialog until the caller sets its own click listeners.
 */
public class Custom2btnDialog extends Dialog {

    private final TextView titleView;
    private final TextView contentView;
    private final Button confirmButton;
    private final Button cancelButton;

    public Custom2btnDialog(Context context) {
        super(context);
        // Has to run before setContentView below; requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 20dp of padding; at density 3 this is 60px.
        int padding = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, 0);
        // Stays hidden until showInfo receives a non-empty title.
        titleView.setVisibility(View.GONE);
        root.addView(titleView);
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(Color.parseColor("#333333"));
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(padding, padding, padding, padding);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = createButton(context, Color.parseColor("#999999"));
        confirmButton = createButton(context, Color.parseColor("#0072ff"));
        // Zero width with weight 1 splits the row evenly between the two 48dp-high buttons; when
        // cancel is GONE, confirm takes the whole row.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, (int) (48 * density), 1f));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, (int) (48 * density), 1f));
        root.addView(buttons);
        setContentView(root);
        if (getWindow() != null) {
            // Makes the window background transparent so the rounded corners of the card are
            // visible.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private Button createButton(Context context, int textColor) {
        Button button = new Button(context);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Default behaviour only; a caller's setOnClickListener replaces this listener, so that
        // listener must dismiss the dialog itself if needed.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return button;
    }

    /**
     * Shows the dialog with this message and button texts.
     */
    public void showInfo(String content, String confirmText, String cancelText) {
        // A null title hides the title view.
        showInfo(null, content, confirmText, cancelText);
    }

    public void showInfo(String title, String content, String confirmText, String cancelText) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        confirmButton.setText(confirmText);
        cancelButton.setText(cancelText);
        // Empty or null cancel text hides the cancel button; the confirm button stays visible even
        // with empty text.
        cancelButton.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
        // Texts are set before show, so a subclass overriding show runs after them and can
        // overwrite them.
        show();
    }

    public TextView getContentTextView() {
        return contentView;
    }

    /**
     * getConfirmButton, getPositiveButton, getPositiveBtn and getOkButton all return this same
     * confirm button.
     */
    public Button getConfirmButton() {
        return confirmButton;
    }

    public Button getPositiveButton() {
        return confirmButton;
    }

    public Button getPositiveBtn() {
        return confirmButton;
    }

    public Button getOkButton() {
        return confirmButton;
    }

    /**
     * getCancelButton, getNegativeButton and getNegativeBtn all return this same cancel button.
     */
    public Button getCancelButton() {
        return cancelButton;
    }

    public Button getNegativeButton() {
        return cancelButton;
    }

    public Button getNegativeBtn() {
        return cancelButton;
    }
}
