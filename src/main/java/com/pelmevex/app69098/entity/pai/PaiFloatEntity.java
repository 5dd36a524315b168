/*
 * Keeps two separate booleans, scrollUp and isScrollUp. isScrollUp() reads scrollUp while
 * getIsScrollUp() reads isScrollUp, so setting one leaves the other unchanged.
 */
package com.pelmevex.app69098.entity.pai;

public class PaiFloatEntity {
    private boolean scrollUp;
    private boolean isScrollUp;

    public boolean isScrollUp() {
        return scrollUp;
    }

    public void setScrollUp(boolean scrollUp) {
        this.scrollUp = scrollUp;
    }

    public boolean getIsScrollUp() {
        return isScrollUp;
    }

    public void setIsScrollUp(boolean isScrollUp) {
        this.isScrollUp = isScrollUp;
    }
}
