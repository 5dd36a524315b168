/*
 * Shows one info-flow block as a single row holding a paged grid of icon shortcuts, with an
 * optional title bar and a dot indicator. The outer adapter always reports one item. On every bind
 * the holder builds a fresh IconPagerAdapter that splits the entity's items into pages of
 * itemsPerRow × rowNum icons. Each page is a prebuilt RecyclerView with a GridLayoutManager and a
 * GridSpacingDecoration, and every page uses the RecycledViewPool passed to the constructor. The
 * indicator is attached only when the pager has more than one page.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.content.Context;
import android.graphics.Rect;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.infoflow.adapter.IconEntranceItemAdapter;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.CircleIndicator;
import com.pelmevex.app69098.wedgit.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class IconEntranceAdapter extends DelegateAdapter.Adapter<IconEntranceAdapter.IconEntranceViewHolder> {

    private Context context;
    private InfoFlowIconEntranceEntity entity;
    /**
     * Handed to every page RecyclerView that IconPagerAdapter builds, so icon item views can be
     * reused across pages and across rebinds.
     */
    private RecyclerView.RecycledViewPool pool;

    private LayoutInflater inflater;

    public IconEntranceAdapter(Context context, InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool pool) {
        this.context = context;
        this.entity = entity;
        this.pool = pool;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
    }

    @Override
    public IconEntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconEntranceViewHolder(inflater.inflate(R.layout.item_info_flow_icon_entrance, parent, false));
    }

    @Override
    public void onBindViewHolder(IconEntranceViewHolder holder, int position) {
        holder.bindData(context, entity, pool);
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type for this section, distinct from the constants used by the sibling
        // adapters in this package (133, 208, 132, 1009).
        return 209;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class IconEntranceViewHolder extends BaseViewHolder {

        IconEntranceViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each bind replaces the pager's adapter with a newly built IconPagerAdapter, so changed
         * entity data rebuilds every page rather than patching existing ones.
         */
        public void bindData(final Context context, InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool pool) {
            WrapContentHeightViewPager viewPager = (WrapContentHeightViewPager) getView(R.id.viewpager);
            ConstraintLayout top = (ConstraintLayout) getView(R.id.top);
            TextView tvTitle = (TextView) getView(R.id.tv_title);

            IconPagerAdapter iconPagerAdapter = new IconPagerAdapter(context, entity, pool);
            viewPager.setAdapter(iconPagerAdapter);

            // Only a show_title value of exactly 1 shows the title bar; any other value sets it to
            // GONE so it takes no space.
            if (entity.getShow_title() == 1) {
                top.setVisibility(View.VISIBLE);
                tvTitle.setText(entity.getTitle());
            } else {
                top.setVisibility(View.GONE);
            }

            CircleIndicator indicator = (CircleIndicator) getView(R.id.circleIndicator);

            // With zero or one page the indicator is hidden and never bound to the pager. For
            // example, 10 icons at 4 per row and 2 rows give 2 pages, which shows it.
            if (iconPagerAdapter.getCount() <= 1) {
                indicator.setVisibility(View.GONE);
            } else {
                indicator.setVisibility(View.VISIBLE);
                indicator.setViewPager(viewPager);
            }
        }

        //设置添加内边距
        class GridSpacingDecoration extends RecyclerView.ItemDecoration {
            private int startSpacing;
            private int endSpacing;
            private int verticalSpacing;
            private int spanCount;

            GridSpacingDecoration(Context context, int spanCount) {
                this.spanCount = spanCount;
                verticalSpacing = DensityUtil.dp2px(context, 5.0F);
                if (spanCount == 4) {
                    startSpacing = DensityUtil.dp2px(context, 4.0F);
                    endSpacing = DensityUtil.dp2px(context, 4.0F);
                } else {
                    startSpacing = DensityUtil.dp2px(context, 0.0F);
                    endSpacing = DensityUtil.dp2px(context, 0.0F);
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                // The column is pos % spanCount. With 4 columns, positions 0 and 4 (first column)
                // get endSpacing on the right, 3 and 7 (last column) get startSpacing on the left,
                // and 1, 2, 5 and 6 get only the 5dp top gap. With one column every position takes
                // the first branch.
                if (pos % spanCount == 0) {
                    outRect.set(0, verticalSpacing, endSpacing, 0);
                } else if (pos % spanCount == spanCount - 1) {
                    outRect.set(startSpacing, verticalSpacing, 0, 0);
                } else {
                    outRect.set(0, verticalSpacing, 0, 0);
                }
            }
        }

        class IconPagerAdapter extends PagerAdapter {

            private Context context;
            private List<InfoFlowIconEntranceEntity.Item> items;
            private InfoFlowIconEntranceEntity entity;
            private int itemsPerRow;
            private int rowNum;

            private RecyclerView.RecycledViewPool pool;

            /**
             * Holds one RecyclerView per page, created up front and indexed by page position;
             * instantiateItem and destroyItem reuse these instead of building new views.
             */
            private List<RecyclerView> pageViews = new ArrayList<>();

            public IconPagerAdapter(Context context, InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool pool) {
                this.context = context;
                this.pool = pool;
                this.items = entity.getItems();
                this.itemsPerRow = entity.getItem_per_row();
                this.rowNum = entity.getRow_num();
                this.entity = entity;
                // This call must come after items, itemsPerRow and rowNum are assigned, because
                // createPages loops over getCount(), which reads them.
                createPages();
            }

            private void createPages() {
                for (int i = 0; i < getCount(); i++) {
                    RecyclerView recyclerView = new RecyclerView(context);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, itemsPerRow);
                    recyclerView.setRecycledViewPool(pool);
                    gridLayoutManager.setRecycleChildrenOnDetach(true);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.addItemDecoration(new GridSpacingDecoration(context, itemsPerRow));
                    recyclerView.setLayoutManager(gridLayoutManager);
                    pageViews.add(recyclerView);
                }
            }

            @Override
            public int getCount() {
                // When rowNum is 0 there is no paging and every item goes on one page. Otherwise
                // the count is a ceiling division by the page size itemsPerRow × rowNum. For
                // example, 10 items at 4 × 2 give 10 % 8 = 2, so 10 / 8 + 1 = 2 pages; 16 items
                // give exactly 2 pages, and an empty list gives 0.
                if (rowNum == 0) {
                    return 1;
                } else {
                    int count = items.size();
                    return count % (itemsPerRow * rowNum) == 0 ? count / (itemsPerRow * rowNum) : count / (itemsPerRow * rowNum) + 1;
                }
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                RecyclerView recyclerView = pageViews.get(position);
                // A prebuilt page may still be attached to an earlier container, and
                // ViewGroup.addView throws for a child that already has a parent, so the page is
                // detached first.
                ViewGroup parent = (ViewGroup) recyclerView.getParent();
                if (parent != null) {
                    parent.removeView(recyclerView);
                }
                List<InfoFlowIconEntranceEntity.Item> iconList;
                if (rowNum == 0) {
                    iconList = items;
                } else {
                    int end;
                    // Page slice is [position × pageSize, min((position + 1) × pageSize, size)).
                    // For 10 items with a page size of 8, page 0 gets items 0–7 and page 1 gets
                    // items 8–9.
                    if ((position + 1) * itemsPerRow * rowNum > items.size()) {
                        end = items.size();
                    } else {
                        end = (position + 1) * itemsPerRow * rowNum;
                    }
                    iconList = items.subList(position * itemsPerRow * rowNum, end);
                }

                // A new item adapter is set each time a page is instantiated; icon_style 1 is
                // passed as true and any other value as false.
                recyclerView.setAdapter(new IconEntranceItemAdapter(context, iconList, entity.getIcon_style() == 1));
                container.addView(recyclerView);
                return recyclerView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Skips positions beyond the prebuilt list and removes the page only while it is
                // still attached. The RecyclerView stays in pageViews for reuse.
                if (position < pageViews.size()) {
                    RecyclerView recyclerView = pageViews.get(position);
                    ViewGroup parent = (ViewGroup) recyclerView.getParent();
                    if (parent != null) {
                        container.removeView(pageViews.get(position));
                    }
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the ViewPager treat every page as changed on
                // notifyDataSetChanged, so all pages are destroyed and instantiated again.
                return POSITION_NONE;
            }
        }
    }
}
