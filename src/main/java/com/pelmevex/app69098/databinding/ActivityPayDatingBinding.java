/*
 * Binds the views of the activity_pay_dating layout to typed final fields, so screen code can
 * reach each one without its own lookups. The single-argument inflate passes a null parent to the
 * three-argument inflate. That method inflates the layout detached, adds it to the parent if
 * asked, and hands the root to bind. bind finds each required view under the root in a fixed
 * order, then either builds the binding through the constructor or throws naming the first id it
 * could not find. A binding holds no state beyond the view references set once in the constructor,
 * so the views come from a single bind call.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.CustomRecyclerView;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ActivityPayDatingBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to FrameLayout there and returned by getRoot; every other
   * field is a descendant found under it.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Bound to iv_avatar_pay_dating. Its type comes from the qfui rlayout library rather than the
   * platform, so the layout must declare that exact class under this id.
   */
  @NonNull
  public final RImageView avatarImage;

  @NonNull
  public final ImageView checkAgreementVipImage;

  /**
   * Bound to iv_openpay_dating; field names do not follow the ids mechanically, so the id each
   * field reads is fixed only by the matching lookup in bind.
   */
  @NonNull
  public final ImageView openPayImage;

  @NonNull
  public final ImageView timeVipPayImage;

  @NonNull
  public final ImageView yearVipPayImage;

  /**
   * The two des layouts are RLinearLayout from the qfui library, while the other six LinearLayout
   * fields are platform LinearLayout; changing a tag in the layout file means changing the type
   * here, the constructor parameter and the bind lookup together.
   */
  @NonNull
  public final RLinearLayout desTimeVipLayout;

  @NonNull
  public final RLinearLayout desYearVipLayout;

  @NonNull
  public final LinearLayout menuPayLayout;

  @NonNull
  public final LinearLayout timeVipPayLayout;

  @NonNull
  public final LinearLayout timeVipPriceLayout;

  @NonNull
  public final LinearLayout vipPayLayout;

  @NonNull
  public final LinearLayout yearVipPayLayout;

  @NonNull
  public final LinearLayout yearVipPriceLayout;

  @NonNull
  public final RelativeLayout backPayLayout;

  @NonNull
  public final RelativeLayout monthCardLayout;

  @NonNull
  public final RelativeLayout quarterCardLayout;

  @NonNull
  public final RelativeLayout time10CardLayout;

  @NonNull
  public final RelativeLayout time5CardLayout;

  @NonNull
  public final RelativeLayout timeCardLayout;

  @NonNull
  public final RelativeLayout yearCardLayout;

  /**
   * Bound to rv_yearvip_detail and typed as the app's own CustomRecyclerView, the only bound type
   * from the app's wedgit package.
   */
  @NonNull
  public final CustomRecyclerView yearVipDetailList;

  /**
   * Bound to title_pay_dating, the only bound id without an iv_, ll_, rl_, rv_ or tv_ prefix.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView agreementVipText;

  @NonNull
  public final TextView currentValidityTimeText;

  /**
   * The month, quarter, year, time, time5 and time10 cards each have a RelativeLayout field plus
   * name, price and average-price TextViews. The month, quarter and year ids use camelCase
   * segments such as tv_monthCard_price, mixed with snake_case ones such as tv_month_card_name,
   * and bind must use them exactly as they stand.
   */
  @NonNull
  public final TextView monthCardMonthlyAveragePriceText;

  @NonNull
  public final TextView monthCardNameText;

  @NonNull
  public final TextView monthCardPriceText;

  @NonNull
  public final TextView payDatingNameText;

  /**
   * Bound to tv_num_card_pay_privileges; the field name reorders the id's words, so searching the
   * layout by field name will not find it.
   */
  @NonNull
  public final TextView payPrivilegesNumText;

  @NonNull
  public final TextView quarterCardMonthlyAveragePriceText;

  @NonNull
  public final TextView quarterCardNameText;

  @NonNull
  public final TextView quarterCardPriceText;

  @NonNull
  public final TextView time10AveragePriceText;

  @NonNull
  public final TextView time10CardNameText;

  @NonNull
  public final TextView time10PriceText;

  @NonNull
  public final TextView time5AveragePriceText;

  @NonNull
  public final TextView time5CardNameText;

  @NonNull
  public final TextView time5PriceText;

  @NonNull
  public final TextView timeAveragePriceText;

  @NonNull
  public final TextView timeCardNameText;

  @NonNull
  public final TextView timePriceText;

  @NonNull
  public final TextView timeVipPayDatingText;

  @NonNull
  public final TextView yearCardMonthlyAveragePriceText;

  @NonNull
  public final TextView yearCardNameText;

  @NonNull
  public final TextView yearCardPriceText;

  @NonNull
  public final TextView yearVipPayDatingText;

  /**
   * Parameters come in the same order as the fields, and bind passes its locals by position.
   * Because 25 of them are TextView, swapping two in either list still compiles but binds the
   * wrong view to a field, so keep this list, the field list and the call in bind in step.
   */
  public ActivityPayDatingBinding(@NonNull FrameLayout rootLayout,
      @NonNull RImageView avatarImage, @NonNull ImageView checkAgreementVipImage,
      @NonNull ImageView openPayImage, @NonNull ImageView timeVipPayImage,
      @NonNull ImageView yearVipPayImage, @NonNull RLinearLayout desTimeVipLayout,
      @NonNull RLinearLayout desYearVipLayout, @NonNull LinearLayout menuPayLayout,
      @NonNull LinearLayout timeVipPayLayout, @NonNull LinearLayout timeVipPriceLayout,
      @NonNull LinearLayout vipPayLayout, @NonNull LinearLayout yearVipPayLayout,
      @NonNull LinearLayout yearVipPriceLayout, @NonNull RelativeLayout backPayLayout,
      @NonNull RelativeLayout monthCardLayout, @NonNull RelativeLayout quarterCardLayout,
      @NonNull RelativeLayout time10CardLayout, @NonNull RelativeLayout time5CardLayout,
      @NonNull RelativeLayout timeCardLayout, @NonNull RelativeLayout yearCardLayout,
      @NonNull CustomRecyclerView yearVipDetailList, @NonNull TextView titleText,
      @NonNull TextView agreementVipText, @NonNull TextView currentValidityTimeText,
      @NonNull TextView monthCardMonthlyAveragePriceText, @NonNull TextView monthCardNameText,
      @NonNull TextView monthCardPriceText, @NonNull TextView payDatingNameText,
      @NonNull TextView payPrivilegesNumText,
      @NonNull TextView quarterCardMonthlyAveragePriceText, @NonNull TextView quarterCardNameText,
      @NonNull TextView quarterCardPriceText, @NonNull TextView time10AveragePriceText,
      @NonNull TextView time10CardNameText, @NonNull TextView time10PriceText,
      @NonNull TextView time5AveragePriceText, @NonNull TextView time5CardNameText,
      @NonNull TextView time5PriceText, @NonNull TextView timeAveragePriceText,
      @NonNull TextView timeCardNameText, @NonNull TextView timePriceText,
      @NonNull TextView timeVipPayDatingText, @NonNull TextView yearCardMonthlyAveragePriceText,
      @NonNull TextView yearCardNameText, @NonNull TextView yearCardPriceText,
      @NonNull TextView yearVipPayDatingText) {
    // The fields are final and set only here, so a binding can never point at a different view
    // later; a new inflate or bind gives a new instance.
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.checkAgreementVipImage = checkAgreementVipImage;
    this.openPayImage = openPayImage;
    this.timeVipPayImage = timeVipPayImage;
    this.yearVipPayImage = yearVipPayImage;
    this.desTimeVipLayout = desTimeVipLayout;
    this.desYearVipLayout = desYearVipLayout;
    this.menuPayLayout = menuPayLayout;
    this.timeVipPayLayout = timeVipPayLayout;
    this.timeVipPriceLayout = timeVipPriceLayout;
    this.vipPayLayout = vipPayLayout;
    this.yearVipPayLayout = yearVipPayLayout;
    this.yearVipPriceLayout = yearVipPriceLayout;
    this.backPayLayout = backPayLayout;
    this.monthCardLayout = monthCardLayout;
    this.quarterCardLayout = quarterCardLayout;
    this.time10CardLayout = time10CardLayout;
    this.time5CardLayout = time5CardLayout;
    this.timeCardLayout = timeCardLayout;
    this.yearCardLayout = yearCardLayout;
    this.yearVipDetailList = yearVipDetailList;
    this.titleText = titleText;
    this.agreementVipText = agreementVipText;
    this.currentValidityTimeText = currentValidityTimeText;
    this.monthCardMonthlyAveragePriceText = monthCardMonthlyAveragePriceText;
    this.monthCardNameText = monthCardNameText;
    this.monthCardPriceText = monthCardPriceText;
    this.payDatingNameText = payDatingNameText;
    this.payPrivilegesNumText = payPrivilegesNumText;
    this.quarterCardMonthlyAveragePriceText = quarterCardMonthlyAveragePriceText;
    this.quarterCardNameText = quarterCardNameText;
    this.quarterCardPriceText = quarterCardPriceText;
    this.time10AveragePriceText = time10AveragePriceText;
    this.time10CardNameText = time10CardNameText;
    this.time10PriceText = time10PriceText;
    this.time5AveragePriceText = time5AveragePriceText;
    this.time5CardNameText = time5CardNameText;
    this.time5PriceText = time5PriceText;
    this.timeAveragePriceText = timeAveragePriceText;
    this.timeCardNameText = timeCardNameText;
    this.timePriceText = timePriceText;
    this.timeVipPayDatingText = timeVipPayDatingText;
    this.yearCardMonthlyAveragePriceText = yearCardMonthlyAveragePriceText;
    this.yearCardNameText = yearCardNameText;
    this.yearCardPriceText = yearCardPriceText;
    this.yearVipPayDatingText = yearVipPayDatingText;
  }

  /**
   * Meets the ViewBinding contract by returning the same FrameLayout that bind received, not a
   * copy or a fresh lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates with a null parent and no attaching. Under LayoutInflater rules, the layout_
   * attributes on the layout's top element are then not resolved against any parent.
   */
  @NonNull
  public static ActivityPayDatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflated root gets layout params generated from that parent
   * whether or not it is attached. attachToParent only decides whether addView is called.
   */
  @NonNull
  public static ActivityPayDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then look up ids and cast from the wrong view.
    View root = inflater.inflate(R.layout.activity_pay_dating, parent, false);
    // A true attachToParent needs a non-null parent despite the @Nullable mark. With null,
    // parent.addView throws a NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attached, the views are already in the parent's hierarchy
    // as the binding is made; a missing id still throws after the view was added.
    return bind(root);
  }

  /**
   * rootView must be the top FrameLayout of this layout: the final constructor call casts it and
   * throws ClassCastException for any other root type. Each lookup searches the descendants of
   * rootView, so a view whose id matches somewhere inside it counts as found.
   */
  @NonNull
  public static ActivityPayDatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives a single exit for every failed lookup. break missingId skips the
    // return and lands at the throw, with id still holding the resource id that just failed. The
    // label shares its name with the String local declared after the block; Java keeps labels and
    // variables in separate namespaces, so the two do not clash.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one missing id is ever
      // reported. For example, if both rl_month_card and tv_time_price are absent, the exception
      // names rl_month_card because it is checked earlier, and tv_time_price shows up only after
      // that one is restored.
      id = R.id.iv_avatar_pay_dating;
      // findChildViewById returns null when nothing under rootView has the id. Its generic result
      // is cast to the declared local type at this assignment, so a view of the wrong class under
      // this id throws ClassCastException here instead of reaching the missing-id path.
      RImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_check_agreement_vip;
      ImageView checkAgreementVipImage = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreementVipImage == null) {
        break missingId;
      }

      id = R.id.iv_openpay_dating;
      ImageView openPayImage = ViewBindings.findChildViewById(rootView, id);
      if (openPayImage == null) {
        break missingId;
      }

      id = R.id.iv_timevip_pay_dating;
      ImageView timeVipPayImage = ViewBindings.findChildViewById(rootView, id);
      if (timeVipPayImage == null) {
        break missingId;
      }

      id = R.id.iv_yearvip_pay_dating;
      ImageView yearVipPayImage = ViewBindings.findChildViewById(rootView, id);
      if (yearVipPayImage == null) {
        break missingId;
      }

      id = R.id.ll_des_timevip;
      RLinearLayout desTimeVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (desTimeVipLayout == null) {
        break missingId;
      }

      id = R.id.ll_des_yearvip;
      RLinearLayout desYearVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (desYearVipLayout == null) {
        break missingId;
      }

      id = R.id.ll_menu_pay_dating;
      LinearLayout menuPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuPayLayout == null) {
        break missingId;
      }

      id = R.id.ll_timevip_pay_dating;
      LinearLayout timeVipPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeVipPayLayout == null) {
        break missingId;
      }

      id = R.id.ll_timevip_price_dating;
      LinearLayout timeVipPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeVipPriceLayout == null) {
        break missingId;
      }

      id = R.id.ll_vip_pay_dating;
      LinearLayout vipPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipPayLayout == null) {
        break missingId;
      }

      id = R.id.ll_yearvip_pay_dating;
      LinearLayout yearVipPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearVipPayLayout == null) {
        break missingId;
      }

      id = R.id.ll_yearvip_price_dating;
      LinearLayout yearVipPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearVipPriceLayout == null) {
        break missingId;
      }

      // rl_back_pay_dating is bound like every other view; no view in this layout is optional, so
      // deleting any of these ids from the layout makes every bind call throw.
      id = R.id.rl_back_pay_dating;
      RelativeLayout backPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (backPayLayout == null) {
        break missingId;
      }

      id = R.id.rl_month_card;
      RelativeLayout monthCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthCardLayout == null) {
        break missingId;
      }

      id = R.id.rl_quarter_card;
      RelativeLayout quarterCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (quarterCardLayout == null) {
        break missingId;
      }

      id = R.id.rl_time10_card;
      RelativeLayout time10CardLayout = ViewBindings.findChildViewById(rootView, id);
      if (time10CardLayout == null) {
        break missingId;
      }

      id = R.id.rl_time5_card;
      RelativeLayout time5CardLayout = ViewBindings.findChildViewById(rootView, id);
      if (time5CardLayout == null) {
        break missingId;
      }

      id = R.id.rl_time_card;
      RelativeLayout timeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeCardLayout == null) {
        break missingId;
      }

      id = R.id.rl_year_card;
      RelativeLayout yearCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearCardLayout == null) {
        break missingId;
      }

      // The target type is the app's CustomRecyclerView, so a plain RecyclerView under
      // rv_yearvip_detail would fail the cast at this assignment rather than being treated as
      // missing.
      id = R.id.rv_yearvip_detail;
      CustomRecyclerView yearVipDetailList = ViewBindings.findChildViewById(rootView, id);
      if (yearVipDetailList == null) {
        break missingId;
      }

      id = R.id.title_pay_dating;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_agreement_vip;
      TextView agreementVipText = ViewBindings.findChildViewById(rootView, id);
      if (agreementVipText == null) {
        break missingId;
      }

      id = R.id.tv_current_validity_time;
      TextView currentValidityTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentValidityTimeText == null) {
        break missingId;
      }

      id = R.id.tv_monthCard_monthlyAverage_price;
      TextView monthCardMonthlyAveragePriceText = ViewBindings.findChildViewById(rootView, id);
      if (monthCardMonthlyAveragePriceText == null) {
        break missingId;
      }

      id = R.id.tv_month_card_name;
      TextView monthCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (monthCardNameText == null) {
        break missingId;
      }

      id = R.id.tv_monthCard_price;
      TextView monthCardPriceText = ViewBindings.findChildViewById(rootView, id);
      if (monthCardPriceText == null) {
        break missingId;
      }

      id = R.id.tv_name_pay_dating;
      TextView payDatingNameText = ViewBindings.findChildViewById(rootView, id);
      if (payDatingNameText == null) {
        break missingId;
      }

      // The id order in bind follows the ids roughly alphabetically rather than the field order;
      // when adding a view, the new local must also go into the constructor call at the matching
      // parameter position.
      id = R.id.tv_num_card_pay_privileges;
      TextView payPrivilegesNumText = ViewBindings.findChildViewById(rootView, id);
      if (payPrivilegesNumText == null) {
        break missingId;
      }

      id = R.id.tv_quarterCard_monthlyAverage_price;
      TextView quarterCardMonthlyAveragePriceText = ViewBindings.findChildViewById(rootView, id);
      if (quarterCardMonthlyAveragePriceText == null) {
        break missingId;
      }

      id = R.id.tv_quarter_card_name;
      TextView quarterCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (quarterCardNameText == null) {
        break missingId;
      }

      id = R.id.tv_quarterCard_price;
      TextView quarterCardPriceText = ViewBindings.findChildViewById(rootView, id);
      if (quarterCardPriceText == null) {
        break missingId;
      }

      id = R.id.tv_time10_average_price;
      TextView time10AveragePriceText = ViewBindings.findChildViewById(rootView, id);
      if (time10AveragePriceText == null) {
        break missingId;
      }

      id = R.id.tv_time10_card_name;
      TextView time10CardNameText = ViewBindings.findChildViewById(rootView, id);
      if (time10CardNameText == null) {
        break missingId;
      }

      id = R.id.tv_time10_price;
      TextView time10PriceText = ViewBindings.findChildViewById(rootView, id);
      if (time10PriceText == null) {
        break missingId;
      }

      id = R.id.tv_time5_average_price;
      TextView time5AveragePriceText = ViewBindings.findChildViewById(rootView, id);
      if (time5AveragePriceText == null) {
        break missingId;
      }

      id = R.id.tv_time5_card_name;
      TextView time5CardNameText = ViewBindings.findChildViewById(rootView, id);
      if (time5CardNameText == null) {
        break missingId;
      }

      id = R.id.tv_time5_price;
      TextView time5PriceText = ViewBindings.findChildViewById(rootView, id);
      if (time5PriceText == null) {
        break missingId;
      }

      id = R.id.tv_time_average_price;
      TextView timeAveragePriceText = ViewBindings.findChildViewById(rootView, id);
      if (timeAveragePriceText == null) {
        break missingId;
      }

      id = R.id.tv_time_card_name;
      TextView timeCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (timeCardNameText == null) {
        break missingId;
      }

      id = R.id.tv_time_price;
      TextView timePriceText = ViewBindings.findChildViewById(rootView, id);
      if (timePriceText == null) {
        break missingId;
      }

      id = R.id.tv_timevip_pay_dating;
      TextView timeVipPayDatingText = ViewBindings.findChildViewById(rootView, id);
      if (timeVipPayDatingText == null) {
        break missingId;
      }

      id = R.id.tv_yearCard_monthlyAverage_price;
      TextView yearCardMonthlyAveragePriceText = ViewBindings.findChildViewById(rootView, id);
      if (yearCardMonthlyAveragePriceText == null) {
        break missingId;
      }

      id = R.id.tv_year_card_name;
      TextView yearCardNameText = ViewBindings.findChildViewById(rootView, id);
      if (yearCardNameText == null) {
        break missingId;
      }

      id = R.id.tv_yearCard_price;
      TextView yearCardPriceText = ViewBindings.findChildViewById(rootView, id);
      if (yearCardPriceText == null) {
        break missingId;
      }

      // This is the last of the 46 required lookups. Reaching the return below means every local
      // is non-null, which is what the @NonNull constructor parameters rely on.
      id = R.id.tv_yearvip_pay_dating;
      TextView yearVipPayDatingText = ViewBindings.findChildViewById(rootView, id);
      if (yearVipPayDatingText == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast of rootView to FrameLayout
      // happens here, after all 46 descendants were found, so a wrong root type still goes through
      // every lookup before failing.
      return new ActivityPayDatingBinding((FrameLayout) rootView, avatarImage,
          checkAgreementVipImage, openPayImage, timeVipPayImage, yearVipPayImage, desTimeVipLayout,
          desYearVipLayout, menuPayLayout, timeVipPayLayout, timeVipPriceLayout, vipPayLayout,
          yearVipPayLayout, yearVipPriceLayout, backPayLayout, monthCardLayout, quarterCardLayout,
          time10CardLayout, time5CardLayout, timeCardLayout, yearCardLayout, yearVipDetailList,
          titleText, agreementVipText, currentValidityTimeText, monthCardMonthlyAveragePriceText,
          monthCardNameText, monthCardPriceText, payDatingNameText, payPrivilegesNumText,
          quarterCardMonthlyAveragePriceText, quarterCardNameText, quarterCardPriceText,
          time10AveragePriceText, time10CardNameText, time10PriceText, time5AveragePriceText,
          time5CardNameText, time5PriceText, timeAveragePriceText, timeCardNameText, timePriceText,
          timeVipPayDatingText, yearCardMonthlyAveragePriceText, yearCardNameText, yearCardPriceText,
          yearVipPayDatingText);
    }
    // Reached only through a break, so id is always the first id that was not found.
    // getResourceName turns it into a readable name in package:type/entry form for the message; it
    // is a real id from R, so the name lookup itself is expected to succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException thrown from bind, so callers of inflate
    // see the same exception type, with the resource name appended to the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
