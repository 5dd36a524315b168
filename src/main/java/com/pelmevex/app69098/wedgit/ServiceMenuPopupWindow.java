/*
 * Shows a 100 dp wide popup list of strings above an anchor view, centered on it horizontally. The
 * constructor configures the window and inflates the layout, then sets up a vertical RecyclerView
 * with a MenuAdapter and an inset divider. Taps travel from the adapter's listener to
 * OnMenuSelectListener as the row index. show measures the content to place the popup, and
 * updateData swaps the adapter's list.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.adapter.BaseViewHolder;
import com.pelmevex.app69098.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：ServiceMenuPopupWindow
 * 描    述：服务菜单弹窗，显示在锚点View的上方并水平居中
 */

public class ServiceMenuPopupWindow extends PopupWindow {
    private View contentView;
    private Context context;
    /**
     * Width in pixels; calculateLocation reuses it for centering instead of measuring the
     * content's width.
     */
    private int menuWidth;
    private RecyclerView recyclerView;
    private MenuAdapter adapter;
    /**
     * Public, and also set through setOnMenuSelectListener; it is read at tap time, so it can be
     * set after construction.
     */
    public OnMenuSelectListener listener;

    public ServiceMenuPopupWindow(Context context, List<String> items) {
        this.context = context;
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuWidth = DensityUtil.dp2px(this.context, 100.0f);
        this.setWidth(menuWidth);
        // Being focusable with a background drawable lets outside taps and the back key dismiss
        // the popup. Turning off clipping lets it sit partly off screen when the anchor is near an
        // edge.
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setTouchable(true);
        this.setClippingEnabled(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.service_menu_popupwindow, null);
        this.setContentView(contentView);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_serviceMenu);
        LinearLayoutManager manager = new LinearLayoutManager(this.context);
        recyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerDecoration(this.context));

        adapter = new MenuAdapter(this.context, items);
        recyclerView.setAdapter(adapter);
        // Forwards the row index from the adapter to the outer listener; nothing happens while
        // that listener is null.
        adapter.setOnItemClickListener(new MenuAdapter.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (listener != null) {
                    listener.onSelect(position);
                }
            }
        });
    }

    /**
     * With TOP|LEFT gravity, the computed x and y are absolute screen coordinates of the popup's
     * top-left corner.
     */
    public void show(View anchor) {
        int[] location = calculateLocation(anchor, contentView);
        showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, location[0], location[1]);
        update();
    }

    public void updateData(List<String> items) {
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    /**
     * The content is measured unconstrained to get its height before it is on screen. For example,
     * an anchor at (200, 1500) that is 120 px wide, with a 300 px menu 400 px tall, gives x = 200
     * + (120 - 300) / 2 = 110 and y = 1500 - 400 = 1100.
     */
    private int[] calculateLocation(View anchor, View contentView) {
        int[] result = new int[2];
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int contentHeight = contentView.getMeasuredHeight();

        int contentWidth = menuWidth;
        int anchorWidth = anchor.getWidth();
        int x = location[0] + (anchorWidth - contentWidth) / 2;

        int y = location[1] - contentHeight;

        result[0] = x;
        result[1] = y;
        return result;
    }

    public static class MenuAdapter extends RecyclerView.Adapter {

        private List<String> items;
        private Context context;
        private OnMenuItemClickListener onItemClickListener;

        /**
         * A null list is replaced with an empty one, so getItemCount returns 0.
         */
        public MenuAdapter(Context context, List<String> items) {
            this.context = context;
            if (items == null) {
                items = new ArrayList<>();
            }
            this.items = items;
        }

        /**
         * Stores the list as given, so it must not be null, and rebinds every row.
         */
        public void setItems(List<String> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public void setOnItemClickListener(OnMenuItemClickListener listener) {
            this.onItemClickListener = listener;
        }

        public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(context).inflate(R.layout.item_service_menu_poplist, parent, false);
            return new BaseViewHolder(root);
        }

        /**
         * The whole row is clickable, and it reports the position captured when the row was bound.
         */
        public void bindItem(BaseViewHolder holder, final int position) {
            TextView textView = (TextView) holder.getView(R.id.tv_content_string);
            textView.setText(getItem(position));
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }

        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((BaseViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions.
            return position;
        }

        public interface OnMenuItemClickListener {
            void onItemClick(int position);
        }
    }

    public interface OnMenuSelectListener {
        void onSelect(int position);
    }

    public void setOnMenuSelectListener(OnMenuSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Draws a one-pixel gray line inset 8 dp on each side below each visible row except the last
     * child on screen. The offsets still reserve that pixel under every row, the last included.
     */
    class DividerDecoration extends RecyclerView.ItemDecoration {
        private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int dividerHeight;
        private int paddingLeft;
        private int paddingRight;

        public DividerDecoration(Context context) {
            dividerPaint.setColor(Color.parseColor("#BBBBBB"));
            dividerHeight = 1;
            paddingLeft = DensityUtil.dp2px(context, 8.0f);
            paddingRight = DensityUtil.dp2px(context, 8.0f);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(canvas, parent, state);

            for (int i = 0; i < parent.getChildCount(); i++) {
                View childView = parent.getChildAt(i);

                // This is the last child currently laid out, which is the last item when the whole
                // list fits.
                if (i < parent.getChildCount() - 1) {   //最后一项不用绘制分隔线
                    int top = childView.getBottom();
                    int bottom = top + dividerHeight;
                    canvas.drawRect(paddingLeft, top, parent.getWidth() - paddingRight, bottom, dividerPaint);
                }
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
}
