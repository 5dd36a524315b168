/*
 * Binds and clears the two views of RedPacketActivitiesFragment. The constructor finds
 * recyclerView and swipeRefreshLayout in the source view and assigns them to the target's fields,
 * and unbind sets them to null, once only.
 */
package com.pelmevex.app69098.fragment.packet;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class RedPacketActivitiesFragment_ViewBinding implements Unbinder {
    private RedPacketActivitiesFragment target;

    public RedPacketActivitiesFragment_ViewBinding(RedPacketActivitiesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // field string names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RedPacketActivitiesFragment target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
