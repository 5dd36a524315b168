/*
 * Sets up a screen with a close control and a link that opens MyRewardDetailActivity. It holds no
 * state of its own.
 */
package com.pelmevex.app69098.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.wallet.MyRewardDetailActivity;
import com.pelmevex.app69098.base.BaseActivity;

/**
 * Reward settings: the entrance to the user's reward records.
 */
public class SettingRewardActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_reward);
        setSlidrCanBack();
        findViewById(R.id.rl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // activityContext comes from BaseActivity. The Intent carries no extras, so nothing from
        // this screen is handed to the detail page.
        findViewById(R.id.tv_reward_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activityContext, MyRewardDetailActivity.class));
            }
        });
    }

    @Override
    protected void setupLayout() {

    }
}
