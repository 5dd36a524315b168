/*
 * Connects GroupInformActivity's three bound fields to views looked up by id in the source, each
 * required to exist with the declared type. unbind nulls those fields and the stored target.
 */
package com.pelmevex.app69098.activity.Chat;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class GroupInformActivity_ViewBinding implements Unbinder {
  private GroupInformActivity target;

  public GroupInformActivity_ViewBinding(GroupInformActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GroupInformActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv_content = null;
    target.btn_back = null;
  }
}
