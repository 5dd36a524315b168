/*
 * Abstract base for fragments that must report vertical scrollability to the scrollable container
 * and supply a title string.
 */
package com.pelmevex.app69098.fragment.pai.base;

import com.pelmevex.app69098.base.BaseFragment;

import ru.noties.scrollable.CanScrollVerticallyDelegate;

public abstract class PaiScrollFragment extends BaseFragment implements CanScrollVerticallyDelegate {
    public abstract String getTitle();
}
