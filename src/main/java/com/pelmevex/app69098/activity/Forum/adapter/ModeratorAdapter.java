/*
 * Shows forum moderators as avatar and name items, with a tap opening that moderator's personal
 * home page. The adapter keeps its own list, which setModerators replaces as a whole when given a
 * non-empty list. The forum detail adapter builds one of these for each moderator strip and feeds
 * it the moderator list on every bind.
 */
package com.pelmevex.app69098.activity.Forum.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.activity.My.PersonHomeActivity;
import com.pelmevex.app69098.entity.forum.ForumResultEntity;
import com.pelmevex.app69098.util.ImageLoader;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ModeratorAdapter extends RecyclerView.Adapter{
    Context context;
    /**
     * Starts empty in the constructor, so getItemCount is 0 until setModerators gets a non-empty
     * list.
     */
    List<ForumResultEntity.ForumThreadEntity.MasterEntity> moderators;
    public ModeratorAdapter(Context context){
        this.context=context;
        moderators=new ArrayList<>();
    }

    public void setModerators(List<ForumResultEntity.ForumThreadEntity.MasterEntity> moderators) {
        // An empty list is ignored, so moderators shown before are kept rather than cleared.
        if (!moderators.isEmpty()) {
            // The contents are copied into this adapter's own list, so later changes to the
            // argument do not show until the next call.
            this.moderators.clear();
            this.moderators.addAll(moderators);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_forum_moderator,parent,false);
        ModeratorHolder holder=new ModeratorHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every item is created as a ModeratorHolder, so this check only skips holders of any
        // other type.
        if(holder instanceof  ModeratorHolder) {
            ModeratorHolder moderatorHolder = (ModeratorHolder) holder;
            final ForumResultEntity.ForumThreadEntity.MasterEntity moderator = moderators.get
                    (position);
            moderatorHolder.nameText.setText(moderator.getUsername());
            // The icon is passed as a string, so a null icon becomes the text "null".
            ImageLoader.loadImage(context,moderatorHolder.avatar,""+moderator.getIcon());
            moderatorHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The uid is read when tapped from the moderator bound to this item and passed
                    // as a string under "uid".
                    String uid = "" + moderator.getUid();
                    Intent intent = new Intent(context, PersonHomeActivity
                            .class);
                    intent.putExtra("uid", uid);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return moderators.size();
    }

    /**
     * Caches the avatar, name and tappable container of one moderator item.
     */
    class ModeratorHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView avatar;
        TextView nameText;
        LinearLayout container;
        public ModeratorHolder(View itemView) {
            super(itemView);
            avatar=(SimpleDraweeView)itemView.findViewById(R.id.forumdetail_moderator_icon);
            nameText=(TextView)itemView.findViewById(R.id.moderator_name);
            container=(LinearLayout)itemView.findViewById(R.id.ll_moderator);
        }
    }
}
