/*
 * Builds a vertical sheet page in code: a text line showing the bottom entity's expiry, then
 * buttons that send fixed message codes to a Handler. The entity comes from setBottomEntity or,
 * when that was not called, from the "bottomEntity" Serializable argument at view creation.
 * updateView can be called in any order because it does nothing until both the view and the entity
 * exist.
 */
package com.pelmevex.app69098.classify.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.classify.entity.ClassifyBottomEntity;

/**
 * The first page of the ad actions sheet: the ad's state (expiry) with the actions "refresh" (tells
 * the sheet 3, which asks to use one refresh) and "close" (0).
 */
public class ClassifyAuditFragment extends Fragment {
    /**
     * Set only by newInstance and never put in the arguments, so a fragment built any other way
     * has a null handler and its buttons send nothing.
     */
    protected Handler handler;
    protected ClassifyBottomEntity entity;
    protected TextView infoText;

    public static ClassifyAuditFragment newInstance(Bundle bundle, Handler handler) {
        ClassifyAuditFragment fragment = new ClassifyAuditFragment();
        fragment.setArguments(bundle);
        fragment.handler = handler;
        return fragment;
    }

    public void setBottomEntity(ClassifyBottomEntity entity) {
        this.entity = entity;
        updateView();
    }

    public void updateView() {
        if (infoText != null && entity != null) {
            // With no expiry the line is left blank rather than showing the valid-until prefix
            // followed by null.
            infoText.setText(entity.getExpire_at() == null ? "" : "有效期至 " + entity.getExpire_at());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An entity passed through setBottomEntity takes priority over the copy in the arguments.
        if (entity == null && getArguments() != null) {
            entity = (ClassifyBottomEntity) getArguments().getSerializable("bottomEntity");
        }
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        infoText = new TextView(inflater.getContext());
        layout.addView(infoText);
        addAction(layout, "刷新", 3);
        addAction(layout, "关闭", 0);
        updateView();
        return layout;
    }

    protected void addAction(LinearLayout layout, String text, final int what) {
        Button button = new Button(layout.getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    handler.sendEmptyMessage(what);
                }
            }
        });
        layout.addView(button);
    }
}
