/*
 * Shows a ranking for one thread, such as a reward list. The first three entries fill fixed podium
 * views and the rest go to a RecyclerView that cannot scroll by itself. The outer CustomScrollView
 * does the scrolling, and its bottom-reached callback drives paging. initData reads the intent
 * extras, wires the listeners and sends the first request. loadRankPage sends the current page,
 * and its callback either rebuilds the podium and list (page 1) or appends (later pages). page and
 * loadingMore are shared by the scroll listener, the refresh listener, the bus handler and the
 * callback, which steps page back when a later page fails. The activity registers on the app bus
 * in initData and unregisters in onDestroy.
 */
package com.pelmevex.app69098.activity.Forum;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.adapter.RankAdapter;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.activity.Pai.RewardActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.forum.RankDetailEntity;
import com.pelmevex.app69098.entity.forum.RankInfoEntity;
import com.pelmevex.app69098.entity.reward.RewardDataEntity;
import com.pelmevex.app69098.e.model.RewardJumpEvent;
import com.pelmevex.app69098.event.pai2.PaiReplyInfo;
import com.pelmevex.app69098.request.ThreadApi;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.StaticUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.CustomRecyclerView;
import com.pelmevex.app69098.wedgit.CustomScrollView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RankListActivity extends BaseActivity {
    @BindView(R.id.sdv_no1)
    SimpleDraweeView sdv_no1;
    @BindView(R.id.sdv_no2)
    SimpleDraweeView sdv_no2;
    @BindView(R.id.sdv_no3)
    SimpleDraweeView sdv_no3;
    @BindView(R.id.ll_no_reward)
    LinearLayout ll_no_reward;
    @BindView(R.id.srf_refresh)
    SwipeRefreshLayout srf_refresh;
    @BindView(R.id.sv_content)
    CustomScrollView sv_content;
    @BindView(R.id.rv_rank_content)
    CustomRecyclerView rv_rank_content;
    @BindView(R.id.publish_forum_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_no2_title)
    TextView tv_no2_title;
    @BindView(R.id.tv_no1_title)
    TextView tv_no1_title;
    @BindView(R.id.tv_no3_title)
    TextView tv_no3_title;
    @BindView(R.id.tv_no2_follow)
    TextView tv_no2_follow;
    @BindView(R.id.tv_no1_follow)
    TextView tv_no1_follow;
    @BindView(R.id.tv_no3_follow)
    TextView tv_no3_follow;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdv_image;
    @BindView(R.id.tv_reward)
    TextView tv_reward;
    @BindView(R.id.fl_user_head2)
    FrameLayout fl_user_head2;
    private String headerImageUrl;
    /**
     * Thread id from the "tid" extra, 0 when absent; sent to the API as a string.
     */
    private int tid;
    /**
     * From the "type" extra, 0 when absent; passed to listThreadsSorted and also chooses what the
     * reward button does.
     */
    private int rankType;
    /**
     * Full list of the last non-empty first page, so podium taps can read entries 0 to 2; only a
     * page-1 response with entries refills it.
     */
    private List<RankDetailEntity> topRankList;
    /**
     * Entries from index 3 onward of that first page; this is the list the adapter starts from.
     */
    private List<RankDetailEntity> restRankList;
    private RewardDataEntity rewardData;
    private ThreadApi<RankInfoEntity> rankApi;
    /**
     * 1-based number of the page last requested. The scroll listener increments it before loading,
     * while refresh and floor-1 reply events reset it to 1.
     */
    private int page = 1;
    /**
     * Set while a next-page request is pending, so repeated bottom-scroll callbacks do not skip
     * pages. It is reset to false after a successful non-empty response or a failed request.
     */
    private boolean loadingMore = false;
    private RankAdapter rankAdapter;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set and bound before any view field is touched. The lists, API and
        // adapter below are created before loadRankPage because its callback uses them.
        setContentView(R.layout.activity_rank_list);
        ButterKnife.bind(this);
        MyApplication.getBus().register(this);
        setSupportActionBar(toolbar);
        setSlidrCanBack();
        toolbar.setContentInsetsAbsolute(0, 0);

        srf_refresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        rankApi = new ThreadApi<>();
        topRankList = new ArrayList<>();
        restRankList = new ArrayList<>();
        rankAdapter = new RankAdapter(activityContext);
        // With vertical scrolling off, the list lays out all its rows inside sv_content. That
        // outer view supplies both the scrolling and the bottom detection used for paging.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext) {
            // 禁止recyclerview滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv_rank_content.setLayoutManager(layoutManager);
        rv_rank_content.setHasFixedSize(true);
        rv_rank_content.setAdapter(rankAdapter);
        // Stays up until a page with data arrives or an empty first page is answered.
        loadingView.show();
        rewardData = (RewardDataEntity) getIntent().getSerializableExtra("data");
        rankType = getIntent().getIntExtra("type", 0);
        tid = getIntent().getIntExtra("tid", 0);
        headerImageUrl = getIntent().getStringExtra("type_header");
        // Falls back to the reward data's face URL only when no header extra was passed.
        if (StringUtils.isEmpty(headerImageUrl)) {
            if (rewardData != null) {
                headerImageUrl = rewardData.getFaceUrl();
            }
        }
        loadRankPage();
        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the callback replace the podium and rest list instead
                // of appending.
                page = 1;
                loadRankPage();
            }
        });
        sv_content.setOnScrollToBottomLintener(new CustomScrollView.ScrollToBottomListener() {
            @Override
            public void onScrollToBottom(boolean scrollToBottom) {
                // The flag blocks a second increment while a request is pending. Example: on page
                // 2, two bottom callbacks in a row still request page 3 only once.
                if (scrollToBottom && !loadingMore) {
                    loadingMore = true;
                    page = page + 1;
                    loadRankPage();
                }
            }
        });

        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to the login screen. rankType 2 opens RewardActivity with
                // the same reward data, 1 posts a RewardJumpEvent on the app bus, and any other value
                // does nothing.
                if (UserManager.getInstance().isLogin()) {
                    if (rankType == 2) {
                        Intent intent = new Intent(activityContext, RewardActivity.class);
                        intent.putExtra("data", rewardData);
                        activityContext.startActivity(intent);
                    } else if (rankType == 1) {
                        MyApplication.getBus().post(new RewardJumpEvent());
                    }

                } else {
                    activityContext.startActivity(new Intent(activityContext, LoginActivity.class));
                }
            }
        });
    }

    private void loadRankPage() {
        // Captured so the callback knows which page it answers even if page changes meanwhile.
        // Example: a refresh sets page to 1 while page 3 is still in flight.
        final int requestPage = page;
        rankApi.listThreadsSorted(rankType, String.valueOf(tid), requestPage, new TypedResultCallback<RankInfoEntity>() {
            // Set in applyRankInfo to whether ret was 0; onAfter reads it to decide whether to
            // undo the page step.
            private boolean succeeded = false;

            @Override
            public void onSuccess(RankInfoEntity data) {
                applyRankInfo(data);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }


            @Override
            public void onAfter() {
                super.onAfter();
                // While succeeded is false, a later page is rolled back: loadingMore clears and,
                // if no newer request moved page, page steps back so the next bottom scroll asks
                // again. Example: page 3 fails with page still 3, so page becomes 2 and the next
                // scroll requests 3.
                if (!succeeded && requestPage > 1) {
                    loadingMore = false;
                    if (page == requestPage) {
                        page = requestPage - 1;
                    }
                }
            }


            // Applies one page of results. Unless ret is 0 and the list is non-empty, only a
            // first page changes anything beyond stopping the refresh spinner.
            public void applyRankInfo(RankInfoEntity rankInfo) {
                super.onSuccess(rankInfo);
                succeeded = rankInfo.getRet() == 0;
                if (srf_refresh != null && srf_refresh.isRefreshing()) {
                    srf_refresh.setRefreshing(false);
                }
                // Only a zero ret with a non-null, non-empty list counts as data; anything else
                // leaves rows already shown in place.
                if (rankInfo.getRet() == 0 && rankInfo.getData() != null && rankInfo.getData().getList() != null
                        && rankInfo.getData().getList().size() > 0) {
                    // A first page rebuilds the podium and the rest list from scratch.
                    if (requestPage == 1) {
                        topRankList.clear();
                        topRankList.addAll(rankInfo.getData().getList());
                        if (rankInfo.getData().getList().size() > 0) {
                            RankDetailEntity no1 = rankInfo.getData().getList().get(0);
                            if (no1 != null) {
                                setController(activityContext, sdv_no1, no1.getAvatar());
                                tv_no1_title.setText(no1.getUsername());
                                tv_no1_follow.setText(no1.getAmount());
                            }
                        }
                        if (rankInfo.getData().getList().size() > 1) {
                            RankDetailEntity no2 = rankInfo.getData().getList().get(1);
                            if (no2 != null) {
                                setController(activityContext, sdv_no2, no2.getAvatar());
                                tv_no2_title.setText(no2.getUsername());
                                tv_no2_follow.setText(no2.getAmount());
                            }
                        }
                        if (rankInfo.getData().getList().size() > 2) {
                            RankDetailEntity no3 = rankInfo.getData().getList().get(2);
                            if (no3 != null) {
                                setController(activityContext, sdv_no3, no3.getAvatar());
                                tv_no3_title.setText(no3.getUsername());
                                tv_no3_follow.setText(no3.getAmount());
                            }
                        }
                        // With more than three entries, index 3 onward goes to the adapter; with
                        // three or fewer, the empty view shows and the list hides. Example: 12
                        // entries give podium slots 0 to 2 and nine adapter rows.
                        if (rankInfo.getData().getList().size() > 3) {
                            ll_no_reward.setVisibility(View.GONE);
                            rv_rank_content.setVisibility(View.VISIBLE);
                            restRankList.clear();
                            restRankList.addAll(rankInfo.getData().getList()
                                    .subList(3, rankInfo.getData().getList().size()));
                            rankAdapter.setData(restRankList);
                        } else {
                            ll_no_reward.setVisibility(View.VISIBLE);
                            rv_rank_content.setVisibility(View.GONE);
                        }
                    } else {
                        // A later page is appended whole; the podium keeps the first page's top
                        // three.
                        rankAdapter.addData(rankInfo.getData().getList());
                    }
                    loadingMore = false;
                    // The footer state depends only on this page's size, not on the total loaded
                    // so far.
                    updateListLayout(rankInfo.getData().getList().size());
                    loadingView.hide();
                    // The current user's avatar, or a bundled default image resource when logged
                    // out.
                    if (UserManager.getInstance().isLogin()) {
                        ImageLoader.loadImage(activityContext, sdv_image, UserManager.getInstance().getAvatar());
                    } else {
                        ImageLoader.loadImage(activityContext, sdv_image, "res://" + activityContext.getPackageName() + "/" + R.mipmap.icon_default_image);
                    }

                } else if (requestPage == 1) {
                    loadingView.hide();
                    ll_no_reward.setVisibility(View.VISIBLE);
                    rv_rank_content.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.ll_no2, R.id.ll_no3, R.id.fl_no1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_no2:
                if (topRankList.size() > 1) {
                    if (topRankList.get(1).getUid() != 0) {
                        Intent personIntent = new Intent(activityContext, PersonHomeActivity.class);
                        personIntent.putExtra("uid", String.valueOf(topRankList.get(1).getUid()));
                        activityContext.startActivity(personIntent);
                    } else {
                        Toast.makeText(activityContext, topRankList.get(1).getUsername(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.ll_no3:
                if (topRankList.size() > 2) {
                    if (topRankList.get(2).getUid() != 0) {
                        Intent personIntent = new Intent(activityContext, PersonHomeActivity.class);
                        personIntent.putExtra("uid", String.valueOf(topRankList.get(2).getUid()));
                        activityContext.startActivity(personIntent);
                    } else {
                        Toast.makeText(activityContext, topRankList.get(2).getUsername(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.fl_no1:
            case R.id.tv_no1_follow:
            case R.id.tv_no1_title:
                if (topRankList.size() > 0) {
                    if (topRankList.get(0).getUid() != 0) {
                        Intent personIntent = new Intent(activityContext, PersonHomeActivity.class);
                        personIntent.putExtra("uid", String.valueOf(topRankList.get(0).getUid()));
                        activityContext.startActivity(personIntent);
                    } else {
                        Toast.makeText(activityContext, topRankList.get(0).getUsername(), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Bus handler for reply events; only a floor-1 reply reloads the ranking from page 1.
     */
    public void onEvent(PaiReplyInfo paiReplyInfo) {
        if (paiReplyInfo.getFloor() == 1) {
            page = 1;
            loadRankPage();
        }

    }


    private void updateListLayout(int count) {
        //必须判断是否大于10
        if (count >= 10) {
            rankAdapter.setFooterState(1);
        } else if (count >= 0 && count < 10) {
            rankAdapter.setFooterState(2);
        }
    }

    /**
     * Gives the view one placeholder, also used as its failure image. It then evicts the URL from
     * Fresco's memory and disk caches, so the avatar is fetched again rather than served from
     * cache, before ImageLoader starts the load.
     */
    public static void setController(Context context, SimpleDraweeView sdv_fresco, String url) {
        GenericDraweeHierarchy gdh = sdv_fresco.getHierarchy();
        // one of the seven placeholder drawables, picked at random
        Drawable d = StaticUtil.avatarPlaceholders[new Random().nextInt(7)];
        gdh.setPlaceholderImage(d);
        gdh.setFailureImage(d);
        Uri uri = Uri.parse(url);
        ImagePipeline request = Fresco.getImagePipeline();
        request.evictFromMemoryCache(uri);
        request.evictFromDiskCache(uri);
        request.evictFromCache(uri);
        ImageLoader.loadImage(context, sdv_fresco, url);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly rather than going through the base back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the bus stops calling onEvent on a
        // destroyed activity.
        MyApplication.getBus().unregister(this);
    }
}
