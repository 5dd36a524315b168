/*
 * Shows a column of forum rows from a list the adapter owns, and highlights any row whose entity
 * reports isSelected. A tap changes no selection here. It sends message what=0, with the row
 * position in arg1, to the Handler given at construction. The list starts empty and changes only
 * through addForums and clearForums, each of which redraws every row.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.entity.forum.ResultAllForumEntity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

public class ParentForumAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter; addForums copies entries in, so the caller's list is not kept.
     */
    private List<ResultAllForumEntity.DataEntity.ForumsEntity> forumList;
    private Context context;
    private Handler handler;
    private LayoutInflater inflater;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row uses ParentViewHolder, since createParentViewHolder ignores the view type.
        ParentViewHolder holder1=(ParentViewHolder)holder;
        bindParentForum(holder1, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ParentViewHolder holder=createParentViewHolder(parent, viewType);
        return holder;
    }

    public ParentForumAdapter(Context context,Handler handler){
        this.context=context;
        this.handler=handler;
        inflater= LayoutInflater.from(context);
        forumList=new ArrayList<>();
    }

    public ParentViewHolder createParentViewHolder(ViewGroup parent,int viewType){
        View parentView=inflater.inflate(R.layout.item_parent_forum,parent,false);
        ParentViewHolder parentViewHolder=new ParentViewHolder(parentView);
        return parentViewHolder;
    }

    public void bindParentForum(ParentViewHolder holder,final int position){
        final ResultAllForumEntity.DataEntity.ForumsEntity entity=forumList.get(position);
        // Both branches set the text size, color, background, marker and divider, so a recycled
        // holder never keeps the other state's styling. A selected row gets 18sp text in the main
        // color on white, shows the color marker and hides the divider. Other rows use 16sp text
        // in color_333333 on color_f5f5f5.
        if(entity.isSelected()){
            holder.titleText.setTextSize(18);
            holder.titleText.setTextColor(ConfigHelper.getColorMainInt(context));
            holder.containerLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            holder.colorView.setVisibility(View.VISIBLE);
            holder.dividerView.setVisibility(View.GONE);
        }else{
            holder.titleText.setTextSize(16);
            holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            holder.containerLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.color_f5f5f5));
            holder.colorView.setVisibility(View.GONE);
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        holder.titleText.setText(entity.getName());
        holder.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is restyled here. A row changes only when its entity's selected flag
                // changes and the adapter rebinds it. arg1 is the position captured at bind time.
                Message message = new Message();
                message.what=0;
                message.arg1=position;
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public int getItemCount() {
        return forumList.size();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. It caches the
     * title, container, marker and divider views.
     */
    public class ParentViewHolder extends RecyclerView.ViewHolder {
                View itemView;
                TextView titleText;
                RelativeLayout containerLayout;
                View colorView;
                View dividerView;

        public ParentViewHolder(View view){
            super(view);
            this.itemView =view;
            this.titleText=(TextView)view.findViewById(R.id.tv_parent_title);
            this.containerLayout=(RelativeLayout)view.findViewById(R.id.rl_parent_container);
            this.colorView=view.findViewById(R.id.view_color);
            this.dividerView=view.findViewById(R.id.v_divider);

        }
    }

    public void addForums(List<ResultAllForumEntity.DataEntity.ForumsEntity> forums){
        // Appends the forums and redraws every row instead of announcing only the inserted range.
        forumList.addAll(forums);
        notifyDataSetChanged();
    }

    public void clearForums(){
        // Empties the list, so no rows show until addForums is called again.
        forumList.clear();
        notifyDataSetChanged();
    }

}
