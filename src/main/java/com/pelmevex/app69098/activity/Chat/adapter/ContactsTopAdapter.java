/*
 * Shows the fixed entries at the top of the contacts screen and sends each tap to a screen chosen
 * by the entry's target type. Rows use a generic BaseViewHolder, and bindHolder looks up the
 * avatar and name views by id. setContacts replaces the list reference and redraws every row.
 * DividerDecoration draws a one-pixel grey line below each visible child except the last, inset
 * 14dp from the left and 30dp from the right. It reserves one pixel below every item for that
 * line.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.Chat.ChatActivity;
import com.pelmevex.app69098.activity.Chat.ChatSysMessageActivity;
import com.pelmevex.app69098.activity.Chat.MyGroupActivity;
import com.pelmevex.app69098.activity.Chat.ServiceAccountListActivity;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.entity.chat.ResultContactsEntity;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.util.ImageLoader;
import com.pelmevex.app69098.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录--界面上部
 */

public class ContactsTopAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty, so the count is 0 until setContacts is called.
     */
    private List<ResultContactsEntity.ContactsDataEntity.FixedEntity> contacts = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public ContactsTopAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(inflater.inflate(R.layout.chat_contacts_top,parent,false));
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        SimpleDraweeView sdv_avatar = (SimpleDraweeView) holder.getView(R.id.sdv_avatar);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);

        //设置监听
        final  ResultContactsEntity.ContactsDataEntity.FixedEntity entity = contacts.get(position);
        // Concatenating with an empty string passes the avatar to the loader as a String.
        ImageLoader.loadImage(context, sdv_avatar, "" + entity.getAvatar());
        tv_name.setText(entity.getNickname());
        holder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target type 0 opens a chat with this entry's uid, nickname and avatar, and 1
                // calls DensityUtil.openContactsEntry. Types 2, 3 and 4 open the group,
                // system-message and service-account screens. Any other value matches no case and
                // does nothing.
                int targetType =  entity.getTarget_type();
                switch (targetType){
                    case 0:
                        Intent chatIntent =  new Intent(context,ChatActivity.class);
                        // The target value is turned into a String to serve as the chat uid.
                        String uid = "" + entity.getTarget_val();
                        String nickname = entity.getNickname();
                        // Values that StringUtils.isEmpty reports empty are sent as "" so the chat
                        // screen gets a String extra for each key.
                        if (StringUtils.isEmpty(nickname)) {
                            nickname = "";
                        }
                        String avatarUrl = entity.getAvatar();
                        if (StringUtils.isEmpty(avatarUrl)) {
                            avatarUrl = "";
                        }
                        chatIntent.putExtra("uid", uid);
                        chatIntent.putExtra("nickname", nickname);
                        chatIntent.putExtra("headimagename", avatarUrl);
                        context.startActivity(chatIntent);
                        break;
                    case 1:
                        DensityUtil.openContactsEntry(context);
                        break;
                    case 2:
                        Intent intent = new Intent(context, MyGroupActivity.class);
                        context.startActivity(intent);
                        break;
                    case 3:
                        context.startActivity(new Intent(context, ChatSysMessageActivity.class));
                        break;
                    case 4:
                        context.startActivity(new Intent(context, ServiceAccountListActivity.class));
                        break;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public void setContacts(List<ResultContactsEntity.ContactsDataEntity.FixedEntity> entities){
        // Keeps the caller's list reference rather than a copy, so later changes to that list
        // appear on the next notify call.
        this.contacts = entities;
        notifyDataSetChanged();
    }
    /**
     * 配置分割线
     */
    public static class DividerDecoration extends RecyclerView.ItemDecoration{

        private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int dividerHeight;
        private int rightMargin,leftMargin;

        public DividerDecoration(Context context){
            paint.setColor(Color.parseColor("#E5E5E5"));
            // This height is in pixels, not dp, so the line is one device pixel on every screen
            // density.
            dividerHeight = 1;
            leftMargin = DensityUtil.dp2px(context, 14f);
            rightMargin = DensityUtil.dp2px(context, 30f);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);

            // The loop stops before the last child, so 5 visible children get lines under children
            // 0 through 3 and none under the last.
            for (int i = 0; i < parent.getChildCount() - 1; i++) {
                // The line starts at the child's bottom edge, inside the one-pixel gap that
                // getItemOffsets reserves.
                int top = parent.getChildAt(i).getBottom();
                int bottom = top + dividerHeight;
                int left = leftMargin;
                // The right edge is measured in from the RecyclerView's width, so the line grows
                // and shrinks with the list.
                int right = parent.getWidth() - rightMargin;
                c.drawRect(left,top,right,bottom,paint);
            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item, the last one included, gets the one-pixel bottom offset, even where
            // onDraw draws no line.
            outRect.bottom = dividerHeight;
        }
    }
}
