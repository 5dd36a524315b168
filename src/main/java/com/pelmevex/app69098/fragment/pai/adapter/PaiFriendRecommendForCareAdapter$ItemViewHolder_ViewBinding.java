/*
 * Fills the fourteen view fields of an ItemViewHolder from one inflated list row and empties them
 * again on unbind. Each field is found by its resource id under the source view and cast to the
 * declared widget type. The divider is kept as a plain View, so its lookup needs no type. unbind
 * clears the stored target first, so one binder serves one bind and one unbind, and any later
 * unbind throws.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class PaiFriendRecommendForCareAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a repeated call.
   */
  private PaiFriendRecommendForCareAdapter.ItemViewHolder target;

  public PaiFriendRecommendForCareAdapter$ItemViewHolder_ViewBinding(PaiFriendRecommendForCareAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names are the text a failed lookup reports, so they should follow the
    // holder's fields if those are renamed.
    target.simpleDraweeViewHead = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.simpleDraweeView_head_participate,
            "field 'simpleDraweeViewHead'", SimpleDraweeView.class);
    target.iconVip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.icon_vip_participate, "field 'iconVip'", ImageView.class);
    target.name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name_participate, "field 'name'", TextView.class);
    target.userLevelLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.level_view, "field 'userLevelLayout'", UserLevelLayout.class);
    target.number = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.number_participate, "field 'number'", TextView.class);
    target.rank = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rank_participate, "field 'rank'", ImageView.class);
    target.follow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.follow_participate, "field 'follow'", ImageView.class);
    target.pic_container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.participate_pic_container, "field 'pic_container'", LinearLayout.class);
    // The four picture slots are looked up one by one; the adapter fills them in this order, left
    // to right, from an entry's image list.
    target.listPic01 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.participate_list_pic_01, "field 'listPic01'", SimpleDraweeView.class);
    target.listPic02 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.participate_list_pic_02, "field 'listPic02'", SimpleDraweeView.class);
    target.listPic03 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.participate_list_pic_03, "field 'listPic03'", SimpleDraweeView.class);
    target.listPic04 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.participate_list_pic_04, "field 'listPic04'", SimpleDraweeView.class);
    target.listItemContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.participate_List_item_container, "field 'listItemContainer'", LinearLayout.class);
    // findRequiredView returns the view without a type check, which suits the View-typed divider
    // field.
    target.divider = butterknife.internal.Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override public void unbind() {
    PaiFriendRecommendForCareAdapter.ItemViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before the fields means any second call hits the check above instead of
    // touching the holder again.
    this.target = null;

    target.simpleDraweeViewHead = null;
    target.iconVip = null;
    target.name = null;
    target.userLevelLayout = null;
    target.number = null;
    target.rank = null;
    target.follow = null;
    target.pic_container = null;
    target.listPic01 = null;
    target.listPic02 = null;
    target.listPic03 = null;
    target.listPic04 = null;
    target.listItemContainer = null;
    target.divider = null;
  }
}
