/*
 * Shows two switches whose starting positions come from the stored umeng_sound and umeng_sock
 * flags, which read as false when never written. Toggling either switch writes the new value back
 * under the same key and passes it to PushManager. Storage and the push service are therefore
 * updated together, from the listener, on every change. The screen keeps no state of its own; the
 * preferences hold it.
 */
package com.pelmevex.app69098.activity.Setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.util.PushManager;
import com.wangjing.utilslibrary.PreferenceHelper;

/**
 * Push notification sound and vibration, kept as umeng_sound / umeng_sock (read at start) and
 * applied to the push service at once.
 */
public class SettingNotificationActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_notification);
        setSlidrCanBack();
        Switch sound = (Switch) findViewById(R.id.switch_sound);
        Switch vibrate = (Switch) findViewById(R.id.switch_vibrate);
        sound.setChecked(PreferenceHelper.getInstance().getBoolean("umeng_sound", false));
        vibrate.setChecked(PreferenceHelper.getInstance().getBoolean("umeng_sock", false));
        // The listeners are attached after the setChecked calls above. Otherwise, filling in the
        // saved values would fire them and send the stored flags to PushManager again.
        sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceHelper.getInstance().putBoolean("umeng_sound", isChecked);
                PushManager.setSoundEnabled(isChecked);
            }
        });
        vibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceHelper.getInstance().putBoolean("umeng_sock", isChecked);
                PushManager.setVibrateEnabled(isChecked);
            }
        });
        // rl_finish closes the screen. Nothing needs saving at that point, because each toggle has
        // already been written the moment it changed.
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
