/*
 * Shows the take-up entrances as a vertical list in a drop-down popup and dims the screen behind
 * it. showAsDropDown first adds a full-screen translucent black view through the window manager,
 * using the anchor's window token, and the dismiss listener removes it again. Each row shows an
 * entrance's icon and text; tapping it calls the share listener for share links and opens the link
 * otherwise. The popup is focusable and outside-touchable, so a tap outside or the back key
 * dismisses it, and the dim layer with it.
 */
package com.pelmevex.app69098.wedgit.MainTabBar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.decoration.ColorDividerDecoration;
import com.qianfanyun.skinlibrary.bean.config.Entrance;

import java.util.List;

/**
 * 背板
 */

public class TakeUpPopupWindow extends PopupWindow {
    private Context context;
    private WindowManager windowManager;
    /**
     * The dim layer currently added to the window manager, or null when none is.
     */
    private View backgroundView;
    private RecyclerView recyclerView;
    private EntranceAdapter adapter;
    /**
     * Held by reference, not copied; the adapter reads its size and items on every bind.
     */
    private List<Entrance> entrances;
    /**
     * Read when a row is tapped, so it can be set after the popup is shown.
     */
    private ShareClickListener shareClickListener;

    public TakeUpPopupWindow(Context context, List<Entrance> entrances) {
        super(context);
        this.context = context;
        this.entrances = entrances;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        init();
    }

    private void init() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The layout's root must be a RecyclerView, since it is cast directly.
        recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.layout_popup_take_up, null, false);
        adapter = new EntranceAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        ColorDividerDecoration decoration = new ColorDividerDecoration(Color.parseColor("#efefef"), 1, 0, 0);
        recyclerView.addItemDecoration(decoration);
        setContentView(recyclerView); // 设置PopupWindow的View
        setAnimationStyle(R.style.popup_window_fade); // 设置弹出窗体的动画效果
        // 设置全透明背景
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent));
        // Focusable lets the popup take key events, so back dismisses it and the dismiss listener
        // clears the dim layer.
        setFocusable(true);
        setTouchable(true); // 是否能触摸弹出框
        setOutsideTouchable(true); // 点击外部是否消失

        // 设置PopupWindow消失监听
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                removeDimBackground();
            }
        });
        update(); // 刷新状态
    }

    /**
     * 重写showAsDropDown 增加黑色透明背景
     *
     * @param anchor
     * @param xoff
     * @param yoff
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The dim view is added before the popup window, so as the earlier window of the same
        // panel type it sits beneath the list.
        addDimBackground(anchor.getWindowToken());
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * 添加黑色半透明背景
     */
    private void addDimBackground(IBinder token) {
        WindowManager.LayoutParams windowLayoutParams = new WindowManager.LayoutParams();
        // Covers the whole parent window; the TRANSLUCENT format lets the half-alpha black show
        // the screen beneath.
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.format = PixelFormat.TRANSLUCENT;
        windowLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        // A panel window must reuse the token of an existing window, so the anchor has to be
        // attached to a window when shown.
        windowLayoutParams.token = token;
        // The toast animation gives the dim layer a fade in and out.
        windowLayoutParams.windowAnimations = android.R.style.Animation_Toast;
        backgroundView = new View(context);
        // 半透明黑色
        backgroundView.setBackgroundColor(0x7f000000);
        backgroundView.setFitsSystemWindows(false);
        windowManager.addView(backgroundView, windowLayoutParams);
    }

    /**
     * 取消黑色半透明背景
     */
    private void removeDimBackground() {
        if (backgroundView != null) {
            // Removes the layer at once; clearing the field makes a second dismiss do nothing.
            windowManager.removeViewImmediate(backgroundView);
            backgroundView = null;
        }
    }


    //弹窗内入口列表的适配器
    class EntranceAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_take_up, parent, false);
            return new BaseViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // Positions index straight into the shared list, so it must not shrink while the popup
            // is showing.
            final Entrance entrance = entrances.get(position);
            ImageView imvEntrance = (ImageView) holder.getView(R.id.imv_entrance);
            LinearLayout layoutRoot = (LinearLayout) holder.getView(R.id.ll_root);
            imvEntrance.setImageDrawable(TabBarDrawables.getTintedDrawable(context, entrance.getIcon(), entrance.getTintColor()));
            TextView textView = (TextView) holder.getView(R.id.tv_entrance);
            textView.setText(entrance.getText());
            layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule as the flat icons: share links use the callback, all others are
                    // opened.
                    String direct = entrance.getDirect();
                    if (TabBarDrawables.isShareAction(direct)) {
                        if (shareClickListener != null) {
                            shareClickListener.onShareClick();
                        }
                    } else {
                        DensityUtil.openUrl(context, direct, false);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return entrances.size();
        }
    }

    public void setShareClickListener(ShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }
}
