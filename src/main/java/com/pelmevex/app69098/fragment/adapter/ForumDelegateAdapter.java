/*
 * Adapts a forum screen's modules for a vlayout RecyclerView: one shared head section, three
 * separate feed lists (one per tab), and a footer row appended after all of them. setData turns
 * each server module into one or more sub-adapters through addModuleItem, and adds a tab-strip
 * adapter to the head when there is more than one tab. combinedItems is rebuilt as head plus the
 * selected tab's feed and passed to setAdapters. Each tab has its own ViewState, holding its page
 * number, scroll position, offset and footer state. The per-tab accessors (getPage, incrementPage,
 * setFootState, getFootState) all read currentTab, so they act on whichever tab switchTab last
 * selected.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.infoflow.DividerAdapter;
import com.pelmevex.app69098.activity.infoflow.ForumTabAdapter;
import com.pelmevex.app69098.activity.infoflow.FriendRecommendAdapter;
import com.pelmevex.app69098.activity.infoflow.GoodsAdapter2;
import com.pelmevex.app69098.activity.infoflow.IconEntranceAdapter2;
import com.pelmevex.app69098.activity.infoflow.InfoFlowListAlternateItem;
import com.pelmevex.app69098.activity.infoflow.InfoFlowLoadingAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowListItem;
import com.pelmevex.app69098.activity.infoflow.InfoFlowListTextItem;
import com.pelmevex.app69098.activity.infoflow.InfoFlowSearchItem;
import com.pelmevex.app69098.activity.infoflow.InfoFlowSpecialFooterItem;
import com.pelmevex.app69098.activity.infoflow.InfoFlowSpecialHeaderItem;
import com.pelmevex.app69098.activity.infoflow.InfoFlowTasksAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowThreeImageAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowTopicRecommendAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowTxtEntranceAdapter;
import com.pelmevex.app69098.activity.infoflow.MasterAdapter;
import com.pelmevex.app69098.activity.infoflow.PaiHotItem;
import com.pelmevex.app69098.activity.infoflow.PictureMixItem;
import com.pelmevex.app69098.activity.infoflow.PictureSlipAdapter;
import com.pelmevex.app69098.activity.infoflow.PictureSlipItem;
import com.pelmevex.app69098.activity.infoflow.RollNoticeItem;
import com.pelmevex.app69098.activity.infoflow.SectionRecommendItem;
import com.pelmevex.app69098.entity.forum.ForumTabEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowCardEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowFriendRecommendEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowGoodsEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowMasterEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiHotEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPictureMixEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPictureSlipEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowRollNoticeEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowSearchEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowSectionRecommendEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowSpecialEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowTasksEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowTopicRecommendEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowTxtEntranceEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.pai.ViewState;
import com.pelmevex.app69098.wedgit.tab.PageSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 论坛 Vlayout 适配器
 */
public class ForumDelegateAdapter extends DelegateAdapter {
    /**
     * Holds the views of the footer row appended after every sub-adapter; bindFooter shows at most
     * one of the four indicator views, chosen by the current tab's footer state.
     */
    static class FooterViewHolder  extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
            noMoreText = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            retryText = (TextView) itemView.findViewById(R.id.tv_footer_again);
            loadMoreText = (TextView) itemView.findViewById(R.id.tv_footer_loadmore);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            footerLayout = (LinearLayout) itemView.findViewById(R.id.ll_footer);
        }

        TextView noMoreText;
        TextView retryText;
        TextView loadMoreText;
        ProgressBar progressBar;
        LinearLayout footerLayout;
    }

    /**
     * Callback fired when the footer's retry text is tapped; bindFooter reads the listener at
     * click time, so it can be set or changed after the footer is bound.
     */
    public interface OnRetryListener {
        void onRetry();
    }

    // 	当前选中的tab (默认0)
    private int currentTab = 0;
    // 当前选中tab集合
    private List<DelegateAdapter.Adapter> combinedItems = new ArrayList<>();
    // 上下文
    private Context context;
    // Item缓存
    private RecyclerView.RecycledViewPool viewPool;
    // 重试的回调
    private OnRetryListener retryListener;
    /**
     * Kept from the constructor; no method shown here reads it.
     */
    private FragmentManager fragmentManager;
    /**
     * Passed to each ForumTabAdapter created in setData, so it must be set through setTabCallback
     * before the first setData call that builds the tab strip.
     */
    private PageSelectListener tabCallback;
    //各tab滚动到底部站位-缓存
    private ViewState tabState0;
    /**
     * Each tab's state records its page, scroll position, scroll offset and footer state; index 0,
     * 1 and any other value map to tabState0, tabState1 and tabState2 respectively.
     */
    private ViewState tabState1;
    private ViewState tabState2;

    /**
     * Sub-adapters shared by all tabs; setData replaces them only when the server sends a
     * non-empty head, and may append a ForumTabAdapter as the last entry.
     */
    private List<DelegateAdapter.Adapter> headItems;
    /**
     * Per-tab feed sub-adapters; setData appends to them and only clearFeed or clearAll empties
     * them, so paged results accumulate.
     */
    private List<DelegateAdapter.Adapter> feedTab0Items;
    private List<DelegateAdapter.Adapter> feedTab1Items;
    private List<DelegateAdapter.Adapter> feedTab2Items;
    /**
     * Tab list captured from the first response that carries tab info and reused for every later
     * response; it stays null until such a response arrives.
     */
    private List<ForumTabEntity> tabs;
    /**
     * Ext block of the latest response; setData puts the saved tabs back into it so getTabId can
     * still resolve tab ids when a later response omits them.
     */
    private ModuleDataEntity.DataEntity.ExtEntity extInfo;

    /**
     * 构造方法
     *
     * @param context
     */
    public ForumDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager, boolean hasConsistItemType, FragmentManager fragmentManager) {
        // The layout manager and the consistent-item-type flag go straight to DelegateAdapter,
        // which uses them to lay out the sub-adapters given to setAdapters.
        super(layoutManager, hasConsistItemType);
        this.context = context;
        this.viewPool = viewPool;
        this.fragmentManager = fragmentManager;

        // The lists and tab states are created once here; the shown code only clears or fills them
        // afterwards and never replaces them, so other methods use them without null checks.
        headItems = new ArrayList<>();
        feedTab0Items = new ArrayList<>();
        feedTab1Items = new ArrayList<>();
        feedTab2Items = new ArrayList<>();
        tabState0 = new ViewState();
        tabState1 = new ViewState();
        tabState2 = new ViewState();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the extra footer row counted in getItemCount. For example,
        // if the sub-adapters hold 10 items in total, getItemCount is 11 and position 10 gets type
        // 9999.
        if (position == getItemCount() - 1) {
            // 底部footer
            return 9999;
        }

        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the footer type is inflated here; every other view type is built by the sub-adapter
        // that owns it, through DelegateAdapter.
        if (viewType == 9999) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(v);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {
        // The footer is matched by its holder class, not by position. Other rows go to the
        // two-argument super bind, so the payloads list is not passed on.
        if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    private void bindFooter(FooterViewHolder footerViewHolder) {
        int footState = getFootState();
        // Each known footer state shows at most one view: 1103 the progress bar, 1104 the
        // load-more text (isLoadMoreState tests for this state), 1105 the no-more text and 1106
        // the retry text. 1107 hides all four. Any other value leaves the views as they were last
        // set.
        switch (footState) {
            case 1103:
                footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                footerViewHolder.retryText.setVisibility(View.GONE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
                footerViewHolder.loadMoreText.setVisibility(View.GONE);
                break;
            case 1104:
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.retryText.setVisibility(View.GONE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
                footerViewHolder.loadMoreText.setVisibility(View.VISIBLE);
                break;
            case 1105:
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.retryText.setVisibility(View.GONE);
                footerViewHolder.noMoreText.setVisibility(View.VISIBLE);
                footerViewHolder.loadMoreText.setVisibility(View.GONE);
                break;
            case 1106:
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.retryText.setVisibility(View.VISIBLE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
                footerViewHolder.loadMoreText.setVisibility(View.GONE);
                break;
            case 1107:
                footerViewHolder.progressBar.setVisibility(View.GONE);
                footerViewHolder.retryText.setVisibility(View.GONE);
                footerViewHolder.noMoreText.setVisibility(View.GONE);
                footerViewHolder.loadMoreText.setVisibility(View.GONE);
                break;
        }
        // The click listener is set again on every bind and looks up retryListener only when the
        // text is tapped.
        footerViewHolder.retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });
    }

    /**
     * 多出一个底部footer
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // Adds one position after all sub-adapter items for the footer. Even with no sub-adapters
        // the count is 1, so the footer is still shown.
        return super.getItemCount() + 1;
    }

    /**
     * 获取当前选中的tab
     * @return
     */
    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * 切换tab
     *
     * @param position
     */
    public boolean switchTab(int position, int fPos, int scrollYDis) {
        // This captures the previous tab's list before currentTab changes. The empty-tab branches
        // use its size as the number of rows to report as removed.
        List<DelegateAdapter.Adapter> currentTabDatas = getFeedItems(currentTab);
        currentTab = position;

        // The three branches are the same apart from the tab index. Each saves the scroll point
        // into the other two tabs' states, then rebuilds combinedItems as head plus the selected
        // tab's feed.
        if (currentTab == 0) {
            // The scroll is shared only when the first visible position is past the head. This
            // makes the other tabs open at the same position and offset instead of back at the
            // head.
            if (fPos >= headItems.size()) {
                tabState1.setPosition(fPos);
                tabState1.setOffset(scrollYDis);
                tabState2.setPosition(fPos);
                tabState2.setOffset(scrollYDis);
            }
            // A non-empty feed is shown right away; an empty one gets a loading placeholder
            // instead.
            if (feedTab0Items == null || feedTab0Items.size() != 0) {
                // When the old combined list is longer than the new one, the tail is reported as
                // removed before the rebuild, counted in sub-adapters. For example, with 3 head
                // adapters, 5 in the new tab and 12 combined, this calls notifyItemRangeRemoved(8,
                // 4).
                if (combinedItems.size() > headItems.size() + feedTab0Items.size()) {
                    this.notifyItemRangeRemoved(headItems.size() + feedTab0Items.size(), (combinedItems.size() - headItems.size() - feedTab0Items.size()));
                }
                combinedItems.clear();
                combinedItems.addAll(headItems);
                combinedItems.addAll(feedTab0Items);
                setAdapters(combinedItems);
                // After rebuilding, the new tab's range, starting just after the head, is reported
                // as changed.
                this.notifyItemRangeChanged(headItems.size(), feedTab0Items.size());
            } else {
                combinedItems.clear();
                // The tab now holds only an InfoFlowLoadingAdapter. setItemClickListener looks for
                // this adapter as the first feed entry when it shows an error.
                feedTab0Items.add(new InfoFlowLoadingAdapter(context));
                combinedItems.addAll(headItems);
                combinedItems.addAll(feedTab0Items);
                setAdapters(combinedItems);
                // This reports the previous tab's rows as removed from the end of the head. For
                // example, with 3 head adapters and 6 in the old tab, it calls
                // notifyItemRangeRemoved(3, 6). Returning true tells the caller the selected tab
                // had no data and now shows only the loading placeholder.
                this.notifyItemRangeRemoved(headItems.size(), currentTabDatas.size());
                return true;
            }
        } else if (currentTab == 1) {
            // For tab 1, the saved scroll point goes to tabs 0 and 2.
            if (fPos >= headItems.size()) {
                tabState0.setPosition(fPos);
                tabState0.setOffset(scrollYDis);
                tabState2.setPosition(fPos);
                tabState2.setOffset(scrollYDis);
            }
            if (feedTab1Items == null || feedTab1Items.size() != 0) {
                if (combinedItems.size() > headItems.size() + feedTab1Items.size()) {
                    this.notifyItemRangeRemoved(headItems.size() + feedTab1Items.size(), (combinedItems.size() - headItems.size() - feedTab1Items.size()));
                }
                combinedItems.clear();
                combinedItems.addAll(headItems);
                combinedItems.addAll(feedTab1Items);
                setAdapters(combinedItems);
                this.notifyItemRangeChanged(headItems.size(), feedTab1Items.size());
            } else {
                combinedItems.clear();
                feedTab1Items.add(new InfoFlowLoadingAdapter(context));
                combinedItems.addAll(headItems);
                combinedItems.addAll(feedTab1Items);
                setAdapters(combinedItems);
                this.notifyItemRangeRemoved(headItems.size(), currentTabDatas.size());
                return true;
            }
        } else {
            // Any index other than 0 or 1 is treated as the third tab; its scroll point goes to
            // tabs 0 and 1.
            if (fPos >= headItems.size()) {
                tabState0.setPosition(fPos);
                tabState0.setOffset(scrollYDis);
                tabState1.setPosition(fPos);
                tabState1.setOffset(scrollYDis);
            }
            if (feedTab2Items == null || feedTab2Items.size() != 0) {
                if (combinedItems.size() > headItems.size() + feedTab2Items.size()) {
                    this.notifyItemRangeRemoved(headItems.size() + feedTab2Items.size(), (combinedItems.size() - headItems.size() - feedTab2Items.size()));
                }
                combinedItems.clear();
                combinedItems.addAll(headItems);
                combinedItems.addAll(feedTab2Items);
                setAdapters(combinedItems);
                this.notifyItemRangeChanged(headItems.size(), feedTab2Items.size());
            } else {
                combinedItems.clear();
                feedTab2Items.add(new InfoFlowLoadingAdapter(context));
                combinedItems.addAll(headItems);
                combinedItems.addAll(feedTab2Items);
                setAdapters(combinedItems);
                this.notifyItemRangeRemoved(headItems.size(), currentTabDatas.size());
                return true;
            }
        }

        // False means the selected tab already had feed items and is now on screen.
        return false;
    }

    /**
     * Index 0 and 1 map to their own lists; any other value, including a negative one, maps to the
     * third tab's list.
     */
    private List<DelegateAdapter.Adapter> getFeedItems(int position) {
        if (position == 0) {
            return feedTab0Items;
        } else if (position == 1) {
            return feedTab1Items;
        } else {
            return feedTab2Items;
        }
    }

    /**
     * 设置错误Item的点击事件
     *
     * @param position
     */
    public void setItemClickListener(int position, View.OnClickListener clickListener) {
        // This acts only when the current tab's first feed entry is the loading placeholder added
        // by switchTab. That adapter is switched to its error view with the given click handler,
        // and the footer is set to 1107, which hides all footer indicators.
        if (currentTab == 0) {
            if (feedTab0Items.size() > 0 && feedTab0Items.get(0) instanceof InfoFlowLoadingAdapter) {
                ((InfoFlowLoadingAdapter) feedTab0Items.get(0)).showError(position, clickListener);
                setFootState(1107);
            }
        } else if (currentTab == 1) {
            if (feedTab1Items.size() > 0 && feedTab1Items.get(0) instanceof InfoFlowLoadingAdapter) {
                ((InfoFlowLoadingAdapter) feedTab1Items.get(0)).showError(position, clickListener);
                setFootState(1107);
            }
        } else {
            if (feedTab2Items.size() > 0 && feedTab2Items.get(0) instanceof InfoFlowLoadingAdapter) {
                ((InfoFlowLoadingAdapter) feedTab2Items.get(0)).showError(position, clickListener);
                setFootState(1107);
            }
        }
    }

    /**
     * 是否处于加载更多状态
     *
     * @return
     */
    public boolean isLoadMoreState() {
        // True only when the current tab's footer is in state 1104, the state where bindFooter
        // shows the load-more text.
        return getFootState() == 1104;
    }

    /**
     * 获取底部状态
     *
     * @return
     */
    private int getFootState() {
        // Reads the footer state of the selected tab; every tab keeps its own, so switching tabs
        // restores that tab's footer.
        if (currentTab == 0) {
            return tabState0.getFootState();
        } else if (currentTab == 1) {
            return tabState1.getFootState();
        } else {
            return tabState2.getFootState();
        }
    }

    /**
     * 获取当前页码
     *
     * @return
     */
    public int getPage() {
        // Page numbers are kept per tab; reset starts each one at 1 and incrementPage raises only
        // the current tab's page.
        if (currentTab == 0) {
            return tabState0.getPage();
        } else if (currentTab == 1) {
            return tabState1.getPage();
        } else {
            return tabState2.getPage();
        }
    }

    /**
     * Same index mapping as getFeedItems: 0 and 1 map directly, any other value maps to tabState2.
     */
    private ViewState getTabState(int position) {
        if (position == 0) {
            return tabState0;
        } else if (position == 1) {
            return tabState1;
        } else {
            return tabState2;
        }
    }

    /**
     * 页码自增
     */
    public void incrementPage() {
        // Only the selected tab's page advances; the other two keep their counts.
        if (currentTab == 0) {
            tabState0.setPage(tabState0.getPage() + 1);
        } else if (currentTab == 1) {
            tabState1.setPage(tabState1.getPage() + 1);
        } else {
            tabState2.setPage(tabState2.getPage() + 1);
        }
    }

    /**
     * 重置状态(清空数据,页码和滚动位置)
     */
    public void reset() {
        // Clears every sub-adapter list, then puts each tab back to page 1 at position 0 with no
        // offset. Footer states and currentTab are not changed, and no change notification is
        // sent.
        clearAll();
        //分别设置记录页码状态,滚动状态
        tabState0.setPage(1);
        tabState0.setPosition(0);
        tabState0.setOffset(0);

        tabState1.setPage(1);
        tabState1.setPosition(0);
        tabState1.setOffset(0);

        tabState2.setPage(1);
        tabState2.setPosition(0);
        tabState2.setOffset(0);
    }

    /**
     * 获取当前tab的状态(位置未超出头部时回到头部末尾)
     */
    public ViewState resolveState(int position) {
        // The state compared is that of the tab given by position, but the one adjusted and
        // returned is the current tab's.
        ViewState result;
        if (currentTab == 0) {
            // If the stored position is at or before the head size, the current tab's position is
            // moved back to the last head index with zero offset. For example, with 4 head
            // adapters and a stored position of 4, 4 - 4 = 0, so the position becomes 3 and the
            // offset 0.
            if (getTabState(position).getPosition() - headItems.size() <= 0) {
                tabState0.setPosition(headItems.size() - 1);
                tabState0.setOffset(0);
            }
            result = tabState0;
        } else if (currentTab == 1) {
            if (getTabState(position).getPosition() - headItems.size() <= 0) {
                tabState1.setPosition(headItems.size() - 1);
                tabState1.setOffset(0);
            }
            result = tabState1;
        } else {
            if (getTabState(position).getPosition() - headItems.size() <= 0) {
                tabState2.setPosition(headItems.size() - 1);
                tabState2.setOffset(0);
            }
            result = tabState2;
        }
        return result;
    }

    /**
     * This counts head sub-adapters, not rows; switchTab compares a scroll position against the
     * same count.
     */
    public int getHeadCount() {
        return headItems.size();
    }

    /**
     * 设置脚部状态
     *
     * @param footState
     */
    public void setFootState(int footState) {
        // The footer state is saved on the current tab only, so each tab keeps its own footer
        // state.
        if (currentTab == 0) {
            tabState0.setFootState(footState);
        } else if (currentTab == 1) {
            tabState1.setFootState(footState);
        } else {
            tabState2.setFootState(footState);
        }
        // The last sub-adapter in combinedItems is asked to refresh; when combinedItems is empty,
        // nothing is notified.
        if (combinedItems.size() > 0) {
            DelegateAdapter.Adapter lastAdapter = combinedItems.get(combinedItems.size() - 1);
            lastAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setData(ModuleDataEntity.DataEntity data, int tab) {
        // The head list is rebuilt only when the response has a non-empty head. Otherwise the
        // existing head adapters, including any tab strip, stay as they are.
        List<ModuleItemEntity> head = data.getHead();
        List<ModuleItemEntity> feed = data.getFeed();
        extInfo = data.getExt();
        int position = 0;
        // headItems is cleared before the new modules are added, so a previous ForumTabAdapter is
        // removed too and the tab check below adds it again.
        if (head != null && head.size() > 0) {
            headItems.clear();
            for (int i = 0; i < head.size(); i++) {
                addModuleItem(headItems, head.get(i));
            }
        }

        //添加论坛tabs
        // 设置tabs
        position = headItems.size();
        //首次加载向tabs中加入数据
        if (tabs == null) {
            // The tab list is taken only from a response whose ext carries tab info; the log lines
            // print each tab's info and id.
            if (extInfo != null && extInfo.getTab_info() != null) {
                tabs = extInfo.getTab_info();
                for (int i = 0; i < tabs.size(); i++) {
                    Log.d("ForumDelegateAdapter", "getTab_info: " + tabs.get(i).getTab_info());
                    Log.d("ForumDelegateAdapter", "getTabid: " + tabs.get(i).getTabid());
                }
            }
        } else {
            //第二次直接加入
            if (extInfo == null) {
                // A response without ext gets an empty ext created here, so the saved tabs can be
                // put back and getTabId can still read them.
                extInfo = new ModuleDataEntity.DataEntity.ExtEntity();
            }
            extInfo.setTab_info(tabs);
        }

        // A tab strip is built only for two or more tabs; with one tab or none, the head has no
        // ForumTabAdapter.
        if (tabs != null && tabs.size() > 1) {
            //判断头部是否已经加入tabs,已加入就不加入
            boolean existForumTab = false;
            // Scans the head for an existing ForumTabAdapter so a response that keeps the old head
            // does not add a second tab strip.
            for (int i = 0; i < headItems.size(); i++) {
                DelegateAdapter.Adapter adapter = headItems.get(i);
                if (adapter instanceof ForumTabAdapter) {
                    existForumTab = true;
                    break;
                }
            }
            // position is 0 here only when the head is empty. After adding the strip, position is
            // its index, the last head entry.
            if (position == 0 || !existForumTab) {
                headItems.add(new ForumTabAdapter(this.context, tabCallback, tabs));
                position = headItems.size() - 1;
            }
        }

        // All three tabs start at the same position: the tab strip's index when one was just
        // added, otherwise the head size.
        tabState0.setPosition(position);
        tabState1.setPosition(position);
        tabState2.setPosition(position);

        // Feed modules are appended to the requested tab's list without clearing it; to replace a
        // tab's content, call clearFeed first.
        if (feed != null) {
            if (tab == 0) {
                for (int i = 0; i < feed.size(); i++) {
                    addModuleItem(feedTab0Items, feed.get(i));
                }
            } else if (tab == 1) {
                for (int i = 0; i < feed.size(); i++) {
                    addModuleItem(feedTab1Items, feed.get(i));
                }
            } else {
                for (int i = 0; i < feed.size(); i++) {
                    addModuleItem(feedTab2Items, feed.get(i));
                }
            }
        }
        // Data for a tab that is not selected is only stored. switchTab shows it when that tab is
        // selected.
        if (currentTab != tab) {
            return;
        }
        // For the selected tab, the combined list is rebuilt as head plus that tab's feed and the
        // whole adapter is refreshed.
        if (tab == 0) {
            combinedItems.clear();
            combinedItems.addAll(headItems);
            combinedItems.addAll(feedTab0Items);
        } else if (tab == 1) {
            combinedItems.clear();
            combinedItems.addAll(headItems);
            combinedItems.addAll(feedTab1Items);
        } else {
            combinedItems.clear();
            combinedItems.addAll(headItems);
            combinedItems.addAll(feedTab2Items);
        }
        setAdapters(combinedItems);
        this.notifyDataSetChanged();
    }

    /**
     * 获取版块分类id
     *
     * @return
     */
    public int getTabId(int currentTabIndex) {
        // Returns 0 when there is no ext, no tab info, an empty tab list, or an index at or past
        // the end. For example, with 3 tabs, index 3 returns 0.
        int tabid = 0;
        if (extInfo != null && extInfo.getTab_info() != null && extInfo.getTab_info().size() > 0 && currentTabIndex < extInfo.getTab_info().size()) {
            tabid = extInfo.getTab_info().get(currentTabIndex).getTabid();
        }
        return tabid;
    }

    /**
     * Empties the combined list, the head and all three feeds. It does not call setAdapters or any
     * notify method, and leaves tab states and the saved tabs unchanged.
     */
    public void clearAll() {
        combinedItems.clear();
        headItems.clear();
        feedTab0Items.clear();
        feedTab1Items.clear();
        feedTab2Items.clear();
    }

    /**
     * Only the requested tab's list is emptied. As in getFeedItems, any index other than 0 or 1
     * means the third tab.
     */
    public void clearFeed(int _tab) {
        if (_tab == 0) {
            feedTab0Items.clear();
        } else if (_tab == 1) {
            feedTab1Items.clear();
        } else {
            feedTab2Items.clear();
        }
    }

    /**
     * Turns one server module into sub-adapters and appends them to items. A module whose type is
     * unknown, or whose data does not parse, adds nothing. Most types add their adapter and then
     * an optional divider chosen by the module's line value.
     */
    private void addModuleItem(final List<DelegateAdapter.Adapter> items, ModuleItemEntity moduleItem) {
        // The case labels are the server's module type codes; each one selects a data class and
        // the adapter that shows it.
        switch (moduleItem.getType()) {
            case 201:// icon
                InfoFlowIconEntranceEntity iconData = parseEntity(moduleItem.getData(), InfoFlowIconEntranceEntity.class);
                if (iconData != null) {
                    // The shared view pool's cache size for this inner view type is set before the
                    // adapter that uses the pool is added. Other pooled modules below do the same
                    // with their own type ids and sizes.
                    viewPool.setMaxRecycledViews(1000, 20);
                    items.add(new IconEntranceAdapter2(context, iconData, viewPool));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 202:// 图片+滑动列表
                InfoFlowPictureSlipEntity pictureSlipData = parseEntity(moduleItem.getData(), InfoFlowPictureSlipEntity.class);
                if (pictureSlipData != null) {
                    viewPool.setMaxRecycledViews(1001, 5);
                    items.add(new PictureSlipItem(context, pictureSlipData, viewPool));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 203: // 图片混搭布局
                InfoFlowPictureMixEntity pictureMixData = parseEntity(moduleItem.getData(), InfoFlowPictureMixEntity.class);
                // This mixed-picture module is added only when it has three or more items; with
                // fewer, it and its divider are skipped.
                if (pictureMixData != null && pictureMixData.getItems() != null && pictureMixData.getItems().size() >= 3) {
                    items.add(new PictureMixItem(context, pictureMixData));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 204:// 卡片
                InfoFlowCardEntity pictureCardData = parseEntity(moduleItem.getData(), InfoFlowCardEntity.class);
                if (pictureCardData != null) {
                    viewPool.setMaxRecycledViews(1002, 5);
                    items.add(new PictureSlipAdapter(context, pictureCardData, viewPool));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 205:    // 文字版块
                InfoFlowTxtEntranceEntity txtEntranceData = parseEntity(moduleItem.getData(), InfoFlowTxtEntranceEntity.class);
                // As with the picture mix, the text entrance is skipped unless it has three or
                // more items.
                if (txtEntranceData != null && txtEntranceData.getItems() != null && txtEntranceData.getItems().size() >= 3) {
                    items.add(new InfoFlowTxtEntranceAdapter(context, txtEntranceData));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 206: // 滚动公告
                InfoFlowRollNoticeEntity rollNoticeData = parseEntity(moduleItem.getData(), InfoFlowRollNoticeEntity.class);
                if (rollNoticeData != null) {
                    items.add(new RollNoticeItem(context, rollNoticeData));
                    // The roll notice always gets a type-1 divider directly below it, before any
                    // divider chosen by its line value.
                    DividerAdapter dividerAdapter = new DividerAdapter(context, 1);
                    items.add(dividerAdapter);
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 211:  // 大神秀
                InfoFlowMasterEntity masterData = parseEntity(moduleItem.getData(), InfoFlowMasterEntity.class);
                if (masterData != null) {
                    viewPool.setMaxRecycledViews(1003, 5);
                    items.add(new MasterAdapter(context, masterData, viewPool));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 212: // 话题推荐列表
                InfoFlowTopicRecommendEntity recommendData = parseEntity(moduleItem.getData(), InfoFlowTopicRecommendEntity.class);
                if (recommendData != null) {
                    viewPool.setMaxRecycledViews(1004, 5);
                    items.add(new InfoFlowTopicRecommendAdapter(context, recommendData, viewPool));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 213: // 拍拍热门
                InfoFlowPaiHotEntity paiHotData = parseEntity(moduleItem.getData(), InfoFlowPaiHotEntity.class);
                if (paiHotData != null) {
                    viewPool.setMaxRecycledViews(1011, 10);
                    items.add(new PaiHotItem(context, paiHotData, viewPool));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 214: // 推荐版块
                InfoFlowSectionRecommendEntity sectionRecommendData = parseEntity(moduleItem.getData(), InfoFlowSectionRecommendEntity.class);
                if (sectionRecommendData != null) {
                    viewPool.setMaxRecycledViews(1005, 7);
                    items.add(new SectionRecommendItem(context, sectionRecommendData, viewPool));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 215:   // 商品列表
                InfoFlowGoodsEntity goodsEntity = parseEntity(moduleItem.getData(), InfoFlowGoodsEntity.class);
                if (goodsEntity != null) {
                    viewPool.setMaxRecycledViews(1006, 7);
                    items.add(new GoodsAdapter2(context, goodsEntity, viewPool));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 122:    // 优质用户推荐
                InfoFlowFriendRecommendEntity recommendEntity = parseEntity(moduleItem.getData(), InfoFlowFriendRecommendEntity.class);
                if (recommendEntity != null) {
                    items.add(new FriendRecommendAdapter(context, recommendEntity));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 216:    // 任务组件
                InfoFlowTasksEntity tasksEntity = parseEntity(moduleItem.getData(), InfoFlowTasksEntity.class);
                if (tasksEntity != null) {
                    items.add(new InfoFlowTasksAdapter(context, tasksEntity));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 131:    // 搜索
                InfoFlowSearchEntity searchEntity = parseEntity(moduleItem.getData(), InfoFlowSearchEntity.class);
                if (searchEntity != null) {
                    items.add(new InfoFlowSearchItem(context, searchEntity));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 111:    // 列表视图
                InfoFlowListEntity listFull = parseEntity(moduleItem.getData(), InfoFlowListEntity.class);
                if (listFull != null) {
                    items.add(new InfoFlowListItem(context, listFull));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 112:    // 列表视图-无图
                InfoFlowListEntity listOnlyTxt = parseEntity(moduleItem.getData(), InfoFlowListEntity.class);
                if(listOnlyTxt != null){
                    items.add(new InfoFlowListTextItem(context, listOnlyTxt));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 113:    // 三图列表
                InfoFlowListEntity tripleImg = parseEntity(moduleItem.getData(), InfoFlowListEntity.class);
                if(tripleImg != null){
                    items.add(new InfoFlowThreeImageAdapter(context, tripleImg));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 114:    // 列表视图
                InfoFlowListEntity listAlternate = parseEntity(moduleItem.getData(), InfoFlowListEntity.class);
                if(listAlternate != null){
                    items.add(new InfoFlowListAlternateItem(context, listAlternate));
                    addLineDivider(items, moduleItem.getLine());
                }
                break;
            case 115:    // 专题
                InfoFlowSpecialEntity special = parseEntity(moduleItem.getData(), InfoFlowSpecialEntity.class);
                if(special != null){
                    items.add(new InfoFlowSpecialHeaderItem(context, special));
                    DividerAdapter dividerAdapter = new DividerAdapter(context, 1);
                    items.add(dividerAdapter);

                    // Nested special-topic modules go through this same method and land in the
                    // same list, between the header with its divider and the footer. A special
                    // module inside another special module is handled the same way.
                    List<ModuleItemEntity> specialItems = special.getItems();
                    if (specialItems != null) {
                        for (ModuleItemEntity entity : specialItems) {
                            addModuleItem(items, entity);
                        }
                    }

                    // After the nested modules come the special footer and a type-3 divider; this
                    // case does not use the module's line value.
                    InfoFlowSpecialFooterItem footerItem = new InfoFlowSpecialFooterItem(context, special);
                    items.add(footerItem);

                    DividerAdapter dividerAdapter1 = new DividerAdapter(context, 3);
                    items.add(dividerAdapter1);
                }
                break;
        }
    }

    /**
     * Re-serializes the module's data and parses it into the requested class. If the data is not a
     * JSONObject, the cast fails and null is returned, so addModuleItem skips the module. Only
     * ClassCastException is caught here; any other exception thrown during parsing propagates to
     * the caller.
     */
    private <T> T parseEntity(Object data, Class clz) {
        T entity = null;
        try {
            entity = (T) JSON.parseObject(((JSONObject) data).toJSONString(), clz);
        } catch (ClassCastException e) {
            // 有可能遇到类型不为json的情况
        }

        return entity;
    }

    /**
     * Line values 1, 2 and 3 each add a DividerAdapter of that type; any other value adds no
     * divider.
     */
    private void addLineDivider(List<DelegateAdapter.Adapter> items, int line) {
        switch (line) {
            case 1:
                DividerAdapter dividerAdapter1 = new DividerAdapter(context, 1);
                items.add(dividerAdapter1);
                break;
            case 2:
                DividerAdapter dividerAdapter2 = new DividerAdapter(context, 2);
                items.add(dividerAdapter2);
                break;
            case 3:
                DividerAdapter dividerAdapter3 = new DividerAdapter(context, 3);
                items.add(dividerAdapter3);
                break;
        }
    }

    /**
     * Used by setData when it creates a ForumTabAdapter; a tab strip built before this call keeps
     * the listener it was given.
     */
    public void setTabCallback(PageSelectListener tabCallback) {
        this.tabCallback = tabCallback;
    }
}
