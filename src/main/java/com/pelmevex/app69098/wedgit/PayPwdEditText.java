package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A pay password field: a row of boxes, one dot per digit typed; when all are filled the
 * listener gets the digits.
 */
public class PayPwdEditText extends RelativeLayout {

    public interface OnTextFinishListener {
        void onTextFinish(String str);
    }

    private final EditText editText;
    private final LinearLayout boxes;
    private TextView[] boxViews = new TextView[0];
    private OnTextFinishListener listener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setCursorVisible(false);
        editText.setAlpha(0f);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        boxes = new LinearLayout(context);
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshText();
            }
        });
    }

    /**
     * @param boxBg        background of each box
     * @param length       number of digits
     * @param spacingRatio unused gap share between boxes (0 = touching)
     * @param lineColor    divider colour resource
     * @param textColor    dot colour resource
     * @param textSize     dot size in sp
     */
    public void initStyle(int boxBg, int length, float spacingRatio, int lineColor, int textColor, int textSize) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        boxes.removeAllViews();
        boxViews = new TextView[length];
        for (int i = 0; i < length; i++) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setBackgroundResource(boxBg);
            box.setTextColor(ContextCompat.getColor(getContext(), textColor));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            boxes.addView(box, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            boxViews[i] = box;
        }
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Shows a dot per digit; when every box is filled, tells the listener.
     */
    public void refreshText() {
        String text = editText.getText().toString();
        for (int i = 0; i < boxViews.length; i++) {
            boxViews[i].setText(i < text.length() ? "●" : "");
        }
        if (boxViews.length > 0 && text.length() == boxViews.length && listener != null) {
            listener.onTextFinish(text);
        }
    }

    public void clearText() {
        editText.setText("");
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.listener = listener;
    }
}
