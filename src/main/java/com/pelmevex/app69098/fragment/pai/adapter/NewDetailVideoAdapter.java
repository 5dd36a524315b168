/*
 * Binds a paged RecyclerView of short-video posts, with ad rows mixed in, from the pageData list.
 * onBindViewHolder fills each video row and wires its taps: follow, like, comment, reward, link,
 * topic and fullscreen. onViewAttachedToWindow then refreshes the follow button and posts
 * bindVideoLayout so that sizes are measured first. Per-post state such as like count, liked flag,
 * follow flag, reply count, expand and fullscreen lives on the PaiNewDetailEntity objects and is
 * changed in place, so a later rebind shows it. Like updates the UI before the network reply and
 * rolls back on failure.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.RankListActivity;
import com.pelmevex.app69098.activity.Forum.SystemPostActivity;
import com.pelmevex.app69098.activity.GiftListActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.Pai.MapAddressLauncher;
import com.pelmevex.app69098.activity.Pai.RewardActivity;
import com.pelmevex.app69098.activity.adapter.LeaderboardAdapter;
import com.pelmevex.app69098.entity.live.userBean;
import com.pelmevex.app69098.fragment.pai.PaiDetailVideoFragment;
import com.pelmevex.app69098.util.ChannelUtil;
import com.pelmevex.app69098.util.ChatLauncher;
import com.pelmevex.app69098.webviewlibrary.WebViewHelper;
import com.pelmevex.app69098.wedgit.SimpleGestureListener;
import com.pelmevex.app69098.wedgit.VideoLikeView;
import com.pelmevex.app69098.wedgit.previewredpacket.CircleTaskProgress;
import com.pelmevex.app69098.wedgit.video.ExpandTextView;
import com.pelmevex.app69098.wedgit.video.JsCommentListView;
import com.pelmevex.app69098.wedgit.video.VideoCommentListView;
import com.pelmevex.app69098.entity.BaseResponseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.pelmevex.app69098.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.pelmevex.app69098.entity.GdtAdEntity;
import com.pelmevex.app69098.entity.gift.GiftSourceEntity;
import com.pelmevex.app69098.entity.pai.TopicEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiNewDetailEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyCallBackEntity;
import com.pelmevex.app69098.entity.reward.RewardDataEntity;
import com.qianfanyun.base.util.ContentParser;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.ImageLoaderUtil;
import com.qianfanyun.base.util.PostEventUtil;
import com.samluys.statusbar.StatusBarUtil;
import com.pelmevex.app69098.util.DrawableUtil;
import com.qianfanyun.base.wedgit.JsReplyView;
import com.qianfanyun.base.wedgit.VideoCommentView;
import com.pelmevex.app69098.wedgit.Button.VariableStateButton;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.pelmevex.app69098.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.FastClickUtil;
import com.pelmevex.app69098.util.ColorUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.pelmevex.app69098.util.StringUtils;

import com.qianfanyun.ad.core.AdManager;
import com.qianfanyun.ad.core.GdtAdListener;

import com.pelmevex.app69098.api.ForumService;
import com.pelmevex.app69098.api.PaiService;
import com.pelmevex.app69098.api.UserService;

import com.pelmevex.app69098.callback.HttpCallback;

import com.pelmevex.app69098.callback.DataCallback;

import com.pelmevex.app69098.util.DialogFactory;
import com.pelmevex.app69098.util.ThumbsUpResultHelper;

import com.pelmevex.app69098.base.http.HttpClient;

import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.pelmevex.app69098.util.MathUtil;

import com.pelmevex.app69098.util.VideoPlayerManager;

import retrofit2.Call;

import com.pelmevex.app69098.util.SettingManager;

import com.wangjing.dbhelper.manager.UserManager;

import com.qianfanyidong.bury_point.BuryPointManager;

/**
 * 小视频适配器
 */
public class NewDetailVideoAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, where an index is the RecyclerView position. The methods here that add or
     * remove entries also send the matching notify call.
     */
    public List<PaiNewDetailEntity> pageData = new ArrayList<>();

    /**
     * Read when the publishing overlay is tapped, to choose the toast text. Only setPublishFailed
     * sets it, and nothing here clears it.
     */
    public boolean publishFailed = false;  // 发布失败标志
    /**
     * Set to true when a logged-out user taps the follow button and is sent to log in.
     * resetLoadingFlags clears it.
     */
    public boolean loadingMore = false;
    /**
     * Set to true when a logged-out user taps the like icon. resetLoadingFlags clears it.
     */
    public boolean loginPrompted = false;

    /**
     * One LayoutParams instance, built in the constructor, that every VideoViewHolder sets on its
     * spaceView.
     */
    public LinearLayout.LayoutParams spaceLayoutParams;

    public Context context;
    public RecyclerView recyclerView;
    public int enterFrom;
    public FragmentManager fragmentManager;
    public VideoCommentView commentView;
    public JsReplyView jsReplyView;
    public ReplyConfig replyConfig;
    public String pageUrl;
    public View.OnClickListener shareClickListener;
    /**
     * Holds the reward-list adapter of the holder bound most recently. bindRewardList replaces it
     * on every bind, and bindRewardAvatars writes into it.
     */
    public LeaderboardAdapter rewardAdapter;
    /**
     * Tinted liked icon, built the first time bindLike needs it and then reused for every liked
     * row.
     */
    public Drawable likeDrawable;
    public CircleTaskProgress taskProgress;
    public Activity activity;
    public LayoutInflater inflater;
    public GestureDetector gestureDetector;
    /**
     * Told the bind-time position of an ad row whose ad fails to load.
     */
    public PositionListener positionListener;

    /**
     * Clears both flags set on the logged-out follow and like paths.
     */
    public void resetLoadingFlags() {
        loadingMore = false;
        loginPrompted = false;
    }

    /**
     * 列表item位置接口
     */
    public interface PositionListener {
        /**
         * 广告加载失败时回调其位置
         */
        void onPosition(int position);
    }


    /**
     * Finds the post by target id, so the caller does not need its position. An id that is not in
     * the list changes nothing, and only the first match is removed.
     */
    public void deletePai(int targetId) {
        int position = findPositionByTarget(targetId);
        if (position >= 0) {
            pageData.remove(position);
            notifyItemRemoved(position);
        }
    }


    /**
     * Replaces the whole list with one post and redraws every row.
     */
    public void setSingleData(PaiNewDetailEntity entity) {
        pageData.clear();
        pageData.add(entity);
        notifyDataSetChanged();
    }


    public void setPublishFailed() {
        this.publishFailed = true;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public boolean isLoginPrompted() {
        return loginPrompted;
    }

    public List<PaiNewDetailEntity> getData() {
        return pageData;
    }

    public PaiNewDetailEntity getItem(int position) {
        return pageData.get(position);
    }

    /**
     * Copies the given entries into pageData in order and redraws every row. The caller's list
     * object itself is not kept.
     */
    public void replaceData(List<PaiNewDetailEntity> data) {
        pageData.clear();
        pageData.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Reads only the first attachment. A post with a null or empty attachment list gives an empty
     * string, but a position outside pageData still throws.
     */
    public String getVideoUrl(int position) {
        List<CommonAttachEntity> attaches = pageData.get(position).getAttaches();
        if (attaches == null || attaches.size() == 0) {
            return "";
        }
        return attaches.get(0).getPlay_url();
    }

    /**
     * Same first-attachment rule as getVideoUrl, giving 0 for a post without attachments.
     */
    public int getVideoWidth(int position) {
        List<CommonAttachEntity> attaches = pageData.get(position).getAttaches();
        if (attaches == null || attaches.size() == 0) {
            return 0;
        }
        return attaches.get(0).getWidth();
    }

    /**
     * Same first-attachment rule as getVideoUrl, giving 0 for a post without attachments.
     */
    public int getVideoHeight(int position) {
        List<CommonAttachEntity> attaches = pageData.get(position).getAttaches();
        if (attaches == null || attaches.size() == 0) {
            return 0;
        }
        return attaches.get(0).getHeight();
    }

    public boolean isFullVideoAt(int position) {
        return pageData.get(position).isFullVideo();
    }


    /**
     * 删除条目
     */
    public void removeItem(int position) {
        // Only negative positions are ignored, so the caller must pass a position inside pageData.
        if (position >= 0) {
            pageData.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Created on the first showProgress call and reused after that.
     */
    public ProgressDialog loadingDialog;

    /**
     * taskProgress must be set here before any VideoViewHolder is created, because the holder
     * constructor reads its visibility to place pileLayout.
     */
    public NewDetailVideoAdapter(Context context, RecyclerView recyclerView, CircleTaskProgress taskProgress, Activity activity, FragmentManager fragmentManager, PositionListener positionListener) {
        this.context = context;
        this.taskProgress = taskProgress;
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        inflater = LayoutInflater.from(this.context);
        this.positionListener = positionListener;
        spaceLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The spacer is twice the status bar height, so a 72 px status bar gives a 144 px spacer.
        spaceLayoutParams.height = StatusBarUtil.getStatusBarHeight(activity) * 2;
    }

    @Override
    public int getItemCount() {
        return pageData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's own type picks the holder in onCreateViewHolder. A null entry falls back to
        // 127, the code that onCreateViewHolder turns into a video row.
        if (null != pageData && pageData.get(position) != null) {
            return pageData.get(position).getType();
        }
        return 127;
    }

    /**
     * Looks up every view of a video row once. Its constructor also applies layout changes that
     * depend on adapter state at creation time: the shared spacer params and pileLayout's left
     * margin.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on each bind. onViewAttachedToWindow and the fullscreen listeners read it later, so
         * it matches the post bound last.
         */
        public PaiNewDetailEntity entity;
        public LinearLayout pileLayout;
        public TextView ipAddressText;
        public ConstraintLayout outerParent;
        public ConstraintLayout body;
        public View spaceView;
        public FrameLayout videoContainer;
        public ProgressBar loadingBar;
        public AliyunRenderView videoView;  // 播放器
        public ConstraintLayout decorLayout;  // 装饰层
        public RTextView locationText;
        public ImageView avatarImage;
        public VariableStateButton followButton; // 关注按钮
        public VariableStateButton followBgButton; // 关注背景按钮
        public LinearLayout topicLayout;
        public TextView topicText;
        public ExpandTextView contentText;
        public ImageView coverImage;
        public ImageView playIcon;  // 暂停时显示
        public TextView durationText;  // 时长显示
        public VideoLikeView videoLikeView;
        public TextView usernameText;
        public ImageView likeIcon;
        public TextView likeNumText;
        public ImageView replyIcon;
        public TextView replyNumText;

        public LinearLayout optionLayout;  // 播放选项

        public RelativeLayout shareLayout;
        public TextView shareText;

        public RecyclerView rewardList;
        public ImageView rewardIcon;

        public ViewStub interceptorStub;  // 视图拦截器
        public ViewStub likeHintStub;
        public ViewStub scrollHintStub;
        public VideoCommentListView commentListView;

        public ImageView fullLookIcon;  // 全屏按钮
        public ImageView tinyIcon;  // 退出全屏按钮

        public RelativeLayout bottomLayout;  // 底部布局容器
        public RelativeLayout bottomContainer;  // 底部布局容器

        public TextView commentHintText;  // 添加评论hint


        public AppCompatSeekBar seekBar;
        public LinearLayout infoLayout;

        public ImageView redPacketIcon;  // 红包图标

        public LinearLayout videoLinkLayout;
        public ImageView videoLinkIcon;
        public TextView videoLinkText;

        public LinearLayout speedLayout;
        public TextView speedText;

        public VideoViewHolder(View itemView) {
            super(itemView);
            shareText = itemView.findViewById(R.id.tv_share);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
            outerParent = itemView.findViewById(R.id.out_parent);
            body = itemView.findViewById(R.id.body);
            speedLayout = itemView.findViewById(R.id.ll_speed);
            speedText = itemView.findViewById(R.id.tv_speed);
            coverImage = itemView.findViewById(R.id.sdv_cover);
            videoContainer = itemView.findViewById(R.id.fl_video_container);
            loadingBar = itemView.findViewById(R.id.progressBar_loading);
            videoView = itemView.findViewById(R.id.videoView);
            videoView.setKeepScreenOn(true);  // 保持屏幕常亮
            decorLayout = itemView.findViewById(R.id.cl_decor);
            likeIcon = itemView.findViewById(R.id.imv_like);
            likeNumText = itemView.findViewById(R.id.tv_like_num);
            replyIcon = itemView.findViewById(R.id.imv_reply);
            replyNumText = itemView.findViewById(R.id.tv_reply_num);
            shareLayout = itemView.findViewById(R.id.imv_share);

            locationText = itemView.findViewById(R.id.tv_location);
            contentText = itemView.findViewById(R.id.tv_content);
            avatarImage = itemView.findViewById(R.id.ca_avatar);
            usernameText = itemView.findViewById(R.id.tv_username);
            followButton = itemView.findViewById(R.id.btn_follow);
            followBgButton = itemView.findViewById(R.id.btn_follow_bg);
            topicLayout = itemView.findViewById(R.id.ll_topic);
            topicText = itemView.findViewById(R.id.tv_topic);

            rewardIcon = itemView.findViewById(R.id.imv_gift);
            rewardList = itemView.findViewById(R.id.rv_reward_list_player);
            playIcon = itemView.findViewById(R.id.imv_play);
            videoLikeView = itemView.findViewById(R.id.videoLikeView);

            redPacketIcon = itemView.findViewById(R.id.imv_red_packet);
            fullLookIcon = itemView.findViewById(R.id.iv_full_look);
            tinyIcon = itemView.findViewById(R.id.iv_tiny);

            interceptorStub = itemView.findViewById(R.id.stub_interceptor);  // 视图拦截器
            scrollHintStub = itemView.findViewById(R.id.stub_scroll_hint);
            pileLayout = itemView.findViewById(R.id.pileLayout);  // 容器
            ipAddressText = itemView.findViewById(R.id.tv_ip_address);  // IP属地
            likeHintStub = itemView.findViewById(R.id.stub_like_hint);
            infoLayout = itemView.findViewById(R.id.ll_info);


            optionLayout = itemView.findViewById(R.id.layout_option_list_player);
            seekBar = itemView.findViewById(R.id.seek_list_player);
            // Uses the same id as bottomLayout, so both fields name one view. bindVideoLayout
            // reads this view's height for the bottom margin.
            bottomContainer = itemView.findViewById(R.id.ll_bottom);
            durationText = itemView.findViewById(R.id.duration_list_player);

            commentHintText = itemView.findViewById(R.id.ll_say_something);
            // A configured comment hint is used when set. An empty or null hint falls back to the
            // built-in string.
            if (TextUtils.isEmpty(SettingManager.getInstance().getCommentHint())) {
                commentHintText.setText(R.string.video_comment_hint);
            } else {
                commentHintText.setText(SettingManager.getInstance().getCommentHint());
            }

            spaceView = itemView.findViewById(R.id.space_video_list);

            spaceView.setLayoutParams(spaceLayoutParams);
            // The left margin depends on taskProgress when the holder is created: 44 dp when it is
            // gone, otherwise 105 dp. A holder created earlier keeps its margin if the visibility
            // changes later.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pileLayout.getLayoutParams();
            if (taskProgress.getVisibility() == View.GONE) {
                layoutParams.leftMargin = DensityUtil.dp2px(context, 44);
            } else {
                layoutParams.leftMargin = DensityUtil.dp2px(context, 105);
            }
            pileLayout.setLayoutParams(layoutParams);
            videoLinkLayout = itemView.findViewById(R.id.ll_video_link);  // 小视频外链整体
            videoLinkIcon = itemView.findViewById(R.id.imv_video_link);
            videoLinkText = itemView.findViewById(R.id.tv_video_link);
        }

        public void setEntity(PaiNewDetailEntity entity) {
            this.entity = entity;
        }

        /**
         * State 1 shows the followed look: the followed text, the main color at 60 percent alpha,
         * and the background button shown. Any other state shows the follow look with the
         * background button hidden. Every call in this adapter passes needToggle as false, so the
         * click handler comes from bindFollow.
         */
        public void updateFollowState(int state, boolean needToggle, PaiNewDetailEntity detailEntity, VideoViewHolder viewHolder) {
            followButton.setVisibility(View.VISIBLE);
            if (state == 1) {
                followButton.setText("已关注");
                followButton.setBgColor(ColorUtil.adjustAlpha(ConfigHelper.getColorMainInt(context), 0.6f));
                followBgButton.setVisibility(View.VISIBLE);
            } else {
                followButton.setText("关注");
                followButton.setBgColor(ConfigHelper.getColorMainInt(context));
                followBgButton.setVisibility(View.GONE);
            }
            if (needToggle) {
                followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserManager.getInstance().isLogin()) {
                            followUser(detailEntity, viewHolder);
                        } else {
                            ChatLauncher.startLogin(context);
                            loadingMore = true;
                        }
                    }
                });
            }
        }

        /**
         * Shows the count only when the text parses to a non-zero int. A value of 0, or text that
         * does not parse such as an empty string, shows the like label instead. For example, "12"
         * shows 12 and "0" shows the label.
         */
        public void setLikeNum(String text) {
            try {
                int likeNum = Integer.parseInt(text);
                if (likeNum == 0) {
                    likeNumText.setText("点赞");
                } else {
                    likeNumText.setText("" + text);
                }
            } catch (Exception e) {
                e.printStackTrace();
                likeNumText.setText("点赞");
            }
        }

        /**
         * Same rule as setLikeNum, applied to the reply count and the comment label.
         */
        public void setReplyNum(String text) {
            try {
                int replyNum = Integer.parseInt(text);
                if (replyNum == 0) {
                    replyNumText.setText("评论");
                } else {
                    replyNumText.setText(text);
                }
            } catch (Exception e) {
                e.printStackTrace();
                replyNumText.setText("评论");
            }
        }
    }

    /**
     * 关注用户
     */
    public void followUser(PaiNewDetailEntity entity, VideoViewHolder holder) {
        // The author's current is_followed sets the direction: 0 sends follow with 1, and any
        // other value sends 0 to unfollow. The button stays disabled and a progress dialog shows
        // until onAfter runs. On ret 0, the holder and entity flip, and every post in pageData by
        // the same user id gets the same flag. Those rows show it when bindFollow runs for them
        // again.
        holder.followButton.setEnabled(false);
        int follow = 1;  // 关注
        if (entity.getAuthor().getIs_followed() == 0) {
            follow = 1;
            showProgress("关注中...");
        } else {
            follow = 0;
            showProgress("取关中...");
        }


        HttpClient.getInstance().create(UserService.class).follow(entity.getAuthor().getUser_id() + "", follow).enqueue(new HttpCallback<BaseResponseEntity<String>>() {
            @Override
            public void onSuc(BaseResponseEntity<String> data) {
                // Only ret 0 changes state. is_followed has not changed since the request was
                // sent, so this takes the same branch as the request did.
                if (data.getRet() == 0) {
                    if (entity.getAuthor().getIs_followed() == 0) {
                        Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
                        holder.updateFollowState(1, false, null, null);
                        entity.getAuthor().setIs_followed(1);
                    } else {
                        Toast.makeText(context, "取关成功", Toast.LENGTH_SHORT).show();

                        holder.updateFollowState(0, false, null, null);
                        entity.getAuthor().setIs_followed(0);
                    }
                    int uid = entity.getAuthor().getUser_id();

                    // Spreads the new flag to every row by this author, including the entity just
                    // changed.
                    for (int i = 0; i < pageData.size(); i++) {
                        PaiNewDetailEntity paiEntity = pageData.get(i);
                        if (paiEntity.getAuthor() != null && paiEntity.getAuthor().getUser_id() == uid) {
                            if (entity.getAuthor().getIs_followed() == 1) {
                                paiEntity.getAuthor().setIs_followed(1);
                            } else {
                                paiEntity.getAuthor().setIs_followed(0);
                            }
                        }
                    }
                }
            }

            // Nothing needs undoing here, because no state was changed before the reply.
            @Override
            public void onFail(Call<BaseResponseEntity<String>> call, Throwable t, int errType) {

            }

            @Override
            public void onOtherRet(BaseResponseEntity<String> data, int ret) {

            }

            @Override
            public void onAfter() {
                // Re-enables the button disabled at the start of followUser and closes the dialog
                // opened by showProgress.
                if (null != holder.followButton) {
                    holder.followButton.setEnabled(true);
                }
                dismissLoading();
            }
        });
    }

    /**
     * Reuses one dialog across calls and only changes its message. Style 0 is
     * ProgressDialog.STYLE_SPINNER.
     */
    public final void showProgress(String hint) {
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createProgressDialog(this.context);
            loadingDialog.setProgressStyle(0);
        }
        loadingDialog.setMessage(hint);
        loadingDialog.show();
    }

    /**
     * Does nothing before the first showProgress call, when no dialog exists yet.
     */
    public final void dismissLoading() {
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 501 builds an ad row and 127 a video row. Any other type returns null.
        switch (viewType) {
            case 501:  // 广告
                return new GdtViewHolder(inflater.inflate(R.layout.layout_video_detail_ad, parent, false));
            case 127:  // 视频
                return new VideoViewHolder(inflater.inflate(R.layout.item_pai_detail_video_list, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For video rows, this picks the publishing or published look, then binds gestures, bottom
        // actions, text, reward and link. The cover and container margin are left to
        // onViewAttachedToWindow. Ad rows only store their entity and position for the load that
        // happens on attach.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            PaiNewDetailEntity entity = pageData.get(position);
            viewHolder.setEntity(entity);
            // A target id of 0 or less marks a post that is not yet published. It gets the
            // tap-blocking overlay and no decor layer.
            if (entity.getTarget_id() <= 0) {
                bindPublishing(viewHolder);
                viewHolder.decorLayout.setVisibility(View.GONE);
            } else {
                hideStub(viewHolder);
                viewHolder.decorLayout.setVisibility(View.VISIBLE);
            }
            bindTouchDetector(viewHolder, entity);

            bindActions(viewHolder, entity);
            bindItem(viewHolder, entity);
            bindRewardButton(viewHolder, entity);
            bindRewardList(viewHolder, entity);
            bindLink(viewHolder, entity);

            // Only status 1 shows share. INVISIBLE keeps the space, so the other buttons do not
            // shift.
            if (entity.getStatus() == 1) {
                viewHolder.shareLayout.setVisibility(View.VISIBLE);
                viewHolder.shareText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.shareLayout.setVisibility(View.INVISIBLE);
                viewHolder.shareText.setVisibility(View.INVISIBLE);
            }
            // Fullscreen is offered only when the first attachment is landscape. A 1280x720 video
            // shows the icon; a 720x1280 or square video hides it, as does a post with no
            // attachments.
            if (entity.getAttaches() != null && entity.getAttaches().size() > 0) {
                if (entity.getAttaches().get(0).getWidth() > entity.getAttaches().get(0).getHeight()) {
                    viewHolder.fullLookIcon.setVisibility(View.VISIBLE);
                    // The holder is passed twice, as the generic type and as the cast type; both
                    // are the same object.
                    viewHolder.fullLookIcon.setOnClickListener(new EnterFullscreenClickListener(this, entity, holder, viewHolder));
                } else {
                    viewHolder.fullLookIcon.setVisibility(View.GONE);
                }
            } else {
                viewHolder.fullLookIcon.setVisibility(View.GONE);
            }
        } else if (holder instanceof GdtViewHolder) {
            GdtViewHolder adViewHolder = (GdtViewHolder) holder;
            // Binding only records the ad and its position. The ad itself is loaded in
            // onViewAttachedToWindow.
            adViewHolder.setGdtAdEntity(pageData.get(position).getGdtAdEntity());
            adViewHolder.setAdPosition(position);
        }

    }

    /**
     * 绑定基础数据
     */
    public final void bindItem(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        bindLocation(viewHolder, entity);
        bindContent(viewHolder, entity);
        bindAvatar(viewHolder, entity);
        bindAuthor(viewHolder, entity);
        bindIpLocation(viewHolder, entity);
        bindFollow(viewHolder, entity);
        bindTopic(viewHolder, entity);
    }

    /**
     * IP属地变化
     */
    public final void bindIpLocation(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        String ip = entity.getIp_location();
        // An empty or null IP location hides the label.
        if (TextUtils.isEmpty(ip)) {
            viewHolder.ipAddressText.setVisibility(View.GONE);
        } else {
            viewHolder.ipAddressText.setVisibility(View.VISIBLE);
            viewHolder.ipAddressText.setText(ip);
        }
    }

    public final void bindTopic(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        // Only the first tag is shown. Tapping it opens that tag's direct through ChannelUtil.
        if (entity.getTags() != null && entity.getTags().size() > 0) {
            TopicEntity.DataEntity topic = entity.getTags().get(0);
            viewHolder.topicLayout.setVisibility(View.VISIBLE);
            viewHolder.topicText.setText("" + topic.getName());
            viewHolder.topicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChannelUtil.openDirect(context, topic.getDirect(), false);
                }
            });
        } else {
            viewHolder.topicLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 关注按钮逻辑
     */
    public final void bindFollow(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        // Hidden when is_followed is -1 or 1, or when the author is the current user. Otherwise
        // the follow look is shown with a handler that calls followUser when logged in, or opens
        // login. This runs at bind and again on attach, so a follow made on another row hides this
        // button once this row is attached.
        if (entity.getAuthor().getIs_followed() == -1 || entity.getAuthor().getIs_followed() == 1  // 已经关注或者是自己，不显示
                || entity.getAuthor().getUser_id() == UserManager.getInstance().getUid()) {
            viewHolder.followButton.setVisibility(View.GONE);
            viewHolder.followBgButton.setVisibility(View.GONE);
        } else {
            viewHolder.updateFollowState(0, false, null, null);
            viewHolder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        followUser(entity, viewHolder);
                    } else {
                        ChatLauncher.startLogin(context);
                        loadingMore = true;
                    }
                }
            });
        }
    }


    /**
     * 外链跳转
     */
    public final void bindLink(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        String linkUrl = entity.getLink_url();
        String linkIcon = entity.getLink_icon();
        String linkText = entity.getLink_text();
        // With no link URL the whole link row is hidden. With one, the icon shows only when its
        // URL is set, and the text is set as given.
        if (TextUtils.isEmpty(linkUrl)) {
            viewHolder.videoLinkLayout.setVisibility(View.GONE);
        } else {
            viewHolder.videoLinkLayout.setVisibility(View.VISIBLE);
            viewHolder.videoLinkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatLauncher.openUrl(context, linkUrl);
                }
            });

            if (TextUtils.isEmpty(linkIcon)) {
                viewHolder.videoLinkIcon.setVisibility(View.GONE);
            } else {
                viewHolder.videoLinkIcon.setVisibility(View.VISIBLE);
                ImageLoader.load(viewHolder.videoLinkIcon, linkIcon);
            }

            viewHolder.videoLinkText.setText(linkText);

        }
    }


    /**
     * 绑定视频触摸手势
     */
    public final void bindTouchDetector(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        // Reset first so a recycled holder never shows a stale 2.0X badge.
        viewHolder.speedLayout.setVisibility(View.GONE);
        // Posts without attachments return here, before any gesture handling is set up.
        if (entity.getAttaches() == null || entity.getAttaches().size() <= 0) {
            return;
        }
        final GestureDetector gestureDetector = new GestureDetector(context, new SimpleGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event makes the touch listener consume the gesture,
                // so later moves and the up event still reach this detector.
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
                // Holding a press sets the player to double speed and shows the badge. The up
                // event in onTouch restores 1x.
                super.onShowPress(e);
                VideoPlayerManager.INSTANCE.setSpeed(2f);
                viewHolder.speedLayout.setVisibility(View.VISIBLE);
                viewHolder.speedText.setText("2.0X");
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 双击点赞
                if (entity.likeEnable()) {
                    if (viewHolder.likeHintStub != null) {
                        viewHolder.likeHintStub.setVisibility(View.GONE);
                    }
                    if (UserManager.getInstance().isLogin()) {
                        // Centers the like animation on the tap point. A tap at x 300 on a 120 px
                        // wide view places the view at x 240.
                        viewHolder.videoLikeView.setX(e.getX() - viewHolder.videoLikeView.getWidth() / 2);
                        viewHolder.videoLikeView.setY(e.getY() - viewHolder.videoLikeView.getHeight() / 2);
                        viewHolder.videoLikeView.startAnim();
                        // A double tap only likes and never unlikes. It acts when is_liked is 0
                        // and the icon is enabled, and the icon is disabled while a like request
                        // is running.
                        if (entity.getIs_liked() == 0) {
                            if (viewHolder.likeIcon.isEnabled()) {
                                toggleLike(entity, viewHolder, false);
                            }
                        }
                    } else {
                        ChatLauncher.startLogin(context);
                    }
                }
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // playerState 3 pauses and shows the play icon, and 4 resumes and hides it. Any
                // other value leaves playback alone. Using the confirmed single tap stops a double
                // tap from also toggling playback.
                if (PaiDetailVideoFragment.playerState == 3) {
                    VideoPlayerManager.INSTANCE.pause();
                    viewHolder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    if (PaiDetailVideoFragment.playerState == 4) {
                        VideoPlayerManager.INSTANCE.resume();
                        viewHolder.playIcon.setVisibility(View.GONE);
                    }
                }
                return super.onSingleTapConfirmed(e);
            }
        });
        viewHolder.videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP ends the double-speed press, and only while the badge is shown.
                // The event still goes on to the detector afterwards.
                if (viewHolder.speedLayout.getVisibility() == View.VISIBLE && event.getAction() == MotionEvent.ACTION_UP) {
                    VideoPlayerManager.INSTANCE.setSpeed(1f);
                    viewHolder.speedLayout.setVisibility(View.GONE);
                }
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * 绑定打赏和赠送按钮
     */
    public final void bindRewardButton(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        // Reward mode 1 opens the reward screen, mode 2 opens the gift dialog, and any other mode
        // hides the icon. Both modes refuse the author's own post with a toast.
        if (entity.getReward_mode() == 1) {
            viewHolder.rewardIcon.setVisibility(View.VISIBLE);
            viewHolder.rewardIcon.setImageResource(R.mipmap.video_send_reward);
            viewHolder.rewardIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        CommonUserEntity fromUser = entity.getAuthor();
                        if (fromUser.getUser_id() == UserManager.getInstance().getUid()) {
                            Toast.makeText(context, "不能给自己打赏哦", Toast.LENGTH_SHORT).show();
                        } else {
                            RewardDataEntity data = new RewardDataEntity();
                            data.setToUid(fromUser.getUser_id());
                            // Target type 1 maps to 1. Every other type is sent as 2.
                            if (entity.getTarget_type() == 1) {
                                data.setTargetType(1);
                            } else {
                                data.setTargetType(2);
                            }
                            data.setTargetLink("");
                            data.setTargetTid(entity.getTarget_id());
                            data.setTargetSource(0);
                            data.setNeedUrl(true);
                            Intent intent = new Intent(context, RewardActivity.class);

                            intent.putExtra("data", data);
                            context.startActivity(intent);
                        }
                    } else {
                        // When logged out, mode 1 opens LoginActivity directly, while mode 2 uses
                        // ChatLauncher.startLogin.
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });
        } else if (entity.getReward_mode() == 2) {
            viewHolder.rewardIcon.setVisibility(View.VISIBLE);
            viewHolder.rewardIcon.setImageResource(R.mipmap.video_send_gift);
            viewHolder.rewardIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        CommonUserEntity fromUser = entity.getAuthor();
                        if (UserManager.getInstance().getUid() == fromUser.getUser_id()) {
                            Toast.makeText(context, "不能给自己送礼哦~", Toast.LENGTH_SHORT).show();
                        } else {
                            GiftDialog dialog = new GiftDialog();
                            GiftSourceEntity giftSourceEntity = new GiftSourceEntity();
                            giftSourceEntity.setTargetId(entity.getTarget_id());
                            giftSourceEntity.setToUid(entity.getAuthor().getUser_id());
                            if (entity.getTarget_type() == 1) {
                                giftSourceEntity.setType(1);
                            } else {
                                giftSourceEntity.setType(2);
                            }
                            // activity must be a support FragmentActivity here, or the cast
                            // throws.
                            dialog.show(((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager(), giftSourceEntity);
                        }
                    } else {
                        ChatLauncher.startLogin(context);
                    }
                }
            });
        } else {
            viewHolder.rewardIcon.setVisibility(View.GONE);
        }

    }


    /**
     * 绑定用户名
     */
    public final void bindAuthor(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        // Prefixes the name with @. A null username shows as @null through string concatenation.
        viewHolder.usernameText.setText("@" + entity.getAuthor().getUsername());
        viewHolder.usernameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChannelUtil.openDirect(context, entity.getAuthor().getDirect(), false);
            }
        });
    }


    /**
     * 绑定头像
     */
    public final void bindAvatar(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        // Appending an empty string turns a null avatar into the text null before it reaches the
        // loader.
        ImageLoaderUtil.INSTANCE.loadAvatar(viewHolder.avatarImage, entity.getAuthor().getAvatar() + "");
        viewHolder.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChannelUtil.openDirect(context, entity.getAuthor().getDirect(), false);
            }
        });
    }

    /**
     * 绑定底部按钮
     */
    public final void bindActions(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        bindComment(viewHolder, entity);
        bindLike(viewHolder, entity);
        bindShare(viewHolder);
        bindRedPacket(viewHolder, entity.getHas_package());
    }

    public void bindRedPacket(VideoViewHolder viewHolder, int hasPackage) {
        // Any non-zero value shows the red packet icon.
        if (hasPackage != 0) {
            viewHolder.redPacketIcon.setVisibility(View.VISIBLE);
            viewHolder.redPacketIcon.setImageResource(R.mipmap.icon_pai_red_packet);
        } else {
            viewHolder.redPacketIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定分享按钮
     */
    public final void bindShare(VideoViewHolder holder) {
        // Uses the listener stored at bind time, so setShareClickListener must be called before
        // rows are bound for them to get it.
        holder.shareLayout.setOnClickListener(shareClickListener);
    }

    /**
     * 绑定打赏列表
     */
    public final void bindRewardList(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        // Horizontal with reverseLayout set to true, so the first entry sits at the end of the
        // row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true);
        layoutManager.setStackFromEnd(false);
        viewHolder.rewardList.setLayoutManager(layoutManager);
        // A new adapter is created on every bind and stored in rewardAdapter, which
        // bindRewardAvatars fills below. The avatars call must come after this line.
        rewardAdapter = new LeaderboardAdapter(context, new HashMap<>(), true);
        viewHolder.rewardList.setAdapter(rewardAdapter);
        int totalCount = 0;
        // totalCount takes reward_str when it parses, so "15" gives 15. An empty string keeps 0.
        // Text that fails to parse falls back to the size of reward_list, or 0 when that list is
        // null.
        try {
            if (!TextUtils.isEmpty(entity.getReward_str())) {
                totalCount = Integer.parseInt(entity.getReward_str());
            }
        } catch (Exception e) {
            totalCount = entity.getReward_list() != null ? entity.getReward_list().size() : 0;
        }
        bindRewardAvatars(entity.getReward_list(), totalCount);
        rewardAdapter.setOnMoreClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The more button follows reward_mode. Mode 1 opens RankListActivity with the
                // target id, type and reward data. Mode 2 opens GiftListActivity for a result with
                // request code 564. Other modes do nothing.
                if (entity.getReward_mode() == 1) {
                    Intent intent = new Intent(context, RankListActivity.class);
                    intent.putExtra("tid", entity.getTarget_id());
                    RewardDataEntity data = new RewardDataEntity();
                    data.setToUid(entity.getAuthor().getUser_id());
                    if (entity.getTarget_type() == 1) {
                        data.setTargetType(1);
                        intent.putExtra("type", 1);
                    } else {
                        data.setTargetType(2);
                        intent.putExtra("type", 2);
                    }
                    data.setTargetLink("");
                    data.setTargetTid(entity.getTarget_id());
                    data.setTargetSource(0);
                    data.setNeedUrl(true);

                    intent.putExtra("data", data);
                    context.startActivity(intent);
                } else if (entity.getReward_mode() == 2) {
                    Intent intent = new Intent(context, GiftListActivity.class);
                    intent.putExtra("target_id", entity.getTarget_id());
                    intent.putExtra("author_id", entity.getAuthor().getUser_id());
                    if (entity.getTarget_type() == 1) {
                        intent.putExtra("from_type", 1);
                    } else {
                        intent.putExtra("from_type", 2);
                    }
                    activity.startActivityForResult(intent, 564);
                }
                return null;
            }
        });
    }


    /**
     * 绑定定位
     */
    public final void bindLocation(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        // A null location hides the label. Otherwise its text is shown, and a tap opens the map at
        // its lat and lng with an empty result callback.
        if (entity.getLocation() == null) {
            viewHolder.locationText.setVisibility(View.GONE);
        } else {
            viewHolder.locationText.setVisibility(View.VISIBLE);
            viewHolder.locationText.setText(entity.getLocation().getString() + "");
            viewHolder.locationText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MapAddressLauncher.launch(context, entity.getLocation().getLat() + "", entity.getLocation().getLng() + "", entity.getLocation().getString(), true, "", new DataCallback<MapAddressResultData>() {
                        @Override
                        public void getData(MapAddressResultData mapAddressResultData) {
                        }
                    });
                }
            });
        }
    }


    /**
     * 绑定帖子内容
     */
    public final void bindContent(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        // Null, empty or whitespace-only content hides the text view.
        if (StringUtils.isEmpty(entity.getContent() == null ? null : entity.getContent().trim())) {
            viewHolder.contentText.setVisibility(View.GONE);
        } else {
            viewHolder.contentText.setVisibility(View.VISIBLE);
            // The parsed text is laid out against a 290 dp width and starts expanded or collapsed
            // according to the entity. The last flag is true only for target type 2.
            viewHolder.contentText.setOriginalText(ContentParser.parse(context, viewHolder.contentText,
                            entity.getContent() + "", true, entity.getTags(), entity.getFrom(),
                            1, entity.getAuthor().getUser_id(), true,
                            R.color.white_ffffff, false),
                    DensityUtil.dp2px(context, 290), entity.isExpand(), entity.getTarget_type() == 2);
            viewHolder.contentText.setExpandListener(new ExpandTextView.OnExpandListener() {
                @Override
                public void onExpand(ExpandTextView view) {
                    // Type 2 keeps the expand state on the entity, so a rebind restores it. For
                    // other types, expanding opens the thread page instead, after the call that
                    // finishes SystemPostActivity. The link is the app's scheme followed by
                    // thread/?tid=<target id>&replyid=0.
                    if (entity.getTarget_type() == 2) {
                        entity.setExpand(true);
                    } else {
                        AppContext.finishActivity(SystemPostActivity.class);
                        ChannelUtil.openDirect(context, context.getString(R.string.app_name_pinyin) + "://thread/?tid=" + entity.getTarget_id() + "&replyid=0", false);
                    }
                }

                @Override
                public void onShrink(ExpandTextView view) {
                    if (entity.getTarget_type() == 2) {
                        entity.setExpand(false);
                    }
                }
            });
            // Tapping the body opens the thread only for type 1. Other types keep the view's own
            // 展开/收起 tap.
            if (entity.getTarget_type() == 1) {
                viewHolder.contentText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppContext.finishActivity(SystemPostActivity.class);
                        ChannelUtil.openDirect(context, context.getString(R.string.app_name_pinyin) + "://thread/?tid=" + entity.getTarget_id() + "&replyid=0", false);
                    }
                });
            } else {
                // Removes a handler left on this recycled holder by a type 1 post.
                viewHolder.contentText.setOnClickListener(null);
            }
        }
    }

    /**
     * 绑定封面图片
     */
    public final void bindThumbnail(VideoViewHolder viewHolder, CommonAttachEntity attachEntity, int itemWidth, int itemHeight) {
        // Tablets always fit the whole cover. On phones, a landscape or square cover fits. A
        // portrait cover fits only if, scaled to screen width plus 32 dp, it stays below the
        // screen height minus 85 dp; otherwise it is cropped to fill.
        if (DensityUtil.isPad(context)) {
            viewHolder.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            if (attachEntity.getWidth() >= attachEntity.getHeight()) {
                // 宽度不小于高度，完整显示
                viewHolder.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                // 是否兼容，自动判断是裁剪还是显示完整
                int playerWidth = DensityUtil.getScreenWidth(activity);
                int playerHeight = DensityUtil.getScreenHeight(activity);
                playerHeight = playerHeight - DensityUtil.dp2px(context, 85);
                // Example with 1 dp equal to 3 px on a 1080x2340 screen: the limit is 2340 - 255 =
                // 2085. A 720x1280 cover scales by 1080 / 720 = 1.5 to 1920, plus 96 is 2016, so
                // FIT_CENTER. A 720x1600 cover gives 2400 + 96 = 2496, so CENTER_CROP.
                double viewHeight = MathUtil.INSTANCE.divide(playerWidth, attachEntity.getWidth(), 1) * attachEntity.getHeight();
                double totalHeight = viewHeight + DensityUtil.dp2px(context, 32);
                if (totalHeight < (double) playerHeight) {
                    viewHolder.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    viewHolder.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }
        }

        try {
            // The cover is not loaded once the activity is destroyed. Load errors are printed
            // rather than thrown.
            if (!activity.isDestroyed()) {
                ImageLoader.load(viewHolder.coverImage, "" + attachEntity.getThumb_url());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 绑定视频布局
     */
    public final void bindVideoLayout(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        // In fullscreen the container gets no bottom margin and the cover is not rebound.
        // Otherwise the margin is the bottom bar's height when the list is at least twice as tall
        // as wide or on a tablet, and 0 otherwise, and the first attachment's cover is bound. This
        // path needs at least one attachment, and the callers here only run it for such posts.
        if (entity.isFullVideo()) {
            int screenWidth = DensityUtil.getScreenWidth(activity);
            int screenHeight = DensityUtil.getScreenHeight(activity);
            ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) viewHolder.videoContainer.getLayoutParams();
            containerParams.bottomMargin = 0;
            viewHolder.videoContainer.setLayoutParams(containerParams);
        } else {
            ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) viewHolder.videoContainer.getLayoutParams();
            int bottomMargin;
            if (isTallVideo() || DensityUtil.isPad(context)) {
                // Reads the measured height, which is why this runs posted after layout; before
                // layout it is 0.
                bottomMargin = viewHolder.bottomContainer.getHeight();
            } else {
                bottomMargin = 0;
            }
            // Layout params are set again only when the value changes, since setLayoutParams
            // requests a new layout.
            if (containerParams.bottomMargin != bottomMargin) {
                containerParams.bottomMargin = bottomMargin;
                viewHolder.videoContainer.setLayoutParams(containerParams);
            }
            bindThumbnail(viewHolder, entity.getAttaches().get(0), recyclerView.getWidth(), recyclerView.getHeight() - bottomMargin);
        }
    }


    /**
     * Attach 到 window
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Follow state is rebound on every attach so that changes made by followUser on other rows
        // appear. The video layout is posted because sizes may not be measured yet. Ad rows load
        // their ad on each attach, using the id and position saved at bind.
        super.onViewAttachedToWindow(holder);
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            bindFollow(viewHolder, viewHolder.entity);
            if (viewHolder.entity.getAttaches() == null || viewHolder.entity.getAttaches().size() == 0) {
                return;
            }
            postBindVideo(viewHolder, viewHolder.entity);
        } else if (holder instanceof GdtViewHolder) {
            GdtViewHolder viewHolder = (GdtViewHolder) holder;
            bindGdtAd(viewHolder, viewHolder.getGdtAdEntity().getAndroid_ad_id(), viewHolder.getAdPosition());
        }
    }

    public final void postBindVideo(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        // Runs after the pending layout pass, when recyclerView and bottomContainer have their
        // measured sizes.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                bindVideoLayout(viewHolder, entity);
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).commentListView = null;
        } else if (holder instanceof GdtViewHolder) {
            // Ad cleanup goes through the shared AdManager instance rather than anything held by
            // this holder.
            AdManager.getInstance().destroy();
        }
    }

    public void setShareClickListener(View.OnClickListener listener) {
        this.shareClickListener = listener;
    }

    public void setPageUrl(String url) {
        this.pageUrl = url;
    }

    /**
     * 点击点赞按钮
     */
    public void toggleLike(PaiNewDetailEntity entity, VideoViewHolder viewHolder, boolean needUrl) {
        // Posts that are not yet published are ignored.
        if (entity.getTarget_id() <= 0) {
            return;
        }
        // The count before the toggle, kept as text so that a failed request can restore it.
        String likeNumStr = entity.getLike_num() + "";
        // Stays disabled until sendLike's request finishes. onDoubleTap checks this flag too.
        viewHolder.likeIcon.setEnabled(false);
        // Captured before the animation, because the entity is flipped when the animation ends.
        final int isLiked = entity.getIs_liked();
        AnimatorSet animator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.btn_like_click);
        animator.setTarget(viewHolder.likeIcon);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the press animation ends, the count moves by one and is clamped at 0, the
                // icon and is_liked flip, and then the request is sent. For example, 7 and not
                // liked gives 8 and liked, while 0 and liked gives -1, clamped to 0.
                super.onAnimationEnd(animation);
                int likeNum = 0;
                try {
                    if (!(entity.getLike_num() + "").contains("w")) {
                        likeNum = entity.getLike_num();
                        if (isLiked == 1) {
                            likeNum = likeNum - 1;
                        } else if (isLiked == 0) {
                            likeNum = likeNum + 1;
                        }
                        if (likeNum < 0) {
                            likeNum = 0;
                        }
                        entity.setLike_num(likeNum);
                        viewHolder.setLikeNum("" + (likeNum + ""));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (isLiked == 1) {
                    viewHolder.likeIcon.setImageResource(R.mipmap.video_zan_white);
                    entity.setIs_liked(0);
                } else if (isLiked == 0) {
                    viewHolder.likeIcon.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(context, R.mipmap.video_zan), ConfigHelper.getColorMainInt(context)));
                    entity.setIs_liked(1);
                }
                sendLike(entity, viewHolder, likeNumStr, needUrl);
            }
        });
    }


    /**
     * 发送点赞网络请求
     */
    public final void sendLike(PaiNewDetailEntity entity, VideoViewHolder viewHolder, String likeNumStr, boolean needUrl) {

        // Sends the state toggleLike already set, so isLiked here is the new state: 1 asks to like
        // and 0 to unlike. Target type 1 goes through ForumService.thumbsUp, and every other type
        // through PaiService.like. Both branches sync or report on success. On failure or another
        // ret, they restore the saved count and flip is_liked and the icon back.
        int isLiked = entity.getIs_liked();

        viewHolder.likeIcon.setEnabled(false);
        if (entity.getTarget_type() == 1) {
            HttpClient.getInstance().create(ForumService.class).thumbsUp(isLiked, entity.getAuthor().getUser_id() + "", entity.getTarget_id() + "", entity.getContent() + "", 3).enqueue(new HttpCallback<BaseResponseEntity<ThumbsUpEntity>>() {
                @Override
                public void onSuc(BaseResponseEntity<ThumbsUpEntity> data) {
                    if (entity.getTarget_type() == 1) {
                        // Shares the new liked state through PostEventUtil.
                        PostEventUtil.syncLike(entity.getTarget_id(), (isLiked == 1) ? true : false);
                    } else {
                        if (needUrl) {
                            if (data.getData() != null) {
                                viewHolder.setLikeNum(likeNumStr);
                                int likeNum = Integer.parseInt(likeNumStr);
                                if (likeNum < 0) {
                                    likeNum = 0;
                                }
                                entity.setLike_num(likeNum);
                            }
                        } else {
                            PostEventUtil.syncLike(entity.getTarget_id(), (isLiked == 1) ? true : false);
                        }
                    }
                    if (isLiked == 0) {
                        // Reports an event with action 1 when isLiked is 0, and 2 otherwise.
                        BuryPointManager.getInstance().report(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(entity.getTarget_id()), entity.getContent(), 1, "6");
                    } else {
                        BuryPointManager.getInstance().report(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(entity.getTarget_id()), entity.getContent(), 2, "6");
                    }
                    if (isLiked == 1) {
                        // Only a like passes the reply data on to ThumbsUpResultHelper.
                        ThumbsUpResultHelper.handle(data.getData());
                    }
                }

                @Override
                public void onFail(Call<BaseResponseEntity<ThumbsUpEntity>> call, Throwable t, int type) {
                    // A network failure goes through the same rollback as another ret.
                    onOtherRet(null, type);
                }

                @Override
                public void onOtherRet(BaseResponseEntity<ThumbsUpEntity> data, int ret) {
                    // Rollback shows and stores the saved count, then flips is_liked and the icon
                    // back. For example, an optimistic 8 returns to 7 and not liked.
                    viewHolder.setLikeNum(likeNumStr);
                    int likeNum = Integer.parseInt(likeNumStr);
                    if (likeNum < 0) {
                        likeNum = 0;
                    }
                    entity.setLike_num(likeNum);
                    if (entity.getIs_liked() == 1) {
                        entity.setIs_liked(0);
                        viewHolder.likeIcon.setImageResource(R.mipmap.video_zan_white);
                    } else {
                        entity.setIs_liked(1);
                        viewHolder.likeIcon.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(context, R.mipmap.video_zan), ConfigHelper.getColorMainInt(context)));
                    }
                }

                @Override
                public void onAfter() {
                    // Ends the lock set by toggleLike and by bindLike's click handler.
                    viewHolder.likeIcon.setEnabled(true);
                    viewHolder.likeIcon.setClickable(true);
                }
            });
        } else {
            // needUrl becomes 1 or 0 for the request. Every caller in this adapter passes false.
            HttpClient.getInstance().create(PaiService.class).like(entity.getTarget_id() + "", needUrl ? 1 : 0, 1).enqueue(new HttpCallback<BaseResponseEntity<Void>>() {
                @Override
                public void onSuc(BaseResponseEntity<Void> data) {
                    if (entity.getTarget_type() == 1) {
                        PostEventUtil.syncLike(entity.getTarget_id(), (isLiked == 1) ? true : false);
                    } else {
                        // With needUrl set and data present, the count returns to the saved value.
                        // Without needUrl, the new state is synced through PostEventUtil.
                        if (needUrl) {
                            if (data.getData() != null) {
                                viewHolder.setLikeNum(likeNumStr);
                                int likeNum = Integer.parseInt(likeNumStr);
                                if (likeNum < 0) {
                                    likeNum = 0;
                                }
                                entity.setLike_num(likeNum);
                            }
                        } else {
                            PostEventUtil.syncLike(entity.getTarget_id(), (isLiked == 1) ? true : false);
                        }
                    }
                    // Reports an event with action 2 when isLiked is 0, and 1 otherwise.
                    if (isLiked == 0) {
                        BuryPointManager.getInstance().report(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(entity.getTarget_id()), entity.getContent(), 2, "6");
                    } else {
                        BuryPointManager.getInstance().report(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(entity.getTarget_id()), entity.getContent(), 1, "6");
                    }
                }

                @Override
                public void onFail(Call<BaseResponseEntity<Void>> call, Throwable t, int type) {
                    onOtherRet(null, type);
                }

                @Override
                public void onOtherRet(BaseResponseEntity<Void> data, int ret) {
                    viewHolder.setLikeNum(likeNumStr);
                    int likeNum = Integer.parseInt(likeNumStr);
                    if (likeNum < 0) {
                        likeNum = 0;
                    }
                    entity.setLike_num(likeNum);
                    if (entity.getIs_liked() == 1) {
                        entity.setIs_liked(0);
                        viewHolder.likeIcon.setImageResource(R.mipmap.video_zan_white);
                    } else {
                        entity.setIs_liked(1);
                        viewHolder.likeIcon.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(context, R.mipmap.video_zan), ConfigHelper.getColorMainInt(context)));
                    }
                }

                @Override
                public void onAfter() {
                    viewHolder.likeIcon.setEnabled(true);
                    viewHolder.likeIcon.setClickable(true);
                }
            });
        }
    }


    /**
     * 绑定点赞
     */
    public final void bindLike(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        // 更新UI
        if (entity.getIs_liked() == 1) {
            // Built once and shared, so the cached drawable keeps the main color read at that
            // moment.
            if (likeDrawable == null) {
                likeDrawable = DrawableUtil.tint(ContextCompat.getDrawable(context, R.mipmap.video_zan), ConfigHelper.getColorMainInt(context));
            }
            viewHolder.likeIcon.setImageDrawable(likeDrawable);
        } else {
            viewHolder.likeIcon.setImageResource(R.mipmap.video_zan_white);
        }
        viewHolder.setLikeNum(entity.getLike_num() + "");
        viewHolder.likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Made unclickable at once to block repeat taps. It is made clickable again in
                // sendLike's onAfter, or straight away on the login and fast-click paths.
                viewHolder.likeIcon.setClickable(false);
                if (UserManager.getInstance().isLogin()) {
                    // Fast repeat taps are dropped, and the icon is made clickable again because
                    // no request will run.
                    if (!FastClickUtil.isFastClick()) {
                        toggleLike(entity, viewHolder, false);
                    } else {
                        viewHolder.likeIcon.setClickable(true);
                    }
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    viewHolder.likeIcon.setClickable(true);
                    loginPrompted = true;
                }
            }
        });

        // The like and reply buttons both depend on likeEnable. INVISIBLE rather than GONE keeps
        // the button column's layout.
        if (!entity.likeEnable()) {
            viewHolder.likeIcon.setVisibility(View.INVISIBLE);
            viewHolder.likeNumText.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.likeNumText.setVisibility(View.VISIBLE);
            viewHolder.likeIcon.setVisibility(View.VISIBLE);
        }
        if (!entity.likeEnable()) {
            viewHolder.replyIcon.setVisibility(View.INVISIBLE);
            viewHolder.replyNumText.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.replyIcon.setVisibility(View.VISIBLE);
            viewHolder.replyNumText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定底部评论hint
     */
    public final void bindComment(VideoViewHolder viewHolder, PaiNewDetailEntity entity) {
        // The hint opens the reply input and the reply icon opens the comment list. An empty
        // reply_url picks the native views; otherwise the web-based ones are used. Every path adds
        // one to reply_num for a new reply, so 4 becomes 5, and shows the result.
        viewHolder.commentHintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showComment(viewHolder, entity, false);
            }
        });
        viewHolder.replyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(entity.getReply_url())) {
                    viewHolder.commentListView = new VideoCommentListView();
                    viewHolder.commentListView.setOnReplyListener(new VideoCommentListView.OnReplyListener() {
                        @Override
                        public void onReply(PaiReplyCallBackEntity reply) {
                            int replyNum = entity.getReply_num() + 1;
                            entity.setReply_num(replyNum);
                            viewHolder.setReplyNum("" + (replyNum + ""));
                        }
                    });
                    // The author's name with the (楼主) suffix is passed as the reply target label.
                    viewHolder.commentListView.show(context, fragmentManager, entity.getTarget_id(), entity.getReply_num(), enterFrom, entity.getContent(), entity.getReply_anonymous_type(), entity.getAuthor().getUsername() + "(楼主)", entity.getAuthor());
                } else {
                    // The web list is guarded against fast repeat taps; the native list is not.
                    if (!FastClickUtil.isFastClick()) {
                        JsCommentListView listView = new JsCommentListView(context, fragmentManager, entity.getReply_num(), entity.getTarget_id(), pageUrl, entity.getReply_url());
                        listView.setForumId(entity.getForum_id());
                        LogUtil.d("小视频帖子实体" + JSON.toJSONString(entity));
                        listView.setOnReplySuccess(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                int replyNum = entity.getReply_num() + 1;
                                entity.setReply_num(replyNum);
                                viewHolder.setReplyNum("" + (replyNum + ""));
                                return null;
                            }
                        });
                        listView.show();
                    }
                }
            }
        });
        // Sets the count at bind time, separately from the listeners above.
        viewHolder.setReplyNum("" + (entity.getReply_num() + ""));
    }

    /**
     * 弹出评论输入框
     */
    public final void showComment(VideoViewHolder viewHolder, PaiNewDetailEntity entity, boolean showEmoji) {
        // Needs a logged-in user; otherwise it opens login. It stops here when
        // FaceAuthLimitUtil.isLimited(1) returns true. The view it builds is stored in commentView
        // or jsReplyView, replacing any earlier one.
        if (UserManager.getInstance().isLogin()) {
            if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
                return;
            }
            if (TextUtils.isEmpty(entity.getReply_url())) {
                commentView = new VideoCommentView();
                commentView.show(fragmentManager, entity.getTarget_id(), 0, entity.getAuthor().getUsername() + "(楼主)", entity.getContent(), showEmoji, entity.getReply_anonymous_type());
                commentView.setOnReplySuccess(new Function1<PaiReplyCallBackEntity, Unit>() {
                    @Override
                    public Unit invoke(PaiReplyCallBackEntity reply) {
                        int replyNum = entity.getReply_num() + 1;
                        viewHolder.setReplyNum("" + replyNum);
                        entity.setReply_num(replyNum);
                        // Also shares the new reply through PostEventUtil; the web path below does
                        // not.
                        PostEventUtil.syncReply(entity.getTarget_id(), reply.getReply().getData());
                        return null;
                    }
                });
            } else {
                jsReplyView = new JsReplyView();
                ReplyConfig config = new ReplyConfig();
                replyConfig = config;
                config.page_title_pre = "回复 ";
                config.page_title_after = entity.getAuthor().getUsername() + "(楼主)";
                if (TextUtils.isEmpty(SettingManager.getInstance().getCommentHint())) {
                    // Same placeholder rule as the holder's hint text.
                    replyConfig.contentPlaceholder = context.getResources().getString(R.string.video_comment_hint);
                } else {
                    replyConfig.contentPlaceholder = SettingManager.getInstance().getCommentHint();
                }
                replyConfig.hideUser = entity.getReply_anonymous_type();
                replyConfig.login = 0;
                replyConfig.content = 1;
                replyConfig.style = 0;
                replyConfig.emoticon = 1;
                replyConfig.at = 1;
                replyConfig.attach = 3;
                replyConfig.filter_type = 1;
                replyConfig.callBackName = "";
                // Upload options are passed to the web reply view as a fixed JSON string.
                replyConfig.attach_options = "{\"picFormat\":0,\"picMaxSize\":1280,\"compressOption\":80,\"uploadNum\":9,\"uploadType\":0,\"showCamera\":true}";
                jsReplyView.show(fragmentManager, replyConfig, WebViewHelper.create(context), true, 0, entity.getForum_id(), entity.getTarget_id(), "0", "" + entity.getAuthor().getUid(), "0", entity.getContent(), null);
                jsReplyView.setReplyListener(new JsReplyView.ReplyListener() {
                    @Override
                    public void onReply(PaiReplyCallBackEntity reply) {
                        int replyNum = entity.getReply_num() + 1;
                        viewHolder.setReplyNum("" + replyNum);
                        entity.setReply_num(replyNum);
                    }
                });
            }
        } else {
            ChatLauncher.startLogin(context);
        }
    }

    /**
     * 绑定打赏头像
     */
    public void bindRewardAvatars(List<CommonUserEntity> data, int totalCount) {
        // Builds at most three avatar entries plus one trailing entry whose fields are all null,
        // so five rewarders give four entries. totalCount is passed along with them. A null or
        // empty list leaves the adapter without data.
        if (data != null && data.size() > 0) {
            int size = data.size();
            if (data.size() > 3) {
                size = 3;
            }
            List<userBean> userBeanList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                CommonUserEntity user = data.get(i);
                userBeanList.add(new userBean(user.getUser_id(), user.getUser_id(), user.getAvatar(), null, null, null, null, null, null, null, null));
            }
            userBeanList.add(new userBean(null, null, null, null, null, null, null, null, null, null, null));
            rewardAdapter.setData(userBeanList, totalCount);
        }
    }


    /**
     * 绑定Ad
     */
    public final void bindGdtAd(GdtViewHolder viewHolder, String gdtId, int position) {
        // Clears any ad view left in a recycled holder before loading a new one.
        viewHolder.adContainer.removeAllViews();
        AdManager.getInstance().loadAd(context, gdtId, viewHolder.adContainer, new GdtAdListener() {
            @Override
            public void loadFail() {
                // Reports the bind-time position to the host when loading fails.
                positionListener.onPosition(position);
            }

            @Override
            public void onLoaded() {
                // The ad root is shown only once an ad has loaded.
                viewHolder.adRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onClick() {
            }
        });
    }

    /**
     * 广点通广告
     */
    public class GdtViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the ad entity and position from bind so that onViewAttachedToWindow can load the
         * ad.
         */
        public FrameLayout adContainer;
        public FrameLayout adRoot;
        public int position;
        public GdtAdEntity gdtAdEntity;

        public GdtViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.fl_video_detail_ad);
            adRoot = itemView.findViewById(R.id.root_video_detail_ad);
        }

        public void setAdPosition(int position) {
            this.position = position;
        }

        public void setGdtAdEntity(GdtAdEntity gdtAdEntity) {
            this.gdtAdEntity = gdtAdEntity;
        }

        public int getAdPosition() {
            return position;
        }

        public GdtAdEntity getGdtAdEntity() {
            return gdtAdEntity;
        }
    }


    /**
     * 隐藏Stub
     */
    public final void hideStub(VideoViewHolder viewHolder) {
        // Once shown, the stub is replaced by the inflated overlay. ViewStub passes later
        // visibility changes on to that view, so hiding works either way.
        if (viewHolder.interceptorStub != null) {
            viewHolder.interceptorStub.setVisibility(View.GONE);
        }
    }

    public int findPositionByTarget(int targetId) {
        // Linear scan that returns the first index with this target id, or -1.
        for (int i = 0; i < pageData.size(); i++) {
            PaiNewDetailEntity entity = pageData.get(i);
            if (entity.getTarget_id() == targetId) {
                return i;
            }
        }
        return -1;
    }

    public void addData(List<PaiNewDetailEntity> data) {
        // Records the old size first, so adding 5 posts to 10 notifies 5 inserted at position 10.
        int addStart = pageData.size();
        pageData.addAll(data);
        notifyItemRangeInserted(addStart, data.size());
    }

    public void setEnterFrom(int enterFrom) {
        this.enterFrom = enterFrom;
    }

    public String getDirect(int position) {
        try {
            // Any failure, such as a bad position or a post with no author, gives an empty string.
            return pageData.get(position).getAuthor().getDirect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 绑定未发布任务的
     */
    public final void bindPublishing(VideoViewHolder viewHolder) {
        // The inflate listener must be set before the stub is first shown, because showing it
        // inflates the overlay and fires the listener at that moment. Later calls only forward
        // visibility to the already inflated view. publishFailed is read at tap time, so the toast
        // follows its current value.
        viewHolder.interceptorStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                inflated.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (publishFailed) {
                            Toast.makeText(context, "发布失败，请前往草稿箱查看", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "正在发布中，请稍后点击", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        viewHolder.interceptorStub.setVisibility(View.VISIBLE);
    }

    /**
     * 列表高宽比是否不小于2
     */
    public final boolean isTallVideo() {
        // A 1080x2340 list gives 2.17 and true, and 1080x1920 gives 1.78 and false. Before layout
        // both sizes are 0, 0f / 0 is NaN, and the result is false.
        int videoWidth = recyclerView.getWidth();
        return ((float) recyclerView.getHeight() / videoWidth >= 2);
    }
}
