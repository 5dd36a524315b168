/*
 * Binds MapAddrSearchActivity's search bar and result list fields by id from the given root view
 * and clears them again on unbind. The constructor runs inside ButterKnife.bind in setupViews;
 * unbind may run once and a second call throws.
 */
package com.pelmevex.app69098.activity.Chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.SearchForumBar;

public class MapAddrSearchActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private MapAddrSearchActivity target;

    public MapAddrSearchActivity_ViewBinding(MapAddrSearchActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field when the id is missing from
        // source or has another type.
        target.searchForumBar = Utils.findRequiredViewAsType(source, R.id.search_forum_Bar, "field 'searchForumBar'", SearchForumBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MapAddrSearchActivity target = this.target;
        // A second unbind throws, since the first already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchForumBar = null;
        target.recyclerView = null;
    }
}
