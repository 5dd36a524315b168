/*
 * Shows a list of users followed by one footer row in a RecyclerView. The owner fills the list
 * with addFriends and empties it with clearFriends, and it drives the footer through
 * setFooterState. Each user row has a button that opens a chat when the user is already followed.
 * Otherwise the button sends a follow request, shows a shared spinner dialog while the request
 * runs, and turns into the chat button when the request succeeds. Tapping a row opens that user's
 * profile. Tapping retry in the footer sends message 1 to the supplied Handler, and the owner does
 * the reloading.
 */
package com.pelmevex.app69098.activity.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.FriendsEntity;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<FriendsEntity> friends;
    /**
     * Footer mode: 1 shows the loading bar, 2 the no-more text and 3 the retry text. The switch
     * has no default, so any other value leaves the footer views as they were last set. It starts
     * at 1, so a fresh list shows the loading bar.
     */
    private int footerState = 1;
    /**
     * Receives an empty message with what = 1 whenever the footer retry text is tapped.
     */
    private Handler handler;
    /**
     * One requester is shared by every row's follow button.
     */
    private ApiRequests<SimpleReplyEntity> followRequester;
    /**
     * Built once here and reused by every follow request. Each request's onBefore shows it and its
     * onAfter dismisses it.
     */
    private ProgressDialog progressDialog;

    public FansAdapter(Context context, Handler handler) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        friends = new ArrayList<>();
        followRequester = new ApiRequests<>();
        this.handler = handler;
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(this.context.getString(R.string.dialog_following) + "");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 0 is a user row and 1 is the footer. Any other
        // type returns null.
        if (viewType == 0) {
            View fansView = inflater.inflate(R.layout.item_fans_detail, parent, false);
            return new FansViewHolder(fansView);
        } else if (viewType == 1) {
            View footerView = inflater.inflate(R.layout.item_footer, parent, false);
            return new FansFooterViewHolder(footerView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        if (holder instanceof FansViewHolder) {
            // Only positions before the last one get type 0, so position is always a valid index
            // into friends here.
            final  FriendsEntity entity = friends.get(position);
            final FansViewHolder viewHolder = ((FansViewHolder) holder);
            viewHolder.usernameText.setText(entity.getUsername() + "");
            // Hides the follow button on the logged-in user's own row. Uids are compared as
            // strings, so the numeric user id is turned into text by appending "". INVISIBLE keeps
            // the button's space, so the row layout does not shift.
            if (UserManager.getInstance().isLogin() && entity.getUid().equals(UserManager.getInstance().getUserId() + "")) {
                viewHolder.followIcon.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.followIcon.setVisibility(View.VISIBLE);
            }
            // The alias line appears, prefixed by its label, only when show_name is non-empty.
            // GONE collapses it so the row does not keep an empty gap.
            if (!TextUtils.isEmpty(entity.getShow_name())) {
                viewHolder.bakNameText.setVisibility(View.VISIBLE);
                viewHolder.bakNameText.setText(context.getResources().getString(R.string.text_bak_name) + entity.getShow_name());
            } else {
                viewHolder.bakNameText.setVisibility(View.GONE);
            }
            viewHolder.levelView.setTags(entity.getTags());
            viewHolder.signText.setText(entity.getSign() + "");
            // is_follow 0 gives the follow background and 1 gives the chat background. Any other
            // value keeps whatever background the recycled view last had.
            switch (entity.getIs_follow()) {
                case 0:
                    viewHolder.followIcon.setBackgroundResource(R.drawable.selector_bg_follow);
                    break;
                case 1:
                    viewHolder.followIcon.setBackgroundResource(R.drawable.selector_btn_chat);
                    break;
            }
            ImageLoader.loadImage(context, viewHolder.headView, entity.getFace());
            if (entity.getVipid()==1){
                viewHolder.vipIcon.setVisibility(View.VISIBLE);
            }else {
                viewHolder.vipIcon.setVisibility(View.GONE);
            }
            // is_follow is read when the button is clicked, not when the row is bound. After a
            // follow succeeds and sets the flag to 1, the same button opens the chat without the
            // row being rebound.
            viewHolder.followIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity.getIs_follow() == 1) {
                        Intent intent = new Intent(context, ChatActivity.class);
                        intent.putExtra("uid", entity.getUid() + "");
                        intent.putExtra("nickname", entity.getUsername() + "");
                        intent.putExtra("headimagename", entity.getFace() + "");
                        context.startActivity(intent);
                    } else {
                        // Sends a follow request for this uid with 1 as the second argument. The
                        // success result is handed to onFollowSuccess below.
                        followRequester.followUser(entity.getUid(), 1, new TypedResultCallback<SimpleReplyEntity>() {
                            @Override
                            public void onSuccess(SimpleReplyEntity user) {
                                onFollowSuccess(user);
                            }

                            @Override
                            public void onBefore(com.squareup.okhttp.Request request) {
                                super.onBefore(request);
                                progressDialog.show();
                            }

                            @Override
                            public void onAfter() {
                                super.onAfter();
                                // Guards the dismiss so it runs only while the dialog is actually
                                // on screen.
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }

                            // Only ret == 0 counts as success. Only then are the entity flag and
                            // the button background switched to the chat state. On any other ret
                            // nothing changes, and the user can tap follow again.
                            public void onFollowSuccess(SimpleReplyEntity simpleReplyEntity) {
                                super.onSuccess(simpleReplyEntity);
                                if (simpleReplyEntity.getRet() == 0) {
                                    entity.setIs_follow(1);
                                    viewHolder.followIcon.setBackgroundResource(R.drawable.selector_btn_chat);
                                }
                            }
                        });
                    }
                }
            });
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,PersonHomeActivity.class);
                    intent.putExtra("uid",entity.getUid()+"");
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof FansFooterViewHolder) {
            FansFooterViewHolder footerViewHolder = ((FansFooterViewHolder) holder);
            // Selects which of the three footer views is visible according to footerState.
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
            }
            // The retry listener is attached on every bind whatever the footer state is. It only
            // reacts when the retry text is visible.
            footerViewHolder.retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.sendEmptyMessage(1);
                }
            });
        }
    }

    /**
     * Rebinds every row, including the footer, so the new mode shows at once.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer. For example, 3 friends give 4 items, and
        // position 3 returns 1. With an empty list the count is 1, and position 0 is the footer.
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row, which exists even when there are no friends.
        return friends.size() + 1;
    }

    /**
     * Appends the given entries after the current ones. Paging callers add each page in order, and
     * clearFriends must run first when starting over.
     */
    public void addFriends(List<FriendsEntity> friends) {
        this.friends.addAll(friends);
        notifyDataSetChanged();
    }

    /**
     * Leaves only the footer row.
     */
    public void clearFriends() {
        this.friends.clear();
        notifyDataSetChanged();
    }

    /**
     * Caches one user row's views. rootView is the whole item and takes the tap that opens the
     * profile.
     */
    public class FansViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView vipIcon;
        SimpleDraweeView headView;
        ImageView followIcon;
        TextView signText;
        TextView usernameText;
        UserLevelLayout levelView;
        TextView bakNameText;

        public FansViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            vipIcon = (ImageView) itemView.findViewById(R.id.imv_vip);
            headView = (SimpleDraweeView) itemView.findViewById(R.id.img_head);
            followIcon = (ImageView) itemView.findViewById(R.id.follow_participate);
            signText = (TextView) itemView.findViewById(R.id.tv_sign);
            usernameText = (TextView) itemView.findViewById(R.id.tv_username);
            levelView = (UserLevelLayout) itemView.findViewById(R.id.user_level);
            bakNameText = (TextView) itemView.findViewById(R.id.tv_bak_name);
        }
    }

    /**
     * Caches the footer's three views, whose visibility onBindViewHolder switches.
     */
    public class FansFooterViewHolder extends RecyclerView.ViewHolder {
        ProgressBar loadingBar;
        TextView noMoreText;
        TextView retryText;

        public FansFooterViewHolder(View itemView) {
            super(itemView);
            loadingBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            noMoreText = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            retryText = (TextView) itemView.findViewById(R.id.tv_footer_again);
        }
    }

}
