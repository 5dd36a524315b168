/*
 * Groups an offset, a limit, a search keyword and a total count for paging; a new instance starts
 * with all three numbers at 0 and a null keyword.
 */
package com.pelmevex.app69098.paging;

public class PagingParams {

    private int offset;
    private int limit;
    private String keyword;
    private int total;

    public int getTotal() {
        return total;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }
}
