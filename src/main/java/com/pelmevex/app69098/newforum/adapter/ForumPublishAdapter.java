/*
 * Drives the thread editor's list: an optional header view at adapter position 0, then one row per
 * item in the caller's list. Rich-text items (type 7) become EditTexts whose watcher writes typed
 * text back into the item and records it in editing. Other items are read-only TextViews.
 * Mentions, emoji and topics go through insert, which appends to that item and rebinds. Drag and
 * swipe callbacks reorder or remove entries of the same shared list, converting between adapter
 * positions and list indexes with offset().
 */
package com.pelmevex.app69098.newforum.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app69098.entity.chat.ContactsDetailEntity;
import com.pelmevex.app69098.newforum.callback.PostItemTouchCallback;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;

import java.util.Collections;
import java.util.List;

/**
 * The body of the new thread editor: an optional header, then the items (the rich-text items of
 * type 7 editable, others shown by their text or link). Mentions, emoji and topics are written into
 * the rich-text item last edited.
 */
public class ForumPublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements PostItemTouchCallback.ItemTouchAdapter {
    private static final int TYPE_HEADER = -1;
    /**
     * The caller's list, changed in place by edits, swaps and removals.
     */
    private final List<ForumItemEntity> items;
    private final RecyclerView recyclerView;
    private View header;
    /**
     * Index into items (not an adapter position) of the rich-text item last typed in; -1 when
     * none.
     */
    private int editing = -1;

    public ForumPublishAdapter(List<ForumItemEntity> items, RecyclerView recyclerView) {
        this.items = items;
        this.recyclerView = recyclerView;
    }

    public void addHeaderView(View header) {
        this.header = header;
        notifyDataSetChanged();
    }

    /**
     * Appends text to the end of an item's content, not at the cursor.
     */
    private void insert(String text) {
        int index = editing;
        // When editing is unset or out of range after a removal, the last type-7 item is used. For
        // types [7, 3, 7] that is index 2.
        if (index < 0 || index >= items.size()) {
            index = -1;
            for (int i = items.size() - 1; i >= 0 && index < 0; i--) {
                if (items.get(i).type == 7) {
                    index = i;
                }
            }
        }
        // With no rich-text item at all, the text is dropped.
        if (index < 0) {
            return;
        }
        ForumItemEntity item = items.get(index);
        item.content = (item.content == null ? "" : item.content) + text;
        item.contentWithOutHtml = item.content;
        // Rebinding sets the new content into the EditText.
        notifyDataSetChanged();
    }

    public void addAtPerson(ContactsDetailEntity contact) {
        insert("@" + contact.getNickname() + " ");
    }

    public void addEmojicon(Emojicon emojicon) {
        insert(emojicon.getEmojiStr());
    }

    public void addTopic(InfoFlowTopicEntity topic) {
        insert("#" + topic.getName() + "#");
    }

    /** A dragged item trades places with the one under it (adapter positions, header included). */
    @Override
    public void onMove(int fromPosition, int toPosition, RecyclerView.ViewHolder viewHolder) {
        // Adapter positions include the header. With a header, moving 2 to 3 swaps items 1 and 2.
        Collections.swap(items, fromPosition - offset(), toPosition - offset());
        notifyItemMoved(fromPosition, toPosition);
    }

    /** A swiped item (index in the item list) is removed. */
    @Override
    public void onSwiped(int position) {
        // Here the position is already an item index, so the header offset is added only for the
        // notification.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position + offset());
        }
    }

    @Override
    public void onStartDrag(int position, RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onFinishDrag(int position, RecyclerView.ViewHolder viewHolder) {
        // Rebinds every row once the drag ends.
        notifyDataSetChanged();
    }

    private int offset() {
        return header == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.size() + offset();
    }

    @Override
    public int getItemViewType(int position) {
        // Header → -1, type 7 → 0 (an EditText), any other type → 1 (a TextView).
        return position < offset() ? TYPE_HEADER : items.get(position - offset()).type == 7 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            // A view can have only one parent, so the header is detached from any earlier one
            // before reuse.
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            view = header;
        } else {
            view = viewType == 0 ? new EditText(parent.getContext()) : new TextView(parent.getContext());
            if (view instanceof EditText) {
                ((EditText) view).setHint("请输入内容");
            }
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (position < offset()) {
            return;
        }
        final ForumItemEntity item = items.get(position - offset());
        // Read-only rows show the content, or the item's URL when the content is null.
        if (!(holder.itemView instanceof EditText)) {
            ((TextView) holder.itemView).setText(item.content != null ? item.content : item.url);
            return;
        }
        EditText editText = (EditText) holder.itemView;
        Object old = editText.getTag();
        // The tag holds the watcher from this view's last bind. Removing it stops a recycled
        // EditText writing into its previous item, and also keeps the setText below from firing
        // any watcher.
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setText(item.content);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.content = s.toString();
                item.contentWithOutHtml = item.content;
                // The adapter position is read at edit time, so the index stays right after moves.
                editing = holder.getAdapterPosition() - offset();
            }
        };
        editText.addTextChangedListener(watcher);
        // Stored so the next bind can remove it.
        editText.setTag(watcher);
    }
}
