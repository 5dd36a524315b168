/*
 * Binds the blacklist screen's back button, toolbar, list and refresh layout by id from the given
 * root; a missing view or one of the wrong type makes the lookup throw with the field name in its
 * message. unbind clears those fields and may run only once.
 */
package com.pelmevex.app69098.activity.My;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class BlackListActivity_ViewBinding  implements Unbinder {
    private BlackListActivity target;

    public BlackListActivity_ViewBinding(BlackListActivity target, View view){
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swiperefreshlayout = Utils.findRequiredViewAsType(view, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind(){
        BlackListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes a second unbind throw instead of touching the
        // activity again.
        this.target = null;

        target.btnBack = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.swiperefreshlayout = null;
    }
}
