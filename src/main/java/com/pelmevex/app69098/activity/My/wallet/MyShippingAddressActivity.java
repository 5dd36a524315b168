/*
 * Lists the user's shipping addresses in a swipe-menu list where each row can be edited or
 * deleted, and adds new ones from an empty-state screen. initData wires the list, passes the
 * optional "from_js", "tag" and "functionName" extras to the adapter, and calls loadAddresses. An
 * empty result shows an empty view inflated from a ViewStub. The add, edit and manage screens are
 * all started with request code 100, and a result code of 101 or 102 reloads the list. Leaving
 * through back or finish(View) posts an AddressCancelEvent on the application bus that carries
 * tag, functionName and whether the list is empty.
 */
package com.pelmevex.app69098.activity.My.wallet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ShopApi;
import com.pelmevex.app69098.activity.My.adapter.ShippingAddressAdapter2;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseResultEntity;
import com.pelmevex.app69098.entity.reward.AddressCancelEvent;
import com.pelmevex.app69098.entity.wallet.MyShippingAddressEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.ConfirmDialog;
import com.squareup.okhttp.Request;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 收货管理
 */
public class MyShippingAddressActivity extends BaseActivity {
    private Toolbar toolbar;
    private SwipeMenuRecyclerView recyclerView;
    private RelativeLayout manageLayout;
    private ShippingAddressAdapter2 adapter;

    private ShopApi<MyShippingAddressEntity> addressRequest;
    private ShopApi<BaseResultEntity> deleteRequest;

    private ViewStub emptyStub;
    private LinearLayout emptyLayout;
    private Button addButton;
    private ProgressDialog progressDialog;
    private ConfirmDialog dialog;
    private String functionName;
    private String tag;
    private boolean fromJs = false;
    private boolean loaded = false;

    /**
     * Builds two right-side menu items, each 65dp wide and full row height. Their order sets
     * menuPosition in the click listener: 0 is edit and 1 is delete.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = DensityUtil.dp2px(activityContext, 65.0F);
            rightMenu.addMenuItem(new SwipeMenuItem(activityContext).setBackground(new ColorDrawable(Color.parseColor("#ff8e33")))
                    .setText("编辑").setTextColor(Color.WHITE).setTextSize(16).setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

            rightMenu.addMenuItem(new SwipeMenuItem(activityContext).setBackground(new ColorDrawable(Color.parseColor("#ff3b30")))
                    .setText("删除").setTextColor(Color.WHITE).setTextSize(16).setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
        }
    };

    private OnSwipeMenuItemClickListener swipeMenuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(final Closeable menuBridge, final int adapterPosition, final int menuPosition,
                                int direction) {
            // The swiped menu is closed before acting, so the row is back in place when the editor
            // or dialog appears.
            menuBridge.smoothCloseMenu(); // 关闭被点击的菜单。
            if (menuPosition == 0) { // 编辑事件。
                startAddressEditor(true, adapterPosition);
            } else if (menuPosition == 1) { // 删除事件。
                // The confirm dialog is created once and reused. Its button listeners are replaced
                // on every delete tap, so confirming always deletes the position swiped most
                // recently.
                if (dialog == null) {
                    dialog = new ConfirmDialog(activityContext);
                }
                dialog.showInfo(getString(R.string.address_delete_notes), "确定", "取消");
                dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        deleteAddress(adapterPosition);
                    }
                });
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }
    };

    @Override
    protected void setupLayout() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_shipping_address);
        setSlidrCanBack();
        findViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        adapter = new ShippingAddressAdapter2(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        // If reading the extras throws, fromJs falls back to false. tag and functionName keep
        // whatever was read before the failure, possibly null.
        try {
            fromJs = getIntent().getBooleanExtra("from_js", false);
            tag = getIntent().getStringExtra("tag");
            functionName = getIntent().getStringExtra("functionName");
        } catch (Exception e) {
            fromJs = false;
            e.printStackTrace();
        }
        // The adapter receives the JS parameters before any data is loaded.
        adapter.setJsParams(fromJs, tag, functionName);
        loadAddresses();
        setupManageListener();
    }

    private void setupManageListener() {
        manageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, ManageShippingAddressActivity.class);
                // Uses request code 100, the same as the add and edit screens. onActivityResult
                // looks only at the result code.
                startActivityForResult(intent, 100);
            }
        });
    }

    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recyclerView);
        manageLayout = (RelativeLayout) findViewById(R.id.rl_manage);
    }

    private void loadAddresses() {
        // Shown on every load, including reloads after returning from another screen.
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
        if (addressRequest == null) {
            addressRequest = new ShopApi<MyShippingAddressEntity>();
        }
        addressRequest.loadSummary(new TypedResultCallback<MyShippingAddressEntity>() {
            @Override
            public void onSuccess(MyShippingAddressEntity response) {
                handleResult(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request okHttpRequest, Exception e, int errCode) {
                if (loadingView != null) {
                    loadingView.showFailed(false, errCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadAddresses();
                        }
                    });
                }
            }

            public void handleResult(final MyShippingAddressEntity response) {
                super.onSuccess(response);
                // A non-zero ret shows the failure screen with ret as the code, and tapping it
                // retries the whole load.
                if (response.getRet() != 0) {
                    if (loadingView != null) {
                        loadingView.showFailed(false, response.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadAddresses();
                            }
                        });
                    }
                } else {
                    if (loadingView != null) {
                        loadingView.dismissLoadingView();
                    }
                    if (response.getData() != null && response .getData() .size() > 0) {
                        // emptyLayout is only non-null after showEmptyView has run once, so it is
                        // hidden only when an empty state was shown before.
                        if (emptyLayout != null) {
                            emptyLayout.setVisibility(View.GONE);
                        }
                        adapter.setData(response.getData());
                    } else { // 没收获地址
                        // Clears the old rows so an address removed on another screen does not
                        // linger before the empty view appears.
                        adapter.clearData();
                        showEmptyView();
                    }
                }
            }
        });
    }

    private void showEmptyView() {
        // A ViewStub can be inflated only once. On later calls, setVisibility on the kept stub
        // reference applies to the inflated layout, which shows it again after it was set to GONE.
        if (emptyStub == null) {
            emptyStub = (ViewStub) findViewById(R.id.vs_empty_address);
            emptyStub.inflate();
        } else {
            emptyStub.setVisibility(View.VISIBLE);
        }
        // The add button and empty layout exist only after inflation, so they are looked up and
        // wired once, on the first empty state.
        if (addButton == null) {
            addButton = (Button) findViewById(R.id.btn_add);
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAddressEditor(false, 0);
                }
            });
        }
        if (emptyLayout == null) {
            emptyLayout = (LinearLayout) findViewById(R.id.ll_empty_address);
        }
    }

    private void deleteAddress(final int position) {
        // An aid of 0, or a missing item at that position, means there is nothing to delete, so
        // the method returns without a request or a progress dialog.
        int aid = 0;
        if (adapter.getItem(position) != null) {
            aid = adapter.getItem(position) .getAid();
        }
        if (aid == 0) {
            return;
        }

        if (deleteRequest == null) {
            deleteRequest = new ShopApi<BaseResultEntity>();
        }
        // The progress dialog is created once. It is dismissed in onError or in
        // handleDeleteResult, so every finished request closes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activityContext);
            progressDialog.setMessage("正在加载中");
        }
        progressDialog.show();
        deleteRequest.loadByAid(aid, new TypedResultCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity response) {
                handleDeleteResult(response);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request okHttpRequest, Exception e, int errCode) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            public void handleDeleteResult(final BaseResultEntity response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                // Only ret 0 removes the row locally instead of reloading. Removing the last row
                // shows the empty view. A non-zero ret just closes the progress dialog with no
                // message.
                if (response.getRet() == 0) {
                    adapter.removeItem(position);
                    if (adapter.getItemCount() == 0) {
                        showEmptyView();
                    }
                    Toast.makeText(activityContext, "删除成功", Toast.LENGTH_SHORT) .show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result codes 101 and 102 reload. Any other result, such as returning without
        // saving, leaves the list as it is.
        if (resultCode == 101 || resultCode == 102) {
            loadAddresses();
        }
    }

    private void startAddressEditor(boolean editor, int position) {
        Intent i = new Intent(activityContext, AddShippingAddressActivity.class);
        // In edit mode, the editor gets a flag and the adapter's item at that position. Without
        // them, it opens as an empty add form.
        if (editor) {
            i.putExtra("type_address_edit", true);
            i.putExtra("data_address_edit", adapter.getItem(position));
        }
        startActivityForResult(i, 100);
    }

    public void finish(View view) {
        AddressCancelEvent event = new AddressCancelEvent(tag, functionName);
        // noneAddress is true exactly when the adapter holds no items at the moment of leaving.
        if (adapter.getItemCount() == 0) { // 没数据
            event.setNoneAddress(true);
        } else {
            event.setNoneAddress(false);
        }
        MyApplication.getBus().post(event);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Builds the same event as finish(View), so leaving by the toolbar or by the back key
        // reports the same state.
        AddressCancelEvent event = new AddressCancelEvent(tag, functionName);
        if (adapter.getItemCount() == 0) { // 没数据
            event.setNoneAddress(true);
        } else {
            event.setNoneAddress(false);
        }
        MyApplication.getBus().post(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaches the adapter before the base class teardown runs.
        recyclerView.setAdapter(null);
        super.onDestroy();
    }
}
