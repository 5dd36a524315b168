/*
 * Collects local image paths and, on request, video paths from the media store into one list shown
 * as a three-column grid. Tapping a cell adds or removes its path in the shared selection list, up
 * to the limit, and each cell shows the path's 1-based place in that list. The preview button
 * opens FilePhotoSeeSelectedActivity on the same shared list, and the grid and counts are
 * refreshed when it returns. Commit either opens the pai publish screen or returns RESULT_OK with
 * two echoed extras; the selection itself stays in the shared list for the caller.
 */
package com.pelmevex.app69098.activity.photo;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Gallery picker. The selection lives in MyApplication.getmSeletedImg() (local paths), which it
 * starts from and returns with RESULT_OK. Extras: PHOTO_NUM (limit, default 9), SHOW_VIDEO and
 * SHOW_VIDEO_ONLY (list videos), from_type PAI (opens the pai editor on commit).
 */
public class PhotoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_yulan)
    TextView tv_yulan;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * All listed file paths, images first and then videos, each group newest first; filled once in
     * initData.
     */
    private final List<String> paths = new ArrayList<>();
    private int maxNum;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        setSlidrCanBack();
        maxNum = getIntent().getIntExtra("PHOTO_NUM", 9);
        // Zero or a negative limit falls back to 9.
        if (maxNum <= 0) {
            maxNum = 9;
        }
        boolean videoOnly = getIntent().getBooleanExtra("SHOW_VIDEO_ONLY", false);
        // SHOW_VIDEO_ONLY skips images and lists videos alone; SHOW_VIDEO adds videos after the
        // images.
        if (!videoOnly) {
            queryMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED);
        }
        if (videoOnly || getIntent().getBooleanExtra("SHOW_VIDEO", false)) {
            queryMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_ADDED);
        }
        tv_title.setText(videoOnly ? "选择视频" : "选择图片");
        rl_finish.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        tv_yulan.setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Cell side is a third of the screen width, e.g. 1080 px gives 360 px cells; the same size
        // is passed to ImageLoader as the target size.
        final int size = DensityUtil.getScreenWidth(this) / 3;
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each cell is built in code: child 0 is the thumbnail and child 1 the order mark
                // over its top-start corner; onBindViewHolder finds them by these indexes.
                FrameLayout cell = new FrameLayout(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                cell.addView(new SimpleDraweeView(parent.getContext()), size, size);
                TextView mark = new TextView(parent.getContext());
                mark.setTextColor(0xffffffff);
                mark.setBackgroundColor(0x80000000);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                FrameLayout cell = (FrameLayout) holder.itemView;
                final String path = paths.get(position);
                ImageLoader.loadSizedImage((SimpleDraweeView) cell.getChildAt(0), Uri.parse("file://" + path), size);
                // A selected path shows its place in the shared list, e.g. the third one picked
                // shows " 3 "; an unselected cell gets an empty mark.
                int index = MyApplication.getmSeletedImg().indexOf(path);
                ((TextView) cell.getChildAt(1)).setText(index < 0 ? "" : " " + (index + 1) + " ");
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggle(path);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return paths.size();
            }
        };
        recyclerView.setAdapter(adapter);
        updateCount();
    }

    private void queryMedia(Uri uri, String dataColumn, String orderColumn) {
        Cursor cursor = null;
        try {
            // Only the file path column is read, sorted by the date column descending; a null
            // cursor yields nothing, an error is logged and keeps the rows already added, and a
            // returned cursor is closed in finally.
            cursor = getContentResolver().query(uri, new String[]{dataColumn}, null, null, orderColumn + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void toggle(String path) {
        List<String> selected = MyApplication.getmSeletedImg();
        // Removing works at any count; adding stops at maxNum with a toast, e.g. with a limit of 9
        // and 9 chosen a tenth tap changes nothing.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxNum) {
            Toast.makeText(this, "最多选择" + maxNum + "张", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        // Every cell is rebound because removing one path shifts the order numbers of all later
        // ones.
        adapter.notifyDataSetChanged();
        updateCount();
    }

    private void updateCount() {
        int count = MyApplication.getmSeletedImg().size();
        // The label reads e.g. "完成(3/9)"; with nothing chosen, commit and preview are disabled.
        btn_commit.setText(count == 0 ? "完成" : "完成(" + count + "/" + maxNum + ")");
        btn_commit.setEnabled(count > 0);
        tv_yulan.setEnabled(count > 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.tv_yulan:
                Intent preview = new Intent(this, FilePhotoSeeSelectedActivity.class);
                // The preview starts on the first selected photo; 520 is the request code checked
                // in onActivityResult.
                preview.putExtra("position", 0);
                startActivityForResult(preview, 520);
                break;
            case R.id.btn_commit:
                // When from_type is PAI the pai publish screen is opened and no result is set;
                // otherwise ADD_POSITION and OPTION_ID are echoed back, -1 when absent.
                if (getIntent().getSerializableExtra("from_type") == CameraConfig.CAMERA_USE_MODE.PAI) {
                    Intent intent = new Intent(this, PaiPublishActivity.class);
                    intent.putExtra("need_start_photo_select_activity", false);
                    startActivity(intent);
                } else {
                    Intent result = new Intent();
                    result.putExtra("BACK_POSITION", getIntent().getIntExtra("ADD_POSITION", -1));
                    result.putExtra("BACK_OPTIONID", getIntent().getIntExtra("OPTION_ID", -1));
                    setResult(RESULT_OK, result);
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview may have changed the shared list whatever its result code, so the grid and
        // counts are refreshed on any return from it.
        if (requestCode == 520 && adapter != null) {
            adapter.notifyDataSetChanged();
            updateCount();
        }
    }

    @Override
    protected void setupLayout() {

    }
}
