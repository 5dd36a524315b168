/*
 * Binds and releases the two image views of a PostAlbumAdapter item holder. The constructor looks
 * up each view by id in the inflated item and stores it in the holder's fields, and unbind clears
 * them again.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PostAlbumAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private PostAlbumAdapter.ItemViewHolder target;

    public PostAlbumAdapter$ItemViewHolder_ViewBinding(PostAlbumAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'image'", SimpleDraweeView.class);
        target.icon_pic_del = Utils.findRequiredViewAsType(source, R.id.icon_pic_del, "field 'icon_pic_del'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        PostAlbumAdapter.ItemViewHolder target = this.target;
        // Only one unbind is allowed: target is set to null before the views are cleared, so a
        // second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.icon_pic_del = null;
    }
}
