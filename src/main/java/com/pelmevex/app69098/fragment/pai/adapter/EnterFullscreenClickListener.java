/*
 * Switches one video row into fullscreen. It sets the entity's fullscreen flag, hides the status
 * and navigation bars, forces landscape, and moves the row's body view out of outerParent into the
 * top activity's content view. It then makes tinyIcon exit through a new
 * ExitFullscreenClickListener that points back at this object. That listener reads these fields to
 * reverse each step, so the two classes must change together.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app69098.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.util.SystemBarUtil;
import com.wangjing.utilslibrary.AppContext;

import com.pelmevex.app69098.listener.NoDoubleClickListener;

/**
 * 进入全屏点击
 */
class EnterFullscreenClickListener extends NoDoubleClickListener {
    final NewDetailVideoAdapter adapter;
    final PaiNewDetailEntity entity;
    /**
     * In NewDetailVideoAdapter this is the same object as videoHolder, passed once as the generic
     * holder and once already cast.
     */
    final RecyclerView.ViewHolder viewHolder;
    final NewDetailVideoAdapter.VideoViewHolder videoHolder;

    public EnterFullscreenClickListener(NewDetailVideoAdapter adapter, PaiNewDetailEntity entity, RecyclerView.ViewHolder holder, NewDetailVideoAdapter.VideoViewHolder videoHolder) {
        this.adapter = adapter;
        this.entity = entity;
        this.viewHolder = holder;
        this.videoHolder = videoHolder;
    }

    @Override
    public void onNoDoubleClick(View v) {
        entity.setFullVideo(true);
        // The system bars, orientation and content view all come from AppContext's top activity,
        // not from the adapter's activity field.
        SystemBarUtil.setStatusBarVisible(AppContext.getTopActivity(), false);
        SystemBarUtil.setNavigationBarVisible(AppContext.getTopActivity(), false);
        AppContext.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ViewGroup viewGroup = AppContext.getTopActivity().findViewById(android.R.id.content);

        ((NewDetailVideoAdapter.VideoViewHolder) viewHolder).outerParent.removeView(((NewDetailVideoAdapter.VideoViewHolder) viewHolder).body);
        // The line above removes the body from outerParent first, because a view that still has a
        // parent cannot be added to another and addView would throw.
        viewGroup.addView(((NewDetailVideoAdapter.VideoViewHolder) viewHolder).body);
        ((NewDetailVideoAdapter.VideoViewHolder) viewHolder).tinyIcon.setVisibility(View.VISIBLE);
        videoHolder.infoLayout.setVisibility(View.GONE);
        videoHolder.optionLayout.setVisibility(View.GONE);
        videoHolder.bottomLayout.setVisibility(View.GONE);
        videoHolder.fullLookIcon.setVisibility(View.GONE);
        ((NewDetailVideoAdapter.VideoViewHolder) viewHolder).tinyIcon.setOnClickListener(new ExitFullscreenClickListener(this));
        // The fullscreen flag is now true, so this rebind sets the video container's bottom margin
        // to 0 and leaves the cover alone.
        adapter.bindVideoLayout(videoHolder, videoHolder.entity);
    }

}
