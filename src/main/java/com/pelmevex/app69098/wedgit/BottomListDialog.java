/*
 * Shows a list of strings in a bottom sheet, with an optional title and a cancel row, and reports
 * the tapped row by its index. The constructors store the context, list and title, then inflate
 * the layout and wire up the RecyclerView. The inner adapter reads the dialog's items and listener
 * fields directly, so setItems can swap the list and title on an open dialog and refresh the rows
 * in place. A one-pixel strip drawn by the inner decoration separates the rows.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;

import java.util.List;

/**
 * 文件名：BottomListDialog
 * 描    述：底部列表弹窗，可带标题和取消按钮
 */

public class BottomListDialog extends BottomSheetDialog {

    /**
     * Kept as a field because the divider decoration looks up child positions through it.
     */
    private RecyclerView recyclerView;
    private Context context;
    /**
     * Read by the adapter on every bind and count, so it must not be null once the list is laid
     * out; getItemCount calls size() on it.
     */
    private List<String> items;
    private ListAdapter adapter;
    /**
     * Optional; while it is unset, row taps do nothing.
     */
    private OnListItemClickListener listener;
    private String titleText;

    public BottomListDialog(Context context, List<String> items) {
        this(context, items, "");
        this.context = context;
        this.items = items;
        initViews();
    }

    public BottomListDialog(Context context, List<String> items, String titleText) {
        super(context);
        this.context = context;
        this.items = items;
        this.titleText = titleText;
        initViews();
    }

    /**
     * The content view must be set before any findViewById call. updateTitle runs here so the
     * title passed to the constructor takes effect. The cancel row only dismisses and reports
     * nothing to the listener.
     */
    private void initViews() {
        setContentView(R.layout.bottom_list_dialog);
        updateTitle();
        TextView cancelText = (TextView) findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ListAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns quietly if the layout has no tv_title view. TextUtils.isEmpty treats null and ""
     * alike, so either one hides the title.
     */
    private void updateTitle() {
        TextView title = (TextView) findViewById(R.id.tv_title);
        if (title == null) {
            return;
        }
        if (TextUtils.isEmpty(titleText)) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(titleText);
        }
    }

    /**
     * Passes an empty title, so this overload also hides any title shown before.
     */
    public void setItems(List<String> items) {
        setItems(items, "");
    }

    /**
     * The list is stored by reference and every row is rebound. The adapter check covers a call
     * made before initViews has created it.
     */
    public void setItems(List<String> items, String title) {
        this.items = items;
        this.titleText = title;
        updateTitle();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnListItemClickListener listener) {
        this.listener = listener;
    }


    class ListAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((BaseViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(context).inflate(R.layout.item_bottom_list, parent, false);
            return new BaseViewHolder(root);
        }

        /**
         * The position is captured when the row is bound, and the click reports that index. The
         * listener is read at click time, so a listener set after binding still receives taps.
         */
        public void bindItem(BaseViewHolder holder, final int position) {
            TextView item = (TextView) holder.getView(R.id.tv_item);
            item.setText(items.get(position));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * getItemOffsets reserves dividerHeight pixels under each row, and onDraw fills that strip
     * across the full list width in light gray. Every row gets one, the last included.
     */
    class ListDividerDecoration extends RecyclerView.ItemDecoration {
        private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int dividerColor = Color.parseColor("#E5E5E5");
        private int dividerHeight;

        public ListDividerDecoration(Context context) {
            dividerPaint.setColor(dividerColor);
            // One raw pixel, not converted from dp.
            dividerHeight = 1;
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(canvas, parent, state);

            for (int i = 0; i < parent.getChildCount(); i++) {
                View childView = parent.getChildAt(i);

                int position = recyclerView.getChildAdapterPosition(childView);

                // The strip starts at the child's bottom edge, exactly where the reserved offset
                // begins.
                int top = childView.getBottom();
                int bottom = top + dividerHeight;
                canvas.drawRect(0, top, parent.getWidth(), bottom, dividerPaint);
            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = dividerHeight;
        }
    }

    public interface OnListItemClickListener {
        void onItemClick(int position);
    }
}
