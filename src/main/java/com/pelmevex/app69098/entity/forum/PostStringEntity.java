/*
 * Three-level result holder. The top holds an int ret and a Data object. Data holds a data string
 * and a Params object. Params holds per-thread values: tid, fid, touid, threadTitle, share
 * strings, a WxParams wxMiniProgram, status ints, replies, direct and allow_edit_url. Readers must
 * go through getData().getParams() before any thread value, and either step returns null when
 * unset. All fields are mutable and accessors pass values straight through.
 */
package com.pelmevex.app69098.entity.forum;

import com.pelmevex.app69098.entity.WxParams;

/**
 * Not Serializable, unlike ForumReplyEntity, and neither are its nested classes.
 */
public class PostStringEntity {
    private int ret;
    private Data data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data has its own field named data, so getData().getData() returns the inner string, not this
     * object.
     */
    public static class Data {
        private String data;
        private PostStringEntity.Data.Params params;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public PostStringEntity.Data.Params getParams() {
            return params;
        }

        public void setParams(PostStringEntity.Data.Params params) {
            this.params = params;
        }

        public static class Params {
            /**
             * is_delete, isping, isfavor, is_can_del and package_status are plain ints with no
             * constants defined here. An unset one reads 0, the same as an explicit 0.
             */
            private int is_delete;
            private int tid;
            private int fid;
            /**
             * touid is an int here while ForumReplyEntity keeps touid as a String, so moving a
             * value between them needs a conversion.
             */
            private int touid;
            private String threadTitle;
            private int isping;
            private int isfavor;
            /**
             * sharelink, shareimg and sharecontent are separate strings with no tie to
             * ForumPlateShareEntity, so copying share data between the two is done field by field.
             */
            private String sharelink;
            private String shareimg;
            private String sharecontent;
            /**
             * Stores only a reference to a WxParams, which may be null.
             */
            private WxParams wxMiniProgram;
            /**
             * replies is a String rather than a number, so counts need parsing before arithmetic.
             */
            private String replies;
            private int is_can_del;
            /**
             * package_id reads 0 until set, like the other int fields of Params.
             */
            private int package_id;
            private int package_status;
            private String direct;
            private String allow_edit_url;

            public int getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(int is_delete) {
                this.is_delete = is_delete;
            }

            public int getTid() {
                return tid;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            public int getFid() {
                return fid;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public int getTouid() {
                return touid;
            }

            public void setTouid(int touid) {
                this.touid = touid;
            }

            public String getThreadTitle() {
                return threadTitle;
            }

            public void setThreadTitle(String threadTitle) {
                this.threadTitle = threadTitle;
            }

            public int getIsping() {
                return isping;
            }

            public void setIsping(int isping) {
                this.isping = isping;
            }

            public int getIsfavor() {
                return isfavor;
            }

            public void setIsfavor(int isfavor) {
                this.isfavor = isfavor;
            }

            public String getSharelink() {
                return sharelink;
            }

            public void setSharelink(String sharelink) {
                this.sharelink = sharelink;
            }

            public String getShareimg() {
                return shareimg;
            }

            public void setShareimg(String shareimg) {
                this.shareimg = shareimg;
            }

            public String getSharecontent() {
                return sharecontent;
            }

            public void setSharecontent(String sharecontent) {
                this.sharecontent = sharecontent;
            }

            public WxParams getWxMiniProgram() {
                return wxMiniProgram;
            }

            public void setWxMiniProgram(WxParams wxMiniProgram) {
                this.wxMiniProgram = wxMiniProgram;
            }

            public String getReplies() {
                return replies;
            }

            public void setReplies(String replies) {
                this.replies = replies;
            }

            public int getIs_can_del() {
                return is_can_del;
            }

            public void setIs_can_del(int is_can_del) {
                this.is_can_del = is_can_del;
            }

            public int getPackage_id() {
                return package_id;
            }

            public void setPackage_id(int package_id) {
                this.package_id = package_id;
            }

            public int getPackage_status() {
                return package_status;
            }

            public void setPackage_status(int package_status) {
                this.package_status = package_status;
            }

            public String getDirect() {
                return direct;
            }

            public void setDirect(String direct) {
                this.direct = direct;
            }

            public String getAllow_edit_url() {
                return allow_edit_url;
            }

            public void setAllow_edit_url(String allow_edit_url) {
                this.allow_edit_url = allow_edit_url;
            }
        }
    }
}
