/*
 * Hosts the friend list fragment in fl_container. It gives the fragment the launch extras plus
 * "isFromActivity" and "isFromAppContext" flags. isFromAppContext also goes to
 * setSlidrCanBackIsGoMain and makes back call finishToMain instead of finish.
 */
package com.pelmevex.app69098.activity.Pai;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.fragment.pai.PaiFriendFragment;

public class PaiFriendActivity extends BaseActivity{

    /**
     * Released in onDestroy.
     */
    private Unbinder unbinder;
    private boolean isFromAppContext = false;
    @Override
    protected void initData(Bundle savedInstanceState) {
        // 加载布局

        setContentView(R.layout.activity_my_live);
        unbinder=ButterKnife.bind(this);
        try {
            Bundle bundle = null;
            if (getIntent() != null) {
                bundle = getIntent().getExtras();
                // The extra is read first, but for a VIEW link it is replaced: true only when this
                // activity is the task root.
                isFromAppContext = getIntent().getBooleanExtra("isFromAppContext", false);
                if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                    if(isTaskRoot()){
                        isFromAppContext = true;
                    }else{
                        isFromAppContext = false;
                    }
                }
            }
            // With no extras a new bundle is used, so the two flags can still be passed.
            if(bundle == null){
                bundle = new Bundle();
            }
            bundle.putBoolean("isFromActivity",true);
            bundle.putBoolean("isFromAppContext", isFromAppContext);
            loadRootFragment(R.id.fl_container,PaiFriendFragment.newInstance(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置专用滑动返回
        setSlidrCanBackIsGoMain(isFromAppContext);
    }

    @Override
    protected void onDestroy() {
        // Unbinds only if bind ran, so the binding is released once when the screen is destroyed.
        if(unbinder!=null){
            unbinder.unbind();
        }
        super.onDestroy();
    }


    @Override
    protected void setupLayout() {

    }

    @Override
    public void onBackPressed() {
        if (isFromAppContext) {
            finishToMain();
        } else {
            finish();
        }
    }


}
