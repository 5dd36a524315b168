/*
 * Fills one grid cell per CommonAttachEntity: it loads the image into the photo view and shows a
 * GIF badge only for GIF URLs. Row creation and the data list come from BaseRecyclerAdapter, which
 * receives the layout id and list through the constructor.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.view.View;
import android.widget.ImageView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.BaseRecyclerAdapter;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.entity.common.CommonAttachEntity;
import com.pelmevex.app69098.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;
import com.wangjing.utilslibrary.UrlUtil;

import java.util.List;

public class PhotoGridAdapter extends BaseRecyclerAdapter<CommonAttachEntity> {

    public PhotoGridAdapter(int layoutId, List<CommonAttachEntity> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonAttachEntity item) {
        SimpleDraweeView photoView = (SimpleDraweeView) holder.getView(R.id.sdv_photo);
        ImageView gifView = (ImageView) holder.getView(R.id.iv_gif);

        ImageLoader.loadImage(photoView, item.getUrl(), 300, 400);
        // The empty check runs first, so an item with no URL always has its badge hidden.
        if (!StringUtils.isEmpty(item.getUrl())&& UrlUtil.isGif(item.getUrl())){
            gifView.setVisibility(View.VISIBLE);
        }else {
            gifView.setVisibility(View.GONE);
        }
    }
}
