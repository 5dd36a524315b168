/*
 * Label text view that is not interactive: it uses the same padding, unselected colour and
 * background, 12sp single-line text with end ellipsis and fade-in animation as LabelTextView, but
 * has no click handling, no selection state and no listener.
 */
package com.pelmevex.app69098.wedgit.labelLayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.util.DensityUtil;

public class SingleLabelTextView extends TextView {

    /**
     * Field initializers run after the TextView constructor, so getContext() works here, and the
     * values are set before initView applies them as padding.
     */
    private int horizontalPadding = DensityUtil.dp2px(getContext(), 12.0F);
    private int verticalPadding = DensityUtil.dp2px(getContext(), 7.0F);

    public SingleLabelTextView(Context context) {
        this(context, null);
    }

    public SingleLabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleLabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        setTextColor(getResources().getColor(R.color.label_unselected));
        setBackgroundResource(R.drawable.label_unselected);
        setTextSize(12);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);

        setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
    }

}
