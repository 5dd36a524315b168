/*
 * Builds the right-hand strip of the tab bar as a horizontal row of icons from config.
 * populateEntrances clears the row, adds one image per flat entrance and then, if the take-up list
 * has items, one extra icon that opens a TakeUpPopupWindow listing those entrances. A tap calls
 * the share listener when the entrance link is a share action and opens the link otherwise.
 * Because flat icons are added first and in list order, the stored flat list lines up index for
 * index with the first children, which is how the alias methods find, hide or show a button by its
 * link's authority.
 */
package com.pelmevex.app69098.wedgit.MainTabBar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelmevex.app69098.util.DensityUtil;
import com.qianfanyun.skinlibrary.bean.config.Entrance;

import java.util.List;

/**
 * 主要实现Toolbar的右侧内容展示
 * 根据Config读取配置项
 * 包括平铺入口和iconList入口
 */

public class MainTabBarRightView extends LinearLayout {

    private Context context;
    /**
     * Flat list from the last populate; entry i matches child i.
     */
    private List<Entrance> entrances;
    /**
     * Reset on every populate and built lazily on the first tap of the take-up icon.
     */
    private TakeUpPopupWindow popup;
    /**
     * Read when a flat icon is tapped and copied into the popup on each take-up tap, so setting it
     * any time before a tap is enough.
     */
    private ShareClickListener shareClickListener;

    public MainTabBarRightView(Context context) {
        this(context, null);
    }

    public MainTabBarRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
    }

    /**
     * 填充View
     *
     * @param flat_entrances
     * @param takeUpEntrances
     */
    public void populateEntrances(List<Entrance> flat_entrances, final List<Entrance> takeUpEntrances, final String takeUpIcon) {
        this.entrances = flat_entrances;
        // Drops the icons of an earlier populate, so repeated calls replace the row instead of
        // appending to it.
        removeAllViews();
        // Forgets the old popup so the next tap builds one from the new take-up list.
        popup = null;
        //默认的Icon尺寸
        int iconSize = DensityUtil.dpToPx(context, 30);
        //图标之间的间距
        int marginSize = DensityUtil.dpToPx(context, 16);
        //遍历平铺点
        if (flat_entrances != null) {
            for (final Entrance entrance : flat_entrances) {
                ImageView imageView = new ImageView(context);

                //尺寸未配置就用默认的
                int width = entrance.getWidth() > 0 ? entrance.getWidth() : iconSize;
                // Configured sizes go straight into LayoutParams, which take pixels; a size of 0
                // or less falls back to the 30 dp default.
                int height = entrance.getHeight() > 0 ? entrance.getHeight() : iconSize;
                LayoutParams layoutParams = new LayoutParams(width, height);
                // Only the first child gets no left margin, so the icons sit 16 dp apart with none
                // before the first; this relies on removeAllViews having emptied the row.
                if (getChildCount() == 0) {
                    imageView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.leftMargin = marginSize;
                    imageView.setLayoutParams(layoutParams);
                }
                Drawable drawable = TabBarDrawables.getTintedDrawable(context, entrance.getIcon(), entrance.getTintColor());
                imageView.setImageDrawable(drawable);
                //实现点击跳转逻辑
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //分享入口走回调，其余按链接跳转
                        String direct = entrance.getDirect();
                        // Share links go to the callback and are never opened as URLs; with no
                        // listener set, a share tap does nothing.
                        if (TabBarDrawables.isShareAction(direct)) {
                            if (shareClickListener != null) {
                                shareClickListener.onShareClick();
                            }
                        } else {
                            DensityUtil.openUrl(context, direct, false);
                        }
                    }
                });
                addView(imageView);
            }
        }

        //如果takeup icon数量大于0，就添加上 同时实现Popupwindow
        if (takeUpEntrances != null && takeUpEntrances.size() > 0) {
            final ImageView shareView = new ImageView(context);
            LayoutParams layoutParams = new LayoutParams(iconSize, iconSize);
            // The take-up icon gets the gap only when flat icons come before it; it always uses
            // the default 30 dp size.
            if (flat_entrances != null && flat_entrances.size() > 0) {
                layoutParams.leftMargin = marginSize;
            }

            shareView.setLayoutParams(layoutParams);

            //根据配置值获取图标
            Drawable shareIconDrawable = TabBarDrawables.getDrawable(context, takeUpIcon);
            shareView.setImageDrawable(shareIconDrawable);
            shareView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Created on the first tap after each populate, with the list captured at that moment.
                    if (popup == null) {
                        popup = new TakeUpPopupWindow(context, takeUpEntrances);
                    }
                    // Opens the list 119 dp left of the anchor's left edge with no vertical
                    // offset; the popup's own showAsDropDown adds the dim layer.
                    popup.showAsDropDown(shareView, -DensityUtil.dpToPx(context, 119), 0);
                    // Copied on every tap, so a listener changed between taps reaches the popup's
                    // rows.
                    popup.setShareClickListener(shareClickListener);
                }
            });
            addView(shareView);
        }

        requestLayout();
    }

    /**
     * 根据配置找到相应的entrance，并且隐藏掉它
     *
     * @param alias 配置项
     */
    public void hideEntrance(String alias) {
        if (entrances != null) {
            for (int i = 0; i < entrances.size(); i++) {
                Entrance entrance = entrances.get(i);
                if (!TextUtils.isEmpty(entrance.getDirect())) {
                    Uri uri = Uri.parse(entrance.getDirect());
                    if (alias.equals(uri.getAuthority())) {
                        //隐藏掉这个按钮
                        getChildAt(i).setVisibility(GONE);
                    }
                }
            }
        }
    }

    /**
     * 显示Entrance
     *
     * @param alias
     */
    public void showEntrance(String alias) {
        // Same matching and index rules as hideEntrance, making matching buttons visible again.
        if (entrances != null) {
            for (int i = 0; i < entrances.size(); i++) {
                Entrance entrance = entrances.get(i);
                if (!TextUtils.isEmpty(entrance.getDirect())) {
                    Uri uri = Uri.parse(entrance.getDirect());
                    if (alias.equals(uri.getAuthority())) {
                        //显示这个按钮
                        getChildAt(i).setVisibility(VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * 根据参数查找保存的View
     *
     * @param alias
     */
    public View findEntranceView(String alias) {
        // Returns the first matching child, or null when nothing matches or no flat list was
        // populated.
        if (entrances != null) {
            for (int i = 0; i < entrances.size(); i++) {
                Entrance entrance = entrances.get(i);
                if (!TextUtils.isEmpty(entrance.getDirect())) {
                    Uri uri = Uri.parse(entrance.getDirect());
                    if (alias.equals(uri.getAuthority())) {
                        //返回这个按钮
                        return getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    public void setOnShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }
}
