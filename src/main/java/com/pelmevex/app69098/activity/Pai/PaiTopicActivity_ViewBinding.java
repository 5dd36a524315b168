/*
 * Connects PaiTopicActivity to its layout. The constructor looks up each of eleven views in the
 * given source view by resource id, checks its type and stores it in the matching activity field.
 * unbind later sets those same fields back to null. The binding holds the activity only between
 * these two calls, so unbind works once per binding.
 */
package com.pelmevex.app69098.activity.Pai;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class PaiTopicActivity_ViewBinding implements Unbinder {

    private PaiTopicActivity target;

    public PaiTopicActivity_ViewBinding(PaiTopicActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field, such as "field 'toolbar'", when
        // the id is absent from source or the view has another type. A layout missing any of these
        // eleven ids therefore cannot be bound at all.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.imvFinish = Utils.findRequiredViewAsType(source, R.id.imv_finish, "field 'imvFinish'", ImageView.class);
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlSearchTopic = Utils.findRequiredViewAsType(source, R.id.rl_search_topic, "field 'rlSearchTopic'", RelativeLayout.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.imvClear = Utils.findRequiredViewAsType(source, R.id.imv_clear, "field 'imvClear'", ImageView.class);
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'searchRecyclerView'", RecyclerView.class);
        target.tvSearchTopic = Utils.findRequiredViewAsType(source, R.id.tv_search_topic, "field 'tvSearchTopic'", TextView.class);
    }

    @Override
    public void unbind() {
        PaiTopicActivity target = this.target;
        // Clearing target before the fields marks the binding as spent. A second unbind call finds
        // null here and throws instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.imvFinish = null;
        target.swiperefreshlayout = null;
        target.recyclerView = null;
        target.rlSearchTopic = null;
        target.rlSearch = null;
        target.tvSearch = null;
        target.etSearch = null;
        target.imvClear = null;
        target.searchRecyclerView = null;
        target.tvSearchTopic = null;
    }
}
