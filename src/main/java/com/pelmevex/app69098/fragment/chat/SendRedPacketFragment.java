/*
 * Lets the user enter an amount and a wish for a chat red packet and send it. initData finds the
 * views, reads the amount limits from SettingManager and the packet entity from the arguments, and
 * then wires the listeners. Every edit of the amount reparses it into the money field and
 * refreshes the total label, the error text and the send button. A click checks the limits again,
 * fills in a default wish if none is given, and hands the amount and the entity to
 * RedPacketUtil.sendRedPacket.
 */
package com.pelmevex.app69098.fragment.chat;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.entity.home.BaseSettingDataEntity;
import com.pelmevex.app69098.entity.packet.SendPacketEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.RedPacketUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.EditText.DecimalInputFilter;

import java.text.DecimalFormat;

public class SendRedPacketFragment extends BaseFragment {
    private Button btnSend;
    private EditText etMoney;
    private EditText etWishes;
    private TextView tvHint;
    private TextView tvAllMoney;
    private TextView tvReason;

    /**
     * The last amount parsed from etMoney. It is 0 when the field is empty or cannot be parsed,
     * and the send click reads it instead of parsing again.
     */
    private float money;
    private DecimalFormat decimalFormat;
    private BaseSettingDataEntity settings;
    /**
     * Taken from the arguments under "red_packet_entity". Its message is set just before sending.
     */
    private SendPacketEntity packetEntity;

    /**
     * 红包最大金额
     */
    private float maxMoney;

    /**
     * 红包最小金额
     */
    private float minMoney;

    /**
     * The bundle is expected to hold the SendPacketEntity under the key "red_packet_entity".
     */
    public static SendRedPacketFragment newInstance(Bundle bundle) {
        SendRedPacketFragment redPacketFragment = new SendRedPacketFragment();
        redPacketFragment.setArguments(bundle);
        return redPacketFragment;
    }

    @Override
    protected void initData() {
        // Views must be found first, since initMoneyLimits sets filters and updates the views.
        findViews();
        initMoneyLimits();
        setListeners();

    }

    private void findViews() {
        btnSend = getContentView().findViewById(R.id.btn_send);
        etMoney = getContentView().findViewById(R.id.et_money);
        etWishes = getContentView().findViewById(R.id.et_wishs);
        tvHint = getContentView().findViewById(R.id.tv_hint);
        tvAllMoney = getContentView().findViewById(R.id.tv_all_money);
        tvReason = getContentView().findViewById(R.id.tv_reason);
    }

    private void initMoneyLimits() {
        decimalFormat = new DecimalFormat("0.00");
        InputFilter[] filters;
        int allNum = 3;

        if (getArguments() != null) {
            packetEntity = (SendPacketEntity) getArguments().getSerializable("red_packet_entity");
        }
        settings = SettingManager.getInstance().getBaseSettingData();
        if (settings != null) {
            // A setting of 0 counts as unset and falls back to 200 or 0.01. If settings is null,
            // both limits stay 0 and no input filter is applied.
            maxMoney = settings.getPackage_chat_max() != 0 ? settings.getPackage_chat_max() : 200f;
            minMoney = settings.getPackage_chat_min() != 0 ? settings.getPackage_chat_min() : 0.01f;
            // input length is limited by the formatted maximum amount, at least 3 characters
            allNum = decimalFormat.format(maxMoney).length() > allNum ? decimalFormat.format(maxMoney).length() : allNum;
            filters = new InputFilter[]{new DecimalInputFilter(allNum)};
            etMoney.setFilters(filters);
        }
        // Runs once with the field empty, so money is 0 and the send button starts disabled.
        updateMoney();
    }

    private void setListeners() {
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The limits are checked again here because the click reads the money field. The
                // double-click guard comes after validation, so the limit toasts still appear on
                // repeated taps.
                if (TextUtils.isEmpty(etMoney.getText())) {
                    return;
                }
                if (money < minMoney) {
                    Toast.makeText(context, "单个红包金额不可低于" + minMoney + "元，请重新填写金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (money > maxMoney) {
                    Toast.makeText(context, "单个红包金额不可超过" + maxMoney + "元", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (DensityUtil.isFastDoubleClick()) return;
                String wishs = etWishes.getText().toString().trim();
                if (TextUtils.isEmpty(wishs)) {
                    wishs = getResources().getString(R.string.red_packet_chat_default_wish);
                }
                packetEntity.setPacketMsg(wishs);
                // The amount goes out as String.valueOf(float), so 12.5 is passed as "12.5", not
                // the "12.50" shown in the label.
                RedPacketUtil.sendRedPacket(getActivity(),0,1,String.valueOf(money),packetEntity);
            }
        });

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit, so money, the labels and the button state follow the text as
                // it is typed.
                updateMoney();
                if (TextUtils.isEmpty(charSequence)) {
                    tvHint.setVisibility(View.VISIBLE);
                } else {
                    tvHint.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Parses the amount, shows it to two decimals, and keeps the button enabled only for a
     * nonempty, positive amount with no limit message. For example, "5" with limits 0.01 and 200
     * gives money 5, the label "¥ 5.00", no message, and an enabled button.
     */
    private void updateMoney() {
        String str = "";
        try {
            if (!TextUtils.isEmpty(etMoney.getText())) {
                // Text such as "." throws NumberFormatException, which resets money to 0 below.
                money = Float.parseFloat(etMoney.getText().toString());
                tvAllMoney.setText("¥ " + decimalFormat.format(money));
                if (money < minMoney) {
                    str = "单个红包金额不可低于" + minMoney + "元，请重新填写金额";
                }
                // This check runs after the minimum check, so if both held, the maximum message
                // would be the one shown.
                if (money > maxMoney) {
                    str = "单个红包金额不可超过" + maxMoney + "元";
                }
            } else {
                money = 0;
                tvAllMoney.setText("¥ 0.00");
            }
        } catch (NumberFormatException e) {
            money = 0;
            tvAllMoney.setText("¥ 0.00");
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(str)) {
            tvReason.setText(str);
            tvReason.setVisibility(View.VISIBLE);
        } else {
            tvReason.setVisibility(View.GONE);
        }

        // The money > 0 check also covers the case where both limits are 0, which leaves str empty
        // for an input of "0".
        if (!TextUtils.isEmpty(etMoney.getText()) && money > 0 && TextUtils.isEmpty(str)) {
            btnSend.setEnabled(true);
            btnSend.setBackgroundColor(getResources().getColor(R.color.color_cf3a3f));
        } else {
            btnSend.setEnabled(false);
            btnSend.setBackgroundColor(getResources().getColor(R.color.color_cf3a3f_40));
        }
    }

    /**
     * Only delegates to the superclass. No listeners or state are released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_person_red_packet;
    }

}
