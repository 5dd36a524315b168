/*
 * Shows local videos as they move through compression and then upload, one row per
 * VideoUploadStateEntity. Rows are addressed by the entity id. indexOfId finds the row, and each
 * mutator silently ignores ids that are not in the list. The progress bar is split between the two
 * stages: compression fills 0 to 50 and upload fills 50 to 100. Progress and state updates refresh
 * the whole list, while removal notifies only the removed row.
 */
package com.pelmevex.app69098.activity.Pai.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.video.VideoUploadStateEntity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class UploadVideoAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Starts empty so that getItemCount works before setVideoList is called.
     */
    private List<VideoUploadStateEntity> videoList = new ArrayList<>();

    public UploadVideoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_upload_video, parent, false);
        return new UploadVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is an UploadVideoViewHolder, since onCreateViewHolder builds nothing else.
        if (holder instanceof UploadVideoViewHolder) {
            VideoUploadStateEntity videoUploadStateEntity = videoList.get(position);

            UploadVideoViewHolder uploadVideoViewHolder = ((UploadVideoViewHolder) holder);
            uploadVideoViewHolder.sdvCover.setImageURI(Uri.parse("file://" + videoUploadStateEntity.getPath()));
            uploadVideoViewHolder.tvDuration.setText(videoUploadStateEntity.getDuration());

            // For states other than 1 and 2, state, progress and size are cleared so a recycled
            // view shows nothing left over from its previous row.
            if (videoUploadStateEntity.getState() == 1) {
                uploadVideoViewHolder.tvState.setText("压缩中...");
                // Compression progress is treated as 0 to 1 and scaled into the first half of the
                // bar; for example, 0.4 becomes 20, and any value above 1 is capped at 50.
                uploadVideoViewHolder.progressbar.setProgress(videoUploadStateEntity.getCompressProgress() <= 1 ? (int) (videoUploadStateEntity.getCompressProgress() * 50.0) : 50);
                uploadVideoViewHolder.tvSize.setText("等待上传");
            } else if (videoUploadStateEntity.getState() == 2) {
                uploadVideoViewHolder.tvState.setText("上传中...");
                // Upload progress maps onto 50 to 100; for example, 0.3 becomes 65, and any value
                // above 1 is capped at 100.
                uploadVideoViewHolder.progressbar.setProgress(videoUploadStateEntity.getUploadProgress() <= 1 ? (int) (videoUploadStateEntity.getUploadProgress() * 50.0 + 50.0) : 100);
                // Both figures are truncated to whole numbers; for example, a file size of 2048 at
                // progress 0.25 shows "512KB/2048KB".
                uploadVideoViewHolder.tvSize.setText((int) (videoUploadStateEntity.getFileSize() * videoUploadStateEntity.getUploadProgress()) + "KB/" + (int) videoUploadStateEntity.getFileSize() + "KB");
            } else {
                uploadVideoViewHolder.tvState.setText("");
                uploadVideoViewHolder.progressbar.setProgress(0);
                uploadVideoViewHolder.tvSize.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    // 设置数据源
    public void setVideoList(List<VideoUploadStateEntity> videoList) {
        // The caller's list is stored as is, so getVideoList and the update methods act on that
        // same list; passing null makes later getItemCount calls throw.
        this.videoList = videoList;
        notifyDataSetChanged();
    }

    // 标记视频正在压缩中
    public void markCompressing(long id) {
        // An id with no row is ignored, so late events for a removed video do nothing.
        int index = indexOfId(id);
        if (index < 0) {
            return;
        }

        videoList.get(index).setState(1);
        notifyDataSetChanged();
    }

    // 开始上传
    public void startUpload(long id, double fileSize) {
        int index = indexOfId(id);
        if (index < 0) {
            return;
        }

        videoList.get(index).setState(2); // 上传中
        videoList.get(index).setFileSize(fileSize);
        notifyDataSetChanged();
    }

    // 视频压缩进度
    public void updateCompressProgress(long id, double progress) {
        int index = indexOfId(id);
        if (index < 0) {
            return;
        }

        // Each progress update also forces state 1, so a row shows as compressing even if
        // markCompressing was never called.
        videoList.get(index).setState(1); // 压缩中
        videoList.get(index).setCompressProgress(progress);
        notifyDataSetChanged();
    }

    // 视频上传进度
    public void updateUploadProgress(long id, double progress) {
        int index = indexOfId(id);
        if (index < 0) {
            return;
        }

        // Likewise, upload progress moves the row into state 2 even without a prior startUpload,
        // in which case the size line uses whatever file size the entity already holds.
        videoList.get(index).setState(2); // 上传中
        videoList.get(index).setUploadProgress(progress);
        notifyDataSetChanged();
    }

    // 删除一条数据
    public void removeVideo(long id) {
        int index = indexOfId(id);
        if (index < 0) {
            return;
        }

        videoList.remove(index);
        // Notifying only the removed index lets RecyclerView animate the change; the rows after it
        // move up by one.
        notifyItemRemoved(index);
    }

    // 得到数据源
    public List<VideoUploadStateEntity> getVideoList() {
        return videoList;
    }

    // 查询视频id的位置
    public int indexOfId(long id) {
        // A linear scan where the first match wins, so with duplicate ids only the earliest row is
        // updated or removed.
        for(int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).getId() == id) {
                return i;
            }
        }

        return -1;
    }

    class UploadVideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_cover)
        SimpleDraweeView sdvCover;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.progressbar)
        ProgressBar progressbar;

        public UploadVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
