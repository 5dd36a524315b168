/*
 * Shows the group notification list, loads it page by page through listGroupApplies, and routes
 * each tap by item type. The scroll listener and the request callbacks share page, loading and
 * hasMore. The listener asks for the next page only when the end is reached and no load is
 * running, and the callback clears loading and turns hasMore off when a short or empty page
 * arrives. Join-request items open a review screen, and onActivityResult writes its result back
 * into the matching row.
 */
package com.pelmevex.app69098.activity.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.adapter.GroupInformAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.CanAddGroupEntity;
import com.pelmevex.app69098.entity.chat.GroupInformData;
import com.pelmevex.app69098.entity.chat.GroupInformEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.squareup.okhttp.Request;

import java.util.List;

/**
 * 群通知
 */

public class GroupInformActivity extends BaseActivity  {
    //region 变量
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.btn_back)
    RelativeLayout btn_back;
    /**
     * Page number sent to the server, starting at 1; page 1 replaces the adapter data and later
     * pages append to it.
     */
    private int page =1;
    /**
     * Stays true from loadPage until the callback's onAfter, so scrolling cannot start a second
     * request in the meantime.
     */
    private boolean loading;
    /**
     * Becomes false once a page returns fewer than 10 items or none, and after that scrolling
     * never requests more.
     */
    private boolean hasMore = true;
    private GroupInformAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SocialApi<GroupInformEntity> listApi;
    private SocialApi<CanAddGroupEntity> joinCheckApi;
    //endregion  变量

    //region 初始化
    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_inform);
        setSlidrCanBack();
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0,0);
        setupViews();
        // The full loading view is shown before the first request.
        if (loadingView != null) {
            loadingView.showLoading();
        }
        loadPage();
    }

    private void setupViews() {
        adapter=new GroupInformAdapter(this);
        // reverseLayout is true, so position 0 sits at the bottom and the highest positions at the
        // top; the scroll check below therefore fires at the top end.
        layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,true);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(adapter);
        listApi=new SocialApi<>();
        joinCheckApi=new SocialApi<>();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {//滑动监听
            int lastVisiblePosition;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so the idle check has the latest last visible position.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int itemCount =adapter.getItemCount();
                // With 10 items, stopping while position 9 is visible requests page 2, unless a
                // load is running or hasMore is false.
                if (newState == RecyclerView.SCROLL_STATE_IDLE&& lastVisiblePosition+1==itemCount && !loading && hasMore) {
                    page=page+1;
                    loadPage();
                }
            }
        });
        adapter.setOnItemClickListener(new GroupInformAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GroupInformData data) {
                int type=data.getType();
                switch (type) {
                    case 0://显示文字，不可点击进入群聊;

                        break;
                    case 1://显示申请加群;
                        // The review result comes back as request code 1001 and updates this row
                        // in onActivityResult.
                        Intent intent=new Intent(activityContext,AddGroupCheckActivity.class);
                        intent.putExtra("APPLY_ID",data.getApply_id());
                        startActivityForResult(intent,1001);
                        break;
                    case 2://点击进群验证
                        checkJoinGroup(data.getGid());
                        break;
                    case 3://点击进入群聊;
                        // Any exception while reading the group is caught and logged, and the tap
                        // then does nothing.
                        try {
                            Intent chatIntent = new Intent(activityContext, ChatActivity.class);
                            chatIntent.putExtra("chatType", 2);
                            chatIntent.putExtra("uid", data.getGroup().getEid());
                            chatIntent.putExtra("nickname", data.getGroup().getName());
                            chatIntent.putExtra("headimagename", data.getGroup().getCover());
                            startActivity(chatIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                }
            }
        });
    }

    private void checkJoinGroup(int groupId) {
        // The callback's result drives handleJoinCheckResult, which decides between a toast and
        // the apply screen.
        joinCheckApi.dissolveGroup(groupId, new TypedResultCallback<CanAddGroupEntity>() {
            @Override
            public void onSuccess(CanAddGroupEntity entity) {
                super.onSuccess(entity);
                handleJoinCheckResult(entity);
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
            public void onError(Request request, Exception e, int statusCode) {
                super.onError(request, e, statusCode);
            }

            public void handleJoinCheckResult(CanAddGroupEntity joinCheckEntity) {
                try {
                    // With ret 0 and data present, in == 1 only shows a toast, and any other value
                    // opens the apply screen with the server's tip text and the group id. ret 0
                    // without data does nothing, and a non-zero ret shows the server's text.
                    if (joinCheckEntity.getRet() == 0) {
                        if (joinCheckEntity.getData() != null) {
                            if (joinCheckEntity.getData().getIn() == 1) { //已经在群中
                                Toast.makeText(activityContext, "您已经在此群中", Toast.LENGTH_LONG).show();

                            } else {
                               Intent intent=new Intent(activityContext,ApplyAddGroupActivity.class);
                                intent.putExtra("add_tips",joinCheckEntity.getData().getText());
                                intent.putExtra("add_gid",groupId);
                                startActivity(intent);
                            }
                        }
                    } else {
                        Toast.makeText(activityContext, joinCheckEntity.getText(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadPage() {
        // Setting this before the request stops the scroll listener from starting another one;
        // onAfter clears it.
        loading = true;
        listApi.listGroupApplies(page, new TypedResultCallback<GroupInformEntity>() {
            @Override
            public void onSuccess(GroupInformEntity entity) {
                super.onSuccess(entity);
                handleListResult(entity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loading = false;
            }

            @Override
            public void onError(Request request, Exception e, int statusCode) {
                super.onError(request, e, statusCode);
                // On a network failure, the retry click shows loading again and requests the same
                // page number.
                if (loadingView != null) {
                    loadingView.showFailed(statusCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (loadingView != null)
                                loadingView.showLoading();
                            loadPage();
                        }
                    });
                }

            }

            public void handleListResult(GroupInformEntity groupInformEntity) {
                try {
                    if (groupInformEntity.getRet() == 0) {
                        if (loadingView!=null)
                            loadingView.dismissLoadingView();
                        // A page of fewer than 10 items counts as the last one: page 2 with 7
                        // items is appended and hasMore turns false.
                        if (groupInformEntity.getData() != null && groupInformEntity.getData().getList() != null) {
                            int size=groupInformEntity.getData().getList().size();
                            if (size>0) {
                                if (page==1) {
                                    adapter.setData(groupInformEntity.getData().getList());
                                } else {
                                    adapter.addData(groupInformEntity.getData().getList());
                                }
                                if(size<10) {
                                    adapter.setHasMore(false);
                                    hasMore = false;
                                }
                            } else {
                                adapter.setHasMore(false);
                                hasMore = false;
                            }
                        } else {
                            // Missing data or a missing list shows the empty state.
                            loadingView.showEmpty();
                        }
                    } else {
                        // A non-zero ret is shown as the failure code, and retry requests the same
                        // page without showing loading again.
                        if (loadingView != null) {
                            loadingView.showFailed(groupInformEntity.getRet());
                            loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadPage();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the review screen that carries data is handled.
        if (resultCode==RESULT_OK&&requestCode==1001&&data!=null) {
            int applyid=data.getIntExtra("APPLY_ID",0);
            int status=data.getIntExtra("STATUS",0);
            List<GroupInformData> datas=adapter.getData();
            if (datas!=null) {
                // If no row matches applyid, position stays 0 and row 0 is refreshed unchanged.
                int position=0;
                for(int i=0;i<datas.size();i++) {
                    GroupInformData informData=datas.get(i);
                    if (informData.getApply_id()==applyid) {
                        position=i;
                        // Status 1 or 2 sets the label; any other status leaves the label as it is
                        // but still sets the colour.
                        if (status==1) {//已通过
                            informData.setBottom("已通过");
                        } else if (status==2) {//拒绝
                            informData.setBottom("已拒绝");
                        }
                        informData.setBottom_color("#222222");
                        break;
                    }
                }
                adapter.notifyItemChanged(position);
            }
        }
    }
    //region 生命周期
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    //endregion
    @Override
    public void onBackPressed() {
        finish();
    }
}
