/*
 * Declares the two sides of the video editing screen. The Presenter runs the editor: filters,
 * cover-frame choice, playback, saving and deletion of the recorded file. The View2 supplies the
 * OpenGL surface the editor draws on, and shows the filter and cover bottom sheets, filter
 * descriptions and a progress dialog. The presenter calls into the view, and user actions reach
 * the editor through the presenter methods.
 */
package com.pelmevex.app69098.activity.publish.edit.video.contract;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import com.pelmevex.app69098.base.listener.Refreshable;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;

/**
 * A namespace for the two nested interfaces. Presenter also inherits refresh from Refreshable, so
 * every implementation must provide it.
 */
public class VideoEditContract {

    /**
     * Presenter
     */
    public interface Presenter extends Refreshable {

        /**
         * 初始化视频编辑
         */
        void initEditor();

        /**
         * 显示滤镜
         */
        void showFilters();

        /**
         * 设置滤镜
         */
        void setFilter(String filterName);

        /**
         * 切换滤镜
         */
        void switchFilter(int index);

        /**
         * 显示封面
         */
        void showCover();

        /**
         * 根据时间显示封面
         */
        void seekTo(int milliSeconds);

        /**
         * 缓存封面时间
         */
        void setCoverTime(int time);

        /**
         * 启动合成
         */
        void saveVideo(Activity activity);

        /**
         * 恢复播放
         */
        void resumePlayback();

        /**
         * 删除视频文件
         */
        void deleteVideoFile();

        /**
         * 开始播放
         */
        void startPlayback();

        /**
         * 停止播放
         */
        void stopPlayback();

    }

    /**
     * View
     */
    public interface View2 {

        /**
         * 获取 OpenGL 的SurfaceView 控件
         */
        GLSurfaceView getSurface();

        /**
         * 滤镜手势检测
         */
        void detectFilterGesture();

        /**
         * 分发触摸事件
         */
        void dispatchTouchEvent();

        /**
         * 显示滤镜底部抽屉
         */
        void showFilterBottomSheet(PLBuiltinFilter[] builtinFilterList, String filterName);

        /**
         * 显示滤镜描述信息
         */
        void showFilterDesc(String filterDesc);

        /**
         * 显示封面底部抽屉
         */
        void showCoverBottomSheet(String videoPath, long durationMs, long coverTime);

        /**
         * 显示进度加载框
         */
        void showProgress(String hint);

        /**
         * 隐藏进度加载框
         */
        void dismissProgress();

    }

}
