/*
 * Keeps a master list of ChatRecentlyEntity items built from recent chats, groups and contacts.
 * The RecyclerView shows only those whose user name contains the trimmed text of the input field.
 * Every data setter and every edit of the input reruns filter, which rebuilds shown and refreshes
 * the adapter; an empty query shows nothing. Tapping a row sends message 3 with its entity to the
 * Handler unless the uid is in the origin list. In multi-choose mode, rows whose uid is selected
 * or in the origin list get a tick.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.entity.chat.ChatRecentlyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Search over recent chats, groups and contacts by name. A tapped result goes to the handler
 * as message 3 (the ChatRecentlyEntity); chosen entries are ticked.
 */
public class SearchRecyclerView extends LinearLayout {

    private final EditText input;
    /**
     * Holds everything loaded. The setters only append, so calling one twice adds duplicate
     * entries.
     */
    private final List<ChatRecentlyEntity> all = new ArrayList<>();
    /**
     * The entries of all that match the current query, kept in the same order. The adapter reads
     * positions from this list.
     */
    private final List<ChatRecentlyEntity> shown = new ArrayList<>();
    /**
     * The caller's list is kept by reference, so its later changes show after a refresh call.
     */
    private List<ChatRecentlyEntity> selected = new ArrayList<>();
    /**
     * Uids already chosen elsewhere. Their rows are ticked in multi-choose mode and ignore taps.
     */
    private List<String> originUids = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private Handler handler;
    private boolean multiChoose;

    public SearchRecyclerView(Context context) {
        this(context, null);
    }

    public SearchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        input = new EditText(context);
        input.setHint("搜索");
        addView(input);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(getContext());
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final ChatRecentlyEntity entity = shown.get(position);
                // Checks both the selected list and the origin uids; the tick is drawn only when
                // multi-choose is on.
                boolean chosen = isSelected(entity.getUid()) || originUids.contains(entity.getUid());
                ((TextView) holder.itemView).setText((multiChoose && chosen ? "✓ " : "") + entity.getUserName());
                // A new listener is set on each bind, so it always refers to the entity now at
                // this position.
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are dropped silently for origin uids and while no handler is set.
                        if (handler != null && !originUids.contains(entity.getUid())) {
                            // Sets what to 3 and obj to the entity; the receiving handler casts
                            // obj back.
                            Message msg = handler.obtainMessage(3, entity);
                            handler.sendMessage(msg);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        };
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
    }

    private boolean isSelected(String uid) {
        for (ChatRecentlyEntity entity : selected) {
            // Selected entries with a null uid never match, and a null uid argument matches
            // nothing because equals(null) is false.
            if (entity.getUid() != null && entity.getUid().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    private void filter() {
        String key = input.getText().toString().trim();
        shown.clear();
        // An empty or whitespace-only query shows no rows rather than all of them.
        if (!key.isEmpty()) {
            for (ChatRecentlyEntity entity : all) {
                // A plain case-sensitive substring match: the query "an" matches "Wang", but "AN"
                // does not.
                if (entity.getUserName() != null && entity.getUserName().contains(key)) {
                    shown.add(entity);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds an entity through a fastjson JSONObject, relying on the keys uid, userName,
     * userAvatar and chatType matching ChatRecentlyEntity's properties. Callers pass chatType 1
     * for contacts and 2 for groups.
     */
    private void add(String uid, String name, String avatar, int chatType) {
        JSONObject item = new JSONObject();
        item.put("uid", uid);
        item.put("userName", name);
        item.put("userAvatar", avatar);
        item.put("chatType", chatType);
        all.add(item.toJavaObject(ChatRecentlyEntity.class));
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setMultiChoose(boolean multiChoose) {
        this.multiChoose = multiChoose;
    }

    public void setOriginData(List<String> uids) {
        // A null list becomes an empty one, and a non-null list is kept by reference. The adapter
        // is not notified here, so rows update on the next filter or refresh call.
        originUids = uids == null ? new ArrayList<String>() : uids;
    }

    public void setRecentlyData(List<ChatRecentlyEntity> recently) {
        if (recently != null) {
            all.addAll(recently);
        }
        filter();
    }

    /**
     * Groups (any objects with gid/name/cover) become group-chat entries.
     */
    public void setGroupData(List<?> groups) {
        if (groups != null) {
            for (Object group : groups) {
                // JSON.toJSON turns a bean or map into a fastjson tree. A null element or a
                // non-object value becomes an empty JSONObject, adding an entry whose id, name and
                // cover are null.
                Object tree = JSON.toJSON(group);
                JSONObject item = tree instanceof JSONObject ? (JSONObject) tree : new JSONObject();
                // The id comes from "eid" when that key exists, otherwise from "gid".
                add(item.getString(item.containsKey("eid") ? "eid" : "gid"), item.getString("name"), item.getString("cover"), 2);
            }
        }
        filter();
    }

    /**
     * Contacts grouped by letter ("list" of {letter, list of users}) become chat entries.
     */
    public void setChatData(Object contactsData) {
        // A null argument, a tree that is not an object, or a missing outer "list" adds nothing,
        // but the filter still reruns.
        Object tree = contactsData == null ? null : JSON.toJSON(contactsData);
        JSONArray groups = tree instanceof JSONObject ? ((JSONObject) tree).getJSONArray("list") : null;
        if (groups != null) {
            for (int g = 0; g < groups.size(); g++) {
                JSONArray users = groups.getJSONObject(g).getJSONArray("list");
                // A letter group without its own "list" is skipped by the null check.
                for (int u = 0; users != null && u < users.size(); u++) {
                    JSONObject user = users.getJSONObject(u);
                    // Contacts use nickname as the user name.
                    add(user.getString("uid"), user.getString("nickname"), user.getString("avatar"), 1);
                }
            }
        }
        filter();
    }

    public void setSelectedList(List<ChatRecentlyEntity> list) {
        // A null list becomes an empty one, which clears every tick except those from origin uids.
        selected = list == null ? new ArrayList<ChatRecentlyEntity>() : list;
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as setSelectedList.
     */
    public void setSelectedData(List<ChatRecentlyEntity> list) {
        setSelectedList(list);
    }

    /**
     * Only redraws rows. Call it after changing the selected or origin list in place.
     */
    public void refreshSelectedList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as refreshSelectedList.
     */
    public void refreshSelected() {
        adapter.notifyDataSetChanged();
    }
}
