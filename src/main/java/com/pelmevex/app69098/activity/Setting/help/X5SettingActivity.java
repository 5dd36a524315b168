/*
 * Builds its view in code: a padded, selectable TextView inside a ScrollView. The text shows a
 * fixed engine label and the device's default WebView User-Agent.
 */
package com.pelmevex.app69098.activity.Setting.help;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qianfanyun.base.base.BaseActivity;

/**
 * Debug page of the web engine: which WebView core the app's pages run in.
 */
public class X5SettingActivity extends BaseActivity {

    @Override
    public void init(Bundle savedInstanceState) {
        setTitle("X5");
        TextView text = new TextView(this);
        // Converts 16 dp to pixels; for example, a density of 2.0 gives 32 px of padding on each
        // side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        // The text is selectable so the long User-Agent can be copied.
        text.setTextIsSelectable(true);
        text.setText("当前内核: 系统WebView\nUser-Agent:\n" + WebSettings.getDefaultUserAgent(this));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }

    @Override
    public void setAppTheme() {
    }
}
