/*
 * A ListView adapter for a user's album. Its positions are laid out as an optional header note,
 * then one row per post, then one footer whose text follows footerState. The owner appends pages
 * with appendData and sets the footer state after each request. When the footer is drawn in state
 * 4, it switches to 1 and calls the LoadMoreListener, so paging is driven by scrolling to the end.
 * A row shows the first attachment's picture and text, and a tap opens the post's direct link.
 */
package com.pelmevex.app69098.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.RowListAdapter;
import com.pelmevex.app69098.entity.AttachesEntity;
import com.pelmevex.app69098.entity.pai.UserAlbumEntity;
import com.pelmevex.app69098.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's album on the home page: one row per post with its first picture and text, a header
 * note and a footer (1 loading, 2 nothing more, 3 failed, 4 more); reaching the footer in state 4
 * asks the listener for the next page.
 */
public class AlbumAdapter extends BaseAdapter {
    private final Context context;
    private final List<UserAlbumEntity.DataEntity> items = new ArrayList<>();
    private String headerText;
    /**
     * Starts at 1 (loading), so the first footer shows the loading text and never triggers a load.
     */
    private int footerState = 1;
    private AdapterCallbacks.LoadMoreListener loadMoreListener;

    public AlbumAdapter(Context context, int userId) {
        this.context = context;
    }

    public void setLoadMoreListener(AdapterCallbacks.LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Replaces all posts; a null list leaves the album empty.
     */
    public void setData(List<UserAlbumEntity.DataEntity> data) {
        items.clear();
        appendData(data);
    }

    /**
     * A null page adds nothing but still refreshes the list.
     */
    public void appendData(List<UserAlbumEntity.DataEntity> data) {
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the posts and puts the footer back to loading; the header note is kept.
     */
    public void reset() {
        items.clear();
        footerState = 1;
        notifyDataSetChanged();
    }

    /** The paging cursor: how many posts are shown. */
    public int getLastId() {
        return items.size();
    }

    public void setHeaderText(String text) {
        headerText = text;
        notifyDataSetChanged();
    }

    public void setFooterState(int state) {
        footerState = state;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts the posts, plus the footer, plus one when a header note is set. For example, 5
        // posts with a note give 7 positions.
        return items.size() + 1 + (TextUtils.isEmpty(headerText) ? 0 : 1);
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With a header, every post position shifts by one; for example, with 5 posts, position 6
        // maps to index 5, which is the footer.
        int offset = TextUtils.isEmpty(headerText) ? 0 : 1;
        if (offset == 1 && position == 0) {
            TextView header = new TextView(context);
            header.setPadding(30, 20, 30, 20);
            header.setText(headerText);
            return header;
        }
        int index = position - offset;
        if (index == items.size()) {
            TextView footer = new TextView(context);
            footer.setGravity(android.view.Gravity.CENTER);
            footer.setPadding(0, 30, 0, 30);
            // State 4 shows an empty footer; its text is chosen before the state changes below.
            footer.setText(footerState == 1 ? "加载中..." : footerState == 2 ? "已显示全部" : footerState == 3 ? "加载失败" : "");
            // The state is set to 1 before calling the listener, so drawing the footer again does
            // not start a second load.
            if (footerState == 4 && loadMoreListener != null) {
                footerState = 1;
                loadMoreListener.onLoadMore();
            }
            return footer;
        }
        View row = LayoutInflater.from(context).inflate(R.layout.item_simple_row, parent, false);
        RowListAdapter.RowHolder holder = new RowListAdapter.RowHolder(row);
        final UserAlbumEntity.DataEntity item = items.get(index);
        List<AttachesEntity> attaches = item.getAttaches();
        // A post with no attachments shows no picture and empty text.
        AttachesEntity first = attaches == null || attaches.isEmpty() ? null : attaches.get(0);
        holder.show(first == null ? null : first.getUrl(), first == null ? "" : first.getContent(), null, null);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DensityUtil.openDirect(context, item.getDirect(), 0);
            }
        });
        return row;
    }
}
