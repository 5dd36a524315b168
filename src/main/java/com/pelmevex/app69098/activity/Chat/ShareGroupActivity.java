/*
 * Lets the user pick groups to share into, listing the user's groups through GroupShareAdapter.
 * The list comes from the MyApplication cache when that cache holds any groups, and otherwise from
 * SocialApi.fetchGroupCategories, whose non-empty result is then cached. Message 1 from the
 * adapter's handler refreshes the done counter, message 100 shares the ShareEntity to one chat,
 * and tapping the done title returns the selected groups as the result. The activity registers on
 * the app bus in initData, unregisters in onDestroy and closes itself on a ContactsStub event.
 */
package com.pelmevex.app69098.activity.Chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.GroupShareAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.ChatRecentlyEntity;
import com.pelmevex.app69098.entity.chat.MyGroupEntity;
import com.pelmevex.app69098.entity.my.ChatRecentlysEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.contact.ContactsStub;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.util.RedPacketUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class ShareGroupActivity extends BaseActivity {

	private RecyclerView recyclerView;
	private Toolbar toolbar;

	private boolean multiChoose;
	public static final String TAG = "GroupsActivity";
	/**
	 * Null when the launching intent has no "entity" list.
	 */
	private ArrayList<String> selectedIds;
	private TextView rightTitle;
	private int chooseNum;
	/**
	 * The same list instance is handed to the adapter and read here for the done count and the
	 * result, so it must not be replaced.
	 */
	private List<ChatRecentlyEntity> selectedGroups = new ArrayList<>();
	private GroupShareAdapter adapter;
	private ShareEntity shareEntity;

	@Override
	protected void setupLayout() {

	}

	private SocialApi<MyGroupEntity> groupRequest;


	@Override
	protected void initData(Bundle savedInstanceState) {
		setContentView(R.layout.activity_share_group);
		setSlidrCanBack();
		MyApplication.getBus().register(this);
		// Views must be looked up before setupViews uses them, and the adapter must exist
		// before showGroups runs.
		findViews();
		setupViews();
		if (MyApplication.getGroupEntityList() != null && MyApplication.getGroupEntityList().size() > 0) {
			showGroups(MyApplication.getGroupEntityList());
		}  else {
			if (loadingView != null)
				loadingView.showLoading();
			getData();
		}
	}

	private void findViews() {
		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		rightTitle = (TextView) findViewById(R.id.tv_right_title);
	}

	private void setupViews() {
		setupToolbar(toolbar, "选择群组");
		if (getIntent() != null) {
			// Missing extras leave single choice, chooseNum 0, and null selectedIds and
			// shareEntity.
			multiChoose = getIntent().getBooleanExtra("isMultiChoose", false);
			selectedIds = getIntent().getStringArrayListExtra("entity");
			chooseNum = getIntent().getIntExtra("chooseNum", 0);
			shareEntity = (ShareEntity) getIntent().getSerializableExtra("shareEntity");
		}
		if (!multiChoose) {
			// In multi-choice mode the title stays hidden until showGroups makes it visible.
			rightTitle.setVisibility(View.GONE);
		}
		adapter = new GroupShareAdapter(this, multiChoose, handler, selectedGroups, selectedIds, chooseNum);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		DefaultItemAnimator dim = new DefaultItemAnimator();
		recyclerView.setItemAnimator(dim);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(linearLayoutManager);

		rightTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing happens with no selection. Otherwise the groups are wrapped in a
				// ChatRecentlysEntity and put on the launching intent, which is returned as the
				// result.
				if (selectedGroups.size() > 0) {
					setResult(RESULT_OK, getIntent().putExtra("entity", new ChatRecentlysEntity(selectedGroups)));
					finish();
				}
			}
		});

	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Case 1 shows the selection count and the active colour, or the plain title and the
			// faded colour when nothing is selected. Case 100 expects msg.obj to be a
			// ChatRecentlyEntity.
			switch (msg.what) {
				case 1:
					if (selectedGroups.size() > 0) {
						rightTitle.setText("完成(" + selectedGroups.size() + ")");
						rightTitle.setTextColor(getResources().getColor(R.color.color_15bfff));
					} else {
						rightTitle.setText("完成");
						rightTitle.setTextColor(getResources().getColor(R.color.color_b2ebff));
					}
					break;
				case 100:
					shareTo((ChatRecentlyEntity) msg.obj);
					break;
			}
		}
	};

	public void getData() {
		if (groupRequest == null) {
			groupRequest = new SocialApi<>();
		}

		groupRequest.fetchGroupCategories(new TypedResultCallback<MyGroupEntity>() {

			@Override
			public void onSuccess(MyGroupEntity object) {
				handleGroups(object);
			}

			@Override
			public void onError(Request request, Exception e, int errorCode) {
				super.onError(request, e, errorCode);
				if (loadingView != null) {
					loadingView.showError(errorCode);
					// The retry listener runs getData again and reuses the same request object.
					loadingView.setOnFailedClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							getData();
						}
					});
				}
			}

			public void handleGroups(MyGroupEntity entity) {
				super.onSuccess(entity);
				if (entity.getRet() == 0) {
					if (loadingView != null)
						loadingView.dismissLoadingView();
					// Only a non-empty list is cached. An empty one shows the empty view and
					// leaves the cache unchanged, so the next visit fetches again if the cache is
					// still empty.
					if (entity.getData().getList() != null && entity.getData().getList().size() > 0) {
						MyApplication.setGroupEntityList(entity.getData().getList());
						showGroups(entity.getData().getList());
					} else {
						if (loadingView != null)
							loadingView.showEmpty("您尚未加入任何群");
					}
				} else {
					if (loadingView != null) {
						loadingView.showError(entity.getRet());
						loadingView.setOnFailedClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								getData();
							}
						});
					}
				}
			}
		});
	}

	private void showGroups(List<MyGroupEntity.MyGroupList.MyGroupData> groupDatas) {
		if (multiChoose) {
			rightTitle.setVisibility(View.VISIBLE);
		}
		adapter.setGroups(groupDatas);
	}


	/**
	 * A null entity is ignored. Otherwise the single chat is wrapped in a list for
	 * RedPacketUtil.shareToChats, together with the ShareEntity from the intent, which may be
	 * null.
	 */
	private void shareTo(ChatRecentlyEntity entity) {
		if (entity != null) {
			List<ChatRecentlyEntity> entities = new ArrayList<>();
			entities.add(entity);
			RedPacketUtil.shareToChats(this, getSupportFragmentManager(), entities, shareEntity, false);
		}
	}

	public void back(View v) {
		finish();
	}

	@Override
	public void onBackPressed() {
		finish();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyApplication.getBus().unregister(this);
	}

	/**
	 * Any ContactsStub event posted on the bus closes this screen.
	 */
	public void onEvent(ContactsStub event) {
		finish();
	}
}
