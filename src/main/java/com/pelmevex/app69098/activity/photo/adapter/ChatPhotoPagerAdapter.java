/*
 * Shows pages of zoomable images, one per path, for the chat photo viewer. A tap on any page is
 * not handled here; it is sent to the activity's handler as an empty message. A long press opens a
 * save dialog shared by all pages, but only once that page's image file is ready. Pages are not
 * cached, so destroyItem simply removes the object it is given.
 */
package com.pelmevex.app69098.activity.photo.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app69098.photoview.PhotoImageView.PhotoImageView;
import com.pelmevex.app69098.wedgit.dialog.ImageActionDialog;
import com.wangjing.utilslibrary.LogUtil;

import java.io.File;
import java.util.List;

/**
 * <p>类描述：查看相片界面的适配器
 */
public class ChatPhotoPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Kept by reference, so getCount follows any change the caller makes to this list.
     */
    private List<String> paths;
    private PhotoSeeAndSaveChatActivity.WeakActivityHandler handler;
    private ImageActionDialog saveDialog;

    public ChatPhotoPagerAdapter(Context context, List<String> paths, PhotoSeeAndSaveChatActivity.WeakActivityHandler handler) {
        this.context = context;
        this.paths = paths;
        this.handler = handler;
        saveDialog = new ImageActionDialog(context);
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
    public Object instantiateItem(ViewGroup container, int position) {
        final PhotoImageView photoView = new PhotoImageView(context);
        photoView.setImagePath(paths.get(position));
        photoView.setOnTapListener(new PhotoImageView.OnTapListener() {
            @Override
            public void onTap() {
                // Sends an empty message with what 1203 to the activity's handler; the page takes
                // no other action on a tap.
                handler.sendEmptyMessage(1203);
            }
        });
        photoView.setOnFileReadyListener(new PhotoImageView.OnFileReadyListener() {
            @Override
            public void onFileReady(final File file, final String url) {
                LogUtil.debug("onFileReady");
                // The long-press listener is attached only for a non-null file, so a long press
                // does nothing before the image is saved locally.
                if (file != null) {
                    photoView.setOnImageLongClickListener(new PhotoImageView.OnImageLongClickListener() {
                        @Override
                        public void onImageLongClick() {
                            LogUtil.debug("url====>" + url);
                            saveDialog.setImage(file, url);
                            saveDialog.showDialog();
                        }
                    });
                }
            }
        });
        // Both -1 sizes equal MATCH_PARENT, so the image view fills the pager.
        container.addView(photoView, -1, -1);

        return photoView;
    }

}
