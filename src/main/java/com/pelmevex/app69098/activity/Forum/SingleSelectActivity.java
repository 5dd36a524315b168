/*
 * Shows the options of one single-choice field and returns the picked one. initData reads a
 * SortTypeEntity.DataBean from the SINGLE_SELECT extra, copies its select list into selectItems
 * for MultiLevelAdapter2, and keeps its kind id. A tap posts a PostPublishForm tagged
 * single_select on the app bus and then finishes. The form carries the option's content, its
 * option id in the subject slot, the kind id in the media type slot and the whole DataBean.
 */
package com.pelmevex.app69098.activity.Forum;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.adapter.MultiLevelAdapter2;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.entity.forum.MultiLevelEntity;
import com.pelmevex.app69098.entity.forum.SortTypeEntity;
import com.pelmevex.app69098.forum.PostPublishForm;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选框类型选择
 */
public class SingleSelectActivity extends BaseActivity  {
    @BindView(R.id.publish_forum_toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_select_content)
    RecyclerView rv_select_content;
    @BindView(R.id.ll_finish)
    LinearLayout ll_finish;
    @BindView(R.id.publish_forum_title)
    TextView publish_forum_title;

    @BindView(R.id.tv_forum_commit)
    TextView tv_forum_commit;

    private List<MultiLevelEntity> selectItems;
    private MultiLevelAdapter2 adapter;
    private SortTypeEntity.DataBean sortType;
    /**
     * Stays -1 when the SINGLE_SELECT extra is absent.
     */
    private int kindId = -1;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_type_select);
        ButterKnife.bind(this);
        setSlidrCanBack();
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        tv_forum_commit.setVisibility(View.GONE);
        publish_forum_title.setText(getResources().getString(R.string.publish_single_select));
        selectItems = new ArrayList<MultiLevelEntity>();
        // A missing extra leaves selectItems empty, so the list shows no rows to tap.
        sortType = (SortTypeEntity.DataBean) getIntent().getSerializableExtra("SINGLE_SELECT");
        if (sortType != null) {
            final List<MultiLevelEntity> select = sortType.getSelect();
            // A null or empty select list also leaves selectItems empty rather than failing.
            if (select != null && select.size() > 0) {
                selectItems.addAll(select);
            }
            kindId = sortType.getKindid();
        }
        adapter = new MultiLevelAdapter2(this, selectItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_select_content.setLayoutManager(linearLayoutManager);
        rv_select_content.setAdapter(adapter);
        adapter.setOnItemSelectListener(new MultiLevelAdapter2.OnMultiLevelItemSelectListener() {
            @Override
            public void onMultiLevelItemSelect(View view, int position) {
                PostPublishForm entity = new PostPublishForm();
                entity.setTags("single_select");
                // position indexes selectItems, the same list the adapter shows. For example, the
                // third row sends the content and option id of selectItems.get(2).
                entity.setContent(selectItems.get(position).getContent());
                entity.setSubject(selectItems.get(position).getOptionid());
                entity.setMediaType(kindId);
                entity.setSortType(sortType);
                MyApplication.getBus().post(entity);
                finish();
            }
        });
        ll_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Back only closes the screen and posts no event, so no choice reaches the bus.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setupLayout() {

    }
}
