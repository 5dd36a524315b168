/*
 * Renders one classified-listing entry as a single-row block in a vlayout-based RecyclerView.
 * bindItem fills the header (avatar, name, VIP badge, group tags), the text with an optional
 * category chip, the image grid, and the red-packet and done markers. It also wires taps for the
 * "more" label, phone, share, chat and the whole row. The generic adapter callbacks forward to the
 * typed createItemViewHolder and bindItem. The call and share dialogs are built lazily on first
 * tap and kept in fields for reuse. Any exception during binding is caught and printed, which
 * stops the remaining steps and leaves earlier ones applied.
 */
package com.pelmevex.app69098.classify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.classify.entity.ClassifyItemEntity;
import com.pelmevex.app69098.classify.entity.VarInListEntity;
import com.pelmevex.app69098.classify.helper.ClassifyHelper;
import com.pelmevex.app69098.entity.WxParams;
import com.pelmevex.app69098.entity.common.CommonUserEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.js.JsChatClassifyParams;
import com.pelmevex.app69098.entity.webview.LocalShareEntity;
import com.pelmevex.app69098.entity.webview.ShareEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.pelmevex.app69098.wedgit.YcNineImageLayout.YcNineGridView;
import com.pelmevex.app69098.wedgit.dialog.CallPhoneDialog;
import com.pelmevex.app69098.wedgit.dialog.ShareDialog;
import com.pelmevex.app69098.wedgit.drawable.CategoryTagDrawable;
import com.pelmevex.app69098.wedgit.span.EmojiSpan;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.manager.UserManager;

public class ClassifyItemDelegate extends BaseLayoutAdapter {
    private Context context;
    private ClassifyItemEntity item;
    /**
     * Created on the first phone tap by a logged-in user and reused for every later tap on this
     * delegate.
     */
    private CallPhoneDialog callDialog;
    /**
     * Built on the first share tap with fixed options; later taps reuse it and only pass new share
     * data.
     */
    private ShareDialog shareDialog;

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, int position, int type) {
        // Holders for this adapter come from createItemViewHolder, which always returns a
        // BaseViewHolder, so the cast matches them.
        bindItem((BaseViewHolder) viewHolder, position, type);
    }

    @Override
    public Object getData() {
        // Exposes the single entity behind this block to the container adapter.
        return getItem();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Each delegate is bound to exactly one entry for its whole life; getItemCount reports 1 to
     * match.
     */
    public ClassifyItemDelegate(Context context, ClassifyItemEntity item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A linear helper stacks the one row this delegate supplies.
        return new LinearLayoutHelper();
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_classify_pai, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * Holders are recycled, so each branch below sets visibility both ways rather than relying on
     * the layout defaults.
     */
    public void bindItem(BaseViewHolder viewHolder, int position, int type) {
        try {
            VarInListEntity varInList = item.getVarInList();
            final CommonUserEntity user = item.getUser();
            // With no user, the avatar, name, VIP badge and group tags are hidden or cleared.
            if (user != null) {
                viewHolder.setImageUrl(context, R.id.sdv_avatar, user.getAvatar());
                viewHolder.getView(R.id.sdv_avatar).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.tv_name, (CharSequence) user.getUsername());
                // Only the value 1 shows the VIP badge; any other value hides it.
                int is_vip = user.getIs_vip();
                ImageView imvVip = (ImageView) viewHolder.getView(R.id.imv_vip);
                if (is_vip == 1) {
                    imvVip.setVisibility(View.VISIBLE);
                } else {
                    imvVip.setVisibility(View.GONE);
                }
                TextView tvTag = (TextView) viewHolder.getView(R.id.tv_tag);
                tvTag.setVisibility(View.VISIBLE);
                // A new background is made on each bind, with a 2dp corner radius converted to
                // pixels for this screen.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(DensityUtil.dp2px(context, 2.0F));
                TextView tvAuthTag = (TextView) viewHolder.getView(R.id.tv_tag_auth);
                // With no group, the tag shows a fixed label on the fallback colour and the auth
                // tag is hidden.
                if (item.getGroup() == null) {
                    gradientDrawable.setColor(Color.parseColor("#60DEAD"));
                    tvTag.setText("个人");
                    tvTag.setBackgroundDrawable(gradientDrawable);
                    tvAuthTag.setVisibility(View.GONE);
                } else {
                    // An empty group colour falls back to the default. A non-empty one must be a
                    // format Color.parseColor accepts, or it throws and the catch ends this bind.
                    if (!TextUtils.isEmpty(item.getGroup().getColor())) {
                        gradientDrawable.setColor(Color.parseColor(item.getGroup().getColor()));
                    } else {
                        gradientDrawable.setColor(Color.parseColor("#60DEAD"));
                    }
                    tvTag.setText(item.getGroup().getName());
                    tvTag.setBackgroundDrawable(gradientDrawable);
                    tvAuthTag.setVisibility(View.VISIBLE);
                    // group_auth chooses both the auth tag's text and its background and text
                    // colour.
                    if (item.isGroup_auth()) {
                        tvAuthTag.setText("已认证");
                        tvAuthTag.setTextColor(Color.WHITE);
                        tvAuthTag.setBackgroundResource(R.mipmap.icon_has_auth);
                    } else {
                        tvAuthTag.setText("未认证");
                        tvAuthTag.setTextColor(context.getResources().getColor(R.color.color_666666));
                        tvAuthTag.setBackgroundResource(R.mipmap.icon_no_auth);
                    }
                }
            } else {
                // The avatar is set INVISIBLE so it keeps its space, while the badge and tags are
                // GONE.
                viewHolder.getView(R.id.sdv_avatar).setVisibility(View.INVISIBLE);
                viewHolder.setText(R.id.tv_name, (CharSequence) "");
                viewHolder.getView(R.id.imv_vip).setVisibility(View.GONE);
                viewHolder.getView(R.id.tv_tag).setVisibility(View.GONE);
                viewHolder.getView(R.id.tv_tag_auth).setVisibility(View.GONE);
            }
            // Time and view count are joined with two spaces, e.g. views 120 gives the time text,
            // then two spaces, then "120".
            viewHolder.setText(R.id.tv_time, (CharSequence) (item.getOperate_time() + "  " + item.getViews()));
            TextView tvAlignTop = (TextView) viewHolder.getView(R.id.tv_align_top);
            // INVISIBLE rather than GONE keeps the slot's space when the entry is not pinned.
            if (item.isTop_effective()) {
                tvAlignTop.setVisibility(View.VISIBLE);
            } else {
                tvAlignTop.setVisibility(View.INVISIBLE);
            }
            //用户身份
            UserLevelLayout ullTag = (UserLevelLayout) viewHolder.getView(R.id.ull_tag);
            // The tag row shows only for a non-empty list; getVal() is dereferenced once getTags()
            // is non-null.
            if (varInList.getTags() != null && varInList.getTags().getVal().size() > 0) {
                ullTag.setVisibility(View.VISIBLE);
                ullTag.setTags(varInList.getTags().getVal(), false,false);
            } else {
                ullTag.setVisibility(View.GONE);
            }
            //文本
            final String content = varInList.getContent().getVal();//文字
            final TextView contentView = (TextView) viewHolder.getView(R.id.tv_content);
            // With a category, the text is prefixed "# " and the '#' at index 0 is covered by a
            // chip drawable through a span on [0,1). For example, content "abc" becomes "# abc",
            // shown as chip, space, then abc.
            if (item.getCategory() != null && !TextUtils.isEmpty(item.getCategory().getName())) {
                SpannableStringBuilder builder;
                builder = new SpannableStringBuilder("# " + content);
                final CategoryTagDrawable d = new CategoryTagDrawable(context, item.getCategory().getName(), Color.WHITE, ConfigHelper.getColorMainInt(context), true);
                // Bounds must be set so the span can measure and draw the chip at its natural
                // size.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                builder.setSpan(new EmojiSpan(d), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.setText(R.id.tv_content, builder);
            } else {
                viewHolder.setText(R.id.tv_content, (CharSequence) content);
            }
            contentView.setMaxLines(Integer.MAX_VALUE);
            // post defers the check until the view has laid out the new text, so getLineCount
            // reflects this bind and not an earlier one.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    if (contentView.getLineCount() > 4) {
                        // Text over 4 lines is clipped to 4 and the "more" label is shown. The
                        // limit is lifted on every bind before this check.
                        contentView.setMaxLines(4);
                        viewHolder.getView(R.id.tv_more).setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.getView(R.id.tv_more).setVisibility(View.GONE);
                    }
                }
            });
            // The "more" label opens the same direct link as a row tap. It does nothing when the
            // link is empty and ignores quick repeat taps.
            viewHolder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils.isEmpty(item.getDirect())) {
                        if (DensityUtil.isFastDoubleClick()) {
                            return;
                        }
                        DensityUtil.openDirect(context, item.getDirect(), false);
                    }
                }
            });
            //图片
            YcNineGridView imageLayout = (YcNineGridView) viewHolder.getView(R.id.imageLayout);
            // The grid's setData takes an InfoFlowPaiEntity, so the image list is wrapped in a new
            // one as its attaches.
            if (varInList.getImages() != null && varInList.getImages().getVal().size() > 0) {
                imageLayout.setVisibility(View.VISIBLE);
                InfoFlowPaiEntity infoFlowEntity = new InfoFlowPaiEntity();
                infoFlowEntity.setAttaches(varInList.getImages().getVal());
                imageLayout.setData(infoFlowEntity);
            } else {
                imageLayout.setVisibility(View.GONE);
            }
            //红包
            ImageView imvRedPacket = (ImageView) viewHolder.getView(R.id.imv_red_packet);
            if (item.getRedpackage() != null) {
                imvRedPacket.setVisibility(View.VISIBLE);
                // show_icon 1 shows the full packet, 2 shows the empty one, and any other value
                // hides the icon.
                int show_icon = item.getRedpackage().getShow_icon();
                if (show_icon == 1) {
                    imvRedPacket.setImageResource(R.mipmap.icon_pai_red_packet);
                } else if (show_icon == 2) {
                    imvRedPacket.setImageResource(R.mipmap.icon_pai_red_packet_empty);
                } else {
                    imvRedPacket.setVisibility(View.GONE);
                }
            } else {
                imvRedPacket.setVisibility(View.GONE);
            }
            //done
            if (item.getDone() == 1) {
                viewHolder.getView(R.id.iv_done).setVisibility(View.VISIBLE);
            } else {
                viewHolder.getView(R.id.iv_done).setVisibility(View.GONE);
            }
            //电话
            TextView tvPhone = (TextView) viewHolder.getView(R.id.tv_phone);
            // The number is read at bind time and captured by the listener below.
            final String phone = varInList.getMobile().getVal();//手机号
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A user who is not logged in is sent to the login screen and no number is
                    // shown.
                    if (!UserManager.getInstance().isLogin()) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        return;
                    }
                    // An empty number does nothing; otherwise the single dialog is created once
                    // and shows this entry's number.
                    if (!StringUtils.isEmpty(phone)) {
                        if (callDialog == null) {
                            callDialog = new CallPhoneDialog(context);
                        }
                        callDialog.showPhone(phone);
                    }
                }
            });
            TextView shareView = (TextView) viewHolder.getView(R.id.tv_share);
            // The share data is captured at bind time; the listener reads its fields on each tap.
            final ClassifyItemEntity.ShareBean share = item.getShare();
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //显示分享框
                    if (shareDialog == null) {
                        // The dialog is built with type 1, the friends option hidden, no cancel
                        // option, and report shown.
                        ShareDialog.Builder shareBuilder = new ShareDialog.Builder(context, 1).setShowFriends(false)
                                .setShowCancelOption(false)
                                .setShowReport(true);
                        shareDialog = shareBuilder.build();
                    }
                    String shareTitle = share.getTitle();
                    // A null field becomes an empty string. The title is not converted and may
                    // stay null.
                    String shareDesc = share.getContent() == null ? "" : "" + share.getContent();
                    String shareUrl = share.getUrl() == null ? "" : "" + share.getUrl();
                    String shareImgUrl = share.getImage() == null ? "" : "" + share.getImage();
                    String shareDirect = item.getDirect();
                    // The info id is passed as a string. The eighth argument is the red packet's
                    // show_icon, or 0 when there is no red packet.
                    ShareEntity shareEntity = new ShareEntity(item.getInfo_id() + "", shareTitle, shareUrl, shareDesc, shareImgUrl, 7, 0, item.getRedpackage() == null ? 0 : item.getRedpackage().getShow_icon(), 1, shareDirect);
                    // Mini-program parameters are attached only when the entry provides them,
                    // copied field by field.
                    if (item.getWxMiniProgram() != null) {
                        WxParams wxParams = new WxParams();
                        wxParams.setImageUrl(item.getWxMiniProgram().getImage());
                        wxParams.setShare_model(item.getWxMiniProgram().getMode());
                        wxParams.setText(item.getWxMiniProgram().getContent());
                        wxParams.setTitle(item.getWxMiniProgram().getTitle());
                        wxParams.setWxUserName(item.getWxMiniProgram().getAppid());
                        wxParams.setWxPath(item.getWxMiniProgram().getPage());
                        shareEntity.setWxParams(wxParams);
                    }
                    // Unlike the ShareEntity above, this passes the red packet's status, again 0
                    // when there is none.
                    LocalShareEntity localShareEntity = new LocalShareEntity(item.getInfo_id() + "", shareUrl, 7, 0, item.getRedpackage() == null ? 0 : item.getRedpackage().getStatus(), 0, null);
                    // The reported user id is set only when there is a user. Report type 1 and the
                    // info id identify the entry being reported.
                    if (user != null) {
                        localShareEntity.setReportUid(user.getUid());
                    }
                    localShareEntity.setReportType(1);
                    localShareEntity.setReportBelongId(item.getInfo_id());
                    shareDialog.showShareWithAd(shareEntity, localShareEntity, null);
                }
            });
            LinearLayout zanOperation = (LinearLayout) viewHolder.getView(R.id.ll_zan_operation);
            zanOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Chat is opened with the text, the entry's link (not its direct value), and
                    // the first image's URL if there are images.
                    JsChatClassifyParams params = new JsChatClassifyParams();
                    params.setContent(content);
                    params.setDirect(item.getLink());
                    if (varInList.getImages() != null && varInList.getImages().getVal().size() > 0) {
                        params.setImg_url(varInList.getImages().getVal().get(0).getUrl());
                    }
                    // Without a user there is no one to chat with, so the tap does nothing.
                    if (user != null) {
                        ClassifyHelper.openChat(context, user.getUid(), user.getUsername(), user.getAvatar(), params);
                    }
                }
            });
            // A row tap follows the same rules as the "more" label: an empty link is ignored, and
            // so are quick repeat taps.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtils.isEmpty(item.getDirect())) {
                        if (DensityUtil.isFastDoubleClick()) {
                            return;
                        }
                        DensityUtil.openDirect(context, item.getDirect(), false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ClassifyItemEntity getItem() {
        return item;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same fixed view type.
        return 316;
    }

    @Override
    public int getItemCount() {
        // A delegate always supplies exactly one row.
        return 1;
    }
}
