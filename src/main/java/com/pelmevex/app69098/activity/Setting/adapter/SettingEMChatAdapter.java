/*
 * Lists chat notification settings, each a title with a switch, from SettingEMChatData items
 * appended through addItems. A switch reads on when the item's ignore_notice flag is false;
 * flipping it sends setIgnoreItem through ApiRequests with 0 for on and 1 for off, and a request
 * error shows a toast. getItemViewType returns viewTypeItem for every position, so each row is
 * built as a MyViewHolder.
 */
package com.pelmevex.app69098.activity.Setting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.my.SettingEMChatEntity;
import com.pelmevex.app69098.request.ApiRequests;
import com.pelmevex.app69098.wedgit.ToggleButton;
import com.squareup.okhttp.Request;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingEMChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String tag;
    /**
     * The two view-type values only need to differ from each other; onCreateViewHolder compares
     * the requested type against them.
     */
    private final int viewTypeItem = 1204;
    private final int viewTypeFooter = 1203;
    private Context context;
    private List<SettingEMChatEntity.SettingEMChatData> items;

    //构造函数
    public SettingEMChatAdapter(Context context){
        this.context = context;
        items = new ArrayList<>();
        tag = this.getClass().getName();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder viewHolder;
        if (viewType == viewTypeItem) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_setting_emchat, parent, false);
            viewHolder = new MyViewHolder(itemView);
        } else if (viewType == viewTypeFooter) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_setting_emchat_footer, parent, false);
            viewHolder = new FooterViewHolder(itemView);
        }else{
            viewHolder = null;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            bindItem((MyViewHolder) holder, position);
        }else if(holder instanceof FooterViewHolder){
            LogUtil.d("onBindViewHolder","FooterViewHolder");
        }

    }
    private void bindItem(final MyViewHolder holder, final int position){
        // An empty name only logs, leaving the title as the layout or a recycled row last set it.
        if (!items.get(position).getItem_name().equals("")) {
            holder.title.setText(items.get(position).getItem_name());
        }else{
            LogUtil.d(tag,"没有获取到名称");
        }
        //初始化获取到的ToggleButton的状态
        if(items.get(position).isIgnore_notice()){ holder.setting_togglebutton.setToggleOff(); }else{
            holder.setting_togglebutton.setToggleOn();
        }
        final ToggleButton toggle = holder.setting_togglebutton;
        holder.setting_togglebutton.setOnToggleChanged(new ToggleButton.ToggleChangeListener() {
            @Override
            public void onToggle(boolean b) {
                // The switch is set explicitly to the new state, and the value sent is inverted
                // back: on sends ignore_notice 0, off sends 1. The item id is read from items at
                // the bound position, so the request targets that row's entry.
                if(b){
                    toggle.setToggleOn();
                    updateNotice(items.get(position).getItem(),0);
                }else{
                    toggle.setToggleOff();
                    updateNotice(items.get(position).getItem(),1);
                }
            }
        });
    }
    private void updateNotice(int item,int ignore_notice){
        ApiRequests<SettingEMChatEntity> requests = new ApiRequests<>();
        requests.setIgnoreItem(item, ignore_notice, new TypedResultCallback<SettingEMChatEntity>() {
            @Override
            public void onSuccess(SettingEMChatEntity object) {
                handleEntity(object);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onError(Request request, Exception e, int requestId) {
                try {
                    // The toast is wrapped so that any exception it throws is swallowed instead of
                    // escaping the callback.
                    Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
                } catch (Exception e1) {
                }
            }
            /**
             * 处理实体
             */
            public void handleEntity(SettingEMChatEntity chatEntity){
                super.onSuccess(chatEntity);
                // A non-zero ret is only logged; the switch is not turned back and items is not
                // updated.
                if(chatEntity.getRet() != 0){
                    LogUtil.d(tag,"no such ret");
                }
            }

        });
    }
    /**
     * 从外部添加Item数据
     */
    public void addItems(List<SettingEMChatEntity.SettingEMChatData> itemsList){
        // Null or empty input adds nothing, but the list is redrawn either way; items only
        // accumulate here, so repeated calls append repeated entries.
        if(itemsList != null && itemsList.size() != 0){
            items.addAll(itemsList);
        }
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypeItem;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.setting_title)
        TextView title;
        @BindView(R.id.setting_togglebutton)
        ToggleButton setting_togglebutton;
        /**
         * Binds the annotated title and switch fields from the row view at creation, so bindItem
         * can use them directly.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    //占位的ViewHolder
    class FooterViewHolder extends RecyclerView.ViewHolder{
        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
