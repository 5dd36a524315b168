/*
 * Pages through a list of selected images in a ViewPager, creating one PhotoImageView per page
 * that loads the entity's path. A tap on a page reports its position to the listener set through
 * setListener. Nothing is reported while no listener is set.
 */
package com.pelmevex.app69098.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.photo.SelectImageEntity;
import com.pelmevex.app69098.photoview.PhotoImageView.PhotoImageView;

import com.pelmevex.app69098.photoview.PhotoImageView.PhotoImageView.OnTapListener;

import java.util.List;

public class PreviewPhotoAdapter extends PagerAdapter {
    public Context context;
    public PreviewPhotoAdapter.OnPreviewClickListener listener;       // 单击事件
    public List<SelectImageEntity> photos;
    public Drawable loadingDrawable, placeholderDrawable;
    /**
     * The Activity argument is not kept, and both drawables are resolved from the given context.
     */
    public PreviewPhotoAdapter(Context context, Activity activity, List<SelectImageEntity> photos) {
        this.context = context;
        this.photos = photos;
        loadingDrawable =  ContextCompat.getDrawable(context, R.mipmap.preview_default);
        placeholderDrawable = ContextCompat.getDrawable(this.context, R.color.black);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    public void setListener(PreviewPhotoAdapter.OnPreviewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager drop and recreate every page on
        // notifyDataSetChanged, so changes to the photo list are shown.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoImageView mPhotoView = new PhotoImageView(container.getContext());
        mPhotoView.loadImage(photos.get(position).getPath());
        mPhotoView.setOnTapListener(new OnTapListener() {
            @Override
            public void onTap() {
                if (listener != null) {
                    // The position is the one captured when the page was created. It stays correct
                    // because every page is rebuilt on each data change.
                    listener.onItemSelected(position);
                }
            }
        });
        // If adding the view throws, the error is printed and the page view is still returned.
        try {
            container.addView(mPhotoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mPhotoView;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }


    public interface OnPreviewClickListener {
        void onItemSelected(int position);
    }

}
