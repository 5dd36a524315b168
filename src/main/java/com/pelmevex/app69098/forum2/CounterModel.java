/*
 * Extends StringHolder with one mutable int count, which starts at 0.
 */
package com.pelmevex.app69098.forum2;

import com.pelmevex.app69098.base.StringHolder;

public class CounterModel extends StringHolder {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
