/*
 * Themed lazy fragment that also receives ScrollLayout scroll events.
 */
package com.pelmevex.app69098.base;

import com.pelmevex.app69098.myscrolllayout.ScrollLayout;

public abstract class ScrollableFragment extends ThemedFragment implements ScrollLayout.ScrollListener {}
