/*
 * Pairs a RecyclerView of contacts with a letter bar along its end edge. getAllContacts turns
 * server contact data into flat rows, a letter row before each group, and keeps them in rows so a
 * touched letter can be found. The list's adapter must be given the same rows for positions to
 * match. A scroll listener turns a linked pull-to-refresh on only at the top of the list.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app69098.entity.chat.AllContactsEntity;
import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact list with an A-Z bar at its side: contacts come grouped by first letter, each
 * group after a letter row; touching a letter scrolls to its group.
 */
public class IndexableRecyclerView extends RelativeLayout {

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    /**
     * The flat rows last built; until getAllContacts runs it is empty, so touching letters scrolls
     * nowhere.
     */
    private List<AllContactsEntity> rows = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;

    public IndexableRecyclerView(Context context) {
        this(context, null);
    }

    public IndexableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        SideBar sideBar = new SideBar(context);
        // The bar is 24dp wide and spans the full height at the end side.
        LayoutParams lp = new LayoutParams((int) (24 * getResources().getDisplayMetrics().density), LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_END);
        addView(sideBar, lp);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // Finds the first letter row with that letter; without one the list stays put.
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i).isLetter() && letter.equals(rows.get(i).getLetter())) {
                        // Offset 0 puts the letter row at the very top of the list.
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (swipeRefreshLayout != null) {
                    // The first fully visible position is 0 at the top and -1 when nothing is
                    // shown, so refresh works only in those cases.
                    swipeRefreshLayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() <= 0);
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout) {
        swipeRefreshLayout = layout;
    }

    /**
     * The contacts as rows: a letter row before each letter's contacts, in the order given.
     */
    public List<AllContactsEntity> getAllContacts(Object contactsData) {
        List<AllContactsEntity> result = new ArrayList<>();
        // The data is turned into a JSON tree first, so any object with a matching shape is read,
        // whatever its class.
        Object tree = contactsData == null ? null : JSON.toJSON(contactsData);
        JSONArray groups = tree instanceof JSONObject ? ((JSONObject) tree).getJSONArray("list") : null;
        if (groups != null) {
            for (int g = 0; g < groups.size(); g++) {
                JSONObject group = groups.getJSONObject(g);
                // Each group is expected to hold a letter and its own list of contacts.
                JSONArray members = group.getJSONArray("list");
                // Groups without contacts get no letter row.
                if (members == null || members.isEmpty()) {
                    continue;
                }
                AllContactsEntity header = new AllContactsEntity();
                header.setIsLetter(true);
                // E.g. groups A with two contacts and B with none give three rows: A, then its two
                // contacts.
                header.setLetter(group.getString("letter"));
                result.add(header);
                for (int m = 0; m < members.size(); m++) {
                    AllContactsEntity row = new AllContactsEntity();
                    row.setLetter(group.getString("letter"));
                    row.setContactsDetailEntity(members.getJSONObject(m).toJavaObject(ContactsDetailEntity.class));
                    result.add(row);
                }
            }
        }
        // The new rows replace the old ones, so the letter bar searches exactly what was returned.
        rows = result;
        return result;
    }

    public List<AllContactsEntity> sortContacts(Object contactsData) {
        // Does no sorting of its own; the given order is kept.
        return getAllContacts(contactsData);
    }
}
