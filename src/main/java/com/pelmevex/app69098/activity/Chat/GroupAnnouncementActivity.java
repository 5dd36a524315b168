/*
 * Displays a group announcement and its record text from the launching intent, renders @-mentions
 * through AtUserParser, and shows an edit button only to admins. The edit button opens
 * GroupAnnouncementEditActivity with the displayed text and the group id. The activity registers
 * on the application bus in initData and unregisters in onDestroy. Any ContactGroup event, such as
 * the one the editor posts after a successful save, closes this screen.
 */
package com.pelmevex.app69098.activity.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.contact.ContactGroup;
import com.pelmevex.app69098.util.AtUserParser;

public class GroupAnnouncementActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private TextView noticeText;
    private TextView recordText;
    private TextView editButton;
    /**
     * Read from the groupId extra, defaulting to 0, and forwarded unchanged to the editor.
     */
    private int groupId;
    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_announcement);
        setSlidrCanBack();
        MyApplication.getBus().register(this);
        findViews();
        if (getIntent() != null){
            groupId = getIntent().getIntExtra("groupId",0);
            String content = getIntent().getStringExtra("announcement");
            String noticeAt = getIntent().getStringExtra("noticeAt");
            // A value of 1 shows the edit button; any other value, including a missing extra read
            // as 0, hides it.
            int isAdmin = getIntent().getIntExtra("is_admin",0);
            // Empty or missing text leaves the view as the layout defines it.
            if (!TextUtils.isEmpty(content)){
                noticeText.setText(AtUserParser.parseText(activityContext,noticeText,content));
            }
            if (!TextUtils.isEmpty(noticeAt)){
                recordText.setText(noticeAt);
            }

            if (isAdmin == 1 ){
                editButton.setVisibility(View.VISIBLE);
            }else{
                editButton.setVisibility(View.GONE);
            }
        }
        setupViews();
        finishSetup();
    }

    private void finishSetup(){

    }

    private void findViews(){
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        noticeText = (TextView) findViewById(R.id.tv_notice);
        editButton = (TextView) findViewById(R.id.btn_edit);
        recordText = (TextView) findViewById(R.id.tv_record);
    }



    private void setupViews(){
        setupToolbar(toolbar,"群公告");
        editButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_edit:
                Intent intent = new Intent(this,GroupAnnouncementEditActivity.class);
                // toString() sends the displayed text without the span styling that AtUserParser
                // applied.
                intent.putExtra("announcement",noticeText.getText().toString());
                intent.putExtra("groupId",groupId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Takes a View so that it can serve as a click handler; it just closes the screen.
     */
    public void back(View view){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Called through the application bus; the event's group and content are not read, and the
     * screen simply finishes.
     */
    public void onEvent(ContactGroup contactGroup){
        finish();
    }
}
