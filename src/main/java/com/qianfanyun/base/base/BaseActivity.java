package com.qianfanyun.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app69098.wedgit.LoadingView;
import com.r0adkll.slidr.Slidr;

/**
 * Base of the androidx screens: the theme is set, then {@link #init} builds the screen, with a
 * loading view over its content.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Context mContext;
    protected LoadingView mLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setAppTheme();
        initExtraViews();
        initContentView();
        init(savedInstanceState);
    }

    /**
     * Sets the content view before {@link #init}; nothing by default.
     */
    protected void initContentView() {
    }

    public abstract void init(Bundle savedInstanceState);

    public abstract void setAppTheme();

    /**
     * Creates the loading view that setContentView puts over the content.
     */
    public void initExtraViews() {
        if (mLoadingView == null) {
            mLoadingView = new LoadingView(this);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        addLoadingView();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        addLoadingView();
    }

    private void addLoadingView() {
        if (mLoadingView != null && mLoadingView.getParent() == null) {
            FrameLayout content = findViewById(android.R.id.content);
            content.addView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Dark (true) or light status bar icons.
     */
    public void setStatusBarIconDark(boolean dark) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Lets a swipe from the left edge close the screen.
     */
    public void setSlideBack() {
        Slidr.attach(this);
    }
}
