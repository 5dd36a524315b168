/*
 * Shows a screen with one switch for the "wifi_video" preference and a row that closes it.
 * initData inflates the layout, binds the views, sets up the toolbar and listeners, then sets the
 * switch from the stored value. Flipping the switch writes the new value back through
 * PreferenceHelper and posts a BooleanFlag carrying it on the application bus, so other
 * subscribers can react to the change.
 */
package com.pelmevex.app69098.activity.Setting;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.event.pai.BooleanFlag;
import com.pelmevex.app69098.wedgit.ToggleButton;
import com.wangjing.utilslibrary.PreferenceHelper;

/**
 * @file SettingVideoActivity
 * 用于WiFi下视频的设置
 */
public class SettingVideoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.setting_video_togglebutton)
    ToggleButton btn_video;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, which looks up rl_finish,
        // btn_video and toolbar in it; every later step here uses those fields.
        setContentView(R.layout.activity_setting_video);
        ButterKnife.bind(this);
        setSlidrCanBack();
        setupTitleBar();
        setupListeners();
        restoreToggleState();
    }

    /**
     * 根据保存的设置初始化开关状态
     */
    private void restoreToggleState() {
        // A missing key reads as false, so the switch starts off until the user has turned it on
        // once.
        boolean wifiVideoOn = PreferenceHelper.getInstance().getBoolean("wifi_video",false);
        if(wifiVideoOn){
            btn_video.setToggleOn();
        }else{
            btn_video.setToggleOff();
        }
    }

    // 初始化标题栏
    private void setupTitleBar() {
        setSupportActionBar(toolbar);
        // Removes the toolbar's default start and end content insets so its custom content can
        // span the full width.
        toolbar.setContentInsetsAbsolute(0,0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    // 设置点击和开关监听，开关变化时保存并广播
    private void setupListeners() {
        rl_finish.setOnClickListener(this);
        btn_video.setOnToggleChanged(new ToggleButton.ToggleChangeListener() {
            @Override
            public void onToggle(boolean b) {
                PreferenceHelper.getInstance().putBoolean("wifi_video",b);
                BooleanFlag flag = new BooleanFlag();
                flag.setEnabled(b);
                MyApplication.getBus().post(flag);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
