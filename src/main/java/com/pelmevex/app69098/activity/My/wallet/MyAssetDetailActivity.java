/*
 * Shows a balance fragment and a gold fragment in fl_content, switched with two segment buttons.
 * The starting tab comes from the "asset_type" extra. When the settings have open_pay equal to 0,
 * only the gold fragment is added and the button bar and line are hidden. Fragments are first
 * looked up by tag, so instances the FragmentManager already holds are reused rather than added
 * twice. onClick swaps the button styles and shows one fragment while hiding the other.
 */
package com.pelmevex.app69098.activity.My.wallet;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.fragment.my.BalanceFragment;
import com.pelmevex.app69098.fragment.my.MyAssetBalanceFragment;
import com.pelmevex.app69098.util.SettingManager;

/**
 * @ 功能: 我的钱包详情
 */
public class MyAssetDetailActivity extends BaseActivity implements View.OnClickListener {

	private Toolbar toolbar;
	private Button balanceButton, goldButton;
	private BalanceFragment balanceFragment;
	private MyAssetBalanceFragment goldFragment;
	// 标志切换类型，余额或金币，默认余额，0:余额 1:金币
	private int assetType;
	private LinearLayout topLayout;
	private View lineView;
	private BaseSettingDataEntity settingData;

	@Override protected void setupLayout() {}

	@Override protected void initData(Bundle savedInstanceState) {
		setIsShowLoadingView(false);
		setContentView(R.layout.activity_my_asset_detail);
		setSlidrCanBack();
		// Views are found first. assetType is read before setupFragments so the initial styling
		// and visible fragment follow it.
		findViews();
		toolbar.setContentInsetsAbsolute(0, 0);
		if (getIntent() != null) {
			// Must be read before setupFragments, which uses it for the first styling and the
			// visible fragment.
			assetType = getIntent().getIntExtra("asset_type", 0);
		}
		setupClickListeners();
		setupFragments();
		
	}

	private void setupFragments() {
		// Only type 1 restyles here; for type 0 the buttons keep the styling they get from the
		// layout.
		if (assetType == 1) {
			// 金币
			balanceButton.setBackgroundResource(R.drawable.corner_half_left_white);
			goldButton.setBackgroundResource(R.drawable.corner_half_right_orange);
			balanceButton.setTextColor(getResources().getColor(R.color.color_666666));
			goldButton.setTextColor(getResources().getColor(R.color.white));
		}
		
		settingData = SettingManager.getInstance().getSettingData();

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Null settings fall through to the branch that shows both fragments.
		if (settingData != null && settingData.getOpen_pay() == 0) {
			// 隐藏余额，只显示金币Fragment
			topLayout.setVisibility(View.GONE);
			lineView.setVisibility(View.GONE);
			// Looking up by tag first reuses a fragment the FragmentManager already holds instead
			// of adding a duplicate to fl_content.
			goldFragment = (MyAssetBalanceFragment) getSupportFragmentManager().findFragmentByTag("goldFragment");
			if (goldFragment == null) {
				goldFragment = new MyAssetBalanceFragment();
				transaction.add(R.id.fl_content, goldFragment, "goldFragment");
			}
		} else {
			balanceFragment = (BalanceFragment) getSupportFragmentManager().findFragmentByTag("balanceFragment");
			goldFragment = (MyAssetBalanceFragment) getSupportFragmentManager().findFragmentByTag("goldFragment");
			if (balanceFragment == null) {
				balanceFragment = new BalanceFragment();
				transaction.add(R.id.fl_content, balanceFragment, "balanceFragment");
			}
			if (goldFragment == null) {
				goldFragment = new MyAssetBalanceFragment();
				transaction.add(R.id.fl_content, goldFragment, "goldFragment");
			}
			// Both fragments are attached, so the tab is chosen by show and hide instead of by
			// replace.
			if (assetType == 0) {
				transaction.show(balanceFragment).hide(goldFragment);
			} else {
				transaction.show(goldFragment).hide(balanceFragment);
			}
		}
		transaction.commit();
		// 金币根据自定义名字修改
		goldButton.setText(SettingManager.getInstance().getGoldName().concat("明细"));
	}
	
	
	
	
	private void findViews() {
		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		balanceButton = (Button) findViewById(R.id.btn_balance);
		goldButton = (Button) findViewById(R.id.btn_gold);
		topLayout = (LinearLayout) findViewById(R.id.ll_top);
		lineView = findViewById(R.id.line);
	}
	
	private void setupClickListeners() {
		balanceButton.setOnClickListener(this);
		goldButton.setOnClickListener(this);
	}

	/**
	 * Each button acts only when the other tab is active. A tap on the active tab leaves the state
	 * unchanged, and the empty transaction is still committed.
	 */
	@Override public void onClick(View v) {
		// 相同就不进行切换了
		
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		switch (v.getId()) {
			case R.id.btn_balance:
				if (assetType == 1) {
					assetType = 0;
					
					balanceButton.setBackgroundResource(R.drawable.corner_half_left_orange);
					goldButton.setBackgroundResource(R.drawable.corner_half_right_white);
					balanceButton.setTextColor(getResources().getColor(R.color.white));
					goldButton.setTextColor(getResources().getColor(R.color.color_666666));
					transaction
							.show(balanceFragment)
							.hide(goldFragment);
				}
				break;
			case R.id.btn_gold:
				if (assetType == 0) {
					assetType = 1;
					
					balanceButton.setBackgroundResource(R.drawable.corner_half_left_white);
					goldButton.setBackgroundResource(R.drawable.corner_half_right_orange);
					balanceButton.setTextColor(getResources().getColor(R.color.color_666666));
					goldButton.setTextColor(getResources().getColor(R.color.white));
					transaction
							.show(goldFragment)
							.hide(balanceFragment);
				}
				break;
			default:
				break;
		}
		transaction.commit();
	}
	
	public void finish(View view) {
		// Closes the screen directly; no result is set on this screen.
		finish();
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}

}
