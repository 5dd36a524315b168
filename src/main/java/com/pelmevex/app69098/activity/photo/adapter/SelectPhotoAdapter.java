/*
 * Pages through a list of image path strings in a ViewPager, with one PhotoImageView per page
 * loading its path. Taps report the page's position to the listener from setListener, when one is
 * set.
 */
package com.pelmevex.app69098.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import android.support.v4.view.PagerAdapter;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.photoview.PhotoImageView.PhotoImageView;

import com.pelmevex.app69098.photoview.PhotoImageView.PhotoImageView.OnTapListener;

import java.util.List;

public class SelectPhotoAdapter extends PagerAdapter {
    public Context context;
    public Activity activity;
    public List<String> paths;
    public OnSelectClickListener listener;       // 单击事件
    public Drawable loadingDrawable, placeholderDrawable;

    /**
     * Both drawables come from the given context; the activity is only stored.
     */
    public SelectPhotoAdapter(Context context, Activity activity, List<String> paths) {
        this.context = context;
        this.activity = activity;
        this.paths = paths;
        loadingDrawable = ContextCompat.getDrawable(context, R.mipmap.preview_default);
        placeholderDrawable = ContextCompat.getDrawable(this.context, R.color.black);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    public void setListener(OnSelectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page view is built from the adapter's stored context rather than from the
        // container's.
        final PhotoImageView photoView = new PhotoImageView(this.context);
        photoView.loadImage(paths.get(position));
        photoView.setOnTapListener(new OnTapListener() {
            @Override
            public void onTap() {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });

        // The view is added at full size and returned as the page key. isViewFromObject compares
        // that key by identity, and destroyItem removes it.
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager recreate all pages on notifyDataSetChanged, so a changed
        // paths list is shown.
        return POSITION_NONE;
    }

    public interface OnSelectClickListener {
        void onItemSelected(int position);
    }


}
