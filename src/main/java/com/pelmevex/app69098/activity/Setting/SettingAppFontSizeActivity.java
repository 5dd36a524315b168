/*
 * Lets the user pick one of four font scales with radio buttons and saves the choice in
 * preferences. initData reads the stored "font" scale, checks the matching button and sizes a
 * sample text with it. Picking a button writes the scale, sets isUserEditFont and resizes the
 * sample.
 */
package com.pelmevex.app69098.activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.wangjing.utilslibrary.PreferenceHelper;

/**
 * Picks the app font scale (standard, larger, big, huge: 1.0 to 1.24), stored as "font" with
 * isUserEditFont so the start screen keeps the user's choice.
 */
public class SettingAppFontSizeActivity extends BaseActivity {
    /**
     * Parallel to IDS: the same index ties a scale to its button, so both arrays must keep the
     * same length and order.
     */
    private static final float[] SCALES = {1.0f, 1.08f, 1.16f, 1.24f};
    private static final int[] IDS = {R.id.rb_font_0, R.id.rb_font_1, R.id.rb_font_2, R.id.rb_font_3};

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_font_size);
        setSlidrCanBack();
        final TextView sample = (TextView) findViewById(R.id.tv_sample);
        RadioGroup group = (RadioGroup) findViewById(R.id.rg_font);
        float current = PreferenceHelper.getInstance().getFloat("font", 1.0f);
        for (int i = 0; i < SCALES.length; i++) {
            // Floats are compared with a tolerance. A stored value matching no scale, such as 1.5,
            // checks no button, yet the sample still uses it.
            if (Math.abs(SCALES[i] - current) < 0.01f) {
                group.check(IDS[i]);
            }
        }
        // Base size 16 in sp units times the scale: 1.16 gives 18.56.
        sample.setTextSize(16 * current);
        // The listener is attached after the initial check, so restoring the stored choice writes
        // nothing to preferences.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                for (int i = 0; i < IDS.length; i++) {
                    if (IDS[i] == checkedId) {
                        PreferenceHelper.getInstance().putFloat("font", SCALES[i]);
                        PreferenceHelper.getInstance().putBoolean("isUserEditFont", true);
                        sample.setTextSize(16 * SCALES[i]);
                    }
                }
            }
        });
        findViewById(R.id.rl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setupLayout() {

    }
}
