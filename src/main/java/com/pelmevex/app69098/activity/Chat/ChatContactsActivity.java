/*
 * Contact picker that lists the user's contacts and either forwards a share item to one contact or
 * returns several chosen contacts to the caller. Contact data comes from the app-wide cache in
 * MyApplication, or from a network request that fills that cache. The data is then pushed into an
 * indexed list (through ChatContactsAdapter) and a search list. Both lists report taps back
 * through messageHandler, which keeps the shared selectedContacts list, the adapter's marks, the
 * search list and the done button in step. The activity also listens on the app event bus and
 * closes itself when a ContactsStub event arrives.
 */
package com.pelmevex.app69098.activity.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.ChatContactsAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.contact.ContactsStub;
import com.pelmevex.app69098.entity.chat.AllContactsEntity;
import com.pelmevex.app69098.entity.chat.ChatRecentlyEntity;
import com.pelmevex.app69098.entity.chat.ResultContactsEntity;
import com.pelmevex.app69098.entity.my.ChatRecentlysEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.util.RedPacketUtil;
import com.pelmevex.app69098.wedgit.IndexableRecyclerView;
import com.pelmevex.app69098.wedgit.SearchRecyclerView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天好友通讯录列表
 */

public class ChatContactsActivity extends BaseActivity {
	private Toolbar toolBar;
	private TextView rightTitle;
	private IndexableRecyclerView contactsList;
	private SearchRecyclerView searchList;

	private ChatContactsAdapter adapter;
	/**
	 * Shared with the adapter by reference and copied into the search list on each change; the
	 * handler and onActivityResult are the places that change it.
	 */
	private List<ChatRecentlyEntity> selectedContacts = new ArrayList<>();
	/**
	 * Read from the "isMultiChoose" extra, defaulting to false; it decides whether a tap toggles a
	 * selection or forwards the share at once.
	 */
	private boolean multiChoose;
	private ArrayList<String> originUids;
	private ShareEntity shareEntity;

	private SocialApi<ResultContactsEntity> contactsHttpClient;

	@Override
	protected void setupLayout() {

	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// This order is required. The layout is set first, then findViews finds the views
		// and setupViews uses them. loadContacts runs last because showContacts needs the
		// adapter.
		setContentView(R.layout.activity_chat_contacts);
		setSlidrCanBack();
		// Registration is paired with unregister in onDestroy; while registered, a ContactsStub
		// event reaches onEvent.
		MyApplication.getBus().register(this);
		findViews();
		setupViews();
		loadContacts();
	}

	/**
	 * 初始化Layout对象
	 */
	private void findViews() {
		toolBar = (Toolbar) findViewById(R.id.tool_bar);
		contactsList = (IndexableRecyclerView) findViewById(R.id.recyclerView);
		searchList = (SearchRecyclerView) findViewById(R.id.recyclerView_search);
		rightTitle = (TextView) findViewById(R.id.tv_right_title);

	}

	/**
	 * 初始化Layout布局
	 */
	private void setupViews() {
		setupToolbar(toolBar, "选择联系人");

		// Without extras, originUids and shareEntity stay null and are passed on that way to the
		// adapter and search list.
		if (getIntent() != null) {
			multiChoose = getIntent().getBooleanExtra("isMultiChoose", false);
			originUids = getIntent().getStringArrayListExtra("entity");
			shareEntity = (ShareEntity) getIntent().getSerializableExtra("shareEntity");
		}

		if (multiChoose) {
			rightTitle.setVisibility(View.VISIBLE);
		} else {
			rightTitle.setVisibility(View.GONE);
		}

		adapter = new ChatContactsAdapter(this, multiChoose, messageHandler, selectedContacts, originUids, shareEntity);
		contactsList.setAdapter(adapter);

		searchList.setHandler(messageHandler);
		searchList.setMultiChoose(multiChoose);
		searchList.setOriginData(originUids);

		rightTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyboard();
				// The done button does nothing while nothing is selected. Otherwise it wraps the
				// selection in a ChatRecentlysEntity under "entity" on the launching intent and
				// returns RESULT_OK.
				if (selectedContacts.size() > 0) {
					setResult(RESULT_OK, getIntent().putExtra("entity", new ChatRecentlysEntity(selectedContacts)));
					finish();
				}
			}
		});
	}

	/**
	 * 从缓存加载好友通讯录数据，没有缓存时请求网络
	 */
	private void loadContacts() {
		// Only an empty cache triggers the network; later openings reuse the cached data without
		// showing the loading view.
		if (MyApplication.getContactsDataEntity() == null) {
			loadingView.showLoading();
			requestContacts();
		} else {
			showContacts();
		}
	}

	/**
	 * 网络请求好友通讯录数据
	 */
	private void requestContacts() {
		// Created lazily and reused, so a retry from the failure view reuses the same client.
		if (contactsHttpClient == null) contactsHttpClient = new SocialApi<>();
		contactsHttpClient.fetchHomeList(new TypedResultCallback<ResultContactsEntity>() {
			@Override
			public void onBefore(Request request) {
				super.onBefore(request);
			}

			@Override
			public void onAfter() {
				super.onAfter();
			}

			@Override
			public void onSuccess(ResultContactsEntity resultContactsEntity) {
				super.onSuccess(resultContactsEntity);
				loadingView.dismissLoading();
				// A ret of 0 means success: the data is cached app-wide before showContacts reads
				// it back. Any other ret shows the failure view, whose click retries the request.
				if (resultContactsEntity.getRet() == 0) {
					MyApplication.setContactsDataEntity(resultContactsEntity.getData());
					showContacts();
				} else {
					loadingView.showFailed(resultContactsEntity.getRet());
					loadingView.setOnFailedClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							requestContacts();
						}
					});
				}
			}

			@Override
			public void onError(Request request, Exception e, int RetCode) {
				// Failure-view handling is wrapped so an exception while showing it is only
				// printed, not thrown.
				try {
					loadingView.showFailed(RetCode);
					loadingView.setOnFailedClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							requestContacts();
						}
					});
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});
	}

	private void showContacts() {
		// Reads from the cache rather than a parameter, so it shows nothing if the cache is still
		// empty.
		if (MyApplication.getContactsDataEntity() != null) {
			List<AllContactsEntity> list = contactsList.getAllContacts(MyApplication.getContactsDataEntity());
			adapter.setData(MyApplication.getContactsDataEntity().getFixed(), list);

			searchList.setChatData(MyApplication.getContactsDataEntity());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only request code 100 with RESULT_OK is handled; the returned list is appended to
		// selectedContacts and mirrored into the search list and adapter.
		if (requestCode == 100 && resultCode == RESULT_OK) {
			if (intent != null) {
				ChatRecentlysEntity entity = (ChatRecentlysEntity) intent.getSerializableExtra("entity");
				selectedContacts.addAll(entity.getList());
				searchList.setSelectedData(selectedContacts);
				adapter.addSelected(entity.getList());

				updateDoneButton();
			}
		}
	}

	/**
	 * msg.what codes: 1 refreshes the search list and button after a selection change; 2 removes
	 * the contact whose uid is in obj; 3 toggles or forwards the ChatRecentlyEntity in obj; 100
	 * forwards obj directly; 1000 only hides the keyboard.
	 */
	Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					hideKeyboard();
					searchList.setSelectedData(selectedContacts);
					updateDoneButton();
					break;
				case 2:
					hideKeyboard();
					String uid = (String) msg.obj;
					if (uid != null) {
						// Stops at the first matching uid, so only one entry is removed even if
						// the list held duplicates.
						for (int i = 0; i < selectedContacts.size(); i++) {
							if (selectedContacts.get(i).getUid().equals(uid)) {
								selectedContacts.remove(i);
								adapter.unselect(uid);
								break;
							}
						}

						updateDoneButton();
						searchList.refreshSelected();
					}
					break;
				case 3:
					hideKeyboard();
					ChatRecentlyEntity entity = (ChatRecentlyEntity) msg.obj;
					if (entity != null) {
						if (multiChoose) {
							// toggle the contact's selection
							boolean isContain = false;
							for (int i = 0; i < selectedContacts.size(); i++) {
								if (selectedContacts.get(i).getUid().equals(entity.getUid())) {
									isContain = true;
									selectedContacts.remove(i);
									adapter.unselect(entity.getUid());
									break;
								}
							}
							if (!isContain) {
								selectedContacts.add(entity);
								adapter.select(entity.getUid());
							}
							searchList.setSelectedData(selectedContacts);

							updateDoneButton();
						} else {
							// In single-choice mode a tap does not select; it goes straight to the
							// share flow.
							forwardEntity(entity);
						}
					}
					break;
				case 1000:
					hideKeyboard();
					break;
				case 100:
					hideKeyboard();
					forwardEntity((ChatRecentlyEntity) msg.obj);
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Wraps the single contact in a list because shareToChats takes a list of chats; a null entity
	 * does nothing.
	 */
	private void forwardEntity(ChatRecentlyEntity entity) {
		if (entity != null) {
			List<ChatRecentlyEntity> list = new ArrayList<>();
			list.add(entity);
			RedPacketUtil.shareToChats(this, getSupportFragmentManager(), list, shareEntity, false);
		}
	}

	private void updateDoneButton() {
		// Example: three selected contacts give "完成(3)" in color_15bfff; an empty selection gives
		// "完成" in color_b2ebff.
		if (selectedContacts.size() > 0) {
			rightTitle.setText("完成(" + selectedContacts.size() + ")");
			rightTitle.setTextColor(getResources().getColor(R.color.color_15bfff));
		} else {
			rightTitle.setText("完成");
			rightTitle.setTextColor(getResources().getColor(R.color.color_b2ebff));
		}
	}

	@Override
	public void onBackPressed() {
		// Back closes the screen without setting a result, so the caller gets no selection.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyApplication.getBus().unregister(this);
	}

	/**
	 * Called by the event bus when a ContactsStub event is posted while this activity is
	 * registered; it closes the picker.
	 */
	public void onEvent(ContactsStub stub) {
		finish();
	}
}
