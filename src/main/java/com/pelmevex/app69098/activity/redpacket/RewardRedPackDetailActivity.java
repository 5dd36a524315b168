/*
 * Shows the detail screen for a reward red packet, taking an EnvelopeDetail passed as a serialized
 * extra. init builds the whole screen in one pass. It looks up the views and picks one of three
 * sliding-body setups, depending on whether story items exist and whether a custom cover is set.
 * It then fills text and images from the entity and registers a MoveGroupView listener that
 * cross-fades the cover background against the story banner as the body moves. Every click is
 * routed through one onClick switch by view id. A static callback stored by navToActivity is fired
 * with an empty string when the screen is destroyed, then cleared.
 */
package com.pelmevex.app69098.activity.redpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.RedPacketListActivity;
import com.pelmevex.app69098.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app69098.activity.coupon.CouponDesActivity;
import com.pelmevex.app69098.util.ChannelUtil;
import com.pelmevex.app69098.wedgit.AlignedImageView;
import com.bumptech.glide.Glide;
import com.qfui.banner.indicator.NormalIndicator;
import com.qfui.banner.view.BannerViewPager;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.my.EnvelopeDetail;
import com.wangjing.utilslibrary.SpanUtils;
import com.wangjing.utilslibrary.AppContext;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StringUtils;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.wangjing.dbhelper.manager.UserManager;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.internal.CustomAdapt;

import com.pelmevex.app69098.callback.DataCallback;

/**
 * All view fields are public and are assigned in init; the helper methods below assume init has
 * run first.
 */
public class RewardRedPackDetailActivity extends BaseActivity implements View.OnClickListener, CustomAdapt {
    public RelativeLayout rlTop, rlHistory;
    public ImageView ivShare;
    public RelativeLayout llBody;
    public MoveGroupView moveGroupView;
    public ImageView ivBack;
    public AlignedImageView ivPicBg;
    public ImageView ivLogger, ivPicBlue, ivBrandName;
    public RelativeLayout rlTopBody, rlBrandName;
    public TextView tvBrandDesc, tvAwardNameMiddle, tvBrandName, tvOtherJiangli;
    public LinearLayout tvGoToAccount;
    public TextView tvMoney, tvAwardDesc, tvPacketName, tvStoryDesc, tvExpire, tvStoryTitle, tvReplyJiangli;
    public LinearLayout llBottomBody;
    public BannerViewPager banner;
    public NormalIndicator indicator;
    /**
     * Every height, margin and offset fraction in init and adjustStoryLayout is multiplied by this
     * value, so it must be set before those layout steps run.
     */
    public int screenHeight = 0;
    /**
     * Read from the "data" extra in init and dereferenced there without a null check, so the
     * activity has to be started with that extra, as navToActivity does.
     */
    public EnvelopeDetail envelopeDetail;
    public LinearLayout llRedCoupon;
    public TextView tvPriceRedCoupon, tvNameRedCoupon, tvDesRedCoupon;

    /**
     * The callback goes into a static field rather than the Intent. Only one listener is held at a
     * time, so a second call before the first screen is destroyed replaces the earlier listener.
     */
    public static void navToActivity(Context context, EnvelopeDetail homeArticleEntity, DataCallback<String> dataListener) {
        Intent intent = new Intent(context, RewardRedPackDetailActivity.class);
        intent.putExtra("data", homeArticleEntity);
        RewardRedPackDetailActivity.dataListener = dataListener;
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initExtraViews();
        setContentView(R.layout.activity_reward_red_pack_detail);
        setSlideBack();
        // The loading state shown here is ended by getData at the very end of init.
        if (mLoadingView != null) {
            mLoadingView.showLoading();
        }
        screenHeight = DensityUtil.getScreenHeight(AppContext.getTopActivity());
        rlTop = findViewById(R.id.rl_top);
        tvGoToAccount = findViewById(R.id.tv_go_to_account);
        ivShare = findViewById(R.id.iv_share);
        ivBrandName = findViewById(R.id.iv_brand_name);
        tvStoryTitle = findViewById(R.id.tv_story_title);
        llBody = findViewById(R.id.ll_body);
        llBottomBody = findViewById(R.id.ll_bottom_body);
        ivBack = findViewById(R.id.iv_back);
        ivPicBg = findViewById(R.id.iv_pic_bg);
        ivLogger = findViewById(R.id.iv_logger);
        ivPicBlue = findViewById(R.id.iv_pic_blue);
        moveGroupView = findViewById(R.id.move_group_view);
        rlTopBody = findViewById(R.id.rl_top_body);
        rlHistory = findViewById(R.id.rl_history);
        rlBrandName = findViewById(R.id.rl_brand_name);
        tvBrandDesc = findViewById(R.id.tv_brand_desc);
        tvStoryDesc = findViewById(R.id.tv_story_desc);
        tvAwardDesc = findViewById(R.id.tv_award_desc);
        tvBrandName = findViewById(R.id.tv_brand_name);
        tvPacketName = findViewById(R.id.tv_packet_name);
        tvAwardNameMiddle = findViewById(R.id.tv_award_name_middle);
        tvOtherJiangli = findViewById(R.id.tv_other_jiangli);
        tvReplyJiangli = findViewById(R.id.tv_reply_jiangli);
        tvExpire = findViewById(R.id.tv_expire);
        tvGoToAccount = findViewById(R.id.tv_go_to_account);
        tvMoney = findViewById(R.id.tv_money);
        banner = findViewById(R.id.banner);
        indicator = findViewById(R.id.indicator_item_headline);
        envelopeDetail = (EnvelopeDetail) getIntent().getSerializableExtra("data");
        llRedCoupon  = findViewById(R.id.ll_red_coupon);
        tvPriceRedCoupon  = findViewById(R.id.tv_price_red_coupon);
        tvNameRedCoupon = findViewById(R.id.tv_name_red_coupon);
        tvDesRedCoupon = findViewById(R.id.tv_des_red_coupon);
        tvAwardNameMiddle.getPaint().setFakeBoldText(true);
        ivPicBg.setAlpha(1.0f);
        // Story mode applies when there is at least one story item. The top body takes 75% of the
        // screen, for example 1500 px on a 2000 px screen. The remaining steps reproduce what the
        // open() callback below does: brand row hidden, bottom body at half opacity, banner
        // looping. The cover background is made fully transparent so the banner shows through.
        if (envelopeDetail.getStory_items() != null && envelopeDetail.getStory_items().size() > 0) {
            moveGroupView.bindContent(llBody, 2, 0);
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) rlTopBody.getLayoutParams();
            layoutParams3.height = (int) (screenHeight * 0.75);
            rlTopBody.setLayoutParams(layoutParams3);
            ivBrandName.setVisibility(View.VISIBLE);
            adjustStoryLayout();
            rlBrandName.setVisibility(View.GONE);
            llBottomBody.setAlpha(0.5f);
            banner.startLoop();
            ivPicBg.setAlpha(0);
            // While the body is open, a tap on the dimmed bottom part closes it again.
            llBottomBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moveGroupView.isOpened()) {
                        moveGroupView.close();
                    }
                }
            });
        } else {
            ivBrandName.setVisibility(View.GONE);
            // Without a story and without a custom cover, the brand row is hidden and the body is
            // bound with an offset of minus 30% of screen height. On a 2000 px screen that offset
            // is -600 px, and the top body is 45%, or 900 px.
            if (envelopeDetail.getCustom_cover() == 0) {
                rlBrandName.setVisibility(View.GONE);
                moveGroupView.bindContent(llBody, 0, -(int) (DensityUtil.getScreenHeight(AppContext.getTopActivity()) * 0.3));
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) rlTopBody.getLayoutParams();
                layoutParams3.height = (int) (screenHeight * 0.45);
                rlTopBody.setLayoutParams(layoutParams3);
            } else {
                // A custom cover without a story uses mode 1 with no offset, and the same 45% top
                // body height.
                moveGroupView.bindContent(llBody, 1, 0);
                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) rlTopBody.getLayoutParams();
                layoutParams3.height = (int) (screenHeight * 0.45);
                rlTopBody.setLayoutParams(layoutParams3);
            }
        }
        // The award description set here can be overwritten later in the coupon branch by the
        // coupon's expiry text.
        if (StringUtils.isEmpty(envelopeDetail.getAward_desc())) {
            tvAwardDesc.setVisibility(View.GONE);
        } else {
            tvAwardDesc.setVisibility(View.VISIBLE);
            tvAwardDesc.setText(envelopeDetail.getAward_desc());
        }

        // isBrandLoggo is true when no coupon store icon is available. The logo view is hidden
        // only when the brand logo is also empty. When both exist, the store icon wins. Either
        // image is drawn with 3 dp rounded corners.
        boolean isBrandLoggo = envelopeDetail.getAward_coupon() == null || TextUtils.isEmpty(envelopeDetail.getAward_coupon().getStore_icon());
        if (StringUtils.isEmpty(envelopeDetail.getBrand_logo()) && isBrandLoggo) {
            ivLogger.setVisibility(View.GONE);
        } else {
            ivLogger.setVisibility(View.VISIBLE);
            if(envelopeDetail.getAward_coupon() != null && !TextUtils.isEmpty(envelopeDetail.getAward_coupon().getStore_icon())){
                Glide.with(mContext).load("" + envelopeDetail.getAward_coupon().getStore_icon()).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 3), 0))).into(ivLogger);

            } else {
                Glide.with(mContext).load("" + envelopeDetail.getBrand_logo()).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new RoundedCornersTransformation(DensityUtil.dp2px(mContext, 3), 0))).into(ivLogger);
            }
        }
        if (StringUtils.isEmpty(envelopeDetail.getStory_desc())) {
            // INVISIBLE rather than GONE, so the description still keeps its space in the layout
            // when it has no text.
            tvStoryDesc.setVisibility(View.INVISIBLE);
        } else {
            tvStoryDesc.setVisibility(View.VISIBLE);
            tvStoryDesc.setText(envelopeDetail.getStory_desc());
        }
        // An empty brand name falls back to the app's own name.
        if (StringUtils.isEmpty(envelopeDetail.getBrand_name())) {
            tvBrandName.setText(getResources().getString(R.string.app_name));
        } else {
            tvBrandName.setText(envelopeDetail.getBrand_name());
        }
        if (StringUtils.isEmpty(envelopeDetail.getStory_title())) {
            tvStoryTitle.setVisibility(View.GONE);
        } else {
            tvStoryTitle.setVisibility(View.VISIBLE);
            tvStoryTitle.setText(envelopeDetail.getStory_title());
        }
        // With a coupon, these two views show the coupon remark and coupon name. Otherwise they
        // are filled from the entity's packet name and brand description.
        if (envelopeDetail.getAward_coupon() != null) {
            tvBrandDesc.setText(envelopeDetail.getAward_coupon().getRemark());
            tvPacketName.setText(envelopeDetail.getAward_coupon().getName());
        } else {
            tvBrandDesc.setText(envelopeDetail.getPacketName());
            tvPacketName.setText(envelopeDetail.getBrand_desc());
        }
        tvPacketName.getPaint().setFakeBoldText(true);
        // Status 7 hides every award view and shows an expiry notice whose "红包记录" part is
        // clickable and opens the red packet list with type 0. setMovementMethod is needed for the
        // ClickableSpan to receive taps.
        if (envelopeDetail.getStatus() == 7) {
            tvMoney.setVisibility(View.GONE);
            tvAwardNameMiddle.setVisibility(View.GONE);
            tvOtherJiangli.setVisibility(View.GONE);
            llRedCoupon.setVisibility(View.GONE);
            tvGoToAccount.setVisibility(View.GONE);
            tvExpire.setVisibility(View.VISIBLE);
            tvExpire.setMovementMethod(LinkMovementMethod.getInstance());
            tvExpire.setText(new SpanUtils()
                    .append("该红包已过期。如已领取，\n可在“").append("红包记录").setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View view) {
                                    Intent intent = new Intent(mContext, RedPacketListActivity.class);
                                    intent.putExtra("type", 0);
                                    AppContext.getTopActivity().startActivity(intent);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    // The link text is drawn in its own colour with the default
                                    // underline turned off.
                                    ds.setColor(Color.parseColor("#507DAF"));
                                    ds.setUnderlineText(false);      //去掉下划线
                                }
                            })
                            .append("”中查看。").create());
        } else {
            // A non-empty empty-award notice replaces all award views with plain notice text, with
            // no link.
            if (!StringUtils.isEmpty(envelopeDetail.getAward_empty_notice())) {
                tvMoney.setVisibility(View.GONE);
                tvAwardNameMiddle.setVisibility(View.GONE);
                tvOtherJiangli.setVisibility(View.GONE);
                llRedCoupon.setVisibility(View.GONE);
                tvGoToAccount.setVisibility(View.GONE);
                tvExpire.setVisibility(View.VISIBLE);
                tvExpire.setText(envelopeDetail.getAward_empty_notice());

            } else {
                // From here an actual award is shown, and the go-to-account button is visible; its
                // target in onClick depends on the same coupon check.
                tvExpire.setVisibility(View.GONE);
                tvGoToAccount.setVisibility(View.VISIBLE);
                // 是优惠券的情况
                if(envelopeDetail.getAward_coupon() != null){
                    llRedCoupon.setVisibility(View.VISIBLE);
                    tvMoney.setVisibility(View.GONE);
                    tvOtherJiangli.setVisibility(View.GONE);
                    tvPriceRedCoupon.setText(envelopeDetail.getAward_coupon().getCash());
                    String typeStr = "";
                    switch (envelopeDetail.getAward_coupon().getType()){
                        case 1:
                            typeStr = "实物核销券";
                            break;
                        case 2:
                            typeStr = "现金核销券";
                            break;
                        case 3:
                            typeStr = "福利券";
                            break;
                        case 4:
                            typeStr = "商城券";
                            break;
                    }
                    tvNameRedCoupon.setText(typeStr);
                    tvDesRedCoupon.setText(envelopeDetail.getAward_coupon().getRemark());
                    tvAwardDesc.setVisibility(View.VISIBLE);
                    tvAwardDesc.setText(envelopeDetail.getAward_coupon().getExpire_text());
                } else {
                    llRedCoupon.setVisibility(View.GONE);
                    if (StringUtils.isEmpty(envelopeDetail.getAward_name())) {
                        tvMoney.setVisibility(View.GONE);
                    } else {
                        tvMoney.setVisibility(View.VISIBLE);
                        // The amount is rendered bold and followed by its unit at the smaller size
                        // 13, inside one spanned string.
                        tvMoney.setText(new SpanUtils().append(envelopeDetail.getAward_name()).setBold().append(envelopeDetail.getAward_name_unit()).setFontSize(13, true).create());
                    }
                    if (StringUtils.isEmpty(envelopeDetail.getAward_sub_name())) {
                        tvOtherJiangli.setVisibility(View.GONE);
                    } else {
                        tvOtherJiangli.setVisibility(View.VISIBLE);
                        tvOtherJiangli.setText(envelopeDetail.getAward_sub_name());
                    }
                    if (StringUtils.isEmpty(envelopeDetail.getAward_name_middle())) {
                        tvAwardNameMiddle.setVisibility(View.GONE);
                    } else {
                        tvAwardNameMiddle.setVisibility(View.VISIBLE);
                        tvAwardNameMiddle.setText(envelopeDetail.getAward_name_middle());
                    }
                }
            }
        }

        // The footer line is shown only when the entity has footer text.
        if (!StringUtils.isEmpty(envelopeDetail.getFoot())) {
            tvReplyJiangli.setVisibility(View.VISIBLE);
            tvReplyJiangli.setText(envelopeDetail.getFoot());
        } else {
            tvReplyJiangli.setVisibility(View.GONE);
        }
        // The history row is shown only when a link exists. onClick opens that link, and
        // adjustStoryLayout uses the same check to choose a margin.
        if (!StringUtils.isEmpty(envelopeDetail.getLink())) {
            rlHistory.setVisibility(View.VISIBLE);
        } else {
            rlHistory.setVisibility(View.GONE);
        }


        // onProgress gives the cover background and brand row the percentage as alpha, and the
        // banner and indicator its complement. For example, 0.25 gives background 0.25 and banner
        // 0.75, so the two layers cross-fade.
        moveGroupView.setViewStateListener(new MoveGroupView.ViewStateListener() {

            @Override
            public void onProgress(float percentage) {
                ivPicBg.setAlpha(percentage);
                banner.setAlpha(1 - percentage);
                indicator.setAlpha(1 - percentage);
                rlBrandName.setAlpha(percentage);
            }

            @Override
            public void open() {
                rlBrandName.setVisibility(View.GONE);
                llBottomBody.setAlpha(0.5f);
                banner.startLoop();
            }

            @Override
            public void close() {
                rlBrandName.setVisibility(View.VISIBLE);
                llBottomBody.setAlpha(1.0f);
                banner.stopLoop();
            }

            @Override
            public void onMoveStart() {
                llBottomBody.setAlpha(1.0f);
            }
        });

        // The cover is loaded as a raw bitmap so that matrix scaling and bottom alignment on the
        // AlignedImageView can be set together with the image once it arrives.
        Glide.with(mContext).asBitmap().load(envelopeDetail.getCover()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                ivPicBg.setImageBitmap(resource);
                ivPicBg.setScaleType(ImageView.ScaleType.MATRIX);
                ivPicBg.setAlignType(AlignedImageView.AlignType.BOTTOM);
            }
        });
        ivShare.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvGoToAccount.setOnClickListener(this);
        rlBrandName.setOnClickListener(this);
        rlHistory.setOnClickListener(this);
        // getData only ends the loading state; there is no remote request here.
        getData();
    }

    private void getData() {
        mLoadingView.dismissLoading();
    }

    // Lays out the story banner according to the story type and binds its items
    public final void adjustStoryLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // Type 2: on a 2000 px screen, the indicator sits 354 px from the bottom. The story
        // description gets a 112 px bottom margin, or 200 px when a link exists, making room for
        // the history row.
        if (envelopeDetail.getStory_type() == 2) {
            layoutParams.topMargin = 0;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            banner.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams indicatorLayoutParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
            indicatorLayoutParams.bottomMargin = (int) (screenHeight * 0.177f);
            indicator.setLayoutParams(indicatorLayoutParams);
            RelativeLayout.LayoutParams brandLayoutParams = (RelativeLayout.LayoutParams) tvStoryDesc.getLayoutParams();
            if (StringUtils.isEmpty(envelopeDetail.getLink())) {
                brandLayoutParams.bottomMargin = (int) (screenHeight * 0.056f);
            } else {
                brandLayoutParams.bottomMargin = (int) (screenHeight * 0.100f);
            }
            tvStoryDesc.setLayoutParams(brandLayoutParams);
        }

        // Type 1: on a 2000 px screen, the banner starts 380 px down and is 692 px tall. The first
        // item is blurred with radius 25 and sampling 8 to form the background.
        if (envelopeDetail.getStory_type() == 1) {
            RelativeLayout.LayoutParams indicatorLayoutParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
            indicatorLayoutParams.bottomMargin = (int) (screenHeight * 0.177f);
            indicator.setLayoutParams(indicatorLayoutParams);
            layoutParams.topMargin = (int) (screenHeight * 0.190f);
            layoutParams.height = (int) (screenHeight * 0.346f);
            banner.setLayoutParams(layoutParams);
            Glide.with(mContext).load(envelopeDetail.getStory_items().get(0).url).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new BlurTransformation(25, 8))).into(ivPicBlue);
            RelativeLayout.LayoutParams brandLayoutParams = (RelativeLayout.LayoutParams) tvStoryDesc.getLayoutParams();
            brandLayoutParams.bottomMargin = (int) (screenHeight * 0.100f);
            tvStoryDesc.setLayoutParams(brandLayoutParams);
        }
        // The offscreen limit equals the item count, so every page is kept built while the banner
        // loops.
        banner.setOffscreenPageLimit(envelopeDetail.getStory_items().size());
        // The banner is tied to the lifecycle of mContext cast to BaseActivity, and each page is
        // bound through bindBannerItem.
        banner.setup(((BaseActivity) mContext).getLifecycle(), envelopeDetail.getStory_items(), R.layout.red_packet_history_item, (view, data, position) -> bindBannerItem(view, data, position)).bindIndicator(indicator);
        // The indicator is shown only when there is more than one page to switch between.
        if (envelopeDetail.getStory_items().size() > 1) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * The image URL is looked up in envelopeDetail by position rather than taken from data. That
     * is the same list the banner was set up with, so both give the same item.
     */
    public final void bindBannerItem(View view, EnvelopeDetail.MyImage data, int position) {
        ImageView imageView = view.findViewById(R.id.iv_pic);
        Glide.with(mContext).load(envelopeDetail.getStory_items().get(position).url).into(imageView);
    }

    @Override
    public void onClick(View v) {
        // One handler serves the five views registered at the end of init, dispatching on view id.
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_share:
                // The share icon opens the login screen for a logged-out user, and the wallet
                // detail screen otherwise.
                if (!UserManager.getInstance().isLogin()) {
                    intent = new Intent(mContext, LoginActivity.class);
                } else {
                    intent = new Intent(mContext, MyWalletDetailActivity.class);
                }
                mContext.startActivity(intent);
                break;
            case R.id.rl_brand_name:
                // Tapping the brand row, which is visible only while the body is closed, opens the
                // sliding body.
                moveGroupView.open();
                break;
            case R.id.rl_history:
                ChannelUtil.openLink(mContext, envelopeDetail.getLink(), true);
                break;
            case R.id.tv_go_to_account:
                // The account button follows the same coupon check as the award display: a coupon
                // opens its detail page by user coupon id, and otherwise the red packet list opens
                // with type 0.
                if (envelopeDetail.getAward_coupon() != null) {
                    intent = new Intent(mContext, CouponDesActivity.class);
                    intent.putExtra("coupon_id", envelopeDetail.getAward_coupon().getUser_coupon_id());
                    AppContext.getTopActivity().startActivity(intent);
                } else {
                    intent = new Intent(mContext, RedPacketListActivity.class);
                    intent.putExtra("type", 0);
                    AppContext.getTopActivity().startActivity(intent);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Static, so it outlives this activity instance. It is set by navToActivity and cleared in
     * onDestroy.
     */
    public static DataCallback<String> dataListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is fired once with an empty string and then dropped, so a later destroy
        // cannot fire it again.
        if (dataListener != null) {
            dataListener.getData("");
            dataListener = null;
        }
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void setAppTheme() {
    }
}
