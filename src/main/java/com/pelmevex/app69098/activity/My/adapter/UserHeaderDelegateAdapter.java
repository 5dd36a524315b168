package com.pelmevex.app69098.activity.My.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.List;

/**
 * The header modules of the anonymous (dating) home page: ProfileModuleAdapter under the names
 * that screen calls.
 */
public class UserHeaderDelegateAdapter extends ProfileModuleAdapter {

    public UserHeaderDelegateAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager,
                                     boolean hasConsistItemType) {
        super(context, pool, layoutManager, hasConsistItemType);
    }

    public List<DelegateAdapter.Adapter> getAdapters() {
        return subAdapters;
    }

    public void setUserName(String name) {
        if (!subAdapters.isEmpty()) {
            setUsername(name);
        }
    }

    public void setRemarkName(String name) {
        if (!subAdapters.isEmpty()) {
            setRemark(name);
        }
    }

    public void setAvatar(String avatar) {
        if (!subAdapters.isEmpty() && subAdapters.get(0) instanceof PersonHeaderModuleAdapter) {
            ((PersonHeaderModuleAdapter) subAdapters.get(0)).setAvatar(avatar);
        }
    }

    /** Redraws the header with the values set. */
    public void applyHeader() {
        notifyDataSetChanged();
    }

    /** Takes the signature and cover of the signed-in user again. */
    public void refreshHeader() {
        if (!subAdapters.isEmpty()) {
            refreshSignature();
            refreshCover();
        }
    }
}
