/*
 * Top-anchored payment password pad that shows an amount, a PayPwdEditText and an on-screen keypad
 * of ten digit keys plus delete. Every key goes through onClick to inputDigit, which rebuilds the
 * text held in the PayPwdEditText and has it refresh. Callers reach the entered digits through
 * getPasswordEdit. Closing goes through the overridden dismiss, which clears the digits first. The
 * find-password link opens SetPayPasswordActivity before closing. Taps outside the window leave it
 * open.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Setting.SetPayPasswordActivity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.PayPwdEditText;

public class PayPasswordDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private PayPwdEditText passwordEdit;
    private LinearLayout closeLayout;
    private TextView findPasswordText;
    /**
     * Digit keys in index order: the view at index i types digit i.
     */
    private TextView[] digitViews;
    private ImageView deleteIcon;
    private RelativeLayout rootView;
    private TextView moneyText;
    private String input = "";

    public PayPasswordDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        //填充控件
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_my_pay, null);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        // Full screen width at the top of the screen; height follows the layout.
        window.setLayout(DensityUtil.getScreenWidth(this.context), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        //绑定控件和监听
        initViews();
    }

    private void initViews() {
        moneyText = (TextView) rootView.findViewById(R.id.tv_money);
        closeLayout = (LinearLayout) rootView.findViewById(R.id.ll_close);
        passwordEdit = (PayPwdEditText) rootView.findViewById(R.id.ppe_pwd);
        findPasswordText = (TextView) rootView.findViewById(R.id.tv_find_password);
        digitViews = new TextView[10];
        digitViews[0] = (TextView) rootView.findViewById(R.id.tv_text_0);
        digitViews[1] = (TextView) rootView.findViewById(R.id.tv_text_1);
        digitViews[2] = (TextView) rootView.findViewById(R.id.tv_text_2);
        digitViews[3] = (TextView) rootView.findViewById(R.id.tv_text_3);
        digitViews[4] = (TextView) rootView.findViewById(R.id.tv_text_4);
        digitViews[5] = (TextView) rootView.findViewById(R.id.tv_text_5);
        digitViews[6] = (TextView) rootView.findViewById(R.id.tv_text_6);
        digitViews[7] = (TextView) rootView.findViewById(R.id.tv_text_7);
        digitViews[8] = (TextView) rootView.findViewById(R.id.tv_text_8);
        digitViews[9] = (TextView) rootView.findViewById(R.id.tv_text_9);
        deleteIcon = (ImageView) rootView.findViewById(R.id.iv_text_delete);
	passwordEdit.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.color_999999, R.color.color_222222, 30);
        bindListeners();
    }

    /**
     * The close area, the delete icon, the ten digit keys and the find-password link all use this
     * dialog as their listener; onClick tells them apart by view id.
     */
    private void bindListeners() {
        closeLayout.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        for (int i = 0; i < digitViews.length; i++) {
            digitViews[i].setOnClickListener(this);
        }
        findPasswordText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Maps each key id to a digit for inputDigit, with -1 standing for delete. The
        // find-password link starts SetPayPasswordActivity from the constructor context and then
        // closes, which also clears the digits.
        switch (v.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.iv_text_delete:
                inputDigit(-1);
                break;
            case R.id.tv_text_0:
                inputDigit(0);
                break;
            case R.id.tv_text_1:
                inputDigit(1);
                break;
            case R.id.tv_text_2:
                inputDigit(2);
                break;
            case R.id.tv_text_3:
                inputDigit(3);
                break;
            case R.id.tv_text_4:
                inputDigit(4);
                break;
            case R.id.tv_text_5:
                inputDigit(5);
                break;
            case R.id.tv_text_6:
                inputDigit(6);
                break;
            case R.id.tv_text_7:
                inputDigit(7);
                break;
            case R.id.tv_text_8:
                inputDigit(8);
                break;
            case R.id.tv_text_9:
                inputDigit(9);
                break;
            case R.id.tv_find_password:
                Intent intent = new Intent(context, SetPayPasswordActivity.class);
                context.startActivity(intent);
                dismiss();
                break;
        }
    }

    /**
     * Reads the current text from the widget on every key rather than keeping a separate copy. A
     * negative digit removes the last character and does nothing on empty text; any other digit is
     * appended. Example: "12" with 3 gives "123", and a delete after that gives "12". refreshText
     * runs after setText so the widget shows the new value.
     */
    private void inputDigit(int digit) {
        String input = passwordEdit.getEditText().getText().toString();
        if (digit < 0) {
            if (TextUtils.isEmpty(input))
                return;
            else
                input = input.substring(0, input.length() - 1);
        } else {
            input = input.concat(String.valueOf(digit));
        }
        passwordEdit.getEditText().setText(input);
        passwordEdit.refreshText();
    }

    /**
     * Formats with two decimals after a yuan sign, so 12.5 becomes "￥12.50" and 3 becomes "￥3.00".
     */
    public void setMoney(float money) {
        moneyText.setText(String.format("￥%.2f", money));
    }

    /**
     * Gives callers the widget that holds the entered digits.
     */
    public PayPwdEditText getPasswordEdit() {
        return passwordEdit;
    }

    /**
     * The digits are cleared before the window closes, so a reopened dialog starts empty.
     */
    @Override
    public void dismiss() {
        clearPassword();
        super.dismiss();
    }

    private void clearPassword() {
        passwordEdit.clearText();
    }
}
