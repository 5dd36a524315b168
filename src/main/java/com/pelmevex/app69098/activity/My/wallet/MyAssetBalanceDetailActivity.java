/*
 * Shows one balance or coin bill entry, identified by the int extra "asset_detail_id". If the
 * extra is missing or 0, a toast is shown and the screen closes before any request is made.
 * Otherwise loadDetail fetches the entry with ShopApi.loadById, and handleResult copies its fields
 * into text views. Rows for transaction number, payment and balance are hidden when their values
 * are empty. Network errors and a non-zero ret show the failed view, and tapping it calls
 * loadDetail again.
 */
package com.pelmevex.app69098.activity.My.wallet;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.wallet.MyAssetBalanceDetailEntity;
import com.squareup.okhttp.Request;

/**
 * @ 功能: 我的余额、金币详情
 */
public class MyAssetBalanceDetailActivity extends BaseActivity {

	private Toolbar toolbar;
	private TextView amountTitleView, amountView, typeView, createTimeView, transactionNumberView,
			payNumberTitleView, payNumberView, balanceView, notesView;
	private LinearLayout payNumberLayout, balanceLayout, transactionNumberLayout;
	private ShopApi<MyAssetBalanceDetailEntity> request;

	/**
	 * Stays 0 when the extra is absent, because getIntExtra defaults to 0 here, and 0 is treated
	 * as an invalid id.
	 */
	private int assetDetailId;

	@Override protected void setupLayout() {}

	@Override protected void initData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_my_asset_balance_detail);
		setSlidrCanBack();
		findViews();
		toolbar.setContentInsetsAbsolute(0, 0);
		if (getIntent() != null) {
			assetDetailId = getIntent().getIntExtra("asset_detail_id", 0);
		}
		if (assetDetailId == 0) {
			Toast.makeText(activityContext, "账单id错误", Toast.LENGTH_SHORT).show();
			finish();
			// Returning right after finish keeps loadDetail from running with an invalid id.
			return;
		}
		loadDetail();
		
	}

	private void findViews() {
		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		amountTitleView = (TextView) findViewById(R.id.tv_amount_title);
		amountView = (TextView) findViewById(R.id.tv_amount);
		typeView = (TextView) findViewById(R.id.tv_type);
		createTimeView = (TextView) findViewById(R.id.tv_create_time);
		transactionNumberView = (TextView) findViewById(R.id.tv_transaction_number);
		payNumberTitleView = (TextView) findViewById(R.id.tv_pay_number_title);
		payNumberView = (TextView) findViewById(R.id.tv_pay_number);
		balanceView = (TextView) findViewById(R.id.tv_balance);
		notesView = (TextView) findViewById(R.id.tv_notes);

		payNumberLayout = (LinearLayout) findViewById(R.id.ll_pay_number);
		balanceLayout = (LinearLayout) findViewById(R.id.ll_balance);
		transactionNumberLayout = (LinearLayout) findViewById(R.id.ll_transaction_number);
	}

	private void loadDetail() {
		if (loadingView != null) {
			loadingView.showDefaultLoading();
		}
		if (request == null) {
			// Created on the first load and reused by every retry.
			request = new ShopApi<>();
		}
		request.loadById(assetDetailId, new TypedResultCallback<MyAssetBalanceDetailEntity>() {
			@Override
			public void onSuccess(MyAssetBalanceDetailEntity result) {
				handleResult(result);
			}

			@Override
			public void onError(Request call, Exception e, int id) {
				if (loadingView != null) {
					// Network errors use showFailed with the error id, while a non-zero ret below
					// goes through showFailedView with the ret value.
					loadingView.showFailed(id);
					loadingView.setOnFailedClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							loadDetail();
						}
					});
				}
			}

			public void handleResult(MyAssetBalanceDetailEntity response) {
				super.onSuccess(response);
				// Only ret 0 fills the views; with ret 0 and null data, the loading view is
				// dismissed and the views stay empty.
				if (response.getRet() == 0) {
					if (loadingView != null) {
						loadingView.dismissLoadingView();
					}
					
					if (response.getData() != null) {
						// The title view gets the type and the type view gets type2.
						amountTitleView.setText(response.getData().getType());
						amountView.setText(response.getData().getAmount());
						typeView.setText(response.getData().getType2());
						createTimeView.setText(response.getData().getDate());
						
						// 交易单号
						if (TextUtils.isEmpty(response.getData().getOut_trade_no())) {
							// Rows are only ever hidden here, never made visible again, so a retry
							// that does get a value won't bring back a row hidden earlier.
							transactionNumberLayout.setVisibility(View.GONE);
						} else {
							transactionNumberView.setText(response.getData().getOut_trade_no());
						}
						
						// 支付方式
						if (TextUtils.isEmpty(response.getData().getPay_type()) || TextUtils.isEmpty(response.getData().getTrade_no())) {
							payNumberLayout.setVisibility(View.GONE);
						} else {
							payNumberTitleView.setText(response.getData().getPay_type());
							payNumberView.setText(response.getData().getTrade_no());
						}
						
						// 余额
						if (TextUtils.isEmpty(response.getData().getAccount_balance())) {
							balanceLayout.setVisibility(View.GONE);
						} else {
							balanceView.setText(response.getData().getAccount_balance());
						}
						
						// 备注
						notesView.setText(response.getData().getNote());
					}
				} else {
					if (loadingView != null) {
						loadingView.showFailedView(false, response.getRet());
						loadingView.setOnFailedClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								loadDetail();
							}
						});
					}
				}

			}
		});
	}
	
	public void finish(View view) {
		finish();
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}

}
