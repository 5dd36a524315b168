/*
 * Looks up its title view by the resource name tv_title once, at construction. A layout without
 * that view still works; the title is then simply not bound. bindData writes the title and greys
 * it for rows already opened.
 */
package com.pelmevex.app69098.wedgit.infoflow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app69098.entity.home.InfoFlowEntity;

/**
 * One feed row: its title (greyed once opened); the whole row takes the tap.
 */
public class InfoFlowViewHolder extends RecyclerView.ViewHolder {

    private final TextView titleView;

    public InfoFlowViewHolder(View itemView) {
        super(itemView);
        // getIdentifier returns 0 when no such id exists, and a view that is not a TextView is
        // treated as absent too.
        int id = itemView.getResources().getIdentifier("tv_title", "id", itemView.getContext().getPackageName());
        View view = id == 0 ? null : itemView.findViewById(id);
        titleView = view instanceof TextView ? (TextView) view : null;
    }

    public View getClickView() {
        return itemView;
    }

    public void bindData(Context context, int viewType, boolean hasClicked, InfoFlowEntity entity, int position, boolean isSubjectAppend) {
        if (titleView != null) {
            titleView.setText(entity.getTitle());
            // ARGB colours: opaque grey 0xFF999999 for rows already opened, near-black 0xFF222222
            // otherwise.
            titleView.setTextColor(hasClicked ? 0xFF999999 : 0xFF222222);
        }
    }
}
