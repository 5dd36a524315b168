/*
 * Shows the paid-privilege purchase screen. initData inflates the layout, registers on the app
 * event bus, binds views with Butter Knife and wires the back button. It then builds both lists
 * and requests the price configuration. A successful response with ret 0 and non-null data sets
 * the status text and validity line from is_meet_vip, and hands the data to the price adapter.
 * onEvent waits for a ShareParams whose count is 9000, then posts ShellHolder and closes. Bus
 * registration in initData pairs with unregistration in onDestroy.
 */
package com.pelmevex.app69098.activity.My;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.activity.My.adapter.VipCardAdapter;
import com.pelmevex.app69098.activity.My.adapter.VipRightsAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.profile.ShareParams;
import com.pelmevex.app69098.event.pai.ShellHolder;
import com.pelmevex.app69098.entity.wallet.PrivilegesPayPriceEntity;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.wedgit.CustomRecyclerView;
import com.squareup.okhttp.Request;

import java.text.SimpleDateFormat;

/**
 * 拍交友付费
 */
public class PayForMakeFriendsActivity extends BaseActivity {

    //返回键
    @BindView(R.id.btn_back)
    RelativeLayout btn_back;

    @BindView(R.id.tv_no_pay_privileges)
    TextView tv_no_pay_privileges;

    //当前有效期至
    @BindView(R.id.tv_current_validity_time)
    TextView tv_current_validity_time;

    //价格
    @BindView(R.id.rv_vip_price)
    CustomRecyclerView rv_vip_price;

    //内容详情
    @BindView(R.id.rv_vip_detail)
    CustomRecyclerView rv_vip_detail;

    //toolbar
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_privileges)
    TextView tv_privileges;

    private VipCardAdapter vipPriceAdapter;
    private VipRightsAdapter vipDetailAdapter;
    private ApiRequests<PrivilegesPayPriceEntity> priceApi;
    /**
     * Holds the PriceData from the latest successful response and is passed to the price adapter.
     */
    private PrivilegesPayPriceEntity.PriceData selectedPrice;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_activate_privileges_pay);
        // Registered for the activity's whole life and unregistered in onDestroy, so events reach
        // onEvent only while the screen exists.
        MyApplication.getBus().register(this);
        setSlidrCanBack();//设置是否可以右划
        // Must run before btn_back and the list fields are used below, since it fills them.
        ButterKnife.bind(this);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Builds the adapters before the request, so vipPriceAdapter exists when the response
        // arrives.
        setupLists();
        loadPrices();
    }

    /**
     * 支付显示数据
     */
    private void loadPrices() {
        // A fresh request object is made on each call.
        priceApi = new ApiRequests<>();
        priceApi.loadDefaultConfig(new TypedResultCallback<PrivilegesPayPriceEntity>() {

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(PrivilegesPayPriceEntity result) {
                handleEntity(result);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int ret) {
                // Errors only go to the parent callback, so the screen keeps its initial text.
                super.onError(request, e, ret);
            }

            @SuppressLint("SetTextI18n")
            public void handleEntity(PrivilegesPayPriceEntity result) {
                super.onSuccess(result);
                // A non-zero ret, or null data, leaves the screen unchanged.
                if (result.getRet() == 0) {
                    selectedPrice = result.getData();
                    Log.e("UserApi", "" + selectedPrice);
                    if (selectedPrice != null) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String date = simpleDateFormat.format(System.currentTimeMillis());
                        // is_meet_vip 0 shows the not-VIP text and hides the validity line. Any
                        // other value shows the VIP text and the formatted expiry date.
                        if (selectedPrice.getIs_meet_vip() == 0) {
                            tv_no_pay_privileges.setText(getText(R.string.vip_not_afford));
                            tv_current_validity_time.setVisibility(View.GONE);
                        } else {
                            tv_no_pay_privileges.setText(getText(R.string.vip_afford));
                            tv_current_validity_time.setVisibility(View.VISIBLE);
                            tv_current_validity_time.setText("当前有效期至" + DateUtils.formatDate(selectedPrice.getVip_validity_time()));
                        }
                        // The adapter receives the whole price object, then is told to redraw.
                        vipPriceAdapter.setPriceData(selectedPrice);
                        vipPriceAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void setupLists() {
        vipPriceAdapter = new VipCardAdapter(activityContext);
        // The detail adapter gets no data here, only the context.
        vipDetailAdapter = new VipRightsAdapter(activityContext);

        rv_vip_price.setLayoutManager(new LinearLayoutManager(activityContext));
        rv_vip_price.setHasFixedSize(true);
        // Nested scrolling is disabled so both lists scroll with their parent.
        rv_vip_price.setNestedScrollingEnabled(false);
        rv_vip_price.setAdapter(vipPriceAdapter);

        rv_vip_detail.setLayoutManager(new LinearLayoutManager(activityContext));
        rv_vip_detail.setHasFixedSize(true);
        rv_vip_detail.setNestedScrollingEnabled(false);
        rv_vip_detail.setAdapter(vipDetailAdapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    //结果码为9000时发送事件并关闭页面
    public void onEvent(ShareParams shareParams) {
        // Only an exact count of 9000 triggers the event and closes the screen. Other values are
        // ignored.
        if (shareParams.getCount() == 9000) {
            MyApplication.getBus().post(new ShellHolder());
            finish();
        }
    }
}
