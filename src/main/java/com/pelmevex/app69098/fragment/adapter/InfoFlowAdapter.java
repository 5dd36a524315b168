/*
 * Builds a vlayout feed by turning module entities into a chain of delegate adapters, with one
 * footer row added after all of them. setData rebuilds the chain from the head and feed lists,
 * while appendData extends it and marks the end of data when a page has no feed entries; addItem
 * picks an adapter per module type and may follow it with a divider. getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder all reserve the last position for the
 * footer, whose look comes from footerState and, in the end-of-data state, from headerText.
 * updateLikeState edits one activity entry in place and refreshes only its adapter.
 */
package com.pelmevex.app69098.fragment.adapter;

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
import com.pelmevex.app69098.classify.adapter.ClassifyItemAdapter;
import com.pelmevex.app69098.classify.entity.ClassifyItemEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.my.DongtaiItemEntity;
import com.pelmevex.app69098.entity.my.NoDataEntity;
import com.pelmevex.app69098.entity.my.RenZhengItemEntity;
import com.pelmevex.app69098.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Outside the footer row, layout, view types and binding come from the delegate adapters passed to
 * setAdapters.
 */
public class InfoFlowAdapter extends DelegateAdapter {

    /**
     * Kept across appendData calls so new adapters go after existing ones; setData clears it
     * first.
     */
    private List<DelegateAdapter.Adapter> items;
    private Context context;

    /**
     * Read only when an activity adapter is built, so it must be set before setData or appendData
     * to affect those entries; adapters already built keep the old value.
     */
    private int columns;

    public void setColumns(int columns) {
        this.columns = columns;
    }

    private RecyclerView.RecycledViewPool viewPool;


    /**
     * The list starts empty, so until setData runs the only row is the footer.
     */
    public InfoFlowAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager, boolean showHeaderAndFooter) {
        super(layoutManager, showHeaderAndFooter);
        items = new ArrayList<>();
        this.context = context;
        this.viewPool = viewPool;
    }

    @Override
    public int getItemViewType(int position) {
        // footer
        if (position == getItemCount() - 1) {
            // 9999 marks the footer and must differ from every view type the delegates report.
            // Example: delegates with 10 rows give a count of 11, and position 10 is the footer.
            return 9999;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // One row past the delegates is the footer, so an empty chain still gives a count of 1.
        return super.getItemCount() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer type inflates the footer layout into FooterViewHolder; all other types are
        // created by the matching delegate.
        if (viewType == 9999) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // The footer is recognised by holder class rather than position; each state below sets
        // every footer view so a reused holder keeps nothing from before.
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footer = (FooterViewHolder) holder;
            switch (getFooterState()) {
                // 1103 shows only the progress bar.
                case 1103:
                    footer.progressBar.setVisibility(View.VISIBLE);
                    footer.againView.setVisibility(View.GONE);
                    footer.noMoreView.setVisibility(View.GONE);
                    footer.loadMoreView.setVisibility(View.GONE);
                    footer.permissionContainer.setVisibility(View.GONE);
                    footer.loadAllView.setVisibility(View.GONE);
                    break;
                // 1104 shows only the load-more text, and it is the state isShowingLoading
                // reports.
                case 1104:
                    footer.progressBar.setVisibility(View.GONE);
                    footer.againView.setVisibility(View.GONE);
                    footer.noMoreView.setVisibility(View.GONE);
                    footer.loadMoreView.setVisibility(View.VISIBLE);
                    footer.permissionContainer.setVisibility(View.GONE);
                    footer.loadAllView.setVisibility(View.GONE);
                    break;
                // 1105 marks the end of data: with header text set, the permission box shows that
                // text in place of the no-more label; with empty text only the no-more label
                // shows.
                case 1105:
                    footer.progressBar.setVisibility(View.GONE);
                    footer.againView.setVisibility(View.GONE);
                    if (!StringUtils.isEmpty(headerText)) {
                        footer.permissionContainer.setVisibility(View.VISIBLE);
                        footer.messageView.setText(headerText);
                        footer.loadMoreView.setVisibility(View.GONE);
                        footer.noMoreView.setVisibility(View.GONE);
                    } else {
                        footer.permissionContainer.setVisibility(View.GONE);
                        footer.loadMoreView.setVisibility(View.GONE);
                        footer.noMoreView.setVisibility(View.VISIBLE);
                    }
                    footer.loadAllView.setVisibility(View.GONE);
                    break;
                // 1106 shows only the retry text.
                case 1106:
                    footer.progressBar.setVisibility(View.GONE);
                    footer.againView.setVisibility(View.VISIBLE);
                    footer.noMoreView.setVisibility(View.GONE);
                    footer.loadMoreView.setVisibility(View.GONE);
                    footer.permissionContainer.setVisibility(View.GONE);
                    footer.loadAllView.setVisibility(View.GONE);
                    break;
                case 1107:
                    // 隐藏FooterView
                    footer.progressBar.setVisibility(View.GONE);
                    footer.againView.setVisibility(View.GONE);
                    footer.noMoreView.setVisibility(View.GONE);
                    footer.loadMoreView.setVisibility(View.GONE);
                    footer.loadAllView.setVisibility(View.GONE);
                    footer.permissionContainer.setVisibility(View.GONE);
                    break;
                case 1109:
                    // 加载全部
                    footer.loadAllView.setVisibility(View.VISIBLE);
                    footer.permissionContainer.setVisibility(View.GONE);
                    footer.progressBar.setVisibility(View.GONE);
                    footer.againView.setVisibility(View.GONE);
                    footer.noMoreView.setVisibility(View.GONE);
                    footer.loadMoreView.setVisibility(View.GONE);
                    break;
                // Unknown states leave the footer views as they were last bound.
                default:
                    break;
            }

        } else {
            // Delegate rows are bound through the two-argument call, without the payload list.
            super.onBindViewHolder(holder, position);
        }

    }

    /**
     * Looks up the footer's child views once, when the holder is created; footerContainer is
     * stored but the binding never changes it.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView noMoreView;
        TextView againView;
        TextView loadMoreView;
        TextView loadAllView;
        ProgressBar progressBar;
        LinearLayout footerContainer;
        RelativeLayout permissionContainer;
        TextView messageView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            noMoreView = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            againView = (TextView) itemView.findViewById(R.id.tv_footer_again);
            loadMoreView = (TextView) itemView.findViewById(R.id.tv_footer_loadmore);
            loadAllView = (TextView) itemView.findViewById(R.id.tv_footer_load_all);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            footerContainer = (LinearLayout) itemView.findViewById(R.id.ll_footer);
            permissionContainer = (RelativeLayout) itemView.findViewById(R.id.ll_permission_msg);
            messageView = (TextView) itemView.findViewById(R.id.tv_msg);
        }
    }

    // FooterView状态
    private int footerState = 1107;


    /**
     * Starts at 1107, so the footer stays hidden until another state is set.
     */
    public int getFooterState() {
        return footerState;
    }

    /**
     * 设置列表数据
     *
     * @param data 数据实体
     */
    public void setData(ModuleDataEntity.DataEntity data) {
        // Clearing first makes setData a full replace: head modules come before feed modules, each
        // in list order, and a null list is skipped; footerState is left as it was.
        items.clear();
        // 数据
        List<ModuleItemEntity> head = data.getHead();
        List<ModuleItemEntity> feed = data.getFeed();

        if (head != null) {
            for (int i = 0; i < head.size(); i++) {
                addItem(head.get(i));
            }
        }

        if (feed != null) {
            for (int i = 0; i < feed.size(); i++) {
                addItem(feed.get(i));
            }
        }

        setAdapters(items);
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     *
     * @param data 数据实体
     */
    public void appendData(ModuleDataEntity.DataEntity data) {
        // Unlike setData, the existing chain is kept and the new modules go after it.
        List<ModuleItemEntity> head = data.getHead();
        List<ModuleItemEntity> feed = data.getFeed();

        if (head != null && head.size() != 0) {
            for (int i = 0; i < head.size(); i++) {
                addItem(head.get(i));
            }
        }

        // A page with a null or empty feed sets state 1105 directly, even if head modules were
        // added; a non-empty feed leaves the state unchanged.
        if (feed == null || feed.size() == 0) {
            footerState = 1105;
        }

        if (feed != null) {
            for (int i = 0; i < feed.size(); i++) {
                addItem(feed.get(i));
            }
        }
        // setAdapters receives the whole list again, so the delegate chain is rebuilt from the old
        // and new adapters together.
        setAdapters(items);
        notifyDataSetChanged();
    }

    /**
     * Types 138, 139 and 316 add an adapter and possibly a divider, and 140 adds an empty-page
     * adapter with no divider; other types, and entities that fail to parse, add nothing.
     */
    private void addItem(ModuleItemEntity item) {
        switch (item.getType()) {
            case 138:
                // 动态
                DongtaiItemEntity dongtaiItemEntity = parseEntity(item.getData(),
                        DongtaiItemEntity.class);
                if (dongtaiItemEntity != null) {
                    DongTaiItemAdapter dongTaiItemAdapter = new DongTaiItemAdapter(context, dongtaiItemEntity, columns);
                    items.add(dongTaiItemAdapter);
                    addDivider(items, item.getLine());
                }
                break;
            case 139:
                // 认证
                RenZhengItemEntity renZhengItemEntity = parseEntity(item.getData(),
                        RenZhengItemEntity.class);
                if (renZhengItemEntity != null) {
                    CompanyRenZhengAdapter companyRenZhengAdapter = new CompanyRenZhengAdapter(context, renZhengItemEntity);
                    items.add(companyRenZhengAdapter);
                    addDivider(items, item.getLine());
                }
                break;
            case 316:
                // 公共分类
                ClassifyItemEntity classifyItemEntity = parseEntity(item.getData(), ClassifyItemEntity.class);
                if (classifyItemEntity != null) {
                    ClassifyItemAdapter classifyAdapter = new ClassifyItemAdapter(context, classifyItemEntity, -1, 0);
                    items.add(classifyAdapter);
                    addDivider(items, item.getLine());
                }
                break;
            case 140:
                // 无数据、空白页类型
                NoDataEntity noDataEntity = parseEntity(item.getData(), NoDataEntity.class);
                if (noDataEntity != null) {
                    NoDataAdapter noDataAdapter = new NoDataAdapter(context, noDataEntity);
                    items.add(noDataAdapter);
                }

        }
    }

    /**
     * Re-serialises the module data and parses it as cls; data that is not a JSONObject raises
     * ClassCastException, which returns null so addItem skips the module. The cast to T is
     * unchecked, so the caller's target type must match cls.
     */
    private <T> T parseEntity(Object data, Class cls) {
        try {
            return (T) JSON.parseObject(((JSONObject) data).toJSONString(), cls);
        } catch (ClassCastException e) {
            return null;
        }

    }

    /**
     * 动态适配器添加分隔条
     */
    private void addDivider(List<DelegateAdapter.Adapter> adapters, int line) {
        // Line values 1 to 4 add a divider built with that value; any other value, including 0,
        // adds none.
        switch (line) {
            case 1:
                adapters.add(new DividerAdapter(context, 1));
                break;
            case 2:
                adapters.add(new DividerAdapter(context, 2));
                break;
            case 3:
                adapters.add(new DividerAdapter(context, 3));
                break;
            case 4:
                adapters.add(new DividerAdapter(context, 4));
                break;
            default:

                break;
        }
    }

    /**
     * True only in state 1104, which shows the load-more text, not in state 1103, which shows the
     * progress bar.
     */
    public boolean isShowingLoading(){
        return footerState == 1104;
    }


    /**
     * 更新点赞状态
     */
    public void updateLikeState(int tid, boolean isLike) {
        // Collects the activity adapters first, then updates the first one whose entry tid matches
        // and stops there.
        List<DongTaiItemAdapter> dongTaiItemAdapters = new ArrayList<>();
        for (DelegateAdapter.Adapter item : items) {
            if (item instanceof DongTaiItemAdapter) {
                dongTaiItemAdapters.add((DongTaiItemAdapter) item);
            }
        }

        if (dongTaiItemAdapters.size() > 0) {
            for (DongTaiItemAdapter dongTaiItemAdapter : dongTaiItemAdapters) {
                DongtaiItemEntity itemEntity = dongTaiItemAdapter.getEntity();
                if (itemEntity.getInfo().getTid() == tid) {
                    // 是当前这条动态，更新点赞状态以及点赞数
                    itemEntity.getInfo().setIs_like(isLike ? 1 : 0);
                    int likeNum;
                    // The like count is stored as text: empty counts as 0, and any other value
                    // must be a decimal integer or Integer.valueOf throws.
                    if (StringUtils.isEmpty(itemEntity.getInfo().getLike_num())) {
                        likeNum = 0;
                    } else {
                        likeNum = Integer.valueOf(itemEntity.getInfo().getLike_num());
                    }
                    if (isLike) {
                        ++likeNum;
                        itemEntity.getInfo().setLike_num(String.valueOf(likeNum));
                    } else {
                        // Unliking stops at zero: "3" becomes "2", while "0" would become -1 and
                        // is stored as "0"; liking "3" gives "4".
                        --likeNum;
                        String likeNumStr;
                        if (likeNum < 0) {
                            likeNumStr = "0";
                        } else {
                            likeNumStr = String.valueOf(likeNum);
                        }
                        itemEntity.getInfo().setLike_num(likeNumStr);
                    }
                    // Only the matching adapter is refreshed, not the whole list.
                    dongTaiItemAdapter.notifyDataSetChanged();
                    break;
                }
            }

        }
    }

    /**
     * 设置FooterView状态
     */
    public void setFooterState(int footerState) {
        // onBindViewHolder reads the new state; with delegates present the notify goes to the last
        // delegate adapter, otherwise to the whole adapter.
        this.footerState = footerState;
        // 更新FooterView状态
        if (items.size() > 0) {
            items.get(items.size() - 1).notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }

    }

    private String headerText;

    /**
     * Used only in state 1105 and does not notify, so new text shows from the next footer bind.
     */
    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }
}
