/*
 * Looks up each view field of PaiNewReplyView by id in the inflated root view. If a view is
 * missing or has the wrong type, it fails with a message naming the field. unbind sets every one
 * of these fields to null.
 */
package com.pelmevex.app69098.wedgit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class PaiNewReplyView_ViewBinding implements Unbinder {
    private PaiNewReplyView target;

    public PaiNewReplyView_ViewBinding(PaiNewReplyView target, View source) {
        this.target = target;

        // Each lookup must succeed for construction to finish, so the layout has to contain all
        // eight ids.
        target.llEmoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'llEmoji'", LinearLayout.class);
        target.llAt = Utils.findRequiredViewAsType(source, R.id.ll_at, "field 'llAt'", LinearLayout.class);
        target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", PasteEditText.class);
        target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
        target.imvSend = Utils.findRequiredViewAsType(source, R.id.imv_send, "field 'imvSend'", ImageView.class);
        target.emojiViewpager = Utils.findRequiredViewAsType(source, R.id.emoji_viewpager, "field 'emojiViewpager'", WrapContentHeightViewPager.class);
        target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator.class);
        target.RlEmojiRoot = Utils.findRequiredViewAsType(source, R.id.rl_emoji_root, "field 'RlEmojiRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PaiNewReplyView target = this.target;
        // Unbinding works only once: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the state check in the line above catches any
        // later call.
        this.target = null;

        target.llEmoji = null;
        target.llAt = null;
        target.etReply = null;
        target.llSend = null;
        target.imvSend = null;
        target.emojiViewpager = null;
        target.circleIndicator = null;
        target.RlEmojiRoot = null;
    }
}
