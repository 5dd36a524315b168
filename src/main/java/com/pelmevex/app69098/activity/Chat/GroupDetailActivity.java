/*
 * Shows the settings screen for one chat group, named by the "eid" intent extra. It loads the
 * group's details from the server and renders the name, avatar, notice, description and member
 * grid, plus controls that depend on whether the user is the group admin. From here the user can
 * clear local chat history, mute push for the group, make the group searchable, or leave or
 * dissolve it. groupDetail holds the loaded data, and bus events change it in place between loads.
 * Blocking chat SDK calls run in order on sdkExecutor. The bus registration made in initData is
 * undone in onDestroy.
 */
package com.pelmevex.app69098.activity.Chat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.GroupMemberAdapter;
import com.pelmevex.app69098.activity.photo.PhotoSeeAndSaveActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.BelongApi;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.easemob.ChatHelper;
import com.pelmevex.app69098.entity.AttachesEntity;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.chat.GroupDetailEntity;
import com.pelmevex.app69098.contact.ContactCounter;
import com.pelmevex.app69098.contact.ContactGroup;
import com.pelmevex.app69098.contact.ContactSelection;
import com.pelmevex.app69098.contact.ContactsPageResult;
import com.pelmevex.app69098.contact.ContactsResult;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.util.DateUtils;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.pelmevex.app69098.wedgit.ConfirmDialog2;
import com.pelmevex.app69098.wedgit.ToggleButton;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements View.OnClickListener so that one onClick switch handles every row registered in
 * setupViews. Every other update comes from request callbacks, toggle listeners and bus events.
 */
public class GroupDetailActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = GroupDetailActivity.class.getSimpleName();

    private Toolbar toolbar;
    private TextView groupNameText;
    private TextView noticeText;
    private TextView noticeEmptyText;
    private TextView descriptionText;
    private TextView descriptionEmptyText;
    private ToggleButton msgBlockedToggle;
    private TextView clearConversationText;
    private Button exitButton;
    private RecyclerView memberRecycler;
    private GroupMemberAdapter memberAdapter;
    /**
     * Latest group data from the detail request, null until the first successful load. Click
     * handlers and bus events read it and change it, so counts and notice here can differ from the
     * server until the next reload.
     */
    private GroupDetailEntity.GroupDetailData groupDetail;
    private RelativeLayout groupNoticeLayout;
    private FrameLayout memberMoreLayout;
    private TextView editButton;
    private ConfirmDialog clearConversationDialog;
    private ConfirmDialog2 exitGroupDialog;
    /**
     * Taken from the "eid" extra, and initData finishes the screen when it is null, so later code
     * can rely on it. It is the string id used with the chat SDK and the detail request. It is
     * kept apart from the numeric gid in groupDetail, which the other server calls use.
     */
    private String groupId = null;
    private String nickname = null;
    /**
     * Created on the first load and reused by every refresh and retry.
     */
    private SocialApi<GroupDetailEntity> groupDetailRequest;
    private SimpleDraweeView groupAvatar;
    private LinearLayout announcementEmptyLayout;
    private ToggleButton canSearchToggle;
    private LinearLayout groupQrLayout;
    private ProgressDialog progressDialog;
    private ImageView noticeEmptyArrow;
    private LinearLayout canSearchLayout;
    /**
     * Created lazily by whichever of the can-search, dissolve or quit calls runs first, then
     * shared by all three.
     */
    private SocialApi<BaseResultEntity> baseResultRequest;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout reportLayout;
    /**
     * A single worker thread, so SDK calls such as the server group fetch and push-setting changes
     * run off the main thread in the order they were submitted. It is shut down in onDestroy.
     */
    private final ExecutorService sdkExecutor = Executors.newSingleThreadExecutor();

    @Override
    protected void setupLayout() {

    }

    /**
     * Reads the "eid" and "nickname" extras and finishes at once when there is no group id.
     * Otherwise it binds and configures the views, queues avatar cache eviction and an SDK group
     * fetch on the executor, and starts the first detail load. The bus registration comes before
     * the early finish, and onDestroy still unregisters it in that case.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The content view must be set before findViews(), because that method looks up every
        // view by id from this layout.
        setContentView(R.layout.activity_chat_room_detail);
        setSlidrCanBack();
        MyApplication.getBus().register(this);
        // The extras are read inside a try, so any failure leaves the fields null, and the null
        // check below turns that into finish().
        if (getIntent() != null) {
            try {
                groupId = getIntent().getStringExtra("eid");
                nickname = getIntent().getStringExtra("nickname");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (this.groupId == null) {
            finish();
            return;
        }

        // findViews() only binds the view fields, and setupViews() then uses them.
        // Swapping these two calls, or running either after loadGroupDetail(), leaves the fields
        // null.
        findViews();

        setupViews();

        // Blocking SDK work has to stay off the main thread. All such work runs in order on one
        // single-thread executor owned by this screen.
        sdkExecutor.execute(new Runnable() {
            @Override
            public void run() {
                //清除群头像缓存
                if (getIntent() != null) {
                    // The "headimg" extra is an avatar URL. Evicting it from the memory and disk
                    // caches means a later load of the same URL goes back to the network rather
                    // than reusing a cached image.
                    String groupAvatar = getIntent().getStringExtra("headimg");
                    if (!TextUtils.isEmpty(groupAvatar)) {
                        Fresco.getImagePipeline().evictFromMemoryCache(Uri.parse(groupAvatar));
                        Fresco.getImagePipeline().evictFromDiskCache(Uri.parse(groupAvatar));
                        Fresco.getImagePipeline().evictFromCache(Uri.parse(groupAvatar));
                        LogUtil.d(TAG, "清除群头像缓存");
                    }
                }

                try {
                    // A blocking server fetch whose result is only logged. A HyphenateException is
                    // printed and swallowed, so it never leaves the executor task.
                    EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(groupId);
                    LogUtil.i(TAG, "环信群组名称：" + group.getGroupName() + ",人数：" + group.getMemberCount());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    LogUtil.d(TAG, e.getMessage() + "");
                }
            }
        });

        // loadGroupDetail() starts the group-detail request, which fills the screen.
        // Pull-to-refresh and the retry buttons call it again.
        loadGroupDetail();
    }

    /**
     * This method configures the views: toolbar, the five-column member grid,
     * click listeners, the toggles and the refresh listener.
     */
    private void setupViews() {
        // The loading view stays up until a successful detail response dismisses it, or a failure
        // turns it into a retry view.
        loadingView.showLoading();
        setupToolbar(toolbar, "群组设置");

        // Five member avatars per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        memberRecycler.setLayoutManager(layoutManager);
        memberAdapter = new GroupMemberAdapter(GroupDetailActivity.this);
        memberRecycler.setAdapter(memberAdapter);

        refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        clearConversationText.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        groupNoticeLayout.setOnClickListener(this);
        memberMoreLayout.setOnClickListener(this);
        editButton.setOnClickListener(this);
        announcementEmptyLayout.setOnClickListener(this);
        groupQrLayout.setOnClickListener(this);
        groupAvatar.setOnClickListener(this);
        reportLayout.setOnClickListener(this);

        // The toggle's look changes first and the SDK request follows. If the request throws,
        // setMsgBlocked flips the toggle back, so for a moment it can show a state the server has
        // not accepted.
        msgBlockedToggle.setOnToggleChanged(new ToggleButton.ToggleChangeListener() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    msgBlockedToggle.toggleOn();
                } else {
                    msgBlockedToggle.toggleOff();
                }
                setMsgBlocked(on);
            }
        });

        canSearchToggle.setOnToggleChanged(new ToggleButton.ToggleChangeListener() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    canSearchToggle.toggleOn();
                } else {
                    canSearchToggle.toggleOff();
                }
                setCanSearch(on);
            }
        });

        // The initial mute state comes from ChatHelper's local no-push list, not from the detail
        // response. setMsgBlocked refreshes that list after each change.
        if (ChatHelper.getInstance().isNoPushGroup(groupId)) {
            msgBlockedToggle.setToggleOn(false);
        } else {
            msgBlockedToggle.setToggleOff(false);
        }

        // Hidden until updateEditButton receives the edit state from the server.
        editButton.setVisibility(View.GONE);

        // Swipe refresh reruns the same load. The callbacks in loadGroupDetail stop the spinner on
        // both success and failure.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadGroupDetail();
            }
        });
    }

    /**
     * Binds every view field from activity_chat_room_detail. setupViews dereferences these fields,
     * so each id must exist in that layout.
     */
    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        groupNameText = (TextView) findViewById(R.id.tv_group_name);
        noticeText = (TextView) findViewById(R.id.tv_notice);
        noticeEmptyText = (TextView) findViewById(R.id.tv_notice_empty);
        descriptionText = (TextView) findViewById(R.id.tv_description);
        descriptionEmptyText = (TextView) findViewById(R.id.tv_description_empty);
        msgBlockedToggle = (ToggleButton) findViewById(R.id.btn_msg_blocked);
        clearConversationText = (TextView) findViewById(R.id.tv_clear_conversion);
        exitButton = (Button) findViewById(R.id.btn_exit_group);
        memberRecycler = (RecyclerView) findViewById(R.id.recyclerView);
        groupNoticeLayout = (RelativeLayout) findViewById(R.id.rl_group_notice);
        memberMoreLayout = (FrameLayout) findViewById(R.id.fl_member_more);
        editButton = (TextView) findViewById(R.id.btn_edit);
        groupAvatar = (SimpleDraweeView) findViewById(R.id.simpleDraweeView);
        announcementEmptyLayout = (LinearLayout) findViewById(R.id.ll_announcement_empty);
        canSearchToggle = (ToggleButton) findViewById(R.id.btn_can_search);
        groupQrLayout = (LinearLayout) findViewById(R.id.ll_group_qr);
        noticeEmptyArrow = (ImageView) findViewById(R.id.iv_notice_empty_arrow);
        canSearchLayout = (LinearLayout) findViewById(R.id.ll_can_search);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        reportLayout = (LinearLayout) findViewById(R.id.ll_report);
    }

    /**
     * Requests the group detail by the SDK group id and renders the response. It can run many
     * times, from pull-to-refresh and from retry clicks, and each run reuses the one request
     * object.
     */
    private void loadGroupDetail() {
        if (groupDetailRequest == null) {
            groupDetailRequest = new SocialApi<>();
        }

        groupDetailRequest.getEventById(groupId, new TypedResultCallback<GroupDetailEntity>() {
            @Override
            public void onSuccess(GroupDetailEntity groupDetailEntity) {
                handleDetailResult(groupDetailEntity);
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                // The base callback runs first. Then the refresh spinner stops and the loading
                // view becomes a failure view whose click retries the load.
                super.onError(request, e, id);
                if (refreshLayout != null) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                }


                if (loadingView != null) {
                    loadingView.showFailed(id);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadGroupDetail();
                        }
                    });
                }
            }

            // Handles two cases. A server-level failure (nonzero ret or no data) shows the same
            // retry view as a network error, with ret as the code. Success stores the data and
            // renders every section.
            public void handleDetailResult(GroupDetailEntity response) {
                super.onSuccess(response);
                if (refreshLayout != null) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                }

                if (response.getRet() == 0
                        && response.getData() != null) {
                    GroupDetailEntity.GroupDetailData data = response.getData();
                    // Stored before anything is rendered, so click handlers and bus events see the
                    // new data. The local data variable and this field refer to the same object.
                    GroupDetailActivity.this.groupDetail = response.getData();


                    // A can_search value of 1 shows the toggle on, and any other value shows it
                    // off.
                    if (data.getCan_search() == 1) {
                        canSearchToggle.setToggleOn(false);
                    } else {
                        canSearchToggle.setToggleOff(false);
                    }

                    if (loadingView != null) {
                        loadingView.dismissLoading();
                    }

                    ImageLoader.loadThumbnail(groupAvatar, Uri.parse(data.getCover()));
                    groupNameText.setText(data.getName());

                    showNotice(data.getNotice());

                    showDescription(data.getDesc());

                    // Besides the member list, is_admin and gid, the adapter gets a full flag.
                    // With num 50 and max_num 50 the flag is true; with num 49 it is false.
                    memberAdapter.setData(data.getUsers(), (data.getNum() >= data.getMax_num()), data.getIs_admin(), data.getGid());
                    updateEditButton(data.getIs_edit());

                    // An is_admin value of 1 puts the screen in admin mode: the dissolve label,
                    // the notice hint, the can-search row and a clickable empty-notice row.
                    // onClick compares the button label set here to choose between dissolving and
                    // quitting, so these strings and the ones in onClick must match.
                    if (data.getIs_admin() == 1) {
                        exitButton.setText("解散群聊");
                        noticeEmptyArrow.setVisibility(View.VISIBLE);
                        noticeEmptyText.setVisibility(View.VISIBLE);
                        canSearchLayout.setVisibility(View.VISIBLE);
                        announcementEmptyLayout.setEnabled(true);
                    } else {
                        exitButton.setText("删除并退出");
                        noticeEmptyArrow.setVisibility(View.GONE);
                        noticeEmptyText.setVisibility(View.GONE);
                        canSearchLayout.setVisibility(View.GONE);
                        // This runs after updateEditButton, so a non-admin never sees the edit
                        // button, even when is_edit would have shown it.
                        editButton.setVisibility(View.GONE);
                        announcementEmptyLayout.setEnabled(false);
                    }

                    // The more-members row appears only from 10 members up: num 9 hides it and num
                    // 10 shows it.
                    if (data.getNum() < 10) {
                        memberMoreLayout.setVisibility(View.GONE);
                    } else {
                        memberMoreLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (loadingView != null) {
                        loadingView.showFailed(response.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadGroupDetail();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * An is_edit of 1 shows an enabled 编辑 button, and 2 shows a greyed, disabled 审核中 button. Any
     * other value hides it. ContactSelection events call this with 2 after an edit is submitted.
     */
    private void updateEditButton(int is_edit) {
        if (is_edit == 1) {
            editButton.setText("编辑");
            editButton.setVisibility(View.VISIBLE);
            editButton.setTextColor(getResources().getColor(R.color.color_666666));
            editButton.setEnabled(true);
        } else if (is_edit == 2) {
            editButton.setText("审核中");
            editButton.setVisibility(View.VISIBLE);
            editButton.setTextColor(getResources().getColor(R.color.color_cccccc));
            editButton.setEnabled(false);
        } else {
            editButton.setVisibility(View.GONE);
        }
    }

    /**
     * This method renders the group notice. A null or empty notice swaps in the
     * empty-notice layout and blanks the text.
     */
    private void showNotice(String noticeContent) {
        if (!TextUtils.isEmpty(noticeContent)) {
            groupNoticeLayout.setVisibility(View.VISIBLE);
            announcementEmptyLayout.setVisibility(View.GONE);

            noticeText.setText(noticeContent);
        } else {
            noticeText.setText("");
            groupNoticeLayout.setVisibility(View.GONE);
            announcementEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern as showNotice, applied to the description: a null or empty desc hides the text
     * view and shows the placeholder instead.
     */
    private void showDescription(String desc) {
        if (!TextUtils.isEmpty(desc)) {
            descriptionText.setVisibility(View.VISIBLE);
            descriptionEmptyText.setVisibility(View.GONE);

            descriptionText.setText(desc);
        } else {
            descriptionText.setText("");
            descriptionText.setVisibility(View.GONE);
            descriptionEmptyText.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // One switch over the view ids registered in setupViews. Most branches read groupDetail,
        // so they depend on a detail load having succeeded.
        switch (v.getId()) {
            case R.id.tv_clear_conversion:
                // The dialog is built once, but its button listeners are set again on every click,
                // replacing the previous ones.
                if (clearConversationDialog == null) {
                    clearConversationDialog = new ConfirmDialog(activityContext);
                }
                clearConversationDialog.showConfirm("确定要清空聊天记录？", "确定", "取消");
                clearConversationDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GroupDetailActivity.this.clearConversationDialog.dismiss();

                        // 本地删除
                        clearConversation();
                        // Only the local SDK conversation is cleared and nothing goes to the
                        // server. The toast shows whether or not a local conversation existed.
                        Toast.makeText(activityContext, "清除成功！", Toast.LENGTH_SHORT).show();
                    }
                });
                clearConversationDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GroupDetailActivity.this.clearConversationDialog.dismiss();
                    }
                });
                break;
            case R.id.btn_exit_group:
                if (exitGroupDialog == null) {
                    exitGroupDialog = new ConfirmDialog2(activityContext);
                }

                // The button label, set in handleDetailResult from is_admin, decides which dialog
                // text appears. In the confirm handler it also decides which request is sent.
                if ("解散群聊".equals(exitButton.getText().toString())) {
                    exitGroupDialog.showConfirm("解散群聊",
                            "一旦解散，群组会被删除，所有的成员都会被踢出",
                            "确认解散", "取消");
                } else {
                    exitGroupDialog.showConfirm("退出群聊",
                            "退出后，不会再接收到此群的消息",
                            "确定", "取消");
                }
                exitGroupDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GroupDetailActivity.this.exitGroupDialog.dismiss();
                        // The progress dialog is created here, before dissolveGroup or quitGroup
                        // runs, because both call show() on it directly.
                        if (progressDialog == null) {
                            progressDialog = new ProgressDialog(activityContext);
                        }
                        if ("解散群聊".equals(exitButton.getText().toString())) {
                            progressDialog.setMessage(getString(R.string.chatting_is_dissolution));
                        } else {
                            progressDialog.setMessage(getString(R.string.is_quit_the_group_chat));
                        }

                        if ("解散群聊".equals(exitButton.getText().toString())) {
                            dissolveGroup();
                        } else {
                            quitGroup();
                        }
                    }
                });
                exitGroupDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GroupDetailActivity.this.exitGroupDialog.dismiss();
                    }
                });
                break;
            case R.id.fl_member_more:
                // A gid of 0 is treated as no group, so the full member list opens only once real
                // data has loaded.
                if (groupDetail != null && groupDetail.getGid() != 0) {
                    Intent intent = new Intent(GroupDetailActivity.this, GroupMembersActivity.class);
                    intent.putExtra("groupId", groupDetail.getGid());
                    intent.putExtra("is_admin", groupDetail.getIs_admin());
                    intent.putExtra("groupNum", groupDetail.getNum());
                    intent.putExtra("groupMaxNum", groupDetail.getMax_num());
                    startActivity(intent);
                }
                break;
            case R.id.btn_edit:
                if (groupDetail != null) {
                    // Clears the stored temporary avatar value before the edit screen opens.
                    PreferenceHelper.getInstance().putString("tempGroupAvatar", "");
                    Intent infoIntent = new Intent(GroupDetailActivity.this, GroupEditInfoActivity.class);
                    infoIntent.putExtra("groupId", groupDetail.getGid());
                    infoIntent.putExtra("groupImage", groupDetail.getCover());
                    infoIntent.putExtra("groupName", groupDetail.getName());
                    infoIntent.putExtra("groupDescription", groupDetail.getDesc());
                    startActivity(infoIntent);
                }
                break;
            case R.id.ll_announcement_empty:
            case R.id.rl_group_notice:
                // A non-empty notice opens the read view along with its edit time. An empty notice
                // goes straight to the editor with an empty announcement. The empty-notice row is
                // enabled only for admins, so for other members only the filled notice row reaches
                // this branch.
                if (!TextUtils.isEmpty(groupDetail.getNotice())) {
                    Intent intent = new Intent(GroupDetailActivity.this, GroupAnnouncementActivity.class);
                    intent.putExtra("is_admin", groupDetail.getIs_admin());
                    intent.putExtra("announcement", groupDetail.getNotice());
                    intent.putExtra("noticeAt", groupDetail.getNotice_at());
                    intent.putExtra("groupId", groupDetail.getGid());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(GroupDetailActivity.this, GroupAnnouncementEditActivity.class);
                    intent.putExtra("is_admin", groupDetail.getIs_admin());
                    intent.putExtra("announcement", "");
                    intent.putExtra("groupId", groupDetail.getGid());
                    startActivity(intent);
                }
                break;
            case R.id.ll_group_qr:
                Intent intent = new Intent(GroupDetailActivity.this, GroupQrCodeActivity.class);
                intent.putExtra("qrcode_url", groupDetail.getQr_url());
                intent.putExtra("group_name", groupDetail.getName());
                intent.putExtra("group_desc", groupDetail.getDesc());
                intent.putExtra("group_avatar", groupDetail.getCover());
                startActivity(intent);
                break;
            case R.id.simpleDraweeView:
                // Wraps the cover URL in a one-item list, so the photo viewer opens it at position
                // 0.
                List<AttachesEntity> attachesEntities = new ArrayList<>();
                AttachesEntity attachesEntity = new AttachesEntity();
                attachesEntity.setBig_url(groupDetail.getCover());
                attachesEntities.add(attachesEntity);
                Intent intentSaveAndSee = new Intent(GroupDetailActivity.this, PhotoSeeAndSaveActivity.class);
                intentSaveAndSee.putExtra("photo_list", (Serializable) attachesEntities);
                intentSaveAndSee.putExtra("position", 0);
                startActivity(intentSaveAndSee);
                break;
            case R.id.ll_report:
                // Hands the report off with this group's gid.
                BelongApi.sendBelongTypeFour(activityContext, groupDetail.getGid());
                break;
            default:
                break;
        }
    }

    // 改变群组的普通消息接收状态
    private void setMsgBlocked(boolean shouldBlockPush) {
        // Sends a push on/off change for this one group on the executor: true blocks push and
        // false unblocks it. It then copies the SDK's current no-push list into ChatHelper so that
        // isNoPushGroup matches. On any exception the toggle is set back on the UI thread and a
        // toast appears. The two branches differ only in the flag and in the direction of that
        // rollback.
        com.hyphenate.util.EMLog.d(TAG, "change to unblock group msg");
        if (!shouldBlockPush) {
            sdkExecutor.execute(new Runnable() {

                @Override
                public void run() {
                    try {
                        List<String> groupIdList = new ArrayList<>();
                        groupIdList.add(groupId);
                        EMClient.getInstance().pushManager().updatePushServiceForGroup(groupIdList, false);
                        // Reading the whole list back from the SDK, instead of editing
                        // ChatHelper's copy, keeps the local set in step with what the SDK reports
                        // after the update.
                        ChatHelper.getInstance().setNoPushGroups(EMClient.getInstance().pushManager().getNoPushGroups());
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // Unblocking failed, so the toggle returns to on, which means
                                // blocked.
                                msgBlockedToggle.toggleOn();
                                Toast.makeText(getApplicationContext(), "解除群屏蔽失败，请检查网络或稍后重试", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            });
        } else {
            sdkExecutor.execute(new Runnable() {

                @Override
                public void run() {
                    try {
                        List<String> groupIdList = new ArrayList<>();
                        groupIdList.add(groupId);
                        EMClient.getInstance().pushManager().updatePushServiceForGroup(groupIdList, true);
                        ChatHelper.getInstance().setNoPushGroups(EMClient.getInstance().pushManager().getNoPushGroups());
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // Blocking failed, so the toggle returns to off.
                                msgBlockedToggle.toggleOff();
                                Toast.makeText(getApplicationContext(), "群屏蔽失败，请检查网络或稍后重试", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 设置群是否可以被搜索
     */
    private void setCanSearch(final boolean on) {
        // Sends 1 or 0 for the group's gid, the same encoding handleDetailResult reads from
        // can_search. A network error or a nonzero ret sets the toggle back to !on, so it ends up
        // showing the last state the server accepted. The gid comes from groupDetail, which the
        // detail load fills.
        if (baseResultRequest == null) {
            baseResultRequest = new SocialApi<>();
        }

        baseResultRequest.setGroupRole(groupDetail.getGid(), on ? 1 : 0, new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                handleResult(baseResultEntity);
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                canSearchToggle.setToggle(!on);
            }

            public void handleResult(BaseResultEntity response) {
                super.onSuccess(response);
                if (response.getRet() != 0) {
                    canSearchToggle.setToggle(!on);
                }
            }
        });
    }

    /**
     * Deletes only the locally stored messages of the group conversation, and skips the call when
     * getConversation returns null.
     */
    private void clearConversation() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId, EMConversation.EMConversationType.GroupChat);
        if (conversation != null) {
            conversation.clearAllMessages();
        }
    }

    /**
     * Sends setGroupMemberType with 2 for this gid, and expects the confirm handler to have
     * created the progress dialog already. On ret 0 it posts a ContactCounter with the gid on the
     * bus, clears local history, sets RESULT_OK and finishes. On a nonzero ret or an error it only
     * closes the dialog, and the screen stays open.
     */
    private void dissolveGroup() {
        progressDialog.show();
        if (baseResultRequest == null) {
            baseResultRequest = new SocialApi<>();
        }
        baseResultRequest.setGroupMemberType(groupDetail.getGid(), 2, new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                handleResult(baseResultEntity);
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            public void handleResult(BaseResultEntity response) {
                super.onSuccess(response);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (response.getRet() == 0) {
                    MyApplication.getBus().post(new ContactCounter(groupDetail.getGid()));

                    clearConversation();
                    Toast.makeText(activityContext, "删除成功", Toast.LENGTH_SHORT).show();

                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * Same flow as dissolveGroup but through joinGroup for the gid, with its own toast. Success
     * posts ContactCounter, clears local messages and finishes with RESULT_OK. Failure only closes
     * the progress dialog.
     */
    private void quitGroup() {
        progressDialog.show();
        if (baseResultRequest == null) {
            baseResultRequest = new SocialApi<>();
        }

        baseResultRequest.joinGroup(groupDetail.getGid(), new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                handleResult(baseResultEntity);
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            public void handleResult(BaseResultEntity response) {
                super.onSuccess(response);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                if (response.getRet() == 0) {
                    MyApplication.getBus().post(new ContactCounter(groupDetail.getGid()));

                    clearConversation();
                    Toast.makeText(activityContext, "退出成功", Toast.LENGTH_SHORT).show();

                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * Applies a notice edit that arrives on the bus without reloading. The event's title becomes
     * the notice, and notice_at is rebuilt locally from the current user name, " 编辑于" and the
     * current time. It can therefore differ from the server value until the next load.
     */
    public void onEvent(ContactGroup eventMsg) {
        if (eventMsg != null) {
            String noticeContent = eventMsg.getTitle();
            showNotice(noticeContent);
            groupDetail.setNotice(noticeContent);
            groupDetail.setNotice_at(UserManager.getInstance().getUserName() + " 编辑于" + DateUtils.getCurrentTime());
        }
    }

    /**
     * Adds newly joined members, but only when the event's getTotal equals this group's gid. num
     * is raised before the adapter call, so the full flag uses the new count: with num 48, two new
     * members and max_num 50, num becomes 50 and full is true.
     */
    public void onEvent(ContactsResult eventMsg) {
        if (eventMsg != null
                && groupDetail.getGid() == eventMsg.getTotal()
                && eventMsg.getContacts() != null
                && eventMsg.getContacts().size() > 0) {
            groupDetail.setNum(groupDetail.getNum() + eventMsg.getContacts().size());
            memberAdapter.addMembers(eventMsg.getContacts(), groupDetail.getNum() >= groupDetail.getMax_num());
        }
    }

    /**
     * Removes members for the matching gid and lowers num by the number removed, so 12 minus 3
     * gives 9. No full flag goes to the adapter here, and the more-members row stays as it was
     * until the next load.
     */
    public void onEvent(ContactsPageResult eventMsg) {
        if (eventMsg != null
                && groupDetail.getGid() == eventMsg.getTotal()
                && eventMsg.getContacts() != null
                && eventMsg.getContacts().size() > 0) {
            memberAdapter.removeMembers(eventMsg.getContacts());
            groupDetail.setNum(groupDetail.getNum() - eventMsg.getContacts().size());
        }
    }

    /**
     * A selected ContactSelection means an info edit was submitted. It shows a one-button notice
     * and moves the edit button to the under-review state, without reloading.
     */
    public void onEvent(ContactSelection eventMsg) {
        if (eventMsg.isSelected()) {
            final ConfirmDialog dialog = new ConfirmDialog(activityContext);
            dialog.showInfo("你修改的群资料已提交审核，修改的内容会在审核通过后更新显示", "知道了");
            dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            updateEditButton(2);
        }
    }

    /**
     * Takes a View so it can act as a click handler. It goes through onBackPressed, which here
     * only finishes.
     */
    public void back(View view) {
        onBackPressed();
    }

    /**
     * Unregisters from the bus joined in initData and shuts down the executor.
     * ExecutorService.shutdown refuses new tasks but lets tasks already queued finish.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        sdkExecutor.shutdown();
    }

    /**
     * Replaces the default back handling with a plain finish. The result stays unset unless
     * dissolve or quit has already set RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
