/*
 * Shows up to nine pictures of a post in a grid: setData replaces the children with one picture
 * view per attachment, onMeasure sizes each child to one square cell and the grid to its rows, and
 * onLayout places children left to right, three per row. Both passes compute the cell from the
 * current child count, so the size follows the number of pictures.
 */
package com.pelmevex.app69098.wedgit.YcNineImageLayout;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmevex.app69098.entity.AttachesEntity;
import com.pelmevex.app69098.entity.infoflowmodule.InfoFlowPaiEntity;

import java.util.List;

/**
 * Up to nine pictures in a grid (three to a row; one picture alone is shown larger).
 */
public class YcNineGridView extends ViewGroup {

    private static final int GAP_DP = 3;

    public YcNineGridView(Context context) {
        super(context);
    }

    public YcNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(InfoFlowPaiEntity entity) {
        removeAllViews();
        List<AttachesEntity> attaches = entity == null ? null : entity.getAttaches();
        if (attaches == null) {
            return;
        }
        // Attachments past the ninth are not shown.
        for (int i = 0; i < Math.min(9, attaches.size()); i++) {
            String url = attaches.get(i).getUrl();
            SimpleDraweeView view = new SimpleDraweeView(getContext());
            view.setImageURI(Uri.parse("" + url));
            addView(view);
        }
        requestLayout();
    }

    /**
     * @param showAll whether more than nine pictures may show (nine at most here)
     * @param isAd    1 for an ad post (same layout)
     */
    public void setData(InfoFlowPaiEntity entity, boolean showAll, int isAd) {
        // showAll and isAd have no effect here; the layout is that of the one-argument setData.
        setData(entity);
    }

    public void bindData(InfoFlowPaiEntity entity, boolean showAll, int isAd) {
        setData(entity);
    }

    private int cell(int width) {
        int gap = (int) (GAP_DP * getResources().getDisplayMetrics().density);
        // A lone picture takes two thirds of the width; otherwise three cells share the width less
        // two gaps, e.g. 300 px at density 3 gives gap 9 and cell (300 − 18) / 3 = 94.
        return getChildCount() == 1 ? width * 2 / 3 : (width - 2 * gap) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cell(width);
        // Rows round up, e.g. five pictures give two rows and height 2 × 94 + 9 = 197 px; no
        // pictures give height zero.
        int rows = (getChildCount() + 2) / 3;
        int gap = (int) (GAP_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cell(r - l);
        int gap = (int) (GAP_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            int x = (i % 3) * (cell + gap);
            int y = (i / 3) * (cell + gap);
            getChildAt(i).layout(x, y, x + cell, y + cell);
        }
    }
}
