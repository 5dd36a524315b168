/*
 * Draws one page of emoji as fixed-size image cells, looking up each picture by its name when the
 * cell is bound. The names come from the list given to the constructor. A recycled cell is reused
 * and only gets a new image.
 */
package com.pelmevex.app69098.activity.Chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.pelmevex.app69098.util.DensityUtil;

import java.util.List;

/**
 * One grid page of the chat emoji panel: each item is a drawable named by its file name.
 */
public class ExpressionGridAdapter extends ArrayAdapter<String> {

    public ExpressionGridAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any recycled cell is one of the ImageViews built below, so the cast holds. A new one is
        // made only when no cell is offered.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(getContext());
            // Each cell is a fixed 40dp square, turned into pixels for the screen density.
            int size = DensityUtil.dp2px(getContext(), 40);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        // The name is looked up at run time in the drawable folder first. If that gives 0 (no such
        // resource), it is looked up in mipmap, so an emoji may live in either folder.
        int resId = getContext().getResources().getIdentifier(getItem(position), "drawable", getContext().getPackageName());
        if (resId == 0) {
            resId = getContext().getResources().getIdentifier(getItem(position), "mipmap", getContext().getPackageName());
        }
        imageView.setImageResource(resId);
        return imageView;
    }
}
