/*
 * Shows a dialog at the bottom of the screen with up to two option rows and a cancel row. The
 * constructor inflates the layout, then sizes the window to full screen width and wrap-content
 * height, pins it to the bottom and dims what lies behind. Callers set the texts and listeners.
 * show() then hides each option whose text is empty, together with its divider, so either option
 * can be left blank.
 */
package com.pelmevex.app69098.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StringUtils;

/**
 * 文件名：BottomOptionDialog
 * 描    述：底部弹出的选项对话框，最多两个选项和一个取消按钮，选项文字为空时隐藏
 */

public class BottomOptionDialog extends Dialog {

    private Context context;
    private TextView tvFirst;
    private TextView tvSecond;
    private TextView tvCancel;
    private View divider1;
    private View divider2;

    /**
     * Uses the quick_option_dialog style unless a theme is given.
     */
    public BottomOptionDialog(Context context) {
        this(context, R.style.quick_option_dialog);
    }

    public BottomOptionDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // initViews must run first so the window has content before it is sized.
        initViews();
        initWindow();
    }

    private void initViews() {
        setContentView(R.layout.bottom_dialog);

        tvFirst = (TextView) findViewById(R.id.tv_first);
        tvSecond = (TextView) findViewById(R.id.tv_second);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        divider1 = findViewById(R.id.divier_1);
        divider2 = findViewById(R.id.divider_2);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    private void initWindow() {
        getWindow().setLayout(DensityUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Visibility is not touched here; it follows the texts only at the next show().
     */
    public void setTexts(String text1, String text2) {
        tvFirst.setText(text1);
        tvSecond.setText(text2);
    }

    public void setButtonListeners(View.OnClickListener listener1, View.OnClickListener listener2) {
        tvFirst.setOnClickListener(listener1);
        tvSecond.setOnClickListener(listener2);
    }

    /**
     * Visibility is decided from the current text on every call, so texts changed between shows
     * are respected. For example, setTexts("Camera", "") shows the first row and divider1 but
     * hides the second row and divider2.
     */
    @Override
    public void show() {
        if (StringUtils.isEmpty(tvFirst.getText().toString())) {
            tvFirst.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
        } else {
            tvFirst.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isEmpty(tvSecond.getText().toString())) {
            tvSecond.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        } else {
            tvSecond.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
        }
        super.show();
    }
}
