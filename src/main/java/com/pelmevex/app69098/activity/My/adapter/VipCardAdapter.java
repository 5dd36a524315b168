/*
 * Shows a single VIP purchase card with month, quarter and year options, a quantity picker and the
 * date range the purchase would cover, and starts an order when the open button is pressed.
 * setPriceData supplies the one PriceData row, and onBindViewHolder fills in the prices and then
 * attaches listeners. Those listeners share the bound holder, the dates parsed during binding and
 * the adapter's dayOffset field. The chosen option is remembered only through the price text
 * colors: the card clicks set them, and the quantity listener and getCardType read them back. A
 * purchase goes through ShopApi.buyVip and, when the response reports ret 0, opens PayActivity
 * with the returned order id.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.EditPersonInfoActivity;
import com.pelmevex.app69098.activity.My.wallet.PayActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.wallet.BuyVipCardEntity;
import com.pelmevex.app69098.entity.wallet.PrivilegesPayPriceEntity;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.AccountSub;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.squareup.okhttp.Request;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class VipCardAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Holds at most one entry, since setPriceData replaces its content with a single PriceData.
     */
    List<PrivilegesPayPriceEntity.PriceData> priceList;
    /**
     * Created anew on each press of the open button by a user whose join status is not 1.
     */
    private ConfirmDialog completeInfoDialog;

    /**
     * Number of days the chosen option covers. Each card click and quantity change writes it, and
     * it is then added to the start date: quantity 2 on the quarter card gives 2 * 30 * 3 = 180.
     */
    private int dayOffset ;
    private Boolean isYearSelected = false, isQuarterSelected = false, isMonthSelected = false;
    /**
     * 1 for month, 2 for quarter, 3 for year, the same codes getCardType returns; only the
     * quantity listener writes it.
     */
    private int selectedCardType;
    /**
     * Order id from the last buy response with ret 0, passed to PayActivity under "pay_info".
     */
    private int orderId;

    /**
     * One ShopApi instance is reused for every buy request.
     */
    private ShopApi<BuyVipCardEntity> orderRequest;


    public VipCardAdapter(Context context) {
        this.context = context;
        priceList = new ArrayList<>();
        orderRequest = new ShopApi<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PriceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_vip_privileges,parent,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Any exception ends binding at the catch below, including a parse failure or get(0) on
        // the empty list before setPriceData. The listeners after that point are then not
        // attached.
        try {
            final PrivilegesPayPriceEntity.PriceData priceData = priceList.get(position);
            final PriceViewHolder priceHolder = (PriceViewHolder) holder;

            //显示卡片价格
            priceHolder.yearPrice.setText("￥" + priceData.getVip_year_price());
            priceHolder.quarterPrice.setText("￥" + priceData.getVip_quarter_price());
            priceHolder.monthPrice.setText("￥" + priceData.getVip_month_price());

            // The month card's monthly average is its own price; the quarter and year cards use
            // per-month values supplied in PriceData.
            priceHolder.monthMonthlyAveragePrice.setText("月均"+priceData.getVip_month_price()+"元");
            priceHolder.quarterMonthlyAveragePrice.setText("月均"+priceData.getVip_quarter_price_per_month()+"元");
            priceHolder.yearMonthlyAveragePrice.setText("月均"+priceData.getVip_year_price_per_month()+"元");

            //获得今天的日期
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            // Formatting now and parsing it back gives midnight of today in the default time zone,
            // so the day additions below land on whole dates.
            final String nowDate = dateFormat.format(System.currentTimeMillis());

            //将字符串日期转为date类型
            final Date nowDateAfter = dateFormat.parse(nowDate);
            // The validity time goes through DateUtils.formatDate and is parsed with the same
            // pattern; output not matching yyyy-MM-dd makes parse throw, and the catch skips the
            // rest of binding.
            final Date dateValidityAfter = dateFormat.parse(DateUtils.formatDate(priceData.getVip_validity_time()));
            //获取1年之后的时间
            final Date nowDateYearAfter = addDays(nowDateAfter, 365);
            // The initial range spans 365 days, the same span as one year card; getCardType also
            // falls back to year when neither other price is highlighted.
            final Date dateValidityYearAfter = addDays(dateValidityAfter,365);

            //将date类型转为天字符串
            String nowDateYear = dateFormat.format(nowDateYearAfter);
            String dateValidityYear = dateFormat.format(dateValidityYearAfter);

            // When Is_meet_vip is 1 the range extends from the current validity end, otherwise
            // from today; the displayed start is today in both cases.
            if (priceData.getIs_meet_vip() == 1) {
                String monthDate = dateFormat.format(addDays(dateValidityAfter, dayOffset));
                priceHolder.validityDate.setText(nowDate + "至" + dateValidityYear);
            } else {
                priceHolder.validityDate.setText(nowDate + "至" + nowDateYear);
            }

            // Month click highlights the month option, greys the other two, recomputes the range
            // from the picker quantity and sets the open button label by VIP state.
            priceHolder.monthCardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    priceHolder.monthAffordIcon.setImageResource(R.mipmap.select_vip_card);
                    // This highlight color is what getCardType and the quantity listener compare
                    // against, so it must stay identical in every place it is set or tested.
                    priceHolder.monthPrice.setTextColor(Color.parseColor("#fffe2641"));
                    priceHolder.yearAffordIcon.setImageResource(R.mipmap.price_unselect);
                    priceHolder.yearPrice.setTextColor(Color.parseColor("#222222"));
                    priceHolder.quarterAffordIcon.setImageResource(R.mipmap.price_unselect);
                    priceHolder.quarterPrice.setTextColor(Color.parseColor("#222222"));

                    // 30 days per unit: quantity 3 gives 90 days.
                    dayOffset = priceHolder.accountSub.getNumber() * 30;
                    isMonthSelected = true;
                    isQuarterSelected = false;
                    isYearSelected = false;

                    Date nowDateMonthAfter = addDays(nowDateAfter, dayOffset);
                    String nowDateMonth = dateFormat.format(nowDateMonthAfter);

                    if (priceData.getIs_meet_vip() == 1) {

                        Date dateMonthValidityAfter = addDays(dateValidityAfter, dayOffset);
                        String dateMonthValidity = dateFormat.format(dateMonthValidityAfter);

                        priceHolder.validityDate.setText(nowDate + "至" + dateMonthValidity);
                        priceHolder.openButton.setText("续费购买");
                    } else {
                        priceHolder.validityDate.setText(nowDate + "至" + nowDateMonth);
                        priceHolder.openButton.setText("立即购买");
                    }
                }
            });

            // Quarter click: 90 days per unit, so quantity 2 gives 180 days from the chosen start
            // date.
            priceHolder.quarterCardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    priceHolder.quarterAffordIcon.setImageResource(R.mipmap.select_vip_card);
                    priceHolder.quarterPrice.setTextColor(Color.parseColor("#fffe2641"));
                    priceHolder.yearAffordIcon.setImageResource(R.mipmap.price_unselect);
                    priceHolder.yearPrice.setTextColor(Color.parseColor("#222222"));
                    priceHolder.monthAffordIcon.setImageResource(R.mipmap.price_unselect);
                    priceHolder.monthPrice.setTextColor(Color.parseColor("#222222"));

                    dayOffset = priceHolder.accountSub.getNumber() * 30 * 3;

                    Date nowDateQuarterAfter = addDays(nowDateAfter, dayOffset);
                    String nowDateQuarter = dateFormat.format(nowDateQuarterAfter);

                    if (priceData.getIs_meet_vip() == 1) {

                        Date dateQuarterValidityAfter = addDays(dateValidityAfter, dayOffset);
                        String dateQuarterValidity = dateFormat.format(dateQuarterValidityAfter);
                        priceHolder.validityDate.setText(nowDate + "至" + dateQuarterValidity);
                    } else {
                        priceHolder.validityDate.setText(nowDate + "至" + nowDateQuarter);
                    }
                }
            });

            // Year click: 365 days per unit, so quantity 2 gives 730 days.
            priceHolder.yearCardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    priceHolder.yearAffordIcon.setImageResource(R.mipmap.select_vip_card);
                    priceHolder.yearPrice.setTextColor(Color.parseColor("#fffe2641"));
                    priceHolder.quarterAffordIcon.setImageResource(R.mipmap.price_unselect);
                    priceHolder.quarterPrice.setTextColor(Color.parseColor("#222222"));
                    priceHolder.monthAffordIcon.setImageResource(R.mipmap.price_unselect);
                    priceHolder.monthPrice.setTextColor(Color.parseColor("#222222"));
                    dayOffset = priceHolder.accountSub.getNumber() * 365;

                    // This local shadows the nowDateYear computed during binding and affects only
                    // this click's text.
                    Date nowDateYearAfter = addDays(nowDateAfter, dayOffset);
                    String nowDateYear = dateFormat.format(nowDateYearAfter);

                    if (priceData.getIs_meet_vip() == 1) {

                        Date dateYearValidityAfter = addDays(dateValidityAfter, dayOffset);
                        String dateYearValidity = dateFormat.format(dateYearValidityAfter);
                        priceHolder.validityDate.setText(nowDate + "至" + dateYearValidity);
                    } else {
                        priceHolder.validityDate.setText(nowDate + "至" + nowDateYear);
                    }
                }
            });

            priceHolder.openButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The press is ignored when DensityUtil.isFastClick reports true.
                    if (!DensityUtil.isFastClick()) {
                        // Only users whose join_status_me is 1 can order; others get the dialog in
                        // the else branch.
                        if (priceData.getJoin_status_me() == 1) {
                            // Quantity 0 sends no request and instead resets the range text to run
                            // from today to the current validity time.
                            if (priceHolder.accountSub.getNumber() > 0) {

                                // The card type is read from the price text colors at press time,
                                // and the count comes from the picker.
                                orderRequest.buyVip(getCardType(priceHolder), priceHolder.accountSub.getNumber(), new TypedResultCallback<BuyVipCardEntity>() {

                                    @Override
                                    public void onSuccess(BuyVipCardEntity response) {
                                        onBuyResult(response);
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
                                    public void onError(Request call, Exception e, int id) {
                                        super.onError(call, e, id);
                                    }

                                    // Called from onSuccess; only ret 0 counts as success, and any
                                    // other value leaves the screen unchanged.
                                    public void onBuyResult(BuyVipCardEntity response) {
                                        super.onSuccess(response);
                                        Log.e("", getCardType(holder) + "");
                                        if (response.getRet() == 0) {
                                            // The response data is used as the order id for
                                            // payment.
                                            orderId = response.getData();

                                            Intent intent = new Intent(context, PayActivity.class);
                                            intent.putExtra("pay_info", orderId);
                                            context.startActivity(intent);
                                        }
                                    }
                                });
                            } else {
                                priceHolder.validityDate.setText(nowDate + "至" + DateUtils.formatDate(priceData.getVip_validity_time()));
                            }
                        } else {
                            completeInfoDialog = new ConfirmDialog(context);
                            completeInfoDialog.showInfo("您尚未入驻交友平台，需要先完善自己的交友资料哦！", "去完善", "取消");

                            completeInfoDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    completeInfoDialog.dismiss();
                                }
                            });

                            completeInfoDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    completeInfoDialog.dismiss();
                                    // Enterprise accounts, Is_enterprise 1, get a message instead
                                    // of the profile edit screen.
                                    if (SettingManager.getInstance().getUserInfo().getIs_enterprise() == 1) {
                                        Toast.makeText(context, context.getResources().getString(R.string.is_enterprise_message), Toast.LENGTH_LONG).show();

                                    } else {
                                        Intent intent = new Intent(context, EditPersonInfoActivity.class);
                                        context.startActivity(intent);
                                    }
                                }
                            });
                        }
                    }
                }
            });

            // Quantity listener: a value below 1 disables the open button and dims its background.
            // Otherwise it re-derives the option from the text colors, recomputes dayOffset and
            // rewrites the range.
            priceHolder.accountSub.setOnNumberChangeListener(new AccountSub.OnNumberChangeListener() {
                @Override
                public void onNumberChange(int number, int rom) throws ParseException {

                    if (priceHolder.accountSub.getNumber() < 1) {
                        priceHolder.openButton.setClickable(false);
                        priceHolder.openButton.setBackgroundResource(R.color.color_60_ff9393);
                        Log.e("changeColor","success");
                    } else {
                        priceHolder.openButton.setClickable(true);
                        priceHolder.openButton.setBackgroundResource(R.color.color_ff9393);
                        // When neither quarter nor month is highlighted the year branch runs, so
                        // quantity 1 then gives 365 days.
                        if(priceHolder.quarterPrice.getCurrentTextColor() == Color.parseColor("#fffe2641")) {
                            dayOffset = number * 30 * 3;
                            priceHolder.quarterPrice.setSelected(true);
                            priceHolder.monthPrice.setSelected(false);
                            priceHolder.yearPrice.setSelected(false);
                            selectedCardType = 2;
                        } else if(priceHolder.monthPrice.getCurrentTextColor() == Color.parseColor("#fffe2641")) {
                            dayOffset = number *30;
                            priceHolder.monthPrice.setSelected(true);
                            priceHolder.quarterPrice.setSelected(false);
                            priceHolder.yearPrice.setSelected(false);
                            selectedCardType = 1;
                        } else {
                            priceHolder.yearPrice.setSelected(true);
                            priceHolder.monthPrice.setSelected(false);
                            priceHolder.quarterPrice.setSelected(false);
                            dayOffset = number * 365;
                            selectedCardType = 3;
                        }

                        // Uses the same start rule as binding: the validity end when Is_meet_vip
                        // is 1, otherwise today.
                        if (priceData.getIs_meet_vip() == 1) {
                            Date afterDate = addDays(dateValidityAfter, dayOffset);
                            String resultDate = dateFormat.format(afterDate);
                            priceHolder.validityDate.setText(nowDate + "至" + resultDate);
                        } else {
                            Date nowAfterDate = addDays(nowDateAfter, dayOffset);
                            String resultDate = dateFormat.format(nowAfterDate);
                            priceHolder.validityDate.setText(nowDate + "至" + resultDate);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Derives the card type from which price text has the highlight color: quarter gives 2, month
     * gives 1, anything else gives 3. It reads live view state, so the holder must be a
     * PriceViewHolder bound by this adapter.
     */
    private int getCardType(final RecyclerView.ViewHolder holder) {
        final PriceViewHolder priceHolder = (PriceViewHolder) holder;

        if (priceHolder.quarterPrice.getCurrentTextColor() == Color.parseColor("#fffe2641")) {
            return 2;
        } else if (priceHolder.monthPrice.getCurrentTextColor() == Color.parseColor("#fffe2641")) {
            return 1;
        } else {
            return 3;
        }
    }


    /**
     * Adds whole days at 86,400,000 ms each; the long literals keep the product in long, so 730
     * days, 63,072,000,000 ms, does not overflow int.
     */
    private static Date addDays(Date date, long dateCount) {
        long dateResult = date.getTime();
        dateResult += (24L * 60L * 60L * 1000L * dateCount);
        return new Date(dateResult);
    }

    /**
     * A null argument is ignored and the previous data stays; otherwise the list is replaced by
     * this one entry and the row is rebound.
     */
    public void setPriceData(PrivilegesPayPriceEntity.PriceData priceData) {
        if (priceData != null) {
            priceList.clear();
            priceList.addAll(Collections.singleton(priceData));
            notifyDataSetChanged();
        }
    }

    /**
     * Always one row, whatever priceList holds.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    public class PriceViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout yearCardLayout;
        RelativeLayout quarterCardLayout;
        RelativeLayout monthCardLayout;
        ImageView yearCardIcon ;
        ImageView quarterCardIcon;
        ImageView monthCardIcon ;
        ImageView reduceIcon ;
        ImageView addIcon;
        TextView yearCardName ;
        TextView quarterCardName ;
        TextView monthCardName ;
        TextView cardAccount;
        TextView validity ;
        AccountSub accountSub;
        TextView validityDate ;
        TextView yearMonthlyAveragePrice;
        TextView quarterMonthlyAveragePrice;
        TextView monthMonthlyAveragePrice;
        TextView yearPrice ;
        TextView quarterPrice ;
        TextView monthPrice ;
        ImageView yearAffordIcon ;
        ImageView quarterAffordIcon ;
        ImageView monthAffordIcon ;
        Button openButton ;

        public PriceViewHolder(View itemView) {
            super(itemView);

            yearCardLayout = (RelativeLayout) itemView.findViewById(R.id.rl_year_card);
            quarterCardLayout = (RelativeLayout) itemView.findViewById(R.id.rl_quarter_card);
            monthCardLayout = (RelativeLayout) itemView.findViewById(R.id.rl_month_card);
            yearCardIcon = (ImageView) itemView.findViewById(R.id.iv_card_year);
            quarterCardIcon = (ImageView) itemView.findViewById(R.id.iv_card_quarter);
            monthCardIcon = (ImageView) itemView.findViewById(R.id.iv_card_month);
            reduceIcon = (ImageView) itemView.findViewById(R.id.iv_reduce);
            addIcon = (ImageView) itemView.findViewById(R.id.iv_add);
            yearCardName = (TextView) itemView.findViewById(R.id.tv_year_card_name);
            quarterCardName = (TextView) itemView.findViewById(R.id.tv_quarter_card_name);
            monthCardName = (TextView) itemView.findViewById(R.id.tv_month_card_name);
            cardAccount = (TextView) itemView.findViewById(R.id.tv_card_account);
            validity = (TextView) itemView.findViewById(R.id.tv_validity);
            accountSub = (AccountSub) itemView.findViewById(R.id.as_buy);
            // The picker starts at 0 with step 1 and allows 0 to 30 against an inventory of 50;
            // the warn callbacks do nothing.
            accountSub.setBuyMax(30).setInventory(50).setCurrentNumber(0).setStep(1).setBuyMin(0)
                    .setOnWarnListener(new AccountSub.OnWarnListener() {
                        @Override
                        public void onBelowMin(int number) {
                        }

                        @Override
                        public void onAboveMax(int number) {
                        }

                        @Override
                        public void onAboveInventory(int number) {
                        }
                    });

            validityDate = (TextView) itemView.findViewById(R.id.tv_validity_date);
            yearMonthlyAveragePrice = (TextView) itemView.findViewById(R.id.tv_yearCard_monthlyAverage_price);
            quarterMonthlyAveragePrice = (TextView) itemView.findViewById(R.id.tv_quarterCard_monthlyAverage_price);
            monthMonthlyAveragePrice = (TextView) itemView.findViewById(R.id.tv_monthCard_monthlyAverage_price);
            yearPrice = (TextView) itemView.findViewById(R.id.tv_yearCard_price);
            quarterPrice = (TextView) itemView.findViewById(R.id.tv_quarterCard_price);
            monthPrice = (TextView) itemView.findViewById(R.id.tv_monthCard_price);
            yearAffordIcon = (ImageView) itemView.findViewById(R.id.iv_yearCard_afford);
            quarterAffordIcon = (ImageView) itemView.findViewById(R.id.iv_quarterCard_afford);
            monthAffordIcon = (ImageView) itemView.findViewById(R.id.iv_monthCard_afford);
            openButton = (Button) itemView.findViewById(R.id.btn_open_immediately);

        }
    }

}
