/*
 * Shows the publishing notice text passed in the NOTICE_CONTENT extra under a toolbar. Both the
 * back area and the back key close the screen.
 */
package com.pelmevex.app69098.classify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;

public class ClassifyPublishNoticeActivity extends BaseActivity {
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_classify_publish_notice);
        setSlidrCanBack();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tv_notice_content = (TextView) findViewById(R.id.tv_content);
        RelativeLayout rl_back = (RelativeLayout) findViewById(R.id.rl_finish);
        setupToolbar(toolbar,"发布须知");
        Intent intent = getIntent();
        if (intent != null){
            // The text comes only from the starting intent; nothing is loaded here.
            tv_notice_content.setText(intent.getStringExtra("NOTICE_CONTENT"));
        }
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setupLayout() {

    }

    /**
     * Back finishes the activity directly, without calling the superclass handler.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
