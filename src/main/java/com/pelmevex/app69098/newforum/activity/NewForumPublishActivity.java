/*
 * Lets the user write a forum post for a board, for a thread id, or from a saved draft, and then
 * publish-preview, save or discard it. Three static launchers pack a ForumPublishPageParmer with
 * an entry code (4 board id, 3 thread id, 2 draft), and init reads that code back to choose how to
 * build publishForumPageData. Each load path fetches the board's PublishInitConfig into the shared
 * ForumPublishDataManager singleton and then calls updataUi. Every click handler and picker
 * callback writes into publishForumPageData, and updataUi redraws the header, bottom icons and
 * list from it. Back and cancel pass through a save-or-discard prompt before finishing.
 */
package com.pelmevex.app69098.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.ForumPublishSelectActivity;
import com.pelmevex.app69098.activity.My.SelectContactsActivity;
import com.pelmevex.app69098.activity.Pai.MapAddressLauncher;
import com.pelmevex.app69098.activity.Pai.Pai_Publish_ChooseTopicActivity;
import com.pelmevex.app69098.newforum.adapter.ForumPublishAdapter;
import com.pelmevex.app69098.newforum.adapter.TypesBeanAdapter;
import com.pelmevex.app69098.newforum.callback.PostItemTouchCallback;
import com.pelmevex.app69098.newforum.entity.ForumPublishPageParmer;
import com.pelmevex.app69098.newforum.utils.ForumPublishDataManager;
import com.pelmevex.app69098.newforum.widget.ExpressionView;
import com.qianfan.qfim.qiniu.uploadtoken.Position;
import com.qianfanyun.base.base.BaseActivity;
import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.base.entity.forum.newforum.ShowRangeBean;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.base.retrofit.rx.BaseObserver;
import com.qianfanyun.base.retrofit.rx.RxResultTransformer;
import com.qianfanyun.base.retrofit.rx.RxSchedulers;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.dbhelper.model.SongEntity;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.AppStateUtil;
import com.wangjing.utilslibrary.KeyboardUtils;
import com.wangjing.utilslibrary.LogUtil;
import com.pelmevex.app69098.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.pelmevex.app69098.api.ForumService;

import com.pelmevex.app69098.callback.DataCallback;

import com.pelmevex.app69098.callback.AppConstants;

import com.pelmevex.app69098.service.CityDbService;

import com.pelmevex.app69098.event.ForumSelectedEvent;

import com.pelmevex.app69098.base.http.HttpClient;

import io.reactivex.Observable;

import com.pelmevex.app69098.util.SettingManager;

import com.wangjing.dbhelper.manager.UserManager;

import io.reactivex.functions.Function;

/**
 * Extends BaseActivity: setup runs in init(Bundle) rather than onCreate, and mContext and
 * mLoadingView come from the base class because they are not declared here.
 */
public class NewForumPublishActivity extends BaseActivity {
    @BindView(R.id.publish_forum_title)
    TextView publishForumTitle;
    @BindView(R.id.activity_publish)
    RelativeLayout activityPublish;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_emoje)
    ImageView ivEmoje;
    @BindView(R.id.iv_at)
    ImageView ivAt;
    @BindView(R.id. iv_huati)
    ImageView ivHuati;
    @BindView(R.id. iv_yingyue)
    ImageView ivYingyue;
    @BindView(R.id. iv_dashang)
    ImageView ivDashang;
    @BindView(R.id. iv_fengmian)
    ImageView ivFengmian;
    @BindView(R.id. iv_zaiyao)
    ImageView ivZaiyao;
    @BindView(R.id. ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id. rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id. expression_view)
    ExpressionView expression_view;
    @BindView(R.id. tv_choose_address)
    TextView tv_choose_address;
    @BindView(R.id. tv_choose_watch_limit)
    TextView tv_choose_watch_limit;
    @BindView(R.id.iv_delete_address)
    ImageView iv_delete_address;
    @BindView(R.id.tv_forum_preview)
    TextView tv_forum_preview;

    /**
     * These views live inside the list header that initHeardView inflates, so they stay null until
     * the first updataUi call builds the adapter.
     */
    private RelativeLayout topTip;
    private TextView zhifu_tip_message;
    private EditText et_title;
    private RecyclerView typeRecycleView;
    private View line;
    /**
     * A new instance is built on each updataUi call when the board has type tags, so the tag row
     * always follows the current themeTypeEntity.
     */
    TypesBeanAdapter typesBeanAdapter;

    /**
     * The load callbacks point this at publishForumPageData.items_data, and the same list is
     * handed to the adapter and PostItemTouchCallback. What they show is therefore exactly what
     * the back check and insertIntoMyDraft read.
     */
    private List<ForumItemEntity> forumItemEntities;
    private PublishForumPageData publishForumPageData;
    private ForumPublishAdapter adapter;
    /**
     * Read from the "pageParmer" extra. forumPublishEnterFrom chooses the load branch in init, and
     * when it is 2 both dialog buttons delete the row of myDraftEntity.
     */
    private ForumPublishPageParmer pageParmer;
    /**
     * Held so finishForumPublishActivity can dismiss the prompt before the activity goes away.
     */
    private Custom2btnDialog dialog;
    private View heardView;
    /**
     * Flipped by the emoji icon; true means the last tap on that icon showed the ExpressionView.
     */
    private boolean isShowExpression = false;
    /**
     * Stays -1 for a new post, and is replaced with the stored draft's id in the draft branch of
     * init. It is always the first argument passed to CityDbService.insertDraft.
     */
    Long draftId = -1L;
    private boolean isWebviewPublishForum = false;
    private boolean finishActiityByPublishBtn = false;
    /**
     * Read only in finishForumPublishActivity, where together with AppStateUtil it decides whether
     * MainTabActivity is started on exit.
     */
    private boolean isGoToMain = false;


    /**
     * Starts a fresh post in board fid with entry code 4. Like the other launchers, it returns
     * without starting anything when FaceAuthLimitUtil reports a limit for argument 0.
     */
    public static void navToActivityWithFid(Context context, int fid) {
        if (FaceAuthLimitUtil.Companion.isLimited(0)) return;

        Intent intent = new Intent(context, NewForumPublishActivity.class);
        ForumPublishPageParmer parmer = new ForumPublishPageParmer();
        parmer.fid = fid;
        parmer.forumPublishEnterFrom = 4;
        intent.putExtra("pageParmer",parmer);
        context.startActivity(intent);
    }

    /**
     * Entry code 3: the id goes into forumId. init then fetches the page data for it first and the
     * board config second.
     */
    public static void navToActivityWithTid(Context context, int tid) {
        if (FaceAuthLimitUtil.Companion.isLimited(0)) return;

        Intent intent = new Intent(context, NewForumPublishActivity.class);
        ForumPublishPageParmer parmer = new ForumPublishPageParmer();
        parmer.forumId = tid;
        parmer.forumPublishEnterFrom = 3;
        intent.putExtra("pageParmer",parmer);
        context.startActivity(intent);
    }

    /**
     * Entry code 2: the whole draft entity travels inside the serializable parameter, and init
     * later parses its stored JSON back into the page.
     */
    public static void navToActivityFromDraft(Context context, NewDraftEntity draftEntity) {
        if (FaceAuthLimitUtil.Companion.isLimited(0)) return;

        Intent intent = new Intent(context, NewForumPublishActivity.class);
        ForumPublishPageParmer parmer = new ForumPublishPageParmer();
        parmer.forumPublishEnterFrom = 2;
        parmer.myDraftEntity = draftEntity;
        intent.putExtra("pageParmer",parmer);
        context.startActivity(intent);
    }


    /**
     * Does not call super, so leaving by back is always decided by checkInputPublishContent. That
     * method either finishes at once or waits for a dialog button.
     */
    @Override
    public void onBackPressed() {
        checkInputPublishContent();
    }

    /**
     * 检查 用户 是:放弃发言 还是保存为草稿
     */
    private void checkInputPublishContent() {
        // Any exception falls back to a plain finish() with no prompt. One case is
        // publishForumPageData still being null while the first load is in flight.
        try {
            // Non-empty text in a rich-text item (type 7), or any item of another type, counts as
            // content. A title, music or a rich-text item's attachments alone close the page
            // without asking.
            Boolean hasContent = false;
            // Example: a lone type-7 item with empty content leaves hasContent false, so the page
            // closes silently. Add one item of any other type and the prompt appears.
            for (ForumItemEntity itemEntity : publishForumPageData.items_data) {
                if (itemEntity.getItemType() == 7) {
                    if (!StringUtils.isEmpty(itemEntity.content)) {
                        hasContent = true;
                    }
                }
                if (itemEntity.getItemType() != 7) {
                    hasContent = true;
                }
            }
            // Positive saves the page as a draft and negative throws it away. Both buttons first
            // remove the stored draft row when the page was opened from a draft.
            if (hasContent) {
                dialog = new Custom2btnDialog(mContext);
                String msg = mContext.getString(R.string.publish_finish_remind_draft);
                String tip1 = mContext.getString(R.string.ok);
                String tip2 = mContext.getString(R.string.cancel);
                dialog.showInfo(msg, tip1, tip2);

                dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 保存为草稿
                        if (NewForumPublishActivity.this.pageParmer.forumPublishEnterFrom == 2) {
                            // The delete runs before insertIntoMyDraft, and the insert still
                            // receives the same draftId kept from that draft.
                            CityDbService.deleteDraftById((NewForumPublishActivity.this.pageParmer.myDraftEntity.getDraftId()));
                        }
                        insertIntoMyDraft();
                        finishForumPublishActivity();
                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 放弃发言
                        if (NewForumPublishActivity.this.pageParmer.forumPublishEnterFrom == 2) {
                            // Discarding a reopened draft also deletes its stored row, so it
                            // disappears from the draft box.
                            CityDbService.deleteDraftById((NewForumPublishActivity.this.pageParmer.myDraftEntity.getDraftId()));
                        }
                        finishForumPublishActivity();
                    }
                });
            } else {
                finishForumPublishActivity();
            }
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * The single exit path for saves, discards and empty pages.
     */
    private void finishForumPublishActivity() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // MainTabActivity is started only when isGoToMain is true and AppStateUtil.getState()
        // returns 1. The intent carries FLAG_ACTIVITY_NEW_TASK.
        if (this.isGoToMain && AppStateUtil.getState() == 1) {
            Intent intent = new Intent(mContext, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // The keyboard is hidden before finish() so it does not stay up over the next screen.
        KeyboardUtils.hideKeyboard(NewForumPublishActivity.this);
        finish();
    }

    /**
     * Uses recyclerView's window token, which belongs to this window, so no focused view has to be
     * looked up first.
     */
    private void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_forum_publish);
        ButterKnife.bind(this);
        // Registering here lets onEvent receive ForumSelectedEvent. onDestroy undoes it.
        MyApplication.getBus().register(this);
        setSlideBack();
        initView();
        // Each branch below must leave publishForumPageData set before updataUi runs, because
        // updataUi reads it without null checks.
        pageParmer= (ForumPublishPageParmer) getIntent().getSerializableExtra("pageParmer");
        // The loading view stays up until updataUi dismisses it, or until a failure callback
        // switches it to the failed state.
        mLoadingView.showLoading(true);
        // Runs two chained requests: the page data for the thread id, then the board config for
        // that page's target_fid.
        if(3 == pageParmer.forumPublishEnterFrom){
            //从tid 发帖
            HttpClient.getInstance().create(ForumService.class)
                    .getPublishForumData(0, pageParmer.forumId)
                    .compose(RxResultTransformer.handleResult())
                    .flatMap(new Function<PublishForumPageData, Observable<PublishInitConfig>>() {
                        @Override
                        public Observable<PublishInitConfig> apply(PublishForumPageData publishForumPageData) throws Exception {
                            // The page data is stored on the activity inside flatMap, so
                            // onSuccess, which only receives the config, can merge into it.
                            NewForumPublishActivity.this.publishForumPageData=publishForumPageData;
                            LogUtil.d("currentthread"+Thread.currentThread());
                            return HttpClient.getInstance().create(ForumService.class)
                                    .getPublishInitConfig(publishForumPageData.target_fid, 0, 1)
                                    .compose(RxResultTransformer.handleResult());
                        }
                    })
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new BaseObserver<PublishInitConfig>() {
                        @Override
                        public void onAfter() {
                        }

                        // Network failures and non-success responses both leave the loading view
                        // in its failed state. updataUi is not called, so no header or list is
                        // built.
                        @Override
                        public void onFail(Throwable e, int errorType) {
                            mLoadingView.showFailed(errorType);
                        }

                        @Override
                        public void onOtherRet(BaseResponseEntity rs, int errorCode) {
                            mLoadingView.showFailed(errorCode);

                        }

                        @Override
                        public void onSuccess(PublishInitConfig mData) {
                            // Shared through the singleton. updataUi later reads its show_range
                            // entries for the paid-visibility check.
                            ForumPublishDataManager.getInstance().publishInitConfig=mData;
                            forumItemEntities=NewForumPublishActivity.this.publishForumPageData.items_data;
                            // The config's forum_name and forum_type overwrite the page's values,
                            // so the title bar and type tags follow the board config.
                            publishForumPageData.forum_name=mData.forum_name;
                            publishForumPageData.themeTypeEntity=mData.forum_type;
                            updataUi();
                        }
                    });

        }else if(4 == pageParmer.forumPublishEnterFrom){
            //从fid 发帖
            publishForumPageData=new PublishForumPageData();
            // Builds the page locally: target type 0, the board id from the launcher, and one
            // type-7 rich-text item with an empty attachment list as the first block.
            forumItemEntities=publishForumPageData.items_data;
            publishForumPageData.target_type=0;//目标内容的类型值
            publishForumPageData.target_fid=pageParmer.fid;//版块id
            // This single type-7 item is what the back check inspects. While its content is empty,
            // leaving closes the page without prompting.
            ForumItemEntity itemData_Atcachment = new ForumItemEntity();
            itemData_Atcachment.setType(7);
            itemData_Atcachment.attaches = new ArrayList<>();
            forumItemEntities.add(itemData_Atcachment);//初始化富文本框
            HttpClient.getInstance().create(ForumService.class)
                    .getPublishInitConfig(publishForumPageData.target_fid, 0, 1)
                    .compose(RxSchedulers.ioToMain())
                    .compose(RxResultTransformer.handleResult())
                    .subscribe(new BaseObserver<PublishInitConfig>() {
                        @Override
                        public void onAfter() {
                        }

                        @Override
                        public void onFail(Throwable e, int errorType) {
                            mLoadingView.showFailed(errorType);
                        }

                        @Override
                        public void onOtherRet(BaseResponseEntity rs, int errorCode) {
                            mLoadingView.showFailed(errorCode);

                        }

                        @Override
                        public void onSuccess(PublishInitConfig mData) {
                            ForumPublishDataManager.getInstance().publishInitConfig=mData;
                            forumItemEntities=publishForumPageData.items_data;
                            publishForumPageData.forum_name=mData.forum_name;
                            publishForumPageData.themeTypeEntity=mData.forum_type;
                            updataUi();
                        }
                    });

        }else if(2  == pageParmer.forumPublishEnterFrom){
            //从草稿箱 发帖
            publishForumPageData= JSON.parseObject(pageParmer.myDraftEntity.getPublishJson(), PublishForumPageData.class);
            // Keeping the draft id means a later save passes it to CityDbService.insertDraft instead
            // of -1.
            draftId=pageParmer.myDraftEntity.getDraftId();
            // The page was already rebuilt from the draft's JSON above, so title, items, music and
            // the other serialised fields come back. Only the board config is refreshed here.
            HttpClient.getInstance().create(ForumService.class)
                    .getPublishInitConfig(publishForumPageData.target_fid, 0, 1)
                    .compose(RxSchedulers.ioToMain())
                    .compose(RxResultTransformer.handleResult())
                    .subscribe(new BaseObserver<PublishInitConfig>() {
                        @Override
                        public void onAfter() {
                        }

                        @Override
                        public void onFail(Throwable e, int errorType) {
                            mLoadingView.showFailed(errorType);
                        }

                        @Override
                        public void onOtherRet(BaseResponseEntity rs, int errorCode) {
                            mLoadingView.showFailed(errorCode);
                        }

                        @Override
                        public void onSuccess(PublishInitConfig mData) {
                            ForumPublishDataManager.getInstance().publishInitConfig=mData;
                            forumItemEntities=publishForumPageData.items_data;
                            publishForumPageData.forum_name=mData.forum_name;
                            publishForumPageData.themeTypeEntity=mData.forum_type;
                            updataUi();
                        }
                    });
        }
    }

    // 存入草稿箱
    private void insertIntoMyDraft() {
        // Only the first type-7 item supplies the preview text (contentWithOutHtml) and the first
        // attachment's type and URL. Example: items [type-7 with two images, type-7 with text]
        // take both text and photo from the first item and its first image.
        String contentText = "";
        String photoUrl = "";
        int photoType = 0;
        for (ForumItemEntity itemEntity : publishForumPageData.items_data) {
            if (itemEntity.getItemType() == 7) {
                contentText = itemEntity.contentWithOutHtml;
                if (itemEntity.attaches.size() > 0) {
                    photoType = itemEntity.attaches.get(0).getType();
                    photoUrl = itemEntity.attaches.get(0).getUrl();
                }
                break;
            }
        }
        // Besides the preview columns, the full page goes in as JSON; this is what the draft
        // branch of init parses back. The result id is only logged.
        Long llResultId = CityDbService.insertDraft(draftId, publishForumPageData.target_id, String.valueOf(UserManager.getInstance().getMyUid()), publishForumPageData.title, contentText, 0, publishForumPageData.target_fid + "", publishForumPageData.forum_name, photoType, photoUrl, JSON.toJSONString(publishForumPageData), 2);//存草稿
        LogUtil.d("插入返回的resultId" + llResultId);
    }

    /**
     * Bus handler for ForumSelectedEvent. It retargets the post to the chosen board and then
     * reloads that board's config.
     */
    public void onEvent(ForumSelectedEvent event) {
        try {
            publishForumPageData.target_fid=event.getFid();//从定向的版块id
            publishForumPageData.forum_name=event.getForumName();
            publishForumPageData.themeTypeEntity=event.getThemeTypeEntity();
            // Visibility goes back to "0" before the new board's config is fetched. That config is
            // where updataUi looks up show_range options.
            publishForumPageData.show_range="0";
            HttpClient.getInstance().create(ForumService.class)
                    .getPublishInitConfig(publishForumPageData.target_fid, 0, 1)
                    .compose(RxSchedulers.ioToMain())
                    .compose(RxResultTransformer.handleResult())
                    .subscribe(new BaseObserver<PublishInitConfig>() {
                        @Override
                        public void onAfter() {
                        }

                        // On failure the UI is still redrawn, so the board id and name from the
                        // event show. ForumPublishDataManager keeps the previous board's config.
                        @Override
                        public void onFail(Throwable e, int errorType) {
                            updataUi();
                            showToast("加载失败");
                        }

                        @Override
                        public void onOtherRet(BaseResponseEntity rs, int errorCode) {
                            updataUi();
                            showToast("加载失败");
                        }

                        @Override
                        public void onSuccess(PublishInitConfig mData) {
                            ForumPublishDataManager.getInstance().publishInitConfig=mData;
                            forumItemEntities=publishForumPageData.items_data;
                            publishForumPageData.themeTypeEntity=mData.forum_type;
                            publishForumPageData.forum_name=mData.forum_name;
                            updataUi();
                        }
                    });
        } catch (Exception e) {
            // Errors are only logged. One case is an event arriving while publishForumPageData is
            // still null.
            e.printStackTrace();
        }
    }

    /**
     * One ButterKnife handler for the title, toolbar and bottom-bar views. Each picker returns
     * through a callback that writes into publishForumPageData, and most of those callbacks then
     * call updataUi.
     */
    @OnClick({R.id.iv_emoje, R.id.iv_at, R.id.iv_huati, R.id.iv_yingyue, R.id.iv_dashang, R.id.publish_forum_title,
            R.id.iv_fengmian, R.id.iv_zaiyao, R.id.tv_cancel ,R.id. tv_choose_address ,R. id.tv_choose_watch_limit,
            R.id.iv_delete_address, R.id. tv_forum_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_emoje:
                // Showing the panel hides the keyboard. The soft-input listener in initView hides
                // the panel again when the keyboard appears.
                isShowExpression = !isShowExpression;
                if (isShowExpression) {
                    expression_view.setVisibility(View.VISIBLE);
                    // 收起键盘
                    hideKeyboard();
                } else {
                    expression_view.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_at:
                // at
                // 收起键盘
                hideKeyboard();
                // The shared contact selection in SettingManager is cleared so the picker starts
                // without earlier picks.
                SettingManager.tabs.clear();
                SettingManager.selectedContacts.clear();
                SelectContactsActivity.navToActivityFromForum(this, new DataCallback<List<ContactsDetailEntity>>() {
                    @Override
                    public void getData(List<ContactsDetailEntity> atContactsEntities) {
                        // Each returned contact is handed to the adapter. Nothing happens for a
                        // null list or before the adapter exists.
                        if (atContactsEntities != null) {
                            for (ContactsDetailEntity entity : atContactsEntities) {
                                if( null != adapter){
                                    adapter.addAtPerson(entity);
                                }
                            }
                        }
                    }
                });
                break;
            case R.id.iv_huati:
                // huati
                Pai_Publish_ChooseTopicActivity.navToActivity(this, new DataCallback<InfoFlowTopicEntity>() {
                    @Override
                    public void getData(InfoFlowTopicEntity topic) {
                        // Depends on the adapter already being built by updataUi.
                        adapter.addTopic(topic);
                    }
                });

                break;
            case R.id.iv_yingyue:
                // yingyue
                boolean selectedSong = StringUtils.isEmpty(publishForumPageData.music.url) ? false : true;
                // The post counts as having a song when music.url is non-empty. From the picked
                // song only its file URL is kept.
                ChooseMusicActivity.Instance.navToActivity(mContext,selectedSong,publishForumPageData.music, Position.FORUM, (SongEntity mSelectedSong) -> {
                    publishForumPageData.music.url = mSelectedSong.getFileUrl();
                    updataUi();
                });
                break;
            case R.id.iv_dashang:
                // dashang
                break;
            case R.id.iv_fengmian:
                // fengmian
                List<CommonAttachEntity> attachMedias = new ArrayList<>();
                // Flattens every item's attachments, in item order, into one list for the cover
                // picker. Items whose attaches is null or empty add nothing.
                for (int i = 0; i < forumItemEntities.size(); i++) {
                    if (null != forumItemEntities.get(i).attaches && forumItemEntities.get(i).attaches.size() != 0) {
                        attachMedias.addAll(forumItemEntities.get(i).attaches);
                    }
                }
                SetCoverActivity.navToActivity(mContext, attachMedias, publishForumPageData.title, (coverAttachments, coverType) -> {
                    // The chosen covers replace the page-level attaches, and show_type records the
                    // cover type. updataUi treats -1 as no cover when choosing the icon.
                    publishForumPageData.attaches = coverAttachments;
                    publishForumPageData.show_type = coverType;
                    updataUi();
                });
                break;
            case R.id.iv_zaiyao:
                // zaiyao
                 boolean  selecetedSummary = StringUtils.isEmpty(publishForumPageData.summary) ? false : true;
                // A non-empty summary is passed as already set. The returned text replaces it and
                // updataUi switches the summary icon.
                SummaryActivity.Instance.navToActivity(mContext, selecetedSummary, publishForumPageData.summary, mSummary -> {
                    publishForumPageData.summary = mSummary;
                    updataUi();
                });
                break;
            case R.id.publish_forum_title:
                // Passes the current board id as a string and has_classify 0. No result is read
                // here, because board changes reach this page through onEvent.
                Intent intent = new Intent(mContext, ForumPublishSelectActivity.class);
                intent.putExtra("fid",""+publishForumPageData.target_fid);
                intent.putExtra("has_classify",0);
                startActivity(intent);
                break;
            case R.id.tv_cancel:
                // Cancel takes the same save-or-discard path as the back key.
                onBackPressed();
                break ;
            case R. id.tv_choose_address:
                //跳转到地址选择页面
                MapAddressLauncher.navToActivity(NewForumPublishActivity.this, publishForumPageData. latitude,
                        publishForumPageData. longitude, AppConstants.Location.Source.FORUM, new DataCallback<MapAddressResultData>() {
                            @Override
                            public void getData(MapAddressResultData resultData) {
                                publishForumPageData. latitude = resultData.latitude;
                                publishForumPageData. longitude = resultData.lontitude;
                                tv_choose_address.setText(resultData. poi_name);
                                // "显示位置" is the placeholder text this page shows when no place is
                                // set. If it comes back as the poi name, address is cleared and
                                // the delete icon hidden, but latitude and longitude are still
                                // copied.
                                if ("显示位置".equals(resultData. poi_name)) {
                                    publishForumPageData. address = "";
                                    iv_delete_address.setVisibility(View.GONE);
                                }else {
                                    publishForumPageData. address = resultData. poi_name;
                                    iv_delete_address.setVisibility(View.VISIBLE);
                                }
                                LogUtil.e("latitude:======" + publishForumPageData. latitude, "lontitude:======" + publishForumPageData. longitude + "address" + publishForumPageData. address);
                            }
                        });
                break;
            case R. id.tv_choose_watch_limit:
                //跳转到选择可见范围的界面
                ChooseWatchLimitsActivity.navToActivity(NewForumPublishActivity. this, publishForumPageData. show_range, mNewForumSelectedType -> {
                    publishForumPageData. show_range = mNewForumSelectedType;
                    // The label is set right away, and updataUi then sets the same label again and
                    // redraws the paid tip for the new range.
                    tv_choose_watch_limit.setText(publishForumPageData. getShow_range_Name());
                    updataUi();
                });

                break;

            // Clears address and coordinates to empty strings rather than null, so the
            // StringUtils.isEmpty check in updataUi shows the placeholder again.
            case R.id.iv_delete_address:
                //删除地址
                publishForumPageData.address="";
                publishForumPageData.latitude="";
                publishForumPageData.longitude="";
                tv_choose_address.setText("显示位置");
                iv_delete_address.setVisibility(View.GONE);
                break;
            case R.id.tv_forum_preview:
                // The same argument 2 is passed to the enable check and to the tip, so the toast
                // explains the same rule that blocked the preview.
                if(publishForumPageData.judgeIsPublishEnable(2) ){
                    ForumPreviewActivity.navToActivity(mContext,publishForumPageData);
                }else{
                    showToast( publishForumPageData.unablePublishTip(2));
                }
                break;
        }
    }

    /**
     * Runs before any data is loaded. The emoji callback uses the adapter directly, so picking an
     * emoji relies on updataUi having built it.
     */
    private void initView() {
        publishForumTitle.setVisibility(View.GONE);
        expression_view.initView(getSupportFragmentManager(), new DataCallback<Emojicon>() {
            @Override
            public void getData(Emojicon entity) {
                LogUtil.d("" + entity.getEmojiStr());
                adapter.addEmojicon(entity);
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // 键盘显示,底部emoje
                if (height > 0) {
                    // A positive height means the keyboard is up, so the emoji panel is hidden to
                    // keep both from filling the bottom.
                    expression_view.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Called only when updataUi first creates the adapter, and the result becomes the list header.
     * It holds the title box, paid tip and type tag row that updataUi refills on each call.
     */
    private View initHeardView() {
        heardView = LayoutInflater.from(this).inflate(R.layout.item_forum_heard, null);
        topTip = (RelativeLayout) heardView.findViewById(R.id.top_tip);
        zhifu_tip_message = (TextView) heardView.findViewById(R.id.zhifu_tip_message);
        et_title = (EditText) heardView.findViewById(R.id.et_title);
        typeRecycleView = (RecyclerView) heardView.findViewById(R.id.rv_biao_qian);
        line = heardView.findViewById(R.id.line);
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit writes straight into the page title, so drafts and previews see it.
                // The setText in updataUi also passes through here and writes the same value back.
                publishForumPageData.title=s.toString();
            }
        });
        et_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        return heardView;
    }

    /**
     * 根据不同版块应用的类型,刷新UI
     */
    private void updataUi() {
        // The first call builds the adapter, header, drag helper and layout manager; later calls
        // only notify the adapter. All header and bottom-bar state is then reapplied from
        // publishForumPageData.
        publishForumTitle.setVisibility(View.VISIBLE);
        mLoadingView.dismissLoadingView();
        if(null == adapter){
            //setAdapter
            adapter=new ForumPublishAdapter(forumItemEntities,recyclerView);
            adapter.addHeaderView(initHeardView());
            PostItemTouchCallback callback = new PostItemTouchCallback(adapter, forumItemEntities);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
        // Range "3" shows the payment tip. The loop then looks for the config's type-"3" entry
        // that has a non-empty need_cash.
        if (publishForumPageData.show_range.equals("3")) {
              zhifu_tip_message.setVisibility(View.VISIBLE);
            List<ShowRangeBean> show_range = ForumPublishDataManager.getInstance().publishInitConfig.show_range;
            for (ShowRangeBean showRangeBean : show_range) {
                if (showRangeBean.type.equals("3")) {
                    if (!StringUtils.isEmpty(showRangeBean.need_cash)) {
                        ConfigHelper.getAnonymous(mContext);
                    }
                }
            }
        } else {
            zhifu_tip_message.setVisibility(View.GONE);
        }

        publishForumTitle.setText(publishForumPageData.forum_name);
        if (StringUtils.isEmpty(publishForumPageData. address)){
            tv_choose_address.setText("显示位置");
        }else {
            tv_choose_address.setText(publishForumPageData. address);
        }
        tv_choose_watch_limit.setText(publishForumPageData. getShow_range_Name());
        // A show_type of -1 selects the normal cover icon, and any other value selects the
        // highlighted one.
        if (publishForumPageData.show_type == -1) {
            ivFengmian.setImageResource(R.mipmap.cover_normal);
        } else {
            ivFengmian.setImageResource(R.mipmap.cover_select);
        }
        if (StringUtils.isEmpty(publishForumPageData.summary)) {
            ivZaiyao.setImageResource(R.mipmap.zai_yao_normal);
        } else {
            ivZaiyao.setImageResource(R.mipmap.zai_yao_select);
        }
        if (StringUtils.isEmpty(publishForumPageData.music.url)) {
            ivYingyue.setImageResource(R.mipmap.music_normal);
        } else {
            ivYingyue.setImageResource(R.mipmap.music_select);
        }
        // The title box is refilled from the model on every refresh, so a restored draft or board
        // change shows the stored title.
        et_title.setText(publishForumPageData.title);
        if (publishForumPageData.themeTypeEntity == null || publishForumPageData.themeTypeEntity.getTypes() == null) {
            line .setVisibility(View.GONE);
        } else {
            line .setVisibility(View.VISIBLE);
            for (TypesBean bean : publishForumPageData.themeTypeEntity.getTypes()) {
                // Pre-selects the tag whose id equals target_sid. The adapter callback below
                // writes the tapped id back into target_sid.
                if (publishForumPageData.target_sid == bean.getTypeid()) {
                    bean.setSelect(true);
                }
            }
            typeRecycleView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL, false));
            typesBeanAdapter = new TypesBeanAdapter(publishForumPageData.themeTypeEntity.getTypes(), new DataCallback<Integer>() {
                @Override
                public void getData(Integer id) {
                    publishForumPageData. target_sid = id;
                }
            });
            typeRecycleView.setAdapter(typesBeanAdapter);
        }


      // A title type of 1 uses forum_title_hint, and any other value uses forum_title_hint_no.
      int forumTitleType =  SettingManager.getInstance().getForumTitleType() ;
      if(forumTitleType == 1){
          et_title.setHint(getResources().getString(R.string.forum_title_hint));
      }else{
          et_title.setHint(getResources().getString(R.string.forum_title_hint_no));

      }
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onDestroy() {
        // Matches the registration in init, so a destroyed page stops receiving
        // ForumSelectedEvent.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }
}
