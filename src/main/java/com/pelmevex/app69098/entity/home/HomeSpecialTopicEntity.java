package com.pelmevex.app69098.entity.home;

import com.pelmevex.app69098.entity.home.HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo;
import java.util.List;

public class HomeSpecialTopicEntity {
    private String ret;
    private HomeSpecialTopicEntity.HomeSpecialTopicData data;
    private String text;

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public HomeSpecialTopicEntity.HomeSpecialTopicData getData() {
        return data;
    }

    public void setData(HomeSpecialTopicEntity.HomeSpecialTopicData data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class HomeSpecialTopicData {
        private HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo info;
        private List list;
        private HomeSubjectShareEntity share;
        private List tag;
        private String last_time;

        public HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo getInfo() {
            return info;
        }

        public void setInfo(HomeSpecialTopicEntity.HomeSpecialTopicData.HomeSpecialTopicInfo info) {
            this.info = info;
        }

        public List getList() {
            return list;
        }

        public void setList(List list) {
            this.list = list;
        }

        public HomeSubjectShareEntity getShare() {
            return share;
        }

        public void setShare(HomeSubjectShareEntity share) {
            this.share = share;
        }

        public List getTag() {
            return tag;
        }

        public void setTag(List tag) {
            this.tag = tag;
        }

        public String getLast_time() {
            return last_time;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }
    }
}
