/*
 * Renders one recommended-user row from a single entity: avatar, name, rank badge, VIP mark, tags,
 * a count text, up to four preview pictures and a button that either follows the user or opens a
 * chat. The base adapter drives it through onCreateViewHolder and bindItem, which cast and hand
 * off to createHolder and bindViewHolder. A follow tap by a logged-in user calls followUser, which
 * sends the request with a progress dialog shown around it. On a zero return code it marks the
 * entity followed and calls notifyItemChanged, so the next bind shows the chat button instead.
 * Taps made while logged out open the login screen.
 */
package com.pelmevex.app69098.activity.infoflow;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.vlayout.LayoutHelper;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.base.adapter2.BaseLayoutAdapter;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowFriendRecommendEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.StaticUtil;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.Random;

public class FriendRecommendAdapter extends BaseLayoutAdapter {
    /**
     * Created on the first follow tap and reused for later ones.
     */
    private ApiRequests<SimpleReplyEntity> followRequest;
    private int itemCount = 0;
    private Context context;
    private LayoutHelper layoutHelper;
    private InfoFlowFriendRecommendEntity entity;
    private LayoutInflater inflater;
    /**
     * Built lazily in the request's onBefore and reused, so repeated follows show the same dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Created on the first loadImage call and used only to pick a placeholder drawable.
     */
    private Random random;

    public FriendRecommendAdapter(Context context, InfoFlowFriendRecommendEntity entity){
        this.context = context;
        layoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        // The adapter reports one row, backed by the single entity below.
        itemCount = 1;
        this.entity = entity;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type, returned for every position.
        return 122;
    }

    @Override
    public Object getData() {
        return getEntity();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int layoutPosition) {
        bindViewHolder((FriendViewHolder)holder, position, layoutPosition);
    }

    public FriendViewHolder createHolder(ViewGroup parent, int viewType) {
        return
                new FriendViewHolder(inflater.inflate(R.layout.item_participate_list_item, parent, false));
    }

    public InfoFlowFriendRecommendEntity getEntity() {
        return entity;
    }

    /**
     * Writes the row's views on every bind, because the holder may be recycled from another row:
     * text, badge, button image and click listeners are overwritten rather than kept from before.
     */
    public void bindViewHolder(FriendViewHolder holder, int position, int layoutPosition) {
        holder.nameView.setText(entity.getUser_name());
        // An empty icon string clears the avatar, so a recycled row never keeps the previous one.
        if(!StringUtils.isEmpty(entity.getUser_icon())){
            ImageLoader.loadThumbnail(holder.avatar, Uri.parse(entity.getUser_icon()));
        } else {
            holder.avatar.setImageURI((Uri) null);
        }
        //设置排行
        switch (position){
            case 0:
                holder.rankIcon.setImageResource(R.mipmap.icon_subscribe_rank1);
                holder.rankIcon.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.rankIcon.setImageResource(R.mipmap.icon_subscribe_rank2);
                holder.rankIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.rankIcon.setImageResource(R.mipmap.icon_subscribe_rank3);
                holder.rankIcon.setVisibility(View.VISIBLE);
                break;
            default:
                holder.rankIcon.setVisibility(View.INVISIBLE);
                break;
        }
        // Only the value 1 shows the VIP icon; any other value hides it while keeping its space.
        if (entity.getUser_vip() == 1) {
            holder.vipIcon.setVisibility(View.VISIBLE);
        }else {
            holder.vipIcon.setVisibility(View.INVISIBLE);
        }
        holder.levelView.setTags(entity.getTags());
        // An is_followed of 0 shows the follow image and wires the follow action; any other value
        // shows the chat image and wires a chat launch for this user.
        if (entity.getIs_followed() == 0) {
            holder.followButton.setVisibility(View.VISIBLE);
            holder.followButton.setImageResource(R.drawable.selector_bg_follow);
            holder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked at tap time, not at bind time, so a user who logs in after
                    // the row was bound can follow without a rebind.
                    if (UserManager.getInstance().isLogin()) {
                        followUser(position, entity);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        }else {
            holder.followButton.setVisibility(View.VISIBLE);
            holder.followButton.setImageResource(R.drawable.selector_btn_chat);
            holder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        Intent intent = new Intent(context, ChatActivity.class);
                        // Concatenating with an empty string turns the numeric id, the name and
                        // the icon into String extras.
                        intent.putExtra("uid", "" + entity.getUser_id());
                        intent.putExtra("nickname", "" + entity.getUser_name());
                        intent.putExtra("headimagename", "" + entity.getUser_icon());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        }
        holder.numberView.setText(entity.getNum_str());
        if (entity.getImg() != null) {
            // With 0 images the whole picture strip is GONE; with 1 to 3, that many slots are
            // loaded and the rest are INVISIBLE; 4 or more fall to the last branch, and only the
            // first four are shown. Example: a list of 6 images shows items 0 to 3.
            switch (entity.getImg().size()) {
                case 0:
                    holder.picture1.setVisibility(View.INVISIBLE);
                    holder.picture2.setVisibility(View.INVISIBLE);
                    holder.picture3.setVisibility(View.INVISIBLE);
                    holder.picture4.setVisibility(View.INVISIBLE);
                    holder.picContainer.setVisibility(View.GONE);
                    break;
                case 1:
                    loadImage(entity.getImg().get(0), holder.picture1);
                    holder.picture1.setVisibility(View.VISIBLE);
                    holder.picture2.setVisibility(View.INVISIBLE);
                    holder.picture3.setVisibility(View.INVISIBLE);
                    holder.picture4.setVisibility(View.INVISIBLE);
                    holder.picContainer.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    loadImage(entity.getImg().get(0), holder.picture1);
                    holder.picture1.setVisibility(View.VISIBLE);
                    loadImage(entity.getImg().get(1), holder.picture2);
                    holder.picture2.setVisibility(View.VISIBLE);
                    holder.picture3.setVisibility(View.INVISIBLE);
                    holder.picture4.setVisibility(View.INVISIBLE);
                    holder.picContainer.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    loadImage(entity.getImg().get(0), holder.picture1);
                    holder.picture1.setVisibility(View.VISIBLE);
                    loadImage(entity.getImg().get(1), holder.picture2);
                    holder.picture2.setVisibility(View.VISIBLE);
                    loadImage(entity.getImg().get(2), holder.picture3);
                    holder.picture3.setVisibility(View.VISIBLE);
                    holder.picture4.setVisibility(View.INVISIBLE);
                    holder.picContainer.setVisibility(View.VISIBLE);
                    break;
                case 4:
                default:
                    loadImage(entity.getImg().get(0), holder.picture1);
                    holder.picture1.setVisibility(View.VISIBLE);
                    loadImage(entity.getImg().get(1), holder.picture2);
                    holder.picture2.setVisibility(View.VISIBLE);
                    loadImage(entity.getImg().get(2), holder.picture3);
                    holder.picture3.setVisibility(View.VISIBLE);
                    loadImage(entity.getImg().get(3), holder.picture4);
                    holder.picture4.setVisibility(View.VISIBLE);
                    holder.picContainer.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Tapping anywhere on the row opens the user's profile page, passing the id as text, this
        // row's position and an enter_from_total_active flag of true.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                intent.putExtra("uid", "" + entity.getUser_id());
                intent.putExtra("active_position", position);
                intent.putExtra("enter_from_total_active",true);
                context.startActivity(intent);
            }
        });
        //不能关注自己
        if (UserManager.getInstance().isLogin()&&UserManager.getInstance().getUid() == entity.getUser_id()) {
            // Runs after both follow branches above, so on the logged-in user's own row it
            // overrides their VISIBLE setting and removes the button entirely; every other row
            // gets the button back.
            holder.followButton.setVisibility(View.GONE);
        }else{
            holder.followButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Sends a follow request for the user; position and entity are captured by the callback, so
     * the success path updates the same row that was tapped.
     */
    private void followUser(final int position, final InfoFlowFriendRecommendEntity entity) {
        if (followRequest == null) {
            followRequest = new ApiRequests<>();
        }
        // The user id is sent as text; the callback's onBefore and onAfter show and dismiss the
        // progress dialog around the request.
        followRequest.followUser(entity.getUser_id()+"", 1, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity response) {
                onFollowSuccess(response);
            }

            @Override
            public void onBefore(com.squareup.okhttp.Request request) {
                super.onBefore(request);
                if(progressDialog == null){
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setMessage(context.getString(R.string.pai_user_following));
                }
                progressDialog.show();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                progressDialog.dismiss();
            }

            // onSuccess forwards here; this calls the base onSuccess and then acts only on a
            // return code of 0, so any other code leaves the entity unfollowed and the row
            // unchanged.
            public void onFollowSuccess(SimpleReplyEntity reply) {
                super.onSuccess(reply);
                if (reply.getRet() == 0) {
                    entity.setIs_followed(1);
                    // Rebinding this position makes bindViewHolder take the followed branch and
                    // swap the follow image for the chat image.
                    notifyItemChanged(position);
                    Toast.makeText(context,"关注成功",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Holds the row's views, looked up once when the holder is created so binds do not repeat
     * findViewById.
     */
    static class FriendViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView avatar;
        ImageView vipIcon;
        TextView nameView;
        UserLevelLayout levelView;
        TextView numberView;
        ImageView rankIcon;
        ImageView followButton;
        LinearLayout picContainer;
        SimpleDraweeView picture1;
        SimpleDraweeView picture2;
        SimpleDraweeView picture3;
        SimpleDraweeView picture4;
        LinearLayout itemContainer;

        public FriendViewHolder(View itemView) {
            super(itemView);
            avatar = (SimpleDraweeView)itemView.findViewById(R.id.simpleDraweeView_head_participate);
            vipIcon = (ImageView)itemView.findViewById(R.id.icon_vip_participate);
            nameView = (TextView)itemView.findViewById(R.id.name_participate);
            levelView = (UserLevelLayout)itemView.findViewById(R.id.level_view);
            numberView = (TextView)itemView.findViewById(R.id.number_participate);
            rankIcon = (ImageView)itemView.findViewById(R.id.rank_participate);
            followButton = itemView.findViewById(R.id.follow_participate);
            picContainer = (LinearLayout)itemView.findViewById(R.id.participate_pic_container);
            picture1 = (SimpleDraweeView)itemView.findViewById(R.id.participate_list_pic_01);
            picture2 = (SimpleDraweeView)itemView.findViewById(R.id.participate_list_pic_02);
            picture3 =  (SimpleDraweeView)itemView.findViewById(R.id.participate_list_pic_03);
            picture4 =  (SimpleDraweeView)itemView.findViewById(R.id.participate_list_pic_04);
            itemContainer = itemView.findViewById(R.id.participate_List_item_container);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }

    /**
     * Before each load, sets one placeholder, picked at random, as both the loading image and the
     * failure image.
     */
    private void loadImage(String url, SimpleDraweeView simpleDraweeView){
        if(random == null) {
            random = new Random();
        }
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        // nextInt(7) returns 0 to 6, so placeholderDrawables must hold at least seven entries.
        Drawable drawable = StaticUtil.placeholderDrawables[random.nextInt(7)];
        hierarchy.setPlaceholderImage(drawable);
        hierarchy.setFailureImage(drawable);
        com.wangjing.imageloader
                .ImageLoader.load(simpleDraweeView, url+"",200,200);
    }
}
