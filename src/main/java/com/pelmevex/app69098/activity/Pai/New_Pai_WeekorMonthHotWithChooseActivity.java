/*
 * Hosts the ranking list fragment in fl_root. It reads the list type either from a VIEW link's
 * query parameter or from an int extra, both under the TYPE_2 key, and passes it to the fragment
 * with the NEW_PAGE mode; back only finishes.
 */
package com.pelmevex.app69098.activity.Pai;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.fragment.Pai_WeekorMonthHotWithChooseFragment;
import com.pelmevex.app69098.util.StaticUtil;

/**
 * 排行榜二级列表
 */
public class New_Pai_WeekorMonthHotWithChooseActivity extends BaseActivity {

    public static final String TYPE_2 = "type";


    private int type;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_pai__weekor_month_hot_with_choose);
        setSlidrCanBack();
        //获取传递参数
        try {
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    // A missing parameter becomes the string "null", which fails to parse and
                    // drops into the catch, leaving type 0.
                    int accessTypeJ = Integer.parseInt(uri.getQueryParameter(TYPE_2) + "");
                    // 链接里的类型值映射为页面内的类型
                    switch (accessTypeJ) {
                        // For example type=2 in the link gives page type 1 and type=3 gives 2; any
                        // other number gives 0.
                        case 2:
                            type = 1;
                            break;
                        case 3:
                            type = 2;
                            break;
                        default:
                            type = 0;
                            break;
                    }
                }
            } else {
                // With no extras bundle this throws and also ends in the catch with type 0.
                type = getIntent().getExtras().getInt(TYPE_2, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            type = 0;
        }
        // On recreation the fragment manager restores the earlier fragment itself, so adding one
        // here again would stack a second copy.
        if (savedInstanceState == null)
        getSupportFragmentManager().beginTransaction().
        add(R.id.fl_root,Pai_WeekorMonthHotWithChooseFragment.newInstance(type,
                StaticUtil.Pai_WeekorMonthHotWithChooseFragment.TYPE.NEW_PAGE),
                "f1").commit();


    }


    @Override
    protected void setupLayout() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }


}
