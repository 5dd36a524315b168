/*
 * Lets a group admin edit and submit a group announcement. initData fills the editor from the
 * intent, and a text watcher records edits in modified and enables the commit button unless both
 * the field and the original announcement are empty. Commit asks for confirmation in a
 * ConfirmDialog, worded differently for clearing and publishing, then sends updateGroupNotice. On
 * ret 0 it posts a ContactGroup event on the application bus, shows a toast and finishes. Back
 * after edits reuses the same dialog to ask before leaving.
 */
package com.pelmevex.app69098.activity.Chat;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.contact.ContactGroup;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.squareup.okhttp.Request;

public class GroupAnnouncementEditActivity extends BaseActivity implements View.OnClickListener{

    private Toolbar toolbar;
    private EditText noticeEdit;
    private TextView commitButton;
    private int groupId;
    /**
     * The original text, kept so that the watcher can allow submitting an empty field when that
     * clears an existing announcement.
     */
    private String announcement;
    private SocialApi<BaseResultEntity> commitRequest;
    /**
     * One dialog serves both the commit and back prompts, and each use replaces the button
     * listeners set by the other.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Set by any text change and cleared when the back prompt is shown.
     */
    private boolean modified;

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_announcement_edit);
        setSlidrCanBack();
        findViews();
        if (getIntent() != null){
            groupId = getIntent().getIntExtra("groupId",0);
            announcement = getIntent().getStringExtra("announcement");
            if (!TextUtils.isEmpty(announcement)){
                // This runs before setupViews adds the watcher, so prefilling neither sets
                // modified nor changes the button.
                noticeEdit.setText(announcement);
            }else{
                // With no original announcement the button starts disabled until some text is
                // typed.
                updateCommitButton(false);
            }
        }
        setupViews();
    }

    private void hideSoftKeyboard(){
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if( null != mInputMethodManager ){
            // Uses the editor's window token, so the keyboard opened for the editor is the one
            // hidden.
            mInputMethodManager.hideSoftInputFromWindow(noticeEdit.getWindowToken(), 0);
        }
    }

    private void findViews(){
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        noticeEdit = (EditText) findViewById(R.id.et_notice);
        commitButton = (TextView) findViewById(R.id.btn_commit);
    }

    private void setupViews(){
        setupToolbar(toolbar,"群公告");
        commitButton.setOnClickListener(this);
        noticeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                modified = true;
                // Example: original "" and the field cleared gives a disabled button. Original
                // "abc" and the field cleared gives an enabled button, so the admin can submit an
                // empty notice that clears it.
                if (TextUtils.isEmpty(s) && TextUtils.isEmpty(announcement)){
                    updateCommitButton(false);
                }else{
                    updateCommitButton(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_commit:
                hideSoftKeyboard();
                // Captured when commit is tapped, so the confirmed request sends this text even if
                // the field changes while the dialog is open.
                final String content = noticeEdit.getText().toString();

                if (confirmDialog == null)
                    confirmDialog = new ConfirmDialog(activityContext);
                if (TextUtils.isEmpty(content)){
                    // Empty content means the submit clears the announcement, so the prompt asks
                    // for confirmation of the clear instead of the publish.
                    confirmDialog.showMessage("确定要清空群公告？","确定","取消");

                }else{
                    confirmDialog.showMessage("该公告会通知全部群成员，是否发布？","发布","取消");
                }
                // Reattached on every commit tap, which overrides any listener left by
                // onBackPressed.
                confirmDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commitAnnouncement(content);
                        confirmDialog.dismiss();
                    }
                });

                confirmDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });
                break;
        }
    }

    private void commitAnnouncement(final String content){
        if (commitRequest == null)
            commitRequest = new SocialApi<>();
        commitRequest.updateGroupNotice(groupId,content,new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity obj) {
                handleCommitResult(obj);
            }

            // Only the base handling runs; the screen stays open with the text intact.
            @Override
            public void onError(Request request, Exception e, int error) {
                super.onError(request, e, error);
            }

            public void handleCommitResult(BaseResultEntity resp){
                super.onSuccess(resp);
                // A non-zero ret gives no toast and keeps the screen open.
                if (resp.getRet() == 0){
                    // Posted before finish so that listeners on the bus, such as
                    // GroupAnnouncementActivity, close as this screen closes.
                    MyApplication.getBus().post(new ContactGroup(groupId,content));
                    if (TextUtils.isEmpty(content)){
                        Toast.makeText(activityContext,"清空群公告成功",Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(activityContext,"发布成功",Toast.LENGTH_SHORT).show();
                    }

                    finish();
                }
            }
        });
    }

    private void updateCommitButton(boolean enable){
        if (enable){
            commitButton.setEnabled(true);
            commitButton.setAlpha(1.0f);
        }else{
            commitButton.setEnabled(false);
            // The disabled state is also dimmed to 0.6 alpha so it reads as inactive.
            commitButton.setAlpha(0.6f);
        }
    }

    public void back(View view){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        hideSoftKeyboard();
        // modified is reset before prompting, so after choosing to keep editing, another back
        // press exits without asking unless the text changes again.
        if (modified){
            modified = false;
            if (confirmDialog == null)
                confirmDialog = new ConfirmDialog(activityContext);
            confirmDialog.showMessage("退出此次编辑？","继续编辑","退出");
            // The positive button keeps the user editing and only dismisses the dialog; the
            // negative button exits the screen.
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
