/*
 * Shows a list of categories passed in by the starting intent and, when one is tapped, runs a
 * publish-permission check for it behind a spinner dialog. initData inflates the layout, binds the
 * views, reads the title and the serialized category list from the intent, and attaches an adapter
 * over that list. The click handler indexes the same list by the clicked position, so the list and
 * the adapter rows stay in step. The activity adds its class name to ActivityStack on creation and
 * removes it again in onDestroy.
 */
package com.pelmevex.app69098.classify.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.classify.adapter.SelectTypeAdapter;
import com.pelmevex.app69098.classify.entity.CategoryDetailEntity;
import com.pelmevex.app69098.classify.entity.RequestResultCallback;
import com.pelmevex.app69098.classify.helper.ClassifyHelper;
import com.pelmevex.app69098.util.ActivityStack;
import com.pelmevex.app69098.util.FastClickUtils;
import com.pelmevex.app69098.util.StringUtils;

import java.util.ArrayList;

public class ClassifyChildActivity extends BaseActivity {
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

    /**
     * Read once from the CHILD_DATA extra. The adapter shows it, and the click handler reads it by
     * the clicked position.
     */
    private ArrayList<CategoryDetailEntity> categories;
    /**
     * Created on the first tap and reused on later taps. It is dismissed only when the permission
     * callback reports back.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_type_select);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setSlidrCanBack();
        setSupportActionBar(toolbar);
        ActivityStack.getInstance().addActivity(getClass().getName());
        tv_forum_commit.setVisibility(View.GONE);
        // Zero absolute insets remove the toolbar's default start and end padding for its content.
        toolbar.setContentInsetsAbsolute(0,0);
        if (getIntent() != null) {
            String title = getIntent().getStringExtra("TITLE");
            publish_forum_title.setText(title);
            categories = (ArrayList<CategoryDetailEntity>) getIntent().getSerializableExtra("CHILD_DATA");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_select_content.setLayoutManager(layoutManager);
        SelectTypeAdapter adapter = new SelectTypeAdapter(this, categories);
        rv_select_content.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps that FastClickUtils reports as too fast are dropped, so a double tap does
                // not start two checks or show the dialog twice.
                if (FastClickUtils.isFastClick())
                    return;
                if (progressDialog == null)
                    progressDialog = new ProgressDialog(activityContext);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("加载中...");
                progressDialog.show();
                final CategoryDetailEntity dataBean = categories.get(position);
                // The item's id is parsed as an int and passed on as this level. For example, id
                // "12" gives 12, and an empty id leaves it at 0.
                int maxAccessLevel = 0;
                if (!StringUtils.isEmpty(dataBean.getId())) {
                    maxAccessLevel = Integer.valueOf(dataBean.getId());
                }
                ClassifyHelper.checkPublishPermission(activityContext, maxAccessLevel, dataBean.getName(), new RequestResultCallback() {
                    @Override
                    public void result(int ret) {
                        // The dialog is dismissed whatever ret is; the result code is not acted on
                        // here.
                        progressDialog.dismiss();
                    }
                });
            }
        });
        ll_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets FastClickUtils each time the screen returns to the foreground, so its click
        // timing starts fresh.
        FastClickUtils.reset();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in initData and uses the same class-name key.
        ActivityStack.getInstance().removeActivity(getClass().getName());
    }
}
