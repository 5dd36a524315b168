package com.pelmevex.app69098.activity.My.mypai;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class MyPublishPaiFragment_ViewBinding implements Unbinder {
    private MyPublishPaiFragment target;

    /**
     * Finds the swipe layout and list by id. Each view is required and must have the given type.
     */
    public MyPublishPaiFragment_ViewBinding(MyPublishPaiFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyPublishPaiFragment target = this.target;
        // Only one unbind is allowed. A second call throws because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets callbacks in the fragment notice that the views are gone.
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
