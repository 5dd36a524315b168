/*
 * Pairs ret with a DataEntity that holds three separate lists of ColumnEditEntity and one integer
 * flag, and because the lists are independent fields the class enforces no rule against one column
 * appearing in more than one list.
 */
package com.pelmevex.app69098.entity.column;

import com.wangjing.dbhelper.model.ColumnEditEntity;
import java.util.List;

public class HomeColumnsEntity {
    private DataEntity data;
    private int ret;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public static class DataEntity {
        /**
         * Each of the three lists is null until its setter runs and is returned as stored, not
         * copied.
         */
        private List<ColumnEditEntity> topped;
        private List<ColumnEditEntity> recommend;
        /**
         * An int that reads 0 when unset; the class assigns its values no meaning.
         */
        private int is_open;
        private List<ColumnEditEntity> others;

        public List<ColumnEditEntity> getTopped() {
            return topped;
        }

        public void setTopped(List<ColumnEditEntity> topped) {
            this.topped = topped;
        }

        public List<ColumnEditEntity> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<ColumnEditEntity> recommend) {
            this.recommend = recommend;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public List<ColumnEditEntity> getOthers() {
            return others;
        }

        public void setOthers(List<ColumnEditEntity> others) {
            this.others = others;
        }
    }
}
