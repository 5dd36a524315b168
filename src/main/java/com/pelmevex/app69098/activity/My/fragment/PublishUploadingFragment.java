/*
 * Lazily loaded fragment that lists the PublishTaskManager tasks whose state equals 1 and keeps
 * that list current. onLazyLoad registers it on the app event bus, fills uploadingTasks, attaches
 * a TaskAdapter that shares that list, and starts a 3-second polling loop. Every bus event, every
 * poll and every resume after a pause rebuild the same list in place and notify the view.
 * onDestroy unregisters from the bus and stops the poll.
 */
package com.pelmevex.app69098.activity.My.fragment;

import com.pelmevex.app69098.event.publish.TaskProgressEvent;
import com.pelmevex.app69098.event.publish.TaskStateEvent;
import com.pelmevex.app69098.event.publish.TaskFinishEvent;
import com.pelmevex.app69098.event.publish.TaskCancelEvent;

import android.os.Handler;

import butterknife.BindView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.LinearSpacesBottomItemDecoration;
import com.qianfanyun.base.base.fragment.BaseLazyFragment;
import com.pelmevex.app69098.entity.photo.FileEntity;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.pelmevex.app69098.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import com.pelmevex.app69098.entity.publish.BasePublishTask;
import com.pelmevex.app69098.util.PublishTaskManager;

public class PublishUploadingFragment extends BaseLazyFragment {
    @BindView(R.id.pull_recyclerView)
    PullRefreshRecycleView pullRecyclerView;
    // 上传列表的list
    public List<BasePublishTask> uploadingTasks = new ArrayList<>();
    // 页面是否已经退出
    public boolean paused = false;
    public Handler refreshHandler;
    public Runnable refreshRunnable;

    @Override
    public void onLazyLoad() {
        MyApplication.getBus().register(this);
        mLoadingView.showLoading(false);
        initUploadingList();
        // 每 3 秒刷新一次页面，显示任务进度
        refreshHandler = new Handler();
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                reloadUploadingTasks(PublishUploadingFragment.this);
                // The runnable posts itself again after each refresh, so the list reloads every
                // 3000 ms until onDestroy removes it. A Handler made without a Looper argument
                // uses the looper of the calling thread.
                refreshHandler.postDelayed(this, 3000);
            }
        };
        refreshHandler.postDelayed(refreshRunnable, 3000);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        paused = true;
    }

    @Override
    public void onFragmentResume() {
        // This runs only after a pause: the pull view is reset first, and the list is then rebuilt
        // from PublishTaskManager.
        if(paused) {
            pullRecyclerView.reset();
            refreshUploadingList();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_uploading;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        // The null checks cover a fragment that is destroyed before onLazyLoad has created the
        // handler and runnable; removing the callback stops the self-reposting loop.
        if(refreshHandler != null && refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * Runs once from onLazyLoad. It fills the list, shows either the empty message or the content,
     * then attaches the adapter, a page size of 999 and a 14dp spacing decoration.
     */
    private void initUploadingList() {
        // 初始化上传列表
        for(BasePublishTask task : PublishTaskManager.getInstance().tasks) {
            if(task.getTaskState() == 1) {
                uploadingTasks.add(task);
            }
        }
        if(uploadingTasks.size() == 0) {
            mLoadingView.showEmpty("取消发送或发送失败的内容可以被存为草稿", false);
        } else {
            mLoadingView.dismissLoadingView();
        }
        pullRecyclerView.getRecycleView().setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
        // The adapter gets uploadingTasks itself, so later in-place edits followed by
        // notifyDataSetChanged are what update the rows.
        pullRecyclerView.setAdapter(new TaskAdapter(this, R.layout.item_my_draft_uploading, uploadingTasks));
        pullRecyclerView.setmPageSize(999);
        // 添加间隔线
        pullRecyclerView.addItemDecoration(new LinearSpacesBottomItemDecoration(DensityUtil.dp2px(getActivity(), 14.0F), true));

    }

    private void refreshUploadingList() {
        // The list is cleared and refilled rather than replaced, which keeps the adapter's
        // reference valid. Example: if the manager's tasks have states 1, 3 and 1, the list ends
        // with the first and the third task.
        uploadingTasks.clear();
        for(BasePublishTask task : PublishTaskManager.getInstance().tasks) {
            if(task.getTaskState() == 1) {
                uploadingTasks.add(task);
            }
        }
        pullRecyclerView.notifyDataSetChanged();
        // 提示
        if(uploadingTasks.size() == 0) {
            mLoadingView.showEmpty("取消发送或发送失败的内容可以被存为草稿", false);
        } else {
            mLoadingView.dismissLoadingView();
        }
    }

    /**
     * Each bus event type leads to the same full rebuild, and no field of the event is read.
     */
    public void onEvent(TaskCancelEvent event) {
        refreshUploadingList();
    }

    public void onEvent(FileEntity fileEntity) {
        refreshUploadingList();
    }

    public void onEvent(TaskFinishEvent event) {
        refreshUploadingList();
    }

    public void onEvent(TaskStateEvent event) {
        refreshUploadingList();
    }

    public void onEvent(TaskProgressEvent taskProgressEvent) {
        refreshUploadingList();
    }


    /**
     * Static entry used by the polling Runnable; it only calls refreshUploadingList on the
     * fragment it is given.
     */
    public static void reloadUploadingTasks(PublishUploadingFragment fragment) {
        fragment.refreshUploadingList();
    }
}
