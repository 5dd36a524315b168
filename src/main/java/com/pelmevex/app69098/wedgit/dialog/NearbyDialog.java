/*
 * Lets the user pick one option in each of three radio groups. When the done text is tapped, it
 * reports each group's checked position to a listener and dismisses. Each group is built with its
 * first option checked, so a group left untouched reports 0. The groups are built once in the
 * constructor, so selections persist between shows. The window is untitled, full width and
 * anchored to the bottom.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelmevex.app69098.util.DensityUtil;

/**
 * The nearby filter: what to show (all / pai / people), sex (all / male / female) and last
 * login (any / 1 hour / 1 day / 3 days); "done" passes the three choices (0-based) on.
 */
public class NearbyDialog extends Dialog {

    /**
     * Receives 0-based positions in the order the groups appear: filterOne from the first group,
     * filterTwo from the second, filterThree from the third.
     */
    public interface FilterSelectedListener {
        void onFilterSelected(int filterOne, int filterTwo, int filterThree);
    }

    private final RadioGroup groupOne;
    private final RadioGroup groupTwo;
    private final RadioGroup groupThree;
    private FilterSelectedListener listener;

    public NearbyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 16dp padding, also reused as the gap above the done text.
        int pad = DensityUtil.dp2px(context, 16);
        root.setPadding(pad, pad, pad, pad);
        // in the order NearbyActivity sends them: gender, expirelimit, age
        groupOne = group(root, "性别", "全部", "男", "女");
        groupTwo = group(root, "最近出现", "不限", "1小时", "1天", "3天");
        groupThree = group(root, "年龄", "不限", "18-25岁", "26-35岁", "35岁以上");
        TextView done = new TextView(context);
        done.setText("完成");
        done.setGravity(Gravity.CENTER);
        done.setTextSize(16);
        // Top padding only, separating the done text from the last group.
        done.setPadding(0, pad, 0, 0);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap only dismisses.
                if (listener != null) {
                    listener.onFilterSelected(index(groupOne), index(groupTwo), index(groupThree));
                }
                dismiss();
            }
        });
        root.addView(done);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private RadioGroup group(LinearLayout root, String title, String... options) {
        TextView label = new TextView(getContext());
        label.setText(title);
        root.addView(label);
        RadioGroup group = new RadioGroup(getContext());
        group.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < options.length; i++) {
            RadioButton button = new RadioButton(getContext());
            // RadioGroup tracks and checks buttons by id, so each button needs its own generated
            // id for exclusive selection to work.
            button.setId(View.generateViewId());
            button.setText(options[i]);
            group.addView(button);
            // The first option starts checked, so every group has a selection from the start.
            if (i == 0) {
                group.check(button.getId());
            }
        }
        root.addView(group);
        return group;
    }

    private static int index(RadioGroup group) {
        // Maps the checked id back to a position: findViewById finds the button, then indexOfChild
        // gives its place, e.g. the third option gives 2. If nothing is checked, the id is -1, the
        // lookup gives null, indexOfChild gives -1, and max turns that into 0.
        return Math.max(0, group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId())));
    }

    /**
     * Same field as setOnFilterSelectedListener; whichever is called last wins.
     */
    public void setFilterSelectedListener(FilterSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnFilterSelectedListener(FilterSelectedListener listener) {
        this.listener = listener;
    }
}
