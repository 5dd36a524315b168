/*
 * Binds the fragment's rv_content and ll_empty to views looked up in the given root, and clears
 * them in unbind. Both views are required, so a layout missing either id fails during
 * construction. A second unbind throws IllegalStateException because target is already null.
 */
package com.pelmevex.app69098.fragment.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.pelmevex.app69098.R;

public class AuthApplyListFragment_ViewBinding implements Unbinder {
  private AuthApplyListFragment target;

  public AuthApplyListFragment_ViewBinding(AuthApplyListFragment target, View source) {
    this.target = target;

    target.rv_content = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.ll_empty = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuthApplyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.ll_empty = null;
  }
}
