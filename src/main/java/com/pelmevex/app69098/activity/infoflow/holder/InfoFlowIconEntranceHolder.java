/*
 * Renders an icon-entrance block of the feed as a paged grid of icons. bind builds a fresh pager
 * adapter from the entity, then shows or hides the header and the page indicator. The pager
 * adapter cuts the entity's items into pages of itemsPerRow × rowCount icons. It makes one grid
 * RecyclerView per page in its constructor, and each page shares the caller's RecycledViewPool.
 * When a page is instantiated it gets a new item adapter holding only that page's slice. The item
 * adapter loads each icon and shows a "new" or "hot" badge from the item's subscript. On tap it
 * either opens a mini program, which needs a login, or opens the item's direct target and clears
 * the "new" badge.
 */
package com.pelmevex.app69098.activity.infoflow.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.pelmevex.app69098.util.ArticleRecordManager;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.UrlOpener;
import com.pelmevex.app69098.wedgit.CircleIndicator;
import com.pelmevex.app69098.wedgit.WrapContentHeightViewPager;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoFlowIconEntranceHolder extends BaseViewHolder {
    public InfoFlowIconEntranceHolder(View itemView) {
        super(itemView);
    }

    /**
     * A new IconPagerAdapter, with new page RecyclerViews, is built on every bind, so no page
     * state carries over from an earlier bind of this holder.
     */
    public void bind(Context context, InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool viewPool) {
        final WrapContentHeightViewPager viewPager = (WrapContentHeightViewPager) getView(R.id.viewpager);
        final ConstraintLayout top = getView(R.id.top);
        final TextView tv_title = getView(R.id.tv_title);
        final IconPagerAdapter pagerAdapter = new IconPagerAdapter(context, entity, viewPool);
        viewPager.setAdapter(pagerAdapter);
        if (entity.getShow_title() == 1) {
            top.setVisibility(View.VISIBLE);
            tv_title.setText(entity.getTitle());
        } else {
            top.setVisibility(View.GONE);
        }

        final CircleIndicator tabLayout = getView(R.id.circleIndicator);
        // The indicator is hidden unless there are at least two pages, e.g. 8 items, 4 per row and
        // 2 rows give one page, so no dots show.
        if (pagerAdapter.getCount() <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setViewPager(viewPager);
        }
    }

    /**
     * Gives every cell 5dp of top spacing. In 4-column grids only, the first column gets 4dp on
     * its right and the last column 4dp on its left. Any other span count gets no side spacing.
     */
    class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int topSpacing;
        private int leftSpacing;
        private int rightSpacing;
        private int spanCount;

        public SpacingItemDecoration(Context context, int spanCount) {
            this.spanCount = spanCount;
            topSpacing = DensityUtil.dp2px(context, 5);
            if (spanCount == 4) {
                leftSpacing = DensityUtil.dp2px(context, 4);
                rightSpacing = DensityUtil.dp2px(context, 4);
            } else {
                leftSpacing = DensityUtil.dp2px(context, 0);
                rightSpacing = DensityUtil.dp2px(context, 0);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // position % spanCount is the column index. For example, spanCount 4 and position 7
            // give 3, the last column, so only left spacing applies. With spanCount 1 every
            // position falls into the first branch.
            if (position % spanCount == 0) {
                outRect.set(0, topSpacing, rightSpacing, 0);
            } else if (position % spanCount == spanCount - 1) {
                outRect.set(leftSpacing, topSpacing, 0, 0);
            } else {
                outRect.set(0, topSpacing, 0, 0);
            }
        }
    }

    class IconPagerAdapter extends PagerAdapter {
        private Context context;
        private RecyclerView.RecycledViewPool viewPool;
        private List<InfoFlowIconEntranceEntity.Item> items;
        /**
         * Used both as the grid span count and as a factor of the page size. Forced to at least 1
         * before any paging happens.
         */
        private int itemsPerRow;
        /**
         * A value of 0 means no paging: every item goes on one page.
         */
        private int rowCount;
        /**
         * One RecyclerView per page, created once in populatePages. instantiateItem and
         * destroyItem attach and detach them again rather than creating new ones.
         */
        private List<RecyclerView> pageViews = new ArrayList<>();
        private InfoFlowIconEntranceEntity entity;

        public IconPagerAdapter(Context context, InfoFlowIconEntranceEntity entity, RecyclerView.RecycledViewPool viewPool) {
            this.context = context;
            this.viewPool = viewPool;
            items = entity.getItems();
            itemsPerRow = entity.getItem_per_row();
            rowCount = entity.getRow_num();
            this.entity = entity;
            // Must run last, because populatePages calls getCount, which reads items, itemsPerRow
            // and rowCount.
            populatePages();
        }

        /**
         * 根据总页数显示recyclerview
         */
        private void populatePages() {
            // A zero column count would give GridLayoutManager an invalid span and make getCount
            // divide by zero, so it is raised to 1.
            if (itemsPerRow == 0) {
                itemsPerRow = 1;
            }
            for (int i = 0; i < getCount(); i++) {
                RecyclerView rv_container = new RecyclerView(context);
                GridLayoutManager layoutManager = new GridLayoutManager(context, itemsPerRow);
                // Every page, and every holder given the same pool, reuses icon cells from one
                // pool. This works because IconItemAdapter reports a single view type.
                rv_container.setRecycledViewPool(viewPool);
                //让当离开ViewPager时，Adapter里的数据仍然保留
                layoutManager.setRecycleChildrenOnDetach(true);
                rv_container.addItemDecoration(new SpacingItemDecoration(context, itemsPerRow));
                rv_container.setLayoutManager(layoutManager);
                pageViews.add(rv_container);
            }

        }

        @Override
        public int getCount() {
            // Without a row limit there is exactly one page, and instantiateItem then hands it the
            // whole list.
            if (rowCount == 0) {
                return 1;
            }
            int itemCount = items.size();
            int pageCount;
            // This is a ceiling division. For example, 10 items with 4 per row and 2 rows make a
            // page size of 8; 10 % 8 = 2, so 10 / 8 + 1 = 2 pages. An empty list with rowCount > 0
            // gives 0 pages.
            if (itemCount % (itemsPerRow * rowCount) == 0) {
                pageCount = itemCount / (itemsPerRow * rowCount);
            } else {
                pageCount = (itemCount / (itemsPerRow * rowCount)) + 1;
            }
            return pageCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view may still be attached to an earlier container. It is detached first,
            // because adding a view that already has a parent throws.
            RecyclerView pageView = pageViews.get(position);
            ViewGroup parent = (ViewGroup) pageView.getParent();
            if (parent != null) {
                parent.removeView(pageView);
            }
            List<InfoFlowIconEntranceEntity.Item> portionItems;
            if (rowCount == 0) {
                portionItems = items;
            } else {
                // Takes items in [position × pageSize, min((position + 1) × pageSize, size)). For
                // example, page 1 of 10 items with a page size of 8 gets items 8 and 9. subList
                // returns a view backed by items.
                portionItems = items.subList(position * itemsPerRow * rowCount, (position + 1) * itemsPerRow * rowCount > items.size() ? items.size() : (position + 1) * itemsPerRow * rowCount);
            }
            // A new item adapter is set each time a page is shown. Icons are drawn as circles only
            // when icon_style is 1.
            pageView.setAdapter(new IconItemAdapter(context, portionItems, entity.getIcon_style() == 1));
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page only when the position is in range and the page is still attached.
            // The view stays in pageViews for reuse.
            if (position < pageViews.size()) {
                ViewGroup parent = (ViewGroup) pageViews.get(position).getParent();
                if (parent != null) {
                    container.removeView(pageViews.get(position));
                }
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting POSITION_NONE makes the ViewPager treat every page as changed on
            // notifyDataSetChanged and re-instantiate it.
            return POSITION_NONE;
        }
    }

    /**
     * Binds one page's slice of items to home_grid_item cells. The position passed to the click
     * handler is an index into this slice.
     */
    class IconItemAdapter extends RecyclerView.Adapter {

        private List<InfoFlowIconEntranceEntity.Item> items;
        private Context context;
        /**
         * True when the entity's icon_style is 1; only then is a circular drawee hierarchy
         * installed.
         */
        private boolean roundedIcons;
        private ColorDrawable placeholder;//图标占位图

        public IconItemAdapter(Context context, List<InfoFlowIconEntranceEntity.Item> value, boolean roundedIcons) {
            this.context = context;
            items = value;
            this.roundedIcons = roundedIcons;
        }

        public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder viewHolder;
            View convertView = LayoutInflater.from(context).inflate(R.layout.home_grid_item, parent, false);
            viewHolder = new BaseViewHolder(convertView);
            return viewHolder;
        }

        public void bindItemView(final BaseViewHolder holder, final int position) {
            final InfoFlowIconEntranceEntity.Item item = items.get(position);

            TextView tv_name = holder.getView(R.id.tv_name);
            SimpleDraweeView sdv_icon = holder.getView(R.id.sdv_icon);
            ImageView imv_new = holder.getView(R.id.imv_new);
            ImageView imv_hot = holder.getView(R.id.imv_hot);


            tv_name.setText(item.getTitle());
            if (roundedIcons) {
                // Created lazily, once per adapter, then shared by all rounded cells as both the
                // placeholder and the failure image.
                if(placeholder==null)
                    placeholder = new ColorDrawable(context.getResources().getColor(R.color.grey_image_default_bg));
                sdv_icon.setHierarchy(
                        new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(context.getResources())
                                .setRoundingParams(RoundingParams.asCircle())
                                .setFailureImage(placeholder).setPlaceholderImage(placeholder)
                                .build());
            }
            // The icon value is concatenated into a string and requested at 150 × 150.
            ImageLoader.loadImage(sdv_icon, "" + item.getIcon() , 150,  150);

            // Subscript 0 hides both badges. Subscript 1 shows "new" unless this id is already
            // recorded as clicked. Subscript 2 shows "hot".
            if (item.getSubscript() == 0) {
                imv_new.setVisibility(View.GONE);
                imv_hot.setVisibility(View.GONE);
            } else if (item.getSubscript() == 1) {
                if (DensityUtil.isItemClicked(item.getId())) {
                    imv_new.setVisibility(View.GONE);
                    imv_hot.setVisibility(View.GONE);
                } else {
                    imv_new.setVisibility(View.VISIBLE);
                    imv_hot.setVisibility(View.GONE);
                }
            } else if (item.getSubscript() == 2) {
                imv_new.setVisibility(View.GONE);
                imv_hot.setVisibility(View.VISIBLE);
            }


            holder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that come too quickly after an earlier one are dropped.
                    if (DensityUtil.isFastDoubleClick()) {
                        return;
                    }
                	// Jump type 3 opens a mini program. A logged-out user is only sent to
                	// LoginActivity, and nothing more happens on that tap. The mini value must be
                	// JSON with "gid" and "path" keys; a parse failure is printed and the tap does
                	// nothing.
                	if(item.getJump_type() == 3){
						if(!UserManager.getInstance().isLogin()){
							Intent loginIntent = new Intent(context, LoginActivity.class);
							context.startActivity(loginIntent);
						}else{
							if(item.getMini()!=null){
								JSONObject obj = null;
								try {
									obj = new JSONObject(item.getMini());
									UrlOpener.openMiniProgram(obj.getString("gid"),obj.getString("path"));
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						}
					}else {
						// The badge is cleared only when openDirect returns 0 and the item is
						// still "new". The click is recorded, the subscript is zeroed in the
						// model, and just this cell is rebound so the badge disappears. The
						// article record is added whatever openDirect returned.
						if (DensityUtil.openDirect(context, item.getDirect(), item.getNeed_login()) == 0 && item.getSubscript() == 1) {
							DensityUtil.setItemClicked(item.getId());
							item.setSubscript(0);
							notifyItemChanged(position); //更新指定item
						}
						ArticleRecordManager.getInstance().addRecord(item.getId());
					}
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemView((BaseViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // A single constant view type lets cells move freely through the shared
            // RecycledViewPool between pages.
            return 1000;
        }
    }
}
