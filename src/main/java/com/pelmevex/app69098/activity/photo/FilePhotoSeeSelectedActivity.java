/*
 * Shows the shared selection list as a zoomable pager with a strip of thumbnails below. paths is a
 * copy taken at open, so a photo unchecked here stays in the pager and can be checked again, while
 * the check box, the commit counter and the thumbnail strip read the live shared list. showPage
 * refreshes those views for one page and runs at start, on each page change and after each toggle.
 */
package com.pelmevex.app69098.activity.photo;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.photo.adapter.SelectPhotoAdapter;
import com.pelmevex.app69098.activity.photo.adapter.SelectedPhotoAdapter;
import com.pelmevex.app69098.activity.photo.photodraweeview.MultiTouchViewPager;
import com.pelmevex.app69098.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the selected photos (MyApplication.getmSeletedImg()) from extra "position"; the
 * check box takes a photo out of the selection or puts it back. Commit returns RESULT_OK.
 */
public class FilePhotoSeeSelectedActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.viewpager)
    MultiTouchViewPager viewpager;
    @BindView(R.id.tv_current_select)
    TextView tv_current_select;
    @BindView(R.id.rel_select)
    RelativeLayout rel_select;
    @BindView(R.id.cb_seclect)
    CheckBox cb_seclect;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Fixed snapshot of the selection at open time; pager positions refer to it, not to the shared
     * list.
     */
    private final List<String> paths = new ArrayList<>();
    private SelectedPhotoAdapter thumbAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_file_photo_see_selected);
        ButterKnife.bind(this);
        setSlidrCanBack();
        paths.addAll(MyApplication.getmSeletedImg());
        // With nothing selected the screen closes before any adapter is built, so showPage never
        // indexes an empty list.
        if (paths.isEmpty()) {
            finish();
            return;
        }
        SelectPhotoAdapter pagerAdapter = new SelectPhotoAdapter(this, this, paths);
        pagerAdapter.setListener(new SelectPhotoAdapter.OnSelectClickListener() {
            @Override
            public void onItemSelected(int position) {
                // Tapping a photo hides or shows the toolbar and bottom bar together, both
                // following the bottom bar's current state.
                int visibility = ll_bottom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                ll_bottom.setVisibility(visibility);
                toolbar.setVisibility(visibility);
            }
        });
        viewpager.setAdapter(pagerAdapter);
        // This adapter is given the shared list itself, so thumbnails drop out or reappear as
        // photos are toggled.
        thumbAdapter = new SelectedPhotoAdapter(this, MyApplication.getmSeletedImg());
        thumbAdapter.setListener(new SelectedPhotoAdapter.OnSelectClickListener() {
            @Override
            public void onItemSelected(int position) {
                // Thumbnail positions are in the shared list; the path is looked up in the
                // snapshot to find its page.
                viewpager.setCurrentItem(paths.indexOf(MyApplication.getmSeletedImg().get(position)));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(thumbAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        rel_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = paths.get(viewpager.getCurrentItem());
                // A photo checked again is added at the end of the shared list, so its place in
                // the selection can change.
                if (MyApplication.getmSeletedImg().contains(path)) {
                    MyApplication.getmSeletedImg().remove(path);
                } else {
                    MyApplication.getmSeletedImg().add(path);
                }
                showPage(viewpager.getCurrentItem());
            }
        });
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without commit keeps the changes already made to the shared list; only
                // the RESULT_OK code is missing.
                setResult(RESULT_OK);
                finish();
            }
        });
        // The requested page is clamped into range: with 3 photos, position 7 becomes 2 and -1
        // becomes 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), paths.size() - 1));
        viewpager.setCurrentItem(position);
        showPage(position);
    }

    private void showPage(int position) {
        String path = paths.get(position);
        // The counter counts the snapshot, e.g. "2/5", even after photos are unchecked.
        tv_current_select.setText((position + 1) + "/" + paths.size());
        cb_seclect.setChecked(MyApplication.getmSeletedImg().contains(path));
        btn_commit.setText("完成(" + MyApplication.getmSeletedImg().size() + ")");
        // The thumbnail strip is told which photo is shown and then fully redrawn.
        thumbAdapter.setSelectedPath(path);
        thumbAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setupLayout() {

    }
}
