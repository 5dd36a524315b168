/*
 * Shows a forum's active users as rows with avatar, name, gender icon and signature, plus one
 * action button whose meaning depends on the user's friend flag. Rows come from the list given to
 * setUsers, which replaces this adapter's own list. With flag 0 the button follows the user, and
 * flag 1 opens a chat. Following goes through a shared ApiRequests object; on success the entity's
 * flag is set to 1 and the row is rebound, so it turns into a chat button. Tapping the user row
 * opens that user's personal home page.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.forum.ForumResultEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

public class ActiveUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Owned by the adapter and filled only through setUsers, so outside changes to the passed list
     * do not show up here.
     */
    private List<ForumResultEntity.ForumThreadEntity.ActiveuserEntity> activeUsers = new ArrayList<>();
    /**
     * One request object is reused for every follow call made from any row.
     */
    private ApiRequests<SimpleReplyEntity> followRequest = new ApiRequests<>();
    /**
     * A new dialog is built on each followUser call, so the callbacks always show and dismiss the
     * dialog of the latest request.
     */
    private ProgressDialog progressDialog;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is only captured here, and click handlers and followUser use it later, so
        // they rely on at least one holder having been created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout
                .item_forumdetail_banzhu, parent, false);
        ActiveUserHolder holder = new ActiveUserHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ActiveUserHolder activeUserHolder = (ActiveUserHolder) holder;
        final ForumResultEntity.ForumThreadEntity.ActiveuserEntity user = activeUsers.get
                (position);
        activeUserHolder.usernameText.setText("" + user.getUsername());
        // Gender codes are 0 for no icon, 1 for male and 2 for female; other values leave the sex
        // icon as it was.
        switch (user.getGender()) {
            case 0:
                activeUserHolder.sexIcon.setImageResource(0);
                break;
            case 1:
                activeUserHolder.sexIcon.setImageResource(R.mipmap.icon_male);
                break;
            case 2:
                activeUserHolder.sexIcon.setImageResource(R.mipmap.icon_female);
                break;
        }
        activeUserHolder.signText.setText("" + user.getSign());
        //friend为0时显示关注按钮（本人则隐藏），friend为1时显示聊天按钮
        switch (user.getFriend()) {
            case 0:
                // The uid is compared as a string against the logged-in user's uid, so the current
                // user never sees a follow button on their own row.
                if (user.getUid().equals("" + UserManager.getInstance().getUid())) {
                    activeUserHolder.focusButton.setVisibility(View.GONE);
                } else {
                    activeUserHolder.focusIcon.setImageResource(R.mipmap.icon_focus);
                    activeUserHolder.focusText.setText("关注");
                    activeUserHolder.focusText.setTextColor(Color.parseColor("#50d165"));
                    activeUserHolder.focusButton.setVisibility(View.VISIBLE);
                    activeUserHolder.focusButton.setOnClickListener(new View
                            .OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Only logged-in users send the follow request; otherwise the login
                            // screen opens and nothing is sent.
                            if (UserManager.getInstance().isLogin()) {
                                followUser(position, user);
                            } else {
                                Intent intent = new Intent(context, LoginActivity.class);
                                context.startActivity(intent);
                            }
                        }
                    });
                }
                break;
            case 1:
                // For friends the same button is reused with the chat icon, label and colour, so
                // every field set in case 0 is set again here.
                activeUserHolder.focusIcon.setImageResource(R.mipmap.icon_chat);
                activeUserHolder.focusText.setText("聊天");
                activeUserHolder.focusText.setTextColor(Color.parseColor("#f5a41c"));
                activeUserHolder.focusButton.setVisibility(View.VISIBLE);
                activeUserHolder.focusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UserManager.getInstance().isLogin()) {
                            // The chat screen gets the uid, name and icon as strings under the
                            // keys "uid", "nickname" and "headimagename".
                            Intent intent = new Intent(context, ChatActivity
                                    .class);
                            intent.putExtra("uid", "" + user.getUid());
                            intent.putExtra("nickname", "" + user.getUsername());
                            intent.putExtra("headimagename", "" + user.getIcon());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }
                    }
                });
                break;
        }
        // The icon value is turned into a string, so a null icon is passed as the text "null".
        ImageLoader.loadImage(context,activeUserHolder.avatar,""+user.getIcon());
        // The whole row opens the personal home page, separate from the follow or chat button
        // inside it.
        activeUserHolder.userRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uid = "" + user.getUid();
                Intent intent = new Intent(context, PersonHomeActivity
                        .class);
                intent.putExtra("uid", uid);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return activeUsers.size();
    }

    public void setUsers(List<ForumResultEntity.ForumThreadEntity.ActiveuserEntity>
                                 activeUsers) {
        // An empty list is ignored, so the users shown before stay on screen; a non-empty list
        // replaces them all.
        if (!activeUsers.isEmpty()) {
            clearUsers();
            this.activeUsers.addAll(activeUsers);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the data but does not notify the RecyclerView by itself; setUsers notifies after
     * refilling.
     */
    public void clearUsers() {
        activeUsers.clear();
    }

    /**
     * Sends a follow request for the given user and, on a reply with ret 0, marks the user as a
     * friend and refreshes only that row by its bound position.
     */
    private void followUser(final int position, final ForumResultEntity.ForumThreadEntity
            .ActiveuserEntity user) {
        TypedResultCallback<SimpleReplyEntity> typedResultCallback = new TypedResultCallback
                <SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity simpleReplyEntity) {
                // All success handling is routed through handleFollowReply below.
                handleFollowReply(simpleReplyEntity);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                // Shows the dialog made in followUser just before the request goes out.
                progressDialog.show();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Dismisses the dialog once the request has finished, whatever its outcome.
                progressDialog.dismiss();
            }

            public void handleFollowReply(SimpleReplyEntity reply) {
                super.onSuccess(reply);
                // Only ret 0 counts as success; any other code leaves the row unchanged and shows
                // no message.
                if (reply.getRet() == 0) {
                    // Changing the entity and then calling notifyItemChanged makes
                    // onBindViewHolder take the friend == 1 branch, so the button becomes a chat
                    // button.
                    user.setFriend(1);
                    ActiveUserAdapter.this.notifyItemChanged(position);
                    Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Built before the request starts, so onBefore has a dialog to show.
        progressDialog = new ProgressDialog(context);
        followRequest.followUser("" + user.getUid(), 1, typedResultCallback);
    }

    /**
     * Caches the row's views once per inflated layout so binding does not search the view tree
     * again.
     */
    static class ActiveUserHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView avatar;
        TextView usernameText;
        RelativeLayout userRow;
        ImageView sexIcon;
        TextView signView;
        TextView focusText;
        ImageView focusIcon;
        TextView signText;
        LinearLayout focusButton;

        public ActiveUserHolder(View itemView) {
            super(itemView);
            avatar = (SimpleDraweeView) itemView.findViewById(R.id.forumdetail_user_icon);
            usernameText = (TextView) itemView.findViewById(R.id.forumdetail_tv_user);
            userRow = (RelativeLayout) itemView.findViewById(R.id.forumdetail_user_rl);
            sexIcon = (ImageView) itemView.findViewById(R.id.icon_sex);
            signView = (TextView) itemView.findViewById(R.id.forumdetail_tv_sign);
            focusIcon = (ImageView) itemView.findViewById(R.id.imv_focus);
            focusText = (TextView) itemView.findViewById(R.id.tx_focus);
            // signText and signView both point at the forum detail sign view, and onBindViewHolder
            // writes through signText.
            signText = (TextView) itemView.findViewById(R.id.forumdetail_tv_sign);
            focusButton = (LinearLayout) itemView.findViewById(R.id.ll_focus);
        }
    }
}
