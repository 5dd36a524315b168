/*
 * Shows the current declaration in an editable field and, on save, posts the trimmed text over the
 * application bus before closing. The back control closes without sending anything.
 */
package com.pelmevex.app69098.activity.My;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.profile.UserProfileInfo;

/**
 * Edits the dating declaration (extra "DECLARATION"); saving posts it to the profile editor as
 * UserProfileInfo item 10.
 */
public class DeclarationActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_declaration);
        setSlidrCanBack();
        // Declared final so the save listener below can read the field's text when it runs.
        final EditText input = (EditText) findViewById(R.id.et_declaration);
        input.setText(getIntent().getStringExtra("DECLARATION"));
        findViewById(R.id.rl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProfileInfo info = new UserProfileInfo();
                // The item number travels in the gender field and the text in the nickname field,
                // so a receiver has to read this object that way rather than as a real gender or
                // nickname.
                info.setGender(10);
                info.setNickname(input.getText().toString().trim());
                // Posted before finish, so the event leaves while this activity still exists.
                MyApplication.getBus().post(info);
                finish();
            }
        });
    }

    @Override
    protected void setupLayout() {

    }
}
