package com.pelmevex.app69098.activity.infoflow.adapter;

import android.content.Context;

import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowUserSettingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user entrances of the "my" page: the common setting entrance list.
 */
public class UserEntranceItemAdapter extends UserSettingAdapter {

    public UserEntranceItemAdapter(Context context) {
        super(context);
    }

    public void setData(List<InfoFlowUserSettingEntity.ItemsBean> data) {
        setItems(data == null ? new ArrayList<InfoFlowUserSettingEntity.ItemsBean>() : data);
    }
}
