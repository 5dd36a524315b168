/*
 * Shows the chosen videos one per page and plays only the page in front. The path list is copied
 * once from the application's selection, a PagerAdapter builds one VideoView per page and stops it
 * when the pager drops it, and setPrimaryItem pauses the last page and starts the new one. A page
 * listener keeps the "n/total" label in step, and the starting page comes from the "position"
 * extra after clamping. The bottom bar and both edit buttons are hidden in this mode; commit
 * returns RESULT_OK without any data.
 */
package com.pelmevex.app69098.activity.video;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.wedgit.FixedViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the chosen videos (the paths in MyApplication.getmSeletedImg(), from extra
 * "position"); the current one plays. Commit returns RESULT_OK.
 */
public class ViewVideoActivity extends BaseActivity {
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    FixedViewPager viewPager;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_reason_title)
    TextView tvReasonTitle;
    @BindView(R.id.tv_reason_detail)
    TextView tvReasonDetail;
    @BindView(R.id.tv_edit_right)
    TextView tvEditRight;

    /**
     * A copy filled once in initData, so later changes to the application's selection do not
     * change the page count.
     */
    private final List<String> videos = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_view_video);
        ButterKnife.bind(this);
        videos.addAll(MyApplication.getmSeletedImg());
        rlBottom.setVisibility(View.GONE);
        tvEdit.setVisibility(View.GONE);
        tvEditRight.setVisibility(View.GONE);
        viewPager.setAdapter(new PagerAdapter() {
            // The page last made primary, kept so it can be paused when another page takes its
            // place.
            private VideoView current;

            @Override
            public int getCount() {
                return videos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                VideoView videoView = new VideoView(container.getContext());
                videoView.setVideoURI(Uri.parse(videos.get(position)));
                // Each page is a fresh VideoView filling the pager; nothing is reused between
                // pages.
                container.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return videoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                ((VideoView) object).stopPlayback();
                container.removeView((View) object);
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                VideoView videoView = (VideoView) object;
                if (current != null && current != videoView) {
                    current.pause();
                }
                current = videoView;
                // setPrimaryItem can run many times for the same page during layout and scrolling;
                // the check keeps those calls from restarting it.
                if (!videoView.isPlaying()) {
                    videoView.start();
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages count from 1 for display, so index 2 of 5 reads "3/5".
                tvPosition.setText((position + 1) + "/" + videos.size());
            }
        });
        // The extra is clamped into the list: with 5 videos, 9 becomes 4 and -2 becomes 0; with
        // none, the upper bound is -1 and the result is 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), videos.size() - 1));
        viewPager.setCurrentItem(position);
        // Set directly so the first page has its label even when no page change is reported, as
        // when the position is already 0; an empty list shows no label.
        tvPosition.setText(videos.isEmpty() ? "" : (position + 1) + "/" + videos.size());
        rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No intent is attached, so the caller only learns that the user confirmed.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void setupLayout() {

    }
}
