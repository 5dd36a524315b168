/*
 * Shows a list of friend entries with one footer row after them, and the footer's look follows a
 * loading-state code. getItemCount adds one to the friend count. getItemViewType gives every
 * position except the last the friend type and gives the last the footer type, and the create and
 * bind methods build the matching holder. The footer state lives in one field: setFooterState
 * changes it and rebinds only the last row. In the retry state the footer's tap sends a message
 * back through the caller's handler. Tapping a friend opens that user's home page when logged in,
 * or the login screen otherwise.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.entity.chat.ChatFriendEntity;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;

/**
 * 好友列表
 */

public class ChatFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept as given, so rows reflect whatever it holds at the next bind.
     */
    List<ChatFriendEntity.ChatFriendData> friends;
    Context context;
    private static final String TAG = "f";
    private LayoutInflater inflater;
    Handler handler;
    /**
     * Footer state code read by updateFooter: 1103 shows the progress bar, 1104 the load-more
     * text, 1105 the no-more text and 1106 the retry text. Any other value matches no case and
     * leaves the footer views as they were.
     */
    private int state = 1103;//初始状态为正在加载

    public ChatFriendAdapter(Context context, List<ChatFriendEntity.ChatFriendData> friends, Handler handler) {
        this.context = context;
        this.friends = friends;
        this.handler = handler;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * 控制Item的ViewType
     */
    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. With 3 friends the count is 4, so positions 0–2
        // return 1204 and position 3 returns 1203. With no friends the count is 1, and position 0
        // is the footer.
        if (position < getItemCount() - 1) {
            return 1204;
        } else {
            return 1203;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1204:
                View holder = inflater.inflate(R.layout.item_chat_friend, parent, false);
                FriendViewHolder friendViewHolder = new FriendViewHolder(holder);
                return friendViewHolder;
            case 1203: // 进入时默认尾部是“正在加载”
                View view = inflater.inflate(R.layout.item_footer, parent, false);
                FooterViewHolder viewHolder = new FooterViewHolder(view);
                return viewHolder;
            default:
                // getItemViewType only yields 1204 or 1203, so this adapter's own rows never reach
                // this branch.
                LogUtil.d(TAG,"onCreateViewHolder,no such type");
                return null;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FriendViewHolder) {
            FriendViewHolder fHolder = (FriendViewHolder) holder;
            // The footer comes after all friends, so friend positions 0..size-1 index the list
            // directly with no offset.
            final ChatFriendEntity.ChatFriendData friend = friends.get(position);
            // Concatenating with an empty string passes the icon value as a String whatever type
            // the getter returns.
            ImageLoader.loadImage(context, fHolder.avatar, "" + friend.getUser_icon());
            fHolder.nameText.setText(friend.getUser_name());
            fHolder.contentText.setText(friend.getContent());
            fHolder.timeText.setText(friend.getCreated_at());
            // Holders are recycled, so the listener is set again on every bind and captures this
            // row's friend.
            fHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception from the login check or from starting the activity is caught
                    // and printed, so the tap does not crash the list.
                    try {
                        if (UserManager.getInstance().isLogin()) {
                            Intent intent = new Intent(context, PersonHomeActivity.class);
                            // The user id is sent as a String extra, whatever its numeric type.
                            intent.putExtra("uid", String.valueOf(friend.getUser_id()));
                            intent.putExtra("enter_type", "enter_jiayou");
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            // The footer is redrawn from the current state field, which setFooterState may have
            // changed since the last bind.
            updateFooter(holder);
        }
    }


    @Override
    public int getItemCount() {
        // The extra 1 is the footer row.
        return friends.size() + 1;
    }

    class FriendViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        SimpleDraweeView avatar;
        TextView nameText, contentText, timeText;

        public FriendViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            avatar = (SimpleDraweeView) itemView.findViewById(R.id.smv_header);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        TextView noMoreText, retryText, loadMoreText;
        LinearLayout footerLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            noMoreText = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            retryText = (TextView) itemView.findViewById(R.id.tv_footer_again);
            loadMoreText = (TextView) itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout = (LinearLayout) itemView.findViewById(R.id.ll_footer);
        }
    }

    /**
     * Each case sets all four views because a recycled footer may still show the views of an
     * earlier state.
     */
    private void updateFooter(RecyclerView.ViewHolder holder) {
        FooterViewHolder vholder = (FooterViewHolder) holder;
        switch (state) {
            case 1103:
                vholder.progressBar.setVisibility(View.VISIBLE);
                vholder.loadMoreText.setVisibility(View.GONE);
                vholder.noMoreText.setVisibility(View.GONE);
                vholder.retryText.setVisibility(View.GONE);
                break;
            case 1104:
                vholder.progressBar.setVisibility(View.GONE);
                vholder.loadMoreText.setVisibility(View.VISIBLE);
                vholder.noMoreText.setVisibility(View.GONE);
                vholder.retryText.setVisibility(View.GONE);
                break;
            case 1105:
                vholder.loadMoreText.setVisibility(View.GONE);
                vholder.progressBar.setVisibility(View.GONE);
                vholder.noMoreText.setVisibility(View.VISIBLE);
                vholder.retryText.setVisibility(View.GONE);
                break;
            case 1106:
                vholder.loadMoreText.setVisibility(View.GONE);
                vholder.progressBar.setVisibility(View.GONE);
                vholder.noMoreText.setVisibility(View.GONE);
                vholder.retryText.setVisibility(View.VISIBLE);
                // Retry asks the owner through the handler, using the same code as the loading
                // state. The footer itself stays in state 1106 until setFooterState is called.
                vholder.retryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
        }

    }

    /**
     * 多种状态改变，最后一个item会改变状态，所以调用该方法传递状态进来
     */
    public void setFooterState(int state) {
        this.state = state;
        // The last index is the footer, so only that row is rebound; friend rows are untouched.
        notifyItemChanged(getItemCount() - 1);
    }
}
