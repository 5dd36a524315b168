/*
 * Provides a form for naming a new group and giving it an introduction. The layout's buttons call
 * the public back and save methods. save only checks that a name was entered and then shows a
 * message; no request is sent and no group is stored on the device. The introduction text is read
 * but not used anywhere.
 */
package com.pelmevex.app69098.activity.Chat;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;

/**
 * Chat room related.
 */
public class NewChatRoomActivity extends BaseActivity {

	private Toolbar toolBar;
	private EditText chatRoomNameEdit, introductionEdit;

	@Override
	protected void initData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_new_chat_room);
		setSlidrCanBack();
		initViews();
		initToolbar();
	}

	@Override
	protected void setupLayout() {

	}

	/**
	 * Initialize views
	 */
	private void initViews() {
		toolBar = (Toolbar) findViewById(R.id.tool_bar);
		chatRoomNameEdit = (EditText) findViewById(R.id.edit_chat_room_name);
		introductionEdit = (EditText) findViewById(R.id.edit_chat_room_introduction);
	}

	/**
	 * Initialize the title bar
	 */
	private void initToolbar() {
		setupToolbar(toolBar, "\u521b\u5efa\u7fa4\u7ec4");
	}

	/**
	 * Back key
	 */
	public void back(View v) {
		finish();
	}

	/**
	 * Checks the entered name; the group itself is not created on the client
	 */
	public void save(View v) {
		// Both fields are read, but only the name is checked, and an empty name stops here with a
		// toast.
		String chatRoomName = chatRoomNameEdit.getText().toString();
		String introduction = introductionEdit.getText().toString();
		if (TextUtils.isEmpty(chatRoomName)) {
			Toast.makeText(activityContext, "\u8bf7\u586b\u5199\u7fa4\u540d\u79f0", Toast.LENGTH_SHORT).show();
			return;
		}
		// Shown for any name that is not empty; nothing is created or saved.
		Toast.makeText(activityContext, "\u53ea\u6709\u670d\u52a1\u5668\u624d\u80fd\u521b\u5efa\u7fa4", Toast.LENGTH_SHORT).show();
	}
}
