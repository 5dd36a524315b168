/*
 * Shows a paged list of blacklisted users with one footer row always last, and lets each row put
 * its user back on the list or take it off through a server call. Callers fill the list with
 * addItems or clearItems and drive the footer with setFooterState; the retry footer only posts a
 * message on the handler given to the constructor. A row click sends reportUser through the shared
 * SocialApi and shows the single ProgressDialog while the request runs. On ret 0 it flips the
 * row's flag, rebinds the list and updates BlackListUtil.
 */
package com.pelmevex.app69098.activity.My.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.request.SocialApi;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.Chat_BadManEntity;
import com.pelmevex.app69098.entity.my.BlackListEntity;
import com.pelmevex.app69098.util.BlackListUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class BlackListAdapter extends RecyclerView.Adapter {
    Context context;
    List<BlackListEntity.BadMan> items;
    /**
     * Footer mode read by bindFooter: 5 loading, 6 load more, 7 all hidden, 8 retry; any other
     * value leaves the footer views as they were. It starts in loading.
     */
    private int footerState = 5;
    /**
     * Receives message 1204 when the retry footer is clicked.
     */
    Handler handler;
    /**
     * One request helper serves every add and remove call from all rows.
     */
    private SocialApi<Chat_BadManEntity> requestHelper;
    /**
     * One dialog serves all rows; each request's onBefore dismisses it if it is still showing and
     * then shows it again, so the one instance is never shown twice.
     */
    private ProgressDialog progressDialog;

    public BlackListAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        items = new ArrayList<>();
        requestHelper = new SocialApi<>();
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer (type 1) and all others are items (type 0): with 3 users
        // the count is 4, so positions 0 to 2 are items and 3 is the footer.
        int viewType = 0;
        if (position + 1 == getItemCount()) {
            viewType = 1;
        } else {
            viewType = 0;
        }
        return viewType;
    }

    /**
     * The list must not be null, and an empty one changes nothing. Into an empty adapter
     * everything is refreshed; otherwise the range is announced where the footer stood. For
     * example, 10 users plus 5 new ones inserts positions 10 to 14 and pushes the footer from 10
     * to 15.
     */
    public void addItems(List<BlackListEntity.BadMan> list){
        if (list.size()>0) {
            int lastPosition = items.size();
            if (lastPosition == 0) {
                items.addAll(list);
                notifyDataSetChanged();
            } else {
                items.addAll(items.size(), list);
                notifyItemRangeInserted(lastPosition, list.size());
            }
        }
    }

    /**
     * Only the last position, the footer, is rebound, so the user rows are untouched.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer row, present even when the list is empty.
        return items.size() + 1;
    }

    public void clearItems(){
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_black_list, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Item holders only occupy positions below items.size(), so get() stays in range.
            BlackListEntity.BadMan item = items.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            ImageLoader.loadThumbnail(itemHolder.head, Uri.parse(item.getAvatar()));
            itemHolder.txNickname.setText(item.getNickname());
            // isRemove turns true after a successful remove and false after a successful add, so
            // it picks both the drawable and which request a click sends.
            if(item.isRemove()){
                itemHolder.btnRemove.setBackgroundResource(R.drawable.selector_add_black);
            }else{
                itemHolder.btnRemove.setBackgroundResource(R.drawable.selector_remove_black);
            }
            // A fresh listener is set on each bind and uses the item and position captured at that
            // bind.
            itemHolder.btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(item.isRemove()){
                        addToBlackList(item.getUser_id(),position);
                    }else{
                        removeFromBlackList(item.getUser_id(),position);
                    }
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            bindFooter(holder);
        }
    }

    private void addToBlackList(final long id, final int position) {
        // Setting the message before the request lets onBefore show the dialog with this text; the
        // first reportUser argument is "0" here and "1" in removeFromBlackList.
        progressDialog.setMessage("正在加入黑名单...");
        requestHelper.reportUser("0", id + "", new TypedResultCallback<Chat_BadManEntity>() {

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    progressDialog.show();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onSuccess(Chat_BadManEntity result) {
                handleAddResult(result);
            }

            @Override
            public void onError(Request request, Exception e,int errCode) {
                // On failure the dialog closes and an error toast shows; the flag and
                // BlackListUtil stay as they were, so the button keeps its action.
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                Toast.makeText(context, "出错啦", Toast.LENGTH_SHORT).show();

            }

            public void handleAddResult(Chat_BadManEntity data) {
                // The overridden onSuccess skips super, so the base callback's onSuccess is called
                // here instead.
                super.onSuccess(data);
                int result = data.getRet();
                // Only ret 0 counts as success: the row becomes not removed, the whole list
                // rebinds so its button offers remove again, and the id string joins
                // BlackListUtil. Any other ret just closes the dialog without a message.
                if (result == 0) {
                    Toast.makeText(context, "加入成功", Toast.LENGTH_SHORT).show();
                    items.get(position).setRemove(false);
                    notifyDataSetChanged();
                    BlackListUtil.add(String.valueOf(id));
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
    private void bindFooter(RecyclerView.ViewHolder holder) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

        // Each handled state sets all four views, so a recycled footer keeps nothing from its last
        // state.
        switch (footerState) {
            case 5: // loading
                footerViewHolder.proFooter.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterLoadMore.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case 6: // load more
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterLoadMore.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case 7: // nothing shown
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterLoadMore.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.GONE);
                break;
            case 8: // retry
                footerViewHolder.proFooter.setVisibility(View.GONE);
                footerViewHolder.tvFooterLoadMore.setVisibility(View.GONE);
                footerViewHolder.tvFooterNomore.setVisibility(View.GONE);
                footerViewHolder.tvFooterAgain.setVisibility(View.VISIBLE);
                footerViewHolder.tvFooterAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A retry click only posts message 1204 to the constructor's handler;
                        // nothing is reloaded here.
                        handler.sendEmptyMessage(1204);
                    }
                });
                break;
        }
    }

    private void removeFromBlackList(final long id, final int position) {
        progressDialog.setMessage("正在移出黑名单...");
        requestHelper.reportUser("1", id + "", new TypedResultCallback<Chat_BadManEntity>() {

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    progressDialog.show();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onSuccess(Chat_BadManEntity result) {
                handleRemoveResult(result);
            }

            @Override
            public void onError(Request request, Exception e,int errCode) {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                Toast.makeText(context, "出错啦", Toast.LENGTH_SHORT).show();

            }

            public void handleRemoveResult(Chat_BadManEntity data) {
                super.onSuccess(data);
                // Unlike the add path, the dialog closes before ret is checked.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                int result = data.getRet();
                // On ret 0 the flag turns true, the list rebinds so the button offers add, and the
                // id string leaves BlackListUtil; other ret values change nothing.
                if (result == 0) {
                    Toast.makeText(context, "移出成功", Toast.LENGTH_SHORT).show();
                    items.get(position).setRemove(true);
                    notifyDataSetChanged();
                    BlackListUtil.remove(String.valueOf(id));
                }
            }
        });
    }

    /**
     * ButterKnife.bind fills the three fields from item_black_list, which must contain all their
     * ids.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        SimpleDraweeView head;
        @BindView(R.id.tx_nickname)
        TextView txNickname;
        @BindView(R.id.btn_remove)
        ImageButton btnRemove;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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
            ButterKnife.bind(this, itemView);
        }
    }
}
