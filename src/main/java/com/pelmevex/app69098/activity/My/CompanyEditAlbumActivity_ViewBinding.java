/*
 * ButterKnife binding for CompanyEditAlbumActivity. It fills the activity's view fields and
 * attaches debounced click listeners to btn_save, ll_add, tv_right and rl_finish, all of which
 * forward to target.onClick, which dispatches by view id. Each clickable view is kept in its own
 * field so unbind can detach its listener. unbind also nulls the activity's fields and throws if
 * it is called a second time.
 */
package com.pelmevex.app69098.activity.My;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class CompanyEditAlbumActivity_ViewBinding implements Unbinder {
  private CompanyEditAlbumActivity target;

  private View saveView;

  private View addView;

  private View finishView;

  private View rightView;

  public CompanyEditAlbumActivity_ViewBinding(final CompanyEditAlbumActivity target, View source) {
    this.target = target;

    View view;
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.rv_album = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rv_album'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too closely, so
    // rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'onClick'");
    target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_finish has a click binding but no field in the activity, so only its view is kept here.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyEditAlbumActivity target = this.target;
    // target is cleared on the first call, which makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_toolbar_title = null;
    target.rv_album = null;
    target.btn_save = null;
    target.ll_add = null;
    target.tool_bar = null;
    target.tv_right = null;

    // Listeners are detached so the views stop calling into the activity after unbinding.
    saveView.setOnClickListener(null);
    saveView = null;
    addView.setOnClickListener(null);
    addView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
