/*
 * Shows one post detail as a SimpleFlowItem, supplying the image, title and text hooks from the
 * stored PaiNewDetailEntity. onCreateViewHolder lets the subtitle show all of its lines and
 * appends a YcNineGridView to the subtitle's parent. bindItem finds that grid again as the
 * parent's last child and fills it. setDetailEntity only swaps the entity, so the new post appears
 * on the next bind.
 */
package com.pelmevex.app69098.activity.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app69098.activity.infoflow.SimpleFlowItem;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app69098.entity.pai.newpai.PaiNewDetailEntity;
import com.pelmevex.app69098.wedgit.YcNineImageLayout.YcNineGridView;

/**
 * The post itself at the top of a pai detail: author, text, place, likes and replies.
 */
public class PaiDetailFeedAdapter extends SimpleFlowItem<PaiNewDetailEntity> {
    private PaiNewDetailEntity detail;

    public PaiDetailFeedAdapter(Context context, FragmentManager fragmentManager, PaiNewDetailEntity detail) {
        super(context, detail);
        this.detail = detail;
    }

    public void setDetailEntity(PaiNewDetailEntity detail) {
        this.detail = detail;
    }

    public String getContent() {
        return detail.getContent();
    }

    @Override
    public PaiNewDetailEntity getData() {
        return detail;
    }

    @Override
    protected int viewType() {
        return 1125;
    }

    @Override
    protected String image() {
        // A missing author gives no avatar here and an empty title below, instead of a null
        // dereference.
        return detail.getAuthor() == null ? null : detail.getAuthor().getAvatar();
    }

    @Override
    protected CharSequence title() {
        return detail.getAuthor() == null ? "" : detail.getAuthor().getUsername();
    }

    @Override
    protected CharSequence text() {
        // Builds the body text: the content, then the address on its own line only when present,
        // then a line with the like and reply counts behind fixed labels. For example, no address
        // with 3 likes and 1 reply gives two lines.
        return detail.getContent() + (detail.getAddress() == null ? "" : "\n" + detail.getAddress())
                + "\n赞 " + detail.getLike_num() + "  评论 " + detail.getReply_num();
    }

    @Override
    protected String direct() {
        return null;
    }

    /** The whole text, and the post's pictures under it. */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base holder is reused; the casts below assume it is a RowListAdapter.RowHolder.
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ((RowListAdapter.RowHolder) holder).subtitle.setMaxLines(Integer.MAX_VALUE);
        ((ViewGroup) ((RowListAdapter.RowHolder) holder).subtitle.getParent()).addView(new YcNineGridView(context));
        return holder;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, int type) {
        super.bindItem(holder, position, type);
        // The grid is looked up as the last child of the subtitle's parent. This depends on
        // onCreateViewHolder having appended it last and on nothing being added after it.
        ViewGroup column = (ViewGroup) ((RowListAdapter.RowHolder) holder).subtitle.getParent();
        ((YcNineGridView) column.getChildAt(column.getChildCount() - 1)).setData(JSON.parseObject(JSON.toJSONString(detail), InfoFlowPaiEntity.class));
    }
}
