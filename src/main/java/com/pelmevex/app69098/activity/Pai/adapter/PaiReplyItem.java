package com.pelmevex.app69098.activity.Pai.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.pelmevex.app69098.activity.infoflow.SimpleFlowItem;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyEntity;

/**
 * One reply under a pai post: the replier and the text (with the user replied to).
 */
public class PaiReplyItem extends SimpleFlowItem<PaiReplyEntity> {

    public PaiReplyItem(Context context, FragmentManager fragmentManager, PaiReplyEntity entity, int style, int paiId) {
        super(context, entity);
    }

    public PaiReplyEntity getReplyEntity() {
        return entity;
    }

    @Override
    protected int viewType() {
        return 1019;
    }

    @Override
    protected String image() {
        return null;
    }

    @Override
    protected CharSequence title() {
        return entity.getUser() == null ? "" : entity.getUser().getUsername();
    }

    @Override
    protected CharSequence text() {
        return entity.getContent();
    }

    @Override
    protected String direct() {
        return null;
    }
}
