package com.pelmevex.app69098.activity.basefunction;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.qianfanyun.base.base.BaseActivity;

/**
 * The home screen while young mode (base function mode) is on: the full app stays closed.
 */
public class BaseFunctionActivity extends BaseActivity {

    @Override
    public void init(Bundle savedInstanceState) {
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("青少年模式已开启");
        setContentView(text);
    }

    @Override
    public void setAppTheme() {
    }
}
