package com.pelmevex.app69098.activity.infoflow.adapter;

import android.content.Context;

import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowIconEntranceEntity;

import java.util.List;

/**
 * One page of icon entrances: the common entrance adapter (badges, drafts, taps).
 */
public class IconEntranceItemAdapter extends IconEntranceAdapter {

    public IconEntranceItemAdapter(Context context, List<InfoFlowIconEntranceEntity.Item> items, boolean rounded) {
        super(context, items, rounded);
    }
}
