package com.pelmevex.app69098.fragment.pai;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.adapter.PaiFeedVLayoutAdapter;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.request.PostApi2;
import com.squareup.okhttp.Request;

/**
 * The image pai detail: the post and its replies as feed modules (PaiFeedVLayoutAdapter). The
 * first page comes from PaiDetailActivity; pull-to-refresh and the end of the list load
 * PostApi2.loadReplies pages. A post just published shows from the local record while the upload
 * service it starts sends it.
 */
public class PaiDetailImageFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.btn_finish)
    RelativeLayout btnFinish;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView rv_content;
    @BindView(R.id.rl_pai_detail_like)
    RelativeLayout rlPaiDetailLike;
    @BindView(R.id.lin_poi_detail_bottom)
    LinearLayout linBottom;
    @BindView(R.id.pai_share)
    RelativeLayout relativeShare;
    @BindView(R.id.pai_comment_num)
    TextView paiCommentNum;
    @BindView(R.id.pai_zan_num)
    TextView paiZanNum;
    @BindView(R.id.pai_comment)
    RelativeLayout paiComment;
    @BindView(R.id.imv_comment)
    ImageView imvComment;
    @BindView(R.id.imv_like)
    ImageView imvLike;
    @BindView(R.id.rl_red_packet_hint)
    RelativeLayout rlRedPacketHint;
    @BindView(R.id.rl_red_packet)
    RelativeLayout rlRedPacket;
    @BindView(R.id.imv_red_packet)
    ImageView imvRedPacket;
    @BindView(R.id.imv_share_new)
    ImageView imvShareNew;
    @BindView(R.id.v_status_bar)
    View v_status_bar;
    @BindView(R.id.tv_publish_status)
    TextView tv_publish_status;
    @BindView(R.id.vb_transparent)
    ViewStub vb_transparent;

    private ModuleDataEntity.DataEntity firstPage;
    private String sid;
    /** A post published here but not yet uploaded: the upload service to start. */
    private Intent serviceIntent;
    private int replyId;
    private int page = 1;
    private boolean loading;
    private PaiFeedVLayoutAdapter adapter;
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 || msg.what == 17) {
                loadPage();
            }
        }
    };

    public static PaiDetailImageFragment newInstance(ModuleDataEntity.DataEntity data, String sid, int replyId, int position,
                                                     boolean isFromHotFragment, boolean local, Intent serviceIntent) {
        PaiDetailImageFragment fragment = new PaiDetailImageFragment();
        fragment.firstPage = data;
        fragment.sid = sid;
        fragment.replyId = replyId;
        fragment.serviceIntent = local ? serviceIntent : null;
        return fragment;
    }

    @Override
    protected void initData() {
        rlRedPacketHint.setVisibility(View.GONE);
        rlRedPacket.setVisibility(View.GONE);
        tv_publish_status.setVisibility(View.GONE);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        rv_content.setLayoutManager(layoutManager);
        adapter = new PaiFeedVLayoutAdapter(context, getChildFragmentManager(), rv_content.getRecycledViewPool(),
                layoutManager, true, handler);
        rv_content.setAdapter(adapter);
        if (serviceIntent != null) {
            context.startService(serviceIntent);
            serviceIntent = null;
        }
        if (firstPage != null) {
            adapter.addFeedEntities(firstPage);
            page = 2;
        }
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadPage();
            }
        });
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    loadPage();
                }
            }
        });
    }

    private void loadPage() {
        if (loading || sid == null) {
            return;
        }
        loading = true;
        new PostApi2<ModuleDataEntity>().loadReplies(page, sid, replyId, "", new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onSuccess(ModuleDataEntity entity) {
                super.onSuccess(entity);
                loading = false;
                swiperefreshlayout.setRefreshing(false);
                if (entity.getRet() == 0 && entity.getData() != null) {
                    if (page == 1) {
                        adapter.clearItems();
                    }
                    adapter.addFeedEntities(entity.getData());
                    page++;
                }
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                loading = false;
                swiperefreshlayout.setRefreshing(false);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                getActivity().finish();
                break;
            case R.id.pai_comment:
            case R.id.ll_write_comment:
                rv_content.smoothScrollToPosition(Math.max(0, adapter.getItemCount() - 1));
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_detail_image;
    }
}
