/*
 * Base for full-screen custom dialogs. The constructor inflates the subclass layout, binds it with
 * ButterKnife, then calls initViews, initListeners and initData in that order. Each start resizes
 * the window to the screen, clears its background, dims what lies behind it and applies the dialog
 * animation.
 */
package com.pelmevex.app69098.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.util.DensityUtil;

public abstract class BaseDialog extends Dialog {

    Context context;

    public BaseDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        // init runs inside this constructor, so the subclass hooks it calls execute before the
        // subclass's own constructor body and field initializers have run.
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        View root = LayoutInflater.from(getContext()).inflate(getLayoutId(),
                null, false);
        setContentView(root);
        ButterKnife.bind(this, root);
        initViews();
        initListeners();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setLayout(DensityUtil.getScreenWidth(getContext()),DensityUtil.getScreenHeight(context));
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout shows over the
        // dimmed screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.65f;
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.new_gift_dialog_anim);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initData();

}
