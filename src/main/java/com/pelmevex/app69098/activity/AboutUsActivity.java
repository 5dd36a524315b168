/*
 * Shows the app's label and "V" plus its version name, and closes when the back row is tapped.
 */
package com.pelmevex.app69098.activity;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;

/**
 * About the app: its name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_us);
        setSlidrCanBack();
        String version = "";
        // If the package lookup fails, version stays empty and the screen shows just "V".
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_app_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        ((TextView) findViewById(R.id.tv_version)).setText("V" + version);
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
