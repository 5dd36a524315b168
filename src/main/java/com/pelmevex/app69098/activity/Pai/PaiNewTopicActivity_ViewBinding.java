/*
 * Binds and releases the five @BindView fields of PaiNewTopicActivity. The constructor looks up
 * each view by id in source and casts it, and Utils.findRequiredViewAsType throws when a view is
 * missing or has the wrong type. unbind clears the fields and the target.
 */
package com.pelmevex.app69098.activity.Pai;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class PaiNewTopicActivity_ViewBinding implements Unbinder {
    private PaiNewTopicActivity target;

    public PaiNewTopicActivity_ViewBinding(PaiNewTopicActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.pai_newtopic_imb_back = Utils.findRequiredViewAsType(source, R.id.pai_newtopic_imb_back, "field 'pai_newtopic_imb_back'", RelativeLayout.class);
        // The toolbar field is bound to the id pai_newtopic_toolbar, not to a view named toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.pai_newtopic_toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        PaiNewTopicActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.swiperefreshlayout = null;
        target.recyclerView = null;
        target.pai_newtopic_imb_back = null;
        target.toolbar = null;
    }
}
