/*
 * Shows a paged list of balance records followed by one footer row that reflects footerState.
 * setData replaces and addData appends records, each followed by a full redraw, while
 * setFooterState rebinds just the last row. Records with a positive id show an arrow and open
 * MyAssetBalanceDetailActivity when tapped. The footer's retry text, shown only in state 1106,
 * sends message 1103 to the Handler passed in by the owner, which then handles the reload.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.wallet.MyAssetBalanceDetailActivity;
import com.pelmevex.app69098.entity.my.MyAssetBalanceEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyAssetBalanceAdapter extends RecyclerView.Adapter {

    public static final String TAG = "MyAssetBalanceAdapter";
    /**
     * 列表项集合
     */
    public List<MyAssetBalanceEntity.MyAssetBalanceData> balanceList;
    public Context context;
    /**
     * Receives the footer's retry message; it is supplied by the owner through the constructor.
     */
    public Handler handler;
    public LayoutInflater inflater;
    /**
     * 加载状态
     */
    public int footerState = 1103;

    /**
     * The list starts empty and footerState starts at 1103, so the first bind shows only the
     * footer's progress bar until setFooterState changes it.
     */
    public MyAssetBalanceAdapter(Context context, Handler handler) {
        this.context = context;
        this.balanceList = new ArrayList<>();
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Clears the adapter's own list and adds the given records to it; the argument must not be
     * null.
     */
    public void setData(List<MyAssetBalanceEntity.MyAssetBalanceData> datas) {
        balanceList.clear();
        balanceList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends and then redraws every row, the footer included, through notifyDataSetChanged.
     */
    public void addData(List<MyAssetBalanceEntity.MyAssetBalanceData> datas) {
        balanceList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 更新footer状态
     */
    public void setFooterState(int state) {
        // Notifies without a payload, so the footer goes through the full onBindViewHolder and
        // then bindFooter.
        this.footerState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        // The + 1 is the footer; an empty list yields one row, with the footer at position 0.
        return balanceList.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's class, chosen in onCreateViewHolder from getItemViewType, decides which
        // binding runs.
        if (holder instanceof MyAssetItemHolder) {

            final MyAssetBalanceEntity.MyAssetBalanceData data = balanceList.get(position);

            MyAssetItemHolder myAssetItemHolder = (MyAssetItemHolder) holder;
            myAssetItemHolder.titleText.setText(data.getTitle());
            myAssetItemHolder.amountText.setText(data.getAmount());
            myAssetItemHolder.dateText.setText(data.getDate());
            myAssetItemHolder.balanceText.setText(data.getBalance());

            // Amounts containing a minus sign get color_222222 and all others color_FFB648; for
            // example "-5.00" takes the first and "5.00" the second.
            if (data.getAmount().contains("-")) {
                myAssetItemHolder.amountText.setTextColor(context.getResources().getColor(R.color.color_222222));
            } else {
                myAssetItemHolder.amountText.setTextColor(context.getResources().getColor(R.color.color_FFB648));
            }

            // Only records with an id above 0 have a detail page: the arrow shows for them, and
            // the click handler checks the same condition, so taps on rows with id 0 or below do
            // nothing.
            if (data.getId() > 0) {
                myAssetItemHolder.arrowImage.setVisibility(View.VISIBLE);
            } else {
                myAssetItemHolder.arrowImage.setVisibility(View.GONE);
            }

            // Both branches set visibility, so a recycled row never keeps an earlier record's tip.
            if (!TextUtils.isEmpty(data.getTips())) {
                myAssetItemHolder.tipsText.setVisibility(View.VISIBLE);
                myAssetItemHolder.tipsText.setText(data.getTips());
            } else {
                myAssetItemHolder.tipsText.setVisibility(View.GONE);
            }

            myAssetItemHolder.balanceText.setText(data.getBalance());

            myAssetItemHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getId() > 0) {
                        Intent intent = new Intent(context, MyAssetBalanceDetailActivity.class);
                        intent.putExtra("asset_detail_id", data.getId());
                        context.startActivity(intent);
                    }
                }
            });

        } else if (holder instanceof MyAssetFooterHolder) {
            bindFooter(holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // 1204 and 1203 are the codes getItemViewType returns; any other code is logged and null
        // is returned.
        switch (viewType) {
            case 1204:
                View itemView = inflater.inflate(R.layout.item_bounty_item, parent, false);
                viewHolder = new MyAssetItemHolder(itemView);
                break;
            case 1203:
                View footview = inflater.inflate(R.layout.item_footer, parent, false);
                viewHolder = new MyAssetFooterHolder(footview);
                break;
            default:
                LogUtil.e(TAG, "onCreateViewHolder,no such type");
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        int itemType = 0;
        // Every position before the last is a record (1204), and the last is the footer (1203).
        if (position < getItemCount() - 1) {
            itemType = 1204;
        } else {
            itemType = 1203;
        }
        return itemType;
    }

    //-------------------列表项ViewHolder----------------------

    public class MyAssetItemHolder extends RecyclerView.ViewHolder {

        /**
         * 标题
         */
        public TextView titleText;

        /**
         * 箭头
         */
        public ImageView arrowImage;

        /**
         * 金额
         */
        public TextView amountText;

        /**
         * 日期
         */
        public TextView dateText;

        /**
         * 余额
         */
        public TextView balanceText;

        /**
         * 提示
         */
        public TextView tipsText;

        /**
         * 视图
         */
        public View rootView;


        public MyAssetItemHolder(View rootView) {
            super(rootView);
            titleText = rootView.findViewById(R.id.tv_title);
            arrowImage = rootView.findViewById(R.id.iv_arrow);
            amountText = rootView.findViewById(R.id.tv_price);
            dateText = rootView.findViewById(R.id.tv_date);
            balanceText = rootView.findViewById(R.id.tv_balance);
            tipsText = rootView.findViewById(R.id.tv_tips);
            this.rootView = rootView;
        }
    }

    //-------------------底部footer的ViewHolder-------------------

    public class MyAssetFooterHolder extends RecyclerView.ViewHolder {
        public TextView noMoreText;
        public TextView retryText;
        public ProgressBar progressBar;
        public LinearLayout footerLayout;
        public TextView loadMoreText;

        public MyAssetFooterHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.pro_footer);
            noMoreText = itemView.findViewById(R.id.tv_footer_nomore);
            retryText = itemView.findViewById(R.id.tv_footer_again);
            loadMoreText = itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout = itemView.findViewById(R.id.ll_footer);
        }
    }

    /**
     * 底部item视图联动
     */
    private void bindFooter(RecyclerView.ViewHolder holder) {

        MyAssetFooterHolder footerHolder = (MyAssetFooterHolder) holder;

        // The retry listener is attached only in state 1106, and states without a case, such as
        // 1107, leave the views as they were. For example, moving from 1106 to 1105 hides the
        // retry text and shows the no-more text.
        switch (footerState) {
            case 1104:
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                footerHolder.retryText.setVisibility(View.GONE);
                break;
            case 1105:
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.VISIBLE);
                footerHolder.retryText.setVisibility(View.GONE);
                break;
            case 1106:
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.retryText.setVisibility(View.VISIBLE);
                footerHolder.retryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends what = 1103, the same code as the loading state, to the owner's
                        // handler; the adapter does not change footerState itself here.
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
            case 1103:
                footerHolder.progressBar.setVisibility(View.VISIBLE);
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.retryText.setVisibility(View.GONE);
                break;
            default:

                break;
        }
    }
}
