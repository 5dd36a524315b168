/*
 * Keeps one in-memory list, drafts, mirrored from CityDbService. loadDrafts empties it, refills it
 * from the database and refreshes the adapter. It runs on every resume, on pull-to-refresh, on a
 * RefreshDraftEvent from the app bus and after each delete. The anonymous adapter reads the list
 * directly, so the list and notifyDataSetChanged must change together. Bus registration in
 * initData is undone in onDestroy, so the event handler is live for the whole activity lifetime.
 */
package com.pelmevex.app69098.activity.My;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.ForumPublishActivity;
import com.pelmevex.app69098.activity.Pai.PaiPublishActivity;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.classify.activity.ClassifyPublishActivity;
import com.pelmevex.app69098.event.my.RefreshDraftEvent;
import com.pelmevex.app69098.service.CityDbService;
import com.wangjing.dbhelper.model.MyDraftEntity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draft box: saved forum (type 0), pai (type 1) and classified (type 2) drafts. A tap reopens the
 * draft in its editor, a long press deletes it, tv_clean deletes all.
 */
public class MyDraftActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in initData, which must run after setContentView
     * and before any of them is used.
     */
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_clean)
    TextView tv_clean;
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    /**
     * Shared by the adapter and loadDrafts. It is the only source of the positions and counts the
     * adapter reports.
     */
    private final List<MyDraftEntity> drafts = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_draft);
        ButterKnife.bind(this);
        setSlidrCanBack();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass around the two-line
                // platform row.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Declared final so the click and long-click listeners act on the draft bound to
                // this row at bind time.
                final MyDraftEntity draft = drafts.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1))
                        .setText(TextUtils.isEmpty(draft.getTitle()) ? draft.getContent() : draft.getTitle());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(draft.getType() == 1 ? "动态" : draft.getType() == 2 ? "分类信息" : "帖子");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openDraft(draft);
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        confirmDelete(draft);
                        // Returning true consumes the long press, so the normal click does not
                        // also open the draft.
                        return true;
                    }
                });
            }

            @Override
            public int getItemCount() {
                return drafts.size();
            }
        };
        mRecyclerView.setAdapter(adapter);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDrafts();
            }
        });
        MyApplication.getBus().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up drafts that were changed in an editor opened from
        // this list.
        loadDrafts();
    }

    /**
     * An editor saved a draft while the box is open.
     */
    public void onEvent(RefreshDraftEvent event) {
        loadDrafts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Clearing first means a null result from the database leaves an empty list rather than stale
     * rows. The clean button is hidden while the list is empty.
     */
    private void loadDrafts() {
        drafts.clear();
        List<MyDraftEntity> saved = CityDbService.getDrafts();
        if (saved != null) {
            drafts.addAll(saved);
        }
        adapter.notifyDataSetChanged();
        // Also ends the pull-to-refresh spinner when the reload came from another trigger.
        swiperefreshlayout.setRefreshing(false);
        tv_clean.setVisibility(drafts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The default branch sends type 0 and any unknown type to the forum editor. Each editor gets
     * its own flag extra plus the shared database id.
     */
    private void openDraft(MyDraftEntity draft) {
        Intent intent;
        if (draft.getType() == 1) {
            intent = new Intent(this, PaiPublishActivity.class);
            intent.putExtra("edit_draft_pai", true);
            intent.putExtra("need_start_photo_select_activity", false);
        } else if (draft.getType() == 2) {
            intent = new Intent(this, ClassifyPublishActivity.class);
            intent.putExtra("forum_draft", true);
        } else {
            intent = new Intent(this, ForumPublishActivity.class);
            intent.putExtra("edit_draft_forum", true);
        }
        // longValue() unboxes the id, so a draft without an id throws here.
        intent.putExtra("edit_draft_database_id", draft.getId().longValue());
        startActivity(intent);
    }

    private void confirmDelete(final MyDraftEntity draft) {
        new AlertDialog.Builder(this).setMessage("确定删除该草稿?")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes by id, then reloads so the list and the database agree.
                        CityDbService.deleteDraft(draft.getId());
                        loadDrafts();
                    }
                }).setNegativeButton("取消", null).show();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.tv_clean:
                new AlertDialog.Builder(this).setMessage("确定清空草稿箱?")
                        .setPositiveButton("清空", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The loop only deletes database rows and leaves the list itself
                                // alone, so the iteration is not disturbed. loadDrafts then
                                // rebuilds the list.
                                for (MyDraftEntity draft : drafts) {
                                    CityDbService.deleteDraft(draft.getId());
                                }
                                loadDrafts();
                            }
                        }).setNegativeButton("取消", null).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void setupLayout() {

    }
}
