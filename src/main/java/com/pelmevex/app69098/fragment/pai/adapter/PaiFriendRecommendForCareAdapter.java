/*
 * Feeds a RecyclerView with recommended users laid out as one header row, one row per entry and a
 * footer row that shows the paging state. Positions are shifted by one: row 0 is the header, rows
 * 1..n map to items[0..n-1], and row n+1 is the footer, so getItemCount, getItemViewType and
 * onBindViewHolder must agree on that shift. Each user row shows name, avatar, a rank badge for
 * the first three entries, up to four pictures and a button that either follows the user through
 * the API or opens a chat. The host adds pages with addData and sets the footer state, and the
 * retry text messages the host's Handler.
 */
package com.pelmevex.app69098.fragment.pai.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.LoginActivity;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.pai.PaiTotalActiveEntity;
import com.pelmevex.app69098.util.StaticUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.StringUtils;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PaiFriendRecommendForCareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Random random;
    /**
     * Supplied by the host; the footer's retry click sends it the empty message 1204, so the host
     * must handle that code.
     */
    private Handler handler;
    // footer state: 5 loading, 6 load more, 7 nothing more, 8 retry
    private int footerState = 5;

    /**
     * Index i in this list is shown at adapter position i + 1, because row 0 is the header.
     */
    List<PaiTotalActiveEntity.DataEntity> items;
    /**
     * Built once in the constructor and shown only while a follow request is running, from
     * onBefore to onAfter.
     */
    private ProgressDialog progressDialog;
    // 用户关注功能
    private ApiRequests<SimpleReplyEntity> followRequester;

    /**
     * The context is used to build the progress dialog, to inflate every row and to start the
     * login, chat and profile screens from clicks.
     */
    public PaiFriendRecommendForCareAdapter(Context context, Handler handler) {
        this.context = context;
        this.random = new Random();
        this.handler = handler;
        items = new ArrayList<>();
        followRequester = new ApiRequests<SimpleReplyEntity>();
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(context.getString(R.string.pai_user_following));

    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 items: position 0 is the header, 1 to 3 are items, and 4 (size + 1) falls
        // through to the footer.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (items != null && position > 0 && position <= items.size()) {
            return TYPE_ITEM;
        } else {
            return TYPE_FOOTER;
        }
    }

    /**
     * Type codes shared by getItemViewType and onCreateViewHolder; any value other than item or
     * header builds a footer.
     */
    final static int TYPE_ITEM = 0;
    final static int TYPE_FOOTER = 1;
    final static int TYPE_HEADER = 2;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.participate_list_item, parent, false));
        } else if (viewType == TYPE_HEADER) {
            // The header uses an empty-state layout in a holder with no bound views, so
            // onBindViewHolder does nothing for it.
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_pai_friend_empty_layout, parent, false));
        } else {
            return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Subtracts one to undo the header shift, turning the adapter position into an index
            // into items.
            bindItemViewHolder(holder, position - 1);
        } else if (holder instanceof FooterViewHolder) {
            bindFooterViewHolder(holder);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row each for header and footer, so an empty list still gives 2 rows.
        return items.size() + 1 + 1;
    }


    /**
     * Appends a page of entries and redraws every row; an empty page instead sets the footer to
     * nothing more (state 7) and leaves the rows as they are. The list must not be null. Both
     * branches append at the end, since addAll at index size() adds after the last entry just as
     * addAll does.
     */
    public void addData(List<PaiTotalActiveEntity.DataEntity> list) {
        if (list.size() > 0) {
            int sizeOfPreviousItems = items.size();
            if (sizeOfPreviousItems == 1) {
                items.addAll(list);
                notifyDataSetChanged();

            } else {
                items.addAll(sizeOfPreviousItems, list);
                notifyDataSetChanged();
            }
        } else {
            setFooterState(7);
        }
    }

    /**
     * Empties the list and redraws; the header and footer rows remain, so the count drops to 2.
     */
    public void clear() {
        items.clear();
        clearItems();
    }

    /**
     * The footer is always the last row, so only that position is rebound; values other than 5 to
     * 8 leave its views as they were.
     */
    public void setFooterState(int state) {
        footerState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * position is an index into items, already shifted by onBindViewHolder; it decides the
     * divider, the rank badge, the follow refresh and the extra passed to the profile screen.
     */
    private void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final PaiTotalActiveEntity.DataEntity item = items.get(position);

        // The first entry sits right under the header, so it gets no divider.
        if (position == 0) {
            itemViewHolder.divider.setVisibility(View.GONE);
        } else {
            itemViewHolder.divider.setVisibility(View.VISIBLE);
        }
        //set name
        itemViewHolder.name.setText(item.getUser_name());
        //set user icon
        if (!StringUtils.isEmpty(item.getUser_icon())) {
            ImageLoader.loadThumbnail(itemViewHolder.simpleDraweeViewHead, Uri.parse(item.getUser_icon()));
        } else {
            // Clears the avatar when there is no icon, so a recycled row does not keep the
            // previous user's picture.
            itemViewHolder.simpleDraweeViewHead.setImageURI((Uri) null);
        }
        // set rank
        switch (position) {
            // Indexes 0, 1 and 2 get the three rank badges; later rows hide the badge with
            // INVISIBLE, which keeps its space so the row layout does not shift.
            case 0:
                itemViewHolder.rank.setImageResource(R.mipmap.icon_subscribe_rank1);
                itemViewHolder.rank.setVisibility(View.VISIBLE);
                break;
            case 1:
                itemViewHolder.rank.setImageResource(R.mipmap.icon_subscribe_rank2);
                itemViewHolder.rank.setVisibility(View.VISIBLE);
                break;
            case 2:
                itemViewHolder.rank.setImageResource(R.mipmap.icon_subscribe_rank3);
                itemViewHolder.rank.setVisibility(View.VISIBLE);
                break;
            default:
                itemViewHolder.rank.setVisibility(View.INVISIBLE);
                break;
        }
        //set VIP user
        if (item.getUser_vip() == 1) {
            itemViewHolder.iconVip.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.iconVip.setVisibility(View.INVISIBLE);
        }
        // set follow button
        if (item.getIs_followed() == 0) {
            // A user not yet followed gets the follow button; a click sends the follow request
            // when logged in, otherwise it opens the login screen.
            itemViewHolder.follow.setVisibility(View.VISIBLE);
            itemViewHolder.follow.setImageResource(R.drawable.selector_bg_follow);
            itemViewHolder.follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserManager.getInstance().isLogin()) {
                        // Passes the data index; the reply handler adds one to it to rebind the
                        // matching adapter row.
                        followUser(position, item);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            // A followed user gets a chat button instead, which hands the user id, nickname and
            // icon to the chat screen as strings.
            itemViewHolder.follow.setVisibility(View.VISIBLE);
            itemViewHolder.follow.setImageResource(R.drawable.selector_btn_chat);
            itemViewHolder.follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserManager.getInstance().isLogin()) {
                        Intent intent = new Intent(context, ChatActivity.class);
                        intent.putExtra("uid", "" + item.getUser_id());
                        intent.putExtra("nickname", "" + item.getUser_name());
                        intent.putExtra("headimagename", "" + item.getUser_icon());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
        }
        // set number num_str
        itemViewHolder.number.setText(item.getNum_str());
        // set contribute image
        if (item.getImg() != null) {
            // Shows as many picture slots as the list has entries, for 0 to 4 entries, filling
            // them left to right; with none, the whole picture strip is GONE and takes no space.
            // Example: 2 images fill slots 1 and 2 and hide slots 3 and 4.
            switch (item.getImg().size()) {
                case 0:
                    itemViewHolder.listPic01.setVisibility(View.INVISIBLE);
                    itemViewHolder.listPic02.setVisibility(View.INVISIBLE);
                    itemViewHolder.listPic03.setVisibility(View.INVISIBLE);
                    itemViewHolder.listPic04.setVisibility(View.INVISIBLE);
                    itemViewHolder.pic_container.setVisibility(View.GONE);
                    break;
                case 1:
                    setImageWithPlaceholder(Uri.parse(item.getImg().get(0)), itemViewHolder.listPic01);
                    itemViewHolder.listPic01.setVisibility(View.VISIBLE);
                    itemViewHolder.listPic02.setVisibility(View.INVISIBLE);
                    itemViewHolder.listPic03.setVisibility(View.INVISIBLE);
                    itemViewHolder.listPic04.setVisibility(View.INVISIBLE);
                    itemViewHolder.pic_container.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    setImageWithPlaceholder(Uri.parse(item.getImg().get(0)), itemViewHolder.listPic01);
                    itemViewHolder.listPic01.setVisibility(View.VISIBLE);
                    setImageWithPlaceholder(Uri.parse(item.getImg().get(1)), itemViewHolder.listPic02);
                    itemViewHolder.listPic02.setVisibility(View.VISIBLE);
                    itemViewHolder.listPic03.setVisibility(View.INVISIBLE);
                    itemViewHolder.listPic04.setVisibility(View.INVISIBLE);
                    itemViewHolder.pic_container.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    setImageWithPlaceholder(Uri.parse(item.getImg().get(0)), itemViewHolder.listPic01);
                    itemViewHolder.listPic01.setVisibility(View.VISIBLE);
                    setImageWithPlaceholder(Uri.parse(item.getImg().get(1)), itemViewHolder.listPic02);
                    itemViewHolder.listPic02.setVisibility(View.VISIBLE);
                    setImageWithPlaceholder(Uri.parse(item.getImg().get(2)), itemViewHolder.listPic03);
                    itemViewHolder.listPic03.setVisibility(View.VISIBLE);
                    itemViewHolder.listPic04.setVisibility(View.INVISIBLE);
                    itemViewHolder.pic_container.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    setImageWithPlaceholder(Uri.parse(item.getImg().get(0)), itemViewHolder.listPic01);
                    itemViewHolder.listPic01.setVisibility(View.VISIBLE);
                    setImageWithPlaceholder(Uri.parse(item.getImg().get(1)), itemViewHolder.listPic02);
                    itemViewHolder.listPic02.setVisibility(View.VISIBLE);
                    setImageWithPlaceholder(Uri.parse(item.getImg().get(2)), itemViewHolder.listPic03);
                    itemViewHolder.listPic03.setVisibility(View.VISIBLE);
                    setImageWithPlaceholder(Uri.parse(item.getImg().get(3)), itemViewHolder.listPic04);
                    itemViewHolder.listPic04.setVisibility(View.VISIBLE);
                    itemViewHolder.pic_container.setVisibility(View.VISIBLE);
                    break;
            }
        }
        //set enter the user's home page
        itemViewHolder.listItemContainer.setOnClickListener(new View.OnClickListener() {
            // Tapping the row opens the user's home page with the data index and a flag marking
            // entry from this list.
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                intent.putExtra("uid", "" + item.getUser_id());
                intent.putExtra("active_position", position);
                intent.putExtra("enter_from_total_active", true);
                context.startActivity(intent);
            }
        });
        // can't follow myself
        if (UserManager.getInstance().isLogin() && UserManager.getInstance().getUid() == item.getUser_id()) {
            // Runs after the button setup above and overrides its visibility: the logged-in user's
            // own row shows neither a follow nor a chat button.
            itemViewHolder.follow.setVisibility(View.GONE);
        } else {
            itemViewHolder.follow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets a placeholder and a failure image on the view's hierarchy, then starts loading the URI.
     */
    private void setImageWithPlaceholder(Uri uri, SimpleDraweeView participateListPic) {
        // random is set in the constructor; this guard recreates it if it is ever null.
        if (random == null) {
            random = new Random();
        }
        // a randomly picked drawable is shown while the image is not loaded
        GenericDraweeHierarchy hierarchy = participateListPic.getHierarchy();
        // nextInt(7) yields 0 to 6, so placeholderDrawables needs at least seven entries. Passing
        // the same drawable as the failure image makes a failed load look like an unloaded one.
        Drawable drawable = StaticUtil.placeholderDrawables[random.nextInt(7)];
        hierarchy.setPlaceholderImage(drawable);
        hierarchy.setFailureImage(drawable);
        participateListPic.setImageURI(uri);
    }


    private void bindFooterViewHolder(RecyclerView.ViewHolder holder) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        // Each state from 5 to 8 makes exactly one of the four footer views visible; any other
        // value changes nothing.
        switch (footerState) {
            case 5:
                footerViewHolder.proFooter.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case 6:
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterLoadmore.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case 7:
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case 8:
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterLoadmore.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.VISIBLE);
                // The listener is attached only in state 8, and a new one is set each time the
                // footer is bound in that state.
                footerViewHolder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ask the host to load the data again
                        handler.sendEmptyMessage(1204);
                    }
                });
                break;
        }
    }

    /**
     * 关注用户
     */
    private void followUser(final int position, final PaiTotalActiveEntity.DataEntity item) {
        // Sends the follow request with the user id as a string and 1 as the second argument; the
        // dialog is shown in onBefore and dismissed in onAfter around the call.
        followRequester.followUser(item.getUser_id() + "", 1, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity o) {
                // Delegates to onFollowReply, which also calls the base onSuccess.
                onFollowReply(o);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                progressDialog.show();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                progressDialog.dismiss();
            }


            public void onFollowReply(SimpleReplyEntity replyEntity) {
                super.onSuccess(replyEntity);
                // Only a ret of 0 counts as success: the entry is marked followed and its row
                // (data index + 1 for the header) is rebound, which swaps the button to chat. Any
                // other ret leaves the row unchanged.
                if (replyEntity.getRet() == 0) {
                    item.setIs_followed(1);
                    PaiFriendRecommendForCareAdapter.this.notifyItemChanged(position + 1);
                    Toast.makeText(PaiFriendRecommendForCareAdapter.this.context, "关注成功", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Starts with the progress bar and the no-more and retry texts hidden; bindFooterViewHolder
     * sets the real state on each bind.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pro_footer)
        ProgressBar proFooter;
        @BindView(R.id.tv_footer_nomore)
        TextView tvFooterNomore;
        @BindView(R.id.tv_footer_again)
        TextView tvFooterAgain;
        @BindView(R.id.ll_footer)
        LinearLayout llFooter;
        @BindView(R.id.tv_footer_loadmore)
        TextView tvFooterLoadmore;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the visibility calls, because the fields stay null until
            // ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            proFooter.setVisibility(View.GONE);
            tvFooterNomore.setVisibility(View.GONE);
            tvFooterAgain.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the header row; its layout is never bound to data.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * The fields are package-private so the binder class in this package can assign and clear
     * them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.simpleDraweeView_head_participate)
        SimpleDraweeView simpleDraweeViewHead;
        @BindView(R.id.icon_vip_participate)
        ImageView iconVip;
        @BindView(R.id.name_participate)
        TextView name;
        @BindView(R.id.level_view)
        UserLevelLayout userLevelLayout;
        @BindView(R.id.number_participate)
        TextView number;
        @BindView(R.id.rank_participate)
        ImageView rank;
        @BindView(R.id.follow_participate)
        ImageView follow;
        @BindView(R.id.participate_pic_container)
        LinearLayout pic_container;
        @BindView(R.id.participate_list_pic_01)
        SimpleDraweeView listPic01;
        @BindView(R.id.participate_list_pic_02)
        SimpleDraweeView listPic02;
        @BindView(R.id.participate_list_pic_03)
        SimpleDraweeView listPic03;
        @BindView(R.id.participate_list_pic_04)
        SimpleDraweeView listPic04;
        @BindView(R.id.participate_List_item_container)
        LinearLayout listItemContainer;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
