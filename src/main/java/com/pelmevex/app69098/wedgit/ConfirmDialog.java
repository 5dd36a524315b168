/*
 * Builds in code a rounded white card: a hidden title, a centred message, a divider, and a row of
 * two equal buttons with cancel on the left and confirm on the right. The window is 4/5 of the
 * screen width. Every show, set and setup variant forwards to the four-argument showInfo. That
 * method fills the texts, hides a blank title or button, and shows the dialog if it is not already
 * showing. Both buttons dismiss until a listener setter replaces their click listener. The getters
 * return the same two buttons and message view under several names.
 */
package com.pelmevex.app69098.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.util.DensityUtil;

/**
 * A message dialog with an optional title and a cancel (left) and a confirm (right) button.
 * The show/set methods take (message, confirm text, cancel text), or a title first; they fill
 * the texts and show the dialog. A button with no text is hidden. The buttons only dismiss
 * until the caller sets its own listeners.
 */
public class ConfirmDialog extends Dialog {

    protected TextView titleView;
    protected TextView messageView;
    /**
     * Left button; subclasses read this field directly, as the phone-binding dialog does for its
     * known button.
     */
    protected Button cancelButton;
    protected Button confirmButton;
    protected LinearLayout buttonRow;
    protected LinearLayout contentLayout;
    protected LinearLayout dialogLayout;

    public ConfirmDialog(Context context) {
        super(context);
        init(context);
    }

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context context) {
        // Must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = DensityUtil.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        dialogLayout = root;
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DensityUtil.dp2px(context, 8));
        root.setBackground(bg);

        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // With 16dp padding, the top and bottom get 24dp and the sides 16dp.
        contentLayout.setPadding(pad, pad + pad / 2, pad, pad + pad / 2);
        titleView = new TextView(context);
        titleView.setTextColor(0xFF222222);
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 0, 0, pad / 2);
        // Starts gone; showInfo makes it visible only for a non-empty title.
        titleView.setVisibility(View.GONE);
        messageView = new TextView(context);
        messageView.setTextColor(0xFF333333);
        messageView.setTextSize(15);
        messageView.setGravity(Gravity.CENTER);
        contentLayout.addView(titleView);
        contentLayout.addView(messageView);
        root.addView(contentLayout);

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        // The divider is one raw pixel high, not one dp.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout buttons = new LinearLayout(context);
        buttonRow = buttons;
        cancelButton = makeButton(context, 0xFF666666);
        confirmButton = makeButton(context, 0xFF1E90FF);
        // A width of 0 with weight 1 splits the row evenly. When one button is gone, the other
        // takes the full width.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, DensityUtil.dp2px(context, 48), 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, DensityUtil.dp2px(context, 48), 1));
        root.addView(buttons);
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the card's rounded corners show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // On a 1080px-wide screen the dialog is 864px wide.
            window.setLayout(DensityUtil.getScreenWidth(context) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // One shared listener makes either button close the dialog by default.
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        cancelButton.setOnClickListener(dismiss);
        confirmButton.setOnClickListener(dismiss);
    }

    protected Button makeButton(Context context, int color) {
        Button button = new Button(context);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setAllCaps(false);
        return button;
    }

    /**
     * Null or empty text hides the view; any other text shows it.
     */
    protected static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills title, message and button texts and shows the dialog.
     */
    public void showInfo(String title, CharSequence message, String confirmText, String cancelText) {
        setText(titleView, title);
        messageView.setText(message);
        // When both button texts are blank, confirm is labelled "确定", so at least one button stays
        // visible.
        if (TextUtils.isEmpty(confirmText) && TextUtils.isEmpty(cancelText)) {
            confirmText = "确定";
        }
        setText(confirmButton, confirmText);
        setText(cancelButton, cancelText);
        // Calling again while the dialog is showing only updates its texts.
        if (!isShowing()) {
            super.show();
        }
    }

    /**
     * Three String arguments choose this overload over the titled one below, because String is
     * more specific than CharSequence. To use the title form, the message must be typed as
     * CharSequence.
     */
    public void showInfo(String message, String confirmText, String cancelText) {
        showInfo(null, message, confirmText, cancelText);
    }

    public void showInfo(String message, String confirmText) {
        showInfo(null, message, confirmText, null);
    }

    public void showInfo(String title, CharSequence message, String confirmText) {
        showInfo(title, message, confirmText, null);
    }

    /**
     * Only the confirm button is shown; the cancel text is null.
     */
    public void setContent(String message, String confirmText) {
        showInfo(null, message, confirmText, null);
    }

    public void setup(String message, String confirmText) {
        showInfo(null, message, confirmText, null);
    }

    /**
     * Shows the message with a single "确定" button.
     */
    public void showInfo(String message) {
        showInfo(null, message, "确定", null);
    }

    public void show(String message, String confirmText, String cancelText) {
        showInfo(null, message, confirmText, cancelText);
    }

    public void show(String title, String message, String confirmText, String cancelText) {
        showInfo(title, message, confirmText, cancelText);
    }

    public void show(String message, String confirmText) {
        showInfo(null, message, confirmText, null);
    }

    public void setMessage(String message, String confirmText, String cancelText) {
        showInfo(null, message, confirmText, cancelText);
    }

    public void setMessage(String title, String message, String confirmText, String cancelText) {
        showInfo(title, message, confirmText, cancelText);
    }

    public void setContent(String message, String confirmText, String cancelText) {
        showInfo(null, message, confirmText, cancelText);
    }

    public void setContent(String title, String message, String confirmText, String cancelText) {
        showInfo(title, message, confirmText, cancelText);
    }

    public void showDialog(String message, String confirmText, String cancelText) {
        showInfo(null, message, confirmText, cancelText);
    }

    public void setTexts(String message, String confirmText, String cancelText) {
        showInfo(null, message, confirmText, cancelText);
    }

    public void showMessage(String message, String confirmText, String cancelText) {
        showInfo(null, message, confirmText, cancelText);
    }

    public void showConfirm(String message, String confirmText, String cancelText) {
        showInfo(null, message, confirmText, cancelText);
    }

    public void showConfirm(String title, String message, String confirmText, String cancelText) {
        showInfo(title, message, confirmText, cancelText);
    }

    public void setup(String message, String confirmText, String cancelText) {
        showInfo(null, message, confirmText, cancelText);
    }

    public void setInfo(String message, String confirmText, String cancelText) {
        showInfo(null, message, confirmText, cancelText);
    }

    public void setInfo(String title, String message, String confirmText, String cancelText) {
        showInfo(title, message, confirmText, cancelText);
    }

    /**
     * Each listener setter replaces the default dismiss listener, so the new listener must dismiss
     * the dialog itself if it should close.
     */
    public void setOnConfirmClickListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    /**
     * Returns this dialog so calls can be chained.
     */
    public ConfirmDialog setConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
        return this;
    }

    public void setOnOkClickListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    /**
     * Replaces the cancel button's dismiss listener in the same way.
     */
    public void setOnCancelClickListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public Button getConfirmButton() {
        return confirmButton;
    }

    public Button getOkButton() {
        return confirmButton;
    }

    public Button getPositiveButton() {
        return confirmButton;
    }

    public Button getRightButton() {
        return confirmButton;
    }

    public Button getConfirmView() {
        return confirmButton;
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    public Button getNegativeButton() {
        return cancelButton;
    }

    public Button getLeftButton() {
        return cancelButton;
    }

    public Button getCancelView() {
        return cancelButton;
    }

    public TextView getMessageView() {
        return messageView;
    }

    /**
     * Returns the message text view, not the dialog's whole layout.
     */
    public TextView getContentView() {
        return messageView;
    }
}
