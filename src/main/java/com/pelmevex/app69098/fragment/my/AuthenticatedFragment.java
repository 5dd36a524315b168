/*
 * Shows the list for one auth type and lets each item's shown state be changed from the list.
 * loadData reads "auth_type", builds the adapter and two request objects, and requests the list;
 * onVisible requests it again. After each successful load with data, a toggle listener on the
 * adapter passes the item to updateItemState, which sends its group id through stateRequest. The
 * returned value is written into that item's is_show before the adapter redraws. listRequest
 * serves only the list, and stateRequest serves only the toggle.
 */
package com.pelmevex.app69098.fragment.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.adapter.AuthManageAdapter;
import com.pelmevex.app69098.base.LazyFragment;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.BaseIntEntity;
import com.pelmevex.app69098.entity.my.AuthEntity;
import com.pelmevex.app69098.entity.my.AuthListEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class AuthenticatedFragment extends LazyFragment {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;


    /**
     * Label inside the empty view; loadData sets its text before the first request.
     */
    @BindView(R.id.text_loadingview_empty)
    TextView text_loadingview_empty;

    private int authType;
    private AuthManageAdapter adapter;
    private ApiRequests<AuthEntity> listRequest;

    /**
     * Used only by updateItemState, separate from listRequest, which fetches the list.
     */
    private ApiRequests<BaseIntEntity> stateRequest;

    public static AuthenticatedFragment newInstance(int authType) {
        AuthenticatedFragment fragment = new AuthenticatedFragment();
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
        adapter = new AuthManageAdapter(context);
        rv_content.setLayoutManager(new LinearLayoutManager(context));
        rv_content.setAdapter(adapter);
        rv_content.setHasFixedSize(true);
        listRequest = new ApiRequests<>();
        stateRequest = new ApiRequests<>();
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
        ll_empty.setVisibility(View.GONE);
        // The layout is the same one the apply list fragment uses; only this fragment sets the
        // empty label's text in code.
        text_loadingview_empty.setText("空空如也");
        loadList();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Refetches on every return to visible; each success replaces the adapter's list and its
        // toggle listener.
        loadList();
    }

    private void loadList() {
        listRequest.loadTypeCount(authType, new TypedResultCallback<AuthEntity>() {

            @Override
            public void onSuccess(AuthEntity authEntity) {

                super.onSuccess(authEntity);
                if (loadingView != null && loadingView.isShown()) {
                    loadingView.dismissLoadingView();
                }
                if (authEntity.getRet() == 0) {
                    if (authEntity.getData() != null) {
                        // The list from this response.
                        final List<AuthListEntity> entities = authEntity.getData().getList();
                        String tipContent = authEntity.getData().getInstructions();
                        // Instructions go to the adapter even when the list is empty; instructions
                        // text keeps rv_content visible in place of ll_empty.
                        adapter.setTipContent(tipContent);
                        if (entities != null && entities.size() > 0) {
                            rv_content.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                            adapter.setAuthList(entities);
                        } else {
                            // Replacing with an empty list clears items from an earlier load; the
                            // empty view shows only when the instructions text is empty too.
                            adapter.setAuthList(new ArrayList<AuthListEntity>());
                            if (TextUtils.isEmpty(tipContent)) {
                                ll_empty.setVisibility(View.VISIBLE);
                                rv_content.setVisibility(View.GONE);
                            } else {
                                ll_empty.setVisibility(View.GONE);
                                rv_content.setVisibility(View.VISIBLE);
                            }
                        }
                        // The listener is replaced on every successful load. The position it
                        // receives indexes the adapter's list, so it lines up with what the
                        // adapter shows.
                        adapter.setListener(new AuthManageAdapter.ManageToggleListener() {
                            @Override
                            public void onItemToggle(int position) {
                                // Looks the item up at toggle time in the adapter's current list,
                                // not in the entities captured by this callback.
                                AuthListEntity entity = adapter.getAuthList().get(position);
                                updateItemState(entity, position);
                            }
                        });
                    } else {
                        // With ret 0 but no data, only the empty view is shown, and this response
                        // sets no toggle listener.
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (loadingView != null) {
                        // A non-zero ret shows the failure view with that ret as its code; the
                        // retry click reloads the list.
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

    /**
     * Sends the item's group id to loadGroupById and, on ret 0, stores the returned integer as
     * that item's is_show. For example, toggling position 2 writes the returned data into
     * getAuthList().get(2) and then redraws every row.
     */
    private void updateItemState(AuthListEntity entity, final int position) {
        stateRequest.loadGroupById(entity.getGroup_id(), new TypedResultCallback<BaseIntEntity>() {

            @Override
            public void onSuccess(BaseIntEntity stateEntity) {
                super.onSuccess(stateEntity);
                if (stateEntity.getRet() == 0) {
                    // The write looks the item up by position again when the response arrives;
                    // notifyDataSetChanged then redraws the whole list.
                    if (adapter != null) {
                        adapter.getAuthList().get(position).setIs_show(stateEntity.getData());
                        adapter.notifyDataSetChanged();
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
                // A failed state request only runs the base callback; the item keeps its old
                // is_show and nothing is redrawn.
                super.onError(request, e, statusCode);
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
