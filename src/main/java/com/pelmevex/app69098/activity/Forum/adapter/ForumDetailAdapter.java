/*
 * Builds the forum detail list: a header row with the forum's logo, name, favourite count,
 * description and a favourite toggle, and an optional second row that scrolls the moderators
 * sideways. The row count and view types depend only on whether the moderator list has entries.
 * The header's moderator section is shown or hidden by that same check. Tapping the favourite
 * button sends the opposite of the current favourite state through ThreadApi, and on success it
 * updates the forum entity and the button image in place. The add and clear methods change the
 * lists passed to the constructor and then refresh the whole list.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.forum.ForumResultEntity;
import com.pelmevex.app69098.request.ThreadApi;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;
import com.wangjing.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ForumDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each moderator row holder owns a child ModeratorAdapter built with the outer adapter's
     * context; its horizontal layout manager is set in onCreateViewHolder.
     */
    class ModeratorListHolder extends RecyclerView.ViewHolder {
        RecyclerView moderatorRecycler;
        ModeratorAdapter moderatorAdapter;

        public ModeratorListHolder(View itemView) {
            super(itemView);
            moderatorRecycler = (RecyclerView) itemView.findViewById(R.id
                    .recyclerview_moderator);
            moderatorAdapter = new ModeratorAdapter(context);
            moderatorRecycler.setAdapter(moderatorAdapter);
        }
    }

    /**
     * Holder for an active user section: a container, a list and its ActiveUserAdapter, read by
     * the third branch of onBindViewHolder.
     */
    class ActiveUserListHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        RecyclerView list;
        ActiveUserAdapter adapter;

        protected ActiveUserListHolder() {
            super(null);
        }
    }

    private List<ForumResultEntity.ForumThreadEntity.ActiveuserEntity> activeUserList = new
            ArrayList<>();
    private List<ForumResultEntity.ForumThreadEntity.MasterEntity> moderatorList = new ArrayList<
            >();
    /**
     * The header binds only when this is non-null; setForum replaces it and refreshes row 0.
     */
    private ForumResultEntity.ForumThreadEntity.ForumEntity forum;
    private int footerState = 1;
    private LayoutInflater inflater;

    private Context context;
    private ThreadApi<SimpleReplyEntity> favorRequest;
    private ProgressDialog progressDialog;

    /**
     * Keeps the lists passed in as they are, without copying, so clearAll, addActiveUsers and
     * addModerators also change the caller's lists.
     */
    public ForumDetailAdapter(Context context, List<ForumResultEntity.ForumThreadEntity
            .ActiveuserEntity> activeUserList, List<ForumResultEntity.ForumThreadEntity
            .MasterEntity> moderatorList, ForumResultEntity.ForumThreadEntity.ForumEntity
                                      forum) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.activeUserList = activeUserList;
        this.moderatorList = moderatorList;
        this.forum = forum;
        favorRequest = new ThreadApi<>();
        // One spinner dialog is shared by all favourite requests; its message is set per request
        // in onBefore.
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    /**
     * Caches the header row's views; divider, hardDivider and headContainer are looked up but not
     * changed in onBindViewHolder.
     */
    static class ActivityHeadHolder extends RecyclerView.ViewHolder {
        LinearLayout headContainer;
        SimpleDraweeView forumIcon;
        TextView forumTitle;
        TextView favorCount;
        View divider;
        TextView descriptionText;
        View hardDivider;
        LinearLayout moderatorRow;
        ImageButton favorButton;

        public ActivityHeadHolder(View itemView) {
            super(itemView);
            headContainer = (LinearLayout) itemView.findViewById(R.id.forumdetail_head);
            forumIcon = (SimpleDraweeView) itemView.findViewById(R.id.forumdetail_top_icon);
            forumTitle = (TextView) itemView.findViewById(R.id.forumdetail_title);
            favorCount = (TextView) itemView.findViewById(R.id.forumdetail_focusnum);
            divider = itemView.findViewById(R.id.grayline);
            descriptionText = (TextView) itemView.findViewById(R.id.forumdetail_tv_content);
            hardDivider = itemView.findViewById(R.id.hardgrayline);
            moderatorRow = (LinearLayout) itemView.findViewById(R.id.forum_zhiding);
            favorButton = (ImageButton) itemView.findViewById(R.id.btn_collect_plat);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the header layout and type 1 is the moderator strip, matching
        // getItemViewType.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_forumdetail_activity_head, parent, false);
            ActivityHeadHolder activityHeadHolder = new ActivityHeadHolder(view);
            return activityHeadHolder;
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_forumdetail_activity, parent, false);
            ModeratorListHolder moderatorListHolder = new ModeratorListHolder(view);
            // Each moderator strip gets its own horizontal LinearLayoutManager, since a layout
            // manager can serve only one RecyclerView.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            moderatorListHolder.moderatorRecycler.setLayoutManager(layoutManager);
            return moderatorListHolder;
        }
        return null;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActivityHeadHolder) {
            // The forum is read into a final local so the click handler and callback keep working
            // on the entity that was bound, even if setForum later replaces the field.
            final ForumResultEntity.ForumThreadEntity.ForumEntity currentForum = forum;
            if (currentForum != null) {
                final ActivityHeadHolder activityHeadHolder = (ActivityHeadHolder) holder;
                ImageLoader.load(activityHeadHolder.forumIcon,""+currentForum.getLogo(),100,100);
                activityHeadHolder.forumTitle.setText(currentForum.getName());
                // The favourite count is shown after the localized title string, e.g. a title
                // followed by 12.
                activityHeadHolder.favorCount.setText(context.getString(R.string.plat_collect_title)
                        + currentForum.getFavors());
                activityHeadHolder.descriptionText.setText("" + currentForum.getDescrip());
                // The header's moderator section follows the same rule as getItemCount, so it
                // appears exactly when the moderator row exists.
                if (moderatorList != null && !moderatorList.isEmpty()) {
                    activityHeadHolder.moderatorRow.setVisibility(View.VISIBLE);
                } else {
                    activityHeadHolder.moderatorRow.setVisibility(View.GONE);
                }
                // getIsfavor 0 means not yet a favourite, so the clickable collect selector is
                // shown; any other value shows the collected image.
                if (currentForum.getIsfavor() == 0) {//没收藏 显示可收藏
                    activityHeadHolder.favorButton.setBackgroundResource(R.drawable
                            .selector_plat_collect);
                } else {
                    activityHeadHolder.favorButton.setBackgroundResource(R.mipmap
                            .icon_plat_has_collected);
                }
                activityHeadHolder.favorButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Users who are not logged in are sent to the login screen and no request
                        // is made.
                        if (!UserManager.getInstance().isLogin()) {
                            Intent intent = new Intent(context, LoginActivity
                                    .class);
                            context.startActivity(intent);
                            return;
                        }
                        // isfavor is the state being requested: a current 0 gives 1 (add
                        // favourite) and any other value gives 0 (remove).
                        int isfavorCur;
                        if (currentForum.getIsfavor() == 0) isfavorCur = 1;
                        else isfavorCur = 0;
                        final int isfavor = isfavorCur;
                        TypedResultCallback<SimpleReplyEntity> typedResultCallback = new
                                TypedResultCallback<SimpleReplyEntity>() {
                                    @Override
                                    public void onSuccess(SimpleReplyEntity simpleReplyEntity) {
                                        handleFavorReply(simpleReplyEntity);
                                    }

                                    @Override
                                    public void onBefore(Request request) {
                                        super.onBefore(request);
                                        // The dialog text depends on the direction: removing when
                                        // the target is 0, adding otherwise.
                                        if (isfavor == 0) {
                                            progressDialog.setMessage("正在取消收藏...");
                                        } else {
                                            progressDialog.setMessage("正在收藏...");
                                        }
                                        progressDialog.show();
                                    }

                                    @Override
                                    public void onAfter() {
                                        super.onAfter();
                                        progressDialog.dismiss();
                                    }

                                    public void handleFavorReply(SimpleReplyEntity response) {
                                        super.onSuccess(response);
                                        // On ret 0 the entity's flag and the button image are both
                                        // set to the requested state, so the next click flips it
                                        // back; other ret values leave both unchanged.
                                        if (response.getRet() == 0) {
                                            if (isfavor == 0) {//取消收藏
                                                currentForum.setIsfavor(0);
                                                activityHeadHolder.favorButton.setBackgroundResource
                                                        (R.drawable.selector_plat_collect);
                                            } else {//收藏成功
                                                currentForum.setIsfavor(1);
                                                activityHeadHolder.favorButton.setBackgroundResource
                                                        (R.mipmap.icon_plat_has_collected);
                                            }
                                        }

                                    }
                                };
                        // The forum id is sent as a string together with the requested state.
                        favorRequest.setFavorite("" + currentForum.getFid(), isfavor,
                                typedResultCallback);
                    }
                });
            }
        } else if (holder instanceof ModeratorListHolder) {
            ModeratorListHolder moderatorListHolder = (ModeratorListHolder) holder;
            // An empty or null list leaves the child adapter's previous moderators in place.
            if (moderatorList != null && !moderatorList.isEmpty()) {
                moderatorListHolder.moderatorAdapter.setModerators(moderatorList);
            }
        } else if (holder instanceof ActiveUserListHolder) {
            ActiveUserListHolder activeUserListHolder = (ActiveUserListHolder) holder;
            // An active user section is shown only when there are users; otherwise its container
            // and list are hidden.
            if (activeUserList != null && !activeUserList.isEmpty()) {
                activeUserListHolder.container.setVisibility(View.VISIBLE);
                activeUserListHolder.list.setVisibility(View.VISIBLE);
                activeUserListHolder.adapter.setUsers(activeUserList);
            } else {
                activeUserListHolder.container.setVisibility(View.GONE);
                activeUserListHolder.list.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 2 when there are moderators (header plus moderator strip) and 1 otherwise
        // (header only).
        return (moderatorList != null && !moderatorList.isEmpty() ? 2 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with three moderators, position 0 gives 0 (header) and position 1 gives 1
        // (strip); with none, only position 0 exists.
        if (position == 0) return 0;
        else if (position == 1 && moderatorList != null && !moderatorList.isEmpty()) return 1;
        return 0;
    }

    /**
     * Empties both lists and rebinds everything, so the moderator row disappears and the header
     * hides its moderator section.
     */
    public void clearAll() {
        moderatorList.clear();
        activeUserList.clear();
        notifyDataSetChanged();
    }

    public void addActiveUsers(List<ForumResultEntity.ForumThreadEntity.ActiveuserEntity>
                                       activeUsers) {
        // Appends rather than replaces, so repeated calls build up users.
        activeUserList.addAll(activeUsers);
        notifyDataSetChanged();
    }

    public void setForum(ForumResultEntity.ForumThreadEntity.ForumEntity forum) {
        // Only the header depends on the forum entity, so only row 0 is refreshed.
        this.forum = forum;
        notifyItemChanged(0);
    }

    public void addModerators(List<ForumResultEntity.ForumThreadEntity
            .MasterEntity> moderators) {
        moderatorList.addAll(moderators);
        // The moderator row may appear or change, and the header's moderator row visibility
        // depends on this list, so every row is refreshed.
        notifyDataSetChanged();
    }

    public void setFooterState(int newState) {
        footerState = newState;
        notifyItemChanged(getItemCount());
    }
}
