/*
 * Lists topic pages through SimpleListActivity, which holds loading and noMore and calls loadPage
 * to refresh or page on. navToActivity parks its callback in a static field, and createAdapter
 * moves it into the instance and clears the static. A tapped topic is either turned into an
 * InfoFlowTopicEntity for that callback or returned as a result, and the activity then closes.
 */
package com.pelmevex.app69098.activity.Pai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelmevex.app69098.base.SimpleListActivity;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.callback.DataCallback;
import com.pelmevex.app69098.callback.TypedResultCallback;
import com.pelmevex.app69098.entity.pai.PaiNewTopicEntity;
import com.pelmevex.app69098.request.PostApi2;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.squareup.okhttp.Request;

import java.util.List;

/**
 * Picks a topic for a new post from the topic pages. Started for a result it returns
 * "pai_name" (#name#); started by navToActivity it hands the topic to the callback.
 */
public class Pai_Publish_ChooseTopicActivity extends SimpleListActivity {
    /**
     * Holds one callback between navToActivity and the creation of the activity; a second
     * navToActivity call before that replaces the first callback.
     */
    private static DataCallback<InfoFlowTopicEntity> pendingCallback;
    private DataCallback<InfoFlowTopicEntity> callback;
    private RowListAdapter<PaiNewTopicEntity.DataEntity> adapter;
    private int page = 1;

    public static void navToActivity(Context context, DataCallback<InfoFlowTopicEntity> callback) {
        pendingCallback = callback;
        context.startActivity(new Intent(context, Pai_Publish_ChooseTopicActivity.class));
    }

    @Override
    protected String getListTitle() {
        return "选择话题";
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        callback = pendingCallback;
        // Cleared once taken, so an activity later started for a result does not reuse an old
        // callback.
        pendingCallback = null;
        adapter = new RowListAdapter<PaiNewTopicEntity.DataEntity>(this, handler) {
            @Override
            protected void bindRow(RowHolder holder, final PaiNewTopicEntity.DataEntity item, int position) {
                // The name is wrapped in # marks, so a topic named travel shows as #travel#, with
                // the topic's count text under it.
                holder.show(item.getIcon(), "#" + item.getName() + "#", item.getNum_str(), null);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choose(item);
                    }
                });
            }
        };
        return adapter;
    }

    private void choose(PaiNewTopicEntity.DataEntity item) {
        if (callback != null) {
            InfoFlowTopicEntity topic = new InfoFlowTopicEntity();
            topic.setId(item.getId());
            topic.setName(item.getName());
            topic.setIcon(item.getIcon());
            callback.getData(topic);
        } else {
            // Without a callback, the caller gets RESULT_OK and the #name# text; with a callback,
            // no result is set.
            setResult(Activity.RESULT_OK, new Intent().putExtra("pai_name", "#" + item.getName() + "#"));
        }
        finish();
    }

    @Override
    protected void loadPage(final boolean refresh) {
        loading = true;
        if (refresh) {
            page = 1;
            noMore = false;
        }
        new PostApi2<PaiNewTopicEntity>().loadPage(page, new TypedResultCallback<PaiNewTopicEntity>() {
            @Override
            public void onSuccess(PaiNewTopicEntity entity) {
                super.onSuccess(entity);
                loadDone();
                // A non-zero ret shows footer state 1106, as an error does, and leaves page and
                // the list unchanged.
                if (entity.getRet() != 0) {
                    adapter.setFooterState(1106);
                    return;
                }
                List<PaiNewTopicEntity.DataEntity> topics = entity.getData();
                // The list is cleared only after a refresh succeeds, so a failed refresh keeps the
                // old topics.
                if (refresh) {
                    adapter.clear();
                }
                // An empty or missing page sets noMore and footer state 1105; otherwise the state
                // is 1104. page advances after every successful reply, so a successful page 3
                // makes the next call ask for page 4.
                noMore = topics == null || topics.isEmpty();
                adapter.addData(topics);
                adapter.setFooterState(noMore ? 1105 : 1104);
                page++;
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
