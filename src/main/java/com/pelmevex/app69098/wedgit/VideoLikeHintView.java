/*
 * A centred white-on-translucent-black text overlay that leaves the layout (GONE) when tapped.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The first-time hint over a video: double-tap to like. A tap hides it.
 */
public class VideoLikeHintView extends TextView {

    public VideoLikeHintView(Context context) {
        this(context, null);
    }

    public VideoLikeHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0x88000000);
        // The built-in hint is set only when the layout attributes gave no text, so text from XML
        // is kept.
        if (getText().length() == 0) {
            setText("双击屏幕点赞");
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                setVisibility(GONE);
            }
        });
    }
}
