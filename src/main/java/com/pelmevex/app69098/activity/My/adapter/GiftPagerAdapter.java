/*
 * Splits a gift list into ViewPager pages, each holding a four-column grid of up to 4*rows gifts,
 * where rows is 1 or 2. The constructor computes rows and then prebuilds one RecyclerView per page
 * that shares a single recycled view pool. instantiateItem attaches that page's RecyclerView with
 * a new GiftListAdapter over the page's slice of the list, and destroyItem detaches it again.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.entity.gift.GiftDialogEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.dialog.gift.GiftListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {
    private Context context;
    private List<GiftDialogEntity> gifts;
    private int rows = 0;
    /**
     * A single pool shared by all page grids, so item views can be reused across pages.
     */
    private RecyclerView.RecycledViewPool viewPool;

    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private Context context;
        private int spanCount;

        public SpaceItemDecoration(Context context, int i) {
            this.spanCount = i;
            this.context = context;
        }

        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            // Only the first grid row, which is positions 0 to 3 with four spans, gets a 5dp top
            // offset.
            if (recyclerView.getChildAdapterPosition(view) / this.spanCount == 0) {
                rect.set(0, DensityUtil.dp2px(this.context, 5.0f), 0, 0);
            } else {
                rect.set(0, 0, 0, 0);
            }
        }
    }

    /**
     * getCount depends on rows, so this must run after rows has been computed, as it is in the
     * constructor.
     */
    private void createPageViews() {
        for (int i = 0; i < getCount(); i++) {
            RecyclerView recyclerView = new RecyclerView(this.context);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 4);
            recyclerView.setRecycledViewPool(this.viewPool);
            gridLayoutManager.setRecycleChildrenOnDetach(true);
            recyclerView.addItemDecoration(new SpaceItemDecoration(this.context, 4));
            recyclerView.setLayoutManager(gridLayoutManager);
            this.pageViews.add(recyclerView);
        }
    }

    private List<RecyclerView> pageViews = new ArrayList<>();

    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    public GiftPagerAdapter(Context context, List<GiftDialogEntity> giftList) {
        this.context = context;
        this.gifts = giftList;
        if (this.gifts == null) {
            this.gifts = new ArrayList<>();
        }
        if (this.gifts.size() > 0) {
            // rows is derived from the gift count: 3 gifts give 0+1 = 1 row, 4 gifts give 2, and 9
            // gifts give 3, which is capped to 2. With no gifts it stays 0.
            this.rows = (this.gifts.size() / 4) + 1;
        }
        if (this.rows > 2) {
            this.rows = 2;
        }
        this.viewPool = new RecyclerView.RecycledViewPool();
        createPageViews();
    }

    public int getCount() {
        if (this.rows == 0) {
            return 0;
        }
        // This is ceil(size / (4*rows)); e.g. 9 gifts with 2 rows give 8 per page and 2 pages, and
        // rows 0 gives no pages.
        return (this.gifts.size() / (4 * this.rows)) + (this.gifts.size() % (4 * this.rows) == 0 ? 0 : 1);
    }

    public Object instantiateItem(ViewGroup viewGroup, int i) {
        RecyclerView recyclerView = this.pageViews.get(i);
        // The page slice is [i*4*rows, min((i+1)*4*rows, size)); for page 1 of 9 gifts with 2 rows
        // this is [8, 9). The sublist is a view backed by gifts.
        List<GiftDialogEntity> subList = this.gifts.subList(i * 4 * this.rows, ((i + 1) * 4 * this.rows) > this.gifts.size() ? this.gifts.size() : (i + 1) * 4 * this.rows);
        // A view that still has a parent cannot be added to another ViewGroup, so it is detached
        // first.
        ViewGroup parent = (ViewGroup) recyclerView.getParent();
        if (parent != null) {
            parent.removeView(recyclerView);
        }
        recyclerView.setAdapter(new GiftListAdapter(this.context, subList));
        viewGroup.addView(recyclerView);
        return recyclerView;
    }

    public int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE, so every page is treated as changed and is recreated
        // after notifyDataSetChanged.
        return -2;
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Removes the page only if it exists and is still attached to a parent.
        if (i < this.pageViews.size() && ((ViewGroup) this.pageViews.get(i).getParent()) != null) {
            viewGroup.removeView(this.pageViews.get(i));
        }
    }
}
