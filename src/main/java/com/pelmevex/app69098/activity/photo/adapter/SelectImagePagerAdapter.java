/*
 * Shows the user's selected local images as zoomable pages using Fresco. Each page builds a file
 * URI from the entity path and requests it decoded no larger than the screen size. When the final
 * image is set, its real width and height are passed to the photo view. A tap on a page reports
 * its position to an optional listener. getItemPosition returns POSITION_NONE, so after
 * notifyDataSetChanged every page is rebuilt from the current list.
 */
package com.pelmevex.app69098.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.photo.photodraweeview.OnPhotoTapListener;
import com.pelmevex.app69098.activity.photo.photodraweeview.PhotoDraweeView;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.entity.photo.SelectImageEntity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.AutoRotateDrawable;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

/**
 * <p>类描述：查看所选图片界面的适配器
 */
public class SelectImagePagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Held by reference, so getCount reflects whatever the caller does to the list.
     */
    private List<SelectImageEntity> entities;
    Drawable defaultDrawable;
    Drawable loadingDrawable;
    Drawable backgroundDrawable;

    private OnPageSelectListener pageSelectListener;


    /**
     * The activity argument is accepted but not stored.
     */
    public SelectImagePagerAdapter(Context context, Activity activity, List<SelectImageEntity> entities) {
        this.context = context;
        this.entities = entities;
        defaultDrawable = ContextCompat.getDrawable(this.context, R.mipmap.preview_default);
        loadingDrawable = new AutoRotateDrawable(ContextCompat.getDrawable(this.context, R.mipmap.loading_01), 1000);
        backgroundDrawable = ContextCompat.getDrawable(this.context, R.color.black);
    }

    @Override
    public int getCount() {
        return entities.size();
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
        final PhotoDraweeView photoView = new PhotoDraweeView(container.getContext());

        Uri uri = Uri.parse("file://" + entities.get(position).getPath());
        // The resize options ask Fresco to decode no larger than the screen size from
        // AppConstants, which bounds memory for large photos.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(AppConstants.SCREEN_WIDTH, AppConstants.SCREEN_HEIGHT))
                .build();
        // setOldController lets Fresco reuse the view's existing controller. Auto-play makes
        // animated images start on their own.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(photoView.getController()).setAutoPlayAnimations(true).setImageRequest(request)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);

                        // With no image info there is no size to report, so the view keeps its
                        // current image size.
                        if (imageInfo == null) {
                            return;
                        }

                        // Gives the zoom view the decoded image's real dimensions, which it needs
                        // to scale and pan the image.
                        photoView.setImageSize(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                })
                .build();
        photoView.setController(controller);
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (pageSelectListener != null) pageSelectListener.onPageSelected(position);
            }
        });
        // Any exception from adding the page is printed and the view is still returned to the
        // pager.
        try {
            container.addView(photoView, -1, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return photoView;
    }

    public interface OnPageSelectListener {
        void onPageSelected(int position);
    }

    public void setPageSelectListener(OnPageSelectListener pageSelectListener) {
        this.pageSelectListener = pageSelectListener;
    }

    /**
     * Forces every page to be rebuilt on notifyDataSetChanged, for example after an entry is
     * removed.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
