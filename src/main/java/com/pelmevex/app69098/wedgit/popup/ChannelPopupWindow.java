/*
 * Builds a two-part panel in code: a draggable four-wide grid of the user's columns and a plain
 * four-wide grid of other columns. setData must run before show, which creates fresh adapters over
 * the shared lists and registers the window on the app's event bus. Each change moves
 * ColumnEditEntity objects between columns and others, updates the fragment map, stores the result
 * through save, and posts a ColumnTabState with a position, a reason and a changed flag. BUTTON
 * events toggle edit mode and TextHolder events close the panel. dismiss unregisters from the bus.
 */
package com.pelmevex.app69098.wedgit.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.e.model.BusEvent;
import com.pelmevex.app69098.e.model.ColumnTabState;
import com.pelmevex.app69098.e.model.TextHolder;
import com.pelmevex.app69098.entity.column.HomeColumnsEntity;
import com.pelmevex.app69098.fragment.adapter.ColumnNameAdapter;
import com.pelmevex.app69098.fragment.adapter.DragColumnAdapter;
import com.pelmevex.app69098.service.CityDbService;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.FragmentFactory;
import com.wangjing.dbhelper.model.ColumnEditEntity;
import com.wangjing.recyclerview_drag.DragRecyclerView;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's column panel under the tab row: the shown columns (tap one to open it) and
 * the other columns (tap one to add it); in editing (a long press) a shown column can be taken
 * away. The choice goes to HomeFragment as a ColumnTabState and is kept for the next start.
 */
public class ChannelPopupWindow extends PopupWindow {

    private final Activity activity;
    private final DragRecyclerView shownList;
    private final RecyclerView otherList;
    private HomeColumnsEntity entity;
    /**
     * Holds the list passed to setData itself, so the adds made here are seen by whoever passed
     * it.
     */
    private List<ColumnEditEntity> columns = new ArrayList<>();
    /**
     * Refilled from the entity on each setData. Being final, it is the same object the adapter
     * created in show keeps using.
     */
    private final List<ColumnEditEntity> others = new ArrayList<>();
    /**
     * Fragments keyed by column id; an added column's fragment is put here before the state is
     * posted.
     */
    private SparseArray<Fragment> fragments;
    private DragColumnAdapter dragAdapter;
    /**
     * The current column index given to show, reported back when the panel closes without a
     * choice.
     */
    private int position;

    public ChannelPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = DensityUtil.dp2px(activity, 12);
        root.setPadding(pad, pad, pad, pad);
        root.addView(title("我的栏目"));
        shownList = new DragRecyclerView(activity);
        shownList.setLayoutManager(new GridLayoutManager(activity, 4));
        root.addView(shownList);
        root.addView(title("更多栏目"));
        otherList = new RecyclerView(activity);
        otherList.setLayoutManager(new GridLayoutManager(activity, 4));
        root.addView(otherList);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // not focusable: 编辑 beside the tab row and the back key reach the screen, which closes
        // the panel through the cross button (TextHolder "click_close" / "click_back")
    }

    private TextView title(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(15);
        view.setTextColor(0xFF333333);
        view.setPadding(0, DensityUtil.dp2px(activity, 8), 0, DensityUtil.dp2px(activity, 8));
        return view;
    }

    public void setData(HomeColumnsEntity entity, List<ColumnEditEntity> columns, SparseArray<Fragment> fragments) {
        this.entity = entity;
        // A null list becomes an empty one, so show and save can always iterate it.
        this.columns = columns == null ? new ArrayList<ColumnEditEntity>() : columns;
        this.fragments = fragments;
        // Cleared before refilling, so repeated setData calls do not duplicate entries.
        others.clear();
        if (entity != null && entity.getData() != null && entity.getData().getOthers() != null) {
            others.addAll(entity.getData().getOthers());
        }
    }

    private void post(int position, String reason, boolean changed) {
        // Every post carries the same entity, fragments and columns references, plus the target
        // position, the reason and whether anything changed.
        MyApplication.getBus().post(new ColumnTabState(entity, fragments, columns, position, reason, changed));
    }

    /**
     * Shows the panel below anchor, the current column marked.
     */
    public void show(View anchor, int position, Object pagerAdapter) {
        this.position = position;
        DragColumnAdapter shownAdapter = new DragColumnAdapter(activity, columns, shownList);
        shownAdapter.setSelectedPosition(position);
        shownAdapter.setClickListener(new DragColumnAdapter.ColumnClickListener() {
            @Override
            public void onItemClick(int pos) {
                // A tap on a shown column only switches to it. Nothing changed, so no save is
                // done.
                post(pos, "click_item", false);
                dismiss();
            }
        });
        shownList.setAdapter(shownAdapter);
        ColumnNameAdapter otherAdapter = new ColumnNameAdapter(activity, others);
        otherAdapter.setItemClickListener(new ColumnNameAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The tapped column leaves others, is marked recommended and not deleted, and is
                // appended to columns. With 6 columns before the tap, the new one is at index 6,
                // which is columns.size() − 1 in the post below.
                ColumnEditEntity added = others.remove(pos);
                added.setIs_recommend(1);
                added.setIs_delete(false);
                columns.add(added);
                fragments.put(added.getCol_id(), FragmentFactory.createFragment(added.getCol_type(), added.getCol_id(), added.getCol_name(), added.getCol_extra()));
                save();
                post(columns.size() - 1, "click_item", true);
                dismiss();
            }
        });
        // Kept in a field so the bus handler and the delete listener reach the adapter created by
        // this show.
        dragAdapter = shownAdapter;
        shownAdapter.setDeleteListener(new DragColumnAdapter.DeleteListener() {
            @Override
            public void onDelete(int pos) {
                // Captured before the adapter's removeItem runs, so the entity at pos is the one
                // moved to others.
                ColumnEditEntity removed = columns.get(pos);
                dragAdapter.removeItem(pos);
                removed.setIs_recommend(0);
                removed.setIs_delete(true);
                others.add(removed);
                // Only the new last row of the other grid is announced, rather than redrawing the
                // whole grid.
                otherList.getAdapter().notifyItemInserted(others.size() - 1);
                save();
                // After a delete the panel stays open, and position 0, the first column, is
                // reported with changed set.
                post(0, "click_delete", true);
            }
        });
        otherList.setAdapter(otherAdapter);
        showAsDropDown(anchor);
        // Registration is guarded because show can run again while the window is still registered.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
    }

    @Override
    public void dismiss() {
        // Runs for every close path, the listeners above included, so a hidden panel receives no
        // bus events.
        MyApplication.getBus().unregister(this);
        super.dismiss();
    }

    /** HomeFragment's 编辑/完成 button. */
    public void onEventMainThread(BusEvent event) {
        if ("BUTTON".equals(event.getKey())) {
            // A value of "FINISH" turns edit mode on; any other value turns it off. The grid is
            // then redrawn so every cell shows the new mode.
            dragAdapter.setEditMode("FINISH".equals(event.getValue()));
            dragAdapter.notifyDataSetChanged();
        }
    }

    /** The cross button ("click_close") or the back key ("click_back") closes the panel. */
    public void onEventMainThread(TextHolder event) {
        // A close event while hidden posts nothing. While showing, it reports the position from
        // show, with the event's text as the reason and nothing changed.
        if (isShowing()) {
            post(position, event.getText(), false);
            dismiss();
        }
    }

    /**
     * Keeps the user's columns in the database and marks them edited, so that HomeFragment
     * merges them with the server's on the next start.
     */
    private void save() {
        // Nothing is saved until setData has supplied an entity with data.
        if (entity == null || entity.getData() == null) {
            return;
        }
        // Columns found in the topped list by contains are left out. Every other shown column is
        // stored as recommend.
        List<ColumnEditEntity> topped = entity.getData().getTopped() == null ? new ArrayList<ColumnEditEntity>() : entity.getData().getTopped();
        List<ColumnEditEntity> recommend = new ArrayList<>();
        for (ColumnEditEntity column : columns) {
            if (!topped.contains(column)) {
                recommend.add(column);
            }
        }
        entity.getData().setRecommend(recommend);
        // Others are stored as a new list, so later changes in the panel do not alter the stored
        // entity's list.
        entity.getData().setOthers(new ArrayList<>(others));
        CityDbService.saveColumns(entity);
        PreferenceHelper.getInstance().putBoolean("is_column_edit", true);
    }
}
