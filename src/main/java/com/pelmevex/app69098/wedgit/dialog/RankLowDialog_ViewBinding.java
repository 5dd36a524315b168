/*
 * Attaches RankLowDialog's three annotated view fields by id from a source view, and sets them
 * back to null on unbind. Each lookup is required and typed, so if the layout lacks one of the
 * ids, or an id names a view of another type, binding fails at construction. The binding can be
 * unbound only once.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.BindView;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseDialog;
import com.pelmevex.app69098.util.UrlOpener;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views and clicks that RankLowDialog declares.
 */
public class RankLowDialog_ViewBinding implements Unbinder {
  private RankLowDialog target;

  public RankLowDialog_ViewBinding(final RankLowDialog target, View source) {
    this.target = target;
    View view;
    // Fails with an exception if the id is absent or the view is not a Button.
    target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", Button.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", Button.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
  }

  @Override
  public void unbind() {
    RankLowDialog target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are reset, so this binder no longer holds the
    // dialog.
    this.target = null;

    target.btn_left = null;
    target.btn_right = null;
    target.tv_des = null;
  }
}
