/*
 * Shows a two-pane forum directory: parent forums in one list and the selected parent's sub-forums
 * in the other, with extra sub-forums loaded page by page. The adapters reach the activity through
 * one Handler, whose messages select a parent, change a sub-forum's favourite value or request the
 * next sub-forum page. forumList is the working copy of the data, and after each change it is
 * passed to MyApplication through addAllForumData. selectedParentIndex, childPage and childPages
 * tie the current selection to its paging. The first parent is selected only after
 * loadParentForums succeeds, by sending the same message a click would send, and ItemState events
 * on the app bus carry favourite changes in and out.
 */
package com.pelmevex.app69098.activity.Forum;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.request.ForumApi;
import com.pelmevex.app69098.activity.Forum.adapter.SubForumAdapter;
import com.pelmevex.app69098.activity.Forum.adapter.ParentForumAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.e.model.ItemState;
import com.pelmevex.app69098.entity.forum.ResultAllForumEntity;
import com.pelmevex.app69098.entity.forum.ResultSubForumEntity;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.util.SettingManager;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * @类的用途 论坛综合页面
 */
public class Forum_AllActivity extends BaseActivity {
    @BindView(R.id.parent_fourm_recyclerview)
    RecyclerView parent_forum_recyclerview;
    @BindView(R.id.child_forum_recyclerview)
    RecyclerView child_forum_recyclerview;
    @BindView(R.id.iv_publish)
    FloatingActionButton iv_publish;


    /**
     * Loads the parent forums together with their embedded sub-forum lists.
     */
    ForumApi<ResultAllForumEntity> parentLoader;
    /**
     * Requests further sub-forum pages for the selected parent.
     */
    ThreadApi<ResultSubForumEntity> childLoader;

    ParentForumAdapter parentAdapter;
    SubForumAdapter childAdapter;
    List<ResultAllForumEntity.DataEntity.ForumsEntity> forumList;

    /**
     * Index into forumList of the selected parent. Every handler case, loadMoreSubForums and
     * onEventMainThread read it.
     */
    private int selectedParentIndex = 0;
    /**
     * The next sub-forum page to request for the selected parent. It advances only after a
     * successful response.
     */
    private int childPage = 1;
    /**
     * Keeps childPage per parent index so that switching back to a parent resumes its paging. A
     * parent that was never loaded reads as 1.
     */
    private SparseIntArray childPages = new SparseIntArray();
    private String publishSwitch = "1";//发帖菜单开关
    /**
     * When true, back leaves through finishToMain instead of finish.
     */
    private boolean goToMain = false;

    /**
     * Codes for handler messages. arg1 is a parent index for EVENT_CLICK_PARENT_FORUM, and a
     * sub-forum position for EVENT_FOLLOW_CHILD_FORUM, whose arg2 is the new favour value.
     * EVENT_LOAD_MORE_FORUM reads neither argument.
     */
    public static final int EVENT_CLICK_PARENT_FORUM = 0;
    public static final int EVENT_FOLLOW_CHILD_FORUM = 1;
    public static final int EVENT_LOAD_MORE_FORUM = 2;

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case EVENT_CLICK_PARENT_FORUM:
                    selectedParentIndex = msg.arg1;

                    // Exactly one parent ends up with the selected flag. The parent adapter is
                    // then refilled from forumList so that every row redraws.
                    for (ResultAllForumEntity.DataEntity.ForumsEntity itemEntity : forumList) {
                        itemEntity.setIsSelected(false);
                    }
                    forumList.get(selectedParentIndex).setIsSelected(true);
                    parentAdapter.clearForums();
                    parentAdapter.addForums(forumList);

                    MyApplication.addAllForumData(forumList);

                    // The sub-forums shown come from the parent's own list, which already holds
                    // any pages appended earlier, along with that parent's showextra flag.
                    childAdapter.clearSubForums();
                    childAdapter.addSubForums(forumList.get(selectedParentIndex).getSubforum());
                    childAdapter.setShowExtra(forumList.get(selectedParentIndex).getShowextra());
                    // Switching parents resumes sub-forum paging where that parent left off.
                    childPage = childPages.get(selectedParentIndex, 1);
                    break;
                case EVENT_FOLLOW_CHILD_FORUM:

                    int subForumPosition = msg.arg1;
                    int isfav = msg.arg2;


                    // Changes the stored favour value of the selected parent's sub-forum at arg1.
                    // The list is mirrored into MyApplication before the change is announced.
                    ResultAllForumEntity.DataEntity.ForumsEntity subforumEntity1 = forumList.get(selectedParentIndex);

                    List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> list1 = subforumEntity1.getSubforum();
                    ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subforumEntity2 = list1.get(subForumPosition);
                    subforumEntity2.setIsfavor(isfav);


                    MyApplication.addAllForumData(forumList);
                    ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity entity = forumList.get(selectedParentIndex).getSubforum().get(subForumPosition);
                    String fid = entity.getFid();
                    String name = entity.getName();
                    String logo = entity.getLogo();
                    // ItemState fields are reused here: count holds the forum id, title the name,
                    // subtitle the logo and position the favour value.
                    ItemState itemState = new ItemState();


                    // Integer.valueOf throws NumberFormatException when fid is not numeric, and
                    // nothing in this handler catches it.
                    itemState.setCount(Integer.valueOf(fid));
                    itemState.setTitle(name);
                    itemState.setSubtitle(logo);
                    itemState.setPosition(isfav);
                    // Posted with enabled false. This activity's own onEventMainThread acts only
                    // on enabled states, so it ignores this echo.
                    itemState.setEnabled(false);
                    MyApplication.getBus().post(itemState);

                    break;
                case EVENT_LOAD_MORE_FORUM:
                    loadMoreSubForums();
                    break;
                default:
                    break;

            }
            return false;
        }
    });

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_all_forum);
        setSlidrCanBack();
        ButterKnife.bind(this);
        // Registered before any request and unregistered in onDestroy, so favourite changes from
        // other screens reach onEventMainThread while this screen exists.
        MyApplication.getBus().register(this);

        parentLoader = new ForumApi<>();
        childLoader = new ThreadApi<>();
        forumList = new ArrayList<>();
        // The extra is read first. When the activity was launched with ACTION_VIEW, the task-root
        // test below overrides it, so back goes to the main screen only when no other activity
        // sits beneath this one in the task.
        goToMain = getIntent().getBooleanExtra("isGoToMain", false);
        if (getIntent() != null) {
            //判断是否从scheme打开 是的话 返回时直接进入首页
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                if (isTaskRoot()) {
                    goToMain = true;
                } else {
                    goToMain = false;
                }
            }
        }
        setupLists();
        // The shared parent list in MyApplication is emptied before the reload starts.
        if (MyApplication.getParentForumsList().size() != 0) {
            MyApplication.getParentForumsList().clear();
        }
        loadParentForums();
        SettingManager.getInstance().loadSettings();
    }

    private void setupLists() {
        // Both adapters get the same handler, and their clicks come back through it as the
        // messages above.
        parentAdapter = new ParentForumAdapter(activityContext, handler);
        parent_forum_recyclerview.setAdapter(parentAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        parent_forum_recyclerview.setLayoutManager(linearLayoutManager1);
        parent_forum_recyclerview.setItemAnimator(new DefaultItemAnimator());

        childAdapter = new SubForumAdapter(activityContext, handler);
        child_forum_recyclerview.setAdapter(childAdapter);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activityContext, LinearLayoutManager.VERTICAL, false);
        child_forum_recyclerview.setLayoutManager(linearLayoutManager2);
        child_forum_recyclerview.setItemAnimator(new DefaultItemAnimator());
        child_forum_recyclerview.setNestedScrollingEnabled(false);
        // The publish button shows only when the bbs_publish string resource is "1". The scroll
        // listener below reads the same value.
        publishSwitch = StringUtils.getString(R.string.bbs_publish);
        publishSwitch = StringUtils.getString(R.string.bbs_publish);
        if ("1".equals(publishSwitch)) {
            iv_publish.show();
        } else {
            iv_publish.hide();
        }
        child_forum_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement hides the button. It comes back only when the list reaches
                // scroll state 0 (idle) and publishing is switched on.
                if (dy != 0) {
                    if (iv_publish != null) {
                        iv_publish.hide();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0) {
                    if (iv_publish != null) {
                        if ("1".equals(publishSwitch)) {
                            iv_publish.show();
                        }

                    }

                }
            }
        });
    }


    private void loadParentForums() {
        parentLoader.loadAllForums(new TypedResultCallback<ResultAllForumEntity>() {
            @Override
            public void onSuccess(ResultAllForumEntity response) {
                handleParentForums(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                loadingView.showLoadingState(false);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception ex, int code) {
                // A failure hides the loading view and shows the error code. Tapping it repeats
                // the whole parent load.
                loadingView.dismissLoadingView();
                loadingView.showFailed(code);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadParentForums();
                    }
                });
            }

            public void handleParentForums(ResultAllForumEntity response) {
                // handleParentForums is called from the overridden onSuccess, so the superclass
                // onSuccess runs here.
                super.onSuccess(response);
                loadingView.dismissLoadingView();
                if (response.getRet() == 0) {
                    // The response must contain at least one forum, because the first one is
                    // marked selected right away.
                    forumList.clear();
                    forumList.addAll(response.getData().getForums());
                    forumList.get(0).setIsSelected(true);
                    parentAdapter.clearForums();
                    parentAdapter.addForums(forumList);
                    MyApplication.addAllForumData(forumList);

                    // Selecting the first parent goes through the handler. The sub-forum list is
                    // therefore filled the same way as after a user click, once this callback has
                    // returned.
                    Message message = new Message();
                    message.what = EVENT_CLICK_PARENT_FORUM;
                    message.arg1 = 0;
                    handler.sendMessage(message);


                } else {
                    loadingView.showFailed(response.getRet());
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadParentForums();
                        }
                    });
                }
            }
        });

    }


    private void loadMoreSubForums() {
        // The parent fid and the page are both sent as strings. childPage is the page for the
        // parent that is selected at this moment.
        childLoader.listForumPage(forumList.get(selectedParentIndex).getFid() + "", childPage + "", new TypedResultCallback<ResultSubForumEntity>() {
            @Override
            public void onSuccess(ResultSubForumEntity response) {
                handleSubForums(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                // The adapter's load-more button is disabled for the length of the request and
                // re-enabled in onAfter, so repeated taps cannot send duplicate page requests.
                childAdapter.setButtonState(new SubForumAdapter.ButtonStateSetter() {
                    @Override
                    public void setState(Button button) {
                        button.setEnabled(false);
                    }
                });
            }

            @Override
            public void onAfter() {
                super.onAfter();
                childAdapter.setButtonState(new SubForumAdapter.ButtonStateSetter() {
                    @Override
                    public void setState(Button button) {
                        button.setEnabled(true);
                    }
                });
            }

            @Override
            public void onError(Request request, Exception ex, int errorCode) {
                // On failure only a toast is shown. childPage is unchanged, so the next tap asks
                // for the same page again.
                String msg = activityContext.getString(R.string.http_request_failed);
                Toast.makeText(activityContext, msg, Toast.LENGTH_SHORT).show();
            }

            public void handleSubForums(ResultSubForumEntity response) {
                super.onSuccess(response);
                // A non-zero ret leaves the page counter and the lists untouched.
                if (response.getRet() == 0) {
                    // For example, the first successful load for parent 0 moves childPage from 1
                    // to 2 and stores 2 under index 0.
                    childPage++;
                    childPages.put(selectedParentIndex, childPage);
                    List<ResultSubForumEntity.SubForumEntity> responseData = response.getData();


                    if (responseData != null && responseData.size() > 0) {
                        for (ResultSubForumEntity.SubForumEntity sub : responseData) {
                            // Each result is converted to the parent list's sub-forum type and
                            // appended to the selected parent's list, so a later parent switch
                            // still shows these rows.
                            ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subforumEntity = new ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity();
                            subforumEntity.setFid(sub.getFid());
                            subforumEntity.setLogo(sub.getLogo());
                            subforumEntity.setIsfavor(sub.getIsfavor());
                            subforumEntity.setFavors(sub.getFavors());
                            subforumEntity.setName(sub.getName());
                            forumList.get(selectedParentIndex).getSubforum().add(subforumEntity);
                        }

                        MyApplication.addAllForumData(forumList);
                        // The adapter is rebuilt from the whole extended list, not only from the
                        // new page.
                        childAdapter.clearSubForums();
                        childAdapter.addSubForums(forumList.get(selectedParentIndex).getSubforum());


                    } else {//没有更多子版块时，不再显示加载更多
                        // An empty page sets showextra to 0 on both the stored parent and the
                        // adapter. The setting is kept in forumList, so it still holds after
                        // switching away and back.
                        forumList.get(selectedParentIndex).setShowextra(0);
                        MyApplication.addAllForumData(forumList);
                        childAdapter.setShowExtra(0);
                    }
                }
            }
        });
    }


    @OnClick({R.id.btn_finish, R.id.iv_publish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_finish:
                // The close button goes through onBackPressed so that the goToMain choice applies.
                onBackPressed();
                break;
            case R.id.iv_publish:
                StringUtils.openPublish(this);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    //处理从二级页面返回的列表关注按钮状态 与自己的关注按钮状态
    public void onEventMainThread(ItemState itemState) {
        // Only enabled states are applied. limit is the sub-forum index and position is the favour
        // value, both for the currently selected parent in MyApplication's parent list. Any
        // exception, such as an index out of range, is caught and printed.
        try {
            if (itemState.isEnabled()) {
                ResultAllForumEntity.DataEntity.ForumsEntity forumsEntity = MyApplication.getParentForumsList().get(selectedParentIndex);
                List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> subforum = forumsEntity.getSubforum();
                int limit = itemState.getLimit();
                ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity forumEntity = subforum.get(limit);
                int isEnable = itemState.getPosition();
                forumEntity.setIsfavor(isEnable);
                childAdapter.updateFavorState(itemState.getLimit(), itemState.getPosition());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // finishToMain is used when the isGoToMain extra was set, or when the screen was opened
        // from a view intent as the task root.
        if (goToMain) {
            finishToMain();
        } else {
            finish();
        }
    }
}
