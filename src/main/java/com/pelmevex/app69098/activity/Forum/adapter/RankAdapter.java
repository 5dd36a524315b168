/*
 * Feeds a ranking list to a RecyclerView. Each RankDetailEntity becomes a row showing its floor
 * number, avatar, name, amount, level tags and VIP badge, and one footer follows the last row
 * whenever there is data. getItemCount and getItemViewType together put the footer at the final
 * position (type 0) and rows everywhere else (type 1). Callers fill the list with setData, append
 * pages with addData, and switch the footer between loading, hidden and retry with setFooterState,
 * which redraws only the footer. Tapping a row opens that user's home page when the row has a uid.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.entity.forum.RankDetailEntity;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.wedgit.UserLevelLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class RankAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Ranking entries in display order; entry i is shown at adapter position i.
     */
    private List<RankDetailEntity> data = new ArrayList<>();

    /**
     * Footer mode starts at 1, which shows the progress bar. Values other than 1, 2 and 3 leave
     * the footer views as they were last bound, because the switch has no default.
     */
    private int footerState = 1;

    public RankAdapter(Context ctx) {
        this.context = ctx;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a ranking row and type 0 is the footer, matching getItemViewType.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_rank, parent, false);
            return new RankAdapter.ViewHolder(view);
        } else if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_footer, parent, false);
            return new RankAdapter.FooterHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RankAdapter.FooterHolder) {
            RankAdapter.FooterHolder footerHolder = (RankAdapter.FooterHolder) holder;
            // 1 shows the progress bar, 2 hides the footer, 3 shows the retry text
            switch (footerState) {
                case 1:
                    footerHolder.progressBar.setVisibility(View.VISIBLE);
                    footerHolder.againText.setVisibility(View.GONE);
                    footerHolder.noMoreText.setVisibility(View.GONE);
                    break;
                case 2:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.againText.setVisibility(View.GONE);
                    footerHolder.noMoreText.setVisibility(View.GONE);
                    break;
                case 3:
                    footerHolder.progressBar.setVisibility(View.GONE);
                    footerHolder.againText.setVisibility(View.VISIBLE);
                    footerHolder.noMoreText.setVisibility(View.GONE);
                    break;
            }
        } else {
            // The footer is the only position past the data, so every other position indexes data
            // directly.
            final RankDetailEntity entity = data.get(position);
            if (holder instanceof RankAdapter.ViewHolder) {
                RankAdapter.ViewHolder rankHolder = (RankAdapter.ViewHolder) holder;
                rankHolder.tv_num.setText("" + entity.getFloor());
                rankHolder.tv_name.setText(entity.getUsername());
                rankHolder.tv_follow.setText(entity.getAmount());
                rankHolder.user_level.setTags(entity.getTags());

                //设置头像
                ImageLoader.showPlaceholderImage(context, rankHolder.sdv_image, entity.getAvatar());

                //点击跳转到个人主页
                rankHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A uid of 0 opens no profile; the user name is shown in a long toast
                        // instead. Otherwise the uid is passed as a string extra.
                        if (entity.getUid() != 0) {
                            Intent intent = new Intent(context, PersonHomeActivity.class);
                            intent.putExtra("uid", entity.getUid() + "");
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, entity.getUsername(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // Both branches set the visibility, so a recycled row never keeps a badge left
                // over from an earlier entry.
                if (entity.getVip() == 1) {
                    rankHolder.imv_vip.setVisibility(View.VISIBLE);
                } else {
                    rankHolder.imv_vip.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // With no entries the adapter reports zero items, so not even the footer appears.
        // Otherwise it reports the entries plus one footer. Example: 20 entries give 21 items,
        // with rows at positions 0..19 and the footer at 20.
        if (data != null && data.size() > 0) {
            return data.size() + 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer.
        if (position + 1 == getItemCount()) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Replaces all entries with the given list and redraws everything.
     */
    public void setData(List<RankDetailEntity> items) {
        data.clear();
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends a newly loaded page after the current entries; the footer moves to the new last
     * position.
     */
    public void addData(List<RankDetailEntity> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Rebinds only the last position, which is the footer while data exists. Example: with 20
     * entries, position 20 is redrawn in the new state.
     */
    public void setFooterState(int state) {
        footerState = state;
        notifyItemChanged(getItemCount() - 1);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.sdv_image)
        SimpleDraweeView sdv_image;
        @BindView(R.id.imv_vip)
        ImageView imv_vip;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_follow)
        TextView tv_follow;
        @BindView(R.id.user_level)
        UserLevelLayout user_level;
    }

    /**
     * Footer views are looked up directly with findViewById, unlike the row holder, which is
     * filled by its generated binding.
     */
    static class FooterHolder extends RecyclerView.ViewHolder {
        TextView noMoreText;
        TextView againText;
        ProgressBar progressBar;
        LinearLayout footerLayout;

        public FooterHolder(View view) {
            super(view);
            noMoreText = (TextView) view.findViewById(R.id.tv_footer_nomore);
            againText = (TextView) view.findViewById(R.id.tv_footer_again);
            progressBar = (ProgressBar) view.findViewById(R.id.pro_footer);
            footerLayout = (LinearLayout) view.findViewById(R.id.ll_footer);
        }
    }
}
