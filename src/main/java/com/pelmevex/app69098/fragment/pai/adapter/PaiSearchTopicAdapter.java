/*
 * Shows topic search results followed by one footer row, using the caller's list and Handler. Each
 * topic row shows the name, the count text or a fixed fallback, and an icon with a random
 * placeholder colour; tapping it opens PaiTagActivity with the topic id. The caller changes the
 * list through addTopics and clearTopics, and the footer through setFooterState or
 * setFooterStateAndRefresh. Tapping the footer's retry text sends message 2 to the Handler.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Pai.PaiTagActivity;
import com.pelmevex.app69098.entity.pai.PaiSearchTopicEntity;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;
import java.util.Random;

public class PaiSearchTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PaiSearchTopicEntity.DataEntity> topics;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Footer mode: 0 hides all three footer views, 1 shows the progress bar, 2 the no-more text
     * and 3 the retry text. Other values leave the views untouched.
     */
    private int footerState = 1;//1.加载中 2.暂无更多 3.重新加载
    private Handler handler;
    private static final int[] colors = new int[]{R.color.color_1, R.color.color_2, R.color.color_3, R.color.color_4, R.color.color_5, R.color.color_6, R.color.color_7, R.color.color_8};

    public PaiSearchTopicAdapter(Context context, List<PaiSearchTopicEntity.DataEntity> list, Handler handler) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.handler = handler;
        this.topics = list;
    }

    /**
     * The last position is the footer (type 1). With no results the count is 1 and position 0 is
     * the footer.
     */
    @Override
    public int getItemViewType(int position) {
        int itemCount = getItemCount();
        if (position + 1 == itemCount) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return topics.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        if (i == 0) {
            view = inflater.inflate(R.layout.item_pai_search_topic, viewGroup, false);
            return new SearchTopicViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_footer, viewGroup, false);
            return new SearchFooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof SearchFooterViewHolder) {//底部
            final SearchFooterViewHolder footerViewHolder = (SearchFooterViewHolder) viewHolder;
            footerViewHolder.footerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            // Every case sets all three views, because the footer holder is reused. Unlike
            // PaiNewTopicAdapter, state 0 hides the footer contents entirely.
            switch (footerState) {
                case 0:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    break;
                case 1:
                    footerViewHolder.progressBar.setVisibility(View.VISIBLE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    break;
                case 2:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    footerViewHolder.progressBar.setVisibility(View.GONE);
                    footerViewHolder.againText.setVisibility(View.VISIBLE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // Retry only posts message 2; what gets reloaded is decided by the Handler's owner.
            footerViewHolder.againText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(2);
                }
            });
        } else if (viewHolder instanceof SearchTopicViewHolder) {//话题
            // Exceptions during topic binding are printed, and the row is left with its previous
            // content.
            try {
                final PaiSearchTopicEntity.DataEntity topic = topics.get(position);
                ((SearchTopicViewHolder) viewHolder).name.setText(topic.getName() + "");
                // A null count string is replaced by fixed text, so a recycled row does not keep
                // another topic's count.
                if (null != topic.getNum_str()) {
                    ((SearchTopicViewHolder) viewHolder).description.setText(topic.getNum_str() + "");
                } else {
                    ((SearchTopicViewHolder) viewHolder).description.setText("Happy Christmas");
                }
                GenericDraweeHierarchy hierarchy = ((SearchTopicViewHolder) viewHolder).icon.getHierarchy();
                // The placeholder colour is drawn anew on each bind, from indices 0 to 6 of
                // colors.
                int pos = new Random().nextInt(7);
                hierarchy.setPlaceholderImage(PaiSearchTopicAdapter.colors[pos]);
                ((SearchTopicViewHolder) viewHolder).icon.setImageURI(Uri.parse(topic.getIcon() + ""));
                ((SearchTopicViewHolder) viewHolder).container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PaiTagActivity.class);
                        // Only the topic id is passed, whereas the new-topic list also sends
                        // follow state and position.
                        intent.putExtra("tag_id", topic.getId() + "");
                        context.startActivity(intent);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inserts at lastPosition - 1, treating lastPosition as an item count that includes the
     * footer. With 5 results and lastPosition 6, the new topics start at index 5, just before the
     * footer. Out-of-range values make List.addAll throw IndexOutOfBoundsException.
     */
    public void addTopics(List<PaiSearchTopicEntity.DataEntity> topicsEntity, int lastPosition) {
        int addStartPosition = lastPosition - 1;
        topics.addAll(addStartPosition, topicsEntity);
        notifyItemRangeInserted(addStartPosition, topicsEntity.size());
    }

    /**
     * The adapter keeps the caller's list reference, so this clears the caller's own list, leaving
     * only the footer.
     */
    public void clearTopics() {
        topics.clear();
        notifyDataSetChanged();
    }

    /**
     * Redraws only the footer row.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Redraws every row rather than just the footer, so topic rows are rebound along with the
     * footer.
     */
    public void setFooterStateAndRefresh(int state) {
        this.footerState = state;
        notifyDataSetChanged();
    }

    /**
     * Views of one result row, found once per holder.
     */
    static class SearchTopicViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView description;
        SimpleDraweeView icon;
        RelativeLayout container;

        public SearchTopicViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            description = itemView.findViewById(R.id.tv_description);
            icon = itemView.findViewById(R.id.simpleDraweeView);
            container = itemView.findViewById(R.id.rel_item_topic);
        }
    }

    static class SearchFooterViewHolder extends RecyclerView.ViewHolder {
        TextView noMoreText;
        TextView againText;
        ProgressBar progressBar;
        LinearLayout footerLayout;

        public SearchFooterViewHolder(View itemView) {
            super(itemView);
            noMoreText = itemView.findViewById(R.id.tv_footer_nomore);
            againText = itemView.findViewById(R.id.tv_footer_again);
            progressBar = itemView.findViewById(R.id.pro_footer);
            footerLayout = itemView.findViewById(R.id.ll_footer);
        }
    }

}
