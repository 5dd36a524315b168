/*
 * Fills one info-flow list row from an InfoFlowListEntity. The four public bind entry points each
 * pair the title binder with a tag or description binder and with a time, single-image, image-grid
 * or video-cover binder. Views are looked up by id on every bind, so each row layout must contain
 * the ids its binder uses. The holder keeps two tag drawables and the time view's original colors
 * across rebinds, so a recycled row reuses them rather than building new ones.
 */
package com.pelmevex.app69098.activity.infoflow.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.entity.home.InfoFlowEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app69098.util.AtUserParser;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.RichTextUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.tag.ColorTextBadge;
import com.pelmevex.app69098.wedgit.tag.TitleTagDrawable;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;
import com.wangjing.utilslibrary.UrlUtil;

import java.util.List;

public class InfoFlowListHolder extends BaseViewHolder {

    /**
     * Created the first time a description tag is shown and then updated in place on later binds.
     */
    private ColorTextBadge descTagDrawable ;
    private TitleTagDrawable titleTagDrawable;
    /**
     * Captured once from the time view before any custom color is applied, so an empty timeColor
     * can restore the layout's own colors.
     */
    private ColorStateList defaultTimeColors;

    public InfoFlowListHolder(View itemView) {
        super(itemView);
    }

    /**
     * @param read 是否为已读
     * @param entity 数据
     */
    public void bindPhoto(Context context, boolean read, InfoFlowListEntity entity) {
        //绑定标题
        bindTitle(context, entity.getTitle_tag_text(), entity.getTitle_tag_color(), entity.getTitle(), entity.getRedpkg(), read);
        //绑定描述及标签
        bindTag(context, entity.getDesc_tag_text(), entity.getDesc_tag_color(), entity.getDesc(), entity.getPublishState());
        //绑定时间
        bindTime(entity.getCamera_icon(), entity.getTime_text(), entity.getTime_color());
    }

    /**
     * Same title and tag as bindPhoto, but shows a single side image with count and play badges in
     * place of the time.
     */
    public void bindVideo(Context context, boolean read, InfoFlowListEntity entity) {
        bindTitle(context, entity.getTitle_tag_text(), entity.getTitle_tag_color(), entity.getTitle(), entity.getRedpkg(), read);
        bindTag(context, entity.getDesc_tag_text(), entity.getDesc_tag_color(), entity.getDesc(), entity.getPublishState());
        bindBottomImage(entity.getAttaches(), entity.getAttach_num(), entity.getPlay_button());
    }

    /**
     * Adds the time line and a three-slot image grid to the title and tag.
     */
    public void bindPhotoGrid(Context context, boolean read, InfoFlowListEntity entity) {
        bindTitle(context, entity.getTitle_tag_text(), entity.getTitle_tag_color(), entity.getTitle(), entity.getRedpkg(), read);
        bindTag(context, entity.getDesc_tag_text(), entity.getDesc_tag_color(), entity.getDesc(), entity.getPublishState());
        bindTime(entity.getCamera_icon(),entity.getTime_text(), entity.getTime_color());
        bindImageGrid(entity.getAttaches(), entity.getAttach_num());
    }

    /**
     * Uses bindDesc, which clears the publish-state text, and shows a large video cover.
     */
    public void bindVideoItem(Context context, boolean read, InfoFlowListEntity entity) {
        bindTitle(context, entity.getTitle_tag_text(), entity.getTitle_tag_color(), entity.getTitle(), entity.getRedpkg(), read);
        bindDesc(context, entity.getDesc_tag_text(), entity.getDesc_tag_color(), entity.getDesc());
        bindTime(entity.getCamera_icon(),entity.getTime_text(), entity.getTime_color());
        bindVideoCover(context, entity.getAttaches(), entity.getPlay_button(), entity.getVideo_time());
    }

    private void bindVideoCover(Context context,List<InfoFlowEntity.AttacheEntity> attacheEntityList, int playButton, String playTime) {
        SimpleDraweeView sdvBanner = (SimpleDraweeView) getView(R.id.sdv_banner);
        ImageView imvPlay = (ImageView) getView(R.id.imv_play);
        TextView tvVideoTime = (TextView) getView(R.id.tv_video_time);
        // Fallback cover height of 150dp, used when there is no attachment or a width or height of
        // zero.
        int normalHeight = DensityUtil.dp2px(context, 150.0F);
        String bannerUrl = "";
        int bannerWidth = 0;
        int bannerHeight = 0;

        if (attacheEntityList != null && attacheEntityList.size() > 0) {
            bannerUrl = attacheEntityList.get(0).getUrl();
            bannerWidth = attacheEntityList.get(0).getWidth();
            bannerHeight = attacheEntityList.get(0).getHeight();
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) sdvBanner.getLayoutParams();
        // Height follows the first attachment's aspect ratio over the screen width minus both side
        // margins. With a 1080px screen, a 30px margin and a 1600x900 image: (1080 - 60) * 0.5625
        // = 573.75, cast to 573.
        if (bannerWidth != 0 && bannerHeight != 0) {
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            params.height = (int) ((AppConstants.SCREEN_WIDTH - (int) DensityUtil.getDimension(R.dimen.app_margins) * 2) * ((float) bannerHeight / (float) bannerWidth));
        } else {
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            params.height = normalHeight;
        }
        sdvBanner.setLayoutParams(params);
        if (playButton == 1) {
            imvPlay.setVisibility(View.VISIBLE);
        } else {
            imvPlay.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(playTime)) {
            tvVideoTime.setVisibility(View.GONE);
        } else {
            tvVideoTime.setVisibility(View.VISIBLE);
            tvVideoTime.setText(playTime);
        }
        ImageLoader.loadImage(sdvBanner, "" + bannerUrl, 600,600);
    }

    private void bindImageGrid(List<InfoFlowEntity.AttacheEntity> attacheEntityList, int attachNum) {
        SimpleDraweeView sdvFirst = (SimpleDraweeView) getView(R.id.image_first);
        SimpleDraweeView sdvSecond = (SimpleDraweeView) getView(R.id.image_second);
        SimpleDraweeView sdvThird = (SimpleDraweeView) getView(R.id.image_third);
        SimpleDraweeView sdvFirstGif = (SimpleDraweeView) getView(R.id.icon_gif_first);
        SimpleDraweeView sdvSecondGif = (SimpleDraweeView) getView(R.id.icon_gif_second);
        SimpleDraweeView sdvThirdGif = (SimpleDraweeView) getView(R.id.icon_gif_third);
        TextView tvImageNum = (TextView) getView(R.id.tv_image_num);
        // With no attachments every slot, GIF badge and count label is hidden, and nothing is
        // loaded.
        if (attacheEntityList == null || attacheEntityList.size() == 0) {
            sdvFirst.setVisibility(View.GONE);
            sdvSecond.setVisibility(View.GONE);
            sdvThird.setVisibility(View.GONE);
            sdvFirstGif.setVisibility(View.GONE);
            sdvSecondGif.setVisibility(View.GONE);
            sdvThirdGif.setVisibility(View.GONE);
            tvImageNum.setVisibility(View.GONE);
            return;
        }

        String firstThumb = "";
        String secondThumb = "";
        String thirdThumb = "";
        // attachNum chooses how many slots are shown, and the 2 and 3+ cases also need that many
        // attachments. For example, attachNum 3 with only two attachments matches no branch: all
        // thumbs stay empty and slot visibility stays as the row last had it.
        if (attachNum == 1) { //只显示一张图
            firstThumb = firstThumb + attacheEntityList.get(0).getUrl();
            sdvFirst.setVisibility(View.VISIBLE);
            sdvSecond.setVisibility(View.INVISIBLE);
            sdvThird.setVisibility(View.INVISIBLE);
        } else if (attachNum == 2 && attacheEntityList.size() >= 2) {
            firstThumb = firstThumb + attacheEntityList.get(0).getUrl();
            secondThumb = secondThumb + attacheEntityList.get(1).getUrl();
            sdvFirst.setVisibility(View.VISIBLE);
            sdvSecond.setVisibility(View.VISIBLE);
            sdvThird.setVisibility(View.INVISIBLE);
        } else if (attachNum >= 3 && attacheEntityList.size() >= 3) {
            firstThumb = firstThumb + attacheEntityList.get(0).getUrl();
            secondThumb = secondThumb + attacheEntityList.get(1).getUrl();
            thirdThumb = thirdThumb + attacheEntityList.get(2).getUrl();
            sdvFirst.setVisibility(View.VISIBLE);
            sdvSecond.setVisibility(View.VISIBLE);
            sdvThird.setVisibility(View.VISIBLE);
        }
        // A GIF URL shows its badge and is passed through convertGifUrl before loading.
        if (UrlUtil.isGif(firstThumb)) {
            sdvFirstGif.setVisibility(View.VISIBLE);
            firstThumb = UrlUtil.convertGifUrl(firstThumb);
        } else {
            sdvFirstGif.setVisibility(View.GONE);
        }

        if (UrlUtil.isGif(secondThumb)) {
            sdvSecondGif.setVisibility(View.VISIBLE);
            secondThumb = UrlUtil.convertGifUrl(secondThumb);
        } else {
            sdvSecondGif.setVisibility(View.GONE);
        }

        if (UrlUtil.isGif(thirdThumb)) {
            thirdThumb = UrlUtil.convertGifUrl(thirdThumb);
            // With more than three images the third slot does not show its GIF badge, while the
            // count label is shown.
            if (attachNum > 3) {
                sdvThirdGif.setVisibility(View.GONE);
            } else {
                sdvThirdGif.setVisibility(View.VISIBLE);
            }
        } else {
            sdvThirdGif.setVisibility(View.GONE);
        }
        ImageLoader.loadImage(sdvFirst, firstThumb);
        ImageLoader.loadImage(sdvSecond, secondThumb);
        ImageLoader.loadImage(sdvThird, thirdThumb);
        // The count label appears only above three images; attachNum 5 gives "5图".
        if (attachNum > 3) { //显示数量
            tvImageNum.setVisibility(View.VISIBLE);
            tvImageNum.setText(attachNum + "图");
        } else {
            tvImageNum.setVisibility(View.GONE);
        }

    }

    /**
     * 显示图片和标签
     * @param attacheEntityList 图片url
     * @param attachNum 图片数量
     */
    private void bindBottomImage(List<InfoFlowEntity.AttacheEntity> attacheEntityList, int attachNum, int playButton) {
        TextView tvTitle = (TextView) getView(R.id.tv_title);
        SimpleDraweeView sdvImage = (SimpleDraweeView) getView(R.id.sdv_image);
        TextView tvImageNum = (TextView) getView(R.id.tv_image_num);
        ImageView imvGifIcon = (ImageView) getView(R.id.icon_gif);
        ImageView imvPlay = (ImageView) getView(R.id.imv_play);
        LinearLayout llBottom = (LinearLayout) getView(R.id.ll_bottom);
        //标题不足三行时图片垂直居中、底部栏与图片底部对齐 否则底部栏位于标题下方
        llBottom.post(new Runnable() {
            @Override
            public void run() {
                if (tvTitle.getLineCount() < 3) {
                    //底部栏与图片底部对齐
                    RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) sdvImage.getLayoutParams();
                    imageLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    sdvImage.setLayoutParams(imageLayoutParams);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llBottom.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl_image);
                    // In RelativeLayout a subject of 0 removes the rule, so this drops any BELOW
                    // left from an earlier bind.
                    layoutParams.addRule(RelativeLayout.BELOW, 0);
                    llBottom.setLayoutParams(layoutParams);
                } else {
                    //需要出现在Title的底部
                    RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) sdvImage.getLayoutParams();
                    imageLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                    sdvImage.setLayoutParams(imageLayoutParams);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llBottom.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_title);
                    llBottom.setLayoutParams(layoutParams);
                }
            }
        });

        if (attacheEntityList == null || attacheEntityList.size() == 0) { //没有图片 隐藏显示图片数量控件
            imvGifIcon.setVisibility(View.GONE);
            tvImageNum.setVisibility(View.GONE);
            imvPlay.setVisibility(View.GONE);
            return;
        } else {
            String thumb = "";
            thumb = thumb + attacheEntityList.get(0).getUrl();
            if (UrlUtil.isGif(thumb)) {
                thumb = UrlUtil.convertGifUrl(thumb);
                // The GIF badge shows only for a single image. With two or more, the count label
                // is shown in its place.
                if (attachNum >= 2) {
                    imvGifIcon.setVisibility(View.GONE);
                } else {
                    imvGifIcon.setVisibility(View.VISIBLE);
                }
            } else {
                imvGifIcon.setVisibility(View.GONE);
            }

            if (playButton == 1) {
                imvPlay.setVisibility(View.VISIBLE);
            } else {
                imvPlay.setVisibility(View.GONE);
            }

            // Two or more images show a count such as "3图".
            if (attachNum >= 2) {
                tvImageNum.setText(attachNum + "图");
                tvImageNum.setVisibility(View.VISIBLE);
            } else {
                tvImageNum.setVisibility(View.GONE);
            }
            ImageLoader.loadImage(sdvImage, "" + thumb);
        }
    }

    /**
     * 标题
     * @param tagText 标签文字
     * @param tagColor 标签颜色
     * @param title 标题
     * @param redPacket 是否显示红包
     */
    private void bindTitle(Context context,String tagText, String tagColor, String title, int redPacket, boolean read) {
        TextView tvTitle = (TextView) getView(R.id.tv_title);
        // The title is first parsed for @user mentions into a spannable. A red-packet image span
        // and the tag drawable span are then added only when their inputs ask for them.
        SpannableStringBuilder spannableBuilder = AtUserParser.parse(context, tvTitle, title);
        if (redPacket > 0) {
            spannableBuilder = RichTextUtil.addImageSpan(spannableBuilder, R.mipmap.icon_title_red_packet, true);
        }
        if (!StringUtils.isEmpty(tagText)) {
            if (titleTagDrawable == null) {
                titleTagDrawable = new TitleTagDrawable(context, tagText, tagColor);
            } else {
                titleTagDrawable.update(tagText, tagColor);
            }
            spannableBuilder = RichTextUtil.addDrawableSpan(spannableBuilder, titleTagDrawable);
        }
        tvTitle.setText(spannableBuilder);
        setTitleColor(context, read);
    }

    /**
     * Public so the read color can be changed without rebinding the whole row.
     */
    public void setTitleColor(Context context, boolean read) {
        TextView tvTitle = (TextView) getView(R.id.tv_title);
        if (read) { //已读
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_8e8e8e));
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.home_title_text_color));
        }
    }

    /**
     * 描绘内容
     * @param tagText 标签文字
     * @param tagColor 标签颜色
     * @param desc 描述
     */
    public void bindDesc(Context context,String tagText, String tagColor, String desc) {
        // Passes a null publish state, so the state text is cleared rather than left from the
        // previous bind.
        bindTag(context, tagText, tagColor, desc, null);
    }

    public void bindTag(Context context, String tagText, String tagColor, String desc, String publishState) {
        ImageView imvTag = (ImageView) getView(R.id.imv_tag);
        TextView tvDesc = (TextView) getView(R.id.tv_desc);
        TextView tvState = (TextView) getView(R.id.tv_view_num);
        // An empty tag hides the badge view but leaves the cached drawable for the next row that
        // needs it.
        if (StringUtils.isEmpty(tagText)) { //没有标签
            imvTag.setVisibility(View.GONE);
        } else { // 有标签文字
            imvTag.setVisibility(View.VISIBLE);
            if (descTagDrawable == null) {
                descTagDrawable = new ColorTextBadge(context, tagText, tagColor);
            } else {
                descTagDrawable .update(tagText, tagColor);
            }
            imvTag.setImageDrawable(descTagDrawable);

        }
        if (StringUtils.isEmpty(desc)) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(desc);
        }
        // Set on every bind, whatever its value, so a null publish state clears text left by a
        // recycled row; the view's visibility is not changed.
        tvState.setText(publishState);
    }

    public void bindTime(int cameraIcon, String time, String timeColor) {
        ImageView imvCamera = (ImageView) getView(R.id.imv_camera);
        TextView tvTime = (TextView) getView(R.id.tv_time);
        if (defaultTimeColors == null) {
            defaultTimeColors = tvTime.getTextColors();
        }
        // The camera icon is shown only when the flag equals 1.
        if (cameraIcon == 1) { // 是否显示照相
            imvCamera.setVisibility(View.VISIBLE);
        } else {
            imvCamera.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(time)) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(time);
            if (!StringUtils.isEmpty(timeColor)) {
                // timeColor is expected as hex without '#', for example "ff6600" becomes
                // "#ff6600". Color.parseColor throws IllegalArgumentException for text it cannot
                // parse.
                tvTime.setTextColor(Color.parseColor("#" + timeColor));
            } else {
                tvTime.setTextColor(defaultTimeColors);
            }
        }
    }

}
