/*
 * Adapts a list of T to RecyclerView rows. The rows are an optional header, the data rows, then
 * either a load-more row or a footer, plus an empty view when the list is empty. getItemCount and
 * getItemViewType decide the row count and which of four fixed type codes a position gets; any
 * other position falls through to getViewType with the header offset removed. createBaseViewHolder
 * turns the codes back into holders, and onBindViewHolder sends data rows to the abstract convert.
 * Binding the loading row asks the LoadMoreListener for more once, until finishLoadMore or addData
 * clears the in-flight flag.
 */
package com.pelmevex.app69098.base.adapter;

import android.animation.Animator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.animation.AnimatorProvider;
import com.pelmevex.app69098.base.animation.DefaultItemAnimation;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final String TAG = "b";
    /**
     * The list is held by reference, as the constructor and setData store it, so clear() and
     * addData change the very list the caller passed in.
     */
    protected List<T> data;
    protected int layoutResId;
    protected Context context;
    protected LayoutInflater inflater;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    private AnimatorProvider itemAnimator;

    private boolean hasMore = false;
    /**
     * True from the moment triggerLoadMore calls the listener until finishLoadMore; it keeps
     * repeated binds of the loading row from requesting more twice.
     */
    private boolean isLoadingMore = false;
    /**
     * When true, startAnimation only animates rows whose layout position is above
     * lastAnimatedPosition.
     */
    private boolean animateFirstOnly = true;
    private boolean animationEnabled = false;

    private Interpolator interpolator = new LinearInterpolator();
    private int duration = 300;
    /**
     * Highest layout position animated so far; -1 lets position 0 animate, and setData resets it
     * to -1.
     */
    private int lastAnimatedPosition = -1;

    private AnimatorProvider defaultItemAnimator = new DefaultItemAnimation();

    private View headerView;
    private View footerView;
    private View loadingView;

    private View customItemView;
    private LoadMoreListener loadMoreListener;

    /**
     * Minimum data size before the loading row appears; the default -1 keeps load-more off.
     */
    private int loadMoreCount = -1;

    private View emptyView;

    private boolean isLoadMoreEnabled;
    /**
     * Set by getItemCount; getItemViewType only hands out the empty-list types once it is true.
     */
    private boolean emptyShown;

    private boolean isLoadError;//布尔字段，用于加载失败和显示加载更多


    /**
     * A null list is replaced by an empty one; a layoutResId of 0 leaves the field at its default
     * 0, which is how the data-only constructor calls in.
     */
    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.layoutResId = layoutResId;
        }
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * With enableLoadMore(10, true), a list of 8 items shows no loading row and a list of 10 does,
     * provided a LoadMoreListener is set.
     */
    public void enableLoadMore(int itemCount, boolean hasMore) {
        this.loadMoreCount = itemCount;
        this.hasMore = hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public BaseRecyclerAdapter(List<T> data) {
        this(0, data);
    }

    /**
     * list must not be null, since unlike the constructor it is stored as given. With a load-more
     * listener, hasMore is re-armed and the footer dropped so the loading row can return for the
     * new list.
     */
    public void setData(List<T> list) {
        this.data = list;
        if (loadMoreListener != null) {
            hasMore = true;
            footerView = null;
        }
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }

    public int getFooterCount() {
        return footerView == null ? 0 : 1;
    }

    public int getEmptyCount() {
        return emptyView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // The loading row and the footer exclude each other: the footer is only counted when no
        // loading row is. With a header, 3 items and shouldLoadMore true, the count is 3 + 1 + 1 =
        // 5.
        int loadMoreCount = shouldLoadMore() ? 1 : 0;
        int result = data.size() + loadMoreCount + getHeaderCount() + (loadMoreCount == 1 ? 0 : getFooterCount());
        // The empty view only counts when the list is empty. With no header, footer or loading
        // row, result starts at 0 and the first branch makes it 1, the single empty row.
        if (data.size() == 0 && emptyView != null) {
            if (result == 0 && (!isLoadMoreEnabled || !isLoadError)) {
                int emptyCount = getEmptyCount();
                result += emptyCount;
            } else {
                if (isLoadMoreEnabled || isLoadError) {
                    int emptyCount = getEmptyCount();
                    result += emptyCount;
                }
            }

            // This is the only place emptyShown is set, and getItemViewType needs it before it
            // returns the empty-list types.
            if ((isLoadMoreEnabled && getHeaderCount() == 1 && result == 1) || (result == 0)) {
                emptyShown = true;
                result += getEmptyCount();
            }
        }
        return result;//不能盲目+1
    }


    /**
     * 根据头部、空界面、尾部和加载更多返回条目类型
     */
    @Override
    public int getItemViewType(int position) {
        // These four codes are repeated in createBaseViewHolder and onViewAttachedToWindow and as
        // literals in onBindViewHolder, so all of them must stay equal. A subclass's getViewType
        // must not return any of them, or its rows would be built as header, loading, footer or
        // empty rows.
        final int HEADER_VIEW = 0x00000111;
        final int LOADING_VIEW = 0x00000222;
        final int FOOTER_VIEW = 0x00000333;
        final int EMPTY_VIEW = 0x00000555;
        if (headerView != null && position == 0) {
            return HEADER_VIEW;
        } else {
            // Empty-list case: only positions 0 to 2 can be header, empty or footer rows. Which
            // one a position gets depends on which of those views are set and on the load-more and
            // error flags.
            if (data.size() == 0 && emptyShown && emptyView != null && position <= 2) {

                //加载更多和空界面显示
                if (isLoadMoreEnabled || isLoadError) {
                    if (position == 1) {
                        if (headerView == null && emptyView != null && footerView != null) {
                            return FOOTER_VIEW;
                        } else if (headerView != null && emptyView != null) {
                            return EMPTY_VIEW;
                        }
                    }
                }

                if (position == 0) {
                    if (headerView == null) {
                        return EMPTY_VIEW;
                    } else {
                        if (footerView != null) {
                            return EMPTY_VIEW;
                        }
                    }
                }

                if (position == 2) {
                    if ((isLoadError || isLoadMoreEnabled) && headerView != null && emptyView != null) {
                        return FOOTER_VIEW;
                    }
                }

                //无加载更多或者加载失败
                if (!isLoadError || !isLoadMoreEnabled) {
                    if (position == 1) {
                        if (footerView != null) {
                            return FOOTER_VIEW;
                        }
                    }
                }
            } else if (data.size() == 0 && emptyView != null && getItemCount() == (isLoadMoreEnabled ? 2 : 1) && emptyShown) {
                //只有一个空界面情况
                return EMPTY_VIEW;
            } else {
                // The first row after the header and items is the loading row while shouldLoadMore
                // holds, otherwise the footer. With a header and 3 items, that is position 4.
                if (position == data.size() + getHeaderCount()) {
                    if (shouldLoadMore()) {
                        return LOADING_VIEW;
                    } else {
                        return FOOTER_VIEW;
                    }
                }
            }
        }
        // Data rows, and any empty-list position the checks above did not match. With a header,
        // position 3 becomes data index 2.
        return getViewType(position - getHeaderCount());

    }

    /**
     * Receives the data index, not the adapter position. The base version returns 0, the type
     * onBindViewHolder binds and animates as a plain row.
     */
    protected int getViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType);
    }

    public BaseViewHolder createBaseViewHolder(ViewGroup parent, int viewType) {
        final int HEADER_VIEW = 0x00000111;
        final int LOADING_VIEW = 0x00000222;
        final int FOOTER_VIEW = 0x00000333;
        final int EMPTY_VIEW = 0x00000555;
        // context and inflater are refreshed from the parent on every call, and inflateItemView
        // relies on them, so item holders are only inflated through this path.
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        BaseViewHolder holder;
        switch (viewType) {
            case HEADER_VIEW://顶部
                // Header, footer and empty rows each reuse their one View instance, and an Android
                // View can have only one parent at a time.
                holder = new BaseViewHolder(headerView);
                break;
            case LOADING_VIEW:
                holder = createLoadingHolder(parent);//加载条
                break;
            case FOOTER_VIEW:
                holder = new BaseViewHolder(footerView);
                break;
            case EMPTY_VIEW:
                holder = new BaseViewHolder(emptyView);
                break;
            default:
                // Click listeners are attached once, at creation, so listeners set after holders
                // exist only reach holders created later.
                holder = createItemHolder(parent, viewType);
                bindItemListeners(holder);
                break;
        }
        return holder;
    }

    private BaseViewHolder createLoadingHolder(ViewGroup parent) {
        if (loadingView == null) {
            // Without a custom loadingView, the loading row inflates R.layout.def_loading.
            return createHolderByLayout(parent, R.layout.def_loading);
        }
        return new BaseViewHolder(loadingView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int viewType = holder.getItemViewType();
        final int HEADER_VIEW = 0x00000111;
        final int LOADING_VIEW = 0x00000222;
        final int FOOTER_VIEW = 0x00000333;
        final int EMPTY_VIEW = 0x00000555;
        // Header, footer, empty and loading rows span every column in a
        // StaggeredGridLayoutManager; setFullSpan does nothing under other layout managers.
        if (viewType == EMPTY_VIEW || viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == LOADING_VIEW)
            setFullSpan(holder);
    }

    protected void setFullSpan(RecyclerView.ViewHolder holder) {
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            lp.setFullSpan(true);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 0://默认类型的条目
                // The data index comes from getLayoutPosition minus the header count, not from the
                // position argument. Only type 0 rows animate.
                convert((BaseViewHolder) holder, data.get(holder.getLayoutPosition() - getHeaderCount()));
                startAnimation(holder);
                break;
            case 0x00000111:
                break;
            case 0x00000222:
                // Binding the loading row is what requests the next page, so the request fires as
                // soon as that row is bound on scrolling into view.
                triggerLoadMore(holder);//触发加载更多
                break;
            case 0x00000333:
            case 0x00000555:
                break;
            default:
                BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
                // Other subclass types get convert and then the deprecated convertExtra, with no
                // animation.
                convert(baseViewHolder, data.get(holder.getLayoutPosition() - getHeaderCount()));
                convertExtra(baseViewHolder, data.get(holder.getLayoutPosition() - getHeaderCount()));
                break;
        }
        // Drag listeners go only on data rows and only when itemTouchHelper is set. The holder is
        // stored as the view's tag so a shared listener can find its row.
        if (itemTouchHelper != null && itemViewType != 0x00000222
                && itemViewType != 0x00000111 && itemViewType != 0x00000555 && itemViewType != 0x00000333) {
            // A non-zero longClickViewId limits the drag start to that child view, by long press
            // or by touch depending on useLongClick. A value of 0 uses a long press on the whole
            // row.
            if (longClickViewId != 0) {
                View dragView = ((BaseViewHolder) holder).getView(longClickViewId);
                if (dragView != null) {
                    dragView.setTag(holder);
                    if (useLongClick) {
                        dragView.setOnLongClickListener(onLongClickListener);
                    } else {
                        dragView.setOnTouchListener(onTouchListener);
                    }
                }
            } else {
                holder.itemView.setTag(holder);
                holder.itemView.setOnLongClickListener(onLongClickListener);
            }

        }
    }

    protected abstract void convert(BaseViewHolder holder, T data);


    protected BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return createHolderByLayout(parent, layoutResId);
    }

    protected BaseViewHolder createHolderByLayout(ViewGroup parent, int layoutResId) {
        if (customItemView == null) {
            return new BaseViewHolder(inflateItemView(layoutResId, parent));
        } else {
            return new BaseViewHolder(customItemView);
        }
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public void setFooterView(View footerView) {
        // Clearing hasMore makes shouldLoadMore false, so getItemCount counts the footer instead
        // of a loading row.
        hasMore = false;
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    public void finishLoadMore(boolean hasMore) {
        this.hasMore = hasMore;
        // Clearing the flag lets the next bind of the loading row call the listener again.
        this.isLoadingMore = false;
        notifyDataSetChanged();
    }


    public void addData(List<T> data, boolean hasMore) {
        // Items already present by equals are skipped, so adding [b, c] to [a, b] gives [a, b, c].
        // A null argument throws from the for-each loop.
        for (T datum : data) {
            if (!this.data.contains(datum)) {
                this.data.add(datum);
            }
        }
        finishLoadMore(hasMore);
    }


    /**
     * 触发加载更多
     */
    private void triggerLoadMore(RecyclerView.ViewHolder holder) {
        // Rechecking shouldLoadMore also guarantees loadMoreListener is non-null before it is
        // called.
        if (shouldLoadMore()) {
            if (!isLoadingMore) {
                isLoadingMore = true;
                loadMoreListener.onLoadMore();//开始
            }
        }
    }

    /**
     * 绑定条目监听
     */
    private void bindItemListeners(final BaseViewHolder holder) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is computed at click time, so it follows the row if rows shift.
                    // Subtracting the header makes it a data index.
                    itemClickListener.onItemClick(v, holder.getLayoutPosition() - getHeaderCount());
                }
            });
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return itemLongClickListener.onItemLongClick(v, holder.getLayoutPosition() - getHeaderCount());
                }
            });
        }
    }


    /**
     * 初始化动画
     */
    private void startAnimation(RecyclerView.ViewHolder holder) {
        if (animationEnabled) {
            // With animateFirstOnly on, once rows 0 to 5 have animated, rebinding row 3 is skipped
            // and row 6 animates. With it off, every bind animates.
            if (!animateFirstOnly || holder.getLayoutPosition() > lastAnimatedPosition) {
                AnimatorProvider animatorProvider = itemAnimator == null ? defaultItemAnimator : itemAnimator;

                for (Animator animator : animatorProvider.createAnimators(holder.itemView)) {
                    runAnimator(animator, holder.getLayoutPosition());
                }
                lastAnimatedPosition = holder.getLayoutPosition();
            }
        }
    }

    protected void runAnimator(Animator animator, int index) {
        animator.setDuration(duration).start();
        animator.setInterpolator(interpolator);
    }


    /**
     * 是否加载更多
     */
    private boolean shouldLoadMore() {
        // All four conditions must hold: enableLoadMore has set a count, more data is flagged, a
        // listener exists, and the list has reached that count.
        return hasMore && loadMoreCount != -1 && loadMoreListener != null && data.size() >= loadMoreCount;
    }

    protected View inflateItemView(int layoutResId, ViewGroup parent) {
        return inflater.inflate(layoutResId, parent, false);
    }


    @Deprecated
    protected void convertExtra(BaseViewHolder holder, T data) {
    }


    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so it follows the slot rather than the item.
        return position;
    }

    public void clear() {
        // Clears the stored list in place, which is the same object the caller passed to the
        // constructor or setData.
        this.data.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }


    //长按拖拽
    private boolean useLongClick = true;  //为true时设置长按监听，否则设置触摸监听
    private View.OnLongClickListener onLongClickListener;
    private View.OnTouchListener onTouchListener;
    private int longClickViewId = 0;

    private ItemTouchHelper itemTouchHelper;

}
