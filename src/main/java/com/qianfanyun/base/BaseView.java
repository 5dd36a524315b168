/*
 * Holds one list row and finds its child views by id. Each lookup result is cached in a
 * SparseArray, so a repeated id skips findViewById. setText returns the holder, so calls can be
 * chained.
 */
package com.qianfanyun.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list item holder that finds its child views by id once.
 */
public class BaseView extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseView(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A null from get goes to findViewById and the result is stored. A stored null comes back
        // as null here too, so that id is looked up again next time.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseView setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
}
