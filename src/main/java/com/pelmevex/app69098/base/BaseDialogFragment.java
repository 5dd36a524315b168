/*
 * Base for dialog fragments. Each one builds a themed Dialog and a view made of the subclass
 * layout with a LoadingView stacked above it, then runs initViews, initListeners and initData.
 * ButterKnife bindings made in onCreateView are released in onDestroyView. The subclass styles the
 * dialog through setupDialog each time the fragment starts.
 */
package com.pelmevex.app69098.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.wedgit.LoadingView;

public abstract class BaseDialogFragment extends DialogFragment {

    protected FrameLayout rootLayout;
    private LoadingView loadingView;
    private Unbinder unbinder;

    protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext(), R.style.DialogTheme);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout is inflated without a parent, then wrapped in a FrameLayout. The
            // LoadingView is added last, so it is drawn on top of the content.
            View root = LayoutInflater.from(getContext()).inflate(getLayoutId(),
                    null, false);
            loadingView = new LoadingView(getContext());
            rootLayout = new FrameLayout(getContext());
            rootLayout.addView(root);
            rootLayout.addView(loadingView);
            // Binding targets the inflated layout, not rootLayout, so bound views are looked up
            // inside the subclass layout only.
            unbinder = ButterKnife.bind(this, root);
            initViews();
            initListeners();
            initData();
            return rootLayout;
        } catch (Exception e) {
            e.printStackTrace();
            // The original exception is wrapped and rethrown, so a failed inflate or init stops
            // fragment creation instead of returning a partial view.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in onCreateView, so this relies on onCreateView having
        // completed.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        // setupDialog runs before super.onStart, which is where DialogFragment shows the dialog,
        // so the styling is in place before it appears.
        setupDialog(getDialog());
        super.onStart();
    }

    /**
     * 设置Dialog样式
     */
    protected abstract void setupDialog(Dialog dialog);

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initData();
}
