/*
 * Mutable filter state for forum queries: keyword, page size and number, title, the chosen sort
 * data, the list of sort entries and a selected position. It inherits a theme type field and its
 * accessors from ThemeTypeHolder. pageNum and sortEntities are write-only in this class because
 * they have setters but no getters.
 */
package com.pelmevex.app69098.forum;

import com.pelmevex.app69098.entity.forum.ForumListActivityEntity;
import com.pelmevex.app69098.entity.forum.SortData;

import java.util.List;

public class ForumSearchFilter extends ThemeTypeHolder {

    private String keyword;

    private int pageSize;

    private int pageNum;

    private String title;

    private SortData.DataEntity sortData;

    private List<ForumListActivityEntity.DataEntity.SortEntity> sortEntities;

    /**
     * Starts at -1, outside any valid list index, so an untouched filter does not point at the
     * first entry at index 0.
     */
    private int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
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

    /**
     * Stores the caller's list reference, so later changes to that list show through here.
     */
    public void setSortEntities(List<ForumListActivityEntity.DataEntity.SortEntity> sortEntities) {
        this.sortEntities = sortEntities;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public SortData.DataEntity getSortData() {
        return sortData;
    }

    public void setSortData(SortData.DataEntity sortData) {
        this.sortData = sortData;
    }
}
