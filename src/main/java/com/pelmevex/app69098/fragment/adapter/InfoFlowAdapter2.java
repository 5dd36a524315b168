/*
 * Feeds an information-flow list whose rows are InfoFlowEntity items followed by one footer row
 * that shows the paging state. Each item's view type is the entity's show mode, which
 * onCreateViewHolder maps to a layout, while the footer uses type 1000. Binding passes each entity
 * to InfoFlowViewHolder, along with whether its uqid was already clicked and whether it closes a
 * subject group. Taps go through ItemClickListener, which jumps by the entity's target type,
 * reports advert clicks, and records the uqid so the row is redrawn as read.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.home.InfoFlowEntity;
import com.pelmevex.app69098.util.AdStatUtil;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.wedgit.infoflow.InfoFlowViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InfoFlowAdapter2 extends RecyclerView.Adapter {
    private Context context;
    /**
     * Adapter-owned list that setEntities and appendEntities fill; getEntities exposes it
     * directly, so any outside edit needs a notify call to be shown.
     */
    private List<InfoFlowEntity> entities = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Each of the values 1 to 4 shows exactly one footer element, and any other value leaves the
     * footer views as they were last bound.
     */
    private int loadState = 1; // footer数据源的状态码
    private RetryListener retryListener;
    /**
     * Uqids of items opened from this list, checked with contains on every bind; this class never
     * removes entries, and setEntities leaves them in place.
     */
    private List<Integer> clickedUqids = new ArrayList<>();

    public InfoFlowAdapter2(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return entities.size()+1; // 多一个footer
    }

    @Override
    public int getItemViewType(int position) {
        // 尾部
        if (position + 1 == getItemCount())
            return 1000;
        // Every position before the last maps to an entity; with 3 entities the count is 4,
        // position 3 is the footer, and positions 0 to 2 return their show mode.
        return entities.get(position).getShow_mode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 尾部
        if (viewType == 1000) {
            // A show mode of 1000 would also be given a footer holder, since the type alone marks
            // the footer.
            return new FooterViewHolder(inflater.inflate(R.layout.item_footer, parent, false));
        }
        // 常规
        if (viewType == 0) {
            View defaultView = inflater.inflate(R.layout.item_info_flow_mode_default, parent, false);
            return new InfoFlowViewHolder(defaultView);
        }
        // 简单模式
        if (viewType == 1) {
            View headView = inflater.inflate(R.layout.item_info_flow_mode_simple, parent, false);
            return new InfoFlowViewHolder(headView);
        }
        // 多图
        if (viewType == 4) {
            View multiView = inflater.inflate(R.layout.item_info_flow_mode_multi, parent, false);
            return new InfoFlowViewHolder(multiView);
        }
        // banner
        if (viewType == 10) {
            View bannerView = inflater.inflate(R.layout.item_info_flow_mode_banner, parent, false);
            return new InfoFlowViewHolder(bannerView);
        }
        // 专题头
        if (viewType == 8) {
            View topicHeadView = inflater.inflate(R.layout.item_info_flow_mode_subject_head, parent, false);
            return new InfoFlowViewHolder(topicHeadView);
        }
        // 专题脚
        if (viewType == 9) {
            View topicFootView = inflater.inflate(R.layout.item_info_flow_mode_subject_foot, parent, false);
            return new InfoFlowViewHolder(topicFootView);
        }
        // Show modes 0, 1, 4, 10, 8 and 9 all use InfoFlowViewHolder with different layouts, while
        // 998 uses HomeMainAdapter's top-item holder; any other mode returns null.
        if (viewType == 998) {
            View view = inflater.inflate(R.layout.item_home_top, parent, false);
            return new HomeMainAdapter.HomeTopItemViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 底部footer
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            switch (loadState) {
                case 1: // 加载中
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.retryText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    break;
                case 2: // 没有更多了
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.retryText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.VISIBLE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    break;

                case 3: // 加载失败
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.retryText.setVisibility(View.VISIBLE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    footerViewHolder.loadMoreText.setVisibility(View.GONE);
                    break;

                case 4: // 加载更多
                    footerViewHolder.loadMoreText.setVisibility(View.VISIBLE);
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.retryText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    break;
            }

            // The retry listener is reattached on each footer bind and checked for null on tap, so
            // it can be set at any time.
            footerViewHolder.retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null)
                        retryListener.onRetry();
                }
            });
            return;
        }
        // 常规logic
        int itemViewType = getItemViewType(position);
        InfoFlowEntity entity = entities.get(position);
        boolean hasClicked = clickedUqids.contains(entity.getUqid()); // 检测是否已经点击过
        // 下一个不是专题头，或者已是最后一个
        boolean isSubjectAppend = false;
        // isSubjectAppend is true when the next entity is not a subject head (show mode 8) or this
        // is the last entity; e.g. for modes 8, 0, 0, 8, position 2 gives false and position 3
        // gives true.
        if (position < entities.size() - 1) {
            int show_mode = entities.get(position + 1).getShow_mode();
            if (show_mode != 8) {
                isSubjectAppend = true;
            }
        } else {
            // 最后一个
            isSubjectAppend = true;
        }
        InfoFlowViewHolder infoFlowViewHolder = (InfoFlowViewHolder) holder;
        // A new ItemClickListener is attached on every bind so it carries the current entity and
        // position.
        infoFlowViewHolder.getClickView().setOnClickListener(new ItemClickListener(entity, position));
        infoFlowViewHolder.bindData(context, itemViewType, hasClicked, entity, position, isSubjectAppend);
    }

    public void setEntities(List<InfoFlowEntity> entities) {
        if (entities != null) {
            this.entities.clear();
            // A null list is ignored and leaves the current data; otherwise the items are copied
            // in and the whole list, footer included, is rebound.
            this.entities.addAll(entities);
            notifyDataSetChanged();
        }
    }

    public void appendEntities(List<InfoFlowEntity> entities) {
        if (entities != null) {
            this.entities.addAll(entities);
            notifyDataSetChanged();
        }
    }

    /**
     * 设置加载状态
     */
    public void setLoadState(int status) {
        this.loadState = status;
        // Only the footer row is refreshed; its index equals the number of entities.
        notifyItemChanged(getItemCount() - 1);
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView noMoreText;
        TextView retryText;
        TextView loadMoreText;
        ProgressBar progressBar;
        LinearLayout footerLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            noMoreText = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            retryText = (TextView) itemView.findViewById(R.id.tv_footer_again);
            loadMoreText = (TextView) itemView.findViewById(R.id.tv_footer_loadmore);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            footerLayout = (LinearLayout) itemView.findViewById(R.id.ll_footer);
        }
    }

    public List<InfoFlowEntity> getEntities() {
        return entities;
    }

    public interface RetryListener {
        void onRetry();
    }

    public void setRetryListener(RetryListener listener) {
        this.retryListener = listener;
    }

    public class ItemClickListener implements View.OnClickListener {
        private InfoFlowEntity entity;
        private int position = -1;

        public ItemClickListener(InfoFlowEntity entity, int position) {
            this.entity = entity;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // A tap within 1000 ms of any previous tap in this adapter is dropped.
            if (isDoubleClick())
                return;
            int type = entity.getTo_type();
            boolean canClick = DensityUtil.jumpByType(context, type, entity.getTo_id(), entity.getTitle(), entity.getTo_url() + "", position, entity.getIs_skip(), entity.getDirect_url());
            // Advert reporting and the read mark happen only when jumpByType returns true.
            if (canClick) {
                // 资讯流广告统计
                if (entity.getAdvert_id() != 0) {
                    AdStatUtil.report(context, 0, "4_2", String.valueOf(entity.getUqid()));
                }
                // 已经点击的新闻资讯
                int uqid = entities.get(position).getUqid();
                clickedUqids.add(uqid);
                // Redrawing the row makes bindData receive hasClicked as true; repeated clicks
                // append the same uqid again.
                notifyItemChanged(position);
            }
        }
    }

    long lastClickTime = 0;

    /**
     * Returns true when at most 1000 ms have passed since the previous call and stores the current
     * time on every call, so with lastClickTime starting at 0 the first tap goes through.
     */
    public boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        if (timeD <= 1000) {
            return true;
        } else {
            return false;
        }
    }
}
