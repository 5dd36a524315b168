/*
 * Supplies the pages of a view pager from a list of weather ad entities, one inflated image page
 * per ad. setAds replaces the list and asks the pager to refresh, and the pager then calls
 * instantiateItem to build each page. Each page loads the ad image with a randomly chosen
 * placeholder, shows the ad mark only when is_ad is 1, and wires a click that opens the ad's
 * target and reports a stat. The view returned from instantiateItem is itself the page key, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.weather.WeatherDetailDataEntity;
import com.pelmevex.app69098.util.AdStatUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StaticUtil;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdPagerAdapter extends PagerAdapter {

    private List<WeatherDetailDataEntity.WeatherAdEntity> ads;
    private LayoutInflater inflater;
    private Context context;
    private Random random;

    public AdPagerAdapter(Context context) {
        this.context = context;
        random = new Random();
        inflater = LayoutInflater.from(context);
        ads = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_pai_recommend_ad_img, container, false);
        SimpleDraweeView adImageView = (SimpleDraweeView) view.findViewById(R.id.ad_image);
        ImageView adSignView = (ImageView) view.findViewById(R.id.imv_ad);

        final WeatherDetailDataEntity.WeatherAdEntity ad = ads.get(position);
        if (random == null) {
            random = new Random();
        }
        GenericDraweeHierarchy hierarchy = adImageView.getHierarchy();
        // nextInt(7) yields an index from 0 to 6, so placeholderDrawables must hold at least seven
        // entries; the one drawable is used both while loading and after a failed load.
        Drawable drawable = StaticUtil.placeholderDrawables[random.nextInt(7)];
        hierarchy.setPlaceholderImage(drawable);
        hierarchy.setFailureImage(drawable);
        // Concatenating with "" always yields a String, so a null image value becomes the text
        // "null" rather than passing null to Uri.parse.
        adImageView.setImageURI(Uri.parse("" + ad.getImg()));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转链接
                DensityUtil.jump(context, ad.getTo_type(), ad.getTo_id() + "", "",
                        ad.getUrl(), 0, "");
                // The stat report is sent after the jump call, with the ad id as text.
                AdStatUtil.report(context, 0, "11",
                        String.valueOf(ad.getId()));
            }
        });
        if (ad.getIs_ad() == 1) {
            adSignView.setVisibility(View.VISIBLE);
        } else {
            adSignView.setVisibility(View.GONE);
        }
        // The pager only keeps the returned object, so the adapter itself must attach the page to
        // the container here.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * alter the pages; a null argument makes addAll throw.
     */
    public void setAds(List<WeatherDetailDataEntity.WeatherAdEntity> ads){
        this.ads.clear();
        this.ads.addAll(ads);
        notifyDataSetChanged();
    }
}
