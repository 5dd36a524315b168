/*
 * Lets the user tip the target described by the "data" extra with an amount and a message.
 * initData reads that RewardDataEntity and wires the close and send buttons. reward() checks the
 * input and sends it through RewardApi2.sendReward. When the server answers with ret 0, it posts a
 * PaiReplyInfo on the application bus, carrying floor 1 and the paid amount as score, and closes
 * the screen. Any other answer shows the server's text and leaves the screen open.
 */
package com.pelmevex.app69098.activity.Pai;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.reward.RewardDataEntity;
import com.pelmevex.app69098.event.pai2.PaiReplyInfo;
import com.pelmevex.app69098.request.RewardApi2;
import com.squareup.okhttp.Request;

/**
 * Tips the author of a thread or pai (extra "data", a RewardDataEntity) with an amount of gold
 * and a message, through RewardApi2.sendReward.
 */
public class RewardActivity extends BaseActivity {
    /**
     * Null when the intent carries no "data" extra; reward() then refuses to send and shows the
     * prompt instead.
     */
    private RewardDataEntity rewardData;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reward);
        setSlidrCanBack();
        rewardData = (RewardDataEntity) getIntent().getSerializableExtra("data");
        findViewById(R.id.rl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_reward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reward();
            }
        });
    }

    private void reward() {
        String amount = ((EditText) findViewById(R.id.et_money)).getText().toString().trim();
        String content = ((EditText) findViewById(R.id.et_content)).getText().toString().trim();
        // Empty or unparseable input becomes 0, so it gets the same prompt as a zero or negative
        // amount: "abc" gives 0 and a toast, while "2.5" is sent as 2.5.
        float parsed;
        try {
            parsed = Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            parsed = 0;
        }
        // The anonymous callback can only read an effectively final local, and parsed is assigned
        // in two places.
        final float money = parsed;
        if (rewardData == null || money <= 0) {
            Toast.makeText(this, "请输入打赏数额", Toast.LENGTH_SHORT).show();
            return;
        }
        // A null or empty target link is sent as ""; the message content may be empty.
        new RewardApi2<BaseResultEntity>().sendReward(1, rewardData.getTargetTid(), rewardData.getTargetType(),
                TextUtils.isEmpty(rewardData.getTargetLink()) ? "" : rewardData.getTargetLink(), rewardData.getTargetSource(),
                rewardData.getToUid(), money, content, new TypedResultCallback<BaseResultEntity>() {
                    @Override
                    public void onSuccess(BaseResultEntity entity) {
                        super.onSuccess(entity);
                        // The server's own text explains a refusal; only ret 0 counts as success.
                        Toast.makeText(activityContext, entity.getRet() == 0 ? "打赏成功" : entity.getText(), Toast.LENGTH_SHORT).show();
                        if (entity.getRet() == 0) {
                            // the ranking (RankListActivity) reloads on a reward that went through
                            PaiReplyInfo rewarded = new PaiReplyInfo("", "");
                            rewarded.setFloor(1);
                            // The event carries the amount actually paid, the same float that was
                            // sent.
                            rewarded.setScore(money);
                            MyApplication.getBus().post(rewarded);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e, int code) {
                        // Errors are left to the base callback; the screen stays open so the user
                        // can try again.
                        super.onError(request, e, code);
                    }
                });
    }

    @Override
    protected void setupLayout() {

    }
}
