/*
 * Builds a classify page from module data by turning each head and feed entry into vlayout
 * sub-adapters, called delegates, and adds one footer row after all of them. addItemAt chooses the
 * delegate from the entry's type (201, 101, 301 or 316). It parses the entry's data JSON into the
 * matching entity and, when the entry's line value is 1 to 3, adds a DividerAdapter after it. The
 * delegates list is shared state: setData, appendItems, removeItem and clearItems change it and
 * then push it with setAdapters and notifyDataSetChanged. The footer is the last position with
 * view type 9999, its look comes from the viewType field, and taps on it reach the
 * FooterActionListener as action codes.
 */
package com.pelmevex.app69098.classify.adapter;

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
import com.pelmevex.app69098.activity.infoflow.DividerAdapter;
import com.pelmevex.app69098.activity.infoflow.IconEntranceAdapter2;
import com.pelmevex.app69098.activity.infoflow.ViewPagerAdAdapter;
import com.pelmevex.app69098.classify.entity.ClassifyItemEntity;
import com.pelmevex.app69098.classify.entity.ClassifyStatisticsEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowViewPagerAdEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDelegateAdapter extends DelegateAdapter {
    private Context context;
    /**
     * Replaced by a new instance on every setData and always placed first in the delegates.
     * setHeadVisible forwards to whichever instance is current.
     */
    private HeaderDelegate headerDelegate;
    /**
     * Order in this list is display order, and the index-based methods below count header and
     * divider delegates too.
     */
    private List<DelegateAdapter.Adapter> delegates = new ArrayList<>();
    // footer state shown in the last row
    private int viewType = 1107;
    private FooterActionListener footerListener;
    private RecyclerView.RecycledViewPool recycledPool;
    /**
     * Stays -1 with the first constructor. It is passed on to each ClassifyItemAdapter.
     */
    private int layoutType = -1;
    /**
     * Holds info ids whose classify items are marked clicked when parsed, which makes them start
     * with a grey title.
     */
    private List<Integer> hiddenIds;
    private boolean whiteStatusBar;

    public ClassifyDelegateAdapter(Context context, RecyclerView.RecycledViewPool recycledPool, VirtualLayoutManager layoutManager, boolean isOnlyBottomLoadMore) {
        super(layoutManager, isOnlyBottomLoadMore);
        this.context = context;
        this.recycledPool = recycledPool;
        hiddenIds = new ArrayList<>();
    }

    /**
     * layoutType is handed to every ClassifyItemAdapter created later.
     */
    public ClassifyDelegateAdapter(Context context, RecyclerView.RecycledViewPool recycledPool, VirtualLayoutManager layoutManager, boolean isOnlyBottomLoadMore, int layoutType) {
        super(layoutManager, isOnlyBottomLoadMore);
        this.context = context;
        this.recycledPool = recycledPool;
        this.layoutType = layoutType;
        hiddenIds = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position belongs to the footer whatever the delegates hold. With no delegates,
        // the only row is the footer at position 0.
        if (position == getItemCount() - 1) {
            return 9999;
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Adds one for the footer row.
        return super.getItemCount() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 9999) {
            viewHolder = new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false));
        } else {
            viewHolder = super.onCreateViewHolder(parent, viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Payloads are not used. Non-footer rows go to the parent's two-argument bind.
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Each known state shows one footer view and hides the rest, while 1107 hides all of
            // them. A value outside 1103–1109 leaves the visibility from the previous bind.
            switch (getViewType()) {
                case 1106: // retry
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.VISIBLE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    break;
                case 1104: // load more
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.VISIBLE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    break;
                case 1105: // no more
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.VISIBLE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    break;
                case 1103: // loading
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    break;
                case 1107: // nothing shown
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    break;
                case 1108: // empty
                    footerViewHolder.emptyLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    break;
                case 1109: // load all
                    footerViewHolder.loadAllText.setVisibility(View.VISIBLE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    break;
            }

            // The listeners are reattached on every bind. Each one reports the code of the state
            // that shows its view: retry 1106, load all 1109, empty 1108.
            footerViewHolder.againText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (footerListener != null){
                        footerListener.onFooterAction(1106);
                    }
                }
            });

            footerViewHolder.loadAllText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (footerListener != null){
                        footerListener.onFooterAction(1109);
                    }
                }
            });

            footerViewHolder.emptyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (footerListener != null){
                        footerListener.onFooterAction(1108);
                    }
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * dataEntity must be non-null. Old delegates are cleared and pushed empty first; then the
     * header is added, then head entries, then feed entries, in their list order.
     */
    public void setData(ModuleDataEntity.DataEntity dataEntity) {
        clearItems();

        headerDelegate = new HeaderDelegate(context);
        delegates.add(headerDelegate);
        if (dataEntity.getHead() != null && dataEntity.getHead().size() > 0) {
            List<ModuleItemEntity> head = dataEntity.getHead();
            for (int i = 0; i < head.size(); i++) {
                addItem(head.get(i));
            }
        }
        if (dataEntity.getFeed() != null && dataEntity.getFeed().size() > 0) {
            List<ModuleItemEntity> feed = dataEntity.getFeed();
            for (int i = 0; i < feed.size(); i++) {
                addItem(feed.get(i));
            }
        }

        setAdapters(delegates);
        notifyDataSetChanged();
    }

    /**
     * Each entry is appended at the end, and the current delegate count is passed as its index.
     * For example, with a header plus three delegates, the next classify item receives 4. A null
     * list still refreshes the adapters.
     */
    public void appendItems(List<ModuleItemEntity> itemEntities) {
        if (itemEntities!=null) {
            for (int i = 0; i < itemEntities.size(); i++) {
                addItemAt(itemEntities.get(i), delegates.size());
            }
        }
        setAdapters(delegates);
        notifyDataSetChanged();
    }

    /**
     * Unlike clearList, this also pushes the empty list and notifies. clearList only empties the
     * list, so the parent keeps the old adapters until the next setAdapters call.
     */
    public void clearItems() {
        delegates.clear();
        setAdapters(delegates);
        notifyDataSetChanged();
    }

    public void clearList() {
        delegates.clear();
    }

    public List<DelegateAdapter.Adapter> getDelegates() {
        return delegates;
    }

    /**
     * Drops the delegate at this index of the delegate list.
     */
    public void removeItem(int position) {
        // An out-of-range index is ignored and nothing is refreshed.
        if (position >= 0 && position < delegates.size()) {
            delegates.remove(position);
            setAdapters(delegates);
            notifyDataSetChanged();
        }
    }

    public void setWhiteStatusBar(boolean whiteStatusBar) {
        this.whiteStatusBar = whiteStatusBar;
    }

    public void setHeadVisible(boolean visible){
        if (headerDelegate != null){
            headerDelegate.setVisible(visible);
        }
    }

    /**
     * The position is a delegate index and must be in range, because get runs before the type
     * check. Delegates other than ClassifyItemAdapter are skipped.
     */
    public void setItemLeftText(int position, String text) {
        if (delegates.get(position) instanceof ClassifyItemAdapter) {
            ((ClassifyItemAdapter) delegates.get(position)).addNewestLog(text);
        }
    }

    public void setItemRightText(int position, String text) {
        if (delegates.get(position) instanceof ClassifyItemAdapter) {
            ((ClassifyItemAdapter) delegates.get(position)).setNewestLog(text);
        }
    }

    private void addItem(ModuleItemEntity itemEntity) {
        // Entries from setData are given index -1. Only appendItems passes a real index.
        addItemAt(itemEntity, -1);
    }

    private void addItemAt(ModuleItemEntity itemEntity, int index) {
        // Null entries, and types other than the four handled below, add nothing.
        if (itemEntity == null) {
            return;
        }
        int sourceType = itemEntity.getType();

        switch (sourceType) {
            case 201:
                InfoFlowIconEntranceEntity iconEntranceEntity = parseEntity(itemEntity.getData(), InfoFlowIconEntranceEntity.class);
                if (iconEntranceEntity != null) {
                    // Raises the shared pool's limit for view type 1000 to 30 recycled views
                    // before adding the icon entrance adapter, which receives the same pool.
                    recycledPool.setMaxRecycledViews(1000, 30);
                    delegates.add(new IconEntranceAdapter2(context, iconEntranceEntity, recycledPool));
                    addLineDelegate(delegates, itemEntity.getLine());
                }
                break;
            case 101:
                //广告
                InfoFlowViewPagerAdEntity adEntity = parseEntity(itemEntity.getData(), InfoFlowViewPagerAdEntity.class);
                if (adEntity != null) {
                    // An ad entity with no items adds neither the ad nor its divider.
                    if (adEntity.getItems() != null && adEntity.getItems().size() > 0) {
                        delegates.add(new ViewPagerAdAdapter(context, adEntity));
                        addLineDelegate(delegates, itemEntity.getLine());
                    }
                }
                break;

            case 301:
                //统计类
                ClassifyStatisticsEntity statisticsEntity = parseEntity(itemEntity.getData(), ClassifyStatisticsEntity.class);
                if (statisticsEntity!= null) {
                    delegates.add(new ClassifyStatisticsAdapter(context, statisticsEntity));
                    addLineDelegate(delegates, itemEntity.getLine());
                }
                break;
            case 316:
                //分类信息
                ClassifyItemEntity classifyItem = parseEntity(itemEntity.getData(), ClassifyItemEntity.class);
                if (classifyItem != null) {
                    // The clicked flag comes from hiddenIds at parse time. setHiddenIds must
                    // therefore be called before setData or appendItems to affect those items.
                    classifyItem.setClicked(isIdHidden(classifyItem.getInfo_id()));
                    delegates.add(new ClassifyItemAdapter(context, classifyItem,layoutType,index));
                    addLineDelegate(delegates, itemEntity.getLine());
                }
                break;

        }
    }

    /**
     * Serializes data back to a JSON string and parses it into cls. Null data, or data that is not
     * a JSONObject (the ClassCastException is caught), yields null. Other parse exceptions
     * propagate to the caller.
     */
    private <T> T parseEntity(Object data, Class cls) {
        T entity = null;
        if (data == null) {
            return entity;
        }
        try {
            entity = (T) JSON.parseObject(((JSONObject) data).toJSONString(), cls);
        } catch (ClassCastException cce) {
            // data is not a JSONObject
        }

        return entity;
    }

    private void addLineDelegate(List<DelegateAdapter.Adapter> adapters, int type) {
        // Line values 1, 2 and 3 add a divider of that style. Any other value adds none.
        switch (type) {
            case 1:

                adapters.add(new DividerAdapter(context, 1));
                break;
            case 2:

                adapters.add(new DividerAdapter(context, 2));
                break;
            case 3:

                adapters.add(new DividerAdapter(context, 3));
                break;

        }
    }

    public void setFooterListener(FooterActionListener listener){
        footerListener = listener;
    }

    public boolean isLoadingState(){
        // Only the load-more state 1104 counts here. The loading state 1103 does not.
        return viewType == 1104;
    }

    /**
     * Stores the state and calls notifyDataSetChanged on the last delegate. With no delegates,
     * only the field changes.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
        if (delegates.size() > 0){
            delegates.get(delegates.size() - 1).notifyDataSetChanged();
        }
    }

    /**
     * Replaces the stored ids with a copy of the given list. Delegates that already exist are not
     * updated.
     */
    public void setHiddenIds(List<Integer> ids){
        hiddenIds.clear();
        hiddenIds.addAll(ids);
    }

    private boolean isIdHidden(int id){
        // An empty list means no id counts as hidden.
        if (hiddenIds != null && hiddenIds.size() > 0){
            return hiddenIds.contains(id);
        } else {
            return false;
        }
    }

    /**
     * Receives 1106 for retry, 1109 for load all and 1108 for a tap on the empty layout.
     */
    public interface FooterActionListener{
        void onFooterAction(int action);
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView noMoreText;
        TextView againText;
        TextView loadMoreText;
        TextView loadAllText;
        ProgressBar progressBar;
        LinearLayout footerLayout;
        RelativeLayout emptyLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            noMoreText = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            againText = (TextView) itemView.findViewById(R.id.tv_footer_again);
            loadMoreText = (TextView) itemView.findViewById(R.id.tv_footer_loadmore);
            loadAllText = itemView.findViewById(R.id.tv_footer_load_all);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            footerLayout = (LinearLayout) itemView.findViewById(R.id.ll_footer);
            emptyLayout = itemView.findViewById(R.id.rl_pai_reply_empty);
        }
    }
}
