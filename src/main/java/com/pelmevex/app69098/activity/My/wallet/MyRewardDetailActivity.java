/*
 * Switches between two fragments stacked in one container (fl_content) with a two-button toggle.
 * setupFragments reuses fragments found by tag, or adds new ones, then shows the balance fragment
 * and hides the gold one. onClick swaps which fragment is visible and restyles both buttons.
 * currentTab records which side is showing, so a repeated tap on the same button changes nothing.
 */
package com.pelmevex.app69098.activity.My.wallet;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.fragment.my.MyAssetBalanceFragment2;
import com.pelmevex.app69098.fragment.my.MyAssetBalanceTypeTwoFragment;

/**
 * 我的奖励金明细/金币明细
 */
public class MyRewardDetailActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private Button balanceButton;
    private Button goldButton;
    /**
     * 0 while the balance tab is shown, 1 for the gold tab; starts at 0 to match the fragment left
     * visible in setupFragments.
     */
    private int currentTab;
    private MyAssetBalanceFragment2 balanceFragment;
    private MyAssetBalanceTypeTwoFragment goldFragment;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Disables the base class loading view for this screen before the layout is set.
        setIsShowLoadingView(false);
        setContentView(R.layout.activity_my_reward_detail);
        setSlidrCanBack();
        // Finds the views; must run before the toolbar call and before listeners are attached in
        // setupClickListeners.
        findViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        setupClickListeners();
        setupFragments();
    }

    private void setupFragments() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Looks up fragments by tag first, so a recreated activity reuses the ones the fragment
        // manager already holds instead of adding a second copy of each to fl_content.
        balanceFragment = (MyAssetBalanceFragment2) getSupportFragmentManager().findFragmentByTag("balanceFragment");
        goldFragment = (MyAssetBalanceTypeTwoFragment) getSupportFragmentManager().findFragmentByTag("goldFragment");
        if (balanceFragment == null) {
            balanceFragment = new MyAssetBalanceFragment2();
            fragmentTransaction.add(R.id.fl_content, balanceFragment, "balanceFragment");
        }
        if (goldFragment == null) {
            goldFragment = new MyAssetBalanceTypeTwoFragment();
            fragmentTransaction.add(R.id.fl_content, goldFragment, "goldFragment");
        }
        // Both fragments live in the same container; show and hide decide which one is seen. The
        // balance fragment is always shown first here, which matches currentTab's initial 0.
        fragmentTransaction.show(balanceFragment);
        fragmentTransaction.hide(goldFragment);
        fragmentTransaction.commit();
    }

    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        balanceButton = (Button) findViewById(R.id.btn_balance);
        goldButton = (Button) findViewById(R.id.btn_gold);
    }

    private void setupClickListeners() {
        balanceButton.setOnClickListener(this);
        goldButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A transaction is begun on every click and committed at the end. If the tapped tab is
        // already current, the committed transaction contains no operations.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.btn_balance:
                // Acts only when switching away from the other tab. The orange half-rounded
                // background and white text mark the selected button.
                if (currentTab == 1) {
                    currentTab = 0;
                    balanceButton.setBackgroundResource(R.drawable.corner_half_left_orange);
                    goldButton.setBackgroundResource(R.drawable.corner_half_right_white);
                    balanceButton.setTextColor(getResources().getColor(R.color.white));
                    goldButton.setTextColor(getResources().getColor(R.color.color_666666));
                    fragmentTransaction.show(balanceFragment).hide(goldFragment);
                }
                break;
            case R.id.btn_gold:
                if (currentTab == 0) {
                    currentTab = 1;
                    balanceButton.setBackgroundResource(R.drawable.corner_half_left_white);
                    goldButton.setBackgroundResource(R.drawable.corner_half_right_orange);
                    balanceButton.setTextColor(getResources().getColor(R.color.color_666666));
                    goldButton.setTextColor(getResources().getColor(R.color.white));
                    fragmentTransaction.show(goldFragment).hide(balanceFragment);
                }
                break;
            default:
                break;
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Accepts a View so it can be used as a click handler; it routes through onBackPressed, which
     * finishes the activity.
     */
    public void finish(View view) {
        onBackPressed();
    }
}
