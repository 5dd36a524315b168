package com.pelmevex.app69098.activity.Pai.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.activity.infoflow.SimpleFlowItem;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.pai.newpai.PaiReplyEntity;
import com.pelmevex.app69098.event.pai.PageQuery;
import com.pelmevex.app69098.util.AtUserParser;

/**
 * One reply under a pai post: the replier and the text (with the user replied to). A tap asks the
 * post's reply sheet (ReplyDialog) or its image detail (PaiDetailImageFragment) for an editor answering this reply.
 */
public class PaiReplyItem extends SimpleFlowItem<PaiReplyEntity> {

    public PaiReplyItem(Context context, FragmentManager fragmentManager, PaiReplyEntity entity, int style, int paiId) {
        super(context, entity);
        this.paiId = paiId;
    }

    private final int paiId;

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int type) {
        super.bindItem(holder, position, type);
        // "[emoji_n]" codes drawn as pictures sized to the text, as the feed's comment lines draw them
        TextView text = ((RowListAdapter.RowHolder) holder).subtitle;
        if (entity.getTo_user() == null) {
            text.setText(AtUserParser.parse(context, text, text()));
        } else {
            // an answer to a comment, as the feed's comment lines show one: "name 回复 other：text"
            AtUserParser.setReplyText(context, text, title().toString(), entity.getTo_user().getUsername(), entity.getContent(),
                    entity.getUser() == null ? 0 : entity.getUser().getUid(), entity.getTo_user().getUid(), true);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageQuery query = new PageQuery();
                query.setPageIndex(paiId);
                query.setPageSize(entity.getId());
                query.setKeyword(title().toString());
                MyApplication.getBus().post(query);
            }
        });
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
