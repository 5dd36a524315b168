/*
 * Shows a paged reward-balance list in a RecyclerView whose last row is a footer showing load
 * state. setData and addData fill the rows, setFooterState chooses what the footer shows, and a
 * retry tap sends a message through the constructor's Handler. Each row shows the rewarding user,
 * date, description and amount. Tapping a row opens a target chosen by the row's source type.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.SystemPostActivity;
import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.entity.my.MyRewardBalanceEntity;
import com.pelmevex.app69098.util.ChatLauncher;
import com.qianfanyun.base.util.ImageLoaderUtil;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyRewardBalanceAdapter extends RecyclerView.Adapter {
    public static final String TAG = "MyRewardBalanceAdapter";

    /**
     * Type of every row before the last; onCreateViewHolder inflates item_reward_balance for it.
     */
    private static final int VIEW_TYPE_ITEM = 1204;

    private static final int VIEW_TYPE_FOOTER = 1203;


    public final LayoutInflater inflater;
    public List<MyRewardBalanceEntity.MyRewardBalanceData> dataList;
    public Context context;
    public Handler handler;
    /**
     * Footer code: 1103 shows the spinner, 1104 the load-more text, 1105 the no-more text and 1106
     * the retry text. The spinner shows first.
     */
    public int footerState = 1103;
    public final int pageType;

    public MyRewardBalanceAdapter(Context context, Handler handler, int pageType) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.handler = handler;
        this.pageType = pageType;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces all rows. data must not be null, since ArrayList.addAll throws NullPointerException
     * on null.
     */
    public void setData(List<MyRewardBalanceEntity.MyRewardBalanceData> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the existing rows, with the same non-null rule as setData.
     */
    public void addData(List<MyRewardBalanceEntity.MyRewardBalanceData> data) {
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * getItemCount() - 1 is always the footer; with 5 rows it is position 5, so only that row is
     * rebound.
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer, so an empty list still shows it at position 0.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 rows the count is 3, so positions 0 and 1 are items and position 2 is the footer.
        if (position < getItemCount() - 1) {
            return VIEW_TYPE_ITEM;
        }
        return VIEW_TYPE_FOOTER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branching on holder class means only item rows index into dataList.
        if (holder instanceof RewardItemHolder) {
            MyRewardBalanceEntity.MyRewardBalanceData data = dataList.get(position);
            RewardItemHolder rewardItemHolder = (RewardItemHolder) holder;
            ImageLoaderUtil.INSTANCE.loadImage(rewardItemHolder.avatarImage, data.getUser().getAvatar());
            rewardItemHolder.nameText.setText(data.getUser().getUsername());
            rewardItemHolder.timeText.setText(data.getDate());
            rewardItemHolder.contentText.setText(data.getDesc());
            rewardItemHolder.moneyText.setText(data.getAmount());
            // The icon is hidden in the else branch so a recycled row does not keep a VIP icon
            // from an earlier bind.
            if (data.getUser().getIs_vip() == 1) {
                rewardItemHolder.vipIcon.setVisibility(View.VISIBLE);
            } else {
                rewardItemHolder.vipIcon.setVisibility(View.GONE);
            }
            //跳转
            rewardItemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Source type 1 opens SystemPostActivity with the source id as tid, 2 opens
                    // PaiDetailActivity with it as id, and 3 opens the source link. Any other
                    // value shows a toast with the type appended.
                    switch (data.getSourcetype()) {
                        case 1:
                            Intent i = new Intent(context, SystemPostActivity.class);
                            i.putExtra("tid", String.valueOf(data.getSourceid()));
                            context.startActivity(i);
                            break;
                        case 2:
                            Intent intent = new Intent(context, PaiDetailActivity.class);
                            intent.putExtra("id", String.valueOf(data.getSourceid()));
                            context.startActivity(intent);
                            break;
                        case 3:
                            ChatLauncher.openUrl(context, data.getSourcelink(), null);
                            break;
                        default:
                            Toast.makeText(context, "跳转类型错误" + data.getSourcetype(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            });
        } else if (holder instanceof RewardFooterHolder) {
            updateFooter(holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIEW_TYPE_ITEM:
                return new RewardItemHolder(inflater.inflate(R.layout.item_reward_balance, parent, false));
            case VIEW_TYPE_FOOTER:
                return new RewardFooterHolder(inflater.inflate(R.layout.item_footer, parent, false));
            default:
                // An unknown type is logged and null is returned; getItemViewType only returns the
                // two constants.
                LogUtil.e(TAG, "onCreateViewHolder,no such type");
        }
        return null;
    }


    private void updateFooter(RecyclerView.ViewHolder holder) {
        RewardFooterHolder footerHolder = (RewardFooterHolder) holder;

        // Each case sets all four children so only one shows on a reused footer; a code outside
        // 1103 to 1106 leaves the footer unchanged.
        switch (footerState) {
            case 1103:
                footerHolder.progressBar.setVisibility(View.VISIBLE);
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.retryText.setVisibility(View.GONE);
                break;
            case 1104:
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.retryText.setVisibility(View.GONE);
                break;
            case 1105:
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.VISIBLE);
                footerHolder.retryText.setVisibility(View.GONE);
                break;
            case 1106:
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.retryText.setVisibility(View.VISIBLE);
                // A tap sends 1103 to the handler; the footer itself changes only when
                // setFooterState is called.
                footerHolder.retryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
        }
    }

    /**
     * Caches the row's views at creation; rootView is the whole row and receives the tap listener.
     */
    public class RewardItemHolder extends RecyclerView.ViewHolder {
        public View rootView;//整体
        public ImageView avatarImage;//头像
        public ImageView vipIcon;//vip
        public TextView nameText;//名字
        public TextView timeText;//时间
        public TextView contentText;//描述
        public TextView moneyText;//余额

        public RewardItemHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            avatarImage = itemView.findViewById(R.id.iv_header);
            vipIcon = itemView.findViewById(R.id.imv_vip);
            nameText = itemView.findViewById(R.id.tv_name);
            timeText = itemView.findViewById(R.id.tv_time);
            contentText = itemView.findViewById(R.id.tv_content);
            moneyText = itemView.findViewById(R.id.tv_money);
        }
    }

    /**
     * Footer children whose visibility updateFooter switches.
     */
    public class RewardFooterHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView noMoreText;
        public TextView retryText;
        public TextView loadMoreText;
        public LinearLayout footerLayout;//footer布局

        public RewardFooterHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pro_footer);
            noMoreText = itemView.findViewById(R.id.tv_footer_nomore);
            retryText = itemView.findViewById(R.id.tv_footer_again);
            loadMoreText = itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout = itemView.findViewById(R.id.ll_footer);
        }
    }
}
