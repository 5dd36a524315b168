/*
 * Models a result with an int ret and a list of DataEntity items. Each item describes one post:
 * author fields, forumname, fid, subject, counters, postdate and a list of ImgsBean image entries.
 * Every field is set and read directly through its accessor, with no parsing or checks.
 */
package com.pelmevex.app69098.entity.forum;

import java.util.List;

public class Forum_48HotActivityEntity {
    private int ret;
    /**
     * Starts null, so an absent list and an empty list are different states for callers.
     */
    private List<Forum_48HotActivityEntity.DataEntity> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<Forum_48HotActivityEntity.DataEntity> getData() {
        return data;
    }

    public void setData(List<Forum_48HotActivityEntity.DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private String authoricon;
        private String author;
        /**
         * authorid is a String while fid is an int, so the two identifiers are compared in
         * different ways.
         */
        private String authorid;
        private String forumname;
        private int fid;
        private String subject;
        /**
         * May be null or empty. Each ImgsBean carries only an attachurl string, so an image
         * address is read as getImgs().get(i).getAttachurl().
         */
        private List<ImgsBean> imgs;
        /**
         * hits and replies are Strings rather than numbers. Sorting or summing them needs parsing,
         * and a non-numeric value would fail there rather than here.
         */
        private String hits;
        private String replies;
        /**
         * postdate is kept as an unparsed String in whatever format the setter was given.
         */
        private String postdate;

        public String getAuthoricon() {
            return authoricon;
        }

        public void setAuthoricon(String authoricon) {
            this.authoricon = authoricon;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAuthorid() {
            return authorid;
        }

        public void setAuthorid(String authorid) {
            this.authorid = authorid;
        }

        public String getForumname() {
            return forumname;
        }

        public void setForumname(String forumname) {
            this.forumname = forumname;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public void setImgs(List<ImgsBean> imgs) {
            this.imgs = imgs;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getReplies() {
            return replies;
        }

        public void setReplies(String replies) {
            this.replies = replies;
        }

        public String getPostdate() {
            return postdate;
        }

        public void setPostdate(String postdate) {
            this.postdate = postdate;
        }

        /**
         * Static nested class inside DataEntity. Neither it nor its enclosing classes implement
         * Serializable.
         */
        public static class ImgsBean {
            private String attachurl;

            public String getAttachurl() {
                return attachurl;
            }

            public void setAttachurl(String attachurl) {
                this.attachurl = attachurl;
            }
        }
    }
}
