package com.pelmevex.app69098.fragment.adapter;

import android.app.Activity;
import android.os.Handler;

import com.pelmevex.app69098.activity.Forum.adapter.ForumListAdapter;
import com.pelmevex.app69098.entity.forum.ForumListActivityEntity;

import java.util.List;

/**
 * The newest-reply threads of the forum home: ForumListAdapter's thread rows, footer states
 * 1 loading, 2 nothing more, 3 failed, 4 more to load.
 */
public class ForumHomePlateAdapter extends ForumListAdapter {

    public ForumHomePlateAdapter(Activity activity, Handler handler) {
        super(activity, null, handler, 0);
    }

    @SuppressWarnings("unchecked")
    public void addData(List threads) {
        addThreads((List<ForumListActivityEntity.DataEntity.ThreadEntity>) threads);
    }

    public void resetData() {
        clearData();
    }

    @Override
    public void setFooterState(int state) {
        super.setFooterState(state == 1 ? 1103 : state == 2 ? 1105 : state == 3 ? 1106 : state == 4 ? 1104 : state);
    }
}
