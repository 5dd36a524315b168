// Stand-in for Scrollable (ru.noties.scrollable; not served by Maven Central): the layout's own scroll position changed.
package ru.noties.scrollable;

public interface OnScrollChangedListener {
    void onScrollChanged(int y, int oldY, int maxY);
}
