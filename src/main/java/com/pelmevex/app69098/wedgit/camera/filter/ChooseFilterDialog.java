/*
 * Shows a transparent bottom sheet with a horizontal strip of built-in filters and marks the one
 * whose name equals the current filter name. The constructor copies the given filters and builds
 * the views once. show() scrolls so the current filter sits near the left edge. Tapping an item
 * moves the mark and reports the choice through FilterSelectListener. The current name is shared
 * state that updateCurrentFilter, the adapter's bind step and its click handler all read or
 * change.
 */
package com.pelmevex.app69098.wedgit.camera.filter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.publish.camera.CameraConfig;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.util.AssetBitmapUtils;
import com.pelmevex.app69098.util.WindowUtils;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择滤镜弹窗
 */
public class ChooseFilterDialog extends BottomSheetDialog {

    private RecyclerView recyclerView;
    private List<PLBuiltinFilter> filters = new ArrayList<>();
    private Context context;
    private LinearLayoutManager layoutManager;
    private FilterAdapter adapter;
    /**
     * Name of the marked filter, compared with PLBuiltinFilter.getName(); if it matches no filter,
     * no row is marked.
     */
    private String currentFilter;
    private FilterSelectListener listener;

    /**
     * Only reached through the public constructor, which always passes the transparent_dialog
     * style.
     */
    private ChooseFilterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ChooseFilterDialog(Context context, PLBuiltinFilter[] filters, String currentFilter) {
        this(context, R.style.transparent_dialog);
        this.context = context;
        this.currentFilter = currentFilter;
        // The array's elements are copied into this list, and the adapter indexes the list, so
        // later replacements in the caller's array don't show.
        this.filters.addAll(Arrays.asList(filters));
        // Views are built here, so the layout manager and adapter exist before show() or
        // updateCurrentFilter use them.
        initView();
    }

    private void initView() {
        if (null != getWindow()) {
            // No dimming and a transparent window background, so only the sheet's own layout
            // covers the screen behind it.
            getWindow().setDimAmount(0);
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            //点击外部可关闭dialog
            setCanceledOnTouchOutside(true);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_choose_filter, null, false);
        setContentView(view);
        // The ids container, coordinator and design_bottom_sheet are the support library's
        // bottom-sheet wrappers; turning off fitsSystemWindows on each stops them padding the
        // sheet for the system bars.
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        ViewGroup containerView = decorView.findViewById(R.id.container);
        ViewGroup coordinatorView = decorView.findViewById(R.id.coordinator);
        ViewGroup bottomSheetDialogView = decorView.findViewById(R.id.design_bottom_sheet);
        containerView.setFitsSystemWindows(false);
        coordinatorView.setFitsSystemWindows(false);
        bottomSheetDialogView.setFitsSystemWindows(false);
        FrameLayout fl = view.findViewById(R.id.fl_down);
        fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView = view.findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FilterAdapter();
        recyclerView.setAdapter(adapter);
        getWindow().setWindowAnimations(R.style.AnimBottom);
    }

    /**
     * Rebinds every row because the old and new positions are not tracked on this path.
     */
    public void updateCurrentFilter(String currentFilter) {
        this.currentFilter = currentFilter;
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        // Starts the list two items before the current filter, so it appears third from the left;
        // e.g. current at 5 scrolls to 3, and indexes 0 and 1 clamp to 0. An unknown name yields
        // filters.size(), so the list starts two before the end.
        int index = findFilterIndex(currentFilter) - 2;
        if (index < 0) {
            index = 0;
        }
        layoutManager.scrollToPositionWithOffset(index, 0);
        super.show();

    }

    /**
     * Reapplies WindowUtils.applyWindowStyle each time the dialog window gains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Window window = getWindow();
            if (window != null) {
                WindowUtils.applyWindowStyle(window);
            }
        }
    }

    /**
     * Raw adapter that forwards to typed helpers; each row is a BaseViewHolder over
     * item_choose_filter.
     */
    class FilterAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((BaseViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            recycleItem((BaseViewHolder) holder);
        }

        public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose_filter, parent, false);
            return new BaseViewHolder(view);
        }

        public void bindItem(final BaseViewHolder holder, final int position) {
            final PLBuiltinFilter filter = filters.get(position);
            ImageView imageView = (ImageView) holder.getView(R.id.imv_filter);
            // The preview bitmap is loaded from the filter's asset path on every bind.
            imageView.setImageBitmap(AssetBitmapUtils.getAssetBitmap(context, filter.getAssetFilePath()));
            TextView tvName = (TextView) holder.getView(R.id.tv_filter);
            tvName.setText(CameraConfig.getFilterName(filter.getName()));
            RelativeLayout rlChoose = (RelativeLayout) holder.getView(R.id.rl_choose);
            // The match uses the raw filter name, while the label shows the display name that
            // CameraConfig gives for it.
            if (filter.getName().equals(currentFilter)) {
                rlChoose.setVisibility(View.VISIBLE);
            } else {
                rlChoose.setVisibility(View.GONE);
            }
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unless a listener is set, a tap does nothing, not even moving the mark.
                    if (listener != null) {
                        // Rebinding only the old and new rows moves the mark without redrawing the
                        // strip; the old index must be read before currentFilter changes.
                        int oldIndex = findFilterIndex(currentFilter);
                        notifyItemChanged(oldIndex);
                        currentFilter = filter.getName();
                        int newIndex = findFilterIndex(currentFilter);
                        notifyItemChanged(newIndex);
                        // position is the value captured when this row was bound.
                        listener.onFilterSelected(position, filters.get(position).getName());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return filters.size();
        }

        public void recycleItem(final BaseViewHolder holder) {
            super.onViewRecycled(holder);
        }

    }

    /**
     * Linear search that returns the first match; when no name matches it returns filters.size(),
     * one past the last index.
     */
    public int findFilterIndex(String name) {
        int index = 0;
        for (PLBuiltinFilter filter : filters) {
            if (filter.getName().equals(name)) {
                return index;
            }
            index++;
        }
        return index;
    }

    public void setOnFilterSelectListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    public interface FilterSelectListener {

        void onFilterSelected(int index, String filterName);

    }
}
