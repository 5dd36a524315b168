/*
 * Shows a list of sub-forums in a RecyclerView, followed by one extra footer row that holds a
 * load-more button. Callers fill the list with appendForums or clearForums and switch the footer
 * with setLoadState, and each of these calls redraws every row. Tapping a sub-forum row passes its
 * fid, name, sort flag and type to the forum click listener. Tapping the footer button first posts
 * a message with what 2 to the handler given at construction, then calls the load-more listener
 * with that button.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.forum.ResultAllForumEntity;
import com.pelmevex.app69098.entity.forum.ThemeTypeEntity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ChildForumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> subForums;
    /**
     * Footer mode: 1 shows the load-more button and 0 hides the footer, while any other value
     * leaves the footer's visibility as it was last set. It starts at 0, so the footer stays
     * hidden until setLoadState(1) is called.
     */
    private int loadState = 0;
    private LayoutInflater inflater;
    /**
     * Receives a message with what 2 on each footer button tap; it is used without a null check,
     * so it must be non-null whenever the footer can be shown.
     */
    private Handler handler;

    OnForumClickListener forumClickListener;
    OnLoadMoreListener loadMoreListener;

    public ChildForumAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        subForums = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType gives 0 for sub-forum rows and 1 only for the last position, so the
        // footer layout is inflated for a single row.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_child_forum, parent, false);
            return new ChildForumViewHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_load_more_forum, parent, false);
            return new LoadMoreViewHolder(view);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, so a failing row keeps whatever
        // the recycled holder last showed.
        try {
            if (holder instanceof ChildForumViewHolder) {
                final ChildForumViewHolder viewHolder = (ChildForumViewHolder) holder;
                // Only positions below subForums.size() reach this branch, because the footer
                // always takes the final position.
                final ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity subForum = subForums.get(position);
                // Appending an empty string turns a null logo, name or favors count into the text
                // null instead of throwing; the logo is requested at 200 by 200.
                com.wangjing.imageloader.ImageLoader.load(viewHolder.logoView, subForum.getLogo() + "", 200, 200);
                viewHolder.titleView.setText(subForum.getName() + "");
                viewHolder.favorsView.setText(subForum.getFavors() + "");
                // The listener field is read at click time, so a listener set after binding still
                // gets clicks, and with none set a tap does nothing.
                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String fid = subForum.getFid();
                        String forumName = subForum.getName();
                        int isSort = subForum.getIs_sort();
                        ThemeTypeEntity type = subForum.getType();
                        if (forumClickListener != null) {
                            forumClickListener.onForumClick(fid, forumName, isSort, type);
                        }
                    }
                });
            } else if (holder instanceof LoadMoreViewHolder) {
                final LoadMoreViewHolder loadMoreHolder = (LoadMoreViewHolder) holder;
                if (loadState == 1) {
                    loadMoreHolder.loadMoreContainer.setVisibility(View.VISIBLE);
                    loadMoreHolder.loadMoreButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Message msg = new Message();
                            msg.what = 2; //点击加载更多
                            // The handler message goes out before the load-more listener is
                            // called, on every tap of the footer button.
                            handler.sendMessage(msg);

                            if (loadMoreListener != null) {
                                loadMoreListener.onLoadMoreClick(loadMoreHolder.loadMoreButton);
                            }
                        }
                    });
                } else if (loadState == 0) {
                    loadMoreHolder.loadMoreContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changing the state redraws every row, not only the footer.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One more than the data size for the footer: with no sub-forums the count is 1 and
        // position 0 is the footer.
        return subForums.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 sub-forums the count is 4, so position 3 gets type 1 and positions 0 to 2 get
        // type 0.
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    /**
     * Adds to the end of the current list and keeps duplicates; the list passed in must be
     * non-null.
     */
    public void appendForums(List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> list) {
        subForums.addAll(list);
        notifyDataSetChanged();
    }

    public void clearForums() {
        subForums.clear();
        notifyDataSetChanged();
    }

    public class ChildForumViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        SimpleDraweeView logoView;
        TextView titleView;
        TextView favorsView;
        ImageButton followButton;

        public ChildForumViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            logoView = (SimpleDraweeView) itemView.findViewById(R.id.img_forum);
            titleView = (TextView) itemView.findViewById(R.id.child_forum_title);
            favorsView = (TextView) itemView.findViewById(R.id.tv_forum_num);
            followButton = (ImageButton)itemView.findViewById(R.id.img_btn_follow);
            // The follow button in this row layout is hidden for every sub-forum in this list.
            followButton.setVisibility(View.GONE);
        }
    }

    public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        View loadMoreContainer;
        Button loadMoreButton;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            // The whole footer item is the container that loadState shows or hides.
            this.loadMoreContainer = itemView;
            loadMoreButton = (Button) itemView.findViewById(R.id.btn_load_more_forum);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMoreClick(Button loadMoreButton);
    }

    public void setOnForumClickListener(OnForumClickListener forumClickListener) {
        this.forumClickListener = forumClickListener;
    }

    public interface OnForumClickListener {
        void onForumClick(String fid, String forumName, int isSort, ThemeTypeEntity typeEntity);
    }
}
