/*
 * Flow layout that wraps text labels into rows. setLabels builds one LabelTextView per tag, keeps
 * it in the labels list, adds it as a child and requests a new layout. onMeasure walks the visible
 * children and starts a new row when the next child plus its horizontal spacing would pass the
 * width inside the padding. It sizes the group to its content unless the spec is EXACTLY, and
 * stores a LabelBounds in each child's tag. onLayout runs its own row wrapping over the labels
 * list, using the width saved by the onMeasure pass before it.
 */
package com.pelmevex.app69098.wedgit.labelLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.pelmevex.app69098.R;
import com.pelmevex.app69098.util.DensityUtil;
import com.pelmevex.app69098.entity.my.TagsData;

import java.util.ArrayList;
import java.util.List;

/**
 * Label Layout 标签布局
 * 流式布局
 */
public class LabelLayout extends ViewGroup {

    /**
     * Construction context, used for every LabelTextView created in setLabels.
     */
    private Context context;

    // Label之间的水平间距
    private int horizontalSpacing = DensityUtil.dp2px(getContext(), 8.0F);

    //label之间的垂直间距
    private int verticalSpacing;

    //label文字大小
    private float textSize;
    /**
     * Kept so that labels built later by setLabels get the same listener as those that already
     * exist.
     */
    private OnLabelSelectedStateChangedListener listener;

    // label list
    private List<LabelTextView> labels;
    /**
     * Measured width saved in onMeasure and used by onLayout as the wrap limit; it stays -1 until
     * the first measure pass.
     */
    private int layoutWidth = -1;

    public LabelLayout(Context context) {
        this(context, null);
    }

    public LabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        labels = new ArrayList<>();
        // Spacing and text size must be read here, before any label is built or measured.
        readAttributes(attrs);
    }

    /**
     * 读取xml参数列表
     *
     * @param attrs
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.LabelLayout);
        // When an attribute is absent the defaults apply: 10dp vertical spacing, 8dp horizontal
        // spacing and a text size of 14 pixels, since getDimensionPixelSize returns its default
        // unchanged.
        verticalSpacing = typedArray.getDimensionPixelSize(R.styleable.LabelLayout_labelVerticalSpacing,
                DensityUtil.dp2px(getContext(), 10.0F));
        horizontalSpacing = typedArray.getDimensionPixelSize(R.styleable.LabelLayout_labelWordSpacing,
                DensityUtil.dp2px(getContext(), 8.0F));
        textSize = typedArray.getDimensionPixelSize(R.styleable.LabelLayout_labelTextSize, 14);
        // The TypedArray goes back to the framework here and must not be read after this call.
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int autoWidth = 0;
        int autoHeight = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        // super.onMeasure sets a provisional measured size, so getMeasuredWidth can be saved for
        // onLayout before the real size is set below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        layoutWidth = getMeasuredWidth();
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        int selfWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int selfHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 子View的个数
        int count = getChildCount();
        // ViewGroup的paddingleft
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() != View.GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                LayoutParams cLayoutParams = child.getLayoutParams();

                // Each child takes up its width plus one trailing spacing. With 0 padding, 300 px
                // width, 8 px spacing and children 100 px wide, the running row width goes 108,
                // then 216, and the third child would reach 324, so it starts a new row.
                int cWidth = child.getMeasuredWidth() + horizontalSpacing;
                int cHeight = child.getMeasuredHeight() + verticalSpacing;
                // On a break, the finished row's width and height go into the totals first, and
                // the child then opens the new row at the left padding.
                if ((rowWidth + cWidth) > selfWidth - getPaddingLeft() - getPaddingRight()) {//换行
                    autoWidth = Math.max(autoWidth, rowWidth);
                    autoHeight += rowHeight;
                    // The bounds leave out the trailing spacing, so right minus left equals the
                    // child's measured width.
                    child.setTag(new LabelBounds(paddingLeft, autoHeight + paddingTop, paddingLeft + cWidth - horizontalSpacing, autoHeight + child.getMeasuredHeight() + paddingTop));
                    rowHeight = cHeight;
                    rowWidth = cWidth;
                } else {//不需换行
                    child.setTag(new LabelBounds(paddingLeft + rowWidth, autoHeight + paddingTop, paddingLeft + rowWidth + cWidth - horizontalSpacing, autoHeight + child.getMeasuredHeight() + paddingTop));
                    rowWidth = rowWidth + cWidth;
                    rowHeight = Math.max(rowHeight, cHeight);

                }
            }
        }
        // The totals include the last open row and the padding on both sides.
        autoWidth = Math.max(autoWidth, rowWidth) + getPaddingLeft() + getPaddingRight();
        // With an EXACTLY height, the vertical padding is added to the spec size; both branches
        // below then add a further 14 pixels.
        selfHeight += (getPaddingBottom() + getPaddingTop());
        autoHeight += rowHeight + (getPaddingBottom() + getPaddingTop());
        // Only an EXACTLY spec uses the given size; AT_MOST and UNSPECIFIED take the content size.
        int realWidth = (selfWidthMode == MeasureSpec.EXACTLY ? selfWidth : autoWidth);
        int realHeight = (selfHeightMode == MeasureSpec.EXACTLY ? selfHeight : autoHeight) + 14;
        setMeasuredDimension(realWidth, realHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.e("width", "layoutWidth:" + layoutWidth);
        int left = 0;
        // Rows start one vertical spacing below the top, and x positions start at 0 without
        // padding.
        int top = verticalSpacing;
        // Only views in labels are positioned here, so children added other than through setLabels
        // are not laid out.
        if (null != labels && labels.size() > 0) {
            for (LabelTextView view : labels) {
                // A label wraps when its right edge would pass layoutWidth; the new row sits one
                // height of this label plus the vertical spacing below.
                if (left + view.getMeasuredWidth() > layoutWidth) {
                    left = 0;
                    top = verticalSpacing + top + view.getMeasuredHeight();
                }
                int right = left + view.getMeasuredWidth();
                int bottom = top + view.getMeasuredHeight();
                Log.d("ltrb", "left:" + left + " top:" + top + " right:" + right + " bottom:" + bottom);
                view.layout(left, top, right, bottom);
                left += (view.getMeasuredWidth() + horizontalSpacing);
            }
        }
    }

    /**
     * Child rectangle worked out during measurement and stored as that child's view tag.
     */
    public class LabelBounds {
        public int left;
        public int top;
        public int right;
        public int bottom;

        public LabelBounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    /**
     * Rebuilds every label from scratch; old children and list entries are removed first so that
     * none are doubled.
     */
    public void setLabels(List<TagsData> tags, boolean isFilter) {
        removeAllViews();
        labels.clear();
        for (int i = 0; i < tags.size(); i++) {
            TagsData tagsData = tags.get(i);
            String label = tagsData.getName();
            LabelTextView labelTextView = new LabelTextView(context);
            labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            labelTextView.setText(label);
            // This runs after the LabelTextView constructor has set a click listener, which makes
            // the view clickable, so isFilter decides the final state.
            labelTextView.setClickable(isFilter);
            // The tag id becomes the label's position, which LabelTextView takes modulo 4 to
            // choose its selected colour.
            labelTextView.setPosition(tagsData.getId());

            //设置view的选中状态
            if (tagsData.getTextColor() != 0) {
                labelTextView.setSelectedState(true);
                labelTextView.setTextColor(getResources().getColor(tagsData.getTextColor()));
            } else {
                labelTextView.setSelectedState(false);
            }

            // With no background resource, the unselected background from LabelTextView stays.
            if (tagsData.getBackground() != 0) {
                labelTextView.setBackgroundResource(tagsData.getBackground());
            }

            if (null != listener) {
                labelTextView.setOnLabelSelectedStateChangedListener(listener);
            }
            labels.add(labelTextView);
            addView(labelTextView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        requestLayout();
    }

    /**
     * Applies the listener to the existing labels and keeps it for labels created later.
     */
    public void setOnLabelSelectedStateChangedListener(OnLabelSelectedStateChangedListener listener) {
        this.listener = listener;
        if (null != labels && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                labels.get(i).setOnLabelSelectedStateChangedListener(listener);
            }
        }
    }
}
