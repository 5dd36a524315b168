/*
 * Lets a logged-in user pick a category (sort type) within a forum before posting, then hands the
 * choice on. initData takes the forum id and name from a VIEW uri's query or from intent extras,
 * and asks SettingManager for base settings. Once these report data, setupTypeList fills in
 * defaults, applies a draft's forum id and calls requestForumInit, whose reply fills sortTypes for
 * the adapter. A tap, or a lone category after 300 ms, opens ForumPublishActivity with the
 * collected extras, or, when fchange is not empty, posts a ForumSettings event on the app bus. A
 * reply with no category list opens ForumPublishActivity at once.
 */
package com.pelmevex.app69098.activity.Forum;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.adapter.SortTypeAdapter;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.forum.ForumInitEntity;
import com.pelmevex.app69098.entity.forum.SortTypeEntity;
import com.pelmevex.app69098.forum.ForumSettings;
import com.pelmevex.app69098.listener.setting.BaseSettingListener;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.service.CityDbService;
import com.pelmevex.app69098.util.SettingManager;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.MyDraftEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发帖/版块选择
 */
public class SelectTypeActivity extends BaseActivity implements BaseSettingListener {
    @BindView(R.id.publish_forum_toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_select_content)
    RecyclerView rv_select_content;
    @BindView(R.id.ll_finish)
    LinearLayout ll_finish;
    @BindView(R.id.publish_forum_title)
    TextView publish_forum_title;

    @BindView(R.id.tv_forum_commit)
    TextView tv_forum_commit;

    /**
     * Created in setupTypeList, so it stays null until base settings report data.
     */
    private ThreadApi<ForumInitEntity> initRequest;
    /**
     * Data part of the forum info reply. It stays null until a reply with ret 0 arrives, and it is
     * then forwarded whole as PUBLISH_DATA or inside ForumSettings.
     */
    private ForumInitEntity.DataEntity publishData;
    /**
     * Both start empty. Whatever is still empty after intent parsing is filled from the
     * SettingManager defaults in setupTypeList.
     */
    private String forumId = "";
    private String forumName = "";
    /**
     * Read from the fchange extra, and it decides where a choice goes. If StringUtils reports it
     * empty, ForumPublishActivity opens; otherwise a ForumSettings event is posted and the screen
     * closes.
     */
    private String fchange;
    /**
     * Read in setupTypeList from the bef_fid and bef_sort extras.
     */
    private String beforeFid;
    private int beforeSort;
    /**
     * Backing list shared with typeAdapter. handleForumInit appends to it in place, so this object
     * must stay the same after the adapter is built or the list will not refresh.
     */
    private List<SortTypeEntity> sortTypes;
    private ConfirmDialog selectDialog;
    private SortTypeAdapter typeAdapter;
    /**
     * Read from the webview_publish_forum extra, false when absent, and passed unchanged to
     * ForumPublishActivity.
     */
    private boolean webviewPublishForum;
    /**
     * Static, so shared by all instances; it runs only the delayed single-category check in
     * handleForumInit.
     */
    private static Handler handler = new Handler();
    /**
     * Filled from extras only on the non-VIEW path and forwarded to ForumPublishActivity. In the
     * forwarding, functionName + "" turns a null extra into the text "null".
     */
    private String tag = "";
    private String functionName = "";
    /**
     * Set by readDraftForumId and forwarded to ForumPublishActivity. draftDatabaseId stays null
     * when no draft is being edited.
     */
    private boolean editDraft = false;
    private Long draftDatabaseId;
    private MyDraftEntity draft = new MyDraftEntity();
    /**
     * True only when the screen was opened by a VIEW intent as the root of its task. onBackPressed
     * then calls finishToMain instead of finish, and the flag is passed on as isGoToMain.
     */
    private boolean goToMain = false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_type_select);
        ButterKnife.bind(this);
        setSlidrCanBack();
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        tv_forum_commit.setVisibility(View.GONE);
        // Login is checked before anything else. A logged-out user is sent to LoginActivity and
        // this screen finishes before any intent parsing or settings request.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(activityContext, LoginActivity.class));
            finish();
            return;
        }

        // An exception while reading the intent is only printed. Whatever forumId and forumName
        // hold at that point is kept, and setupTypeList fills any empty one from the defaults.
        try {
            if (getIntent() != null) {
                // A deep link carries fid and fname as URI query parameters. Other starts carry
                // them as extras, where a missing key yields an empty string.
                if ("android.intent.action.VIEW".equals(getIntent().getAction())) {
                    Uri uri = getIntent().getData();
                    if (uri != null) {
                        forumId = uri.getQueryParameter("fid");
                        forumName = uri.getQueryParameter("fname");
                    }
                    if (this.isTaskRoot()) {
                        goToMain = true;//当前activity是任务栈底,跳转到首页
                    } else {
                        goToMain = false;
                    }
                } else if (getIntent().getExtras() != null) {
                    forumId = getIntent().getExtras().getString("fid", "");
                    forumName = getIntent().getExtras().getString("fname", "");
                    tag = getIntent().getStringExtra("tag");
                    functionName = getIntent().getStringExtra("functionName");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows loading before settings are requested. The failed-state click on this path opens
        // LoginActivity without finishing this screen.
        if (loadingView != null) {
            loadingView.showLoading(false);
            if (!UserManager.getInstance().isLogin()) {
                //未登录
                loadingView.showFailed(1122);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(activityContext, LoginActivity.class);
                        startActivity(i);
                    }
                });
                return;
            }
        }

        // Registers this activity as the listener; the answer arrives in onBaseSettingSucceed.
        SettingManager.getInstance().requestBaseSetting(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //登录回来继续加载  用户已经登录 但是没有加载数据
        if (loadingView != null && loadingView.isFailed() && UserManager.getInstance().isLogin()) {
            // Only a failed state retries here. Returning to a screen that loaded normally does
            // not request settings again.
            loadingView.showLoading(false);
            SettingManager.getInstance().requestBaseSetting(this);
        }
    }

    @Override
    protected void setupLayout() {

    }

    @Override
    public void onBaseSettingSucceed(boolean hasData) {
        // The listener is dropped, and the list built, only when settings have data. Otherwise it
        // stays registered and the failed view's click calls retryBaseSetting.
        if (hasData) {
            SettingManager.getInstance().removeListener(this);
            setupTypeList();
        } else {
            if (loadingView != null) {
                loadingView.showFailed(9998);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SettingManager.getInstance().retryBaseSetting();
                    }
                });
            }
        }
    }

    /**
     * Runs after base settings have data. It fills a missing forum name and id from the
     * SettingManager defaults, reads the remaining extras and builds the adapter over sortTypes.
     * It then applies a draft's forum id, starts the forum info request, and wires the item and
     * back clicks.
     */
    private void setupTypeList() {
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
        try {
            if (StringUtils.isEmpty(forumName)) {
                // Appending "" turns the default into text. If the lookup throws, the name falls
                // back to empty.
                forumName = SettingManager.getInstance().getDefaultFname() + "";
            }
        } catch (Exception e) {
            forumName = "";
        }

        try {
            if (StringUtils.isEmpty(forumId)) {
                // For example, a default fid of 12 becomes "12". A throwing lookup leaves forumId
                // empty for the request.
                forumId = SettingManager.getInstance().getDefaultFid() + "";
            }
        } catch (Exception e) {
            forumId = "";
        }

        selectDialog = new ConfirmDialog(this);
        fchange = getIntent().getStringExtra("fchange");
        beforeFid = getIntent().getStringExtra("bef_fid");
        // Stays -1 when bef_sort is absent.
        beforeSort = getIntent().getIntExtra("bef_sort", -1);
        webviewPublishForum = getIntent().getBooleanExtra("webview_publish_forum", false);
        initRequest = new ThreadApi<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_select_content.setLayoutManager(linearLayoutManager);
        sortTypes = new ArrayList<SortTypeEntity>();
        // The adapter shares sortTypes, so a later addAll followed by notifyDataSetChanged is
        // enough to show new rows.
        typeAdapter = new SortTypeAdapter(this, sortTypes);
        rv_select_content.setAdapter(typeAdapter);
        // Must run before requestForumInit. When editing a draft it replaces forumId with the
        // draft's type id, and the forum info request uses that id.
        readDraftForumId();
        requestForumInit();

        // The tapped position is passed on as type_position to ForumPublishActivity, or as the
        // sort index inside the ForumSettings event.
        typeAdapter.setOnItemSelectListener(new SortTypeAdapter.OnSortItemSelectListener() {
            @Override
            public void onSortItemSelect(View view, int position) {
                //判断是从发布那里过来的还是从版块设置过来  进行相关操作
                if (StringUtils.isEmpty(fchange)) {
                    Intent intent = new Intent(SelectTypeActivity.this, ForumPublishActivity.class);
                    intent.putExtra("fid", forumId);
                    intent.putExtra("fname", forumName);
                    intent.putExtra("type_position", position);
                    if (publishData != null) {
                        intent.putExtra("PUBLISH_DATA", publishData);
                    }
                    intent.putExtra("webview_publish_forum", webviewPublishForum);
                    intent.putExtra("tag", tag);
                    intent.putExtra("functionName", functionName + "");
                    intent.putExtra("isGoToMain", goToMain);
                    intent.putExtra("edit_draft_forum", editDraft);
                    intent.putExtra("edit_draft_database_id", draftDatabaseId);
                    startActivity(intent);
                    // Finishing right after starting the publish screen keeps this picker off the
                    // back stack.
                    finish();
                } else {
                    // ForumSettings carries forumId as label, forumName as code, a count of 1, the
                    // theme type and the whole init data. Subscribers on the app bus receive it,
                    // and this screen then closes.
                    ForumSettings forumSettings = new ForumSettings();
                    forumSettings.setLabel(forumId);
                    forumSettings.setCode(forumName);
                    forumSettings.setCount(1);
                    forumSettings.setThemeType(publishData.getType());
                    forumSettings.setForumInit(publishData);
                    forumSettings.setSortIndex(position);
                    MyApplication.getBus().post(forumSettings);
                    selectDialog.dismiss();
                    finish();
                }
            }
        });
        // The back area goes through onBackPressed, so the goToMain rule applies here too.
        ll_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * When the edit_draft_forum extra is true, loads the draft by database id, which is 0 if the
     * extra is missing. The draft's type id then replaces forumId, whether that id came from the
     * intent or from the defaults.
     */
    private void readDraftForumId() {
        editDraft = getIntent().getBooleanExtra("edit_draft_forum", false);
        if (editDraft) {
            draftDatabaseId = getIntent().getLongExtra("edit_draft_database_id", 0L);
            //从草稿箱中加载数据
            draft = CityDbService.getDraftById(draftDatabaseId);
            forumId = draft.getTypeId();
        }
    }

    /**
     * 版块初始化信息
     */
    private void requestForumInit() {
        // Uses forumId as it stands at call time. Each retry click calls this method again with
        // the same id.
        initRequest.loadForumInfo(forumId, new TypedResultCallback<ForumInitEntity>() {
            @Override
            public void onSuccess(ForumInitEntity object) {
                handleForumInit(object);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            // Network failure: hides loading and shows the failed state with the callback's id.
            // Its click reissues the request.
            @Override
            public void onError(Request request, Exception e, int id) {
                if (loadingView.isShowing()) {
                    loadingView.dismissLoading();
                }
                loadingView.showFailed(id);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestForumInit();
                    }
                });
            }

            // Only ret 0 counts as success. With a category list, the rows are shown, and 300 ms
            // later a list with exactly one entry is acted on as if that entry were tapped. Longer
            // lists wait for a tap. With no sort section or no type list, ForumPublishActivity
            // opens at once without type_position. Any exception here is only printed.
            public void handleForumInit(ForumInitEntity entity) {
                super.onSuccess(entity);
                try {
                    if (entity.getRet() == 0) {
                        if (loadingView.isShowing()) {
                            loadingView.dismissLoading();
                        }
                        publishData = entity.getData();
                        if (publishData != null && publishData.getSort() != null) {
                            final List<SortTypeEntity> types = publishData.getSort().getTypes();
                            if (types != null) {
                                sortTypes.addAll(types);
                                typeAdapter.notifyDataSetChanged();
                                //此处判断是否只有一个分类
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (types.size() == 1) {
                                            //判断是从发布那里过来的还是从版块设置过来  进行相关操作
                                            if (StringUtils.isEmpty(fchange)) {
                                                Intent intent = new Intent(SelectTypeActivity.this, ForumPublishActivity.class);
                                                intent.putExtra("fid", forumId);
                                                intent.putExtra("fname", forumName);
                                                intent.putExtra("type_position", 0);
                                                if (publishData != null) {
                                                    intent.putExtra("PUBLISH_DATA", publishData);
                                                }
                                                intent.putExtra("webview_publish_forum", webviewPublishForum);
                                                intent.putExtra("tag", tag);
                                                intent.putExtra("functionName", functionName + "");
                                                intent.putExtra("isGoToMain", goToMain);
                                                intent.putExtra("edit_draft_forum", editDraft);
                                                intent.putExtra("edit_draft_database_id", draftDatabaseId);
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                ForumSettings forumSettings = new ForumSettings();
                                                forumSettings.setLabel(forumId);
                                                forumSettings.setCode(forumName);
                                                forumSettings.setCount(1);
                                                forumSettings.setThemeType(publishData.getType());
                                                forumSettings.setForumInit(publishData);
                                                forumSettings.setSortIndex(0);
                                                MyApplication.getBus().post(forumSettings);
                                                selectDialog.dismiss();
                                                finish();
                                            }
                                        }
                                    }
                                }, 300);
                            } else {
                                // A sort section with no type list skips the picker. PUBLISH_DATA
                                // is attached only when the data has a type, and type_position is
                                // not sent.
                                Intent intent = new Intent(SelectTypeActivity.this, ForumPublishActivity.class);
                                intent.putExtra("fid", forumId);
                                intent.putExtra("fname", forumName);
                                intent.putExtra("tag", tag);
                                intent.putExtra("functionName", functionName + "");
                                intent.putExtra("isGoToMain", goToMain);
                                if (publishData != null && publishData.getType() != null) {
                                    intent.putExtra("PUBLISH_DATA", publishData);
                                }
                                intent.putExtra("webview_publish_forum", webviewPublishForum);
                                intent.putExtra("edit_draft_forum", editDraft);
                                intent.putExtra("edit_draft_database_id", draftDatabaseId);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // No data or no sort section leads to the same direct hand-off as the
                            // branch above.
                            Intent intent = new Intent(SelectTypeActivity.this, ForumPublishActivity.class);
                            intent.putExtra("fid", forumId);
                            intent.putExtra("fname", forumName);
                            intent.putExtra("tag", tag);
                            intent.putExtra("functionName", functionName + "");
                            intent.putExtra("isGoToMain", goToMain);
                            if (publishData != null && publishData.getType() != null) {
                                intent.putExtra("PUBLISH_DATA", publishData);
                            }
                            intent.putExtra("webview_publish_forum", webviewPublishForum);
                            intent.putExtra("edit_draft_forum", editDraft);
                            intent.putExtra("edit_draft_database_id", draftDatabaseId);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // A nonzero ret is shown as the failure code, and a click repeats the
                        // request.
                        if (loadingView.isShowing()) {
                            loadingView.dismissLoading();
                        }
                        loadingView.showFailed(entity.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestForumInit();
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // A deep-link start at the task root returns to the main screen through finishToMain; any
        // other start just closes.
        if (goToMain) {
            finishToMain();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the case where settings never reported data, because the success path already
        // removed the listener.
        SettingManager.getInstance().removeListener(this);
    }
}
