/*
 * Holds a publish-form payload in four parts: a list of FieldsInfoEntity items, a ParamsBean of
 * scalar settings, a list of ClassifyHiddenDataEntity items under extra, and a PublishNoticeBean
 * of display strings. Every member is a plain getter or setter with no checks, so unset fields
 * stay null for objects and lists and zero for numbers, and callers must guard for that. The
 * nested beans are static, so they can be built and filled on their own and then attached with
 * setParams or setPublish_notice.
 */
package com.pelmevex.app69098.classify.entity;

import com.wangjing.dbhelper.model.ClassifyHiddenDataEntity;
import com.wangjing.dbhelper.model.FieldsInfoEntity;
import java.util.List;

public class ClassifyPublishBean {
    /**
     * The getter returns the very list that was set, with no copy, so changes made through it show
     * up here.
     */
    private List<FieldsInfoEntity> fields_info;
    private ClassifyPublishBean.ParamsBean params;
    /**
     * Kept as a list apart from fields_info; this bean only stores both and never merges them.
     */
    private List<ClassifyHiddenDataEntity> extra;
    private ClassifyPublishBean.PublishNoticeBean publish_notice;

    public List<FieldsInfoEntity> getFields_info() {
        return fields_info;
    }

    public void setFields_info(List<FieldsInfoEntity> fields_info) {
        this.fields_info = fields_info;
    }

    public ClassifyPublishBean.ParamsBean getParams() {
        return params;
    }

    public void setParams(ClassifyPublishBean.ParamsBean params) {
        this.params = params;
    }

    public List<ClassifyHiddenDataEntity> getExtra() {
        return extra;
    }

    public void setExtra(List<ClassifyHiddenDataEntity> extra) {
        this.extra = extra;
    }

    public ClassifyPublishBean.PublishNoticeBean getPublish_notice() {
        return publish_notice;
    }

    public void setPublish_notice(ClassifyPublishBean.PublishNoticeBean publish_notice) {
        this.publish_notice = publish_notice;
    }

    public static class ParamsBean {
        /**
         * allow_top and publish_payment are ints while publish_cost is a double, so a fractional
         * cost keeps its decimals here, unlike the String cost in PublishNoticeBean.
         */
        private int allow_top;
        private String mobile;
        private double publish_cost;
        private int publish_payment;
        private TitleBean title;
        private String category_name;

        public int getAllow_top() {
            return allow_top;
        }

        public void setAllow_top(int allow_top) {
            this.allow_top = allow_top;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public double getPublish_cost() {
            return publish_cost;
        }

        public void setPublish_cost(double publish_cost) {
            this.publish_cost = publish_cost;
        }

        public int getPublish_payment() {
            return publish_payment;
        }

        public void setPublish_payment(int publish_payment) {
            this.publish_payment = publish_payment;
        }

        public TitleBean getTitle() {
            return title;
        }

        public void setTitle(TitleBean title) {
            this.title = title;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        /**
         * Pairs a sep string with field_ids, a list of ids held as strings rather than the int
         * field_id of FieldsEntity; this class only stores the two.
         */
        public static class TitleBean {
            private String sep;
            private List<String> field_ids;

            public String getSep() {
                return sep;
            }

            public void setSep(String sep) {
                this.sep = sep;
            }

            public List<String> getField_ids() {
                return field_ids;
            }

            public void setField_ids(List<String> field_ids) {
                this.field_ids = field_ids;
            }
        }
    }

    public static class PublishNoticeBean {
        /**
         * cost is a String, so no arithmetic happens on it in this bean, while days is an int that
         * reads 0 when never set.
         */
        private String cost;
        private int days;
        private String notice;
        private String tips;

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
