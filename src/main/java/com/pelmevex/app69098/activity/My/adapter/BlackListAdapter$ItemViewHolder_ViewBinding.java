/*
 * Binds the avatar, nickname and action button of one blacklist row into BlackListAdapter's
 * ItemViewHolder, and clears them on unbind, which may run only once.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BlackListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private BlackListAdapter.ItemViewHolder target;

    public BlackListAdapter$ItemViewHolder_ViewBinding(BlackListAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // The avatar is a Fresco SimpleDraweeView; like the other lookups, this throws when the id
        // is missing or the view has another type.
        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", SimpleDraweeView.class);
        target.txNickname = Utils.findRequiredViewAsType(source, R.id.tx_nickname, "field 'txNickname'", TextView.class);
        target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", ImageButton.class);
    }

    @Override
    public void unbind() {
        BlackListAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.txNickname = null;
        target.btnRemove = null;
    }
}
