/*
 * Binds the fragment's list, empty view and empty-view label to views looked up in the given root,
 * and clears all three in unbind. Each lookup is required, so a layout missing any of the three
 * ids fails when the binding is built. unbind nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.pelmevex.app69098.fragment.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelmevex.app69098.R;

public class AuthenticatedFragment_ViewBinding implements Unbinder {
  private AuthenticatedFragment target;

  public AuthenticatedFragment_ViewBinding(AuthenticatedFragment target, View source) {
    this.target = target;

    target.rv_content = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.ll_empty = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.text_loadingview_empty = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_loadingview_empty, "field 'text_loadingview_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthenticatedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.ll_empty = null;
    target.text_loadingview_empty = null;
  }
}
