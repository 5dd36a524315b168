/*
 * Shows a confirmation screen for joining a chat group and lets the user join it. The group id
 * comes either from a VIEW intent's "gid" query parameter or from the "gid" and "isGoToMain"
 * extras. loadGroupInfo then fetches the group's details and fills the cover, name, description
 * and member count, or shows an empty or failed state. Join goes through GroupJoinHelper after a
 * login check. When the helper reports the group full, a dialog offers either leaving or staying
 * with the join button disabled. goToMain, fixed from the intent, decides whether back finishes to
 * the main screen or simply finishes.
 */
package com.pelmevex.app69098.activity.Chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.GroupInfoEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.util.GroupJoinHelper;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

/**
 * 加入群聊 确认页面
 */

public class JoinGroupConfirmActivity extends BaseActivity {

    /**
     * The bound fields are filled by ButterKnife.bind in initData through the generated binding
     * class, so they are null before that call.
     */
    @BindView(R.id.sdv_group)
    SimpleDraweeView sdvGroup;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_des)
    TextView tvGroupDes;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.btn_join)
    Button btnJoin;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;

    /**
     * Zero means no usable id: loadGroupInfo then shows the "group does not exist" empty state
     * instead of requesting.
     */
    private int groupId; //群组ID
    /**
     * Set only from a reply with ret 0 and non-null data; onJoinClick reads its eid, name and
     * cover.
     */
    private GroupInfoEntity.DataEntity.Group group;
    /**
     * Created lazily on the first load and reused by retries from the failed view.
     */
    private SocialApi<GroupInfoEntity> groupApi;
    private boolean goToMain = false;//是否要去首页

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the bound ids up in it.
        setContentView(R.layout.activity_join_group_confirm);
        setSlidrCanBack();
        ButterKnife.bind(this);
        // Zeroes the toolbar's start and end content insets so its custom contents sit flush with
        // the edges.
        toolbar.setContentInsetsAbsolute(0, 0);
        // A missing or non-numeric "gid" makes parseInt throw; the catch leaves groupId at 0, so a
        // link with gid=abc ends on the empty state.
        try {
            if (getIntent() != null) {
                if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                    Uri uri = getIntent().getData();
                    if (uri != null) {
                        groupId = Integer.parseInt(uri.getQueryParameter("gid"));
                    }
                    // A link opened as the task's root has no activity behind it, so back must
                    // route to the main screen instead of closing the app.
                    if (isTaskRoot()) {
                        goToMain = true;
                    } else {
                        goToMain = false;
                    }

                } else {
                    // Missing extras default to gid 0, which gives the empty state, and isGoToMain
                    // false, which gives a plain finish on back.
                    groupId = getIntent().getIntExtra("gid", 0);
                    goToMain = getIntent().getBooleanExtra("isGoToMain", false);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        loadGroupInfo();
        // Tapping the failed view repeats the same load with the same groupId.
        loadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadGroupInfo();
            }
        });

        btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onJoinClick();
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void loadGroupInfo() {
        if (groupApi == null) groupApi = new SocialApi<>();
        // Checked before the loading indicator is shown, so an invalid id never starts a request.
        if (groupId == 0) {
            loadingView.showEmpty("该群组不存在");
            return;
        }
        loadingView.showLoading(true);
        // The reply drives the screen: success goes to handleGroupInfo and an error shows the
        // failed view with the callback's errCode.
        groupApi.quitGroup(groupId, new TypedResultCallback<GroupInfoEntity>() {
            @Override
            public void onSuccess(GroupInfoEntity groupInfoEntity) {
                handleGroupInfo(groupInfoEntity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int errCode) {
                super.onError(request, e, errCode);
                loadingView.showFailed(errCode);
            }

            // A null reply shows failed with 0 and a non-zero ret or missing data shows failed
            // with ret. A nonzero is_close shows the dissolved message; otherwise details appear.
            // For example, ret 0, is_close 0 and is_max 1 show the details with join disabled.
            public void handleGroupInfo(GroupInfoEntity groupInfoEntity) {
                super.onSuccess(groupInfoEntity);
                if (groupInfoEntity != null) {
                    if (groupInfoEntity.getRet() == 0 && groupInfoEntity.getData() != null) {
                        group = groupInfoEntity.getData().getGroup();
                        if (group.getIs_close() == 0){
                            loadingView.dismissLoadingView();
                            // An empty cover skips the image load, leaving the drawee's default.
                            if (!StringUtils.isEmpty(group.getCover())) {
                                ImageLoader.loadThumbnail(sdvGroup, Uri
                                        .parse(group.getCover()));
                            }

                            tvGroupName.setText(group.getName());
                            tvGroupDes.setText(group.getDesc());
                            // A count of 12 displays as "共12人".
                            tvNum.setText("共" + group.getNum() + "人");

                            // A full group is marked before the user taps, so join is disabled up
                            // front.
                            if (group.getIs_max() == 1) {
                                markGroupFull();
                            }
                        }else {
                            loadingView.showEmpty("啊哦~群已被解散了");
                        }
                    } else {
                        loadingView.showFailed(groupInfoEntity.getRet());
                    }
                } else {
                    loadingView.showFailed(0);
                }
            }
        });
    }

    private void onJoinClick() {
        // Without login the user is sent to the login screen and this screen stays open, so join
        // can be tapped again afterwards.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(activityContext, LoginActivity.class));
            return;
        }
        // The helper receives the group's id, eid, name and cover; the callback is invoked only
        // for the full case.
        GroupJoinHelper.joinGroup(activityContext, groupId, group.getEid(), group
                .getName(), group.getCover(), new GroupJoinHelper.GroupFullCallback() {
            @Override
            public void onGroupFull() {
                showJoinDialog();
            }
        });
    }

    /**
     * Rebuilt on every showJoinDialog call, replacing any earlier instance.
     */
    private ConfirmDialog joinDialog;

    //弹出人数已满对话框
    private void showJoinDialog() {
        joinDialog = new ConfirmDialog(activityContext);
        // Positive button: close the dialog and leave this screen.
        joinDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinDialog.dismiss();
                finish();
            }
        });
        // Negative button: close the dialog and stay, with join disabled so it cannot be tried
        // again.
        joinDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinDialog.dismiss();
                markGroupFull();
            }
        });
        joinDialog.showInfo("啊哦~你来晚了一步，看看别的群吧！", "看看别的", "知道了");
    }

    //禁用加入按钮
    private void markGroupFull() {
        // Disables the button, greys its background and replaces its text, so the full state is
        // visible and the button inert.
        btnJoin.setEnabled(false);
        btnJoin.setBackgroundResource(R.drawable.bg_chat_button_grey);
        btnJoin.setText("此群已满，无法加入");
    }

    @Override
    protected void setupLayout() {

    }

    @Override
    public void onBackPressed() {
        // goToMain set for a root link or via isGoToMain routes back to the main screen; otherwise
        // this screen just closes.
        if (goToMain) {
            finishToMain();
        } else {
            finish();
        }
    }
}
