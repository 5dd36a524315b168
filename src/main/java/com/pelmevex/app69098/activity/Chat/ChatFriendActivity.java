/*
 * Pages through friend notices with a numeric cursor. A refresh resets the cursor and the end
 * flag, each successful page is appended, and the last item's id becomes the next cursor. The
 * adapter footer is set to 1103 while loading, 1106 on a failed or non-zero reply, and 1105 or
 * 1104 depending on whether more pages remain.
 */
package com.pelmevex.app69098.activity.Chat;

import android.support.v7.widget.RecyclerView;

import com.pelmevex.app69098.activity.Chat.adapter.ChatFriendAdapter;
import com.pelmevex.app69098.base.SimpleListActivity;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.chat.ChatFriendEntity;
import com.pelmevex.app69098.request.SocialApi;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * Friend notices (new followers and friends), paged by the last id.
 */
public class ChatFriendActivity extends SimpleListActivity {
    private final List<ChatFriendEntity.ChatFriendData> friends = new ArrayList<>();
    private ChatFriendAdapter adapter;
    /**
     * Cursor for the next request. 0 asks for the first page.
     */
    private int lastId;

    @Override
    protected String getListTitle() {
        return "好友通知";
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new ChatFriendAdapter(this, friends, handler);
        return adapter;
    }

    @Override
    protected void loadPage(final boolean refresh) {
        // Resets the cursor and the end flag before the request, but keeps the old items until a
        // reply arrives.
        loading = true;
        if (refresh) {
            lastId = 0;
            noMore = false;
        }
        adapter.setFooterState(1103);
        new SocialApi<ChatFriendEntity>().listAfterNumericId(lastId, new TypedResultCallback<ChatFriendEntity>() {
            @Override
            public void onSuccess(ChatFriendEntity entity) {
                super.onSuccess(entity);
                loadDone();
                if (entity.getRet() != 0) {
                    adapter.setFooterState(1106);
                    return;
                }
                // The list is cleared only when a successful reply comes in, so a failed refresh
                // keeps the earlier items.
                if (refresh) {
                    friends.clear();
                }
                List<ChatFriendEntity.ChatFriendData> page = entity.getData();
                if (page != null && !page.isEmpty()) {
                    friends.addAll(page);
                    // For example, a page ending with id 38 makes the next call
                    // listAfterNumericId(38).
                    lastId = page.get(page.size() - 1).getId();
                } else {
                    // A null or empty page marks the end, and the footer then shows 1105.
                    noMore = true;
                }
                adapter.notifyDataSetChanged();
                adapter.setFooterState(noMore ? 1105 : 1104);
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                super.onError(request, e, code);
                loadDone();
                adapter.setFooterState(1106);
            }
        });
    }
}
