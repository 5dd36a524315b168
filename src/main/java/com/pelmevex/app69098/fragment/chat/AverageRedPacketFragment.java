/*
 * Builds the form for an equal-amount red packet, where the user enters a per-packet amount and a
 * packet count and the total shown is amount times count. loadSettings reads the packet from the
 * fragment arguments and takes count and amount limits from the base setting: share limits for PAI
 * or POST targets, and chat limits with defaults for every other target. Each edit in the amount
 * or count field runs validateInput, which parses both fields into packetCount and singleMoney,
 * shows the first error and enables send only for valid input. The send click checks the limits
 * again before passing the total to RedPacketUtil, and getMoneyNum/setMoneyNum let a caller read
 * and restore the entered values.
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
import com.pelmevex.app69098.entity.packet.RedPacketMoneyNumEntity;
import com.pelmevex.app69098.entity.packet.SendPacketEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.RedPacketUtil;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.EditText.DecimalInputFilter;

import java.text.DecimalFormat;

/**
 * 平均红包
 */

public class AverageRedPacketFragment extends BaseFragment {

    private EditText numEdit, moneyEdit, wishEdit;//数量、金额、恭喜发财
    private TextView moneyHint, numHint, totalMoneyText, bottomText, reasonText;//提示语、总金额、底部提示、文字
    private Button sendButton;
    /**
     * Formats money to exactly two decimals; used for the total, the error texts, the amount input
     * length and the amount passed on send.
     */
    private DecimalFormat moneyFormat;
    private SendPacketEntity packetEntity;
    /**
     * Count parsed from numEdit by validateInput; 0 when the field is empty or not a number.
     */
    private int packetCount;
    /**
     * Per-packet amount parsed from moneyEdit; 0 when empty or unparseable. The total is always
     * singleMoney * packetCount.
     */
    private float singleMoney;
    private BaseSettingDataEntity baseSetting;
    /**
     * maxCount, singleMax and singleMin are filled by loadSettings and stay 0 when no packet
     * entity or base setting is loaded.
     */
    private int maxCount;
    private float singleMax;
    private float singleMin;
    /**
     * Created on the first too-small amount and reused for later ones.
     */
    private ConfirmDialog tipDialog;

    /**
     * loadSettings expects the bundle to hold a SendPacketEntity under the key red_packet_entity.
     */
    public static AverageRedPacketFragment newInstance(Bundle bundle) {
        AverageRedPacketFragment packetFragment = new AverageRedPacketFragment();
        packetFragment.setArguments(bundle);
        return packetFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_average_red_packet;
    }

    @Override
    protected void initData() {
        // Order matters: loadSettings sets hints and filters on the views found by initViews, and
        // ends with validateInput, which reads those views.
        initViews();
        loadSettings();
        initListeners();
    }

    private void initViews() {

        sendButton = (Button) getContentView().findViewById(R.id.btn_send);
        moneyEdit = (EditText) getContentView().findViewById(R.id.et_money);
        numEdit = (EditText) getContentView().findViewById(R.id.et_num);
        wishEdit = (EditText) getContentView().findViewById(R.id.et_wish);
        moneyHint = (TextView) getContentView().findViewById(R.id.tv_money_hint);
        numHint = (TextView) getContentView().findViewById(R.id.tv_num_hint);
        totalMoneyText = (TextView) getContentView().findViewById(R.id.tv_all_money);
        bottomText = (TextView) getContentView().findViewById(R.id.tv_bottom);
        reasonText = (TextView) getContentView().findViewById(R.id.tv_reason);
    }

    private void loadSettings() {
        // Created before validateInput runs at the end of this method, since validateInput formats
        // with it.
        moneyFormat = new DecimalFormat("0.00");
        if (getArguments() != null) {
            packetEntity = (SendPacketEntity) getArguments().getSerializable("red_packet_entity");
        }
        baseSetting = SettingManager.getInstance().getBaseSetting();
        if (packetEntity != null) {
            // PAI and POST targets use the share limits and the expiry tip; every other target
            // uses the chat limits.
            if (packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_PAI ||
                    packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST) {
                wishEdit.setHint(R.string.red_packet_default_wish);
                if (SettingManager.getInstance().getBaseSetting() != null) {
                    bottomText.setText(getResources().getString(R.string.red_packet_tips, SettingManager.getInstance().getBaseSetting().getPackage_share_expire()));
                } else {
                    // Without a base setting the tip gets 15 as its format argument.
                    bottomText.setText(getResources().getString(R.string.red_packet_tips, 15));
                }
                if (baseSetting != null) {
                    maxCount = baseSetting.getPackage_share_num();
                    singleMax = baseSetting.getPackage_share_max();
                    singleMin = baseSetting.getPackage_share_min();
                }
            } else {
                wishEdit.setHint(R.string.red_packet_chat_default_wish);
                bottomText.setText(R.string.red_packet_tips_chat);
                if (baseSetting != null) {
                    // A chat setting of 0 counts as unset and falls back to 100 packets, 200 per
                    // packet and a 0.01 minimum.
                    maxCount = baseSetting.getPackage_chat_num() != 0 ? baseSetting.getPackage_chat_num() : 100;
                    singleMax = baseSetting.getPackage_chat_max() != 0 ? baseSetting.getPackage_chat_max() : 200;
                    singleMin = baseSetting.getPackage_chat_min() != 0 ? baseSetting.getPackage_chat_min() : 0.01f;
                }
            }
        }
        if (baseSetting != null) {
            // Input lengths follow the limits: singleMax 200 formats to 200.00, so the amount
            // filter gets 6; maxCount 100 gives the count field a length of 3. Both are at least
            // 3.
            String max = moneyFormat.format(singleMax);
            String count = String.valueOf(maxCount);
            InputFilter[] filterMoney = {new DecimalInputFilter(max.length() > 3 ? max.length() : 3)};
            moneyEdit.setFilters(filterMoney);
            InputFilter[] filterCount = {new InputFilter.LengthFilter(count.length() > 3 ? count.length() : 3)};
            numEdit.setFilters(filterCount);
        }
        // Runs once at setup so that, with both fields empty, the total reads ¥ 0.00 and the send
        // button starts disabled.
        validateInput();
    }

    private void initListeners() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty fields do nothing; validateInput also keeps the button disabled in that
                // case.
                if (TextUtils.isEmpty(moneyEdit.getText()) || TextUtils.isEmpty(numEdit.getText())) {
                    return;
                }
                // Repeats the limit checks at click time. Only baseSetting is required here, and
                // the minimum amount is enforced, which validateInput never checks.
                if (baseSetting != null) {
                    if (packetCount == 0) {
                        Toast.makeText(context, "请选择红包个数", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (packetCount > maxCount) {
                        Toast.makeText(context, "红包个数不能大于" + maxCount, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A too-low amount, such as 0.005 against a minimum of 0.01, is reported in a
                    // dialog rather than a toast.
                    if (singleMoney < singleMin) {
                        if (tipDialog == null) {
                            tipDialog = new ConfirmDialog(context);
                        }
                        tipDialog.showInfo("单个红包金额不可低于" + singleMin + "元，请重新填写金额", "确定");
                        tipDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.dismiss();
                            }
                        });
                        return;
                    } else if (singleMoney * packetCount > singleMax * maxCount) {
                        Toast.makeText(context, "红包总额不可超过" + (singleMax * maxCount) + "元", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (singleMoney > singleMax) {
                        Toast.makeText(context, "单个红包金额不可超过" + singleMax + "元", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Drops the tap when DensityUtil reports a fast repeat click.
                if (DensityUtil.isFastClick()) {
                    return;
                }
                String msg = wishEdit.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    // An empty wish falls back to the hint set in loadSettings.
                    msg = wishEdit.getHint().toString();
                }
                packetEntity.setPacketMsg(msg);
                // The amount passed is the total, formatted to two decimals: 1.5 per packet with 4
                // packets sends 6.00.
                RedPacketUtil.sendRedPacket(getActivity(), 0, packetCount, moneyFormat.format(singleMoney * packetCount), packetEntity);
            }
        });
        moneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation runs before the hint toggle, on every change to either field.
                validateInput();
                if (TextUtils.isEmpty(s)) {
                    moneyHint.setVisibility(View.VISIBLE);
                } else {
                    moneyHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        numEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same path as the amount watcher: any count edit re-parses both fields and
                // updates the total and the button.
                validateInput();
                if (TextUtils.isEmpty(s)) {
                    numHint.setVisibility(View.VISIBLE);
                } else {
                    numHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Works in two passes, count first and then amount. A count error is shown at once and takes
     * priority; an amount error appears only when no count error is visible. Send is enabled only
     * when both fields parse to positive values and no error text was produced.
     */
    private void validateInput() {
        String errorStr = "";
        boolean hasLimits = baseSetting != null && packetEntity != null;
        try {
            if (!TextUtils.isEmpty(numEdit.getText())) {
                // A value that does not fit an int throws NumberFormatException, which the catch
                // below turns into a count of 0.
                packetCount = Integer.parseInt(numEdit.getText().toString());
                if (packetCount == 0) {
                    errorStr = "请选择红包个数";
                } else if (hasLimits && packetCount > maxCount) {
                    errorStr = "红包个数不能大于" + maxCount;
                }
            } else {
                packetCount = 0;
            }
        } catch (NumberFormatException e) {
            packetCount = 0;
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(errorStr)) {
            reasonText.setText(errorStr);
            reasonText.setVisibility(View.VISIBLE);
        } else {
            reasonText.setVisibility(View.GONE);
        }
        try {
            if (!TextUtils.isEmpty(moneyEdit.getText())) {
                singleMoney = Float.parseFloat(moneyEdit.getText().toString());
                // With no count the total covers one packet: 2.5 with an empty count reads ¥ 2.50,
                // and with count 3 it reads ¥ 7.50.
                totalMoneyText.setText("¥ " + moneyFormat.format(singleMoney * (packetCount != 0 ? packetCount : 1)));
                if (hasLimits && singleMoney > singleMax) {
                    errorStr = "单个红包金额不可超过" + moneyFormat.format(singleMax) + "元";
                } else if (hasLimits && !TextUtils.isEmpty(numEdit.getText()) && singleMoney * packetCount > singleMax * maxCount) {
                    errorStr = "红包总额不可超过" + moneyFormat.format(singleMax * maxCount) + "元";
                }

            } else {
                singleMoney = 0;
                totalMoneyText.setText("¥ 0.00");
            }
        } catch (NumberFormatException e) {
            singleMoney = 0;
            totalMoneyText.setText("¥ 0.00");
            e.printStackTrace();
        }
        // Reached with reasonText hidden only when there is no count error, so a count message is
        // never replaced by an amount message.
        if (reasonText.getVisibility() == View.GONE) {
            if (!TextUtils.isEmpty(errorStr)) {
                reasonText.setText(errorStr);
                reasonText.setVisibility(View.VISIBLE);
            } else {
                reasonText.setVisibility(View.GONE);
            }
        }
        // When hasLimits is false, any positive amount and count enables send.
        if (!TextUtils.isEmpty(moneyEdit.getText()) && !TextUtils.isEmpty(numEdit.getText()) &&
                singleMoney > 0 && packetCount > 0 && TextUtils.isEmpty(errorStr)) {
            sendButton.setEnabled(true);
            // Full colour when enabled, the _40 colour when disabled.
            sendButton.setBackgroundColor(getResources().getColor(R.color.color_cf3a3f));
        } else {
            sendButton.setEnabled(false);
            sendButton.setBackgroundColor(getResources().getColor(R.color.color_cf3a3f_40));
        }
    }

    /**
     * Returns the last parsed values, so empty or unparseable fields read as 0; the wish is the
     * raw text, untrimmed and without the hint fallback.
     */
    public RedPacketMoneyNumEntity getMoneyNum() {
        String msg = "";
        if (wishEdit != null) {
            msg = wishEdit.getText().toString();
        }
        return new RedPacketMoneyNumEntity(singleMoney, packetCount, msg);
    }

    /**
     * Amount and count are skipped until initViews has run. Zero values clear the fields, the
     * amount is written with two decimals, and setting the text fires the watchers, so
     * validateInput recomputes packetCount and singleMoney.
     */
    public void setMoneyNum(RedPacketMoneyNumEntity redPacketMoneyNumEntity) {
        if (moneyEdit != null) {
            if (redPacketMoneyNumEntity.getMoney() != 0) {
                moneyEdit.setText(moneyFormat.format(redPacketMoneyNumEntity.getMoney()));
            } else {
                moneyEdit.setText("");
            }
        }
        if (numEdit != null) {
            if (redPacketMoneyNumEntity.getNum() != 0) {
                numEdit.setText(String.valueOf(redPacketMoneyNumEntity.getNum()));
            } else {
                numEdit.setText("");
            }
        }
        if (wishEdit != null) {
            wishEdit.setText(redPacketMoneyNumEntity.getMsg());
        }
    }
}
