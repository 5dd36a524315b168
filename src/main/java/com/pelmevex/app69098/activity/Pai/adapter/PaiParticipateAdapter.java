/*
 * Lists participants in a RecyclerView, with one footer row always appended after the data.
 * getItemViewType gives the last position type 1 (footer) and every other position type 0
 * (participant). Both onCreateViewHolder and onBindViewHolder dispatch on that split. addData
 * appends pages and moves the footer to "no more" when a page comes back empty. footerState (codes
 * 5 to 8) picks which footer view is visible, and in state 8 a tap on the retry text sends message
 * 1204 to the handler passed in by the owner. Tapping a participant opens PersonHomeActivity with
 * that user's id and list position.
 */
package com.pelmevex.app69098.activity.Pai.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.entity.SimpleReplyEntity;
import com.pelmevex.app69098.entity.pai.PaiParticipateActivityEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PaiParticipateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Handler handler;
    private int sourceType;

    /**
     * The codes are 5 loading, 6 load more, 7 no more and 8 retry, matching the cases in
     * bindFooter; the list starts in the loading state.
     */
    private int footerState = 5;
    private Random random;

    /**
     * Holds only participant rows; the footer is never stored here, so list index equals adapter
     * position.
     */
    private List<PaiParticipateActivityEntity.DataEntity> dataList;

    private ApiRequests<SimpleReplyEntity> replyList;
    private ProgressDialog progressDialog;

    public PaiParticipateAdapter(Context context, Handler handler, int sourceType) {
        this.context = context;
        this.handler = handler;
        this.sourceType = sourceType;
        random = new Random();
        dataList = new ArrayList<>();

        replyList = new ApiRequests<>();
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(context.getString(R.string.pai_user_following));
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always last because getItemCount adds one. With 3 participants, for
        // example, the count is 4 and position 3 is type 1.
        if (position + 1 == getItemCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 gets a footer holder; since only 0 and 1 are produced, this split
        // is complete.
        if (viewType == 0) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pai_participate, parent, false));
        } else {
            return new FooterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatching on holder class matches the view types, because onCreateViewHolder builds
        // only these two holder classes.
        if (holder instanceof ItemViewHolder) {
            bindItem(holder, position);
        } else {
            bindFooter(holder);
        }
    }

    @Override
    public int getItemCount() {
        // Even an empty list reports one row, so the footer is visible before any data arrives.
        return dataList.size() + 1;
    }

    public void addData(List<PaiParticipateActivityEntity.DataEntity> datas) {
        // A null or empty batch means there are no more pages: the footer switches to 7 and the
        // list is not touched.
        if (datas == null || datas.size() <= 0) {
            setFooterState(7);
        } else {
            int startPosition = dataList.size();
            // The first batch triggers a full refresh. Later batches announce only the new range;
            // for example, with 10 rows and 5 new ones, this calls notifyItemRangeInserted(10, 5),
            // and the footer moves to position 15.
            if (startPosition == 0) {
                dataList.addAll(datas);
                notifyDataSetChanged();
            } else {
                dataList.addAll(dataList.size(), datas);
                notifyItemRangeInserted(startPosition, datas.size());
            }
        }
    }

    public void setFooterState(int state) {
        footerState = state;
        // Only the footer row, always at the last index, is rebound to show the new state.
        notifyItemChanged(getItemCount() - 1);
    }

    public int getFooterState() {
        return footerState;
    }

    public void clear() {
        // footerState is left as it was, so after clearing, the lone footer still shows the
        // previous state until setFooterState is called.
        dataList.clear();
        notifyDataSetChanged();
    }

    private void bindItem(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // position indexes dataList directly; this is valid only because the footer comes after
        // the data, never before it.
        final PaiParticipateActivityEntity.DataEntity data = dataList.get(position);

        itemViewHolder.name.setText(data.getUser_name());
        // Appending "" always gives Uri.parse a string; a null icon becomes the literal text
        // "null".
        ImageLoader.loadThumbnail(itemViewHolder.simpleDraweeViewHead, Uri.parse(data.getUser_icon() + ""));

        if (data.getUser_vip() == 1) {
            itemViewHolder.iconVip.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the row's layout stays the
            // same whether or not the user has VIP status.
            itemViewHolder.iconVip.setVisibility(View.INVISIBLE);
        }
        itemViewHolder.userLevelLayout.setTags(data.getTags());

        if (TextUtils.isEmpty(data.getUser_sign_message())) {
            // An empty or null signature falls back to fixed placeholder text.
            itemViewHolder.number.setText("这人很懒，什么都没有留下...");
        } else {
            itemViewHolder.number.setText(data.getUser_sign_message());
        }

        // The listener captures this bind's data and position, and passes the position on as
        // active_position along with the enter_from_zan_active flag.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                intent.putExtra("uid", data.getUser_id() + "");
                intent.putExtra("active_position", position);
                intent.putExtra("enter_from_zan_active", true);
                context.startActivity(intent);
            }
        });
    }

    private void bindFooter(RecyclerView.ViewHolder holder) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        // A state outside 5 to 8 matches no case, so the footer keeps the visibility from its last
        // bind.
        switch (footerState) {
            case 5: { // STATE_LOADING
                footerViewHolder.proFooter.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterLoadMore.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            }
            case 6: { // STATE_LOADMORE
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterLoadMore.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            }
            case 7: { // STATE_NOMORE
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterLoadMore.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            }
            case 8: { // STATE_AGAIN
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterLoadMore.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.VISIBLE);
                // Retrying is left to whoever handles message 1204 on the handler passed to the
                // constructor; the adapter itself does not reload anything.
                footerViewHolder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1204);
                    }
                });
                break;
            }
        }
    }

    public void setFollowState(int position, int type) {
        // position must be a valid data index. The footer position equals dataList.size(), so
        // passing it throws IndexOutOfBoundsException.
        dataList.get(position).setIs_followed(type);
        notifyItemChanged(position);
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.simpleDraweeView_head_nearby)
        SimpleDraweeView simpleDraweeViewHead;
        @BindView(R.id.icon_vip_nearby)
        ImageView iconVip;
        @BindView(R.id.name_nearby)
        TextView name;
        @BindView(R.id.sex_nearby)
        UserLevelLayout userLevelLayout;
        @BindView(R.id.sign_message)
        TextView number;

        View itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through PaiParticipateAdapter$ItemViewHolder_ViewBinding;
            // the inherited itemView is assigned to the shadowing field afterwards.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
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
        TextView tvFooterLoadMore;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // Binding goes through PaiParticipateAdapter$FooterViewHolder_ViewBinding, which
            // requires all five footer views to be present in item_footer.
            ButterKnife.bind(this, itemView);
        }
    }
}
