/*
 * Pages through chat images in a ViewPager, showing each entity's thumbnail and, when a separate
 * full-size URL exists, an original-image bar. A page shows the cached full-size file at once if
 * it exists. Otherwise it shows the thumbnail, asks the image-info endpoint for the original's
 * size, and fills the bar from the entity's download state. Tapping the bar hands control to
 * BigPhotoClickListener and DownloadCallback, which download into the path from buildCachePath and
 * update the same entity. Taps on or outside the image are forwarded to the activity's handler.
 */
package com.pelmevex.app69098.activity.photo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.api.QiNiuApi;
import com.pelmevex.app69098.base.http.HttpClient;
import com.pelmevex.app69098.callback.AppConstants;
import com.pelmevex.app69098.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app69098.entity.QiNiuImageInfo;
import com.pelmevex.app69098.photoview.PhotoImageView.PhotoImageView;
import com.pelmevex.app69098.photoview.PhotoImageView.PhotoImageView.OnFileReadyListener;
import com.pelmevex.app69098.photoview.PhotoImageView.PhotoImageView.OnOutsideTapListener;
import com.pelmevex.app69098.photoview.PhotoImageView.PhotoImageView.OnTapListener;
import com.pelmevex.app69098.util.FileSizeUtils;
import com.pelmevex.app69098.util.Md5Utils;
import com.pelmevex.app69098.wedgit.dialog.QrDialog;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.wangjing.utilslibrary.AppContext;
import com.pelmevex.app69098.util.StringUtils;
import com.wangjing.utilslibrary.LogUtil;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class PhotoSeeAndSaveChatAdapter extends PagerAdapter {

    public Activity activity;
    public List<PhotoPreviewEntity> entities;
    /**
     * Handler of the hosting activity; both tap listeners send it message 1203.
     */
    public PhotoSeeAndSaveChatActivity.WeakActivityHandler listener;
    public LayoutInflater inflater;

    public PhotoSeeAndSaveChatAdapter(Activity activity, List<PhotoPreviewEntity> entities, PhotoSeeAndSaveChatActivity.WeakActivityHandler listener) {
        this.activity = activity;
        this.entities = entities;
        this.listener = listener;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Pages are the inflated root views that instantiateItem returns, so an identity
        // comparison matches them.
        return arg0 == arg1;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final PhotoImageView photoView;
        final PhotoPreviewEntity entity = entities.get(position);
        View mPhotoView = inflater.inflate(R.layout.item_big_photo_preview, container, false);
        photoView = (PhotoImageView) mPhotoView.findViewById(R.id.image);

        final RelativeLayout layout = mPhotoView.findViewById(R.id.rl_orignal);
        final TextView stateText = mPhotoView.findViewById(R.id.tv_state);
        // The long-press action is attached only once the image file is ready, so no long-press
        // action is set before that. It opens a QR dialog for the entity's download URL.
        photoView.setOnFileReadyListener(new OnFileReadyListener() {
            @Override
            public void onFileReady(File file, String url) {
                LogUtil.debug("onFileReady");
                photoView.setOnImageLongClickListener(new PhotoImageView.OnImageLongClickListener() {
                    @Override
                    public void onImageLongClick() {
                        new QrDialog(AppContext.getContext()).showForImage(entity.getDownLoadPic());
                    }
                });
            }
        });
        // 大图url为空，或者跟缩略图相同，默认加载缩略图
        if (StringUtils.isEmpty(entity.big_src) || entity.big_src.equals(entity.src)) {
            layout.setVisibility(View.GONE);
            photoView.loadImage(entity.src);
        } else {
            // The full-size file is looked up by its cache path, which is the same path the
            // download writes to.
            String path = buildCachePath(entity.big_src);
            // 大图已经缓存,直接显示
            if (new File(path).exists()) {
                photoView.loadImage(path);
                layout.setVisibility(View.GONE);
            } else {
                // 大图未缓存，先显示缩略图，再去七牛查询大图信息
                photoView.loadImage(entity.src);
                String url = entity.big_src;
                // The image-info query is appended to the URL: "a.jpg" becomes "a.jpg?imageInfo",
                // while "a.jpg?w=1", which already has a query, becomes "a.jpg?w=1|imageInfo".
                if (url.contains("?")) {
                    url += "|imageInfo";
                } else {
                    url += "?imageInfo";
                }
                HttpClient.getInstance().create(QiNiuApi.class).getImageInfo(url).enqueue(new Callback<QiNiuImageInfo>() {
                    @Override
                    public void onResponse(Call<QiNiuImageInfo> call, Response<QiNiuImageInfo> response) {
                        if (response.code() == 200) {
                            layout.setVisibility(View.VISIBLE);
                            QiNiuImageInfo info = response.body();
                            // The entity outlives the page, so a page built again during or after
                            // a download shows the stored progress or the completed text instead
                            // of the size.
                            if (entity.state == 0) {
                                stateText.setText("查看原图" + "(" + FileSizeUtils.formatSize(info.size) + ")");
                            } else if (entity.state == 1) {
                                stateText.setText(entity.progress);
                            } else {
                                stateText.setText("已完成");
                            }
                        } else {
                            // On a non-200 reply or a network failure the bar is still shown, only
                            // without the size.
                            layout.setVisibility(View.VISIBLE);
                            stateText.setText("查看原图");
                        }
                    }

                    @Override
                    public void onFailure(Call<QiNiuImageInfo> call, Throwable t) {
                        layout.setVisibility(View.VISIBLE);
                        stateText.setText("查看原图");
                    }
                });

            }
        }
        // The click listener is set in every branch, but the bar stays hidden when no separate
        // full-size image exists or when it is already cached.
        layout.setOnClickListener(new BigPhotoClickListener(this, entity, stateText, layout, photoView));
        photoView.setOnTapListener(new OnTapListener() {
            @Override
            public void onTap() {
                listener.sendEmptyMessage(1203);
            }
        });

        photoView.setOutsidePhotoTapListener(new OnOutsideTapListener() {
            @Override
            public void onOutsideTap(ImageView image) {
                listener.sendEmptyMessage(1203);
            }
        });


        // The page is added to the container and returned as the key, which isViewFromObject and
        // destroyItem rely on.
        container.addView(mPhotoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return mPhotoView;
    }

    /**
     * Names the cache file after the MD5 of the full-size URL inside AppConstants.IMAGES_DIR. It
     * keeps .gif when the URL contains .gif or .GIF and uses .png otherwise, so "x/pic.GIF" gives
     * IMAGES_DIR + md5 + ".gif".
     */
    public String buildCachePath(String big_src) {
        String path;
        if (big_src.contains(".gif")||big_src.contains(".GIF")) {
            path = AppConstants.IMAGES_DIR + Md5Utils.getMd5(big_src) + ".gif";
        } else {
            path = AppConstants.IMAGES_DIR + Md5Utils.getMd5(big_src) + ".png";
        }
        return path;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
