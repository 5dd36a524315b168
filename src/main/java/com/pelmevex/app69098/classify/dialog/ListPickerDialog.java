/*
 * Shows a centered list of strings in a RecyclerView; tapping any row closes the dialog and posts
 * a ClassifyEvent on the application bus. showItems replaces the rows, records the info id, type
 * and position the event will carry, and then shows the dialog. The tapped text itself is not put
 * in the event. ItemAdapter holds its own list and reports taps through OnItemClickListener.
 */
package com.pelmevex.app69098.classify.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.classify.model.ClassifyEvent;
import com.pelmevex.app69098.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ListPickerDialog extends Dialog{
    private RecyclerView recyclerView;
    private ItemAdapter adapter;
    private int infoId;
    private int type;
    private int position;

    public ListPickerDialog(Context context) {
        super(context, R.style.DialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_item_recycler_item, null);
        setContentView(view);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // Width is the screen width minus DensityUtil.dp2px(context, 60). For example, if that
        // returns 180 on a 1080 px wide screen, the dialog is 900 px wide. Height wraps the list.
        window.setLayout(DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 60.0F)
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        bindViews(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The listener reads the fields when a tap happens, so it posts the values from the latest
        // showItems call; before any call they are 0.
        adapter = new ItemAdapter(context, new OnItemClickListener() {
            @Override
            public void onItemClick(String text) {
                dismiss();
                MyApplication.getBus().post(new ClassifyEvent(type, infoId, position));
            }
        });
        recyclerView.setAdapter(adapter);

    }

    private void bindViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not show; a null list makes addAll throw.
     */
    public void showItems(List<String> items, int infoId, int type, int position) {
        adapter.setItems(items);
        this.infoId = infoId;
        this.type = type;
        this.position = position;
        show();
    }


    //item click 接口
    public interface OnItemClickListener {
        void onItemClick(String text);
    }

    class ItemAdapter extends RecyclerView.Adapter {
        private List<String> items;
        private LayoutInflater inflater;
        private Context context;
        private OnItemClickListener listener;

        ItemAdapter(Context context, OnItemClickListener listener) {
            this.context = context;
            this.listener = listener;
            inflater = LayoutInflater.from(this.context);
            items = new ArrayList<>();
        }

        /**
         * Each row inflates item_long_click_item without attaching it, since RecyclerView adds the
         * view itself.
         */
        public ItemHolder createItemHolder(ViewGroup parent, int ViewType) {
            View itemView = inflater.inflate(R.layout.item_long_click_item, parent, false);
            return new ItemHolder(itemView);
        }

        public void bindItem(final ItemHolder itemHolder, int position) {
            itemHolder.textView.setText(items.get(position));
            // A new click listener is set on each bind. It reads getAdapterPosition when clicked,
            // so it uses the holder's current position rather than the one it was bound at.
            itemHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(items.get(itemHolder.getAdapterPosition()));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemHolder) holder, position);
        }

        /**
         * Clearing first makes each call replace the rows rather than append; notifyDataSetChanged
         * then rebinds every row.
         */
        public void setItems(List<String> items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            private TextView textView;

            public ItemHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.tv_content);
            }
        }

    }
}
