/*
 * Starts the full-size download for one preview page when its original-image bar is tapped.
 * DownloadCallback and the tasks it posts reach the page's adapter, entity, label, bar and image
 * view through this listener's fields. The entity's state acts as a guard: a tap does something
 * only at 0 and moves the state to 1, so taps during a running download are ignored.
 */
package com.pelmevex.app69098.activity.photo.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.photoview.PhotoImageView.PhotoImageView;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;

import com.pelmevex.app69098.base.http.PicDownloader;

public class BigPhotoClickListener implements View.OnClickListener {

    public final PhotoSeeAndSaveChatAdapter adapter;
    public final PhotoPreviewEntity entity;
    public final TextView stateText;
    public final RelativeLayout layout;
    public final PhotoImageView photoView;

    public BigPhotoClickListener(PhotoSeeAndSaveChatAdapter photoSeeAndSaveChatAdapter, PhotoPreviewEntity entity, TextView stateText, RelativeLayout layout, PhotoImageView photoView) {
        this.adapter = photoSeeAndSaveChatAdapter;
        this.entity = entity;
        this.stateText = stateText;
        this.layout = layout;
        this.photoView = photoView;
    }

    @Override
    public void onClick(View v) {
        if (entity.state == 0) {
            this.entity.state = 1;
            this.stateText.setText("0%");
            // The download target is the same cache path the adapter checks when it builds a page,
            // so a finished file is shown directly when the page is built again.
            String path = adapter.buildCachePath(this.entity.big_src);
            PicDownloader.download(this.entity.big_src, path, new DownloadCallback(this));
        }

    }
}
