/*
 * Lists reward balance records in a RecyclerView, followed by one footer row showing the paging
 * state, which is set through setFooterState. Each row shows the sender's avatar, name, date,
 * description, amount and a VIP icon. Tapping a row routes on sourcetype: 1 opens PostActivity, 2
 * opens PaiDetailActivity, 3 opens a link, and any other value shows a toast. In the failed state,
 * the footer's retry text sends an empty message with what = 1103 to the caller's Handler.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Forum.PostActivity;
import com.pelmevex.app69098.activity.Pai.PaiDetailActivity;
import com.pelmevex.app69098.entity.my.MyRewardBalanceEntity;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.UrlOpener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class RewardBalanceAdapter extends RecyclerView.Adapter {
    private static final String TAG="y";
    Context context;
    Handler handler;
    /**
     * Backing list for the reward rows. It is cleared and appended to in place and never
     * reassigned.
     */
    List<MyRewardBalanceEntity.MyRewardBalanceData> rewards;
    /**
     * Starts in the loading state until the caller first sets it.
     */
    private int footerState=FOOTER_LOADING;

    private LayoutInflater inflater;
    private int type;

    public RewardBalanceAdapter(Context context, Handler handler, int type){
        this.context=context;
        this.rewards=new ArrayList<>();
        this.handler = handler;
        this.type = type;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // one extra item for the footer
        return rewards.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        return position<getItemCount()-1?TYPE_NORMAL:TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_FOOTER:
                return new FooterHolder(inflater.inflate(R.layout.item_footer,parent,false));
            case TYPE_NORMAL:
                return new RewardHolder(inflater.inflate(R.layout.item_reward_balance,parent,false));
            default:
                LogUtil.d(TAG,"onCreateViewHolder,no such type");
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof RewardHolder){
            // Valid because footer positions never reach a RewardHolder, so position is below
            // rewards.size().
            final MyRewardBalanceEntity.MyRewardBalanceData reward=rewards.get(position);
            RewardHolder rewardHolder=(RewardHolder)holder;
            ImageLoader.loadImage(context,rewardHolder.avatar,reward.getAvatar());
            rewardHolder.nameText.setText(reward.getUsername());
            rewardHolder.timeText.setText(reward.getDate());
            rewardHolder.contentText.setText(reward.getDesc());
            rewardHolder.moneyText.setText(reward.getAmount());
            // The VIP icon is shown only when vip equals 1.
            if(reward.getVip()==1){
                rewardHolder.vipIcon.setVisibility(View.VISIBLE);
            }else{
                rewardHolder.vipIcon.setVisibility(View.GONE);
            }
            // Reset on each bind because holders are recycled. The listener captures the reward
            // bound at this time.
            rewardHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (reward.getSourcetype()){
                        case 1:
                            Intent postIntent=new Intent(context, PostActivity.class);
                            // The source id is sent as a String extra, named tid for posts and id
                            // for the detail screen.
                            postIntent.putExtra("tid",String.valueOf(reward.getSourceid()));
                            context.startActivity(postIntent);
                            break;
                        case 2:
                            Intent paiIntent=new Intent(context, PaiDetailActivity.class);
                            paiIntent.putExtra("id",String.valueOf(reward.getSourceid()));
                            context.startActivity(paiIntent);
                            break;
                        case 3:
                            UrlOpener.openUrl(context,reward.getSourcelink(),null);
                            break;
                        default:
                            // The toast includes the raw sourcetype value that matched none of the
                            // three cases.
                            Toast.makeText(context,"跳转类型错误"+reward.getSourcetype(),Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            });
        }else if(holder instanceof FooterHolder){
            bindFooter(holder);
        }
    }

    /**
     * Declares its own itemView field, which shadows RecyclerView.ViewHolder.itemView, and sets it
     * to the same inflated view.
     */
    class RewardHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView avatar;
        TextView nameText;
        TextView timeText;
        TextView contentText;
        TextView moneyText;
        ImageView vipIcon;
        View itemView;

        RewardHolder(View itemView){
            super(itemView);
            this.itemView=itemView;
            avatar=(SimpleDraweeView) itemView.findViewById(R.id.sdv_header);
            vipIcon=(ImageView) itemView.findViewById(R.id.imv_vip);
            nameText=(TextView) itemView.findViewById(R.id.tv_name);
            timeText=(TextView) itemView.findViewById(R.id.tv_time);
            contentText=(TextView) itemView.findViewById(R.id.tv_content);
            moneyText=(TextView) itemView.findViewById(R.id.tv_money);
        }
    }

    class FooterHolder extends RecyclerView.ViewHolder{
        ProgressBar progressBar;
        TextView noMoreText;
        TextView againText;
        TextView loadMoreText;
        LinearLayout footerLayout;

        public FooterHolder(View itemView) {
            super(itemView);
            progressBar=(ProgressBar)itemView.findViewById(R.id.pro_footer);
            noMoreText=(TextView)itemView.findViewById(R.id.tv_footer_nomore);
            againText=(TextView)itemView.findViewById(R.id.tv_footer_again);
            loadMoreText=(TextView)itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout=(LinearLayout)itemView.findViewById(R.id.ll_footer);
        }
    }

    /**
     * Each of the four known states shows exactly one of the spinner, load-more text, no-more text
     * or retry text. An unknown state leaves the views unchanged.
     */
    private void bindFooter(RecyclerView.ViewHolder holder){
        FooterHolder footerHolder=(FooterHolder)holder;
        switch (footerState){
            case FOOTER_LOADING:
                footerHolder.progressBar.setVisibility(View.VISIBLE);
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.againText.setVisibility(View.GONE);
                break;
            case FOOTER_LOAD_MORE:
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.againText.setVisibility(View.GONE);
                break;
            case FOOTER_NO_MORE:
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.VISIBLE);
                footerHolder.againText.setVisibility(View.GONE);
                break;
            case FOOTER_FAILED:
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.againText.setVisibility(View.VISIBLE);
                // Attached only in the failed state. The handler receives what = 1103.
                footerHolder.againText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
        }
    }

    /**
     * Rebinds only the last position. With 5 rewards that is position 5.
     */
    public void setFooterState(int state) {
        this.footerState=state;
        notifyItemChanged(getItemCount()-1);
    }

    /**
     * Appends a page. The list must be non-null, since addAll throws on null.
     */
    public void addRewards(List<MyRewardBalanceEntity.MyRewardBalanceData> rewards) {
        this.rewards.addAll(rewards);
        notifyDataSetChanged();
    }

    /**
     * Replaces every row with copies of the given list's elements. The list must be non-null.
     */
    public void setRewards(List<MyRewardBalanceEntity.MyRewardBalanceData> rewards) {
        this.rewards.clear();
        this.rewards.addAll(rewards);
        notifyDataSetChanged();
    }

    /**
     * The FOOTER_ values are public so callers can pass them to setFooterState. The TYPE_ values
     * are private view types.
     */
    private static final int TYPE_NORMAL=1204;
    private static final int TYPE_FOOTER=1203;
    public static final int FOOTER_LOADING=1103;
    public static final int FOOTER_LOAD_MORE=1104;
    public static final int FOOTER_NO_MORE=1105;
    public static final int FOOTER_FAILED=1106;
}
