/*
 * Clickable tag view that switches between an unselected look and one of four colour and
 * background pairs, chosen by position modulo 4. A click calls select or deselect; each one
 * restyles the view and reports the position, text and resource ids to the listener. A new
 * selection is undone with a toast when the app-wide tag list then holds more than ten entries.
 */
package com.pelmevex.app69098.wedgit.labelLayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.util.DensityUtil;

public class LabelTextView extends TextView implements View.OnClickListener{

    private Context context;

    // 选中Label颜色列表
    private static final int[] selectedColors = new int[]{R.color.color_ffa9a9,
            R.color.color_15bfff, R.color.color_50d165, R.color.color_ff961b};

    // 选中Label背景
    private static final int[] selectedBackgrounds = new int[]{R.drawable.label_selected_fffa9a9,
            R.drawable.label_selected_15bfff, R.drawable.label_selected_50d165, R.drawable.label_selected_ff961b};

    /**
     * Field initializers run after the TextView constructor, so getContext() works here, and they
     * are set before initView reads them.
     */
    private int horizontalPadding = DensityUtil.dp2px(getContext(), 12.0F);
    private int verticalPadding = DensityUtil.dp2px(getContext(), 7.0F);

    // label是否被选中
    private boolean selected = false;

    // label 在列表中的位置
    private int position = -1;

    private OnLabelSelectedStateChangedListener listener;

    public LabelTextView(Context context) {
        this(context, null);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * 标签initView
     */
    private void initView() {
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        setTextColor(getResources().getColor(R.color.label_unselected));
        setBackgroundResource(R.drawable.label_unselected);
        // This size is in sp; LabelLayout.setLabels later overrides it with a pixel size.
        setTextSize(12);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        // Setting the listener also makes the view clickable.
        setOnClickListener(this);

        setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
    }

    @Override
    public void onClick(View v) {
        // select runs before the count check, so the listener has already had onLabelSelected; if
        // MyApplication.mTags then holds more than 10 entries, deselect restores the unselected
        // look and sends onLabelDeselected.
        if(!selected) {
            select();
            if(MyApplication.mTags.size()>10){
                Toast.makeText(context, "最多显示10个", Toast.LENGTH_SHORT).show();
                deselect();
            }
        } else {
            deselect();
        }
    }

    /**
     * 被选中
     */
    public void select() {
        selected = true;
        // position must not be negative, since a negative remainder would index outside the
        // arrays; for example, position 6 gives index 2, the third colour and background.
        setTextColor(getResources().getColor(selectedColors[position % 4]));
        setBackgroundResource(selectedBackgrounds[position % 4]);
        if(null != listener) {
            listener.onLabelSelected(position, getText().toString(), selectedColors[position % 4], selectedBackgrounds[position % 4]);
        }
    }

    /**
     * 没有被选中
     */
    public void deselect() {
        selected = false;
        setTextColor(getResources().getColor(R.color.label_unselected));
        setBackgroundResource(R.drawable.label_unselected);
        if(null != listener) {
            // Deselection reports 0 for both the colour and the background resource.
            listener.onLabelDeselected(position, getText().toString(), 0, 0);
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Changes only the flag and not the colours, so callers must style the view themselves.
     */
    public void setSelectedState(boolean state) {
        selected = state;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setOnLabelSelectedStateChangedListener(OnLabelSelectedStateChangedListener listener) {
        this.listener = listener;
    }
}
