/*
 * Shows service accounts in a RecyclerView, one row per account with its avatar and username, and
 * opens a chat with that account when a row is tapped. All rows come from one list that clear and
 * updateData change before redrawing everything with notifyDataSetChanged. onCreateViewHolder
 * inflates each row and onBindViewHolder fills it from the list entry at its position.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.chat.EnterServiceListEntity;
import com.pelmevex.app69098.util.ChatLauncher;
import com.qianfanyun.base.util.ImageLoaderUtil;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServiceAccountListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public Context context;
    /**
     * Created in the constructor and never reassigned here, so getItemCount and the bind code can
     * call it without a null check.
     */
    public List<EnterServiceListEntity.DataEntity> dataList;

    public ServiceAccountListAdapter(Context context) {
        this.context = context;
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
    }

    public static Context getContext(ServiceAccountListAdapter adapter) {
        return adapter.context;
    }

    /**
     * Afterwards getItemCount returns 0, so the RecyclerView shows no rows.
     */
    public void clear() {
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // true appends to the current items, false replaces them
    public void updateData(List<EnterServiceListEntity.DataEntity> _dataEntityList, boolean isRefresh) {
        if (isRefresh) {
            if (_dataEntityList != null) {
                dataList.addAll(_dataEntityList);
            }
        } else {
            dataList.clear();
            if (_dataEntityList != null) {
                dataList.addAll(_dataEntityList);
            }
        }

        notifyDataSetChanged();
    }


    /**
     * Returns the adapter's own list, so changes made through it appear only after a notify call.
     */
    public List<EnterServiceListEntity.DataEntity> getDataList() {
        return dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);
        final EnterServiceListEntity.DataEntity dataEntity = dataList.get(position);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        ImageLoaderUtil.INSTANCE.load(iv_avatar, dataEntity.getAvatar());
        StringBuilder url = new StringBuilder();
        url.append("");
        url.append(dataEntity.getAvatar());
        tv_name.setText(dataEntity.getUsername());
        // The listener keeps this row's entry, and binding the view to another position sets a new
        // listener with that entry.
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatLauncher.startChat(getContext(ServiceAccountListAdapter.this),dataEntity.getUid(),dataEntity.getUsername(),dataEntity.getAvatar());
            }
        });

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and the parent still
        // supplies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_account_list, parent, false);
        return new BaseViewHolder(view);
    }
}
