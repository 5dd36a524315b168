/*
 * Binds the views of PaiParticipateAdapter's footer holder in the ButterKnife pattern. The
 * constructor looks up each required view by id in the inflated footer and assigns it to the
 * matching holder field. The quoted field names are used in ButterKnife's error message when a
 * view is missing or has the wrong type. unbind nulls every field it set and may run only once.
 */
package com.pelmevex.app69098.activity.Pai.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class PaiParticipateAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private PaiParticipateAdapter.FooterViewHolder target;

  public PaiParticipateAdapter$FooterViewHolder_ViewBinding(PaiParticipateAdapter.FooterViewHolder target,
      View source) {
    // The target is kept so that unbind can later clear the same holder's fields.
    this.target = target;

    target.proFooter = Utils.findRequiredViewAsType(source, R.id.pro_footer, "field 'proFooter'", ProgressBar.class);
    target.tvFooterNomore = Utils.findRequiredViewAsType(source, R.id.tv_footer_nomore, "field 'tvFooterNomore'", TextView.class);
    target.tvFooterAgain = Utils.findRequiredViewAsType(source, R.id.tv_footer_again, "field 'tvFooterAgain'", TextView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.tvFooterLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_footer_loadmore, "field 'tvFooterLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    PaiParticipateAdapter.FooterViewHolder target = this.target;
    // A second call finds target already null and throws, so unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails fast instead of touching
    // the holder again.
    this.target = null;

    target.proFooter = null;
    target.tvFooterNomore = null;
    target.tvFooterAgain = null;
    target.llFooter = null;
    target.tvFooterLoadMore = null;
  }
}
