/*
 * Hosts ClassifyHomeFragment in fl_content, passing 2 under the "type" argument. When destroyed,
 * it resets three stored classify values.
 */
package com.pelmevex.app69098.classify.activity;

import android.os.Bundle;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.classify.fragment.ClassifyHomeFragment;
import com.wangjing.utilslibrary.PreferenceHelper;

public class ClassifyHomeActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_classify_home);
        setSlidrCanBack();
        Bundle bundle = new Bundle();
        bundle.putInt("type",2);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, ClassifyHomeFragment.newInstance(bundle))
                .commit();
    }

    @Override
    protected void setupLayout() {

    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The publish, browse and share values are set back to 0.0 each time this activity is
        // destroyed.
        PreferenceHelper.getInstance().putFloat("classify_publish",0.0F);
        PreferenceHelper.getInstance().putFloat("classify_browse",0.0F);
        PreferenceHelper.getInstance().putFloat("classify_share",0.0F);
    }
}
