/*
 * Assigns PersonBgActivity's recyclerView and toolbar fields from the inflated layout and routes
 * clicks on rl_finish to the activity's onClick. unbind clears those references and the listener,
 * and it may be called only once.
 */
package com.pelmevex.app69098.activity.My;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class PersonBgActivity_ViewBinding implements Unbinder {
  private PersonBgActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was attached to, since the
   * activity holds no field for rl_finish.
   */
  private View rlFinishView;

  public PersonBgActivity_ViewBinding(final PersonBgActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is absent from the layout or
    // the view is not the expected class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonBgActivity target = this.target;
    // The first unbind nulls target, so a second call throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;

    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
