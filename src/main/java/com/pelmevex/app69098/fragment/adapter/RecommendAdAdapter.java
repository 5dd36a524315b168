/*
 * Supplies a ViewPager with one page per recommendation item. Each page gets a random placeholder
 * and failure drawable, loads the item's image URL, and shows an ad badge when is_ad is 1. Tapping
 * a page opens the item's target and records a stat. setItems replaces the whole item list and
 * refreshes the pager.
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
import com.pelmevex.app69098.entity.pai.PaiFriendRecommendAdEntity;
import com.pelmevex.app69098.util.AdStatUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StaticUtil;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RecommendAdAdapter extends PagerAdapter {
    private Context context;
    private List<PaiFriendRecommendAdEntity.DataBean> items;
    private Random random;
    private LayoutInflater inflater;

    public RecommendAdAdapter(Context context){
        this.context=context;
        this.random=new Random();
        this.inflater=LayoutInflater.from(context);
        this.items=new ArrayList<>();
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view=inflater.inflate(R.layout.item_pai_recommend_ad_img,container,false);
        SimpleDraweeView adImage=(SimpleDraweeView)view.findViewById(R.id.ad_image);
        ImageView imvAd=(ImageView)view.findViewById(R.id.imv_ad);
        final PaiFriendRecommendAdEntity.DataBean item=items.get(position);
        if(random==null){
            random=new Random();
        }
        // one random drawable is used for both hierarchy images
        GenericDraweeHierarchy hierarchy=adImage.getHierarchy();
        // nextInt(7) returns an index from 0 to 6 into StaticUtil.placeholders. The same drawable
        // is used until the real image loads and again if it fails.
        Drawable drawable=StaticUtil.placeholders[random.nextInt(7)];
        hierarchy.setPlaceholderImage(drawable);
        hierarchy.setFailureImage(drawable);
        // Concatenating with an empty string turns a null img into the text "null" rather than
        // passing null to Uri.parse.
        adImage.setImageURI(Uri.parse(""+item.getImg()));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.openTarget(context, item.getTo_type(), "" + item.getTo_id(), "", item.getUrl(), 0,"");
                AdStatUtil.recordStat(context,0,"6_1",String.valueOf(item.getId()));
            }
        });
        if(item.getIs_ad()==1){
            imvAd.setVisibility(View.VISIBLE);
        }else{
            imvAd.setVisibility(View.GONE);
        }
        // Inserted at index 0 of the container. The pager locates pages through the returned
        // object, not through child order.
        container.addView(view,0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    /**
     * Expects a non-null list, because addAll throws on null. The elements are copied into the
     * adapter's own list.
     */
    public void setItems(List<PaiFriendRecommendAdEntity.DataBean> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }
}
