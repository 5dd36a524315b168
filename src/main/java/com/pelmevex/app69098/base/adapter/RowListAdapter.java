/*
 * Backs the list screens with typed data rows, followed by an optional footer that shows the
 * paging state. Subclasses draw each row through bindRow on a shared RowHolder. The caller changes
 * the footer with setFooterState, and a tap on the failed footer sends 1103 to the handler it
 * passed in. The footer row always sits at position data.size().
 */
package com.pelmevex.app69098.base.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows (avatar, title, subtitle, note) followed by a footer row. The footer follows the
 * codes the list screens use: 1103 loading, 1104 more to load, 1105 nothing more, 1106 failed
 * (a tap then posts 1103 to the handler).
 */
public abstract class RowListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The footer's view type is kept apart from the 0 that every data row uses.
     */
    public static final int TYPE_FOOTER = 1203;
    protected final Context context;
    protected final Handler handler;
    protected List<T> data;
    /**
     * 1104 has no case in onBindViewHolder, so it falls to the default branch and shows an empty
     * footer.
     */
    protected int footerState = 1104;

    public RowListAdapter(Context context, List<T> data, Handler handler) {
        this.context = context;
        // A null list is replaced by the adapter's own list, so data is never null.
        this.data = data == null ? new ArrayList<T>() : data;
        this.handler = handler;
    }

    public RowListAdapter(Context context, Handler handler) {
        this(context, null, handler);
    }

    public RowListAdapter(Context context) {
        this(context, null, null);
    }

    /** Draws one row. */
    protected abstract void bindRow(RowHolder holder, T item, int position);

    /** Whether the footer row is shown. */
    protected boolean hasFooter() {
        return true;
    }

    public void setData(List<T> list) {
        // Passing back the list the adapter already holds only refreshes the view, since clearing
        // it first would also empty the source.
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void addData(List<? extends T> list) {
        // Adding the held list to itself is skipped, so addData(getData()) only refreshes.
        if (list != null && list != data) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void clearData() {
        clear();
    }

    public void setFooterState(int state) {
        footerState = state;
        if (hasFooter()) {
            // The footer is the last item, so this redraws position data.size(). With three rows,
            // that is position 3 out of a count of 4.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Without a footer, every position is type 0.
        return hasFooter() && position == data.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(android.view.Gravity.CENTER);
            footer.setPadding(0, 30, 0, 30);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(com.pelmevex.app69098.R.layout.item_simple_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            bindRow((RowHolder) holder, data.get(position), position);
            return;
        }
        TextView footer = (TextView) holder.itemView;
        // Holders are recycled, so the retry listener from an earlier 1106 state is removed before
        // this state is applied.
        footer.setOnClickListener(null);
        switch (footerState) {
            case 1103:
                footer.setText("加载中...");
                break;
            case 1105:
                footer.setText("已显示全部");
                break;
            case 1106:
                footer.setText("加载失败，点击重试");
                footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (handler != null) {
                            // Sends 1103 to the handler given at construction. With no handler,
                            // the tap does nothing.
                            handler.sendEmptyMessage(1103);
                        }
                    }
                });
                break;
            default:
                footer.setText("");
                break;
        }
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final SimpleDraweeView avatar;
        public final TextView title, subtitle, note;

        public RowHolder(View itemView) {
            super(itemView);
            avatar = (SimpleDraweeView) itemView.findViewById(com.pelmevex.app69098.R.id.sdv_row_avatar);
            title = (TextView) itemView.findViewById(com.pelmevex.app69098.R.id.tv_row_title);
            subtitle = (TextView) itemView.findViewById(com.pelmevex.app69098.R.id.tv_row_subtitle);
            note = (TextView) itemView.findViewById(com.pelmevex.app69098.R.id.tv_row_note);
        }

        /** Fills the row; a null avatar hides the image. */
        public void show(String avatarUrl, CharSequence titleText, CharSequence subtitleText, CharSequence noteText) {
            // Only a null URL hides the image. An empty URL keeps the view visible but clears its
            // picture.
            avatar.setVisibility(avatarUrl == null ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoader.loadThumbnail(avatar, Uri.parse(avatarUrl));
            } else {
                avatar.setImageURI((Uri) null);
            }
            title.setText(titleText);
            subtitle.setText(subtitleText);
            // An empty or null subtitle hides its view so it does not leave a blank gap.
            subtitle.setVisibility(TextUtils.isEmpty(subtitleText) ? View.GONE : View.VISIBLE);
            note.setText(noteText);
        }
    }
}
