package com.pelmevex.app69098.entity.infoflowmodule.base;

import com.pelmevex.app69098.classify.entity.ClassifyCountExt;
import com.pelmevex.app69098.entity.infoflowmodule.HomeColumnForumExt;
import java.util.List;

public class ModuleDataEntity {
    private DataBean data;
    private int ret;
    private String text;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class DataBean {
        private List head;
        private List top;
        private ExtBean ext;
        private List<ModuleItemEntity> feed;
        private int cursor;

        public List getHead() {
            return head;
        }

        public void setHead(List head) {
            this.head = head;
        }

        public List getTop() {
            return top;
        }

        public void setTop(List top) {
            this.top = top;
        }

        public ExtBean getExt() {
            return ext;
        }

        public void setExt(ExtBean ext) {
            this.ext = ext;
        }

        public List<ModuleItemEntity> getFeed() {
            return feed;
        }

        public void setFeed(List<ModuleItemEntity> feed) {
            this.feed = feed;
        }

        public int getCursor() {
            return cursor;
        }

        public void setCursor(int cursor) {
            this.cursor = cursor;
        }

        public static class ExtBean {
            private int type;
            private int last_post_id;
            private int last_side_id;
            private String last_year;
            private String text;
            private String new_post;
            private int new_post_id;
            private String reward_txt;
            private HomeColumnForumExt forumInfo;
            private ClassifyCountExt classifyCount;
            private String lastStatus;
            private int new_refresh_num;
            private String home_title;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getLast_post_id() {
                return last_post_id;
            }

            public void setLast_post_id(int last_post_id) {
                this.last_post_id = last_post_id;
            }

            public int getLast_side_id() {
                return last_side_id;
            }

            public void setLast_side_id(int last_side_id) {
                this.last_side_id = last_side_id;
            }

            public String getLast_year() {
                return last_year;
            }

            public void setLast_year(String last_year) {
                this.last_year = last_year;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getNew_post() {
                return new_post;
            }

            public void setNew_post(String new_post) {
                this.new_post = new_post;
            }

            public int getNew_post_id() {
                return new_post_id;
            }

            public void setNew_post_id(int new_post_id) {
                this.new_post_id = new_post_id;
            }

            public String getReward_txt() {
                return reward_txt;
            }

            public void setReward_txt(String reward_txt) {
                this.reward_txt = reward_txt;
            }

            public HomeColumnForumExt getForumInfo() {
                return forumInfo;
            }

            public void setForumInfo(HomeColumnForumExt forumInfo) {
                this.forumInfo = forumInfo;
            }

            public ClassifyCountExt getClassifyCount() {
                return classifyCount;
            }

            public void setClassifyCount(ClassifyCountExt classifyCount) {
                this.classifyCount = classifyCount;
            }

            public String getLastStatus() {
                return lastStatus;
            }

            public void setLastStatus(String lastStatus) {
                this.lastStatus = lastStatus;
            }

            public int getNew_refresh_num() {
                return new_refresh_num;
            }

            public void setNew_refresh_num(int new_refresh_num) {
                this.new_refresh_num = new_refresh_num;
            }

            public String getHome_title() {
                return home_title;
            }

            public void setHome_title(String home_title) {
                this.home_title = home_title;
            }
        }
    }

    public static class DataEntity {
        private List<ModuleItemEntity> feed;
        private List<ModuleItemEntity> top;
        private List<ModuleItemEntity> head;
        private List<ModuleItemEntity> foot;
        private ExtBean ext;

        public List<ModuleItemEntity> getFeed() {
            return feed;
        }

        public void setFeed(List<ModuleItemEntity> feed) {
            this.feed = feed;
        }

        public List<ModuleItemEntity> getTop() {
            return top;
        }

        public void setTop(List<ModuleItemEntity> top) {
            this.top = top;
        }

        public List<ModuleItemEntity> getHead() {
            return head;
        }

        public void setHead(List<ModuleItemEntity> head) {
            this.head = head;
        }

        public List<ModuleItemEntity> getFoot() {
            return foot;
        }

        public void setFoot(List<ModuleItemEntity> foot) {
            this.foot = foot;
        }

        public ExtBean getExt() {
            return ext;
        }

        public void setExt(ExtBean ext) {
            this.ext = ext;
        }

        public static class ExtBean {
            private HomeColumnForumExt forumInfo;

            public HomeColumnForumExt getForumInfo() {
                return forumInfo;
            }

            public void setForumInfo(HomeColumnForumExt forumInfo) {
                this.forumInfo = forumInfo;
            }
        }
    }
}
