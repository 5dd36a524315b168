/*
 * Connects the five views of a participant row to the fields of
 * PaiParticipateAdapter.ItemViewHolder, following the ButterKnife pattern. Each view is required:
 * the id is looked up in the row and cast to the field's declared type. unbind sets every field
 * back to null and refuses a second call.
 */
package com.pelmevex.app69098.activity.Pai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class PaiParticipateAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PaiParticipateAdapter.ItemViewHolder target;

  public PaiParticipateAdapter$ItemViewHolder_ViewBinding(PaiParticipateAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.simpleDraweeViewHead = Utils.findRequiredViewAsType(source, R.id.simpleDraweeView_head_nearby, "field 'simpleDraweeViewHead'", SimpleDraweeView.class);
    target.iconVip = Utils.findRequiredViewAsType(source, R.id.icon_vip_nearby, "field 'iconVip'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_nearby, "field 'name'", TextView.class);
    // The userLevelLayout field is bound to the view with id sex_nearby, and just below, number is
    // bound to sign_message; the field names and ids do not match, so check the ids when editing
    // the layout.
    target.userLevelLayout = Utils.findRequiredViewAsType(source, R.id.sex_nearby, "field 'userLevelLayout'", UserLevelLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.sign_message, "field 'number'", TextView.class);
  }

  @Override
  public void unbind() {
    PaiParticipateAdapter.ItemViewHolder target = this.target;
    // Throws on a repeated unbind, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields lets the holder be collected.
    this.target = null;

    target.simpleDraweeViewHead = null;
    target.iconVip = null;
    target.name = null;
    target.userLevelLayout = null;
    target.number = null;
  }
}
