/*
 * Lazy-loading fragment that also receives HeaderScrollLayout scroll events and asks to be
 * retained once its activity is created.
 */
package com.pelmevex.app69098.base;

import android.os.Bundle;

import com.pelmevex.app69098.headerscrolllayout.HeaderScrollLayout;

public abstract class HeaderScrollableFragment extends LazyFragment implements HeaderScrollLayout.HeaderScrollListener {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setRetainInstance(true);
    }
}
