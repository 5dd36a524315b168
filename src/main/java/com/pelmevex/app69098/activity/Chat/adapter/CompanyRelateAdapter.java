/*
 * Shows related group chats, each with a cover, name, description and a relate button.
 * updateRelates appends to the list or replaces it, and bindHolder styles the button from the
 * item's relate flag. A flag of 1 shows the grey "已关联" style; any other value shows the blue "关联"
 * style. Only a flag of 0 makes a tap pass the position and gid to the listener set through
 * setListener. The RecyclerView create and bind callbacks just forward to createHolder and
 * bindHolder.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.chat.ChatGroupConnectedHomePageEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class CompanyRelateAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ChatGroupConnectedHomePageEntity.DataEntity.GroupChatDataList> relates;
    private RelateClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((RelateViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public CompanyRelateAdapter(Context context){
        this.context = context;
        // The field has no initializer, so this check always passes and each adapter starts with
        // its own empty list.
        if(relates == null){
            relates = new ArrayList<>();
        }
    }

    public RelateViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_company_relate_chat, parent, false);
        return new RelateViewHolder(view);
    }

    public void bindHolder(RelateViewHolder holder, final int position) {
        final ChatGroupConnectedHomePageEntity.DataEntity.GroupChatDataList groupChatDataList = relates.get(position);
        // A null entry returns early, and the recycled row keeps whatever it showed at its last
        // bind.
        if(groupChatDataList == null){
            return;
        }
        ImageLoader.loadImage(context, holder.cover,groupChatDataList.getCover());
        holder.nameText.setText(groupChatDataList.getName());
        holder.descText.setText(groupChatDataList.getDesc());
        //0 未关联，1已关联
        final int relateState = groupChatDataList.getRelate();
        if(relateState == 1){
            holder.relateButton.setText("已关联");
            holder.relateButton.setTextColor(context.getResources().getColor(R.color.color_cccccc));
            holder.relateButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.corner_cccccc_hollow));
        }else{
            holder.relateButton.setText("关联");
            holder.relateButton.setTextColor(context.getResources().getColor(R.color.color_4c9ee8));
            holder.relateButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.corner_4c9ee8_hollow));
        }
        // The gid and relate state are read once here and captured by the listener, so a tap
        // reports the values from bind time.
        final int gid =  groupChatDataList.getGid();
        holder.relateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that DensityUtil.isFastClick reports as too quick are dropped before any
                // check.
                if( DensityUtil.isFastClick() ){return;}
                // Only 0 fires the listener. A value such as 2 is drawn in the "关联" style, but
                // tapping it does nothing.
                if(relateState==0){
                    if(listener !=null){
                        listener.onRelateClick(position,gid);
                    }
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return relates.size();
    }

    /**
     *  更新相关群列表
     * @param isAppend true 追加模式，false 不是追加模式，清空relates
     */
    public void updateRelates(List<ChatGroupConnectedHomePageEntity.DataEntity.GroupChatDataList> relates, boolean isAppend) {
        // In append mode a null list adds nothing. In replace mode the list is cleared first, so
        // passing null empties it. Both modes redraw every row.
        if(isAppend){
            if(relates != null){
                this.relates.addAll(relates);
            }
        }else{
            this.relates.clear();
            if(relates != null){
                this.relates.addAll(relates);
            }
        }
        notifyDataSetChanged();
    }

    class RelateViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView cover;
        TextView nameText, descText,relateButton;
        public RelateViewHolder(View view) {
            super(view);
            cover = (SimpleDraweeView) view.findViewById(R.id.sdv_cover);
            nameText = (TextView) view.findViewById(R.id.tv_group_name);
            descText = (TextView) view.findViewById(R.id.tv_desc);
            relateButton = (TextView) view.findViewById(R.id.btn_add_group);
        }
    }

    public interface RelateClickListener{
        void onRelateClick(int position, int gid);
    }

    /**
     * Returns the adapter's own list, so changes made through it show up after the next notify
     * call.
     */
    public  List<ChatGroupConnectedHomePageEntity.DataEntity.GroupChatDataList> getRelates(){
        return relates;
    }

    public void setListener(RelateClickListener l){
        listener = l;
    }
}
