/*
 * Shows the configured publish entrances as a grid in a bottom-anchored dialog, with a close row
 * underneath. setEntrances copies each Entrance's direct, text and icon into a new EntranceEntity,
 * replacing any earlier list. onCreateDialog builds the views from that list each time the dialog
 * is created. The adapter receives the list, the activity and this fragment.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.activity.adapter.EntranceAdapter;
import com.pelmevex.app69098.entity.EntranceEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.qianfanyun.skinlibrary.bean.config.Entrance;

import java.util.ArrayList;
import java.util.List;

/**
 * The centre tab's publish menu: a grid of the configured entrances at the bottom of the
 * screen, and a close row.
 */
public class PublishListDialog extends DialogFragment {

    private final List<EntranceEntity> entrances = new ArrayList<>();

    public void setEntrances(List<Entrance> list) {
        // Each call replaces the earlier list; a null list leaves it empty.
        entrances.clear();
        if (list != null) {
            for (Entrance entrance : list) {
                EntranceEntity.EntranceBean bean = new EntranceEntity.EntranceBean();
                bean.setDirect(entrance.getDirect());
                bean.setText(entrance.getText());
                bean.setIcon(entrance.getIcon());
                EntranceEntity entity = new EntranceEntity();
                entity.setEntrance(bean);
                entrances.add(entity);
            }
        }
    }

    public void show(FragmentManager manager, Activity activity) {
        // Showing an already added fragment throws an IllegalStateException, so a second call
        // while it is added does nothing.
        if (!isAdded()) {
            show(manager, "PublishListDialog");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // Must come before setContentView below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        RecyclerView recyclerView = new RecyclerView(getActivity());
        // The column count is the entrance count clamped to 1 to 4. An empty list gives 1, since
        // GridLayoutManager rejects a span count below 1; 2 entrances give 2 columns; 7 give 4
        // columns over two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, Math.min(4, entrances.size()))));
        recyclerView.setAdapter(new EntranceAdapter(entrances, getActivity(), this));
        int pad = DensityUtil.dp2px(getActivity(), 20);
        // 20dp above and below the grid, none at the sides.
        recyclerView.setPadding(0, pad, 0, pad);
        root.addView(recyclerView);
        TextView close = new TextView(getActivity());
        close.setText("×");
        close.setTextSize(26);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Full width and a fixed 48dp height, so the close target stays the same size whatever its
        // text measures.
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getActivity(), 48)));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Set after setContentView so the sheet spans the screen width and wraps its content
            // height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
