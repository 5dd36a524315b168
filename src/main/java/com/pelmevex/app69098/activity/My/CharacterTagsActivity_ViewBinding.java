/*
 * ButterKnife binding for CharacterTagsActivity. The constructor finds lab_tags and rl_finish in
 * the source view, stores them in the activity's fields, and routes debounced clicks on rl_finish
 * to target.onClick. unbind clears those fields and detaches the click listener.
 */
package com.pelmevex.app69098.activity.My;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.labelLayout.LabelLayout;

public class CharacterTagsActivity_ViewBinding implements Unbinder {
  private CharacterTagsActivity target;

  private View finishView;

  public CharacterTagsActivity_ViewBinding(final CharacterTagsActivity target, View source) {
    this.target = target;

    View view;
    target.lab_tags = Utils.findRequiredViewAsType(source, R.id.lab_tags, "field 'lab_tags'", LabelLayout.class);
    // findRequiredView throws if the id is missing, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onClick'");
    target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", LinearLayout.class);
    // The clicked view is kept so unbind can remove its listener.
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
    CharacterTagsActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lab_tags = null;
    target.rl_finish = null;

    finishView.setOnClickListener(null);
    finishView = null;
  }
}
