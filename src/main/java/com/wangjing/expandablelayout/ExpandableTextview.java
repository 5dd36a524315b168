package com.wangjing.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text shown collapsed to {@link #COLLAPSED_LINES} lines in its first child (the layout's
 * expandable_text); a tap on the frame expands or collapses it. In a list the state of each
 * position is kept in the given array.
 */
public class ExpandableTextview extends LinearLayout {

    public static final int COLLAPSED_LINES = 4;
    private TextView textView;
    private SparseBooleanArray collapsedStatus;
    private int position;
    private boolean collapsed = true;

    public ExpandableTextview(Context context) {
        this(context, null);
    }

    public ExpandableTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCollapsed(!collapsed);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = (TextView) getChildAt(0);
        textView.setMaxLines(COLLAPSED_LINES);
    }

    private void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        textView.setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        if (collapsedStatus != null) {
            collapsedStatus.put(position, collapsed);
        }
    }

    public CharSequence getText() {
        return textView.getText();
    }

    /**
     * Shows text for the list item at position, collapsed or not as it was last left.
     */
    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        this.collapsedStatus = collapsedStatus;
        this.position = position;
        textView.setText(text);
        setCollapsed(collapsedStatus == null || collapsedStatus.get(position, true));
    }
}
