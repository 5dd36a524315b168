/*
 * Shows the top-level forum list in a RecyclerView and styles each row by its forum entity's
 * selected flag. Taps are not reported through a listener. Instead, each tap sends the handler
 * given at construction a message with what 0 and arg1 set to the row's position, which leaves the
 * owner to change the selection and refresh. appendForums and clearForums change the list and
 * redraw every row.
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

public class ParentForumAdapter2 extends RecyclerView.Adapter {

    private List<ResultAllForumEntity.DataEntity.ForumsEntity> forums;
    private Context context;
    private Handler handler;
    private LayoutInflater inflater;

    public ParentForumAdapter2(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
        forums = new ArrayList<>();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the parent forum layout, whatever view type is passed.
        return createParentHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindParentItem((ParentForumViewHolder) holder, position);
    }


    public ParentForumViewHolder createParentHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_parent_forum, parent, false);
        return new ParentForumViewHolder(itemView);
    }

    public void bindParentItem(ParentForumViewHolder holder, final int position) {
        ResultAllForumEntity.DataEntity.ForumsEntity forumsEntity = forums.get(position);
        holder.titleView.setText(forumsEntity.getName());
        // Selected rows get size 18 text in the theme's main color, a white background and a
        // visible color bar with no divider. Unselected rows get size 16 dark text, a light gray
        // background and the divider instead. Both branches set every one of these properties, so
        // a recycled holder never keeps the other state's look.
        if (forumsEntity.isSelected()) {
            holder.titleView.setTextSize(18);
            holder.titleView.setTextColor(ConfigHelper.getColorMainInt(context));
            holder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.colorView.setVisibility(View.VISIBLE);
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.titleView.setTextSize(16);
            holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            holder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5));
            holder.colorView.setVisibility(View.GONE);
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = new Message();
                // what 0 marks a parent row tap and arg1 carries its bound position; the handler
                // must be non-null, as it is used without a check.
                msg.what = 0;
                msg.arg1 = position;
                handler.sendMessage(msg);
            }
        });
    }


    @Override
    public int getItemCount() {
        return forums.size();
    }

    public void appendForums(List<ResultAllForumEntity.DataEntity.ForumsEntity> forums) {
        // The parameter shadows the field, so this.forums is the adapter's own list; new forums
        // are added at the end and duplicates are kept.
        this.forums.addAll(forums);
        notifyDataSetChanged();
    }

    public void clearForums() {
        this.forums.clear();
        // After clearing, getItemCount returns 0, so no row binds until forums are appended again.
        notifyDataSetChanged();
    }


    public class ParentForumViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView titleView;
        View colorView;
        RelativeLayout container;
        View dividerView;

        public ParentForumViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            titleView = (TextView) itemView.findViewById(R.id.tv_parent_title);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_parent_container);
            colorView = itemView.findViewById(R.id.view_color);
            dividerView = itemView.findViewById(R.id.v_divider);
        }
    }
}
