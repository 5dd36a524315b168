package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The red packet's gold coin, turned about its vertical axis by setDegree (animated as
 * "Degree").
 */
public class GoldRotationView extends ImageView {

    private int degree;

    public GoldRotationView(Context context) {
        super(context);
    }

    public GoldRotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDegree(int degree) {
        this.degree = degree;
        setRotationY(degree);
    }

}
