/*
 * Connects the fragment's six view fields to its layout. The constructor finds each id in the
 * source view, checks its type and stores it on the target, and unbind later clears the fields.
 * unbind can run only once per binding; a second call throws because target is already null.
 */
package com.pelmevex.app69098.fragment.pai;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.CircleIndicator;
import com.pelmevex.app69098.wedgit.CustomRecyclerView;
import com.pelmevex.app69098.wedgit.CustomScrollView;
import com.pelmevex.app69098.wedgit.CyclePaiViewPager;

public class PaiFriendRecommendFragment_ViewBinding implements Unbinder {
  private PaiFriendRecommendFragment target;

  public PaiFriendRecommendFragment_ViewBinding(PaiFriendRecommendFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
    // type there, fails here and not later in the fragment.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CustomRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
    target.cycleViewpager = Utils.findRequiredViewAsType(source, R.id.cycleViewpager, "field 'cycleViewpager'", CyclePaiViewPager.class);
    target.indicator_default = Utils.findRequiredViewAsType(source, R.id.indicator_default, "field 'indicator_default'", CircleIndicator.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", CustomScrollView.class);
  }

  @Override
  public void unbind() {
    PaiFriendRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind throw instead of silently
    // clearing again.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rl_ad = null;
    target.cycleViewpager = null;
    target.indicator_default = null;
    target.sv_content = null;
  }
}
