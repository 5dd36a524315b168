/*
 * Lists the current user's browsing history from the local greenDAO database, newest first.
 * initData creates the adapter, fills it through loadHistory, then setupList attaches it and
 * enables swipe-to-delete. Swiping left removes one entry through the adapter. The clear button
 * asks for confirmation, then empties the adapter and shows the empty-state message. Because
 * loadHistory touches both the adapter and rl_clear_msg, it must run after ButterKnife.bind and
 * after the adapter is built.
 */
package com.pelmevex.app69098.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.adapter.ViewHistoryAdapter;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.greendao.ViewHistoryItemEntityDao;
import com.wangjing.dbhelper.DaoManager;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.dbhelper.model.ViewHistoryItemEntity;

import java.util.List;

/**
 * 浏览历史
 */
public class ViewHistoryActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.rl_clear_msg)
    RelativeLayout rl_clear_msg;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    /**
     * Built before loadHistory runs, because that method hands the query result to it.
     */
    ViewHistoryAdapter adapter;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_view_history);
        ButterKnife.bind(this);
        setSlidrCanBack();

        adapter = new ViewHistoryAdapter(this);

        loadHistory();

        setupList();
    }

    private void loadHistory() {
        try {
            // Filters by the logged-in user's uid and sorts by Id descending, so rows with ids 3,
            // 7 and 5 appear as 7, 5, 3.
            List<ViewHistoryItemEntity> lists = DaoManager.getViewHistoryDao().queryBuilder().where(ViewHistoryItemEntityDao.Properties.Uid.eq(UserManager.getInstance().getUid()))
                    .orderDesc(ViewHistoryItemEntityDao.Properties.Id).list();
            // An empty result hides the clear button and shows the empty placeholder. Otherwise
            // the adapter gets the rows and the button is shown.
            if (lists.size() > 0) {
                adapter.setData(lists);
                rl_clear_msg.setVisibility(View.VISIBLE);
            } else {
                rl_clear_msg.setVisibility(View.GONE);
                loadingView.showEmpty(R.mipmap.icon_empty, "浏览的内容，以后都会藏在这里哦~", true);
            }
        } catch (Exception e) {
            // A failing query is only printed, leaving the adapter without data and the clear
            // button as the layout defines it.
            e.printStackTrace();
        }
    }

    private void setupList() {
        toolbar.setContentInsetsAbsolute(0, 0);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // SimpleCallback(0, LEFT) allows no drag directions and only left swipes, so rows can be
        // swiped away but not reordered.
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The adapter position of the swiped row is passed to removeItem, which decides
                // what deleting an entry does.
                int pos = viewHolder.getAdapterPosition();
                adapter.removeItem(pos);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false rejects every move, which matches the zero drag flags above.
                return false;
            }
        });
        helper.attachToRecyclerView(recyclerView);
        setupClickListeners();
    }

    private void setupClickListeners() {
        rl_finish.setOnClickListener(this);
        rl_clear_msg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                // Routed through onBackPressed, which this class overrides to finish.
                onBackPressed();
                break;
            case R.id.rl_clear_msg:
                final ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.showInfo("确定要清空吗", "清空", "取消");
                dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list is emptied first, then the empty state is shown, and the dialog
                        // is closed last.
                        adapter.clearAll();
                        loadingView.showEmpty(R.mipmap.icon_empty, "浏览的内容，以后都会藏在这里哦~", true);
                        dialog.dismiss();
                    }
                });
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
