/*
 * Assembles a post's detail feed from vlayout sub-adapters kept in "items". setAdapters
 * republishes that list each time it changes, and one footer row is added after all sub-adapter
 * rows. addFeedEntities turns server module data (top, feed and foot lists) into sub-adapters by
 * numeric type, and adds a divider adapter after an item whose line value is 1 to 3. replyIds
 * records the ids of replies already shown, so that later pages skip repeats. addReply,
 * removeItemAndReply and clearItems keep that list in step. footerState decides what the footer
 * shows, and the footer's buttons post message codes to the Handler the caller supplies.
 */
package com.pelmevex.app69098.activity.Pai.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.adapter.PaiDetailFeedAdapter;
import com.pelmevex.app69098.activity.infoflow.DividerAdapter;
import com.pelmevex.app69098.activity.infoflow.GdtAdAdapter;
import com.pelmevex.app69098.activity.infoflow.GdtBannerAdapter;
import com.pelmevex.app69098.entity.GdtAdEntity;
import com.pelmevex.app69098.entity.QfAdEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiNewDetailEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyResultEntity;

import java.util.ArrayList;
import java.util.List;

public class PaiFeedVLayoutAdapter extends DelegateAdapter {

    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Holds the adapter from the most recent type-125 item; getDetailContent and setDetail act on
     * it and do nothing useful before one exists.
     */
    private PaiDetailFeedAdapter detailAdapter;
    /**
     * Set when a detail item is parsed and passed to each reply item built afterwards. Replies
     * parsed before any detail receive the default 0.
     */
    private int paiId;
    /**
     * Holds the items index at which the first type-123 entry arrived. It is recorded even when
     * that entry is later skipped as null or a duplicate, and it is overwritten only while it is
     * still 0.
     */
    private int footerPosition;

    private List<DelegateAdapter.Adapter> items = new ArrayList<>();
    private List<String> replyIds = new ArrayList<>();//帖子回复中的id数组，用于判断帖子是否已经存在

    /**
     * 1107 matches none of the footer cases 1 to 5, so until setFooterState runs the footer keeps
     * the visibilities its layout gives it.
     */
    private int footerState = 1107;
    private Handler handler;
    private RecyclerView.RecycledViewPool recycledViewPool;
    private GdtAdAdapter.OnAdRemovedListener adRemovedListener;

    public PaiFeedVLayoutAdapter(Context context, FragmentManager fragmentManager,
                                 final RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager layoutManager,
                                 boolean showHeaderFooter,
                                 Handler handler) {
        super(layoutManager, showHeaderFooter);
        this.context = context;
        this.recycledViewPool = recycledViewPool;
        this.fragmentManager = fragmentManager;
        this.handler = handler;
        // Positions here are indexes into items.
        adRemovedListener = new GdtAdAdapter.OnAdRemovedListener() {
            @Override
            public void onAdRemoved(int position, int group) {
                // For line groups 1 to 3, addFooterByState placed a divider right after the ad.
                // Removing position + 1 first deletes that divider; removing position first would
                // shift the divider down to position and leave the wrong entry at position + 1.
                if (group > 0 && group <= 3) {
                    //同时移除广告后面的分隔线
                    items.remove(position + 1);
                }
                items.remove(position);
                refresh();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is always the footer, given its own type 9999; every other row takes its
        // type from the delegated sub-adapters.
        if (position == getItemCount() - 1) {
            return 9999;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 9999) {
            return super.onCreateViewHolder(parent, viewType);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
        // The inflated params are replaced, so the footer fills the width and wraps its content
        // whatever params the parent would give.
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return new FooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Only this payload overload is overridden; non-footer rows go to the two-argument bind,
        // so payloads are not passed on.
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.footerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            // 1 shows the spinner, 2 the no-more text, 3 the retry text, 4 the load-all text and 5
            // the empty layout. Any other value leaves the visibilities as they were.
            switch (footerState) {
                case 1:
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.VISIBLE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    break;
                case 3:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.VISIBLE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);

                    break;
                case 4:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.VISIBLE);
                    footerViewHolder.emptyLayout.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Load-all posts message 17 to the caller's handler; the caller
                            // decides what that code does.
                            handler.sendEmptyMessage(17);
                        }
                    });
                    break;
                case 5:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadAllText.setVisibility(View.GONE);
                    footerViewHolder.emptyLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.emptyIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the empty-state icon posts message 2052.
                            handler.sendEmptyMessage(2052);
                        }
                    });
                    break;
            }

            // Attached in every state, but the retry text can only be tapped when it is visible,
            // which is state 3.
            footerViewHolder.againText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(1);
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // The added row is the footer, so it is present even when items is empty.
        return super.getItemCount() + 1;
    }

    /**
     * Only the last sub-adapter is notified. With no items the new state is just stored and shows
     * the next time the footer is bound.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        if (items.size() > 0) {
            items.get(items.size()-1).notifyDataSetChanged();
        }
    }

    /**
     * Appends to the items already present rather than replacing them, so successive pages build
     * up until clearItems is called.
     */
    public void addFeedEntities(ModuleDataEntity.DataEntity result) {
        List<ModuleItemEntity> top = result.getTop();
        List<ModuleItemEntity> feed = result.getFeed();
        List<ModuleItemEntity> foot = result.getFoot();
        if (top != null && top.size() > 0) {
            // Only the first type-500 or type-501 top entry is used. Its banner adapter receives
            // the whole top list, and the loop stops there, so a call adds at most one banner.
            for (int i=0; i<top.size(); i++) {
                ModuleItemEntity itemEntity = top.get(i);
                if (itemEntity.getType() == 500) {
                    items.add(new GdtBannerAdapter(context, top, "5_3"));
                    addFooterByState(items, itemEntity.getLine());
                    break;
                } else if (itemEntity.getType() == 501) {
                    items.add(new GdtBannerAdapter(context, top, "5_3"));
                    addFooterByState(items, itemEntity.getLine());
                    break;
                }
            }
        }
        // Feed entries are added before foot entries, each in list order, through the same type
        // dispatch.
        if (feed != null && feed.size() > 0) {
            for (int i=0; i<feed.size(); i++) {
                ModuleItemEntity itemEntity = feed.get(i);
                addModuleItem(itemEntity);
            }
        }
        if (foot != null && foot.size() > 0) {
            for (int i=0; i<foot.size(); i++) {
                ModuleItemEntity itemEntity = foot.get(i);
                addModuleItem(itemEntity);
            }
        }
        setAdapters(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        // replyIds is cleared with items so that replies loaded again after a reset are not
        // dropped as duplicates.
        replyIds.clear();
        setAdapters(items);
        notifyDataSetChanged();
    }

    /**
     * Appends the new reply after everything already listed and records its id without checking
     * replyIds. With null data it only republishes the current list.
     */
    public void addReply(PaiReplyResultEntity entity) {
        PaiReplyEntity replyEntity = entity.getData();
        if (replyEntity != null) {
            replyIds.add(String.valueOf(replyEntity.getId()));
            // Allows the shared pool to keep up to 10 recycled holders of view type 1019.
            recycledViewPool.setMaxRecycledViews(1019, 10);
            PaiReplyItem adapter = new PaiReplyItem(context, fragmentManager, replyEntity, 1, paiId);
            items.add(adapter);
            addFooterByState(items, entity.getLine());
        }
        setAdapters(items);
        notifyDataSetChanged();
    }

    public void refresh() {
        setAdapters(items);
        notifyDataSetChanged();
    }

    public void removeItem(DelegateAdapter.Adapter item) {
        // A null item skips the removal, but the list is still republished.
        if (item != null) {
            items.remove(item);
        }
        refresh();
    }

    public void removeItemAndReply(DelegateAdapter.Adapter item,int id) {
        removeItem(item);
        // String.valueOf makes this call List.remove(Object), which drops the first equal id
        // string; an int argument would have selected remove(int index).
        if(replyIds.contains(String.valueOf(id))) {
            replyIds.remove(String.valueOf(id));
        }
    }

    public List<String> getReplyIds() {
        // The live list is returned, so changes made through it affect duplicate detection here.
        return replyIds;
    }

    private void addModuleItem(ModuleItemEntity itemEntity) {
        // Types the switch does not name are ignored. Each parsed item is followed by a divider
        // chosen from its line value.
        switch (itemEntity.getType()) {
            case 123:
                if (footerPosition == 0) {
                    footerPosition = items.size();
                }
                PaiReplyEntity entity = parseData(itemEntity.getData(), PaiReplyEntity.class);
                // A reply whose id is already in replyIds, or whose data fails to parse, is
                // skipped, so the same reply arriving on two pages appears once.
                if (entity != null && !replyIds.contains(String.valueOf(entity.getId()))) {
                    replyIds.add(String.valueOf(entity.getId()));
                    recycledViewPool.setMaxRecycledViews(1019, 10);
                    PaiReplyItem item = new PaiReplyItem(context, fragmentManager, entity, 1, paiId);
                    items.add(item);
                    addFooterByState(items, itemEntity.getLine());
                }
                break;
            case 125:
                PaiNewDetailEntity detail = parseData(itemEntity.getData(), PaiNewDetailEntity.class);
                if (detail != null) {
                    paiId = detail.getId();
                    detailAdapter = new PaiDetailFeedAdapter(context, fragmentManager, detail);
                    items.add(detailAdapter);
                    addFooterByState(items, itemEntity.getLine());
                }
                break;
            case 500:
                QfAdEntity qf1AdEntity = parseData(itemEntity.getData(), QfAdEntity.class);
                if (qf1AdEntity != null) {
                    PaiCommentTopAdAdapter adapter1 = new PaiCommentTopAdAdapter(context, qf1AdEntity);
                    items.add(adapter1);
                    addFooterByState(items, itemEntity.getLine());
                }
                break;
            case 501://广点通广告
                GdtAdEntity gdtAdEntity = parseData(itemEntity.getData(), GdtAdEntity.class);
                if (gdtAdEntity != null) {
                    // The removal listener lets this ad drop itself, and its divider, from items.
                    GdtAdAdapter adapter = new GdtAdAdapter(context, gdtAdEntity, "5_5", itemEntity.getLine(), adRemovedListener);
                    items.add(adapter);
                    addFooterByState(items, itemEntity.getLine());
                }
                break;
            case 502:
                QfAdEntity qfAdEntity = parseData(itemEntity.getData(), QfAdEntity.class);
                if (qfAdEntity != null) {
                    PaiCommentAdAdapter adAdapter = new PaiCommentAdAdapter(context, qfAdEntity);
                    items.add(adAdapter);
                    addFooterByState(items, itemEntity.getLine());
                }
                break;
        }
    }

    /**
     * 将json对象解析为entity对象
     * @return T 转化出的Entity对象
     */
    public <T> T parseData(Object jsonData, Class className) {
        if (jsonData == null) {
            return null;
        }
        try {
            return (T) JSON.parseObject(((JSONObject) jsonData).toJSONString(), className);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Only states 1, 2 and 3 add a divider, styled by that number; any other value adds nothing.
     * The ad-removal listener relies on this same 1 to 3 range.
     */
    private void addFooterByState(List<DelegateAdapter.Adapter> items, int state) {
        switch (state) {
            case 1:
                items.add(new DividerAdapter(context, 1));
                break;
            case 2:
                items.add(new DividerAdapter(context, 2));
                break;
            case 3:
                items.add(new DividerAdapter(context, 3));
                break;
        }
    }

    public String getDetailContent() {
        if (detailAdapter != null) {
            return detailAdapter.getContent();
        } else {
            return null;
        }
    }

    public void setDetail(PaiNewDetailEntity entity) {
        if (detailAdapter != null) {
            detailAdapter.setDetailEntity(entity);
            detailAdapter.notifyDataSetChanged();
        }
    }

    public int getFooterPosition() {
        return footerPosition;
    }

    /**
     * The live list is returned; changes made through it take effect only after refresh().
     */
    public List<DelegateAdapter.Adapter> getItems() {
        return items;
    }


    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView noMoreText;
        TextView againText;
        TextView loadAllText;
        ProgressBar progressBar;
        LinearLayout footerLayout;
        RelativeLayout emptyLayout;
        ImageView emptyIcon;

        public FooterViewHolder(View view) {
            super(view);
            noMoreText = (TextView) view.findViewById(R.id.tv_footer_nomore);
            // The no-more text is set once here, so every bind shows the same text.
            noMoreText.setText("没有更多回复");
            againText = (TextView) view.findViewById(R.id.tv_footer_again);
            loadAllText = (TextView) view.findViewById(R.id.tv_footer_load_all);
            progressBar = (ProgressBar) view.findViewById(R.id.pro_footer);
            footerLayout = (LinearLayout) view.findViewById(R.id.ll_footer);
            emptyLayout = (RelativeLayout) view.findViewById(R.id.rl_pai_reply_empty);
            emptyIcon = (ImageView) view.findViewById(R.id.icon_pai_reply_empty);
        }
    }
}
