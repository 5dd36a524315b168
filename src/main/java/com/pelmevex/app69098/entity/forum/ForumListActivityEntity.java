package com.pelmevex.app69098.entity.forum;

import com.pelmevex.app69098.entity.forum.ForumListActivityEntity.DataEntity.ThreadEntity;
import java.util.List;

public class ForumListActivityEntity {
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
        private ThemeTypeEntity type;
        private int is_sort;
        private String topped;
        private String top_limit;
        private List<ForumListActivityEntity.DataEntity.ThreadEntity> thread;

        public ThemeTypeEntity getType() {
            return type;
        }

        public void setType(ThemeTypeEntity type) {
            this.type = type;
        }

        public int getIs_sort() {
            return is_sort;
        }

        public void setIs_sort(int is_sort) {
            this.is_sort = is_sort;
        }

        public String getTopped() {
            return topped;
        }

        public void setTopped(String topped) {
            this.topped = topped;
        }

        public String getTop_limit() {
            return top_limit;
        }

        public void setTop_limit(String top_limit) {
            this.top_limit = top_limit;
        }

        public List<ForumListActivityEntity.DataEntity.ThreadEntity> getThread() {
            return thread;
        }

        public void setThread(List<ForumListActivityEntity.DataEntity.ThreadEntity> thread) {
            this.thread = thread;
        }
    }

    public static class DataEntity {
    }
}
