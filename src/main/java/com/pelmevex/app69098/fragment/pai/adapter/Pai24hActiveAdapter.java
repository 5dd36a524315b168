/*
 * Feeds a RecyclerView with a ranked list of users followed by a single footer row that reflects
 * the paging state. Pages arrive through addItems. Each row is bound from its entity: name,
 * avatar, a rank badge for the top three positions, VIP badge, level tags, up to four pictures and
 * a button. The footer shows one of four states set through setFooterState. Tapping a row opens
 * the user's home page. The button either follows the user through an API request, with a spinner
 * dialog shown meanwhile, or opens a chat. Either way, anyone not logged in is sent to login
 * instead. The owner supplies a Handler for retry taps and can push follow changes back through
 * setFollowState.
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
import com.pelmevex.app69098.entity.pai.Pai24hActiveEntity;
import com.pelmevex.app69098.util.StaticUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Pai24hActiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer state, one of the codes listed in bindFooterView. It starts at 5, so the footer shows
     * the progress spinner before the first page arrives.
     */
    private int footerState = 5;
    /**
     * Holds loaded rows only. The footer is not stored here, so adapter position p maps to
     * items.get(p) for every p below items.size().
     */
    private List<Pai24hActiveEntity.DataEntity> items;
    private Context context;
    /**
     * Source of the random placeholder choice in loadImage.
     */
    private Random random;
    /**
     * Supplied by the caller and used only to send the retry message from the failed-load footer.
     */
    private Handler handler;
    /**
     * A single request object, reused for every follow tap.
     */
    private ApiRequests<SimpleReplyEntity> followRequest;
    /**
     * Created once and shared by all follow requests. Each request shows it in onBefore and
     * dismisses it in onAfter.
     */
    private ProgressDialog progressDialog;

    public Pai24hActiveAdapter(Context context, Handler handler) {
        this.context = context;
        this.random = new Random();
        this.handler = handler;
        items = new ArrayList<>();
        followRequest = new ApiRequests<>();
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(context.getString(R.string.pai_user_following));
    }

    @Override
    public int getItemViewType(int pos) {
        // Only the last position is the footer. With 3 items, getItemCount is 4, so position 3
        // gives type 1 and positions 0 to 2 give type 0. With no items, the footer is position 0
        // and the only row.
        if (pos + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates a user row. Any other type inflates the footer layout.
        if (viewType == 0) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.participate_list_item, parent, false));
        }
        return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on position, which matches the types chosen
        // in getItemViewType.
        if (holder instanceof ItemViewHolder) {
            bindItemView(holder, position);
        } else {
            bindFooterView(holder);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer, so the count is never below 1.
        return items.size() + 1;
    }

    /**
     * Appends a page of rows. An empty page is treated as the end of the data: it switches the
     * footer to state 7 and leaves the list alone. A non-empty page leaves footerState unchanged,
     * so the caller must set the footer state separately.
     */
    public void addItems(List<Pai24hActiveEntity.DataEntity> datas) {
        if (datas.size() > 0) {
            int startPos = items.size();
            // The first page refreshes the whole list. Later pages notify only the inserted range.
            // For example, 10 existing rows plus 5 new ones notifies positions 10 to 14, which
            // moves the footer from position 10 to 15.
            if (startPos == 0) {
                items.addAll(datas);
                notifyDataSetChanged();
            } else {
                items.addAll(startPos, datas);
                notifyItemRangeInserted(startPos, datas.size());
            }
        } else {
            setFooterState(7);
        }
    }

    /**
     * Stores the new code and rebinds only the last row, which is always the footer.
     */
    public void setFooterState(int state) {
        footerState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * footerState is left as it is, and the footer stays on as the only row.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Fills one user row from the entry at the same position in items. The position also decides
     * the divider and the rank badge, so the rank shown reflects list order, not any field of the
     * entity.
     */
    private void bindItemView(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final Pai24hActiveEntity.DataEntity item = items.get(position);
        viewHolder.name.setText(item.getUser_name());
        ImageLoader.loadThumbnail(viewHolder.simpleDraweeViewHead, Uri.parse(item.getUser_icon()));

        if (position == 0) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        // Positions 0, 1 and 2 get the three rank images. From position 3 on, the badge is
        // INVISIBLE, so it still takes up its space in the layout.
        switch (position) {
            case 0:
                viewHolder.rank.setImageResource(R.mipmap.icon_subscribe_rank1);
                viewHolder.rank.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewHolder.rank.setImageResource(R.mipmap.icon_subscribe_rank2);
                viewHolder.rank.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.rank.setImageResource(R.mipmap.icon_subscribe_rank3);
                viewHolder.rank.setVisibility(View.VISIBLE);
                break;
            default:
                viewHolder.rank.setVisibility(View.INVISIBLE);
                break;
        }
        // Only a VIP value of exactly 1 shows the badge. Any other value hides it but keeps its
        // space.
        if (item.getUser_vip() == 1) {
            viewHolder.iconVip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iconVip.setVisibility(View.INVISIBLE);
        }
        viewHolder.userLevelLayout.setTags(item.getTags());
        // A follow flag of 0 shows the follow image, and a tap follows the user. Any other value
        // shows the chat image and opens a chat, passing the user's id, name and avatar as
        // strings. Both branches send a logged-out user to the login screen instead. The listeners
        // are set again on every bind because holders are recycled across rows.
        if (item.getIs_followed() == 0) {
            viewHolder.follow.setVisibility(View.VISIBLE);
            viewHolder.follow.setImageResource(R.drawable.selector_bg_follow);
            viewHolder.follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        // position and item are captured at bind time. A successful follow updates
                        // this item and rebinds this position.
                        followUser(position, item);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }

                }
            });
        } else {
            viewHolder.follow.setVisibility(View.VISIBLE);
            viewHolder.follow.setImageResource(R.drawable.selector_btn_chat);
            viewHolder.follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        Intent intent = new Intent(context, ChatActivity.class);
                        // Concatenating with an empty string turns the id into a String extra,
                        // which ChatActivity receives under the key uid.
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
        viewHolder.number.setText(item.getNum_str());
        // Fills as many picture slots as there are URLs, in order, and makes the remaining slots
        // INVISIBLE. With no pictures, the whole container collapses with GONE. The cases cover
        // list sizes 0 to 4.
        switch (item.getImg().size()) {
            case 0:
                viewHolder.listPic01.setVisibility(View.INVISIBLE);
                viewHolder.listPic02.setVisibility(View.INVISIBLE);
                viewHolder.listPic03.setVisibility(View.INVISIBLE);
                viewHolder.listPic04.setVisibility(View.INVISIBLE);
                viewHolder.pic_container.setVisibility(View.GONE);
                break;
            case 1:
                loadImage(Uri.parse(item.getImg().get(0)), viewHolder.listPic01);
                viewHolder.listPic01.setVisibility(View.VISIBLE);
                viewHolder.listPic02.setVisibility(View.INVISIBLE);
                viewHolder.listPic03.setVisibility(View.INVISIBLE);
                viewHolder.listPic04.setVisibility(View.INVISIBLE);
                viewHolder.pic_container.setVisibility(View.VISIBLE);
                break;
            case 2:
                loadImage(Uri.parse(item.getImg().get(0)), viewHolder.listPic01);
                viewHolder.listPic01.setVisibility(View.VISIBLE);
                loadImage(Uri.parse(item.getImg().get(1)), viewHolder.listPic02);
                viewHolder.listPic02.setVisibility(View.VISIBLE);
                viewHolder.listPic03.setVisibility(View.INVISIBLE);
                viewHolder.listPic04.setVisibility(View.INVISIBLE);
                viewHolder.pic_container.setVisibility(View.VISIBLE);
                break;
            case 3:
                loadImage(Uri.parse(item.getImg().get(0)), viewHolder.listPic01);
                viewHolder.listPic01.setVisibility(View.VISIBLE);
                loadImage(Uri.parse(item.getImg().get(1)), viewHolder.listPic02);
                viewHolder.listPic02.setVisibility(View.VISIBLE);
                loadImage(Uri.parse(item.getImg().get(2)), viewHolder.listPic03);
                viewHolder.listPic03.setVisibility(View.VISIBLE);
                viewHolder.listPic04.setVisibility(View.INVISIBLE);
                viewHolder.pic_container.setVisibility(View.VISIBLE);
                break;
            case 4:
                loadImage(Uri.parse(item.getImg().get(0)), viewHolder.listPic01);
                viewHolder.listPic01.setVisibility(View.VISIBLE);
                loadImage(Uri.parse(item.getImg().get(1)), viewHolder.listPic02);
                viewHolder.listPic02.setVisibility(View.VISIBLE);
                loadImage(Uri.parse(item.getImg().get(2)), viewHolder.listPic03);
                viewHolder.listPic03.setVisibility(View.VISIBLE);
                loadImage(Uri.parse(item.getImg().get(3)), viewHolder.listPic04);
                viewHolder.listPic04.setVisibility(View.VISIBLE);
                viewHolder.pic_container.setVisibility(View.VISIBLE);
                break;
        }
        // Tapping anywhere in the row opens the user's home page. It passes the uid as a string,
        // the row's position at bind time, and a flag set to true.
        viewHolder.listItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                intent.putExtra("uid", "" + item.getUser_id());
                intent.putExtra("active_position", position);
                intent.putExtra("enter_from_24_active", true);
                context.startActivity(intent);
            }
        });
        // This runs after the follow branch above and overrides its visibility, so a logged-in
        // user never sees the button on their own row.
        if (UserManager.getInstance().isLogin() && UserManager.getInstance().getUid() == item.getUser_id()) {
            viewHolder.follow.setVisibility(View.GONE);
        } else {
            viewHolder.follow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets a randomly chosen placeholder, also used as the failure image, before starting the
     * load. The slot therefore shows a drawable while the URI loads or if the load fails.
     * nextInt(7) yields an index from 0 to 6, so StaticUtil.placeholders must hold at least seven
     * drawables.
     */
    private void loadImage(Uri uri, SimpleDraweeView imageView) {
        if (random == null) {
            random = new Random();
        }
        GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
        final Drawable drawable = StaticUtil.placeholders[random
                .nextInt(7)];
        hierarchy.setPlaceholderImage(drawable);
        hierarchy.setFailureImage(drawable);
        imageView.setImageURI(uri);
    }

    /**
     * Sets the visibility of the four footer views so that exactly one shows for each known state.
     * An unknown code changes nothing, and the holder keeps whatever was last bound.
     */
    private void bindFooterView(RecyclerView.ViewHolder holder) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        // 5: loading, 6: load more, 7: no more data, 8: load failed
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
                // Only the failed state installs a click handler. Tapping it sends message 1204 to
                // the handler given to the constructor, and the adapter itself starts no reload.
                footerViewHolder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        handler.sendEmptyMessage(1204);
                    }
                });
                break;
        }
    }

    /**
     * Views of the footer row. ButterKnife fills the annotated fields from the inflated
     * item_footer layout when the holder is created.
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
            // The fields stay null until this bind runs, so it must come right after super and
            // before the holder is used.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of one user row. They are looked up once per holder and reused every time the row is
     * rebound to another entity.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.divider)
        View divider;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field. A missing view in participate_list_item makes this
            // constructor throw.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Posts a follow request for the item's user id. The shared progress dialog shows from
     * onBefore until onAfter, so it closes whatever the outcome. Only a reply with ret 0 marks the
     * item as followed and rebinds its row, which switches the button to the chat image. Any other
     * reply leaves the row unchanged and shows no message.
     */
    private void followUser(final int position, final Pai24hActiveEntity.DataEntity item) {
        followRequest.followUser("" + item.getUser_id(), 1, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity response) {
                super.onSuccess(response);
                if (response.getRet() == 0) {
                    item.setIs_followed(1);
                    notifyItemChanged(position);
                    // A short toast confirms the follow after the row has been rebound.
                    Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
                }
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
        });
    }

    /**
     * Lets the owner change one row's follow flag and rebind that row. position must be an item
     * index, not the footer's, because items.get throws for any position at or above items.size().
     */
    public void setFollowState(int position, int state) {
        items.get(position).setIs_followed(state);
        notifyItemChanged(position);
    }
}
