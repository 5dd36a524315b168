package com.pelmevex.app69098.fragment.adapter;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.app.FragmentManager;

import com.pelmevex.app69098.activity.Pai.adapter.PaiNearDynamicAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyEntity;

import java.util.List;

/**
 * The newest posts of a topic: PaiNearDynamicAdapter's post rows; the footer state (1 loading,
 * 2 nothing more, 3 failed, 4 more) is kept for the owner to read.
 */
public class PaiTopicAdapter extends PaiNearDynamicAdapter {
    private int state;

    public PaiTopicAdapter(Activity activity, List<InfoFlowPaiEntity> data, Handler handler, FragmentManager fragmentManager) {
        super(activity, data, handler, fragmentManager);
    }

    @Override
    public void setFooterState(int state) {
        this.state = state;
        super.setFooterState(state == 4 ? 1104 : state);
    }

    public int getFooterState() {
        return state;
    }

    /** A new reply was written on the post at position; its row is redrawn. */
    public void updateReply(int position, PaiReplyEntity reply) {
        if (position >= 0 && position < data.size()) {
            notifyItemChanged(position);
        }
    }

    /** Drops the rows when the screen goes away. */
    public void release() {
        data.clear();
    }
}
