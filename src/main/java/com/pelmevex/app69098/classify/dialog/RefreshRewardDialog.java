/*
 * Shows a dialog with two text lines and a confirm button. setTexts fills the lines and shows it,
 * and callers attach their own click handling through getConfirmButton.
 */
package com.pelmevex.app69098.classify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.pelmevex.app69098.R;

public class RefreshRewardDialog extends Dialog {
    private TextView title1, title2;
    private Button confirmButton;

    public RefreshRewardDialog(Context context) {
        this(context, R.style.DialogTheme);
        initViews();
    }

    public RefreshRewardDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_reward_refresh);
        title1 = (TextView) findViewById(R.id.tv_title1);
        title2 = (TextView) findViewById(R.id.tv_title2);
        confirmButton = (Button) findViewById(R.id.btn_get);

    }

    public void setTexts(String title1Text, String title2Text) {
        title1.setText(title1Text);
        title2.setText(title2Text);
        show();
    }

    /**
     * The dialog sets no listener on this button, so the caller decides what a tap does, including
     * whether it dismisses.
     */
    public Button getConfirmButton() {
        return confirmButton;
    }

}
