/*
 * Shows one image post with its replies as a vertical feed and keeps the bottom bar's like and
 * comment counts in step with it. The first page passed to newInstance is drawn at once and page
 * set to 2; later pages come from loadPage, which a refresh, the list's end, a posted reply and
 * handler messages all call. showCounts pulls the post out of a page's type-125 module into
 * detail, and the comment, share, reply-row and like actions do nothing until detail is set. Bus
 * registration in initData, undone in onDestroy, is how onEvent receives PageQuery.
 */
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
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.Pai.adapter.PaiFeedVLayoutAdapter;
import com.pelmevex.app69098.base.BaseFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.forum.ForumPlateShareEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyCallBackEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiNewDetailEntity;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.event.pai.PageQuery;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.PaiNewReplyView;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;

/**
 * The image pai detail: the post and its replies as feed modules (PaiFeedVLayoutAdapter). The
 * first page comes from PaiDetailActivity; pull-to-refresh and the end of the list load
 * PostApi2.loadReplies pages. A post just published shows from the local record while the upload
 * service it starts sends it. The bar below likes, comments and shares as the feed card does.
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

    /**
     * The page handed in by newInstance; when it is null the list starts empty and page stays 1.
     */
    private ModuleDataEntity.DataEntity firstPage;
    /**
     * Post id for loadReplies; while it is null loadPage never sends a request.
     */
    private String sid;
    /** A post published here but not yet uploaded: the upload service to start. */
    private Intent serviceIntent;
    private int replyId;
    /**
     * Next page to request: 2 after the handed-in page is shown, 1 after a refresh or a reply, and
     * one more after each accepted answer.
     */
    private int page = 1;
    /**
     * Set while a loadReplies call is in flight; loadPage returns at once while it is set.
     */
    private boolean loading;
    private PaiFeedVLayoutAdapter adapter;
    /**
     * The post as parsed by showCounts; replaced on every page-1 load and changed in place by like
     * and by a new reply.
     */
    private PaiNewDetailEntity detail;
    /** The post's share, from its page's ext (a post not yet sent has none). */
    private ForumPlateShareEntity postShare;
    /**
     * Created on first use and reused; its reply callback is set anew each time the box opens.
     */
    private PaiNewReplyView replyView;
    private ShareDialog shareDialog;
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The adapter is given this handler; messages 1 and 17 both load the page held in
            // page.
            if (msg.what == 1 || msg.what == 17) {
                loadPage();
            }
        }
    };

    /**
     * Sets only firstPage, sid, replyId and serviceIntent on the new instance, and the intent is
     * dropped when local is false.
     */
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
        // While registered, PageQuery events reach onEvent.
        MyApplication.getBus().register(this);
        rlRedPacketHint.setVisibility(View.GONE);
        rlRedPacket.setVisibility(View.GONE);
        tv_publish_status.setVisibility(View.GONE);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        rv_content.setLayoutManager(layoutManager);
        adapter = new PaiFeedVLayoutAdapter(context, getChildFragmentManager(), rv_content.getRecycledViewPool(),
                layoutManager, true, handler);
        rv_content.setAdapter(adapter);
        // Started once: the field is cleared, so a later initData on the same instance does not
        // start the upload again.
        if (serviceIntent != null) {
            context.startService(serviceIntent);
            serviceIntent = null;
        }
        // The handed-in page is drawn as page 1, page moves to 2 so the next load asks for the
        // second page, and detail and the counts come from it.
        if (firstPage != null) {
            adapter.addFeedEntities(firstPage);
            page = 2;
            showCounts(firstPage);
        }
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page-1 answers clear the list before drawing, so a refresh replaces the rows
                // rather than appending.
                page = 1;
                loadPage();
            }
        });
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Every stop at the bottom calls loadPage; the loading guard drops calls while one
                // is in flight.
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
        final int requestPage = page;
        new PostApi2<ModuleDataEntity>().loadReplies(page, sid, replyId, "", new TypedResultCallback<ModuleDataEntity>() {
            @Override
            public void onSuccess(ModuleDataEntity entity) {
                super.onSuccess(entity);
                loading = false;
                // A refresh or reply during a request resets page, but its own call is dropped by
                // the loading guard, and this check makes up for that. For example, page 4 is in
                // flight and a refresh sets page to 1; the page-4 answer sees 4 != 1, is
                // discarded, and page 1 is loaded.
                if (requestPage != page) {
                    loadPage();
                    return;
                }
                swiperefreshlayout.setRefreshing(false);
                // A ret error or null data changes nothing and leaves page as it was, so the next
                // load asks for the same page.
                if (entity.getRet() == 0 && entity.getData() != null) {
                    // Only a first page clears the items and re-reads the post and counts through
                    // showCounts.
                    if (page == 1) {
                        adapter.clearItems();
                        showCounts(entity.getData());
                    }
                    adapter.addFeedEntities(entity.getData());
                    page++;
                }
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                loading = false;
                if (requestPage != page) {
                    loadPage();
                    return;
                }
                swiperefreshlayout.setRefreshing(false);
            }
        });
    }

    /**
     * Acts on taps by view id: back finishes the activity, both comment ids open the reply box for
     * the post itself (replyToId 0), and both share ids open the share sheet.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                getActivity().finish();
                break;
            case R.id.pai_comment:
            case R.id.ll_write_comment:
                if (detail == null) {
                    break;
                }
                showReplyEditor(0, "");
                break;
            case R.id.rl_pai_detail_like:
                like();
                break;
            case R.id.rl_share:
            case R.id.pai_share:
                if (detail != null) {
                    if (shareDialog == null) {
                        shareDialog = new ShareDialog.Builder(context, 4).build();
                    }
                    // postShare is null when the page had no ext share, and the link is then
                    // empty.
                    String url = postShare == null ? "" : postShare.getUrl();
                    shareDialog.showShareWithAd(new ShareEntity("" + detail.getId(), "" + detail.getContent(), url,
                            "" + detail.getContent(), "", 4, 0, 0, 1, "" + sid), new LocalShareEntity(url, null), null);
                }
                break;
            default:
                break;
        }
    }

    /** A tapped reply row (PaiReplyItem) of this post: the reply box answering it. */
    public void onEvent(PageQuery query) {
        // The event's fields are reused: getPageIndex must equal this post's id, getPageSize is
        // the reply's id and getKeyword the name passed as replyToName. Events for other posts are
        // ignored.
        if (detail != null && query.getPageIndex() == detail.getId()) {
            showReplyEditor(query.getPageSize(), query.getKeyword());
        }
    }

    /** As the feed card's comment: the reply box (answering replyToId, 0 for the post), then the page shows the new comment. */
    private void showReplyEditor(int replyToId, String replyToName) {
        // A user who is not logged in is sent to LoginActivity; a logged-in user for whom
        // checkUserPermission(context, 3) is false gets no box.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(context, LoginActivity.class));
        } else if (DensityUtil.checkUserPermission(context, 3)) {
            if (replyView == null) {
                replyView = new PaiNewReplyView();
            }
            replyView.show(getChildFragmentManager(), detail.getId(), replyToId, replyToName, 2);
            replyView.setReplyCallback(new PaiNewReplyView.ReplyCallback() {
                @Override
                public void onReply(PaiReplyCallBackEntity reply) {
                    // The count rises on screen at once, and the page-1 reload that follows
                    // re-reads detail and the counts from the loaded page.
                    detail.setReply_num(detail.getReply_num() + 1);
                    paiCommentNum.setText("" + detail.getReply_num());
                    page = 1;
                    loadPage();
                }
            });
        }
    }

    /** The post's like and comment counts under the page, from the page's post module (125). */
    private void showCounts(ModuleDataEntity.DataEntity data) {
        // A null feed is read as empty, leaving detail and the counts as they were.
        for (ModuleItemEntity item : data.getFeed() == null ? new ArrayList<ModuleItemEntity>() : data.getFeed()) {
            // Every type-125 module with object data overwrites detail, so with several the last
            // one wins; the JSONObject is serialised and parsed again to build PaiNewDetailEntity.
            if (item.getType() == 125 && item.getData() instanceof JSONObject) {
                detail = JSON.parseObject(((JSONObject) item.getData()).toJSONString(), PaiNewDetailEntity.class);
                // postShare is taken only when a post module is found.
                postShare = data.getExt() == null ? null : data.getExt().getShare();
                paiZanNum.setText("" + detail.getLike_num());
                paiCommentNum.setText("" + detail.getReply_num());
                imvLike.setImageResource(detail.getIs_liked() == 1 ? R.mipmap.icon_like_small_pressed : R.mipmap.icon_pai_zan);
            }
        }
    }

    /** As the feed card's like: position 2 of the post, then the count and the icon follow. */
    private void like() {
        if (detail == null) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        // The like row stays disabled until onAfter, so a second tap cannot send another toggle
        // while one is pending.
        rlPaiDetailLike.setEnabled(false);
        new PostApi2<SimpleReplyEntity>().loadSidePosition("" + detail.getId(), 2, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity entity) {
                super.onSuccess(entity);
                if (entity.getRet() == 0) {
                    // The toggle flips is_liked and moves the count with it: is_liked 0 with 7
                    // likes becomes 1 with 8, and is_liked 1 with 8 becomes 0 with 7. A ret error
                    // leaves both alone.
                    detail.setIs_liked(detail.getIs_liked() == 1 ? 0 : 1);
                    detail.setLike_num(detail.getLike_num() + (detail.getIs_liked() == 1 ? 1 : -1));
                    paiZanNum.setText("" + detail.getLike_num());
                    imvLike.setImageResource(detail.getIs_liked() == 1 ? R.mipmap.icon_like_small_pressed : R.mipmap.icon_pai_zan);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                rlPaiDetailLike.setEnabled(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_detail_image;
    }
}
