/*
 * Lists a forum's topped posts, showing only the first collapsedCount when collapsed and adding a
 * final "more" row to expand or collapse them. The row count lives in itemCount, which addTopped,
 * expandList and collapseList work out again before each full refresh. getItemViewType uses that
 * count to mark the last row as the "more" row whenever there are more posts than collapsedCount.
 * Tapping a post opens it by tid, and tapping the "more" row switches between the two states.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.entity.forum.ForumListActivityEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ToppedPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holder for the expand/collapse row: a label and an arrow image.
     */
    public class MoreHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView moreText;
        SimpleDraweeView arrowIcon;

        public MoreHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            moreText = (TextView) itemView.findViewById(R.id.tv_view_more);
            arrowIcon = (SimpleDraweeView) itemView.findViewById(R.id.img_down);
        }
    }

    public class ToppedHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView titleText;
        public ToppedHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleText = (TextView) itemView.findViewById(R.id.tv_top_title);
        }
    }

    /**
     * Number of rows to show, including the "more" row; RecyclerView reads it through
     * getItemCount.
     */
    private int itemCount = 0;
    /**
     * How many posts are shown when collapsed; set on each addTopped call.
     */
    private int collapsedCount;
    /**
     * Kept across addTopped calls, so adding posts while expanded keeps every post visible.
     */
    private boolean expanded = false;
    private Context context;
    private List<ForumListActivityEntity.DataEntity.Topped> toppedList;
    private LayoutInflater inflater;

    public ToppedPostAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        toppedList = new ArrayList();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a post row and type 0 is the "more" row, matching getItemViewType.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_forumlist_top_detail, parent, false);
            return new ToppedHolder(view);
        } else if(viewType == 0) {
            View view = inflater.inflate(R.layout.item_more_top_item,parent,false);
            return new MoreHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ToppedHolder) {

            ToppedHolder toppedHolder = (ToppedHolder) holder;
            // The post at the same position is shown; post rows always come before the "more" row,
            // so positions line up with the list.
            toppedHolder.titleText.setText("" + toppedList.get(position).getSubject());
            toppedHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PostActivity.class);
                    // The position captured at bind time selects the post, and its tid is sent as
                    // a string under "tid".
                    intent.putExtra("tid",""+toppedList.get(position).getTid());
                    context.startActivity(intent);
                }
            });
        } else if(holder instanceof MoreHolder) {

            MoreHolder moreHolder = (MoreHolder) holder;
            // 当置顶帖子的数量超过折叠时显示的数量时，才显示“更多”按钮
            if(toppedList.size() > collapsedCount) {
                // The arrow image is loaded from an app resource URI built from the package name,
                // with a different resource for each state.
                String url = "res://"+ context.getPackageName()+"/";
                if(expanded) {
                    moreHolder.moreText.setText(context.getString (R.string.plate_collapse)
                            );
                    url += "2131558894";
                } else {
                    moreHolder.moreText.setText(context.getString(R.string.plate_expand));
                    url += "2131558923";
                }
                ImageLoader.load(moreHolder.arrowIcon,url,50,50);

                moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's action follows the current state: collapse when expanded and
                        // expand otherwise.
                        if(expanded) {
                            collapseList();
                        } else {
                            expandList();
                        }
                    }
                });
            }else {
                // When all posts fit in the collapsed count, the "more" view is hidden.
                moreHolder.itemView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns the stored count instead of the list size, which is how the collapsed view hides
        // the posts past collapsedCount.
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // 当置顶帖子的数量超过折叠时显示的数量并且当前位置是最后一个位置时，返回“更多”标签
        if(toppedList.size() > collapsedCount && position + 1 == getItemCount()) {
            return 0;
        }else {
            // 否则，返回“置顶贴”标签
            return 1;
        }
    }

    /**
     * Appends the new posts to the list already held rather than replacing it, then works out
     * itemCount again and refreshes every row.
     */
    public void addTopped(List<ForumListActivityEntity.DataEntity.Topped> topped, int
            collapsedCount) {
        toppedList.addAll(topped);
        this.collapsedCount = collapsedCount;
        // 当不存在置顶帖子时，不展示任何项目
        if(toppedList.size()==0) {
            itemCount = 0;
        }else {
            // 当置顶帖子的数量超过了折叠时显示的数量时，显示“更多”标签
            if(toppedList.size() > this.collapsedCount) {
                // One extra row for "more", e.g. 5 posts with collapsedCount 3 gives 4 when collapsed.
                itemCount = expanded ? toppedList.size() + 1 : this.collapsedCount + 1;
            }else {
                itemCount = toppedList.size();
            }
        }
        notifyDataSetChanged();
    }

    public void expandList() {
        // Shows every post plus the "more" row, e.g. 5 posts give 6 rows.
        itemCount = toppedList.size() + 1;
        expanded = true;
        notifyDataSetChanged();
    }

    public void collapseList() {
        // Shows collapsedCount posts plus the "more" row, e.g. collapsedCount 3 gives 4 rows.
        itemCount = collapsedCount + 1;
        expanded = false;
        notifyDataSetChanged();
    }
}
