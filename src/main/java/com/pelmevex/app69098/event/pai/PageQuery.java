/*
 * Carries a page index, a page size and a search keyword as mutable fields set one at a time;
 * before any setter runs, both numbers are 0 and the keyword is null.
 */
package com.pelmevex.app69098.event.pai;

public class PageQuery {

    private int pageIndex;
    private int pageSize;
    private String keyword;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
