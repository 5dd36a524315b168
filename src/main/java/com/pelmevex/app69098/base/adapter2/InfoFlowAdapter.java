/*
 * Builds a scrolling feed from per-section sub-adapters on top of vlayout's DelegateAdapter, and
 * always adds one footer row after all the sections. Each server module entry is a
 * ModuleItemEntity whose numeric type picks the section adapter to create; its data is re-parsed
 * with fastjson into a typed entity, and most sections are followed by an optional divider. The
 * items list of section adapters is what gets shown: every change to it must be followed by
 * setItems, which rebuilds the DelegateAdapter's children, and then a notify call. The footer's
 * look follows footerState, its taps are reported through FooterActionListener, and subclasses
 * extend the type mapping through buildItems.
 */
package com.pelmevex.app69098.base.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.infoflow.InfoFlowTasksAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowThreeImageAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowTopicRecommendAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowTxtEntranceAdapter;
import com.pelmevex.app69098.activity.infoflow.ViewPagerAdAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowViewPagerAdAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowWeatherAdapter;
import com.pelmevex.app69098.activity.infoflow.BannerAdapter;
import com.pelmevex.app69098.activity.infoflow.PictureSlipAdapter;
import com.pelmevex.app69098.activity.infoflow.DividerAdapter;
import com.pelmevex.app69098.activity.infoflow.FriendRecommendAdapter;
import com.pelmevex.app69098.activity.infoflow.EmptyPlaceholderAdapter;
import com.pelmevex.app69098.activity.infoflow.GdtAdAdapter;
import com.pelmevex.app69098.activity.infoflow.GoodsAdapter2;
import com.pelmevex.app69098.activity.infoflow.IconEntranceAdapter2;
import com.pelmevex.app69098.activity.infoflow.MasterAdapter;
import com.pelmevex.app69098.activity.infoflow.InfoFlowListItem;
import com.pelmevex.app69098.activity.infoflow.InfoFlowListTextItem;
import com.pelmevex.app69098.activity.infoflow.PaiHotItem;
import com.pelmevex.app69098.activity.infoflow.PictureMixItem;
import com.pelmevex.app69098.activity.infoflow.PictureSlipItem;
import com.pelmevex.app69098.activity.infoflow.RollNoticeItem;
import com.pelmevex.app69098.activity.infoflow.SectionRecommendItem;
import com.pelmevex.app69098.activity.infoflow.InfoFlowSpecialFooterItem;
import com.pelmevex.app69098.activity.infoflow.InfoFlowSpecialHeaderItem;
import com.pelmevex.app69098.entity.GdtAdEntity;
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
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowSectionRecommendEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowSpecialEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowTasksEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowTopicRecommendEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowTxtEntranceEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowViewPagerAdEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowWeatherEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.weather.HomeWeatherEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract because subclasses must supply buildItems, which runs after the built-in mapping for
 * every non-null module entry.
 */
public abstract class InfoFlowAdapter extends DelegateAdapter {
    /**
     * Ordered section adapters behind every row above the footer. getItems hands out this same
     * list and callers change it in place, so the index arithmetic in removeItemAt and the
     * ad-removal listener works on exactly this list.
     */
    private List<BaseLayoutAdapter> items = new ArrayList<>();
    private Context context;
    /**
     * One callback shared by every GDT ad section, so an ad can remove its own entry and ask for a
     * rebuild.
     */
    private GdtAdAdapter.OnAdRemovedListener removeListener;
    /**
     * One view pool shared with the nested sections; per-type caps are set on it as those sections
     * are created.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * 底部刷新state
     */
    public static final int FOOTER_STATE_RELOAD = 1103;
    /**
     * Starts hidden, so a new adapter shows a blank footer row until setFooterState is called.
     */
    private int footerState = FOOTER_STATE_HIDDEN;

    private FooterActionListener clickListener;
    private ItemLongClickListener longClickListener;

    /**
     * The footer states are distinct ints from 1103 to 1109. onBindViewHolder has one branch per
     * state, and any other value leaves the footer views as they were last bound.
     */
    public static final int FOOTER_STATE_LOADMORE = 1104;    //加载更多
    public static final int FOOTER_STATE_NOMORE = 1105;    //没有更多
    public static final int FOOTER_STATE_AGAIN = 1106;    //重新加载
    public static final int FOOTER_STATE_HIDDEN = 1107;    //隐藏
    public static final int FOOTER_STATE_EMPTY = 1108;    //空数据
    public static final int FOOTER_STATE_LOAD_ALL = 1109;    //加载全部

    public InfoFlowAdapter(Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager
            layoutManager) {
        super(layoutManager, true);
        // Both are kept because every section adapter created later is built with this context,
        // and several get the shared pool.
        this.context = context;
        this.recycledViewPool = recycledViewPool;
        removeListener = new GdtAdAdapter.OnAdRemovedListener() {
            @Override
            public void onAdRemoved(int index, int adapterOffset) {
                // When adapterOffset is positive, the entry right after the ad is removed too. The
                // later entry goes first so that index still names the ad. Example: index 4 with
                // offset 1 removes entry 5, then entry 4.
                if (adapterOffset > 0) {
                    items.remove(index + 1);
                }
                items.remove(index);
                // Rebuilds the DelegateAdapter children from the shortened list and redraws every
                // row.
                refreshItems();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is always the footer because getItemCount adds one, and 9999 is the view
        // type kept for it; onCreateViewHolder checks the same number. Example: three section rows
        // give a count of 4, so position 3 reports 9999.
        if (position == getItemCount() - 1) {
            return 9999;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // The footer holder is made by this class, not by any section adapter. So it is kept out
        // of DelegateAdapter's handling here, and the same check is made for attach and recycle.
        if (holder instanceof FooterViewHolder) {
            return;
        } else {
            super.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Same footer exclusion as for detach.
        if (holder instanceof FooterViewHolder) {
            return;
        } else {
            super.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Same footer exclusion; a recycled footer needs no cleanup because the next bind sets
        // every view again.
        if (holder instanceof FooterViewHolder) {
            return;
        } else {
            super.onViewRecycled(holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 9999) {
            // Inflated against parent for layout params but not attached; RecyclerView attaches
            // the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Each branch sets all six footer views, so exactly one is visible, or none for
            // HIDDEN. Holders are reused, so leaving a view untouched would let a stale state from
            // an earlier bind show through.
            switch (getFooterState()) {
                // RELOAD shows only the progress spinner.
                case FOOTER_STATE_RELOAD:
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.tvAgain.setVisibility(View.GONE);
                    footerViewHolder.tvNoMore.setVisibility(View.GONE);
                    footerViewHolder.tvLoadMore.setVisibility(View.GONE);
                    footerViewHolder.rlEmpty.setVisibility(View.GONE);
                    footerViewHolder.tvLoadAll.setVisibility(View.GONE);
                    break;
                // LOADMORE shows only the load-more text and no spinner.
                case FOOTER_STATE_LOADMORE:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.tvAgain.setVisibility(View.GONE);
                    footerViewHolder.tvNoMore.setVisibility(View.GONE);
                    footerViewHolder.tvLoadMore.setVisibility(View.VISIBLE);
                    footerViewHolder.rlEmpty.setVisibility(View.GONE);
                    footerViewHolder.tvLoadAll.setVisibility(View.GONE);
                    break;
                case FOOTER_STATE_NOMORE:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.tvAgain.setVisibility(View.GONE);
                    footerViewHolder.tvNoMore.setVisibility(View.VISIBLE);
                    footerViewHolder.tvLoadMore.setVisibility(View.GONE);
                    footerViewHolder.rlEmpty.setVisibility(View.GONE);
                    footerViewHolder.tvLoadAll.setVisibility(View.GONE);
                    break;
                case FOOTER_STATE_AGAIN:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.tvAgain.setVisibility(View.VISIBLE);
                    footerViewHolder.tvNoMore.setVisibility(View.GONE);
                    footerViewHolder.tvLoadMore.setVisibility(View.GONE);
                    footerViewHolder.rlEmpty.setVisibility(View.GONE);
                    footerViewHolder.tvLoadAll.setVisibility(View.GONE);
                    break;
                case FOOTER_STATE_HIDDEN:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.tvAgain.setVisibility(View.GONE);
                    footerViewHolder.tvNoMore.setVisibility(View.GONE);
                    footerViewHolder.tvLoadMore.setVisibility(View.GONE);
                    footerViewHolder.tvLoadAll.setVisibility(View.GONE);
                    footerViewHolder.rlEmpty.setVisibility(View.GONE);
                    break;
                // EMPTY shows only the empty-state block, which can be tapped.
                case FOOTER_STATE_EMPTY:
                    footerViewHolder.rlEmpty.setVisibility(View.VISIBLE);
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.tvAgain.setVisibility(View.GONE);
                    footerViewHolder.tvNoMore.setVisibility(View.GONE);
                    footerViewHolder.tvLoadMore.setVisibility(View.GONE);
                    footerViewHolder.tvLoadAll.setVisibility(View.GONE);
                    break;
                case FOOTER_STATE_LOAD_ALL:
                    footerViewHolder.tvLoadAll.setVisibility(View.VISIBLE);
                    footerViewHolder.rlEmpty.setVisibility(View.GONE);
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.tvAgain.setVisibility(View.GONE);
                    footerViewHolder.tvNoMore.setVisibility(View.GONE);
                    footerViewHolder.tvLoadMore.setVisibility(View.GONE);
                    break;
            }

            // Click handlers are set again on every bind. clickListener is read at click time, so
            // a listener set after binding still gets the action, and nothing is sent while it is
            // null.
            footerViewHolder.tvAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onFooterAction(FOOTER_STATE_AGAIN);
                    }
                }
            });
            footerViewHolder.tvLoadAll.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onFooterAction(FOOTER_STATE_LOAD_ALL);
                    }
                }
            });
            // Tapping the empty block reports EMPTY, which lets the host retry an empty load.
            footerViewHolder.rlEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onFooterAction(FOOTER_STATE_EMPTY);
                    }
                }
            });

        } else {
            int index = position;
            // Non-footer rows are bound by DelegateAdapter, which passes them to the section
            // adapter that owns that position.
            super.onBindViewHolder(holder, position);
            // The long-click handler is set only if a listener exists at bind time. The captured
            // row position is used both as the index into items and as the reported position.
            if (longClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        longClickListener.onItemLongClick(items.get(index), index);
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // There is always at least one row: with no sections the count is 1, and that row is the
        // footer.
        return super.getItemCount() + 1;
    }

    /**
     * Appends head entries and then feed entries, in server order, after the sections already
     * present. Nothing is cleared first, so a full reload needs clearItems beforehand.
     */
    public void addDataEntity(ModuleDataEntity.DataEntity dataEntity) {
        List<ModuleItemEntity> topItems = dataEntity.getTop();
        List<ModuleItemEntity> headItems = dataEntity.getHead();
        List<ModuleItemEntity> moduleItems = dataEntity.getFeed();
        if (topItems != null && topItems.size() > 0) {
            ModuleItemEntity topItem = topItems.get(0);
        }
        // Null lists are skipped, and addItemToList ignores null entries inside them.
        if (headItems != null) {
            for (int i = 0; i < headItems.size(); i++) {
                addItem(headItems.get(i));
            }
        }
        if (moduleItems != null) {
            for (int i = 0; i < moduleItems.size(); i++) {
                addItem(moduleItems.get(i));
            }
        }
        // Rebuilds once after the whole batch, not once per entry.
        setItems(items);
        notifyDataSetChanged();
    }

    /**
     * For callers that changed the list directly, such as the ad-removal listener.
     */
    public void refreshItems() {
        setItems(items);
        notifyDataSetChanged();
    }

    /**
     * Always appends to this adapter's own items list, whatever list a caller is working on.
     */
    protected void addItem(ModuleItemEntity entity) {
        List<BaseLayoutAdapter> list = getItems();
        addItemToList(list, entity);
    }

    /**
     * Maps one module entry to zero or more section adapters appended to list. Data that is not a
     * JSON object parses to null and adds nothing from the switch, and unknown types fall through
     * to default.
     */
    protected void addItemToList(List<BaseLayoutAdapter> list, ModuleItemEntity entity) {
        if (entity == null) {
            return;
        }
        int itemType = entity.getType();
        switch (itemType) {
            // Needs a non-empty item list. Display type 1 uses ViewPagerAdAdapter, and types 2 and
            // 3 use InfoFlowViewPagerAdAdapter. Any other display type adds nothing, not even a
            // divider.
            case 101:
                InfoFlowViewPagerAdEntity flowViewPagerAdEntity = parseEntity(entity.getData(),
                        InfoFlowViewPagerAdEntity.class);
                if (flowViewPagerAdEntity != null && flowViewPagerAdEntity.getItems() != null && flowViewPagerAdEntity.getItems().size() > 0) {
                    if (flowViewPagerAdEntity.getType() == 1) {
                        list.add(new ViewPagerAdAdapter(context, flowViewPagerAdEntity));
                        addSpacer(list, entity.getLine());
                    } else if (flowViewPagerAdEntity.getType() == 2) {

                        int width = DensityUtil.getScreenWidth(context);
                        // The height keeps a fixed ratio to screen width. Example: a width of 1080
                        // gives 1080 / 3.3023 ≈ 327.04, cut to 327 pixels.
                        int height = (int) ((double) width / 3.3023);
                        list.add(new InfoFlowViewPagerAdAdapter(context, flowViewPagerAdEntity, height));
                        addSpacer(list, entity.getLine());
                    } else if (flowViewPagerAdEntity.getType() == 3) {
                        int width = DensityUtil.getScreenWidth(context);
                        int height = (int) ((double) width / 3.3023);
                        list.add(new InfoFlowViewPagerAdAdapter(context, flowViewPagerAdEntity, height));
                        addSpacer(list, entity.getLine());
                    }
                }

                break;
            case 122:

                InfoFlowFriendRecommendEntity friendRecommendEntity = parseEntity(entity.getData(),
                        InfoFlowFriendRecommendEntity.class);
                if (friendRecommendEntity != null) {
                    // Only one placeholder is inserted per list, just before the first
                    // friend-recommend section; later friend sections find it and add none.
                    if (filterByClass(list, EmptyPlaceholderAdapter.class).isEmpty()) {
                        list.add(new EmptyPlaceholderAdapter(context));
                    }
                    list.add(new FriendRecommendAdapter(context, friendRecommendEntity));
                    addSpacer(list, entity.getLine());
                }
                break;
            case 501:
                GdtAdEntity gdtAdEntity = parseEntity(entity.getData(), GdtAdEntity.class);
                if (gdtAdEntity != null) {
                    // Ad sections appear only when the open_gdt boolean resource is true;
                    // otherwise the entry adds nothing, divider included. The line value goes to
                    // the ad section as well as to addSpacer, and removeListener lets the section
                    // remove itself later.
                    if (DensityUtil.getBoolean(R.bool.open_gdt)){
                        list.add(new GdtAdAdapter(context, gdtAdEntity, "5_5", entity.getLine(), removeListener));
                        addSpacer(list, entity.getLine());
                    }

                }

                break;
            case 111:
                InfoFlowListEntity infoFlowListEntity = parseEntity(entity.getData(), InfoFlowListEntity.class);
                if (infoFlowListEntity != null) {
                    list.add(new InfoFlowListItem(context, infoFlowListEntity));
                    addSpacer(list, entity.getLine());
                }
                break;
            case 113:
                InfoFlowListEntity threeImage = parseEntity(entity.getData(), InfoFlowListEntity.class);
                if (threeImage != null) {
                    list.add(new InfoFlowThreeImageAdapter(context, threeImage));
                    addSpacer(list, entity.getLine());
                }
                break;
            case 112:
                InfoFlowListEntity textListEntity = parseEntity(entity.getData(), InfoFlowListEntity.class);
                if (textListEntity != null) {
                    list.add(new InfoFlowListTextItem(context, textListEntity));
                    addSpacer(list, entity.getLine());
                }
                break;
            case 114:
                InfoFlowListEntity bigImgEntity = parseEntity(entity.getData(), InfoFlowListEntity.class);
                if (bigImgEntity != null) {
                    list.add(new BannerAdapter(context, bigImgEntity));
                    addSpacer(list, entity.getLine());
                }
                break;
            case 207:
                InfoFlowWeatherEntity
                        infoFlowWeatherEntity = parseEntity(entity.getData(), InfoFlowWeatherEntity.class);
                if (infoFlowWeatherEntity != null) {
                    list.add(new InfoFlowWeatherAdapter(context, infoFlowWeatherEntity));
                    addSpacer(list, entity.getLine());
                }
                break;
            case 115:
                InfoFlowSpecialEntity
                        infoFlowSpecialEntity = parseEntity(entity.getData(), InfoFlowSpecialEntity.class);

                if (infoFlowSpecialEntity != null) {
                    // A special block is laid out as header, divider kind 1, the nested entries,
                    // footer, then divider kind 3. The entry's own line value is not used for a
                    // divider here.
                    list.add(new InfoFlowSpecialHeaderItem(context, infoFlowSpecialEntity));

                    list.add(new DividerAdapter(context, 1));

                    List<ModuleItemEntity> items = infoFlowSpecialEntity.getItems();
                    if (items != null) {
                        for (ModuleItemEntity item : items) {
                            // Nested entries go through addItem, which appends to items rather
                            // than to list. The header, nested sections and footer therefore stay
                            // in order only when list is items itself, as it is for calls coming
                            // from addItem.
                            addItem(item);
                        }
                    }
                    list.add(new InfoFlowSpecialFooterItem(context, infoFlowSpecialEntity));
                    list.add(new DividerAdapter(context, 3));
                }
                break;
            case 201:
                InfoFlowIconEntranceEntity flowIconEntranceEntity = parseEntity(entity.getData(),
                        InfoFlowIconEntranceEntity.class);
                if (flowIconEntranceEntity != null) {
                    // Sets the shared pool's cap for view type 1000 to 30, then hands the pool to
                    // the icon section. Repeating this for later entries just sets the same cap
                    // again.
                    recycledViewPool.setMaxRecycledViews(1000, 30);
                    list.add(new IconEntranceAdapter2(context, flowIconEntranceEntity, recycledViewPool));
                    addSpacer(list, entity.getLine());
                }

                break;
            case 202:
                InfoFlowPictureSlipEntity flowPictureSlipEntity = parseEntity(entity.getData(), InfoFlowPictureSlipEntity.class);
                if (flowPictureSlipEntity != null) {
                    // Same pattern: cap of 5 for view type 1001 before the pool goes to the
                    // picture-slip section.
                    recycledViewPool.setMaxRecycledViews(1001, 5);
                    list.add(new PictureSlipItem(context, flowPictureSlipEntity, recycledViewPool));
                    addSpacer(list, entity.getLine());
                }
                break;
            case 203:
                InfoFlowPictureMixEntity flowPictureMixEntity = parseEntity(entity.getData(), InfoFlowPictureMixEntity.class);
                // Needs at least three items; with fewer, both the section and its divider are
                // skipped.
                if (flowPictureMixEntity != null && flowPictureMixEntity.getItems() != null && flowPictureMixEntity.getItems().size() >= 3) {
                    list.add(new PictureMixItem(context, flowPictureMixEntity));
                    addSpacer(list, entity.getLine());
                }
                break;
            case 205:
                InfoFlowTxtEntranceEntity flowTxtEntranceEntity = parseEntity(entity.getData(), InfoFlowTxtEntranceEntity.class);
                // Same three-item minimum as type 203.
                if (flowTxtEntranceEntity != null && flowTxtEntranceEntity.getItems() != null && flowTxtEntranceEntity.getItems().size() >= 3) {
                    list.add(new InfoFlowTxtEntranceAdapter(context, flowTxtEntranceEntity));
                    addSpacer(list, entity.getLine());
                }

                break;
            case 204:
                InfoFlowCardEntity flowCardEntity = parseEntity(entity.getData(), InfoFlowCardEntity.class);
                if (flowCardEntity != null) {
                    // Cap of 5 for view type 1002 before the pool goes to the card section.
                    recycledViewPool.setMaxRecycledViews(1002, 5);
                    list.add(new PictureSlipAdapter(context, flowCardEntity, recycledViewPool));
                    addSpacer(list, entity.getLine());
                }
                break;
            case 206:
                InfoFlowRollNoticeEntity flowRollNoticeEntity = parseEntity(entity.getData(), InfoFlowRollNoticeEntity.class);
                if (flowRollNoticeEntity != null) {
                    list.add(new RollNoticeItem(context, flowRollNoticeEntity));
                    addSpacer(list, entity.getLine());
                }

                break;
            case 211:
                InfoFlowMasterEntity flowMasterEntity = parseEntity(entity.getData(), InfoFlowMasterEntity.class);
                if (flowMasterEntity != null) {
                    // Cap of 5 for view type 1003; the topic, section-recommend, goods and hot
                    // sections below each use their own type number.
                    recycledViewPool.setMaxRecycledViews(1003, 5);
                    list.add(new MasterAdapter(context, flowMasterEntity, recycledViewPool));
                    addSpacer(list, entity.getLine());
                }

                break;
            case 212:
                InfoFlowTopicRecommendEntity topicRecommendEntity = parseEntity(entity.getData(), InfoFlowTopicRecommendEntity.class);
                if (topicRecommendEntity != null) {
                    recycledViewPool.setMaxRecycledViews(1004, 5);
                    list.add(new InfoFlowTopicRecommendAdapter(context, topicRecommendEntity, recycledViewPool));
                    addSpacer(list, entity.getLine());
                }

                break;
            case 214:

                InfoFlowSectionRecommendEntity sectionRecommendEntity = parseEntity(entity.getData(), InfoFlowSectionRecommendEntity.class);
                // Needs at least three items, and raises the cap for view type 1005 to 7 only when
                // the section is really added.
                if (sectionRecommendEntity != null && sectionRecommendEntity.getItems() != null && sectionRecommendEntity.getItems().size() >= 3) {
                    recycledViewPool.setMaxRecycledViews(1005, 7);
                    list.add(new SectionRecommendItem(context, sectionRecommendEntity, recycledViewPool));
                    addSpacer(list, entity.getLine());
                }

                break;
            case 215:

                InfoFlowGoodsEntity goodsEntity = parseEntity(entity.getData(), InfoFlowGoodsEntity.class);
                if (goodsEntity != null) {
                    recycledViewPool.setMaxRecycledViews(1006, 7);
                    list.add(new GoodsAdapter2(context, goodsEntity, recycledViewPool));
                    addSpacer(list, entity.getLine());
                }

                break;
            case 216:
                InfoFlowTasksEntity tasksEntity = parseEntity(entity.getData(), InfoFlowTasksEntity.class);
                if (tasksEntity != null) {
                    list.add(new InfoFlowTasksAdapter(context, tasksEntity));
                    addSpacer(list, entity.getLine());
                }
                break;

            case 213:
                InfoFlowPaiHotEntity hotEntity = parseEntity(entity.getData(), InfoFlowPaiHotEntity.class);
                if (hotEntity != null) {
                    // The hot section gets the largest cap after the icon section: 10 for view
                    // type 1011.
                    recycledViewPool.setMaxRecycledViews(1011, 10);
                    list.add(new PaiHotItem(this.context, hotEntity, recycledViewPool));
                    addSpacer(list, entity.getLine());
                }
                break;
            default:
                break;
        }
        // Runs for every non-null entry, including unknown types and entries whose data failed to
        // parse. Subclasses can add their own sections here, after any built-in ones.
        buildItems(list, entity);
    }

    protected abstract void buildItems(List<BaseLayoutAdapter> list, ModuleItemEntity entity);

    /**
     * Removes the entry at index and then the one just before it. The higher index goes first so
     * that index - 1 still names the right entry. Example: index 3 removes 3 then 2; index 0
     * removes only entry 0.
     */
    public void removeItemAt(int index) {
        List<BaseLayoutAdapter> list = getItems();
        list.remove(index);
        if (index - 1 >= 0) {
            list.remove(index - 1);
        }
        // list is the live items list, so this rebuild shows the shortened list.
        setItems(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a divider for line type 1, 2 or 3; any other value, 0 included, adds none.
     */
    protected void addSpacer(List<BaseLayoutAdapter> list, int type) {
        addSpacerOfType(list, -1, type);
    }

    /**
     * option is an insert position: zero or more inserts there and shifts later entries back,
     * while a negative value appends. Each accepted type builds a DividerAdapter of that same
     * kind.
     */
    protected void addSpacerOfType(List<BaseLayoutAdapter> list, int option, int type) {
        switch (type) {
            case 1:
                if (option >= 0) {
                    list.add(option, new DividerAdapter(context, 1));
                } else {
                    list.add(new DividerAdapter(context, 1));
                }
                break;
            case 2:
                if (option >= 0) {
                    list.add(option, new DividerAdapter(context, 2));
                } else {
                    list.add(new DividerAdapter(context, 2));
                }
                break;
            case 3:
                if (option >= 0) {
                    list.add(option, new DividerAdapter(context, 3));
                } else {
                    list.add(new DividerAdapter(context, 3));
                }
                break;
        }

    }

    /**
     * Changes the entity held by the first weather section in place rather than creating a new
     * section. Nothing happens when no weather section exists.
     */
    public void updateWeather(HomeWeatherEntity homeWeatherEntity) {
        List<InfoFlowWeatherAdapter> adapters = getItemsOfType(InfoFlowWeatherAdapter.class);
        if (adapters == null || adapters.isEmpty()) {
            return;
        }
        InfoFlowWeatherAdapter infoFlowWeatherAdapter = adapters.get(0);
        InfoFlowWeatherEntity weatherEntity = infoFlowWeatherAdapter.getWeather();
        if (homeWeatherEntity != null && weatherEntity != null) {
            // Tips change only when the new weather text is non-empty, so a blank value keeps the
            // old tip. City, type and icon are always overwritten, even with null.
            if (!StringUtils.isEmpty(homeWeatherEntity.getWeather())) {
                weatherEntity.setTips(homeWeatherEntity.getWeather());
            }
            weatherEntity.setCity(homeWeatherEntity.getCity_name());
            weatherEntity.setWeather_type(homeWeatherEntity.getWeather_type());
            weatherEntity.setIcon(homeWeatherEntity.getWeather_pic());
        }
        // The section's index in items is what gets passed to notifyItemChanged. This runs even
        // when the incoming data was null.
        int index = items.indexOf(infoFlowWeatherAdapter);
        notifyItemChanged(index);
    }

    /**
     * Leaves only the footer row, because getItemCount still adds one.
     */
    public void clearItems() {
        items.clear();
        setItems(items);
        notifyDataSetChanged();
    }

    /**
     * Drops every child adapter from DelegateAdapter and adds the given ones back in order. The
     * copy widens the element type to the one addAdapters takes, and the list passed in is not
     * kept.
     */
    protected void setItems(List<BaseLayoutAdapter> list) {
        clear();
        List<DelegateAdapter.Adapter> allItems = new ArrayList<DelegateAdapter.Adapter>();
        allItems.addAll(list);
        addAdapters(allItems);
    }

    public interface FooterActionListener {
        void onFooterAction(int action);
    }

    public interface ItemLongClickListener {
        void onItemLongClick(BaseLayoutAdapter item, int position);
    }

    public void setFooterState(int state) {
        this.footerState = state;
        // The new state shows on the next footer bind. Notification goes through the last section
        // adapter, and with no sections the footer row itself is notified.
        if (items.size() > 0) {
            BaseLayoutAdapter items = this.items.get(this.items.size() - 1);
            items.notifyDataSetChanged();
        } else {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public int getFooterState() {
        return footerState;
    }

    /**
     * True only for LOADMORE; RELOAD, which shows the spinner, returns false.
     */
    public boolean isLoadingMore() {
        return footerState == FOOTER_STATE_LOADMORE;
    }

    /**
     * The listener receives AGAIN, LOAD_ALL or EMPTY when the matching footer view is tapped.
     */
    public void setClickListener(FooterActionListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Read when rows are bound, so rows bound while it was null get no handler until they are
     * bound again.
     */
    public void setLongClickListener(ItemLongClickListener clickListener) {
        this.longClickListener = clickListener;
    }

    public <E extends BaseLayoutAdapter> List<E> getItemsOfType(Class<E> type) {
        return filterByClass(getItems(), type);
    }

    /**
     * Matches on the exact runtime class, so subclasses of type are not included; the unchecked
     * cast holds because of that match. Returns a new list in the order of list, empty when
     * nothing matches.
     */
    public <E extends BaseLayoutAdapter> List<E> filterByClass(List<BaseLayoutAdapter> list, Class<E> type) {
        List<E> result = new ArrayList<>();
        for (BaseLayoutAdapter adapter : list) {
            if (adapter.getClass().equals(type)) {
                result.add((E) adapter);
            }
        }
        return result;
    }

    /**
     * Returns the position of the first section whose class is exactly type. When none matches it
     * returns 0, which looks the same as a match at the front.
     */
    protected int indexOfClass(Class type) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i).getClass().equals(type)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * The live list, not a copy; callers that change it must then call setItems and a notify
     * method.
     */
    public List<BaseLayoutAdapter> getItems() {
        return items;
    }

    public Context getContext() {
        return context;
    }

    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return recycledViewPool;
    }

    /**
     * Holds the footer row's views, looked up once each time item_footer is inflated.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvNoMore, tvAgain, tvLoadMore, tvLoadAll;
        ProgressBar progressBar;
        LinearLayout llFooter;
        RelativeLayout rlEmpty;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvNoMore = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            tvAgain = (TextView) itemView.findViewById(R.id.tv_footer_again);
            tvLoadMore = (TextView) itemView.findViewById(R.id.tv_footer_loadmore);
            tvLoadAll = (TextView) itemView.findViewById(R.id.tv_footer_load_all);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            llFooter = (LinearLayout) itemView.findViewById(R.id.ll_footer);
            rlEmpty = (RelativeLayout) itemView.findViewById(R.id.rl_pai_reply_empty);
        }
    }

    /**
     * Re-serializes the fastjson JSONObject and parses it as clazz. Data that is not a JSONObject,
     * such as a JSONArray, fails the cast and gives null, which each case in addItemToList treats
     * as a skip. T is inferred from the assignment, so a mismatched clazz shows up as a
     * ClassCastException at the caller.
     */
    public <T> T parseEntity(Object json, Class clazz) {
        try {
            JSONObject object = (JSONObject) json;
            return (T) JSON.parseObject(object.toJSONString(), clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }
}
