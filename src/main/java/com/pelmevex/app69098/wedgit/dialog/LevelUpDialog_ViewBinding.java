/*
 * Binds LevelUpDialog's level, nickname and rank texts and its left and right buttons from the
 * layout into its fields, then nulls the same five fields on unbind.
 */
package com.pelmevex.app69098.wedgit.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class LevelUpDialog_ViewBinding implements Unbinder {
  private LevelUpDialog target;

  public LevelUpDialog_ViewBinding(LevelUpDialog target, View source) {
    this.target = target;

    // Every view is required: a missing id or a wrong class under source makes Butter Knife throw,
    // naming the quoted field.
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvLevelNickname = Utils.findRequiredViewAsType(source, R.id.tv_level_nickname, "field 'tvLevelNickname'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", Button.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", Button.class);
  }

  @Override
  public void unbind() {
    LevelUpDialog target = this.target;
    // Bindings clear only once; calling unbind again throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.tvLevelNickname = null;
    target.tvRank = null;
    target.btnLeft = null;
    target.btnRight = null;
  }
}
