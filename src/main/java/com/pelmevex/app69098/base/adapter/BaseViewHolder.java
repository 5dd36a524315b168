/*
 * Holds one row's views for the adapters and caches each child found by id in a SparseArray, so
 * later lookups skip findViewById. Its setters return the holder so a convert method can chain
 * them. Besides generic text, image, visibility and listener setters, it has feed binders that
 * look up fixed ids: a video cover sized by aspect ratio, up to eight liker avatars, up to four
 * reply lines with click and long-press actions, expandable text, a nine-image grid, and a
 * load-more footer switched by state code. Those binders only work on layouts containing those
 * ids.
 */
package com.pelmevex.app69098.base.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.PaiLikeListActivity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.pai.TopicEntity;
import com.pelmevex.app69098.fragment.pai.listener.PaiDetailClickListener;
import com.pelmevex.app69098.fragment.pai.listener.PaiReplyToReplyClickListener;
import com.pelmevex.app69098.util.AtUserParser;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.DrawableUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.pelmevex.app69098.wedgit.YcNineImageLayout.YcNineGridView;
import com.pelmevex.app69098.wedgit.dialog.PaiReplyItemDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.expandablelayout.ExpandableTextview;

import java.util.ArrayList;
import java.util.List;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Id-to-view cache filled by getView and findView. A missing id is stored as null, which
     * SparseArray.get cannot tell from absent, so it is searched again next time.
     */
    private final SparseArray<View> views;

    /**
     * The same view as itemView, kept as the root for the id lookups.
     */
    public View convertView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.views = new SparseArray<>();
        this.convertView = itemView;
    }


    public View getConvertView() {
        return convertView;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        // Like the other setters here, this throws NullPointerException when the layout has no
        // view with viewId; setGone is the only setter that checks for null.
        view.setText(text);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }


    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }


    public BaseViewHolder setImageUri(int viewId, String imageUri) {
        // The view must be a SimpleDraweeView; otherwise the generic cast in getView fails with
        // ClassCastException at this assignment.
        SimpleDraweeView view = getView(viewId);
        view.setImageURI(imageUri);
        return this;
    }

    public BaseViewHolder setImageUri(int viewId, Uri imageUri) {
        SimpleDraweeView view = getView(viewId);
        view.setImageURI(imageUri);
        return this;
    }

    public BaseViewHolder setImageUriResized(int viewId, String imageUri) {
        SimpleDraweeView view = getView(viewId);
        ImageLoader.loadThumbnail(view, Uri.parse(imageUri));
        return this;
    }

    /**
     * 设置视频
     *
     * @param context
     * @param videoUrl 视频链接
     * @param videoId  视频id
     * @param cover    视频封面
     * @param width    宽度
     * @param height   高度
     */
    public BaseViewHolder setVideo(final Context context, final String videoUrl, String videoId, String cover, int width, int height) {
        SimpleDraweeView sdvCover = getView(R.id.sdv_cover);
        ImageView imvPlay = getView(R.id.imv_play);
        RelativeLayout rlVideo = getView(R.id.rl_video);
        FrameLayout.LayoutParams videoParams = (FrameLayout.LayoutParams) rlVideo.getLayoutParams();

        // Landscape videos (width > height) take the long list width and others the small one, and
        // the height keeps the aspect ratio. A 1280×720 video with a long width of 300 px gets
        // height 168, since 300 × 0.5625 = 168.75 is truncated. width must be non-zero for the
        // ratio to be finite.
        if (width > height) {
            //长视频
            videoParams.width = (int) DensityUtil.getDimen(R.dimen.list_video_long_width);
            videoParams.height = (int) (videoParams.width * ((float) height / width));
        } else {
            //短视频
            videoParams.width = (int) DensityUtil.getDimen(R.dimen.list_video_small_width);
            videoParams.height = (int) (videoParams.width * ((float) height / width));
        }
        rlVideo.setLayoutParams(videoParams);

        // The cover goes through ImageLoader.buildImageUri before loading, and both the cover and
        // the play icon are set visible on every bind.
        Uri format = ImageLoader.buildImageUri(context, cover);
        setImageUri(R.id.sdv_cover, format);
        sdvCover.setVisibility(View.VISIBLE);
        imvPlay.setVisibility(View.VISIBLE);
        rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.playVideo(context, videoUrl, false);
            }
        });
        return this;
    }


    public BaseViewHolder setImageUrl(Context context, int viewId, String imageUrl) {
        SimpleDraweeView view = getView(viewId);
        // Appending "" passes the text "null" rather than a null reference when imageUrl is null.
        ImageLoader.loadImage(context, view, imageUrl + "");
        return this;
    }

    public BaseViewHolder setUserLevel(int viewId, String nickName, String avatar, int fansIdentity, String identityUrl, String color) {

        UserLevelLayout llAddFans = getView(R.id.level_view);
        return this;
    }

    //点赞结果处理
    public BaseViewHolder setLike(Context context, int viewId, int isLiked) {
        ImageView zan = getView(viewId);
        // Only 1 counts as liked, showing the liked icon tinted with the theme's main color; any
        // other value shows the plain icon.
        if (isLiked == 1) {
            zan.setImageDrawable(DrawableUtil.tint(ContextCompat.getDrawable(context, R.mipmap.icon_like_small_pressed), ConfigHelper.getColorMainInt(context)));
        } else {
            zan.setImageResource(R.mipmap.icon_pai_zan);
        }
        return this;
    }

    //点赞人数头像
    public BaseViewHolder setLikeList(final Context context, int likesNum, final int sideId, List<InfoFlowPaiEntity.Like> likes) {
        SimpleDraweeView[] zanPersons = new SimpleDraweeView[8];
        TextView tvNumLike = getView(R.id.tv_zan_num);
        LinearLayout likeLayout = getView(R.id.like_Layout);

        // A null list is treated as empty, which hides the whole like row.
        if (likes == null)
            likes = new ArrayList<>();
        if (likes.size() == 0)
            likeLayout.setVisibility(View.GONE);
        else
            likeLayout.setVisibility(View.VISIBLE);

        //点赞人头
        zanPersons[0] = getView(R.id.sdv_head_one);
        zanPersons[1] = getView(R.id.sdv_head_two);
        zanPersons[2] = getView(R.id.sdv_head_three);
        zanPersons[3] = getView(R.id.sdv_head_four);
        zanPersons[4] = getView(R.id.sdv_head_five);
        zanPersons[5] = getView(R.id.sdv_head_six);
        zanPersons[6] = getView(R.id.sdv_head_seven);
        zanPersons[7] = getView(R.id.sdv_head_eight);

        // Slots beyond the list size are hidden, and likes past the eighth get no avatar: with 10
        // likes, only slots 0 to 7 show.
        for (int i = 0; i < zanPersons.length; i++) {
            if (i < likes.size()) {
                ImageLoader.loadImage(context, zanPersons[i], likes.get(i).getAvatar());
                zanPersons[i].setVisibility(View.VISIBLE);
            } else {
                zanPersons[i].setVisibility(View.GONE);
            }
        }
        //点赞人数，取赞列表条数与点赞数中较大者
        if (likes.size() > likesNum) {
            // For likesNum 3 and 5 listed likes, the text is 5赞.
            tvNumLike.setText(likes.size() + "赞");
        } else {
            tvNumLike.setText(likesNum + "赞");
        }

        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent likeList = new Intent(context, PaiLikeListActivity.class);
                // The like list screen receives the id as a string under side_id.
                likeList.putExtra("side_id", sideId + "");
                context.startActivity(likeList);
            }
        });

        return this;
    }


    public BaseViewHolder setReplies(final Context context, int commentsNum, final InfoFlowPaiEntity sideEntity, FragmentManager fragmentManager, final RecyclerView.Adapter adapter) {

        LinearLayout replyLayout = getView(R.id.reply_Layout);
        // findView caches exactly like getView, so these lines share the cache.
        TextView[] commentsTxt = {
                findView(R.id.tv_pinglun_one),
                findView(R.id.tv_pinglun_two),
                findView(R.id.tv_pinglun_three),
                findView(R.id.tv_pinglun_four),
                };

        View replyLine = getView(R.id.divier2);
        TextView replyNum = getView(R.id.tv_pinglun_num);
        // The reply block is hidden only when commentsNum is zero or negative; the lines below are
        // still set either way.
        if (commentsNum <= 0) {
            replyLayout.setVisibility(View.GONE);
        } else {
            replyLayout.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < commentsTxt.length; i++) {

            // A line shows only while i is below commentsNum, the reply list size and 4, so
            // commentsNum 6 with 2 loaded replies shows 2 lines. The commentsNum check comes
            // first, so getReplies() is not called when commentsNum is 0 or less.
            if (i < commentsNum && i < sideEntity.getReplies().size()) {
                final InfoFlowPaiEntity.Reply reply = sideEntity.getReplies().get(i);
                commentsTxt[i].setVisibility(View.VISIBLE);
                //设置评论数据
                if (TextUtils.isEmpty(sideEntity.getReplies().get(i).getReply_nickname())) {
                    // An empty reply_nickname takes the form with one nickname and user id;
                    // otherwise both nicknames and both user ids are passed.
                    AtUserParser.setReplyText(context, commentsTxt[i], sideEntity.getReplies().get(i).getNickname(), sideEntity.getReplies().get(i).getContent(),
                            sideEntity.getReplies().get(i).getUser_id(), true
                    );
                } else {
                    AtUserParser.setReplyText(context, commentsTxt[i], reply.getNickname(), reply.getReply_nickname(), reply.getContent(),
                            reply.getUser_id(), reply.getReply_user_id(), true);
                }

                // Both branches set a color, so a recycled line never keeps the previous reply's
                // color.
                if (reply.getReward_type() == 3) {//打赏消息
                    commentsTxt[i].setTextColor(Color.parseColor("#FF7A7A"));
                } else {
                    commentsTxt[i].setTextColor(Color.parseColor("#333333"));
                }


                commentsTxt[i].setOnClickListener(new PaiReplyToReplyClickListener(sideEntity, i, context, commentsTxt[i].getWindowToken(), fragmentManager, adapter));
                // The copy is needed because the anonymous long-press listener can only capture an
                // effectively final value, and i changes.
                final int replyIndex = i;
                commentsTxt[i].setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        PaiReplyItemDialog dialog = new PaiReplyItemDialog(context, sideEntity, replyIndex, adapter);
                        dialog.show();
                        // Returning true consumes the long press, so the click listener does not
                        // run on release.
                        return true;
                    }
                });
            } else {
                commentsTxt[i].setVisibility(View.GONE);
            }
        }

        // The see-all link and its divider appear only when there are more comments than the four
        // lines; commentsNum 6 shows 查看全部(6).
        if (commentsNum > commentsTxt.length) {
            replyNum.setVisibility(View.VISIBLE);
            replyLine.setVisibility(View.VISIBLE);
        } else {
            replyNum.setVisibility(View.GONE);
            replyLine.setVisibility(View.GONE);
        }

        replyNum.setText("查看全部(" + commentsNum + ")");
        // Tapping it opens the post detail for the entity id, passed as a string.
        replyNum.setOnClickListener(new PaiDetailClickListener(context, sideEntity.getId() + ""));

        return this;
    }

    public BaseViewHolder setExpandableText(Context context, SparseBooleanArray collapseStatusArray, int postion, int resId,
                                            int resId2, String content, List<TopicEntity.DataEntity> topicList, int topicTextColorResId, int atUserTextColorResId) {
        ExpandableTextview expandableTextview = getView(resId);
        // Empty content hides the view but still passes empty text with the collapse array and
        // position, so text from a previously bound row is replaced.
        if (TextUtils.isEmpty(content)) {
            expandableTextview.setVisibility(View.GONE);
            expandableTextview.setText("", collapseStatusArray, postion);
        } else {
            expandableTextview.setVisibility(View.VISIBLE);
            // The styled text comes from AtUserParser.parseAtUsers, given the view found by
            // resId2, the topic list and the two color resources.
            expandableTextview.setText(AtUserParser.parseAtUsers(context, findView(resId2), content, content, true, topicList, atUserTextColorResId, topicTextColorResId, true), collapseStatusArray, postion);
        }
        return this;
    }

    //设置九宫格图
    public BaseViewHolder setNineImages(int pos, int viewId, InfoFlowPaiEntity data) {
        YcNineGridView ycNineGridView = getView(viewId);
        // The entity's is_ad value is passed along, and the second argument is always false here.
        ycNineGridView.setData(data, false, data.getIs_ad());
        return this;
    }

    public YcNineGridView bindNineGrid(int viewId, InfoFlowPaiEntity data) {
        YcNineGridView ycNineGridView = getView(viewId);
        // The entity is stored as the grid's tag and the grid is returned so the caller can finish
        // the setup.
        ycNineGridView.setTag(data);
        return ycNineGridView;
    }

    public YcNineGridView getNineGridView(int viewId) {
        return getView(viewId);
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // false gives INVISIBLE, which keeps the view's space; setGone collapses it instead.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setGone(int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }


    public BaseViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);

        return this;
    }

    /**
     * The cast is unchecked, so a wrong T only fails at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Same lookup and cache as getView.
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setFooterState(int state, final Handler handlerToRefresh) {

        ProgressBar pro = getView(R.id.pro_footer);
        TextView tvNoMore = getView(R.id.tv_footer_nomore);
        TextView tvAgain = getView(R.id.tv_footer_again);
        TextView tvLoadMore = getView(R.id.tv_footer_loadmore);
        LinearLayout footer = getView(R.id.ll_footer);
        // The background turns white for every state. An unrecognised state leaves the four
        // children as they were.
        footer.setBackgroundColor(Color.WHITE);
        switch (state) {

            // 1103 shows only the progress bar, 1104 only the load-more text, 1105 only the
            // no-more text, 1106 only the retry text, and 1107 hides all four.
            case 1103:

                pro.setVisibility(View.VISIBLE);
                tvLoadMore.setVisibility(View.GONE);
                tvNoMore.setVisibility(View.GONE);
                tvAgain.setVisibility(View.GONE);
                break;
            case 1104:
                pro.setVisibility(View.GONE);
                tvLoadMore.setVisibility(View.VISIBLE);
                tvNoMore.setVisibility(View.GONE);
                tvAgain.setVisibility(View.GONE);

                break;
            case 1105:
                tvLoadMore.setVisibility(View.GONE);
                pro.setVisibility(View.GONE);
                tvNoMore.setVisibility(View.VISIBLE);
                tvAgain.setVisibility(View.GONE);

                break;
            case 1107://空数据则消失
                tvLoadMore.setVisibility(View.GONE);
                pro.setVisibility(View.GONE);
                tvNoMore.setVisibility(View.GONE);
                tvAgain.setVisibility(View.GONE);
                break;
            case 1106://点击可以重试

                tvLoadMore.setVisibility(View.GONE);
                pro.setVisibility(View.GONE);
                tvNoMore.setVisibility(View.GONE);
                tvAgain.setVisibility(View.VISIBLE);
                // Tapping retry sends 1103 to the given handler, so handlerToRefresh must be
                // non-null for state 1106.
                tvAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handlerToRefresh.sendEmptyMessage(1103);
                    }
                });
                break;

        }

    }


}
