/*
 * Shows the first two groups returned for one category and routes the user to the next publishing
 * step for the group they pick. The category id and name come from the intent. loadGroups fills
 * the upper and lower titles and records the group ids. A tap on the upper panel opens
 * ClassifyPublishActivity with the first group's id. A tap on the lower panel sends a second
 * request whose result goes to ClassifyHelper.showPublishBlockedDialog. The screen listens on two
 * buses, closes itself when a LabelHolder event arrives, and unregisters from both in onDestroy.
 */
package com.pelmevex.app69098.classify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.classify.entity.ClassifyGroupInfoEntity;
import com.pelmevex.app69098.classify.entity.GroupInfoEntity;
import com.pelmevex.app69098.classify.entity.GroupPublishedEntity;
import com.pelmevex.app69098.classify.helper.ClassifyHelper;
import com.pelmevex.app69098.event.webview.LabelHolder;
import com.pelmevex.app69098.request.InfoApi;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.DrawableUtil;
import com.pelmevex.app69098.util.EventBusHelper;
import com.squareup.okhttp.Request;

import java.util.List;

/**
 * Shows two groups of a category. The first opens ClassifyPublishActivity directly with its group
 * id. The second asks the server for the next step through loadSecondGroupStep.
 */
public class SelectUserStatusAtivity extends BaseActivity {

    /**
     * Loads the group list for categoryId; reused when the user retries after a failure.
     */
    private InfoApi<ClassifyGroupInfoEntity> groupInfoRequest;
    /**
     * Loads the next step for the second group; a new request is sent on every tap of the lower
     * panel.
     */
    private InfoApi<GroupPublishedEntity> publishedRequest;

    private FrameLayout personLayout;
    private TextView upTitle;
    private TextView downTitle;
    private FrameLayout mediumLayout;

    /**
     * Defaults to 0 when the intent lacks CATEGORY_ID; it is sent with both requests and the
     * publish intent.
     */
    private int categoryId;
    private String categoryName;
    /**
     * Stays 0 until a successful load returns at least one group, so a tap on the upper panel
     * before that sends GROUP_ID 0.
     */
    private int groupId;
    /**
     * Stays 0 unless the load returns at least two groups.
     */
    private int secondGroupId;

    @Override
    protected void setupLayout() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_status);
        setSlidrCanBack();
        // Registers only if not already registered, unlike the EventBusHelper registration below.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // Without an intent, categoryId stays 0 and categoryName stays null.
        if(getIntent() != null) {
            categoryId = getIntent().getIntExtra("CATEGORY_ID", 0);
            categoryName = getIntent().getStringExtra("CATEGORY_NAME");
        }
        EventBusHelper.getInstance().register(this);
        // This must run before loadGroups and before the listeners below. It looks up
        // personLayout, mediumLayout and the titles, and creates both request objects.
        initViews();
        loadGroups();
        personLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(DensityUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(activityContext, ClassifyPublishActivity.class);
                intent.putExtra("CATEGORY_ID", categoryId);
                intent.putExtra("GROUP_ID", groupId);
                activityContext.startActivity(intent);
            }
        });
        mediumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener has no fast double click check, so each tap sends its own request.
                loadSecondGroupStep();
            }
        });
    }

    private void initViews() {
        final Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        personLayout = (FrameLayout) this.findViewById(R.id.fl_person);
        ImageView upArrow = (ImageView) this.findViewById(R.id.iv_up_arrow);
        ImageView downArrow = (ImageView) this.findViewById(R.id.iv_down_arrow);
        upTitle = (TextView) this.findViewById(R.id.tv_up_title);
        downTitle = (TextView) this.findViewById(R.id.tv_down_title);
        mediumLayout = (FrameLayout) this.findViewById(R.id.fl_medium);
        downArrow.setImageDrawable(DrawableUtil.tintDrawable(this, R.mipmap.icon_arrow_right, ContextCompat.getColor(this, R.color.white)));
        upArrow.setImageDrawable(DrawableUtil.tintDrawable(this, R.mipmap.icon_arrow_right, ContextCompat.getColor(this, R.color.white)));
        // The toolbar gets an empty title.
        setupToolbar(toolbar, "");
        groupInfoRequest = new InfoApi<>();
        publishedRequest = new InfoApi<>();
    }

    private void loadGroups() {
        loadingView.showLoading(true);
        groupInfoRequest.listCategoryInfos(categoryId, new TypedResultCallback<ClassifyGroupInfoEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
                // Tapping the failed view runs loadGroups again from the loading state.
                loadingView.showFailed(id);
                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadGroups();
                    }
                });
            }

            @Override
            public void onSuccess(ClassifyGroupInfoEntity response) {
                handleGroupInfo(response);
            }

            public void handleGroupInfo(ClassifyGroupInfoEntity response) {
                // Called from onSuccess, so it calls super.onSuccess itself.
                super.onSuccess(response);
                // Any exception while reading the response or updating views is printed and the
                // screen stays as it is.
                try {
                    loadingView.dismissLoading();
                    // A null response or a non-zero getRet() shows the no-data state instead of
                    // the groups.
                    if ( response != null && response.getRet() == 0) {
                        List<GroupInfoEntity> data = response.getData();
                        // Example: one group sets only the upper title and groupId, so the lower
                        // title keeps its layout text and secondGroupId stays 0. With three
                        // groups, the third is ignored.
                        if(data != null && data.size() > 0) {
                            upTitle.setText(data.get(0).getGroup_name());
                            groupId = data.get(0).getGroup_id();
                            if(data.size() > 1) {
                                downTitle.setText(data.get(1).getGroup_name());
                                secondGroupId = data.get(1).getGroup_id();
                            }
                        } else {
                            loadingView.showNoData(true);
                        }
                    } else {
                        loadingView.showNoData(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests the publish step for the second group and opens it.
     */
    private void loadSecondGroupStep() {
        // No loading view is shown for this request. On error only super.onError runs, so the user
        // sees no change.
        publishedRequest.listGroupCategory(categoryId, secondGroupId, new TypedResultCallback<GroupPublishedEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int id) {
                super.onError(request, e, id);
            }

            @Override
            public void onSuccess(GroupPublishedEntity response) {
                handlePublished(response);
            }

            public void handlePublished(GroupPublishedEntity response) {
                super.onSuccess(response);
                if (response != null) {
                    try {
                        // Nothing is shown unless getRet() is 0 and getData() is non-null.
                        if (response.getRet() == 0 && response.getData() != null) {
                            int next = response.getData().getNext();
                            GroupInfoEntity group = response.getData().getGroup();
                            // The dialog gets the server's next value and group together with the
                            // category id and name taken from the intent.
                            ClassifyHelper.showPublishBlockedDialog(activityContext, next, group, categoryId, categoryName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * A LabelHolder event from either registered bus closes this screen.
     */
    public void onEvent(LabelHolder event) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both registrations made in initData are released here, one per bus.
        EventBusHelper.getInstance().unregister(this);
        MyApplication.getBus().unregister(this);
    }

}
