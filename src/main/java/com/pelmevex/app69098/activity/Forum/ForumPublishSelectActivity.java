/*
 * Lets the user pick a forum for a new post: parent forums on the left list, their subforums on
 * the right, with the choice handed on when a subforum is tapped. Parents come from the app-wide
 * cache in MyApplication, or from loadAllForums when that cache is empty. Both paths then post
 * EVENT_CLICK_PARENT_FORUM to the handler, which marks the chosen parent and fills the child list.
 * Both adapters report parent clicks, follow changes and load-more requests back through that same
 * handler. The handler and the request callbacks write the changed list back with
 * MyApplication.addAllForumData. A subforum tap either posts a ForumSettings on the app bus or
 * opens SelectTypeActivity, depending on hasClassify and the tapped position, sometimes after a
 * confirm dialog, and then closes this screen.
 */
package com.pelmevex.app69098.activity.Forum;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseIntArray;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.activity.Forum.adapter.ChildForumAdapter;
import com.pelmevex.app69098.activity.Forum.adapter.ParentForumAdapter2;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.forum.ForumInitEntity;
import com.pelmevex.app69098.entity.forum.ResultAllForumEntity;
import com.pelmevex.app69098.entity.forum.ResultSubForumEntity;
import com.pelmevex.app69098.entity.forum.ThemeTypeEntity;
import com.pelmevex.app69098.forum.ForumSettings;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ForumPublishSelectActivity extends BaseActivity {

	@BindView(R.id.parent_fourm_recyclerview)
	RecyclerView parent_forum_recyclerview;
	@BindView(R.id.child_forum_recyclerview)
	RecyclerView child_forum_recyclerview;
	/**
	 * Message codes the adapters send through the handler. For a parent click, arg1 is the parent
	 * index. For a follow change, arg1 is the child position and arg2 is the new favor value.
	 */
	public static final int EVENT_CLICK_PARENT_FORUM = 0;
	public static final int EVENT_FOLLOW_CHILD_FORUM = 1;
	public static final int EVENT_LOAD_MORE_FORUM = 2;
	ThreadApi<ResultAllForumEntity> forumRequest;
	ThreadApi<ResultSubForumEntity> subForumRequest;
	ParentForumAdapter2 parentAdapter;
	ChildForumAdapter childAdapter;
	/**
	 * Parent forums shown on the left. Load-more appends to each entry's subforum list in place,
	 * and filtering removes link entries from it in place.
	 */
	List<ResultAllForumEntity.DataEntity.ForumsEntity> forums;
	/**
	 * Index into forums of the parent whose children are shown. It is also the key into
	 * subForumPages.
	 */
	private int selectedParentIndex = 0;
	/**
	 * Next page to request for the selected parent's children. It is kept per parent when another
	 * parent is chosen and advances only after a successful page.
	 */
	private int subForumPage=1;
	/**
	 * Saved next-page numbers, keyed by parent index. A parent with no entry starts again at page
	 * 1.
	 */
	private SparseIntArray subForumPages = new SparseIntArray();
	public static final int CODE_RESULT_OK = 1000;
	/**
	 * Read from the "has_classify" extra and -1 when the extra is absent. The values 0 and -1 act
	 * at once on a subforum tap, while any other value asks for confirmation first.
	 */
	private int hasClassify;
	/**
	 * Forum id this screen was opened with. It is sent on as "bef_fid" when the user picks a
	 * different subforum.
	 */
	private String fid;
	private ConfirmDialog selectDialog;
	/**
	 * Built on the thread that creates the activity, so every case below runs on the UI thread in
	 * the order messages were queued.
	 */
	Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case EVENT_CLICK_PARENT_FORUM:// 点击大板块
					// Marks exactly one parent selected, republishes the list to the app-wide
					// cache and swaps the child list. The page counter is restored per parent so
					// load-more continues after the pages already appended.
					subForumPages.put(selectedParentIndex, subForumPage);
					selectedParentIndex = msg.arg1;
					for (ResultAllForumEntity.DataEntity.ForumsEntity forumsEntity : forums) {
						forumsEntity.setIsSelected(false);
					}
					// Throws if arg1 is not a valid index into forums.
					forums.get(selectedParentIndex).setIsSelected(true);
					parentAdapter.clearForums();
					parentAdapter.appendForums(forums);
					MyApplication.addAllForumData(forums);
					childAdapter.clearForums();
					List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> subforumList = forums
							.get(selectedParentIndex).getSubforum();
					// The filter removes link entries from the parent's own subforum list, not
					// from a copy. So the positions in the child adapter match the indices of
					// getSubforum(), which EVENT_FOLLOW_CHILD_FORUM relies on.
					subforumList = filterSkippedSubforums(subforumList);
					childAdapter.appendForums(subforumList);
					// The parent's showextra value decides whether the load-more control is
					// offered. It is set to 0 once a page comes back empty.
					childAdapter.setLoadState(forums
							.get(selectedParentIndex).getShowextra());
					// Example: the user leaves parent 0 with subForumPage at 3 and picks parent 2.
					// The handler stores 0→3, and parent 2 starts at 1 unless it was visited
					// before. Going back to 0 restores page 3.
					subForumPage=subForumPages.get(selectedParentIndex, 1);
					break;
				case EVENT_FOLLOW_CHILD_FORUM:// 关注小板块
					final int cursel = msg.arg1;
					// cursel indexes the parent's filtered subforum list, which is the same list
					// the child adapter shows.
					forums.get(selectedParentIndex).getSubforum().get(cursel).setIsfavor(msg.arg2);
					MyApplication.addAllForumData(forums);
					break;
				case EVENT_LOAD_MORE_FORUM:
					loadMoreSubForums();
					break;
				default:
					break;
			}
			// Returning false lets Handler still call its own handleMessage after this callback.
			return false;
		}
	});

	@Override
	protected void setupLayout() {

	}

	@Override
	protected void initData(Bundle savedInstanceState) {

		setContentView(R.layout.activity_publishing_all_forum);
		setSlidrCanBack();
		ButterKnife.bind(this);
		forumRequest = new ThreadApi<>();
		subForumRequest=new ThreadApi<>();
		forums = new ArrayList<>();
		fid = getIntent().getStringExtra("fid");
		hasClassify = getIntent().getIntExtra("has_classify", -1);
		setupLists();
		LogUtil.d("MyApplication size",""+ MyApplication.getParentForumsList().size());
		// With nothing cached, the forums come from the network. Otherwise the cached parents are
		// copied and the first one is selected.
		if (MyApplication.getParentForumsList().size() == 0) {
			loadAllForums();
		} else {
			forums.clear();
			forums.addAll(MyApplication.getParentForumsList());
			Message message = new Message();
			message.what = EVENT_CLICK_PARENT_FORUM;
			message.arg1 = 0;
			// The message is only queued. So the two lines below fill the parent adapter first,
			// and the handler later refills it with parent 0 marked selected.
			handler.sendMessage(message);
			parentAdapter.clearForums();
			parentAdapter.appendForums(forums);
		}

	}
	/**
	 * 初始化列表和板块选择监听
	 */
	private void setupLists() {
		selectDialog = new ConfirmDialog(ForumPublishSelectActivity.this);
		parentAdapter = new ParentForumAdapter2(activityContext, handler);
		parent_forum_recyclerview.setAdapter(parentAdapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
		parent_forum_recyclerview.setLayoutManager(layoutManager);
		parent_forum_recyclerview.setItemAnimator(new DefaultItemAnimator());
		childAdapter = new ChildForumAdapter(activityContext, handler);
		child_forum_recyclerview.setAdapter(childAdapter);
		LinearLayoutManager layoutManager1 = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
		child_forum_recyclerview.setLayoutManager(layoutManager1);
		child_forum_recyclerview.setItemAnimator(new DefaultItemAnimator());
		child_forum_recyclerview.setNestedScrollingEnabled(false);

		// Position 0 and all other positions are handled separately. Inside each, hasClassify
		// picks between acting at once and asking first through selectDialog.
		childAdapter.setOnForumClickListener(new ChildForumAdapter.OnForumClickListener() {
			@Override
			public void onForumClick(final String fid, final String fname, final int position, final ThemeTypeEntity themeType) {
				if (position==0) {
					if (hasClassify==0||hasClassify==-1) {
						// With hasClassify 0, the chosen forum is posted on the bus as a
						// ForumSettings, with no forum-init data, and this screen closes. With -1,
						// SelectTypeActivity opens with just the name and id.
						if (hasClassify==0) {
							ForumSettings settings=new ForumSettings();
							settings.setLabel(fid);
							settings.setCode(fname);
							settings.setCount(position);
							settings.setThemeType(themeType);
							settings.setForumInit((ForumInitEntity.DataEntity) null);
							MyApplication.getBus().post(settings);
							finish();
						}else {
							Intent intent=new Intent(activityContext, SelectTypeActivity.class);
							intent.putExtra("fname",""+fname);
							intent.putExtra("fid",""+fid);
							activityContext.startActivity(intent);
							finish();
						}
						
					}else {
						selectDialog.showInfo(activityContext.getString(R.string.forum_message_change), activityContext.getString(R.string.forum_change),
								activityContext.getString(R.string.forum_cancel));
						// The OK and cancel listeners are set again each time the dialog is shown,
						// so only the current tap's values are used.
						selectDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								ForumSettings settings=new ForumSettings();
								settings.setLabel(fid);
								settings.setCode(fname);
								settings.setCount(position);
								settings.setThemeType(themeType);
								settings.setForumInit((ForumInitEntity.DataEntity) null);
								MyApplication.getBus().post(settings);
								selectDialog.dismiss();
								finish();
							}
						});
						selectDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								selectDialog.dismiss();
							}
						});
					}
				}else {
					if (hasClassify==0||hasClassify==-1) {
						// With hasClassify 0, SelectTypeActivity also receives the original fid as
						// "bef_fid" and the marker "fchange", so it can tell this is a change of
						// forum. With -1, only the name and id are passed.
						if (hasClassify==0) {
							Intent intent=new Intent(activityContext, SelectTypeActivity.class);
							intent.putExtra("fname",""+fname);
							intent.putExtra("fid",""+fid);
							intent.putExtra("bef_fid",""+ForumPublishSelectActivity.this.fid);
							intent.putExtra("fchange","change");
							activityContext.startActivity(intent);
							finish();
						}else {
							Intent intent=new Intent(activityContext, SelectTypeActivity.class);
							intent.putExtra("fname",""+fname);
							intent.putExtra("fid",""+fid);
							activityContext.startActivity(intent);
							finish();
						}

					}else {
						selectDialog.showInfo(activityContext.getString(R.string.forum_message_change), activityContext.getString(R.string.forum_change),
								activityContext.getString(R.string.forum_cancel));
						selectDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								Intent intent=new Intent(activityContext, SelectTypeActivity.class);
								intent.putExtra("fname",""+fname);
								intent.putExtra("fid",""+fid);
								intent.putExtra("bef_fid",""+ForumPublishSelectActivity.this.fid);
								intent.putExtra("fchange","change");
								activityContext.startActivity(intent);
								selectDialog.dismiss();
								finish();
							}
						});
						selectDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								selectDialog.dismiss();
							}
						});
					}
				}


			}
		});
	}


	/**
	 * 加载全部板块
	 */
	private void loadAllForums() {
		// Loads the full parent list, shows a loading view before the request and a retryable
		// failure view on error.
		forumRequest.setThreadType(0,2,new TypedResultCallback<ResultAllForumEntity>() {
			@Override
			public void onSuccess(ResultAllForumEntity response) {
				showForums(response);
			}


			@Override
			public void onBefore(Request request) {
				super.onBefore(request);
				loadingView.showLoading(false);
			}

			@Override
			public void onAfter() {
				super.onAfter();
			}

			@Override
			public void onError(Request request, Exception e, int errorCode) {
				loadingView.dismissLoadingView();
				loadingView.showFailed(errorCode);
				// Tapping the failure view calls loadAllForums again, which starts the same
				// request over.
				loadingView.setOnFailedClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						loadAllForums();
					}
				});
			}

			// Called from onSuccess, and it calls super.onSuccess so the base callback's handling
			// still runs.
			public void showForums(ResultAllForumEntity response) {
				super.onSuccess(response);
				loadingView.dismissLoadingView();
				// A ret of 0 means success. Any other value is shown as the failure code, with the
				// same retry.
				if (response.getRet() == 0) {
					forums.clear();
					forums.addAll(response.getData().getForums());
					// Expects at least one forum in the response. The handler message sent below
					// then fills the child list for parent 0.
					forums.get(0).setIsSelected(true);
					parentAdapter.clearForums();
					parentAdapter.appendForums(forums);
					MyApplication.addAllForumData(forums);
					Message message = new Message();
					message.what = EVENT_CLICK_PARENT_FORUM;
					message.arg1 = 0;
					handler.sendMessage(message);
				} else {
					loadingView.showFailed(response.getRet());
					loadingView.setOnFailedClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							loadAllForums();
						}
					});
				}
			}

		});
	}
	/**
	 * 加载更多子板块
	 */
	private void loadMoreSubForums() {
		// Requests page subForumPage of the selected parent's subforums. Both the parent id and
		// the page number are sent as strings.
		subForumRequest.listForumPage(forums.get(selectedParentIndex).getFid()+"",subForumPage+"",new TypedResultCallback<ResultSubForumEntity>() {

			@Override
			public void onSuccess(ResultSubForumEntity response) {
				showSubForums(response);
			}

			public void showSubForums(ResultSubForumEntity response) {
				super.onSuccess(response);
				if (response.getRet() == 0) {
					// The page number advances only when ret is 0, so a failed request asks for
					// the same page next time.
					subForumPage++;
					List<ResultSubForumEntity.SubForumEntity> data = response.getData();
					// Each returned entry is copied field by field into a SubforumEntity and
					// appended to the parent's list. The child list is then rebuilt from the
					// filtered result. An empty page sets showextra to 0 instead, which hides
					// load-more for this parent.
					if (data != null && data.size() > 0) {
						for (ResultSubForumEntity.SubForumEntity subForumEntity : data) {
							ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity entity=new ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity();
							entity.setFid(subForumEntity.getFid());
							entity.setLogo(subForumEntity.getLogo());
							entity.setIsfavor(subForumEntity.getIsfavor());
							entity.setFavors(subForumEntity.getFavors());
							entity.setName(subForumEntity.getName());
							forums.get(selectedParentIndex).getSubforum().add(entity);
						}
						MyApplication.addAllForumData(forums);
						childAdapter.clearForums();
						List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> subforumList = forums
								.get(selectedParentIndex).getSubforum();
						subforumList = filterSkippedSubforums(subforumList);
						childAdapter.appendForums(subforumList);
					} else {
						forums.get(selectedParentIndex).setShowextra(0);
						MyApplication.addAllForumData(forums);
						childAdapter.setLoadState(0);
					}

				}
			}

			@Override
			public void onBefore(Request request) {
				super.onBefore(request);
				// While the request runs, the load-more listener disables the button it is given.
				// The listener set in onAfter enables it again.
				childAdapter.setOnLoadMoreListener(new ChildForumAdapter.OnLoadMoreListener() {
					@Override
					public void onLoadMoreClick(Button loadmoreBtn) {
						loadmoreBtn.setEnabled(false);
					}
				});
			}

			@Override
			public void onAfter() {
				super.onAfter();
				childAdapter.setOnLoadMoreListener(new ChildForumAdapter.OnLoadMoreListener() {
					@Override
					public void onLoadMoreClick(Button loadmoreBtn) {
						loadmoreBtn.setEnabled(true);
					}
				});
			}
		});
	}
	/**
	 * Removes in place, from the given list, each entry with is_skip 1 and a non-empty url, then
	 * returns that same list. Example: [A(is_skip 0), B(is_skip 1, url set), C(is_skip 1, url
	 * empty)] becomes [A, C]. If anything throws, such as a null list, the error is printed and a
	 * new empty list is returned.
	 */
	private List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> filterSkippedSubforums(List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> list) {
		try {
			List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> subforums = new ArrayList<>();
			for (int i = 0; i < list.size(); i++) {
				ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subForumEntity = list.get(i);
				//跳转链接的二级论坛
				if (subForumEntity.getIs_skip() == 1 && !StringUtils.isEmpty(subForumEntity.getUrl())) {
					subforums.add(subForumEntity);
				}
			}
			// removeAll matches entries with equals, so any entry equal to a collected one is
			// removed as well.
			list.removeAll(subforums);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ArrayList<>();
	}
	@OnClick({R.id.rl_finish})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_finish:
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * Back closes the screen directly, the same as the close button, with no result set.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}


}
