/*
 * Loads the list for one auth type, passed through newInstance as the "auth_type" argument, and
 * shows it in a RecyclerView or an empty view. loadData reads the argument, builds the adapter and
 * request object, shows the loading view and makes the first request. onVisible repeats the
 * request each time the fragment becomes visible. The single callback in loadList decides from the
 * response which of rv_content and ll_empty is visible. On a failure it puts a retry click on the
 * loading view that calls loadList again.
 */
package com.pelmevex.app69098.fragment.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.adapter.AuthListAdapter;
import com.pelmevex.app69098.base.LazyFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.my.AuthEntity;
import com.pelmevex.app69098.entity.my.AuthListEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AuthApplyListFragment extends LazyFragment {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Read from the arguments in loadData; stays 0 when no arguments were set.
     */
    private int authType;
    private AuthListAdapter adapter;
    private ApiRequests<AuthEntity> listRequest;

    /**
     * Stores authType under "auth_type", the key loadData reads it back from.
     */
    public static AuthApplyListFragment newInstance(int authType) {
        AuthApplyListFragment fragment = new AuthApplyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("auth_type", authType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {
        if (getArguments() != null) {
            authType = getArguments().getInt("auth_type");
        }
        adapter = new AuthListAdapter(context);
        rv_content.setLayoutManager(new LinearLayoutManager(context));
        rv_content.setAdapter(adapter);
        rv_content.setHasFixedSize(true);
        // Created here before the first loadList call, which uses it without creating it.
        listRequest = new ApiRequests<>();
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
        // The empty view starts hidden; only the response decides whether it appears.
        ll_empty.setVisibility(View.GONE);
        loadList();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Requests again every time the fragment becomes visible, on top of the request at the end
        // of loadData.
        loadList();
    }

    private void loadList() {
        listRequest.loadTypeCount(authType, new TypedResultCallback<AuthEntity>() {

            @Override
            public void onSuccess(AuthEntity authEntity) {
                super.onSuccess(authEntity);
                // Every response, whatever its ret code, first clears the loading view if it is
                // shown.
                if (loadingView != null && loadingView.isShown()) {
                    loadingView.dismissLoadingView();
                }
                if (authEntity.getRet() == 0) {
                    if (authEntity.getData() != null) {
                        String tipContent = authEntity.getData().getInstructions();
                        List<AuthListEntity> entities = authEntity.getData().getList();
                        if (authEntity.getData().getList() == null) {
                            LogUtil.log("entity.getData().getAuth()==null");
                        } else {
                            LogUtil.log("entity.getData().getAuth()不为null");
                        }
                        // The instructions reach the adapter before the list, including when the
                        // list is null or empty.
                        adapter.setTipContent(tipContent);
                        if (entities != null && entities.size() > 0) {
                            rv_content.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                            adapter.setAuthList(entities);
                        } else {
                            // An empty list replaces any earlier items, so a reload that returns
                            // nothing clears what was shown. Which view then shows depends on the
                            // instructions: an empty list with empty instructions shows ll_empty,
                            // while an empty list with instructions text keeps the RecyclerView
                            // visible.
                            adapter.setAuthList(new ArrayList<AuthListEntity>());
                            if (TextUtils.isEmpty(tipContent)) {
                                ll_empty.setVisibility(View.VISIBLE);
                                rv_content.setVisibility(View.GONE);
                            } else {
                                ll_empty.setVisibility(View.GONE);
                                rv_content.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (loadingView != null) {
                        // A non-zero ret is shown as a failure with the ret value as its code;
                        // tapping it calls loadList again with the same authType.
                        loadingView.showFailed(false, authEntity.getRet());
                        loadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadList();

                            }
                        });
                    }
                }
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
            public void onError(Request request, Exception e, int statusCode) {
                super.onError(request, e, statusCode);
                if (loadingView != null) {
                    // Request errors report the HTTP status code instead of a ret value, with the
                    // same retry click.
                    loadingView.showFailed(false, statusCode);
                    loadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadList();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_apply_list;
    }
}
