/*
 * Places ads into host views. SDK ads go through the AdManager singleton, while in-house ads are
 * built here as a banner image with an ad label and an optional close button. showInfoFlowAd scans
 * module items by type, prefers an in-house ad (type 500) over an SDK ad (type 501), and empties
 * the container when neither exists. showQfAd reuses existing banner views when the container
 * carries a non-empty tag; otherwise it rebuilds them and tags the container with the ad id.
 * Closing an ad through the SDK callback or the close button sets the static adEnabled flag to
 * false.
 */
package com.pelmevex.app69098.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.GdtAdEntity;
import com.pelmevex.app69098.entity.QfAdEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.util.json.JsonParser;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qianfanyun.ad.core.AdListener;
import com.qianfanyun.ad.core.AdLoadListener;
import com.qianfanyun.ad.core.AdManager;
import com.qianfanyun.ad.core.AdViewLoadListener;

import java.util.List;

public class AdViewHelper {
    private static final String TAG = "y";
    /**
     * 本次App进程是否显示广告
     */
    public static boolean adEnabled = true;

    /**
     * 显示广点通广告
     */
    public static void showGdtAd(final Activity activity, final GdtAdEntity gdtAdEntity, ViewGroup adParentView, final String statPosition) {
        // A null activity, or an empty media or ad id, skips the ad and leaves the container as it
        // is.
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(gdtAdEntity.getAndroid_media_id()) || TextUtils.isEmpty(gdtAdEntity.getAndroid_ad_id())) {
            return;
        }
        // The SDK loads and displays the ad. These callbacks only log clicks under statPosition
        // and turn adEnabled off when the user closes the ad.
        AdManager.getInstance().showAd(activity, adParentView, gdtAdEntity.getPlacement_type_ver(), gdtAdEntity.getAndroid_media_id(), gdtAdEntity.getAndroid_ad_id(), gdtAdEntity.getRefresh_interval(), new AdListener() {

            @Override
            public void onAdClicked() {
                // GDT SDK监测数据
                AdStatUtil.recordStat(activity, gdtAdEntity.getAd_type(), statPosition, String.valueOf(gdtAdEntity.getAndroid_ad_id()));
            }

            @Override
            public void onAdClosed() {
                adEnabled = false;
            }

        });
    }


    public static void bindAdView(View iv) {
        AdManager.getInstance().bindAdView(iv);
    }

    public static void loadAd(Context context, String androidBottomADId, AdLoadListener qfAdUtilAdLoaderListener) {
        AdManager.getInstance().loadAd(context, androidBottomADId, qfAdUtilAdLoaderListener);
    }

    public static boolean hasAdView(ViewGroup adView) {
        return AdManager.getInstance().hasAdView(adView);
    }

    public static void removeAd(ViewGroup adView) {
        AdManager.getInstance().removeAd(adView);
    }

    /**
     * Passes every argument unchanged to the AdManager singleton, as do the three wrappers above.
     */
    public static void loadAdIntoView(Activity context, ViewGroup adParentView, View closeBtn, String adType, String placementId,
                                      AdViewLoadListener adUtilAdLoaderListener, int refreshInterval) {
        AdManager.getInstance().loadAdIntoView(context, adParentView, closeBtn, adType, placementId, adUtilAdLoaderListener, refreshInterval);
    }

    /**
     * Expects a non-null activity and entity, since it checks neither. Clicks are logged with
     * position "2", and closing leaves adEnabled unchanged.
     */
    public static void showGdtPopupAd(final Activity activity, final GdtAdEntity gdtAdEntity) {
        AdManager.getInstance().showPopupAd(activity, gdtAdEntity.getPlacement_type_ver(), gdtAdEntity.getAndroid_media_id(), gdtAdEntity.getAndroid_ad_id(), new AdListener() {

            @Override
            public void onAdClicked() {
                // GDT SDK监测数据
                AdStatUtil.recordStat(activity, gdtAdEntity.getAd_type(), "2", String.valueOf(gdtAdEntity.getAndroid_ad_id()));
            }

            @Override
            public void onAdClosed() {

            }

        });
    }

    /**
     * 显示信息流广告
     */
    public static void showInfoFlowAd(Activity activity, List<ModuleItemEntity> entityList, ViewGroup adParentView, String adPosition) {
        if (activity == null) {
            return;
        }

        QfAdEntity qfAdEntity = null;
        GdtAdEntity gdtAdEntity = null;

        // Each matching item overwrites the earlier one, so the last type-500 and the last
        // type-501 entries in the list win. All other types are ignored.
        if (entityList != null && entityList.size() > 0) {
            for (ModuleItemEntity moduleListEntity : entityList) {
                int typeId = moduleListEntity.getType();

                switch (typeId) {

                    // QF Ad
                    case 500:
                        qfAdEntity = JsonParser.fromJson(moduleListEntity.getData(), QfAdEntity.class);
                        break;

                    // 广点通广告
                    case 501:
                        gdtAdEntity = JsonParser.fromJson(moduleListEntity.getData(), GdtAdEntity.class);
                        break;

                    default:
                        break;
                }
            }
        }
        // An in-house ad takes priority wherever it sits in the list; for example, items [501,
        // 500] show the 500 ad. With neither type present, the container is emptied so no earlier
        // ad stays visible.
        if (qfAdEntity != null) {
            showQfAd(activity, adParentView, adPosition, qfAdEntity, true);
        } else if (gdtAdEntity != null) {
            showGdtAd(activity, gdtAdEntity, adParentView, adPosition);
        } else {
            adParentView.removeAllViews();
        }
    }

    /**
     * 获取QianfanAd
     */
    public static void showQfAd(final Context context, final ViewGroup adParentView, final String statPosition, final QfAdEntity qfAdEntity, boolean showIv) {
        // A missing attachment list or an empty first image URL empties the container and stops.
        // Only the first attachment is ever shown.
        if (qfAdEntity == null || qfAdEntity.getAttach() == null || qfAdEntity.getAttach().size() <= 0 || qfAdEntity.getAttach().get(0) == null
                || TextUtils.isEmpty(qfAdEntity.getAttach().get(0).getUrl())) {
            adParentView.removeAllViews();
            return;
        }
        View view = null;
        TextView tvAd = null;
        // tag不为空时复用已有视图
        boolean updateTag = true;

        // The container's tag holds the id of the ad last placed in it. The cast assumes any tag
        // on this view is a String.
        if (adParentView.getTag() != null && !TextUtils.isEmpty((String) adParentView.getTag()))// tag为上次广告id
        {
            updateTag = true;
        } else {
            updateTag = false;
        }

        // With a tag, the existing image and label are looked up by their tags for reuse. Without
        // one, the container is cleared and tagged with this ad's id. The tag is not rewritten on
        // reuse, so a different ad fills the same views.
        if (updateTag) {
            view = adParentView.findViewWithTag("simpleDraweeView");
            tvAd = (TextView) adParentView.findViewWithTag("textView");
        } else {
            adParentView.removeAllViews();
            adParentView.setTag(String.valueOf(qfAdEntity.getAd_id()));
        }

        // 首次获取view
        if (view == null) {
            // Reached on first use, or when the tagged lookup finds no image. For example, after
            // the close button has emptied the container, its tag is still set, so the next call
            // builds a fresh layout here.
            ViewGroup relativeLayout = createAdLayout(context, showIv);
            adParentView.addView(relativeLayout);
            view = relativeLayout.findViewWithTag("simpleDraweeView");
            tvAd = (TextView) relativeLayout.findViewWithTag("textView");

            if (showIv) {
                // Only a newly built layout gets this close listener. A reused layout keeps the
                // one attached when it was built.
                ImageView ivClose = (ImageView) relativeLayout.findViewWithTag("ivClose");
                ivClose.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Turns off adEnabled and empties the container, but leaves the
                        // container's tag in place.
                        adEnabled = false;
                        adParentView.removeAllViews();
                    }
                });
            }
        }

        if (view != null) {
            ((SimpleDraweeView) view).setImageURI(Uri.parse(qfAdEntity.getAttach().get(0).getUrl()));
            // The click listener is replaced on every call, so it opens the direct link of the
            // latest ad and logs that ad's id.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    DensityUtil.openUrl(context, qfAdEntity.getDirect(), false);
                    AdStatUtil.recordStat(context, qfAdEntity.getAd_type(), statPosition, String.valueOf(qfAdEntity.getAd_id()));
                }
            });
        }

        if (tvAd != null) {
            // A show_ad value of 1 shows the label. Any other value hides it while keeping its
            // layout space.
            if (qfAdEntity.getShow_ad() == 1) {
                tvAd.setVisibility(View.VISIBLE);
            } else {
                tvAd.setVisibility(View.INVISIBLE);
            }

        }


    }

    /**
     * Builds a full-width RelativeLayout holding the image, the ad label at the top left and, when
     * showIv is set, an 18dp close icon at the top right. showQfAd later finds these views through
     * the string tags set here, so the tags must match its lookups.
     */
    private static ViewGroup createAdLayout(Context context, boolean showIv) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        ImageView ivClose = null;
        SimpleDraweeView imageView = new SimpleDraweeView(context);
        TextView textView = new TextView(context);

        if (showIv) {
            ivClose = new ImageView(context);
        }

        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(imgParams);
        // A width-to-height ratio of 6.25, so a banner 1000px wide is 160px tall.
        imageView.setAspectRatio(6.25f);
        // The placeholder and the failure image both use the same grey colour resource.
        imageView.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(context.getResources()).setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP).setPlaceholderImage(context.getResources().getDrawable(R.color.color_c3c3c3))
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_START).setFailureImage(context.getResources().getDrawable(R.color.color_c3c3c3)).setFailureImageScaleType(ScalingUtils.ScaleType.FIT_START).build());
        imageView.setTag("simpleDraweeView");

        // 广字
        textView.setText("广告");
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setBackgroundResource(R.drawable.corner_qfad_bg);
        // getDimension already returns pixels, hence the PX unit rather than SP.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
        textView.setPadding(DensityUtil.dp2px(context, 4), DensityUtil.dp2px(context, 1), DensityUtil.dp2px(context, 4), DensityUtil.dp2px(context, 1));
        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParams.leftMargin = DensityUtil.dp2px(context, 13);
        tvParams.topMargin = DensityUtil.dp2px(context, 6);
        textView.setLayoutParams(tvParams);
        textView.setTag("textView");

        if (ivClose != null) {
            // 关闭按钮
            ivClose.setImageResource(R.mipmap.icon_close_red_packet);
            RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 18), DensityUtil.dp2px(context, 18));
            ivParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

            ivParams.rightMargin = DensityUtil.dp2px(context, 13);
            ivParams.topMargin = DensityUtil.dp2px(context, 7);
            ivClose.setLayoutParams(ivParams);
            ivClose.setTag("ivClose");
        }


        // The image is added first, so the label and the close icon draw over it.
        relativeLayout.addView(imageView);
        relativeLayout.addView(textView);

        if (ivClose != null) {
            relativeLayout.addView(ivClose);
        }

        ViewGroup.LayoutParams rlParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(rlParams);
        return relativeLayout;
    }
}
