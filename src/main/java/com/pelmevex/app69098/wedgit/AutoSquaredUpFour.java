/*
 * Shows up to four images from a list inside a square whose side is the width offered by the
 * parent. setDatas replaces all children with one image view per entry and requests a new layout.
 * onMeasure makes the group square. onLayout picks each child's tile from the number of children,
 * leaving a gap between neighbouring tiles, then measures the child exactly to its tile and places
 * it.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.entity.my.PaiImageEntity;

import java.util.List;

/**
 * Up to four pictures in a square: one fills it, two side by side, three as one big and two
 * small, four as a 2x2 grid.
 */
public class AutoSquaredUpFour extends ViewGroup {

    public AutoSquaredUpFour(Context context) {
        super(context);
    }

    public AutoSquaredUpFour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Old children are removed first, so repeated calls replace the images instead of adding to
     * them. A null list leaves the group empty, and entries past the fourth are ignored.
     */
    public void setDatas(List<PaiImageEntity> images) {
        removeAllViews();
        if (images == null) {
            return;
        }
        for (int i = 0; i < Math.min(4, images.size()); i++) {
            SimpleDraweeView view = new SimpleDraweeView(getContext());
            // The concatenation means Uri.parse never receives a null reference, even when the
            // entry's url is null.
            view.setImageURI(Uri.parse("" + images.get(i).getUrl()));
            addView(view);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored; the side is the offered width in both directions.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST));
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // h is half the side, and each tile edge keeps 2px away from it, giving a 4px gap. For a
        // 300px side with two images, the tiles span 0–148 and 152–300.
        int s = r - l;
        int h = s / 2;
        int gap = 2;
        int n = getChildCount();
        for (int i = 0; i < n; i++) {
            int left;
            int top;
            int right;
            int bottom;
            if (n == 1) {
                left = 0;
                top = 0;
                right = s;
                bottom = s;
            } else if (n == 2) {
                left = i == 0 ? 0 : h + gap;
                top = 0;
                right = i == 0 ? h - gap : s;
                bottom = s;
            } else if (n == 3 && i == 0) {
                left = 0;
                top = 0;
                right = h - gap;
                bottom = s;
            } else if (n == 3) {
                left = h + gap;
                top = i == 1 ? 0 : h + gap;
                right = s;
                bottom = i == 1 ? h - gap : s;
            } else {
                left = i % 2 == 0 ? 0 : h + gap;
                top = i < 2 ? 0 : h + gap;
                right = i % 2 == 0 ? h - gap : s;
                bottom = i < 2 ? h - gap : s;
            }
            // The children are measured again at their exact tile sizes, because onMeasure only
            // gave each of them the whole side as an upper bound.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
            getChildAt(i).layout(left, top, right, bottom);
        }
    }
}
