/*
 * Bundles a position, a count and a vlayout DelegateAdapter.Adapter into one value fixed at
 * construction, with getters only, so changing any part means building a new instance.
 */
package com.pelmevex.app69098.event.pai;

public class LayoutSpec {
    private int position;
    private int count;
    /**
     * Typed as DelegateAdapter.Adapter and stored exactly as passed, with no null check.
     */
    private com.alibaba.android.vlayout.DelegateAdapter.Adapter layoutHelper;

    public LayoutSpec(int position, int count, com.alibaba.android.vlayout.DelegateAdapter.Adapter layoutHelper) {
        this.position = position;
        this.count = count;
        this.layoutHelper = layoutHelper;
    }

    public com.alibaba.android.vlayout.DelegateAdapter.Adapter getLayoutHelper() {
        return layoutHelper;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }
}
