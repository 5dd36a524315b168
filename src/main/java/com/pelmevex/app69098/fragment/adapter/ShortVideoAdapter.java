/*
 * Shows a two-column feed of short videos in a RecyclerView, with one extra footer row after the
 * last video. The video list is the only data source. Each video row shows a cover, author, like
 * count and optional text, and tapping it opens the video's direct target. A like tap runs in a
 * fixed order: an animation plays, its end updates the count and liked state on the entity, then a
 * request is sent, and a failed reply rolls both back by looking the video up by id. The footer
 * shows one of five states from footerState. setFooterState refreshes it through a partial rebind
 * with payload 2, and in a staggered grid the footer is given the full width when attached.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.infoflow.holder.InfoFlowListHolder;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.pelmevex.app69098.entity.common.CommonUserEntity;
import com.pelmevex.app69098.entity.infoflowmodule.ShortVideoEntity;
import com.pelmevex.app69098.request.PostApi2;
import com.pelmevex.app69098.util.AtUserParser;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.DrawableUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.StringUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Every holder is an InfoFlowListHolder, and the RecyclerView overrides below cast to it and
 * delegate to the public methods that do the work.
 */
public class ShortVideoAdapter extends RecyclerView.Adapter {
    /**
     * Adapter position equals list index for every row except the last, which is the footer and
     * has no entry here.
     */
    private List<ShortVideoEntity> videos;
    /**
     * Created on the first like tap that reaches requestLike, then reused for later likes.
     */
    private PostApi2<SimpleReplyEntity> likeRequester;
    private Context context;
    private LayoutInflater inflater;
    private FooterListener footerListener;
    // 1103 加载中, 1104 加载更多, 1105 没有更多, 1106 加载失败, 1107 隐藏
    private int footerState = 1107;
    /**
     * Read only while binding; setShowVideoTime sends no notification, so a change appears as rows
     * are next bound.
     */
    private boolean showVideoTime = false;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((InfoFlowListHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Payload-aware path; RecyclerView passes an empty list for a plain change, which falls
        // back to a full bind.
        bindPartial((InfoFlowListHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Used only to let the footer span every column of a staggered grid.
        handleAttached((InfoFlowListHolder) holder);
    }

    public ShortVideoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        videos = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, even when there are no videos. With 3 videos,
        // getItemCount is 4: positions 0 to 2 are type 1 and position 3 is type 2. With 0 videos,
        // position 0 is the footer.
        if (position == getItemCount() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    public InfoFlowListHolder createHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the video card, and any other type inflates the footer layout.
        if (viewType == 1) {
            return new InfoFlowListHolder(inflater.inflate(R.layout.layout_short_video, parent, false));
        } else  {
            return new InfoFlowListHolder(inflater.inflate(R.layout.item_footer, parent, false));
        }
    }

    public void bindPartial(InfoFlowListHolder holder, final int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            bindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it must be an Integer. setFooterState is the
            // only caller here that sends one, with value 2; any other value leaves the holder
            // untouched.
            int viewType = (int) payloads.get(0);
            if (viewType == 2) {
                TextView tvNomore = (TextView) holder.getView(R.id.tv_footer_nomore);
                TextView tvReTry = (TextView) holder.getView(R.id.tv_footer_again);
                ProgressBar pbLoading = (ProgressBar) holder.getView(R.id.pro_footer);
                LinearLayout llFooter = (LinearLayout) holder.getView(R.id.ll_footer);
                TextView tvLoad = (TextView) holder.getView(R.id.tv_footer_loadmore);

                // A state outside 1103 to 1107 matches no case, so the four views keep whatever
                // visibility they had before.
                switch (footerState) {
                    case 1103:
                        pbLoading.setVisibility(View.VISIBLE);
                        tvReTry.setVisibility(View.GONE);
                        tvNomore.setVisibility(View.GONE);
                        tvLoad.setVisibility(View.GONE);
                        break;
                    case 1104:
                        pbLoading.setVisibility(View.GONE);
                        tvReTry.setVisibility(View.GONE);
                        tvNomore.setVisibility(View.GONE);
                        tvLoad.setVisibility(View.VISIBLE);
                        break;
                    case 1105:
                        pbLoading.setVisibility(View.GONE);
                        tvReTry.setVisibility(View.GONE);
                        tvNomore.setVisibility(View.VISIBLE);
                        tvLoad.setVisibility(View.GONE);
                        break;
                    case 1106:
                        pbLoading.setVisibility(View.GONE);
                        tvReTry.setVisibility(View.VISIBLE);
                        tvNomore.setVisibility(View.GONE);
                        tvLoad.setVisibility(View.GONE);
                        break;
                    case 1107:
                        pbLoading.setVisibility(View.GONE);
                        tvReTry.setVisibility(View.GONE);
                        tvNomore.setVisibility(View.GONE);
                        tvLoad.setVisibility(View.GONE);
                        break;
                }

                // Set again on every refresh; a tap does nothing until a FooterListener has been
                // registered.
                tvReTry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (footerListener != null)
                            footerListener.onRetry();
                    }
                });
            }
        }
    }

    /**
     * Full bind. For a video row, the listeners created here capture this row's entity and views,
     * and the like flow changes that entity in place. A footer row gets the same state handling as
     * bindPartial.
     */
    public void bindViewHolder(InfoFlowListHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            final ShortVideoEntity video = videos.get(position);
            SimpleDraweeView sdvCover = (SimpleDraweeView) holder.getView(R.id.sdv_cover);
            SimpleDraweeView sdvAvatar = (SimpleDraweeView) holder.getView(R.id.sdv_avatar);
            TextView tvUsername = (TextView) holder.getView(R.id.tv_username);
            TextView tvLikeNum = (TextView) holder.getView(R.id.tv_like_num);
            final ImageView imvLike = (ImageView) holder.getView(R.id.imv_like);
            TextView tvContent = (TextView) holder.getView(R.id.tv_content);
            RoundedImageView imvBottomBg = (RoundedImageView) holder.getView(R.id.imv_bottom_bg);
            TextView tvAd = (TextView) holder.getView(R.id.tv_ad);
            ImageView imvFriend = (ImageView) holder.getView(R.id.imv_friend);
            final LinearLayout llLikeBtn = (LinearLayout) holder.getView(R.id.ll_like);
            final LinearLayout llUser = (LinearLayout) holder.getView(R.id.ll_user);
            TextView tvVideoTime = (TextView) holder.getView(R.id.tv_video_time);

            // Repeated fast taps are dropped by the double-click check before any navigation.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //防暴击
                    if (DensityUtil.isFastDoubleClick()) {
                        return;
                    }

                    DensityUtil.openDirect(context, video.getDirect(), false);
                }
            });

            // 帖子是否有文字描述
            int cornerRadius = DensityUtil.dp2px(context, 4.0f);
            // With no text, the cover is rounded on all four corners and the bottom background on
            // its lower two. With text, only the cover's top corners are rounded and the bottom
            // background gets no rounding.
            if (StringUtils.isEmpty(video.getContent())) {
                tvContent.setVisibility(View.GONE);
                RoundingParams roundingParams = RoundingParams.fromCornersRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
                sdvCover.getHierarchy().setRoundingParams(roundingParams);
                imvBottomBg.setCornerRadius(0, 0, cornerRadius, cornerRadius);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(AtUserParser.parse(context, tvContent, video.getContent(), video.getContent(), false, null, 0, 0, false));
                RoundingParams roundingParams = RoundingParams.fromCornersRadii(cornerRadius, cornerRadius, 0, 0);
                sdvCover.getHierarchy().setRoundingParams(roundingParams);
                imvBottomBg.setCornerRadius(0);
            }

            // 处理封面图片
            if (video.getAttaches() != null && video.getAttaches().size() > 0) {
                // Only the first attachment is used. Its width and height set the cover's height,
                // and with no attachments the image is cleared and the minimum height is used.
                CommonAttachEntity commonAttachEntity = video.getAttaches().get(0);
                com.wangjing.imageloader.ImageLoader.load(sdvCover, commonAttachEntity.getUrl());
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sdvCover.getLayoutParams();
                layoutParams.height = computeCoverHeight(commonAttachEntity.getWidth(), commonAttachEntity.getHeight());
                sdvCover.setLayoutParams(layoutParams);
            } else {
                // The image is cleared so a reused holder does not keep the previous row's cover.
                sdvCover.setImageURI((String) null);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sdvCover.getLayoutParams();
                layoutParams.height = computeCoverHeight(0, 0);
                sdvCover.setLayoutParams(layoutParams);
            }

            // 处理广告
            if (video.getShow_ad() == 1) {
                tvAd.setVisibility(View.VISIBLE);
            } else {
                tvAd.setVisibility(View.GONE);
            }

            // 处理用户信息
            CommonUserEntity author = video.getAuthor();
            // An empty avatar clears the image, so a recycled holder shows no previous author.
            if (!StringUtils.isEmpty(author.getAvatar())) {
                ImageLoader.loadImage(context, sdvAvatar, author.getAvatar());
            } else {
                sdvAvatar.setImageURI((String) null);
            }
            tvUsername.setText(author.getUsername());

            // The friend icon shows only when the author's tags report is_join_meet as 1.
            if (video.getAuthor().getTags().getIs_join_meet() == 1) {
                imvFriend.setVisibility(View.VISIBLE);
            } else {
                imvFriend.setVisibility(View.GONE);
            }

            // 处理点赞相关
            tvLikeNum.setText(video.getLike_num() + "");
            llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DensityUtil.openDirect(context, video.getAuthor().getDirect(), false);
                }
            });

            // A liked video shows the icon tinted with the theme's main color, and any other value
            // shows the untinted icon.
            if (video.getIs_liked() == 1) {
                imvLike.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(context, R.mipmap.icon_short_video_list_like),
                        ConfigHelper.getColorMainInt(context)));
            } else {
                imvLike.setImageResource(R.mipmap.icon_short_video_list_like);
            }

            // 处理视频时间
            if (!StringUtils.isEmpty(video.getVideo_time()) && video.getShow_ad() != 1 && showVideoTime) {
                // Duration text is shown only when it is non-empty, the row is not an ad and
                // showVideoTime is on.
                tvVideoTime.setVisibility(View.VISIBLE);
                tvVideoTime.setText(video.getVideo_time());
            } else {
                tvVideoTime.setVisibility(View.GONE);
            }

            llLikeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps stay blocked from here until the like request's onAfter, the
                    // double-click guard or the login branch restores clickability.
                    llLikeBtn.setClickable(false);

                    // When logged out, the tap opens LoginActivity and changes no like data.
                    if (UserManager.getInstance().isLogin()) {
                        //防暴击
                        if (DensityUtil.isFastDoubleClick()) {
                            llLikeBtn.setClickable(true);
                            return;
                        }

                        llLikeBtn.setEnabled(false);
                        // The liked state is captured at tap time, so the animation's end toggles
                        // from this value and not from whatever the entity holds later.
                        final int is_liked = video.getIs_liked();

                        //播放动画
                        AnimatorSet animatorLike = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.btn_like_click);
                        animatorLike.setTarget(imvLike);
                        animatorLike.start();
                        // onAnimationEnd drives the rest of the like: local count and icon update
                        // first, then requestLike with the pre-change count text.
                        animatorLike.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Captured before the change so a failed reply can restore both
                                // the text and the number.
                                String oldLikeNumText = video.getLike_num() + "";

                                try {
                                    // The count moves one step against the captured state. Liked
                                    // (1) with 10 becomes 9, unliked (0) with 10 becomes 11, and
                                    // any other state leaves it at 10.
                                    if (!(video.getLike_num() + "").contains("w")) {
                                        int like_num = video.getLike_num();
                                        if (is_liked == 1) {
                                            like_num--;
                                        } else if (is_liked == 0) {
                                            like_num++;
                                        }

                                        video.setLike_num(like_num);
                                        tvLikeNum.setText(like_num + "");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // 处理点赞状态
                                if (is_liked == 1) {
                                    // The icon and is_liked are flipped before the server replies,
                                    // so the row looks updated at once.
                                    imvLike.setImageResource(R.mipmap.icon_short_video_list_like);
                                    video.setIs_liked(0);
                                } else if (is_liked == 0) {
                                    imvLike.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(context, R.mipmap.icon_short_video_list_like),
                                            ConfigHelper.getColorMainInt(context)));
                                    video.setIs_liked(1);
                                }

                                // position is the index from bind time. The failure rollback in
                                // requestLike looks the video up by id.
                                requestLike(video.getId(), llLikeBtn, tvLikeNum, oldLikeNumText, position);
                            }
                        });
                        llLikeBtn.setEnabled(true);
                    } else {
                        // 跳转登录页面
                        context.startActivity(new Intent(context, LoginActivity.class));
                        llLikeBtn.setClickable(true);
                    }

                }
            });
        } else if (getItemViewType(position) == 2) {
            // Footer full bind; it applies the same visibility mapping as bindPartial and attaches
            // the same retry listener.
            TextView tvNomore = (TextView) holder.getView(R.id.tv_footer_nomore);
            TextView tvReTry = (TextView) holder.getView(R.id.tv_footer_again);
            ProgressBar pbLoading = (ProgressBar) holder.getView(R.id.pro_footer);
            LinearLayout llFooter = (LinearLayout) holder.getView(R.id.ll_footer);
            TextView tvLoad = (TextView) holder.getView(R.id.tv_footer_loadmore);

            switch (footerState) {
                case 1103:
                    pbLoading.setVisibility(View.VISIBLE);
                    tvReTry.setVisibility(View.GONE);
                    tvNomore.setVisibility(View.GONE);
                    tvLoad.setVisibility(View.GONE);
                    break;
                case 1104:
                    pbLoading.setVisibility(View.GONE);
                    tvReTry.setVisibility(View.GONE);
                    tvNomore.setVisibility(View.GONE);
                    tvLoad.setVisibility(View.VISIBLE);
                    break;
                case 1105:
                    pbLoading.setVisibility(View.GONE);
                    tvReTry.setVisibility(View.GONE);
                    tvNomore.setVisibility(View.VISIBLE);
                    tvLoad.setVisibility(View.GONE);
                    break;
                case 1106:
                    pbLoading.setVisibility(View.GONE);
                    tvReTry.setVisibility(View.VISIBLE);
                    tvNomore.setVisibility(View.GONE);
                    tvLoad.setVisibility(View.GONE);
                    break;
                case 1107:
                    pbLoading.setVisibility(View.GONE);
                    tvReTry.setVisibility(View.GONE);
                    tvNomore.setVisibility(View.GONE);
                    tvLoad.setVisibility(View.GONE);
                    break;
            }

            tvReTry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (footerListener != null)
                        footerListener.onRetry();
                }
            });
        }
    }

    /**
     * Sending payload 2 to the last row routes the refresh through bindPartial, which updates only
     * the footer views and skips a full rebind.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyItemChanged(getItemCount() - 1, 2);
    }


    public interface FooterListener {
        void onRetry();
    }

    public void setFooterListener(FooterListener footerListener) {
        this.footerListener = footerListener;
    }

    /**
     * Column width is (screen width − 35dp) / 2, the minimum height is 0.7 of that width, and the
     * image's height-to-width ratio scales the width. With a 1080px screen at 3x density, 35dp is
     * 105px, so the width is 487.5 and the minimum is 341.25. A 720×1280 image gives 866, while a
     * 1280×720 image gives 274.2, which is raised to 341.
     */
    private int computeCoverHeight(int width, int height) {
        float defaultWidth = (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 35.0f)) / 2f;
        float defaultHeight = 0.7f * defaultWidth;

        float realWidth = defaultWidth;
        // A width of 0 or less has no usable ratio, so the minimum height is used.
        float realHeight = width > 0 ? (height / (float) width) * realWidth : defaultHeight;

        if (realHeight < defaultHeight) {
            realHeight = defaultHeight;
        }

        return (int) realHeight;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer.
        return videos.size() + 1;
    }

    /**
     * 追加数据
     * @param videos 视频数据
     */
    public void appendVideos(List<ShortVideoEntity> videos) {
        // The new rows start at the old size, which was the footer's position, so the footer moves
        // to the end after them.
        int oldSize = this.videos.size();
        this.videos.addAll(videos);
        notifyItemRangeInserted(oldSize, videos.size());
    }

    /**
     * 替换数据
     * @param videos 视频数据
     */
    public void replaceVideos(List<ShortVideoEntity> videos) {
        // The whole list is swapped, so every row, including the footer, is rebound.
        this.videos.clear();
        this.videos.addAll(videos);
        notifyDataSetChanged();
    }

    /**
     * 设置是否显示视频时间
     */
    public void setShowVideoTime(boolean showVideoTime) {
        this.showVideoTime = showVideoTime;
    }

    /**
     * Used for like changes made outside this list. Rows are found by id, and an id not in the
     * list is ignored. The count moves by one and is held at 0 or above, then only that row is
     * rebound.
     */
    public void updateLikeState(int id, boolean isLiked) {
        int index = indexOfVideoId(id);
        if (index >= 0) {
            int likeNum = videos.get(index).getLike_num();
            if (isLiked) {
                videos.get(index).setIs_liked(1);
                likeNum++;
            } else {
                videos.get(index).setIs_liked(0);
                likeNum--;
            }
            if (likeNum < 0) {
                likeNum = 0;
            }
            videos.get(index).setLike_num(likeNum);
            notifyItemChanged(index);
        }
    }

    /**
     * An id not in the list is ignored. Otherwise the row is removed with an animation, and the
     * rows after it, including the footer, shift up.
     */
    public void removeVideo(int id) {
        int index = indexOfVideoId(id);
        if (index >= 0) {
            videos.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Linear scan returning the first index whose id matches, or -1 when none does.
     */
    private int indexOfVideoId(int id) {
        for (int i = 0; i < videos.size(); i++) {
            if (id == videos.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the backing list itself, so changes made through it send no notifications.
     */
    public List<ShortVideoEntity> getVideos() {
        return videos;
    }

    private void requestLike(final int id, final LinearLayout linearLayout, final TextView tvLikeNum, final String oldLikeText, final int position) {
        if (likeRequester == null) {
            likeRequester = new PostApi2<>();
        }
        // The id is sent as a string together with the fixed argument 2. The callbacks below run
        // the button lock and a rollback on failure.
        likeRequester.loadSidePosition(id + "", 2, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity simpleReplyEntity) {
                handleResult(simpleReplyEntity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                linearLayout.setEnabled(false);
            }

            @Override
            public void onAfter() {
                // Re-enables the button and restores the clickability removed at tap time, on
                // success or failure.
                super.onAfter();
                linearLayout.setEnabled(true);
                linearLayout.setClickable(true);
            }

            // Any ret other than 0 counts as failure. The old text is restored, and because it was
            // built from an int, parseInt reads it back. is_liked is flipped back and the row is
            // found again by id, since positions may have changed since the tap.
            public void handleResult(SimpleReplyEntity simpleReplyEntity) {
                super.onSuccess(simpleReplyEntity);
                int ret = simpleReplyEntity.getRet();
                if (ret != 0) {
                    //回退点赞数
                    tvLikeNum.setText(oldLikeText);

                    //回退点赞状态
                    int index = indexOfVideoId(id);
                    if (index >= 0) {
                        videos.get(index).setLike_num(Integer.parseInt(oldLikeText));
                        if (videos.get(index).getIs_liked() == 1) {
                            videos.get(index).setIs_liked(0);
                        } else {
                            videos.get(index).setIs_liked(1);
                        }
                        notifyItemChanged(index);
                    }

                }
            }
        });
    }

    /**
     * The parent adapter hook runs first, then only holders laid out by a staggered grid are
     * checked.
     */
    public void handleAttached(InfoFlowListHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (isStaggeredItem(holder)) {
            applyFullSpan(holder, holder.getLayoutPosition());
        }
    }

    /**
     * False for any other layout manager, including when the item has no layout params yet.
     */
    private boolean isStaggeredItem(RecyclerView.ViewHolder viewHolder) {
        ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            return true;
        }
        return false;
    }

    /**
     * Only the footer gets a full span, so it sits across both columns under the last cards.
     */
    protected void applyFullSpan(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView
                    .getLayoutParams();
            lp.setFullSpan(true);
        }

    }
}
