/*
 * Connects PaiReplyView's annotated view fields to the inflated layout by looking up each id in
 * the source view and casting it to the field's type, and clears them on unbind. The constructor
 * performs all lookups at once, so a missing or mistyped view fails while the binding is built,
 * not on later use.
 */
package com.pelmevex.app69098.wedgit;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class PaiReplyView_ViewBinding implements Unbinder {
  private PaiReplyView target;

  public PaiReplyView_ViewBinding(PaiReplyView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of returning null, so every field set here can be used
    // right after bind without a null check.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", PasteEditText.class);
    target.cbEmoji = Utils.findRequiredViewAsType(source, R.id.cb_emoji, "field 'cbEmoji'", CheckBox.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", TextView.class);
    target.emojiViewpager = Utils.findRequiredViewAsType(source, R.id.emoji_viewpager, "field 'emojiViewpager'", ViewPager.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator.class);
    target.llEmojiRoot = Utils.findRequiredViewAsType(source, R.id.ll_emoji_root, "field 'llEmojiRoot'", LinearLayout.class);
    target.imvAt = Utils.findRequiredViewAsType(source, R.id.imv_at, "field 'imvAt'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaiReplyView target = this.target;
    // Because target is nulled on the first call, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.cbEmoji = null;
    target.btnSend = null;
    target.emojiViewpager = null;
    target.llRoot = null;
    target.circleIndicator = null;
    target.llEmojiRoot = null;
    target.imvAt = null;
  }
}
