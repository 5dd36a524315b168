/*
 * Adds the method names that feed lists call on top of InfoFlowAdapter. A page of items goes in
 * one item at a time through addItem, followed by a single refreshItems. Whole module data goes
 * through addDataEntity, and setData clears the blocks first. Every load-state setter writes the
 * footer state, and every has-more check means the footer is in FOOTER_STATE_LOADMORE. mode is
 * only stored and returned.
 */
package com.pelmevex.app69098.activity.pai.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.base.adapter2.InfoFlowAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

/**
 * A feed of module blocks built by InfoFlowAdapter, under the names the forum and profile lists
 * call: pages of items or whole module data, a footer state and whether more can load.
 */
public class FeedListAdapter extends InfoFlowAdapter {
    /**
     * 0 until setMode is called.
     */
    private int mode;

    public FeedListAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        super(context, pool, layoutManager);
    }

    public FeedListAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager, boolean showFooter) {
        this(context, pool, layoutManager);
    }

    /**
     * Builds no blocks of its own for an entity.
     */
    @Override
    protected void buildItems(List<BaseLayoutAdapter> list, ModuleItemEntity entity) {
    }

    public void addData(List<ModuleItemEntity> entities) {
        if (entities != null) {
            for (ModuleItemEntity entity : entities) {
                // Items are added one by one, and refreshItems runs once afterwards, even for a
                // null list.
                addItem(entity);
            }
        }
        refreshItems();
    }

    public void addData(ModuleDataEntity.DataEntity data) {
        if (data != null) {
            // Null data is skipped.
            addDataEntity(data);
        }
    }

    public void setData(ModuleDataEntity.DataEntity data) {
        // Clearing first makes this a replacement; with null data the list is left empty.
        clearItems();
        addData(data);
    }

    public void addItems(List<ModuleItemEntity> entities) {
        addData(entities);
    }

    public void addHeadData(List<ModuleItemEntity> head) {
        addData(head);
    }

    public void clearData() {
        clearItems();
    }

    public List<BaseLayoutAdapter> getAdapters() {
        return getItems();
    }

    public void setLoadingState(int state) {
        setFooterState(state);
    }

    public void addStatus(int state) {
        setFooterState(state);
    }

    public boolean canLoadMore() {
        // True only in the load-more state; hasMore and hasMoreItems give the same answer.
        return getFooterState() == FOOTER_STATE_LOADMORE;
    }

    public boolean hasMore() {
        return canLoadMore();
    }

    public boolean hasMoreItems() {
        return canLoadMore();
    }

    /** The sort mode of the list (1 newest first); kept for the page requests. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
