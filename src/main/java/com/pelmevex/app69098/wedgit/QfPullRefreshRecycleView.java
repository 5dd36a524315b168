/*
 * A subclass of the qfui PullRefreshRecycleView that adds nothing but the code constructor and the
 * attribute-taking constructor used when inflating from layout XML.
 */
package com.pelmevex.app69098.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

/**
 * The pull-to-refresh list of the video list page.
 */
public class QfPullRefreshRecycleView extends PullRefreshRecycleView {

    public QfPullRefreshRecycleView(Context context) {
        super(context);
    }

    public QfPullRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
