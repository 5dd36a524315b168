/*
 * Supplies full-screen pages for a ViewPager, creating one zoomable image view per local file path
 * and adding it to the container. Each page view doubles as its own key object, which
 * isViewFromObject and destroyItem rely on. A tap on a page reports its position to the listener.
 */
package com.pelmevex.app69098.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.photoview.PhotoImageView.PhotoImageView;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
    private Context context;
    private Activity activity;
    private String folder;
    private List<String> paths;
    Drawable defaultDrawable, loadingDrawable, blackDrawable;


    public PhotoPagerAdapter(Context context, Activity activity, List<String> paths, String folder) {
        this.context = context;
        this.activity = activity;
        this.folder = folder;
        this.paths = paths;
        defaultDrawable = ContextCompat.getDrawable(this.context, R.mipmap.preview_default);
        loadingDrawable = new com.facebook.drawee.drawable.AutoRotateDrawable(ContextCompat.getDrawable(this.context, R.mipmap.loading_01), 1000);
        blackDrawable = ContextCompat.getDrawable(this.context, R.color.black);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view added in instantiateItem, so removing it detaches that page.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        String path = folder.equals("allimgs") ? "file://" + paths.get(position) :
                "file://" + folder + "/" + paths.get(position);
        PhotoImageView photoView = new PhotoImageView(context);
        photoView.loadImage(path);
        photoView.setOnTapListener(new PhotoImageView.OnTapListener() {
            @Override
            public void onTap() {
                if (listener != null) {
                    listener.onIndexSelected(position);
                }
            }
        });
        // Both dimensions match the parent so the image fills the whole page.
        container.addView(photoView, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    // 始终返回 POSITION_NONE，刷新数据时重建所有页面
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public interface OnPageIndexListener {
        void onIndexSelected(int position);
    }

    // 点击页面时回调当前位置
    private OnPageIndexListener listener;

    public void setListener(OnPageIndexListener listener) {
        this.listener = listener;
    }
}
