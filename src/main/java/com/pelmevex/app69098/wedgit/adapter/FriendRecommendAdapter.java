/*
 * Lists greeting texts as plain rows and, on a tap, posts an InviteEvent on the application bus
 * with the source tag, the target user and the tapped greeting's id. setData stores the target
 * user and refills the list; each row reads its item through its JSON form.
 */
package com.pelmevex.app69098.wedgit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.entity.pai.PaiHiEntity;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.event.pai.InviteEvent;

import java.util.List;

/**
 * The greetings to send a user; a tap hands the chosen one to the screen that asked (InviteEvent).
 */
public class FriendRecommendAdapter extends RecyclerView.Adapter<FriendRecommendAdapter.Holder> {

    private final Context context;
    /**
     * The list from the constructor is kept as given, so setData clears and refills the caller's
     * list.
     */
    private final List<PaiHiEntity.PaiHiData> items;
    private final String source;
    /**
     * Read when a row is tapped, not when it is bound, so a tap sends the user from the latest
     * setData.
     */
    private int targetUid;

    public FriendRecommendAdapter(Context context, List<PaiHiEntity.PaiHiData> items, String source) {
        this.context = context;
        this.items = items;
        this.source = source;
    }

    /**
     * @param targetUid the user the greetings go to
     */
    public void setData(int targetUid, List<PaiHiEntity.PaiHiData> list) {
        this.targetUid = targetUid;
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(15);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object tree = JSON.toJSON(items.get(position));
        // An item whose JSON form is not an object is shown from an empty object, giving no text
        // and id 0.
        JSONObject item = tree instanceof JSONObject ? (JSONObject) tree : new JSONObject();
        // Captured per bind so each row's listener sends its own item's id; getIntValue gives 0
        // when the key is missing.
        final int id = item.getIntValue("id");
        ((TextView) holder.itemView).setText(item.getString("text") != null ? item.getString("text") : item.getString("content"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the screen that opened the dialog (its tag is source) sends the greeting
                InviteEvent event = new InviteEvent();
                event.setTag(source);
                event.setUserId(targetUid);
                event.setCatId(targetUid);
                event.setGreetMsgId(id);
                event.setPostId(id);
                event.setType(id);
                MyApplication.getBus().post(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
