/*
 * Binds the six views that Pai_NearDynamicActivity uses: toolbar, refresh layout, list, close
 * area, title text and publish area. It looks each id up in source, checks the view's type and
 * stores it in the activity field. unbind sets them back to null once.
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

public class Pai_NearDynamicActivity_ViewBinding implements Unbinder {

    private Pai_NearDynamicActivity target;

    public Pai_NearDynamicActivity_ViewBinding(Pai_NearDynamicActivity target, View source) {
        this.target = target;

        // Any missing id or wrong view type ends the constructor with an exception naming the
        // field, so the activity's layout must provide all six views.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.rl_pai = Utils.findRequiredViewAsType(source, R.id.rl_pai, "field 'rl_pai'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        Pai_NearDynamicActivity target = this.target;
        // Because target is cleared first, a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.swiperefreshlayout = null;
        target.recyclerView = null;
        target.rl_finish = null;
        target.tv_name = null;
        target.rl_pai = null;
    }
}
