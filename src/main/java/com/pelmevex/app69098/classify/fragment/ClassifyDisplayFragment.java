/*
 * Extends the first sheet page with a mode switch: the header text, the confirm button's
 * visibility and a list of plan buttons all follow showMode. State arrives through newInstance
 * from the Bundle, or later through setShowMode and setTopInfo. onCreateView builds the views and
 * then runs updateView, which rebuilds the plan list on every call.
 */
package com.pelmevex.app69098.classify.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.classify.entity.ClassifyBottomEntity;
import com.pelmevex.app69098.classify.model.ClassifyPayment;

/**
 * The second page of the ad actions sheet: in modes 1 and 2 a refresh, with a confirm (3, which
 * asks to use one refresh) or a cancel (0, closes the sheet); mode 3, the publish form's pick,
 * lists the category's top plans instead, each telling the form (ClassifyPayment).
 */
public class ClassifyDisplayFragment extends ClassifyAuditFragment {
    private int showMode;
    /**
     * topLocation defaults to 1 both here and in each Bundle read, so a bundle without the key
     * still gives every plan location 1.
     */
    private int topLocation = 1, topPosition;
    private boolean selected;
    private LinearLayout plans;
    private View confirm;

    public static ClassifyDisplayFragment newInstance(Bundle bundle, Handler handler) {
        ClassifyDisplayFragment fragment = new ClassifyDisplayFragment();
        fragment.setArguments(bundle);
        fragment.handler = handler;
        if (bundle != null) {
            fragment.showMode = bundle.getInt("showMode");
            fragment.selected = bundle.getBoolean("isSelected");
            fragment.topLocation = bundle.getInt("topLocation", 1);
            fragment.topPosition = bundle.getInt("topPosition");
        }
        return fragment;
    }

    /**
     * Does not redraw; the new mode takes effect at the next updateView, for example one run
     * through setTopInfo or setBottomEntity.
     */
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
        StringBuilder text = new StringBuilder(showMode == 3 ? "置顶" : showMode == 1 || showMode == 2 ? "刷新" : "");
        infoText.setText(text);
        // Clearing first makes repeated calls replace the plan buttons instead of piling up
        // duplicates.
        plans.removeAllViews();
        // Mode 3 hides confirm because tapping a plan already posts the choice and closes the
        // sheet.
        confirm.setVisibility(showMode == 3 ? View.GONE : View.VISIBLE);
        if (showMode == 3 && entity != null && entity.getPayment() != null) {
            for (int i = 0; i < entity.getPayment().size(); i++) {
                // Each plan carries its list index: with two payments the buttons carry 0 and 1,
                // followed by the no-top button with location 0 and index -1, three buttons in
                // all.
                addPlan(entity.getPayment().get(i).getPretty(), new ClassifyPayment(entity.getPayment().get(i), topLocation, i));
            }
            addPlan("不置顶", new ClassifyPayment(null, 0, -1));
        }
    }

    private void addPlan(String text, final ClassifyPayment payment) {
        Button button = new Button(plans.getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is posted on the application bus before the handler gets 0, so
                // listeners see it even when handler is null.
                MyApplication.getBus().post(payment);
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        });
        plans.addView(button);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (entity == null && getArguments() != null) {
            entity = (ClassifyBottomEntity) getArguments().getSerializable("bottomEntity");
        }
        // The fields are reread from the arguments only on recreation, so values from setShowMode
        // or setTopInfo that never went into the Bundle give way to the Bundle's values.
        if (savedInstanceState != null && getArguments() != null) {
            showMode = getArguments().getInt("showMode");
            selected = getArguments().getBoolean("isSelected");
            topLocation = getArguments().getInt("topLocation", 1);
            topPosition = getArguments().getInt("topPosition");
        }
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        infoText = new android.widget.TextView(inflater.getContext());
        layout.addView(infoText);
        plans = new LinearLayout(inflater.getContext());
        plans.setOrientation(LinearLayout.VERTICAL);
        layout.addView(plans);
        addAction(layout, "确定", 3);
        // Read right after confirm is added, while it is still the last child; moving this below
        // the cancel button would capture cancel instead.
        confirm = layout.getChildAt(layout.getChildCount() - 1);
        addAction(layout, "取消", 0);
        updateView();
        return layout;
    }
}
