/*
 * Dialog listing reward steps by title with a single-choice mark. setData must be called before
 * show, since it supplies the steps and the listener. The choice is stored in each step's isSelect
 * flag, so it survives on the caller's objects and show restores the checked row from those flags.
 * A tap also reports the step and closes the dialog.
 */
package com.pelmevex.app69098.newforum.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the poster pick the reward an attachment asks for; the picked step is marked selected and
 * handed to the listener.
 */
public class RewardDialog extends Dialog {
    private final ListView listView;
    /**
     * The caller's list after setData; the isSelect flags are written into it.
     */
    private List<PublishInitConfig.RewardStep> steps = new ArrayList<>();
    private OnRewardSelectListener listener;

    public interface OnRewardSelectListener {
        void onRewardSelect(PublishInitConfig.RewardStep step);
    }

    public RewardDialog(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Exactly one flag ends up true: tapping row 1 of three gives false, true, false.
            for (int i = 0; i < steps.size(); i++) {
                steps.get(i).isSelect = i == position;
            }
            if (listener != null) {
                listener.onRewardSelect(steps.get(position));
            }
            dismiss();
        });
        setContentView(listView);
    }

    public void setData(List<PublishInitConfig.RewardStep> steps, OnRewardSelectListener listener) {
        // A null list is taken as no steps.
        this.steps = steps == null ? new ArrayList<PublishInitConfig.RewardStep>() : steps;
        this.listener = listener;
        List<String> titles = new ArrayList<>();
        for (PublishInitConfig.RewardStep step : this.steps) {
            titles.add(step.title);
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, titles));
    }

    @Override
    public void show() {
        // Syncs the checked row with the flags, which may have changed since the last tap.
        for (int i = 0; i < steps.size(); i++) {
            listView.setItemChecked(i, steps.get(i).isSelect);
        }
        super.show();
    }
}
