/*
 * Shows a ranked list of active users in a RecyclerView, followed by one footer row whose look is
 * driven by a footer state code. Callers append pages with addData, set the footer with
 * setFooterState and reset with clear. bindItemView fills each user row and wires its follow or
 * chat button, picture strip and row tap. A follow tap from a logged-in user posts a request
 * through followRequester, shows a shared progress dialog around it and rebinds the row on
 * success. The footer's retry text reports back only by sending message 1204 to the handler passed
 * to the constructor.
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
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.wangjing.dbhelper.manager.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PaiTotalActiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Holds user rows only and never the footer, so adapter position n of any non-footer row
     * equals dataList index n.
     */
    List<PaiTotalActiveEntity.DataEntity> dataList;
    private Random random;
    /**
     * Starts at 5, so a new footer shows the progress bar until setFooterState or an empty addData
     * changes it; bindFooterView handles codes 5 to 8.
     */
    private int footerState = 5;
    /**
     * One requester is shared by every follow tap in the list.
     */
    private ApiRequests<SimpleReplyEntity> followRequester;

    private Handler handler;
    private ProgressDialog progressDialog;

    public PaiTotalActiveAdapter(Context context, Handler handler) {
        this.context = context;
        random = new Random();
        this.handler = handler;
        this.dataList = new ArrayList<>();
        followRequester = new ApiRequests<>();

        // A single dialog is built up front with the following message; follow shows and dismisses
        // it around each request.
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(context.getString(R.string.pai_user_following));
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position. With 3 users the count is 4, so positions 0 to 2
        // get type 0 and position 3 gets type 1.
        if (position + 1 == getItemCount()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 gets the footer layout.
        if (viewType == 0) {
            return new ItemViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.participate_list_item, parent, false));
        }
        return new FooterViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class, which matches the type chosen in getItemViewType.
        if (holder instanceof ItemViewHolder) {
            bindItemView(holder, position);
        } else {
            bindFooterView(holder);
        }
    }

    @Override
    public int getItemCount() {
        // 不要忘了底部Footer
        return dataList.size() + 1;
    }

    public void addData(List<PaiTotalActiveEntity.DataEntity> data) {
        // An empty page inserts nothing and sets footer state 7, which shows the no-more text.
        if (data.size() > 0) {
            int startPosition = this.dataList.size();
            // The first page uses a full refresh and later pages insert a range. With 10 users and
            // a page of 5, rows 10 to 14 are inserted and the footer moves from 10 to 15.
            if (startPosition == 0) {
                this.dataList.addAll(data);
                notifyDataSetChanged();
            } else {
                this.dataList.addAll(startPosition, data);
                notifyItemRangeInserted(startPosition, data.size());
            }
        } else {
            setFooterState(7);
        }
    }

    public void setFooterState(int footerState) {
        // Any int is stored, but bindFooterView only acts on 5 to 8; other values leave the footer
        // views as they were last bound.
        this.footerState = footerState;
        // 最后一个专门用来展示Footer
        notifyItemChanged(getItemCount() - 1);
    }

    public void clear() {
        // The footer row remains, since getItemCount stays at least 1.
        dataList.clear();
        notifyDataSetChanged();
    }

    private void bindItemView(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder h = (ItemViewHolder) holder;
        // The position doubles as the rank: it picks the rank badge and hides the divider on the
        // first row.
        final PaiTotalActiveEntity.DataEntity dataEntity = dataList.get(position);

        if (position == 0) {
            h.divider.setVisibility(View.GONE);
        } else {
            h.divider.setVisibility(View.VISIBLE);
        }
        h.name.setText(dataEntity.getUser_name());
        ImageLoader.loadThumbnail(h.simpleDraweeViewHead, Uri.parse(dataEntity.getUser_icon()));
        // Positions 0, 1 and 2 get the three rank badges; later rows use INVISIBLE rather than
        // GONE, so the space is kept.
        switch (position) {
            case 0:
                h.rank.setImageResource(R.mipmap.icon_subscribe_rank1);
                h.rank.setVisibility(View.VISIBLE);
                break;
            case 1:
                h.rank.setImageResource(R.mipmap.icon_subscribe_rank2);
                h.rank.setVisibility(View.VISIBLE);
                break;
            case 2:
                h.rank.setImageResource(R.mipmap.icon_subscribe_rank3);
                h.rank.setVisibility(View.VISIBLE);
                break;
            default:
                h.rank.setVisibility(View.INVISIBLE);
        }

        // Only a VIP value of 1 shows the badge; INVISIBLE keeps the layout in place otherwise.
        if (dataEntity.getUser_vip() == 1) {
            h.iconVip.setVisibility(View.VISIBLE);
        } else {
            h.iconVip.setVisibility(View.INVISIBLE);
        }

        h.userLevelLayout.setTags(dataEntity.getTags());

        // A value of 0 shows the follow selector, and a tap follows the user. Any other value
        // shows the chat selector, and a tap opens chat. Both paths send logged-out users to the
        // login screen.
        if (dataEntity.getIs_followed() == 0) {
            h.follow.setVisibility(View.VISIBLE);
            h.follow.setImageResource(R.drawable.selector_bg_follow);
            h.follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (UserManager.getInstance().isLoggedIn()) {
                        // The position and entry captured at bind time tell follow which entry to
                        // mark and which row to refresh.
                        follow(position, dataEntity);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }

                }
            });
        } else {
            h.follow.setVisibility(View.VISIBLE);
            h.follow.setImageResource(R.drawable.selector_btn_chat);
            h.follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLoggedIn()) {
                        Intent toChatIntent = new Intent(context, ChatActivity.class);
                        // Extras are passed as strings; the "" + prefix turns the id into its
                        // decimal text.
                        toChatIntent.putExtra("uid", "" + dataEntity.getUser_id());
                        toChatIntent.putExtra("nickname", "" + dataEntity.getUser_name());
                        toChatIntent.putExtra("headimagename", "" + dataEntity.getUser_icon());
                        context.startActivity(toChatIntent);
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }

                }
            });
        }

        h.number.setText(dataEntity.getNum_str());

        // Pictures fill the four slots left to right. Unused slots go INVISIBLE so filled ones
        // keep their places, and with no pictures the whole container is GONE. With 2 pictures,
        // for example, slots 1 and 2 load and slots 3 and 4 are hidden.
        int picNumber = dataEntity.getImg().size();

        switch (picNumber) {
            case 0:
                h.listPic01.setVisibility(View.INVISIBLE);
                h.listPic02.setVisibility(View.INVISIBLE);
                h.listPic03.setVisibility(View.INVISIBLE);
                h.listPic04.setVisibility(View.INVISIBLE);
                h.pic_container.setVisibility(View.GONE);
                break;
            case 1:
                loadImage(Uri.parse(dataEntity.getImg().get(0)), h.listPic01);
                h.listPic01.setVisibility(View.VISIBLE);
                h.listPic02.setVisibility(View.INVISIBLE);
                h.listPic03.setVisibility(View.INVISIBLE);
                h.listPic04.setVisibility(View.INVISIBLE);
                h.pic_container.setVisibility(View.VISIBLE);
                break;
            case 2:
                loadImage(Uri.parse(dataEntity.getImg().get(0)), h.listPic01);
                h.listPic01.setVisibility(View.VISIBLE);
                loadImage(Uri.parse(dataEntity.getImg().get(1)), h.listPic02);
                h.listPic02.setVisibility(View.VISIBLE);
                h.listPic03.setVisibility(View.INVISIBLE);
                h.listPic04.setVisibility(View.INVISIBLE);
                h.pic_container.setVisibility(View.VISIBLE);
                break;
            case 3:
                loadImage(Uri.parse(dataEntity.getImg().get(0)), h.listPic01);
                h.listPic01.setVisibility(View.VISIBLE);
                loadImage(Uri.parse(dataEntity.getImg().get(1)), h.listPic02);
                h.listPic02.setVisibility(View.VISIBLE);
                loadImage(Uri.parse(dataEntity.getImg().get(2)), h.listPic03);
                h.listPic03.setVisibility(View.VISIBLE);
                h.listPic04.setVisibility(View.INVISIBLE);
                h.pic_container.setVisibility(View.VISIBLE);
                break;
            case 4:
                loadImage(Uri.parse(dataEntity.getImg().get(0)), h.listPic01);
                h.listPic01.setVisibility(View.VISIBLE);
                loadImage(Uri.parse(dataEntity.getImg().get(1)), h.listPic02);
                h.listPic02.setVisibility(View.VISIBLE);
                loadImage(Uri.parse(dataEntity.getImg().get(2)), h.listPic03);
                h.listPic03.setVisibility(View.VISIBLE);
                loadImage(Uri.parse(dataEntity.getImg().get(3)), h.listPic04);
                h.listPic04.setVisibility(View.VISIBLE);
                h.pic_container.setVisibility(View.VISIBLE);
                break;
        }

        // Tapping the row opens the user's home page, passing the uid, this row's position and a
        // flag marking entry from this list.
        h.listItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toPersonHome = new Intent(context, PersonHomeActivity.class);
                toPersonHome.putExtra("uid", "" + dataEntity.getUser_id());
                toPersonHome.putExtra("active_position", position);
                toPersonHome.putExtra("enter_from_total_active", true);
                context.startActivity(toPersonHome);
            }
        });

        /*判断这个用户是否是自己，如果是，则是否关注用不显示，否则显示*/
        if (UserManager.getInstance().isLoggedIn()
                && UserManager.getInstance().getUserId() == dataEntity.getUser_id()) {
            // This runs after the follow branch, so it overrides the VISIBLE set there: the
            // logged-in user's own row never shows a follow or chat button.
            h.follow.setVisibility(View.GONE);
        } else {
            h.follow.setVisibility(View.VISIBLE);
        }

    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching view binding, so
     * field names and ids must stay in step with it.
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
            ButterKnife.bind(this, itemView);
        }
    }

    private void loadImage(Uri uri, SimpleDraweeView simpleDraweeView) {
        if (random == null) {
            random = new Random();
        }
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        // nextInt(7) picks an index from 0 to 6, so placeholderDrawables must hold at least seven
        // entries.
        Drawable drawable = StaticUtil.placeholderDrawables[random.nextInt(7)];
        // The same random drawable serves as both placeholder and failure image, so a failed load
        // looks like one still loading.
        hierarchy.setPlaceholderImage(drawable);
        hierarchy.setFailureImage(drawable);
        simpleDraweeView.setImageURI(uri);
    }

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
            ButterKnife.bind(this, itemView);
            // Three footer views start hidden; tvFooterLoadmore keeps its layout visibility until
            // the first bind.
            proFooter.setVisibility(View.GONE);
            tvFooterNomore.setVisibility(View.GONE);
            tvFooterAgain.setVisibility(View.GONE);
        }
    }

    private void bindFooterView(RecyclerView.ViewHolder holder) {
        FooterViewHolder h = (FooterViewHolder) holder;

        // Each handled state shows exactly one of the four footer views: 5 the progress bar, 6 the
        // load-more text, 7 the no-more text and 8 the retry text.
        switch (footerState) {
            case 5:
                h.proFooter.setVisibility(View.VISIBLE);
                h.tvFooterLoadmore.setVisibility(View.GONE);
                h.tvFooterNomore.setVisibility(View.GONE);
                h.tvFooterAgain.setVisibility(View.GONE);
                break;
            case 6:
                h.proFooter.setVisibility(View.GONE);
                h.tvFooterLoadmore.setVisibility(View.VISIBLE);
                h.tvFooterNomore.setVisibility(View.GONE);
                h.tvFooterAgain.setVisibility(View.GONE);
                break;
            case 7:
                h.proFooter.setVisibility(View.GONE);
                h.tvFooterLoadmore.setVisibility(View.GONE);
                h.tvFooterNomore.setVisibility(View.VISIBLE);
                h.tvFooterAgain.setVisibility(View.GONE);
                break;
            case 8:
                h.proFooter.setVisibility(View.GONE);
                h.tvFooterLoadmore.setVisibility(View.GONE);
                h.tvFooterNomore.setVisibility(View.GONE);
                h.tvFooterAgain.setVisibility(View.VISIBLE);
                // Only state 8 sets a click listener here. A tap sends the empty message 1204 to
                // the constructor's handler, which leaves the reload to that handler's owner.
                h.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        handler.sendEmptyMessage(1204);
                    }
                });
                break;

        }
    }

    //关注用户
    private void follow(final int index, final PaiTotalActiveEntity.DataEntity user) {

        // Sends the user id as text with a fixed value of 1; onBefore and onAfter pair the
        // dialog's show and dismiss around the request.
        followRequester.followUser("" + user.getUser_id(), 1, new TypedResultCallback<SimpleReplyEntity>() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);

                progressDialog.show();
            }

            @Override
            public void onSuccess(SimpleReplyEntity o) {
                super.onSuccess(o);

                // Only a ret of 0 counts as success. The entry then flips to followed, the row
                // rebinds with the chat button and a short toast appears; any other ret changes
                // nothing.
                if (o.getRet() == 0) {
                    user.setIs_followed(1);
                    notifyItemChanged(index);
                    Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();

                progressDialog.dismiss();
            }
        });
    }

    /**
     * Lets a caller set one entry's follow flag and rebind its row; the position must index
     * dataList, not the footer.
     */
    public void setFollowed(int position, int followed) {
        dataList.get(position).setIs_followed(followed);
        notifyItemChanged(position);
    }
}
