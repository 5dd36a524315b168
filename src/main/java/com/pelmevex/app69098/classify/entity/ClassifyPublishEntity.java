package com.pelmevex.app69098.classify.entity;

import com.wangjing.dbhelper.model.ClassifyHiddenDataEntity;
import java.util.List;

public class ClassifyPublishEntity {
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
        private ClassifyPublishBean.ParamsBean params;
        private ClassifyPublishBean.PublishNoticeBean publish_notice;
        private List<ClassifyHiddenDataEntity> extra;

        public ClassifyPublishBean.ParamsBean getParams() {
            return params;
        }

        public void setParams(ClassifyPublishBean.ParamsBean params) {
            this.params = params;
        }

        public ClassifyPublishBean.PublishNoticeBean getPublish_notice() {
            return publish_notice;
        }

        public void setPublish_notice(ClassifyPublishBean.PublishNoticeBean publish_notice) {
            this.publish_notice = publish_notice;
        }

        public List<ClassifyHiddenDataEntity> getExtra() {
            return extra;
        }

        public void setExtra(List<ClassifyHiddenDataEntity> extra) {
            this.extra = extra;
        }
    }
}
