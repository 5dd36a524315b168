/*
 * Adds configured floating entry buttons over a page's FrameLayout. A single-type entrance becomes
 * one white button. An aggregation-type entrance becomes an expandable menu of sub-buttons plus a
 * gradient mask, which shows while the menu is open and collapses the menu when tapped. The first
 * RecyclerView found inside the layout hides the button while scrolling and shows it again when
 * idle. Views are inserted at child index 1, and for aggregation also at index 2, so the layout
 * must already have at least one child.
 */
package com.pelmevex.app69098.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.pelmevex.app69098.R;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;

public class FloatEntranceHelper {
    private static int TYPE_IMAGE = 1;
    private static int TYPE_AGGREGATION = 2; // 聚合浮动入口
    private static int TYPE_SINGLE = 3; // 单独浮动入口

    /**
     * A margin of -1 makes the mask's top offset come from the status-bar height plus 50dp.
     */
    public static void addFloatEntrance(Module module, final FrameLayout layout) {
        addFloatEntrance(module, layout, -1);
    }

    public static void addFloatEntrance(Module module, final FrameLayout layout, int margin) {
        if (module == null) {
            return;
        }
        final Context context = layout.getContext();
        FloatEntrance floatEntrance = module.getFloat_entrance();
        if (floatEntrance != null) {
            int type = floatEntrance.getType();
            // The inflated layout serves as a source. For the single type, the button takes its
            // menu's layout params; for aggregation, that menu view is moved into the host.
            FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_floating_actions_menu, null, false);
            final FloatingActionsMenu menuMultipleActions = frameLayout.findViewById(R.id.floatingActionMenu);
            // Any type other than single or aggregation adds nothing.
            if (type == TYPE_SINGLE) {
                FloatingActionButton button = createFloatingButton(context, floatEntrance, menuMultipleActions.getLayoutParams());
                bindScrollAnimation(context, layout, button);
                // Index 1 places the button above the layout's first child.
                layout.addView(button, 1);
            } else if (type == TYPE_AGGREGATION) {
                final View maskView = createMaskView(context, margin);
                // Detaches the menu from its inflated parent. Without this, adding it to the host
                // would throw, because a view can have only one parent.
                frameLayout.removeAllViews(); // 清除掉后面添加的布局之后再添加到活动里面
                // 绑定滑动动画
                View addFloatingButton = menuMultipleActions.findViewById(R.id.fab_expand_menu_button);
                // Only the menu's expand button hides and reappears on scroll.
                bindScrollAnimation(context, layout, addFloatingButton);
                // 绑定各个子入口
                bindSubEntrances(context, floatEntrance, menuMultipleActions, maskView);
                // 绑定蒙层点击事件
                maskView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        menuMultipleActions.collapse();
                    }
                });
                // The mask goes in at index 1 and the menu at 2, so the menu draws above the mask,
                // and the mask above the original first child.
                layout.addView(maskView, 1);
                layout.addView(menuMultipleActions, 2);
            }
        }
    }

    /**
     * Does nothing when there is no RecyclerView anywhere in the layout's tree.
     */
    private static void bindScrollAnimation(final Context context, final FrameLayout layout, final View targetView) {
        RecyclerView recyclerView = findRecyclerView(layout);
        if (recyclerView != null) {
            final Animation showAnim = AdAnimationUtil.getShowAnimation(context, null);
            final Animation hideAnim = AdAnimationUtil.getHideAnimation(context, null);
            recyclerView.addOnScrollListener(new android.support.v7.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(android.support.v7.widget.RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 滑动的时候隐藏
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        if (targetView.getVisibility() != View.GONE) {
                            targetView.setVisibility(View.GONE); // 防止动画反复执行，设置gone
                            targetView.startAnimation(hideAnim);
                        }
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 滚动结束后显示
                        // Shows the button again only once scrolling is idle. The visibility check
                        // stops repeated idle events from replaying the animation.
                        if (targetView.getVisibility() != View.VISIBLE) {
                            targetView.setVisibility(View.VISIBLE);
                            targetView.startAnimation(showAnim);
                        }
                    }
                }
            });
        }
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView it meets. For children
     * [LinearLayout holding list A, list B], it returns A.
     */
    private static RecyclerView findRecyclerView(final ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof RecyclerView) { // 找到就退出
                return (RecyclerView) child;
            } else if (child instanceof ViewGroup) { // 递归
                RecyclerView recyclerView = findRecyclerView((ViewGroup) child);
                if (recyclerView != null) {
                    return recyclerView;
                }
            }
        }
        return null;
    }

    /**
     * The button reuses the inflated menu's layout params object, so it is placed as that menu
     * would be. A non-empty tint such as "#ff0000" recolours the icon, and it must be a colour
     * string Color.parseColor accepts.
     */
    private static FloatingActionButton createFloatingButton(final Context context, final FloatEntrance entrance, ViewGroup.LayoutParams lp) {
        final FloatingActionButton fab = new FloatingActionButton(context);
        fab.setLayoutParams(lp);
        fab.setIconFill(true);
        fab.setColorPressed(Color.WHITE);
        fab.setColorNormal(Color.WHITE);
        String tint = entrance.getTint();
        Drawable sourceDrawable = ConfigProvider.getInstance(context).getDrawableFromConfigValue(entrance.getIcon());
        if (TextUtils.isEmpty(tint)) {
            fab.setIconDrawable(sourceDrawable);
        } else {
            Drawable drawable = DrawableUtil.tintDrawable(sourceDrawable, Color.parseColor(tint));
            fab.setIconDrawable(drawable);
        }
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.openUrl(context, entrance.getDirect(), false);
            }
        });
        return fab;
    }

    private static void bindSubEntrances(final Context context, final FloatEntrance entrance, final FloatingActionsMenu menu, final View mask) {
        // The aggregation background colour must be a string Color.parseColor accepts, or building
        // the menu fails.
        menu.setAddButtonColorNormal(Color.parseColor(entrance.getAggregation_bg_color()));
        menu.setAddButtonColorPressed(Color.parseColor(entrance.getAggregation_bg_color()));
        // A null sub-entrance list leaves the menu with only its expand button.
        if (entrance.getEntrances() != null) {
            for (final Entrance subEntrance : entrance.getEntrances()) {
                FloatingActionButton button = new FloatingActionButton(context);
                button.setBackground(ConfigProvider.getInstance(context).getDrawableFromConfigValue(subEntrance.getIcon()));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DensityUtil.openUrl(context, subEntrance.getDirect(), false);
                        // Collapsing after opening the link also hides the mask, through the
                        // update listener below.
                        menu.collapse();
                    }
                });
                menu.addButton(button);
            }
        }
        menu.setOnFloatingActionsMenuUpdateListener(new com.getbase.floatingactionbutton.FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                // The mask is shown 100 ms after expansion and becomes clickable, so a tap outside
                // the menu then collapses it.
                menu.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mask.startAnimation(AdAnimationUtil.getShowAnimation(context, 50));
                        mask.setVisibility(View.VISIBLE);
                        mask.setClickable(true);
                        mask.setEnabled(true);
                    }
                }, 100);
            }

            @Override
            public void onMenuCollapsed() {
                // On collapse the mask is hidden and disabled at once, with no delay, before its
                // hide animation starts.
                mask.setVisibility(View.GONE);
                mask.setEnabled(false);
                mask.setClickable(false);
                mask.startAnimation(AdAnimationUtil.getHideAnimation(context, 50));
            }
        });
    }

    /**
     * Builds a full-size view that fades from transparent white at the top to opaque white at the
     * bottom, and starts hidden.
     */
    private static View createMaskView(Context context, int margin) {
        View mask = new View(context);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        int startColor = Color.parseColor("#00ffffff");
        int endColor = Color.parseColor("#ffffff");
        int[] gradientColors = new int[]{startColor, endColor};
        gradientDrawable.setColors(gradientColors);
        mask.setBackground(gradientDrawable);
        FrameLayout.LayoutParams maskLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A margin of zero or more is used as given. For -1, API 20 and above offset the mask by
        // the status-bar height plus 50dp, while older versions use 50dp alone.
        if (margin >= 0) {
            maskLp.topMargin = margin;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            // Casts the context to Activity, so on this path the host layout must belong to an
            // Activity.
            maskLp.topMargin = DensityUtil.getStatusBarHeight((Activity) context) + DensityUtil.dp2px(context, 50);
        } else {
            maskLp.topMargin = DensityUtil.dp2px(context, 50);
        }
        mask.setLayoutParams(maskLp);
        mask.setVisibility(View.GONE);
        return mask;
    }
}
