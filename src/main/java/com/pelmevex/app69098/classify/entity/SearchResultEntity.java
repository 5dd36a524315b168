/*
 * Wraps an int ret with a DataBean holding a list of SearchCategoriesEntity and an overall int
 * total.
 */
package com.pelmevex.app69098.classify.entity;

import java.util.List;

public class SearchResultEntity {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<SearchCategoriesEntity> categories;
        /**
         * This total is separate from the total on each category, and nothing here checks that the
         * per-category totals add up to it.
         */
        private int total;

        public List<SearchCategoriesEntity> getCategories() {
            return categories;
        }

        public void setCategories(List<SearchCategoriesEntity> categories) {
            this.categories = categories;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
