/*
 * Shows the user's groups in a RecyclerView list with one footer row that is always last.
 * getItemCount reports one more row than the groups list holds, and getItemViewType uses that to
 * place the footer. onBindViewHolder fills each group row with its name, cover and a status label,
 * and sets a click action that depends on the status. The owner replaces or extends the list
 * through setGroups and appendGroups, and changes the footer through setFooterState. The footer's
 * retry text sends a message to the Handler given to the constructor.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.Chat.GroupsPendActivity;
import com.pelmevex.app69098.entity.chat.MyGroupEntity;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class MyGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final String TAG = GroupListAdapter.class.getSimpleName();
    private Context context;
    private Handler handler;
    private LayoutInflater inflater;

    List<MyGroupEntity.MyGroupList.MyGroupData> groups;
    /**
     * Footer state that bindFooter reads; the comments in bindFooter name each code, and it starts
     * as the loading state.
     */
    private int footerState = 1103;

    public MyGroupAdapter(Context context, Handler handler) {
        super();
        this.context = context;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
        groups = new ArrayList<MyGroupEntity.MyGroupList.MyGroupData>();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer takes the last position, so with 3 groups the count is 4 and position 3
        // returns the footer type. With no groups, position 0 is the footer.
        if(position + 1 == getItemCount()){
            return  1203;
        }
        return 1204;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these two codes, so each row gets one of these two holders.
        switch (viewType){
            case 1203:
                return new FooterHolder(inflater.inflate(R.layout.item_footer,parent,false));
            case 1204:
                return new GroupHolder(inflater.inflate(R.layout.item_my_group,parent,false));
        }
        LogUtil.d(TAG, "onCreateViewHolder,no such type");
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof GroupHolder){
            GroupHolder groupHolder = (GroupHolder) holder;
            final MyGroupEntity.MyGroupList.MyGroupData group = groups.get(position);
            groupHolder.nameText.setText(group.getName());
            ImageLoader.loadThumbnail(groupHolder.avatarView, Uri.parse(group.getCover()));
            // Status 2 and 3 each set the label's text, color, background and size. Any other
            // status hides the label, which also clears a label left on a recycled holder by an
            // earlier row.
            if(group.getStatus() == 2){
                groupHolder.statusText.setVisibility(View.VISIBLE);
                groupHolder.statusText.setText("已被拒");
                groupHolder.statusText.setTextColor(context.getResources().getColor(R.color.color_d33c3c));
                groupHolder.statusText.setBackgroundResource(R.drawable.corner_d33c3c_hollow);
                groupHolder.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
            }else if(group.getStatus() == 3){
                groupHolder.statusText.setVisibility(View.VISIBLE);
                groupHolder.statusText.setText("审核中");
                groupHolder.statusText.setTextColor(context.getResources().getColor(R.color.color_ffb627));
                groupHolder.statusText.setBackgroundResource(R.drawable.corner_ffb627_hollow);
                groupHolder.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
            }else {
                groupHolder.statusText.setVisibility(View.GONE);
            }

            // A new listener is set on every bind and captures this row's group, so a recycled
            // view always opens the group it now shows.
            groupHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (group.getStatus()){
                        // Status 1 opens a chat with chatType 2, using the group's eid as the uid
                        // and its name and cover as the title and avatar.
                        case 1:
                            Intent i1 = new Intent(context, ChatActivity.class);
                            i1.putExtra("chatType", 2);
                            i1.putExtra("uid", group.getEid());
                            i1.putExtra("nickname", group.getName());
                            i1.putExtra("headimagename", group.getCover());
                            context.startActivity(i1);
                            break;
                        case 2:
                        case 3:
                            // Status 2 and 3 overwrite the stored tempGroupAvatar preference
                            // before opening the pending-group screen with the group's gid. Any
                            // other status does nothing on click.
                            PreferenceHelper.getInstance().putString("tempGroupAvatar","");
                            Intent i = new Intent(context, GroupsPendActivity.class);
                            i.putExtra("groupId", group.getGid());
                            context.startActivity(i);
                            break;
                        default:
                            break;
                    }

                }
            });

        }else if(holder instanceof FooterHolder){
            bindFooter(holder);
        }

    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer row, so the count is never 0.
        return groups.size() + 1;
    }

    private void bindFooter(RecyclerView.ViewHolder holder){
        FooterHolder footerHolder = (FooterHolder) holder;
        // Each case sets all four footer views, so exactly one of them shows even on a recycled
        // footer. A state without a case leaves the views as they were.
        switch (footerState) {
            // loading
            case 1103:
                footerHolder.progressBar.setVisibility(View.VISIBLE);
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.retryText.setVisibility(View.GONE);
                break;
            // more to load
            case 1104:
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.loadMoreText.setVisibility(View.VISIBLE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.retryText.setVisibility(View.GONE);
                break;
            // nothing more
            case 1105:
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.VISIBLE);
                footerHolder.retryText.setVisibility(View.GONE);
                break;
            // failed, offer a retry
            case 1106:
                footerHolder.loadMoreText.setVisibility(View.GONE);
                footerHolder.progressBar.setVisibility(View.GONE);
                footerHolder.noMoreText.setVisibility(View.GONE);
                footerHolder.retryText.setVisibility(View.VISIBLE);
                // On click, sends an empty message with what 1103, the same code as the loading
                // state, to the owner's Handler.
                footerHolder.retryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.sendEmptyMessage(1103);
                    }
                });
                break;
        }
    }


    public void setFooterState(int state){
        footerState = state;
        // Rebinds only the last row, which is always the footer.
        notifyItemChanged(getItemCount() - 1);
    }

    public void setGroups(List<MyGroupEntity.MyGroupList.MyGroupData> groups){
        // A null list is ignored and the current rows stay. Otherwise the contents are copied into
        // the adapter's own list, and every row is redrawn.
        if(groups != null){
            this.groups.clear();
            this.groups.addAll(groups);
            notifyDataSetChanged();
        }
    }

    public void appendGroups(List<MyGroupEntity.MyGroupList.MyGroupData> groups){
        if(groups != null){
            // New groups go to the end of the list, and the footer stays last because its position
            // comes from the list size.
            this.groups.addAll(groups);
            notifyDataSetChanged();
        }
    }


    /**
     * Looks up the name, avatar and status views once per row view, so binding does not search the
     * layout again.
     */
    class GroupHolder extends RecyclerView.ViewHolder{
        View rootView;
        TextView nameText;
        SimpleDraweeView avatarView;
        TextView statusText;
        public GroupHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameText = (TextView) itemView.findViewById(R.id.name);
            avatarView = (SimpleDraweeView) itemView.findViewById(R.id.smv_avater);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Looks up the footer's progress bar and its three texts once per footer view; bindFooter
     * switches them between states.
     */
    class FooterHolder extends RecyclerView.ViewHolder{
        ProgressBar progressBar;
        TextView noMoreText;
        TextView retryText;
        TextView loadMoreText;
        LinearLayout footerLayout;
        public  FooterHolder(View itemView){
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
            noMoreText = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
            retryText= (TextView) itemView.findViewById(R.id.tv_footer_again);
            loadMoreText = (TextView) itemView.findViewById(R.id.tv_footer_loadmore);
            footerLayout = (LinearLayout) itemView.findViewById(R.id.ll_footer);
        }
    }
}
