/*
 * Base fragment that wraps the subclass layout and a LoadingView in one FrameLayout and binds
 * views with ButterKnife. Once the activity is created, it requests window insets, calls initData,
 * then notifies an optional callback. startFragment pushes another BaseFragment onto the back
 * stack in the same container, passing the container id on through the arguments so the new
 * fragment can do the same.
 */
package com.pelmevex.app69098.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.fragment.pai.listener.PaiActionCallback;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.LoadingView;
import com.wangjing.utilslibrary.AppContext;
import com.wangjing.utilslibrary.LogUtil;

public abstract class BaseFragment extends Fragment {

    public FrameLayout rootLayout;

    public View innerView;

    protected Context context;

    public LoadingView loadingView;

    private boolean initialized = false;

    /***
     * 回调  在不为null的情况下 调用
     */
    private PaiActionCallback listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is stored rather than the context argument, so context is null until the
        // fragment is attached.
        this.context = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            rootLayout = new FrameLayout(inflater.getContext());
            // Inflating against rootLayout with attachToRoot false gives the inner view
            // FrameLayout layout params without adding it twice.
            innerView = inflater.inflate(getLayoutId(), rootLayout, false);
            rootLayout.addView(innerView);

            loadingView = new LoadingView(inflater.getContext());
            // Added after innerView, so the loading overlay draws above the content.
            rootLayout.addView(loadingView);

            ButterKnife.bind(this, rootLayout);
            return rootLayout;
        } catch (Exception e) {
            e.printStackTrace();
            // The failure is passed on, so initData never runs against fields that were never bound.
            throw new RuntimeException(e);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.debug("BaseFragment setUserVisibleHint===>" + System.currentTimeMillis() + " " + this.getClass().getName());
    }

    public void showLoading() {
        // loadingView is set only in onCreateView, so calling this earlier throws a
        // NullPointerException.
        loadingView.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.debug("BaseFragment onActivityCreated===>" + System.currentTimeMillis() + " " + this.getClass().getName());
        // requestApplyInsets exists from API 20 (KITKAT_WATCH). It is posted to the UI thread so
        // it runs after the current lifecycle step.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    innerView.requestApplyInsets();
                }
            });
        }
        // initData runs before the listener, so a callback sees data setup already started.
        initData();
        if (listener != null) {
            listener.onResult();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DensityUtil.release(AppContext.getContext());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 获取填充的layout
     */
    protected View getContentView() {
        return innerView;
    }

    /**
     * 进入新的fragment
     */
    public void startFragment(BaseFragment toFragment) {
        // Returns silently when there is no target or no container id. A fragment added without
        // fragmentation_arg_container in its arguments therefore cannot start others.
        if (toFragment == null) {
            return;
        }
        int container_id = getContainerId();
        if (container_id == 0) {
            return;
        }
        // The class name serves as both the fragment tag and the back-stack entry name.
        String tag = toFragment.getClass().getName();
        if (getFragmentManager() != null) {
            // The container id is copied into the new fragment's arguments before the transaction,
            // so it can call startFragment itself.
            setContainerArgument(container_id, toFragment);
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out,
                            R.anim.slide_left_in, R.anim.slide_right_out)
                    .add(container_id, toFragment, tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 获取父控件id
     */
    int getContainerId() {
        Bundle args = getArguments();
        // 0 means no container: returned when there are no arguments or the key is absent.
        return args != null ? args.getInt("fragmentation_arg_container", 0) : 0;
    }

    /**
     * 将父控件id，保存于Fragment上
     */
    private void setContainerArgument(int container_id, BaseFragment toFragment) {
        Bundle bundle = toFragment.getArguments();
        // A fresh Bundle is created and attached when the target has no arguments yet.
        if (bundle == null) {
            bundle = new Bundle();
            toFragment.setArguments(bundle);
        }
        bundle.putInt("fragmentation_arg_container", container_id);
    }

    /**
     * 设置回调接口
     */
    public void setListener(PaiActionCallback listener) {
        this.listener = listener;
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    public abstract int getLayoutId();

    public void onFirstLoad() {
    }

    public void onRelease() {
    }

}
