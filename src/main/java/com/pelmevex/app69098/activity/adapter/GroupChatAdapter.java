/*
 * Binds group chat entries into the caller's row layout through the base adapter's convert hook.
 * Each row shows the group's name, description and cover. A tinted button icon reflects whether
 * the user is already in the group: is_in 0 gets the join icon and anything else the chat icon.
 * Tapping the button always passes the group's ids, name and cover to GroupJoinHelper.joinGroup.
 * The only callback handled is a full group, which shows a short toast.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.BaseRecyclerAdapter;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.entity.my.GroupChatEntity;
import com.pelmevex.app69098.util.DrawableUtil;
import com.pelmevex.app69098.util.GroupJoinHelper;

import java.util.List;

public class GroupChatAdapter extends BaseRecyclerAdapter<GroupChatEntity> {


    /**
     * Used to load and tint the button drawables and to show the toast.
     */
    private Context context;

    /**
     * 普通适配器
     *
     * @param layoutResId 布局Id
     * @param datas       数据源集合
     */
    public GroupChatAdapter(Context context, int layoutResId, List<GroupChatEntity> datas) {
        super(layoutResId, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final GroupChatEntity item) {
        holder.setText(R.id.tv_group_name, (CharSequence) item.getName());
        holder.setText(R.id.tv_desc, (CharSequence) item.getDesc());
        holder.setImageUri(R.id.sdv_cover, item.getCover());
        final ImageView btnAdd = (ImageView) holder.getView(R.id.btn_add_group);
        // is_in 0 gets the join icon in one tint. Any other value gets the chat icon in another
        // tint.
        if (item.getIs_in() == 0) {
            btnAdd.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_join_group), ContextCompat.getColor(context, R.color.color_78a1ff)));
        } else {
            btnAdd.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_add_chat), ContextCompat.getColor(context, R.color.color_F2ac3c)));
        }
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same call runs whatever is_in is. Only the group-full callback is handled,
                // with a short toast.
                GroupJoinHelper.joinGroup(context, item.getGid(), item.getEid(), item.getName(), item.getCover(), new GroupJoinHelper.GroupFullCallback() {
                    @Override
                    public void onGroupFull() {
                        Toast.makeText(context, "啊哦~你来晚了一步，看看别的群吧！", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }
}
