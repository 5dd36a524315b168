/*
 * Shows the start_guide_normal images from the app config as full-screen ViewPager pages and goes
 * to MainTabActivity once the guide is done. When the config has no images, the pager is never set
 * up and the main screen opens at once. Each page is one image view added in instantiateItem and
 * removed in destroyItem.
 */
package com.pelmevex.app69098.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.MainTabActivity;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.qianfanyun.skinlibrary.ConfigProvider;

/**
 * First-run guide: pages the configured start_guide_normal images; a tap on the last page
 * opens the main screen.
 */
public class GuideActivity extends BaseActivity {
    private String[] images;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guide);
        // The guide images come from the base settings of the skin config, as an array of image
        // URIs.
        images = ConfigProvider.getInstance(this).getConfig().getBase_setting().getApp_guide_img().getStart_guide_normal();
        // With no images there is nothing to page through, so the main screen opens and this
        // screen closes.
        if (images == null || images.length == 0) {
            enterMain();
            return;
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so a page matches its key by
                // identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                SimpleDraweeView imageView = new SimpleDraweeView(container.getContext());
                imageView.setImageURI(images[position]);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a tap on the last page continues; taps on earlier pages do nothing.
                        if (position == images.length - 1) {
                            enterMain();
                        }
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page view that instantiateItem added.
                container.removeView((View) object);
            }
        });
    }

    private void enterMain() {
        startActivity(new Intent(this, MainTabActivity.class));
        // Finishing stops the back button from returning to the guide.
        finish();
    }

    @Override
    protected void setupLayout() {

    }
}
