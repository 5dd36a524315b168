package com.pelmevex.app69098.wedgit.video;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Text cut to three lines with "展开" after it; tapping "展开"/"收起" tells the listener, which
 * decides whether to expand in place.
 */
public class ExpandTextView extends TextView {

    public interface OnExpandListener {
        void onExpand(ExpandTextView view);

        void onShrink(ExpandTextView view);
    }

    private static final int MAX_LINES = 3;
    private CharSequence original = "";
    private boolean expanded;
    private boolean cut;
    private boolean expandable;
    private OnExpandListener listener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(expandClick);
    }

    private final OnClickListener expandClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null && cut) {
                if (expanded) {
                    if (expandable) {
                        listener.onShrink(ExpandTextView.this);
                    }
                } else {
                    listener.onExpand(ExpandTextView.this);
                }
            }
        }
    };

    /** A null listener gives the view back its own 展开/收起 tap. */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l != null ? l : expandClick);
    }

    public void setExpandListener(OnExpandListener listener) {
        this.listener = listener;
    }

    /**
     * @param width      the width the text is laid out for, in pixels
     * @param expanded   whether to show it all
     * @param expandable whether "收起" is offered once expanded
     */
    public void setOriginalText(CharSequence text, int width, boolean expanded, boolean expandable) {
        original = text == null ? "" : text;
        this.expanded = expanded;
        this.expandable = expandable;
        StaticLayout layout = new StaticLayout(original, getPaint(), Math.max(1, width), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        cut = layout.getLineCount() > MAX_LINES;
        if (!cut) {
            setText(original);
        } else if (expanded) {
            setText(expandable ? new SpannableStringBuilder(original).append(" 收起") : original);
        } else {
            int end = Math.max(0, layout.getLineEnd(MAX_LINES - 1) - 4);
            setText(new SpannableStringBuilder(original.subSequence(0, end)).append("… 展开"));
        }
    }
}
