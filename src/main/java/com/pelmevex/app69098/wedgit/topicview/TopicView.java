/*
 * A horizontal scroller holding one rounded text chip per topic: setTopic rebuilds the chips and a
 * parallel list of selected flags, and each tap flips its chip's flag, restyles the chip and posts
 * a TopicSelection on the app bus. A tap that would select past maxSize is refused with a toast
 * instead. The count checked against maxSize comes only from setmCurrentTopicSize; taps do not
 * change it.
 */
package com.pelmevex.app69098.wedgit.topicview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.entity.pai.TopicEntity;
import com.pelmevex.app69098.event.pai.TopicSelection;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of hot topics to tag a post with; a tap selects or clears one (at most maxSize) and
 * posts a TopicSelection.
 */
public class TopicView extends HorizontalScrollView {

    private final LinearLayout row;
    /**
     * topics, selected and row's children share indexes: entry i of each list belongs to the same
     * chip, which style and setTopicSelected rely on.
     */
    private final List<TopicEntity.DataEntity> topics = new ArrayList<>();
    private final List<Boolean> selected = new ArrayList<>();
    private int maxSize = 3;
    /**
     * The number of current selections, supplied by the caller; it starts at 0, so until it is set
     * every tap can select.
     */
    private int currentSize;

    public TopicView(Context context) {
        this(context, null);
    }

    public TopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setTopic(List<TopicEntity.DataEntity> list) {
        topics.clear();
        selected.clear();
        // All three lists are emptied first, so a null list leaves the row empty.
        row.removeAllViews();
        if (list == null) {
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        for (int i = 0; i < list.size(); i++) {
            // Copied into a final local so that each click listener keeps its own chip's index.
            final int position = i;
            topics.add(list.get(i));
            selected.add(false);
            TextView tag = new TextView(getContext());
            tag.setText("#" + list.get(i).getName() + "#");
            tag.setPadding((int) (10 * d), (int) (4 * d), (int) (10 * d), (int) (4 * d));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = (int) (8 * d);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap toggles: on an unselected chip it asks to select, on a selected one to
                    // clear, and clearing is never blocked. With maxSize 3 and currentSize 3,
                    // tapping an unselected chip only shows the toast.
                    boolean select = !selected.get(position);
                    if (select && currentSize >= maxSize) {
                        Toast.makeText(getContext(), "最多选择" + maxSize + "个话题", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    setTopicSelected(position, select);
                    TopicSelection selection = new TopicSelection();
                    selection.setTopic(topics.get(position));
                    selection.setSelected(select);
                    // Posted after the chip has been restyled; receivers get the topic and its new
                    // state.
                    MyApplication.getBus().post(selection);
                }
            });
            row.addView(tag, lp);
            // Called after addView, because style finds the chip by its child index in row.
            style(i);
        }
    }

    private void style(int position) {
        TextView tag = (TextView) row.getChildAt(position);
        GradientDrawable bg = new GradientDrawable();
        // A large radius gives the chip rounded, pill-shaped ends at its usual height.
        bg.setCornerRadius(100);
        boolean on = selected.get(position);
        bg.setColor(on ? 0xFFFFEEE0 : 0xFFF5F5F5);
        tag.setBackground(bg);
        tag.setTextColor(on ? 0xFFFF7F00 : 0xFF666666);
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setmCurrentTopicSize(int size) {
        currentSize = size;
    }

    public void setTopicSelected(int position, boolean select) {
        // Out-of-range positions are ignored, including any that arrive before setTopic has filled
        // the lists.
        if (position < 0 || position >= selected.size()) {
            return;
        }
        selected.set(position, select);
        // Changes only the chip's flag and look; it posts no TopicSelection and leaves currentSize
        // as it is.
        style(position);
    }
}
