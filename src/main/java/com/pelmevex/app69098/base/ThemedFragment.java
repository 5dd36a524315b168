/*
 * Lazy fragment configured by a skin Module. Once the activity is created, it retains itself,
 * paints the content background from the module's bar colours, adds a floating entrance except in
 * HomeFragment, and hands the module to initModule. setModule must be called before
 * onActivityCreated for the module to take effect. Subclasses also get a helper that strips ad
 * views from an info-flow adapter's GdtAdAdapter items.
 */
package com.pelmevex.app69098.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.activity.infoflow.GdtAdAdapter;
import com.pelmevex.app69098.base.adapter2.InfoFlowAdapter;
import com.pelmevex.app69098.fragment.HomeFragment;
import com.pelmevex.app69098.util.AdViewHelper;
import com.pelmevex.app69098.util.FloatEntranceHelper;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class ThemedFragment extends LazyFragment {

    public Module module;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // super runs initData and the lazy-load checks before any module styling below is applied.
        super.onActivityCreated(savedInstanceState);
        setRetainInstance(true);
        applyBackground();
        if (this instanceof HomeFragment) {
            ;
        } else {
            FloatEntranceHelper.addFloatEntrance(this.module, this.rootLayout);
        }
        // initModule is called even when no module was set, so implementations receive null in
        // that case.
        initModule(module);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 设置背景颜色
     */
    private void applyBackground() {
        // Without a module, the background is left unchanged.
        if (module != null) {
            String bar_color[] = module.getBar_color();
            List<String> colors_string = new ArrayList<>();
            for (int i = 0; i < bar_color.length; i++) {
                // Blank entries are dropped. For example, {"#FF0000", "", "#0000FF"} leaves two
                // colours and gives a left-to-right red-to-blue gradient.
                if (!TextUtils.isEmpty(bar_color[i])) {
                    colors_string.add(bar_color[i]);
                }
            }
            int[] colors = new int[colors_string.size()];
            for (int i = 0; i < colors_string.size(); i++) {
                // A string that Color.parseColor cannot read throws IllegalArgumentException,
                // which propagates out of onActivityCreated.
                colors[i] = Color.parseColor(colors_string.get(i));
            }
            if (colors.length > 1) {
                GradientDrawable rect = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                innerView.setBackground(rect);
            } else if (colors.length == 1) {
                ColorDrawable color = new ColorDrawable(colors[0]);
                innerView.setBackground(color);
            } else {
                ColorDrawable color = new ColorDrawable(ConfigHelper.getColorMainInt(context));
                innerView.setBackground(color);
            }
        }
    }

    public void setModule(Module module) {
        this.module = module;
    }

    public abstract void initModule(Module module);

    public abstract void setupViews();


    @Override
    public abstract void onFirstLoad();

    @Override
    public abstract void onRelease();

    /***
     * 释放 adapter 里 GdtAdAdapter 的 ViewGroup
     */
    protected void releaseViewGroups(InfoFlowAdapter adapter) {
        // Nothing happens for a null adapter or item list. Only GdtAdAdapter items are examined.
        if (adapter != null && adapter.getItems() != null) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                if (adapter.getItems().get(i) instanceof GdtAdAdapter) {
                    GdtAdAdapter gdtAdAdapter = (GdtAdAdapter) adapter.getItems().get(i);
                    if (gdtAdAdapter == null || gdtAdAdapter.getAdEntity() == null || gdtAdAdapter.getAdEntity().getViewGroup() == null) {
                        continue;
                    }

                    ViewGroup viewGroup = gdtAdAdapter.getAdEntity().getViewGroup();
                    // The ad is removed and the entity's view group reference cleared only when
                    // AdViewHelper reports an ad view inside that group.
                    if (viewGroup != null && AdViewHelper.hasAdView(viewGroup)) {
                        AdViewHelper.removeAd(viewGroup);
                        gdtAdAdapter.getAdEntity().setViewGroup(null);
                    }
                }
            }
        }
    }
}
