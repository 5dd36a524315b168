/*
 * Lists child boards through RowListAdapter, each row with a follow button that switches the
 * follow state through ThreadApi. On a successful response the row's current index is looked up
 * again. The host Handler is then told of that index and the new state, and the row is redrawn.
 * The footer exists only when showExtra is 1, and tapping it asks the Handler for more boards. The
 * last pressed follow button is kept so the host can restyle it through setButtonState.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.ForumPlateActivity;
import com.pelmevex.app69098.activity.Forum.Forum_AllActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.forum.ResultAllForumEntity;
import com.pelmevex.app69098.request.ThreadApi;

import java.util.List;

/**
 * The boards under the chosen parent: logo, name, followers and a follow button (sends the follow
 * change, then message EVENT_FOLLOW_CHILD_FORUM with the position and new follow state). With showextra 1 the footer
 * loads more boards (EVENT_LOAD_MORE_FORUM). A tap opens the board.
 */
public class SubForumAdapter extends RowListAdapter<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> {
    /**
     * Only the value 1 turns the load-more footer on; setting it redraws the whole list.
     */
    private int showExtra;
    /**
     * Set on each follow tap; setButtonState does nothing until a button has been pressed.
     */
    private Button pressedButton;

    public interface ButtonStateSetter {
        void setState(Button button);
    }

    public SubForumAdapter(Context context, Handler handler) {
        super(context, handler);
    }

    public void addSubForums(List<ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity> forums) {
        addData(forums);
    }

    public void clearSubForums() {
        clear();
    }

    public void setShowExtra(int showExtra) {
        this.showExtra = showExtra;
        notifyDataSetChanged();
    }

    /** Applies a state to the follow button pressed last. */
    public void setButtonState(ButtonStateSetter setter) {
        if (pressedButton != null) {
            setter.setState(pressedButton);
        }
    }

    /**
     * Out-of-range positions are ignored, so a stale index cannot throw.
     */
    public void updateFavorState(int position, int isFavor) {
        if (position >= 0 && position < data.size()) {
            data.get(position).setIsfavor(isFavor);
            notifyItemChanged(position);
        }
    }

    @Override
    protected boolean hasFooter() {
        // Controls whether the base adapter adds a footer row.
        return showExtra == 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
            // The footer's click listener is attached once, when its holder is created.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(Forum_AllActivity.EVENT_LOAD_MORE_FORUM);
                }
            });
            return holder;
        }
        // Rows inflate item_row_button, which supplies the btn_row_action follow button used in
        // bindRow.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_button, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row holders get the board at that position; the only other holder here is the footer,
        // which is given its load-more text.
        if (holder instanceof RowHolder) {
            bindRow((RowHolder) holder, data.get(position), position);
        } else {
            ((android.widget.TextView) holder.itemView).setText("加载更多");
        }
    }

    @Override
    protected void bindRow(RowHolder holder, final ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity item, final int position) {
        holder.show(item.getLogo(), item.getName(), item.getFavors(), null);
        final Button follow = (Button) holder.itemView.findViewById(R.id.btn_row_action);
        // Only isfavor 1 shows the followed label; any other value shows follow.
        follow.setText(item.getIsfavor() == 1 ? "已关注" : "关注");
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressedButton = follow;
                // Toggles the state: isfavor 1 sends 0, and anything else sends 1.
                final int newFavor = item.getIsfavor() == 1 ? 0 : 1;
                new ThreadApi<SimpleReplyEntity>().setFavorite("" + item.getFid(), newFavor, new TypedResultCallback<SimpleReplyEntity>() {
                    @Override
                    public void onSuccess(SimpleReplyEntity response) {
                        // The list may have changed while the request ran, so the index is looked
                        // up again instead of using the bound position.
                        int current = data.indexOf(item);
                        if (response.getRet() == 0 && current >= 0) {
                            // arg1 carries the current index and arg2 the new state (0 or 1).
                            Message msg = handler.obtainMessage(Forum_AllActivity.EVENT_FOLLOW_CHILD_FORUM, current, newFavor);
                            handler.sendMessage(msg);
                            updateFavorState(current, newFavor);
                        } else if (response.getRet() == 0) {
                            // The board is no longer in the list, so only the entity is updated,
                            // with no message and no redraw.
                            item.setIsfavor(newFavor);
                        }
                    }
                });
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ForumPlateActivity.class);
                // Opens the board with its id and name as string extras.
                intent.putExtra("fid", "" + item.getFid());
                intent.putExtra("FNAME", "" + item.getName());
                context.startActivity(intent);
            }
        });
    }
}
