/*
 * Lists forum message entries, with one footer row always at the end. The owner adds entries with
 * addMessages, removes them all with clearMessages and sets the footer mode with setFooterState.
 * Each entry shows the friend's avatar, name and time, plus an optional post title and replied-to
 * user, and either a like icon or the message text with @-mentions parsed. Tapping the avatar
 * opens that friend's profile by friend_id. Tapping the row opens the post by belong_id. The
 * footer retry sends message 1 to the supplied Handler.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.entity.my.TipMessageEntity;
import com.pelmevex.app69098.util.AtUserParser;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ForumMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<TipMessageEntity> messages;
    private Handler handler;
    /**
     * -1 falls into the switch's default branch and hides the whole footer, so nothing shows until
     * the owner picks a mode.
     */
    private int footerState = -1;

    public ForumMessageAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
        messages = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a message row and type 1 is the footer. Any other type returns null.
        if (viewType == 0) {
            View forumView = inflater.inflate(R.layout.item_forum_message_detail, parent, false);
            return new ForumReplyViewHolder(forumView);
        } else if (viewType == 1) {
            View footerView = inflater.inflate(R.layout.item_footer, parent, false);
            return new ForumFooterViewHolder(footerView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ForumReplyViewHolder) {
            ForumReplyViewHolder replyHolder = ((ForumReplyViewHolder) holder);
            // Positions before the last one are always valid indexes into messages.
            final TipMessageEntity entity = messages.get(position);
            ImageLoader.loadImage(context, replyHolder.friendHead, entity.getFriend_icon());
            replyHolder.friendHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PersonHomeActivity.class);
                    intent.putExtra("uid", entity.getFriend_id() + "");
                    context.startActivity(intent);
                }
            });
            // The post title line is hidden when the title is empty.
            String title = entity.getTitle();
            if (StringUtils.isEmpty(title)) {
                replyHolder.forumTitle.setVisibility(View.GONE);
            } else {
                replyHolder.forumTitle.setVisibility(View.VISIBLE);
                replyHolder.forumTitle.setText(title);
            }
            replyHolder.replyAuthor.setText(entity.getFriend_name() + "");

            // The reply label and the replied-to name are shown or hidden together, so the label
            // never appears alone.
            String replyName = entity.getReply_username();
            if (StringUtils.isEmpty(replyName)) {
                replyHolder.replyLabel.setVisibility(View.GONE);
                replyHolder.replyerName.setVisibility(View.GONE);
            } else {
                replyHolder.replyerName.setText(replyName);
                replyHolder.replyerName.setVisibility(View.VISIBLE);
                replyHolder.replyLabel.setVisibility(View.VISIBLE);
            }
            replyHolder.replyTime.setText(entity.getTime() + "");

            // Putting the constant first avoids a NullPointerException when belong_type is null.
            // Types "0" and "2" show only the like image. Every other value, null included, shows
            // the content text with @-mentions parsed by AtUserParser.
            if ("0".equals(entity.getBelong_type()) || "2".equals(entity.getBelong_type())) {
                replyHolder.likeImage.setVisibility(View.VISIBLE);
                replyHolder.replyContent.setVisibility(View.GONE);
            } else {
                replyHolder.likeImage.setVisibility(View.GONE);
                replyHolder.replyContent.setVisibility(View.VISIBLE);
                replyHolder.replyContent.setText(AtUserParser.parseAtUsers(context, replyHolder.replyContent, entity.getContent() + ""));
            }
            replyHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PostActivity.class);
                    intent.putExtra("tid", "" + entity.getBelong_id());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof ForumFooterViewHolder) {
            ForumFooterViewHolder footerViewHolder = ((ForumFooterViewHolder) holder);
            // Visibility is reset to VISIBLE on every bind because a recycled footer may have been
            // hidden earlier by the default branch.
            footerViewHolder.footerView.setVisibility(View.VISIBLE);
            switch (footerState) {
                case 1:
                    footerViewHolder.loadingBar.setVisibility(View.VISIBLE);
                    footerViewHolder.retryText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    break;
                case 2:
                    footerViewHolder.loadingBar.setVisibility(View.GONE);
                    footerViewHolder.retryText.setVisibility(View.GONE);
                    footerViewHolder.noMoreText.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    footerViewHolder.loadingBar.setVisibility(View.GONE);
                    footerViewHolder.retryText.setVisibility(View.VISIBLE);
                    footerViewHolder.noMoreText.setVisibility(View.GONE);
                    break;
                // Covers the initial -1 and any value other than 1, 2 or 3 by hiding the whole
                // footer row.
                default:
                    footerViewHolder.footerView.setVisibility(View.GONE);
                    break;
            }
            footerViewHolder.retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(1);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. For example, 5 messages give 6 items, and position 5
        // returns 1.
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // One extra for the footer row, which is present even with no messages.
        return messages.size() + 1;
    }

    public void setFooterState(int state) {
        this.footerState = state;
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing entries. Call clearMessages first to replace the list instead.
     */
    public void addMessages(List<TipMessageEntity> messages) {
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    /**
     * Returns the top entry. On an empty list ArrayList.get(0) throws IndexOutOfBoundsException,
     * so callers must know there is at least one message.
     */
    public TipMessageEntity getFirstMessage() {
        return this.messages.get(0);
    }

    public void clearMessages() {
        this.messages.clear();
        notifyDataSetChanged();
    }

    /**
     * Caches a message row's views. rootView is the whole item and takes the tap that opens the
     * post.
     */
    public static class ForumReplyViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView replyAuthor;
        TextView replyLabel;
        TextView replyerName;
        TextView replyContent;
        TextView replyTime;
        TextView forumTitle;
        ImageView likeImage;
        SimpleDraweeView friendHead;

        public ForumReplyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            friendHead = (SimpleDraweeView) itemView.findViewById(R.id.friend_head);
            replyAuthor = (TextView) itemView.findViewById(R.id.tv_reply_author);
            replyLabel = (TextView) itemView.findViewById(R.id.tv_reply);
            replyerName = (TextView) itemView.findViewById(R.id.tv_replyer);
            replyContent = (TextView) itemView.findViewById(R.id.tv_reply_content);
            replyTime = (TextView) itemView.findViewById(R.id.tv_reply_time);
            forumTitle = (TextView) itemView.findViewById(R.id.tv_forum_title);
            likeImage = (ImageView) itemView.findViewById(R.id.img__like);
        }
    }

    /**
     * footerView keeps the whole footer item so the default branch can hide the row entirely.
     */
    public class ForumFooterViewHolder extends RecyclerView.ViewHolder {
        View footerView;
        ProgressBar loadingBar;
        TextView noMoreText;
        TextView retryText;

        public ForumFooterViewHolder(View itemView) {
            super(itemView);
            footerView = itemView;
            loadingBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            noMoreText = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            retryText = (TextView) itemView.findViewById(R.id.tv_footer_again);
        }
    }

}
