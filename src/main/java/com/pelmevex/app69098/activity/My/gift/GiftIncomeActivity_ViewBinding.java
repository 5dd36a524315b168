/*
 * Connects GiftIncomeActivity's view fields by id and routes clicks on seven views to its single
 * onClick method. Two of those click views, tv_cash_gold and tv_cash_money, are also stored in
 * activity fields. The other five (tip icons, detail links and the close button) are bound only as
 * click sources. Every click goes through a debouncing listener before it reaches onClick. unbind
 * nulls the fields, removes all seven listeners, and may run only once.
 */
package com.pelmevex.app69098.activity.My.gift;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app69098.R;

public class GiftIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and throws if it is already null.
   */
  private GiftIncomeActivity target;

  /**
   * Each of these seven views is kept so that unbind can remove its click listener.
   */
  private View cashGoldView;

  private View cashMoneyView;

  private View moneyTipsView;

  private View goldTipsView;

  private View moneyDetailView;

  private View goldDetailView;

  private View finishView;

  public GiftIncomeActivity_ViewBinding(GiftIncomeActivity target, View source) {
    this.target = target;

    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    target.ll_gold = Utils.findRequiredViewAsType(source, R.id.ll_gold, "field 'll_gold'", LinearLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_money_unit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tv_money_unit'", TextView.class);
    target.tv_gold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tv_gold'", TextView.class);
    target.tv_gold_unit = Utils.findRequiredViewAsType(source, R.id.tv_gold_unit, "field 'tv_gold_unit'", TextView.class);
    View view;
    // findRequiredView followed by castView is used because this view is both a field and a click
    // source; the message names both for the error.
    view = Utils.findRequiredView(source, R.id.tv_cash_gold, "field 'tv_cash_gold' and method 'onClick'");
    target.tv_cash_gold = Utils.castView(view, R.id.tv_cash_gold, "field 'tv_cash_gold'", TextView.class);
    cashGoldView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_money, "field 'tv_cash_money' and method 'onClick'");
    target.tv_cash_money = Utils.castView(view, R.id.tv_cash_money, "field 'tv_cash_money'", TextView.class);
    cashMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_gold_text is a plain field with no click binding.
    target.tv_gold_text = Utils.findRequiredViewAsType(source, R.id.tv_gold_text, "field 'tv_gold_text'", TextView.class);
    // The tip icons, detail links and close button have no activity field; only their click is
    // bound.
    view = Utils.findRequiredView(source, R.id.iv_money_tips, "method 'onClick'");
    moneyTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gold_tips, "method 'onClick'");
    goldTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_cash_detail, "method 'onClick'");
    moneyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gold_cash_detail, "method 'onClick'");
    goldDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    finishView = view;
    // The close button also goes through the shared onClick, whose rl_finish case calls finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftIncomeActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity, including the two cash buttons that also had click
    // bindings.
    target.ll_money = null;
    target.ll_gold = null;
    target.tv_money = null;
    target.tv_money_unit = null;
    target.tv_gold = null;
    target.tv_gold_unit = null;
    target.tv_cash_gold = null;
    target.tv_cash_money = null;
    target.tv_gold_text = null;

    // Each listener is removed so the views no longer reach the cleared target.
    cashGoldView.setOnClickListener(null);
    cashGoldView = null;
    cashMoneyView.setOnClickListener(null);
    cashMoneyView = null;
    moneyTipsView.setOnClickListener(null);
    moneyTipsView = null;
    goldTipsView.setOnClickListener(null);
    goldTipsView = null;
    moneyDetailView.setOnClickListener(null);
    moneyDetailView = null;
    goldDetailView.setOnClickListener(null);
    goldDetailView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
