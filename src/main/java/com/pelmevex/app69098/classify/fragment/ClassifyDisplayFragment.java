package com.pelmevex.app69098.classify.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelmevex.app69098.classify.entity.ClassifyBottomEntity;

/**
 * The second page of the ad actions sheet: the chosen action (mode 1 top, 2 refresh) with its
 * cost, where the ad is topped (location and position) and a confirm (3) or back (0).
 */
public class ClassifyDisplayFragment extends ClassifyAuditFragment {
    private int showMode;
    private int topLocation = 1, topPosition;
    private boolean selected;

    public static ClassifyDisplayFragment newInstance(Bundle bundle, Handler handler) {
        ClassifyDisplayFragment fragment = new ClassifyDisplayFragment();
        fragment.setArguments(bundle);
        fragment.handler = handler;
        if (bundle != null) {
            fragment.showMode = bundle.getInt("showMode");
            fragment.selected = bundle.getBoolean("isSelected");
        }
        return fragment;
    }

    public void setShowMode(int mode) {
        this.showMode = mode;
    }

    public void setTopInfo(int location, int position, boolean selected) {
        this.topLocation = location;
        this.topPosition = position;
        this.selected = selected;
        updateView();
    }

    @Override
    public void updateView() {
        if (infoText == null) {
            return;
        }
        StringBuilder text = new StringBuilder(showMode == 1 ? "置顶" : showMode == 2 ? "刷新" : "");
        if (showMode == 1) {
            text.append("\n位置 ").append(topLocation).append("-").append(topPosition + 1).append(selected ? " (已选)" : "");
        }
        infoText.setText(text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (entity == null && getArguments() != null) {
            entity = (ClassifyBottomEntity) getArguments().getSerializable("bottomEntity");
        }
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        infoText = new android.widget.TextView(inflater.getContext());
        layout.addView(infoText);
        addAction(layout, "确定", 3);
        addAction(layout, "取消", 0);
        updateView();
        return layout;
    }
}
