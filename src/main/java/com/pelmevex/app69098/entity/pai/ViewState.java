/*
 * Keeps five ints, position, offset, page, cursor and footState, which are read and written
 * through getters and setters with no checks.
 */
package com.pelmevex.app69098.entity.pai;

public class ViewState {
    private int position;
    private int offset;
    /**
     * Only page starts at 1, so a fresh instance reports page 1 while the other four fields report
     * 0.
     */
    private int page = 1;
    private int cursor;
    private int footState;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public int getFootState() {
        return footState;
    }

    public void setFootState(int footState) {
        this.footState = footState;
    }
}
