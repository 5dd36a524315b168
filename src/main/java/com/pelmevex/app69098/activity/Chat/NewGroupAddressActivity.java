/*
 * Lets the user choose an address through PickAddressActivity and shows the returned place name.
 * The group id comes from the launching intent's "groupId" extra, and the next button is wired to
 * an empty case.
 */
package com.pelmevex.app69098.activity.Chat;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;

public class NewGroupAddressActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolBar;
    private TextView addressView;
    private Button nextButton;

    //群组id
    private String groupId;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_group_address);
        setSlidrCanBack();

        // Views are bound before setupViews sets the toolbar and click listeners.
        findViews();

        if (getIntent() != null) {
            groupId = getIntent().getStringExtra("groupId");
        }

        setupViews();

        finishSetup();
    }

    private void findViews(){
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        addressView = (TextView) findViewById(R.id.tv_address);//地址
        nextButton = (Button) findViewById(R.id.btn_next);//下一步
    }

    private void setupViews(){
        setupToolbar(toolBar, "");

        addressView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_next:

                break;

            case R.id.tv_address:
                pickAddress();
                break;
        }
    }

    private void pickAddress() {
        Intent intent = new Intent(this, PickAddressActivity.class);
        // Request code 100 is matched in onActivityResult together with RESULT_OK.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                // Only "name" reaches the screen; a missing or empty name keeps the previous text.
                String address = data.getStringExtra("name");
                String latitude = data.getStringExtra("latitude");
                String longitude = data.getStringExtra("longitude");
                if (!TextUtils.isEmpty(address)) {
                    addressView.setText(address);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes without returning a result to the caller.
        finish();
    }

    private void finishSetup() {
    }
}
