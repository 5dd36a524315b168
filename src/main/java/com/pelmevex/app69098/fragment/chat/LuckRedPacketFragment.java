/*
 * Lets the user fill in a random-amount red packet, with a total amount, a packet count and a
 * wish, and sends it through RedPacketUtil. initSettings chooses the count and amount limits by
 * the packet's target type and sizes the input filters from them. Every text change calls
 * refreshState, which parses both fields into num and totalMoney, shows the first problem it finds
 * and turns the send button on or off. The send click checks the same limits again and also checks
 * the minimum per-packet amount. buildMoneyNumEntity and fillFromEntity let GroupRedPacketFragment
 * copy values between this form and the fixed-amount form.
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

public class LuckRedPacketFragment extends BaseFragment {
    private Button sendButton;
    private EditText moneyEdit;
    private EditText numEdit;
    private EditText wishEdit;
    private TextView moneyHint;
    private TextView numHint;
    private TextView totalMoneyText;
    private TextView bottomText; // 底部文字
    private TextView reasonText; // 原因文字

    private BaseSettingDataEntity settings;
    private SendPacketEntity packetEntity;
    private DecimalFormat decimalFormat;
    private ConfirmDialog tipDialog;

    /**
     * These limits stay 0 unless both the packet entity and the settings are present; refreshState
     * checks them only then.
     */
    private int maxNum;
    private float maxMoney;

    /**
     * num and totalMoney hold the values refreshState last parsed, and they become 0 when a field
     * is empty or cannot be parsed. The send click and buildMoneyNumEntity read these values, not
     * the raw text.
     */
    private int num; // 红包个数
    private float totalMoney; // 红包总价
    private float minMoney; // 红包金额最小值是最小限制

    public static LuckRedPacketFragment newInstance(Bundle bundle) {
        LuckRedPacketFragment fragment = new LuckRedPacketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_luck_red_packet;
    }

    @Override
    protected void initData() {
        initViews();
        initSettings();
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

    private void initSettings() {
        decimalFormat = new DecimalFormat("0.00");
        // 获取显示参数
        if (getArguments() != null) {
            packetEntity = (SendPacketEntity) getArguments().getSerializable("red_packet_entity");
        }

        // A null settings object leaves every limit at 0 and skips the input filters and the extra
        // click checks.
        settings = SettingManager.getInstance().getBaseSetting();
        if (packetEntity != null) {
            // PAI and POST targets use the share limits exactly as given, even when they are 0.
            // Every other target uses the chat limits, with fallbacks.
            if (packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_PAI
                    || packetEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST) {
                wishEdit.setHint(R.string.red_packet_default_wish);
                if (SettingManager.getInstance().getBaseSetting() != null) {
                    String balance = getResources().getString(R.string.red_packet_tips,
                            SettingManager.getInstance().getBaseSetting().getPackage_share_expire());
                    bottomText.setText(balance);
                } else {
                    // When there are no base settings, the tip text uses 15 in place of the
                    // configured package_share_expire value.
                    bottomText.setText(getResources().getString(R.string.red_packet_tips, 15));
                }

                if (settings != null) {
                    maxNum = settings.getPackage_share_num();
                    maxMoney = settings.getPackage_share_max();
                    minMoney = settings.getPackage_share_min();
                }
            } else {
                wishEdit.setHint(R.string.red_packet_chat_default_wish);
                bottomText.setText(R.string.red_packet_tips_chat);
                if (settings != null) {
                    // A chat limit of 0 is replaced by a default: 100 packets, 200 per packet and
                    // 0.01 minimum.
                    maxNum = settings.getPackage_chat_num() != 0 ? settings.getPackage_chat_num() : 100;
                    maxMoney = settings.getPackage_chat_max() != 0 ? settings.getPackage_chat_max() : 200;
                    minMoney = settings.getPackage_chat_min() != 0 ? settings.getPackage_chat_min() : 0.01f;
                }
            }
        }

        if (settings != null) {
            // 控制输入框大小
            String maxAllMoney = decimalFormat.format((maxMoney * maxNum));
            String maxNumStr = String.valueOf(maxNum);
            InputFilter[] filters1 = {new DecimalInputFilter(maxAllMoney.length() > 6 ? maxAllMoney.length() : 6)};
            moneyEdit.setFilters(filters1);
            InputFilter[] filters2 = {new InputFilter.LengthFilter(maxNumStr.length() > 3? maxNumStr.length() : 3)};
            numEdit.setFilters(filters2);
        }

        // 发送按钮状态
        refreshState();
    }

    private void initListeners() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is normally off in this state, but the click handler still returns
                // early if either field is empty.
                if (TextUtils.isEmpty(moneyEdit.getText()) || TextUtils.isEmpty(numEdit.getText())) {
                    return;
                }
                // These checks run only when settings are present. They repeat refreshState's
                // count and total checks and add the minimum-per-packet rule, which only the click
                // checks.
                if (settings != null) {
                    if (num == 0) {
                        Toast.makeText(context, "请选择红包个数", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (num > maxNum) {
                        Toast.makeText(context, "红包个数不能大于" + maxNum, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // For example, 0.05 split into 10 packets gives 0.005, which is below a 0.01
                    // minimum, so a confirm dialog is shown instead of sending. The dialog is
                    // created once and reused.
                    if (totalMoney / num < minMoney) {
                        if (tipDialog == null) {
                            tipDialog = new ConfirmDialog(context);
                        }
                        tipDialog.show("单个红包金额不可低于" + minMoney + "元，请重新填写金额", "确定");
                        tipDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.dismiss();
                            }
                        });
                        return;
                    }
                    if (totalMoney > (maxMoney * maxNum)) {
                        Toast.makeText(context, "红包总额不可超过" + (maxMoney * maxNum) + "元", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if ((totalMoney / num) > maxMoney) {
                        Toast.makeText(context, "单个红包金额不可超过" + maxMoney + "元", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The fast-click check comes after validation, so a refused tap does not start the
                // debounce.
                if (DensityUtil.isFastClick()) {
                    return;
                }
                String wish = wishEdit.getText().toString().trim();
                // An empty or blank wish is sent as the hint text that initSettings set for this
                // target type.
                if (TextUtils.isEmpty(wish)) {
                    wish = wishEdit.getHint().toString();
                }
                packetEntity.setPacketMsg(wish);
                // The total is sent as a two-decimal string built by the same DecimalFormat used
                // for display.
                RedPacketUtil.sendRedPacket(getActivity(),
                        1, num,
                        decimalFormat.format(totalMoney),
                        packetEntity);
            }
        });

        moneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the setText calls made by fillFromEntity, so the
                // button and the messages always follow the current field contents.
                refreshState();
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
                refreshState();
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
     * Checks the count first and then the money. A message about the count takes the place of any
     * message about the money. The send button turns on only when neither check leaves a reason.
     */
    private void refreshState() {
        String reason = "";
        boolean hasLimits = settings != null && packetEntity != null;

        try {
            if (!TextUtils.isEmpty(numEdit.getText())) {
                // Text that cannot be parsed, for example a number too large for an int, sets num
                // to 0 through the catch. This keeps the button off without showing a reason.
                num = Integer.parseInt(numEdit.getText().toString());
                if (num == 0) {
                    reason = "请选择红包个数";
                } else if (hasLimits && num > maxNum) {
                    reason = "红包个数不能大于" + maxNum;
                }
            } else {
                num = 0;
            }
        } catch (NumberFormatException e) {
            num = 0;
            e.printStackTrace();
        }
        // Shows or hides the count message at once. The money section then only fills reasonText
        // if this step left it hidden.
        if (!TextUtils.isEmpty(reason)) {
            reasonText.setText(reason);
            reasonText.setVisibility(View.VISIBLE);
        } else {
            reasonText.setVisibility(View.GONE);
        }

        try {
            if (!TextUtils.isEmpty(moneyEdit.getText())) {
                totalMoney = Float.parseFloat(moneyEdit.getText().toString());
                totalMoneyText.setText("¥ " + decimalFormat.format(totalMoney));
                // With the chat defaults, any total above 200 × 100 = 20000 is refused.
                if (hasLimits && totalMoney > maxMoney * maxNum) {
                    reason = "红包总额不可超过" + decimalFormat.format(maxMoney * maxNum) + "元";
                } else if (hasLimits && !TextUtils.isEmpty(numEdit.getText()) && ((totalMoney / (num == 0 ? 1 : num))) > maxMoney) {
                    reason = "单个红包金额不可超过" + decimalFormat.format(maxMoney) + "元";
                }
            } else {
                totalMoney = 0f;
                totalMoneyText.setText("¥ 0.00");
            }
        } catch (NumberFormatException e) {
            totalMoney = 0f;
            totalMoneyText.setText("¥ 0.00");
            e.printStackTrace();
        }
        // 判断是否是原始原因还是金额原因
        if (reasonText.getVisibility() == View.GONE) {
            if (!TextUtils.isEmpty(reason)) {
                reasonText.setText(reason);
                reasonText.setVisibility(View.VISIBLE);
            } else {
                reasonText.setVisibility(View.GONE);
            }
        }

        // Input such as a lone "." fails to parse and gives totalMoney = 0, so the button stays
        // off even though both fields hold text.
        if (!TextUtils.isEmpty(moneyEdit.getText())
                && !TextUtils.isEmpty(numEdit.getText())
                && totalMoney > 0
                && num > 0
                && TextUtils.isEmpty(reason)) {
            sendButton.setEnabled(true);
            sendButton.setBackgroundColor(getResources().getColor(R.color.color_cf3a3f));
        } else {
            sendButton.setEnabled(false);
            sendButton.setBackgroundColor(getResources().getColor(R.color.color_cf3a3f_40));
        }
    }

    /**
     * 构建红包信息类
     */
    public RedPacketMoneyNumEntity buildMoneyNumEntity() {
        // Works out the amount for each packet. The money is 0 when the money field is blank, and
        // the whole total when there is no count.
        float money = 0;
        if (!TextUtils.isEmpty(moneyEdit.getText().toString().trim())) {
            if (num != 0) {
                // Splits the total in whole cents and drops the remainder. For example, 10.00 over
                // 3 gives 1000 cents, a remainder of 1, and (1000 − 1) / 100 / 3 = 3.33.
                int temp = (int) (totalMoney * 100);
                int left = temp % num;
                money = (temp - left) / 100f / num;
            } else {
                money = totalMoney;
            }
            // If the split falls below minMoney, the whole total is reported instead of a
            // per-packet share.
            if (money < minMoney) {
                money = totalMoney;
            }
        }
        String msg = "";
        if (wishEdit != null) {
            msg = wishEdit.getText().toString();
        }
        return new RedPacketMoneyNumEntity(money, num, msg);
    }

    /**
     * 填充类数据
     *
     * @param moneyNumEntity
     */
    public void fillFromEntity(RedPacketMoneyNumEntity moneyNumEntity) {
        // Turns the per-packet amount back into a total by multiplying it by the count. For
        // example, 3.33 × 3 puts "9.99" in the field, so cents dropped in the split are not
        // restored. An amount of 0 clears the field.
        if (moneyEdit != null) {
            if (moneyNumEntity.getMoney() != 0) {
                if (moneyNumEntity.getNum() != 0) {
                    moneyEdit.setText(decimalFormat.format(moneyNumEntity.getMoney() * moneyNumEntity.getNum()));
                } else {
                    moneyEdit.setText(decimalFormat.format(moneyNumEntity.getMoney()));
                }
            } else {
                moneyEdit.setText("");
            }
        }
        if (numEdit != null) {
            if (moneyNumEntity.getNum() != 0) {
                numEdit.setText(String.valueOf(moneyNumEntity.getNum()));
            } else {
                numEdit.setText("");
            }
        }
        if (wishEdit != null) {
            // Copies the wish as it is, even when it is empty.
            wishEdit.setText(moneyNumEntity.getMsg());
        }
    }
}
