/*
 * RecyclerView adapter that renders each BasePublishTask row of the uploading list. convert tests
 * the item against OldPublishForumTask, ForumPublishTask and PaiPublishTask. For each match, it
 * sets the row click to a detail listener and shows the first file's thumbnail, with a play icon
 * when the file type is non-zero. It also fills the progress bar and a ready/total count, and
 * shows a cancel button until every file has upload state 2. The package's click listeners get
 * their context back through getItemContext.
 */
package com.pelmevex.app69098.activity.My.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.forum.OldPublishForumTask;
import com.pelmevex.app69098.entity.pai.PaiPublishTask;
import com.pelmevex.app69098.newforum.entity.NewAddImgTextEntity;
import com.pelmevex.app69098.newforum.entity.OldPublishForumPageData;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.pai.PaiPublishPageData;
import com.pelmevex.app69098.entity.photo.FileEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.qianfanyun.qfui.rlayout.RImageView;

import com.wangjing.imageloader.ImageLoader;

import java.util.List;

import com.pelmevex.app69098.entity.publish.BasePublishTask;
import com.pelmevex.app69098.entity.publish.ForumPublishTask;

public class TaskAdapter extends BaseQuickAdapter<BasePublishTask, BaseView> {
    private final PublishUploadingFragment fragment;
    public TaskAdapter(PublishUploadingFragment fragment, int layoutResId, List data) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    // 供同包的点击监听使用
    Context getItemContext() {
        return mContext;
    }

    @Override
    public void convert(@NonNull BaseView helper, BasePublishTask item) {
        TextView tip = (TextView) helper.getView(R.id.tv_progress_tip);
        TextView cancel = (TextView) helper.getView(R.id.cancel);
        ImageView play = (ImageView) helper.getView(R.id.iv_video_begin);
        ProgressBar progress = (ProgressBar) helper.getView(R.id.progress);
        RImageView iv_pic = (RImageView) helper.getView(R.id.iv_pic);
        if(item instanceof OldPublishForumTask) {
            OldPublishForumTask uploadTask = (OldPublishForumTask)item;
            // 点击查看详情
            helper.itemView.setOnClickListener(new OldTaskDetailClickListener(this, uploadTask));
            // 获取页面数据
            OldPublishForumPageData pageData = uploadTask.pageData;
            // 显示图片
            if(pageData.mAddList.size() > 0 && pageData.mAddList.get(0).getImagePath().size() > 0) {
                // Only the first file of the first block is shown. If that block has no files,
                // iv_pic and play keep whatever a recycled row last set.
                ImageLoader.loadImage(iv_pic, pageData.mAddList.get(0).getImagePath().get(0).getPath());
                // Type 0 hides the play overlay, and any other type shows it.
                if(pageData.mAddList.get(0).getImagePath().get(0).getType() == 0) {
                    play.setVisibility(View.GONE);
                } else {
                    play.setVisibility(View.VISIBLE);
                }
            }
            // 显示上传进度
            int total = 0;
            // total counts every file across all blocks, and ready counts those with upload state
            // 2. For example, blocks of 2 and 3 files with 4 of them in state 2 show 4/5.
            int ready = 0;
            for(NewAddImgTextEntity entity : pageData.mAddList) {
                total += entity.getImagePath().size();
            }
            for(NewAddImgTextEntity entity : pageData.mAddList) {
                for(FileEntity file : entity.getImagePath()) {
                    if(file.getUploadState() == 2) {
                        ready += 1;
                    }
                }
            }
            // Both values are fractions scaled by 100 and truncated by the int cast. For example,
            // a total of 2.5 and a current value of 1.237 give a max of 250 and a progress of 123.
            progress.setMax((int)(uploadTask.getTotalProgress() * 100d));
            progress.setProgress((int)(uploadTask.getCurrentProgress() * 100d));
            tip.setText("正在上传中（" + ready + "/" + total + ")");
            // 显示取消按钮，点击按钮取消任务
            if(ready == total) {
                cancel.setVisibility(View.GONE);
            } else {
                cancel.setVisibility(View.VISIBLE);
                // A new listener is set on every bind, so a recycled row's button always targets
                // the task it now shows.
                cancel.setOnClickListener(new OldTaskCancelClickListener(this, uploadTask));
            }
        }
        if(item instanceof ForumPublishTask) {
            ForumPublishTask uploadTask = (ForumPublishTask)item;
            // 点击查看详情
            helper.itemView.setOnClickListener(new FormTaskDetailClickListener(this, uploadTask));
            // 获取页面数据
            PublishForumPageData pageData = uploadTask.pageData;
            // 显示图片
            if(pageData.uploadFiles.size() > 0) {
                ImageLoader.loadImage(iv_pic, pageData.uploadFiles.get(0).getPath());
                if(pageData.uploadFiles.get(0).getType() == 0) {
                    play.setVisibility(View.GONE);
                } else {
                    play.setVisibility(View.VISIBLE);
                }
            } else if(pageData.fujianFiles.size() > 0) {
                // With no upload files but some attachment files, a fixed attachment icon is shown
                // instead of a thumbnail, and the play icon is hidden.
                ImageLoader.loadResource(iv_pic, R.mipmap.fujian_icon);
                play.setVisibility(View.GONE);
            }
            // 显示上传进度
            int ready = 0;
            // ready adds up the state-2 files of both uploadFiles and fujianFiles, and total is
            // the sum of both sizes. For example, 3 upload files with 1 done and 2 attachments
            // with 2 done show 3/5.
            for(FileEntity file : pageData.uploadFiles) {
                if(file.getUploadState() == 2) {
                    ready += 1;
                }
            }
            for(FileEntity file : pageData.fujianFiles) {
                if(file.getUploadState() == 2) {
                    ready += 1;
                }
            }
            int total = pageData.uploadFiles.size() + pageData.fujianFiles.size();
            progress.setMax((int)(uploadTask.getTotalProgress() * 100d));
            progress.setProgress((int)(uploadTask.getCurrentProgress() * 100d));
            tip.setText("正在上传中（" + ready + "/" + total + ")");
            // 显示取消按钮，点击按钮取消任务
            if(ready == total) {
                cancel.setVisibility(View.GONE);
            } else {
                cancel.setVisibility(View.VISIBLE);
                cancel.setOnClickListener(new FormTaskCancelClickListener(this, uploadTask));
            }
        }

        if(item instanceof PaiPublishTask) {
            PaiPublishTask uploadTask = (PaiPublishTask) item;
            // 点击查看详情
            helper.itemView.setOnClickListener(new PaiTaskDetailClickListener(this, uploadTask));
            // 获取页面数据
            PaiPublishPageData pageData = uploadTask.uploadData;
            // 显示图片
            if(pageData.fileEntityList.size() > 0) {
                // Only fileEntityList feeds the thumbnail; if it is empty, iv_pic and play keep a
                // recycled row's earlier state.
                ImageLoader.loadImage(iv_pic, pageData.fileEntityList.get(0).getPath());
                if(pageData.fileEntityList.get(0).getType() == 0) {
                    play.setVisibility(View.GONE);
                } else {
                    play.setVisibility(View.VISIBLE);
                }
            }
            // 显示上传进度
            int ready = 0;
            for(FileEntity file : pageData.fileEntityList) {
                if(file.getUploadState() == 2) {
                    ready += 1;
                }
            }
            progress.setMax((int)(uploadTask.getTotalProgress() * 100d));
            progress.setProgress((int)(uploadTask.getCurrentProgress() * 100d));
            // Pai tasks count only fileEntityList, so its size is the total. For example, 4 files
            // with all 4 in state 2 show 4/4 and hide the cancel button.
            tip.setText("正在上传中（" + ready + "/" + pageData.fileEntityList.size() + ")");
            // 显示取消按钮，点击按钮取消任务
            if(ready == pageData.fileEntityList.size()) {
                cancel.setVisibility(View.GONE);
            } else {
                cancel.setVisibility(View.VISIBLE);
                cancel.setOnClickListener(new PaiTaskCancelClickListener(this, uploadTask));
            }
        }
    }
}
