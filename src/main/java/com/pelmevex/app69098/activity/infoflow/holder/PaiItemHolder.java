/*
 * Binds one feed post into its row. This covers the author's avatar, name, time and level tags;
 * the post text, likes and replies; the location; either a video or an image grid; and badges for
 * ads, VIP, red packets and pinned posts. Ad posts hide sharing and the lower action bar. Their
 * text and row clicks go through jumpToTarget and are counted as ad clicks. Other posts open their
 * direct URL after a double-click guard. Every view state is set in both directions, because the
 * holder is reused for other posts. The ad badge drawable is kept in a field so rebinding reuses
 * it.
 */
package com.pelmevex.app69098.activity.infoflow.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.Pai_NearDynamicActivity;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.fragment.pai.listener.PaiLikeClickListener;
import com.pelmevex.app69098.fragment.pai.listener.PaiLongPressListener;
import com.pelmevex.app69098.fragment.pai.listener.PaiReplyClickListener;
import com.pelmevex.app69098.fragment.pai.listener.PaiShareClickListener;
import com.pelmevex.app69098.fragment.pai.listener.PersonHomeClickListener;
import com.pelmevex.app69098.util.AdStatUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.pelmevex.app69098.wedgit.dialog.PaiItemDialog;
import com.pelmevex.app69098.wedgit.drawable.ColorTextBadge;
import com.wangjing.expandablelayout.ExpandableTextview;

public class PaiItemHolder extends BaseViewHolder {
    /**
     * Created on the first ad bind that needs it. Later binds only reset its text and colour, so
     * one drawable serves this holder for its lifetime.
     */
    private ColorTextBadge adTag;

    public PaiItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * collapsedStatus and position are passed on together to setExpandableText.
     */
    public void bind(final Context context, final InfoFlowPaiEntity entity, final int position, FragmentManager fm,
                     RecyclerView.Adapter adapter, PaiItemDialog.PaiItemActionListener actionListener, SparseBooleanArray collapsedStatus) {
        //初始化头像
        setImageUrl(context, R.id.sdv_avatar, entity.getAvatar());
        //设置头像点击跳转
        setOnClickListener(R.id.sdv_avatar, new PersonHomeClickListener(context, entity.getUser_id()));
        //设置名字
        setText(R.id.tv_name, entity.getNickname());
        //设置时间
        setText(R.id.tv_time, entity.getCreated_at());
        UserLevelLayout levelView = getView(R.id.level_view);
        levelView.setUserTags(entity.getUser_tags());
        LinearLayout.LayoutParams levelViewParams = (LinearLayout.LayoutParams)levelView.getLayoutParams();
        // Nicknames containing emoji push the level tags 2dp down. Otherwise the margin is reset
        // to 0, so a recycled row does not keep the offset.
        if(StringUtils.containsEmoji(entity.getNickname())){
            levelViewParams.topMargin = DensityUtil.dp2px(context, 2);
        }else{
            levelViewParams.topMargin = DensityUtil.dp2px(context, 0);
        }

        // Tapping the lower bar opens a PaiItemDialog that reports back through actionListener.
        setOnClickListener(R.id.ll_below, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaiItemDialog dialog = new PaiItemDialog(context, entity, actionListener);
                dialog.show();
            }
        });
        //设置点赞图标
        setLike(context, R.id.img_zan, entity.getIs_liked());
        //设置点赞列表
        setLikeList(context, entity.getLike_num(), entity.getId(), entity.getLikes());

        setReplies(context, entity.getReply_num(), entity, fm, adapter);
        setExpandableText(context, collapsedStatus, position, R.id.expand_text_view, R.id.expandable_text, entity.getContent(), entity.getTags(), entity.getUser_id(), entity.getModule_from());
        setOnClickListener(R.id.expandable_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.getIs_ad() == 1) {
                    //广告跳转
                    DensityUtil.jumpToTarget(context, entity.getTo_type(), entity.getTo_id() + "", "", entity.getTo_url(), 0, "");
                    //统计广告点击量
                    AdStatUtil.countAdClick(context, 0, "5_2", String.valueOf(entity.getId()));
                } else {
                    if (DensityUtil.isFastDoubleClick()) {
                        return;
                    }
                    //点击正文跳转内页
                    DensityUtil.openDirectUrl(context, entity.getDirect(), false);
                }
            }
        });
        // This must come after setExpandableText: the text the expandable view now shows is read
        // back and stored on the entity.
        ExpandableTextview textView = getView(R.id.expand_text_view);
        entity.setTextViewContent(textView.getText().toString());
        // The long-press listener captures the inner text as it is at bind time, so it depends on
        // setExpandableText having run first.
        setOnLongClickListener(R.id.expandable_text, new PaiLongPressListener(context, ((TextView) getView(R.id.expandable_text)).getText().toString()));
        //分享
        setOnClickListener(R.id.tv_share, new PaiShareClickListener(context, entity));
        //点赞
        setOnClickListener(R.id.ll_zan_operation, new PaiLikeClickListener(context, entity, adapter, this));
        //评论
        setOnClickListener(R.id.tv_pinglun, new PaiReplyClickListener(entity, context, fm, adapter));
        setOnClickListener(R.id.address_Layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Pai_NearDynamicActivity.class);
                // The post id is passed under the "side_id" key, and the address is converted to a
                // string.
                intent.putExtra("side_id", entity.getId());
                intent.putExtra("address", entity.getAddress()+"");
                context.startActivity(intent);
            }
        });

        // TextUtils.isEmpty treats null as empty, so a missing address also hides the location
        // row.
        if (TextUtils.isEmpty(entity.getAddress())) {
            setGone(R.id.address_Layout);
        } else {
            setVisible(R.id.address_Layout, true);
            setText(R.id.tv_address, entity.getAddress());
        }

        //是否是广告
        if (entity.getIs_ad() == 1) {
            setGone(R.id.share_layout);
            setGone(R.id.ll_below);
            // The ad label badge appears only when show_ad is positive. Otherwise an ad shows no
            // badge at all.
            if (entity.getShow_ad() > 0) {
                if(adTag==null)
                    adTag = new ColorTextBadge(context, "广告", "b3b3b3");
                else
                    adTag.setTextAndColor("广告", "b3b3b3");
                setImageDrawable(R.id.imv_tuiguang, adTag);
                setVisible(R.id.imv_tuiguang, true);
            } else {
                setGone(R.id.imv_tuiguang);
            }
        } else {
            setVisible(R.id.share_layout, true);
            setVisible(R.id.ll_below, true);
            setGone(R.id.imv_tuiguang);
        }

        if (entity.getVip() == 0) {
            setGone(R.id.imv_vip);
        } else {
            setVisible(R.id.imv_vip, true);
        }

        // Red packet state 0 hides the icon and gives the share drawable 4dp of padding. Any other
        // state shows the icon with 12dp. State 1 and state 2 pick different images; any other
        // non-zero value keeps whatever image was set before.
        if(entity.getRedpkg() == 0 ){//后台没开启红包功能
            ((TextView)getView(R.id.tv_share)).setCompoundDrawablePadding(DensityUtil.dp2px(context,4));
            setGone(R.id.imv_red_packet);
        }else{
            setVisible(R.id.imv_red_packet,true);
            ((TextView)getView(R.id.tv_share)).setCompoundDrawablePadding(DensityUtil.dp2px(context,12));
            if(entity.getRedpkg() == 1){//有红包
                setImageResource(R.id.imv_red_packet,R.mipmap.icon_pai_red_packet);
            }else if(entity.getRedpkg() == 2 ){//后台开启红包功能 但是无红包
                setImageResource(R.id.imv_red_packet, R.mipmap.icon_pai_red_packet_empty);
            }
        }


        // Video takes precedence over images. Its cover and size come from the first attachment,
        // so a video post must carry at least one attachment. Without a video, the image grid
        // shows only when attachments exist, and otherwise both areas are hidden.
        if (entity.getVideo() != null && !StringUtils.isEmpty(entity.getVideo().getUrl())) {
            getView(R.id.imageLayout).setVisibility(View.GONE);
            getView(R.id.rl_video).setVisibility(View.VISIBLE);
            setVideo(context, entity.getDirect(), entity.getVideo().getUrl(), entity.getAttaches().get(0).getUrl(), entity.getAttaches().get(0).getWidth(), entity.getAttaches().get(0).getHeight());
        } else {
            if (entity.getAttaches().size() > 0) {
                getView(R.id.imageLayout).setVisibility(View.VISIBLE);
                getView(R.id.rl_video).setVisibility(View.GONE);
                setNineImages(position, R.id.imageLayout, entity);
            } else {
                getView(R.id.imageLayout).setVisibility(View.GONE);
                getView(R.id.rl_video).setVisibility(View.GONE);
            }
        }
        // The pinned label is never shown on an ad, even one marked as top.
        if (entity.getIs_top() == 1 && entity.getIs_ad() != 1) {
            setVisible(R.id.tv_align_top, true);
        } else {
            setGone(R.id.tv_align_top);
        }

        // A tap on the whole row behaves exactly like a tap on the post text.
        getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.getIs_ad() == 1) {
                    //广告跳转
                    DensityUtil.jumpToTarget(context, entity.getTo_type(), entity.getTo_id() + "", "", entity.getTo_url(), 0, "");
                    //统计广告点击量
                    AdStatUtil.countAdClick(context, 0, "5_2", String.valueOf(entity.getId()));
                } else {
                    if (DensityUtil.isFastDoubleClick()) {
                        return;
                    }
                    //点击正文跳转内页
                    DensityUtil.openDirectUrl(context, entity.getDirect(), false);
                }
            }
        });
    }

    public void hideDivider() {
        getView(R.id.divider).setVisibility(View.GONE);
    }

    public void showDivider() {
        getView(R.id.divider).setVisibility(View.VISIBLE);
    }
}
