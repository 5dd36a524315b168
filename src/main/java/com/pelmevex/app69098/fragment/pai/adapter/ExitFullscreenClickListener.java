/*
 * Undoes EnterFullscreenClickListener using the state that listener holds. It clears the
 * fullscreen flag, restores the overlay views and system bars, forces portrait, and moves the body
 * view from the activity's content view back into outerParent. fullLookIcon keeps the enter
 * listener set at bind, so a later tap can enter fullscreen again.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import com.qianfanyun.base.util.SystemBarUtil;
import com.wangjing.utilslibrary.AppContext;

import com.pelmevex.app69098.listener.NoDoubleClickListener;

/**
 * 退出全屏点击
 */
class ExitFullscreenClickListener extends NoDoubleClickListener {
    final EnterFullscreenClickListener enterListener;

    public ExitFullscreenClickListener(EnterFullscreenClickListener enterListener) {
        this.enterListener = enterListener;
    }

    @Override
    public void onNoDoubleClick(View v) {
        enterListener.entity.setFullVideo(false);
        ((NewDetailVideoAdapter.VideoViewHolder) enterListener.viewHolder).tinyIcon.setVisibility(View.GONE);
        enterListener.videoHolder.infoLayout.setVisibility(View.VISIBLE);
        enterListener.videoHolder.optionLayout.setVisibility(View.VISIBLE);
        enterListener.videoHolder.bottomLayout.setVisibility(View.VISIBLE);
        enterListener.videoHolder.fullLookIcon.setVisibility(View.VISIBLE);

        // These calls mirror the entry steps and go to the same top activity that entry changed.
        SystemBarUtil.setStatusBarVisible(AppContext.getTopActivity(), true);
        SystemBarUtil.setNavigationBarVisible(AppContext.getTopActivity(), true);
        AppContext.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup viewGroup = AppContext.getTopActivity().findViewById(android.R.id.content);

        // The body is removed from the content view before outerParent adds it back, since a view
        // can have only one parent.
        viewGroup.removeView(((NewDetailVideoAdapter.VideoViewHolder) enterListener.viewHolder).body);
        ((NewDetailVideoAdapter.VideoViewHolder) enterListener.viewHolder).outerParent.addView(((NewDetailVideoAdapter.VideoViewHolder) enterListener.viewHolder).body);
        // The flag is now false, so this recomputes the bottom margin from the list's shape and
        // reloads the cover of the first attachment.
        enterListener.adapter.bindVideoLayout(enterListener.videoHolder, enterListener.videoHolder.entity);
    }

}
