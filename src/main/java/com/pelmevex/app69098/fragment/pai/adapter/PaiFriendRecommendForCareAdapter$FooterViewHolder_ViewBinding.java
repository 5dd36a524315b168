/*
 * Attaches the five footer views of a FooterViewHolder by looking each one up by id under the
 * given root view, and detaches them again in unbind. The constructor fills the fields, and unbind
 * may run only once: a second call finds the stored target already cleared and throws
 * IllegalStateException.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelmevex.app69098.R;

public class PaiFriendRecommendForCareAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays non-null from construction until unbind, and the null check
   * there relies on that.
   */
  private PaiFriendRecommendForCareAdapter.FooterViewHolder target;

  public PaiFriendRecommendForCareAdapter$FooterViewHolder_ViewBinding(PaiFriendRecommendForCareAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails while the holder is
    // being built rather than later, when it is bound.
    target.proFooter =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pro_footer, "field 'proFooter'", ProgressBar.class);
    target.tvFooterNomore =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_footer_nomore, "field 'tvFooterNomore'", TextView.class);
    target.tvFooterAgain =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_footer_again, "field 'tvFooterAgain'", TextView.class);
    target.llFooter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.tvFooterLoadmore =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_footer_loadmore, "field 'tvFooterLoadmore'", TextView.class);
  }

  @Override public void unbind() {
    PaiFriendRecommendForCareAdapter.FooterViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any repeated call stops at the check above.
    this.target = null;

    target.proFooter = null;
    target.tvFooterNomore = null;
    target.tvFooterAgain = null;
    target.llFooter = null;
    target.tvFooterLoadmore = null;
  }
}
