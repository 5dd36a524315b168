/*
 * Edits a group description and returns it to the caller as an activity result. The existing text
 * comes from the intent and is shown with a character count out of 300. A text watcher keeps the
 * count, the modified flag and the sure button's enabled state in step with the field. Confirming
 * with non-empty text sets RESULT_OK carrying the launching intent with a groupDescription extra
 * added, then finishes; empty text only shows a toast. Back after edits asks in a ConfirmDialog
 * before leaving.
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

public class GroupDescriptionActivity extends BaseActivity implements View.OnClickListener{

    private Toolbar toolbar;
    private Button sureButton;
    private EditText descriptionEdit;
    private TextView numberText;
    /**
     * Read as a String extra, unlike the int groupId read by the announcement screens.
     */
    private String groupId;
    private boolean modified;
    private ConfirmDialog confirmDialog;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_description);
        setSlidrCanBack();
        findViews();
        if (getIntent() != null){
            groupId = getIntent().getStringExtra("groupId");
            String content = getIntent().getStringExtra("description");
            if (!TextUtils.isEmpty(content)){
                // Set before setupViews adds the watcher, so the prefill neither marks the screen
                // modified nor enables the button.
                descriptionEdit.setText(content);
                // Counts UTF-16 chars of the text; for example, "hello" shows "5/300". No count is
                // set when the extra is empty.
                numberText.setText(content.length()+"/300");
            }
        }
        setupViews();
    }

    private void findViews(){
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        sureButton = (Button) findViewById(R.id.btn_sure);
        descriptionEdit = (EditText) findViewById(R.id.et_group_description);
        numberText = (TextView) findViewById(R.id.tv_description_num);
    }

    private void setupViews(){
        setupToolbar(toolbar,"群介绍");
        sureButton.setOnClickListener(this);
        // The button starts disabled even when text was prefilled, so confirming needs at least
        // one edit that leaves the field non-empty.
        updateSureButton(false);
        descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change, including one that restores the original text, counts as a
                // modification for the back prompt.
                modified = true;
                if (s.length() == 0){
                    updateSureButton(false);
                }else{
                    updateSureButton(true);
                }
                // Updates the counter on every change, for example "5/300" becoming "4/300" after
                // one deletion.
                numberText.setText(s.toString().length()+"/300");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_sure:
                String content = descriptionEdit.getText().toString();
                if (!TextUtils.isEmpty(content)){
                    // Reuses the launching intent as result data, so the caller gets its own
                    // extras back plus groupDescription.
                    setResult(RESULT_OK,getIntent().putExtra("groupDescription",content));
                    finish();
                }else{
                    Toast.makeText(activityContext,"请输入群介绍",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void updateSureButton(boolean enable){
        if (enable){
            sureButton.setEnabled(true);
            sureButton.setAlpha(1.0f);
        }else{
            sureButton.setEnabled(false);
            // The disabled state is dimmed to 0.6 alpha.
            sureButton.setAlpha(0.6f);
        }
    }

    public void back(View view){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (modified){
            // Reset before prompting, so after choosing to keep editing, the next back press exits
            // without asking unless the text changes again.
            modified = false;
            if (confirmDialog == null)
                confirmDialog = new ConfirmDialog(activityContext);
            confirmDialog.showMessage("退出此次编辑？","继续编辑","退出");
            // The positive button only dismisses the dialog so editing continues; the negative
            // button dismisses it and finishes without returning a result.
            confirmDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    confirmDialog.dismiss();
                }
            });

            confirmDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                    finish();
                }
            });
        }else{
            finish();
        }
    }
}
