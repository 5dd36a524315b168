package com.pelmevex.app69098.fragment.pai;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.entity.forum.ForumPlateShareEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiNewDetailEntity;
import com.pelmevex.app69098.fragment.pai.adapter.NewDetailVideoAdapter;
import com.pelmevex.app69098.fragment.pai.listener.PaiShareClickListener;
import com.pelmevex.app69098.wedgit.DragOutLayout;
import com.pelmevex.app69098.wedgit.previewredpacket.CircleTaskProgress;

/**
 * The video pai detail: full-screen pages of NewDetailVideoAdapter, starting with the post of the
 * first page (the feed module of type 125). playerState is the player state the adapter reads
 * (3 playing, 4 paused).
 */
public class PaiDetailVideoFragment extends BaseFragment {
    public static int playerState;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.fl_share)
    FrameLayout flShare;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.dragOutLayout)
    DragOutLayout dragOutLayout;

    private ModuleDataEntity.DataEntity firstPage;
    private OnOffsetChangedListener onOffsetChangedListener;
    private Intent serviceIntent;

    public interface OnOffsetChangedListener {
        void onOffsetChanged(int offset);
    }

    public static PaiDetailVideoFragment newInstance(ModuleDataEntity.DataEntity data, String scenario, int replyId,
                                                     boolean isRecommend, boolean local, Intent serviceIntent,
                                                     int x, int y, int width, int height) {
        PaiDetailVideoFragment fragment = new PaiDetailVideoFragment();
        fragment.firstPage = data;
        // a post just published: its upload starts once the page shows
        fragment.serviceIntent = local ? serviceIntent : null;
        return fragment;
    }

    public void setOnOffsetChangedListener(OnOffsetChangedListener listener) {
        this.onOffsetChangedListener = listener;
    }

    @Override
    protected void initData() {
        if (serviceIntent != null) {
            context.startService(serviceIntent);
            serviceIntent = null;
        }
        progressBar.setVisibility(View.GONE);
        // the video pages are androidx views, so they get their own list over the bound one
        recyclerView.setVisibility(View.GONE);
        androidx.recyclerview.widget.RecyclerView videoList = new androidx.recyclerview.widget.RecyclerView(context);
        flContent.addView(videoList, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        final androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(context);
        videoList.setLayoutManager(layoutManager);
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(videoList);
        // the reading-task circle the pages make room for: no task runs here, so it stays hidden
        CircleTaskProgress taskProgress = new CircleTaskProgress(context);
        taskProgress.setVisibility(View.GONE);
        flContent.addView(taskProgress);
        // the reply box, the comment list and its editor open as this page's own sheets
        NewDetailVideoAdapter adapter = new NewDetailVideoAdapter(context, videoList, taskProgress, getActivity(),
                getChildFragmentManager(), new NewDetailVideoAdapter.PositionListener() {
            @Override
            public void onPosition(int position) {
            }
        });
        // 分享: the share sheet of the post in view, as the feed shares a card
        adapter.setShareClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaiNewDetailEntity post = ((NewDetailVideoAdapter.VideoViewHolder) videoList.findContainingViewHolder(v)).entity;
                InfoFlowPaiEntity pai = new InfoFlowPaiEntity();
                pai.setId(post.getId());
                pai.setUser_id(post.getAuthor().getUid());
                pai.setNickname(post.getAuthor().getUsername());
                pai.setTextViewContent(post.getContent());
                // the page's share: the post's address, picture and link (a post not yet sent has none)
                ForumPlateShareEntity share = firstPage.getExt() == null ? null : firstPage.getExt().getShare();
                if (share != null) {
                    pai.setShare_url(share.getUrl());
                    pai.setShare_img(share.getImage());
                    pai.setDirect(share.getDirect());
                }
                new PaiShareClickListener(context, pai).onClick(v);
            }
        });
        videoList.setAdapter(adapter);
        PaiNewDetailEntity detail = findDetail();
        if (detail != null) {
            adapter.setSingleData(detail);
        }
        videoList.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView view, int dx, int dy) {
                if (onOffsetChangedListener != null) {
                    onOffsetChangedListener.onOffsetChanged(layoutManager.findFirstCompletelyVisibleItemPosition() == 0 ? 0 : 1);
                }
            }
        });
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    private PaiNewDetailEntity findDetail() {
        if (firstPage == null || firstPage.getFeed() == null) {
            return null;
        }
        for (ModuleItemEntity item : firstPage.getFeed()) {
            if (item.getType() == 125 && item.getData() instanceof JSONObject) {
                PaiNewDetailEntity detail = JSON.parseObject(((JSONObject) item.getData()).toJSONString(), PaiNewDetailEntity.class);
                // the adapter's view type: a post built here from a local record carries none
                detail.setType(127);
                return detail;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_detail_video;
    }
}
