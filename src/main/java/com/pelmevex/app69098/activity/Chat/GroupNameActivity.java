/*
 * Lets the user edit a group name prefilled from the groupName extra and hands it back to the
 * caller. The confirm button stays disabled until the text changes to something non-empty, and a
 * counter shows the length against 16. Confirming puts the name into the launching intent under
 * groupName with RESULT_OK, and backing out after an edit goes through a confirmation dialog.
 */
package com.pelmevex.app69098.activity.Chat;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.wedgit.ConfirmDialog;

public class GroupNameActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolBar;
    private EditText nameInput;
    private TextView countText;
    private Button confirmButton;
    private ConfirmDialog confirmDialog;
    /**
     * Set by the text watcher on any change; the prefill in initData runs before the watcher is
     * added, so it does not count as an edit.
     */
    private boolean edited;

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle paramBundle) {
        setContentView(R.layout.activity_group_name);
        setSlidrCanBack();
        findViews();
        if (getIntent() != null) {
            String groupName = getIntent().getStringExtra("groupName");
            if (!TextUtils.isEmpty(groupName)) {
                nameInput.setText(groupName);
                // Counter shows characters over 16, e.g. a 5-character name shows 5/16.
                countText.setText(groupName.length() + "/16");
            }
        }
        setupViews();
    }

    private void findViews() {
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        nameInput = (EditText) findViewById(R.id.et_group_name);
        countText = (TextView) findViewById(R.id.tv_name_num);
        confirmButton = (Button) findViewById(R.id.btn_sure);
    }

    private void setupViews() {
        setupToolbar(toolBar, "修改群名称");
        confirmButton.setOnClickListener(this);
        // Starts disabled even with a prefilled name, so confirming requires a change to the text.
        setConfirmEnabled(false);
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                edited = true;
                if (s.length() == 0) {
                    setConfirmEnabled(false);
                } else {
                    setConfirmEnabled(true);
                }
                countText.setText(s.toString().length() + "/16");
            }
        });
        nameInput.requestFocus();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                String name = nameInput.getText().toString();
                // Rechecks emptiness even though the button is disabled while the text is empty.
                if (!TextUtils.isEmpty(name)) {
                    setResult(RESULT_OK, getIntent().putExtra("groupName", name));
                    finish();
                } else {
                    Toast.makeText(activityContext, "请输入群名称", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void setConfirmEnabled(boolean flag) {
        if (flag) {
            confirmButton.setEnabled(true);
            confirmButton.setAlpha(1.0f);
        } else {
            confirmButton.setEnabled(false);
            // The disabled state is dimmed to 0.6 alpha.
            confirmButton.setAlpha(0.6f);
        }
    }

    public void back(View paramView) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (edited) {
            // Cleared here so a second back press finishes without the dialog.
            edited = false;
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog(activityContext);
            }
            confirmDialog.setTexts("退出此次编辑？", "继续编辑", "退出");
            confirmDialog.getLeftButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            });
            // Only the right button leaves the screen; the left one just dismisses the dialog.
            confirmDialog.getRightButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                    finish();
                }
            });
        } else {
            finish();
        }
    }
}
