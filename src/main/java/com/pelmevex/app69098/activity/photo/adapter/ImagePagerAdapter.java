/*
 * Shows one zoomable image per path in a ViewPager. A tap reports the page's position to an
 * optional listener. getItemPosition returns POSITION_NONE so pages are rebuilt after a data
 * change.
 */
package com.pelmevex.app69098.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.photoview.PhotoImageView.PhotoImageView;
import com.facebook.drawee.drawable.AutoRotateDrawable;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
	private Context context;
	private Activity activity;

	/**
	 * Held by reference; getCount and instantiateItem read the caller's list directly.
	 */
	private List<String> paths;

	Drawable defaultDrawable;
	Drawable loadingDrawable;
	Drawable backgroundDrawable;

	private OnPageTapListener pageTapListener;

	public ImagePagerAdapter(Context context, Activity activity,
							 List<String> paths) {
		this.context = context;
		this.activity = activity;
		this.paths = paths;
		defaultDrawable = ContextCompat.getDrawable(this.context, R.mipmap.preview_default);
		loadingDrawable = new AutoRotateDrawable(ContextCompat.getDrawable(this.context, R.mipmap.loading_01), 1000);
		backgroundDrawable = ContextCompat.getDrawable(this.context, R.color.black);
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position,
                            Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		PhotoImageView view = new PhotoImageView(context);
		// The string concatenation turns a null entry into the text "null" instead of passing
		// null.
		view.setImagePath(paths.get(position) + "");
		view.setOnTapListener(new PhotoImageView.OnTapListener() {
			@Override
			public void onTap() {
				// The position is captured when the page is built; without a listener set, taps
				// are ignored.
				if (pageTapListener != null)
					pageTapListener.onPageTap(position);
			}
		});
		container.addView(view, -1, -1);
		return view;
	}

	public void setPageTapListener(OnPageTapListener pageTapListener) {
		this.pageTapListener = pageTapListener;
	}

	public interface OnPageTapListener {
		void onPageTap(int position);
	}

	/**
	 * POSITION_NONE tells the ViewPager to drop and rebuild every page on notifyDataSetChanged, so
	 * changes to the paths list show up.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}


}
