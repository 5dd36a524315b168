/*
 * Wires the six views of a ranking row into the fields of a RankAdapter.ViewHolder and releases
 * them again. The constructor finds each view by id in the row and casts it to the field's type,
 * and unbind nulls the same six fields.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class RankAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RankAdapter.ViewHolder target;

    public RankAdapter$ViewHolder_ViewBinding(RankAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a row layout that lacks one of these ids, or holds a view of
        // another type under it, makes construction fail instead of leaving a field null.
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.sdv_image = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdv_image'", SimpleDraweeView.class);
        target.imv_vip = Utils.findRequiredViewAsType(source, R.id.imv_vip, "field 'imv_vip'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
        target.user_level = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'user_level'", UserLevelLayout.class);
    }

    @Override
    public void unbind() {
        RankAdapter.ViewHolder target = this.target;
        // Only one unbind is allowed: target is dropped before the fields are cleared, so a repeat
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_num = null;
        target.sdv_image = null;
        target.imv_vip = null;
        target.tv_name = null;
        target.tv_follow = null;
        target.user_level = null;
    }
}
