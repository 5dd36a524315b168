package com.wangjing.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

/**
 * Text shown collapsed to {@link #COLLAPSED_LINES} lines; a tap expands or collapses it. In a list
 * the state of each position is kept in the given array.
 */
public class ExpandableTextview extends TextView {

    public static final int COLLAPSED_LINES = 4;
    private SparseBooleanArray collapsedStatus;
    private int position;
    private boolean collapsed = true;

    public ExpandableTextview(Context context) {
        this(context, null);
    }

    public ExpandableTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCollapsed(!collapsed);
            }
        });
        setMaxLines(COLLAPSED_LINES);
    }

    private void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        if (collapsedStatus != null) {
            collapsedStatus.put(position, collapsed);
        }
    }

    /**
     * Shows text for the list item at position, collapsed or not as it was last left.
     */
    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        this.collapsedStatus = collapsedStatus;
        this.position = position;
        setText(text);
        setCollapsed(collapsedStatus == null || collapsedStatus.get(position, true));
    }
}
