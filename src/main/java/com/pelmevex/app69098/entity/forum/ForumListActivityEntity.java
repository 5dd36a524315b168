/*
 * Holds one forum listing: a ret code plus a DataEntity with the forum's header, a theme type,
 * sort settings, pinned entries, thread rows and a sort list. Each thread may carry its own image
 * list, so the nesting runs four classes deep. All accessors are plain field reads and writes.
 * Lists are shared with callers rather than copied.
 */
package com.pelmevex.app69098.entity.forum;

import java.util.List;

public class ForumListActivityEntity {
    private int ret;
    /**
     * Null until setData runs, so every path into thread, topped or forum starts with a null check
     * here.
     */
    private DataEntity data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private ThemeTypeEntity type;
        /**
         * is_sort is an int that reads 0 when unset, while top_limit is a String; neither is
         * checked against the size of topped.
         */
        private int is_sort;
        private List<Topped> topped;
        private String top_limit;
        private List<ForumListActivityEntity.DataEntity.ThreadEntity> thread;
        private ForumEntity forum;
        private List<SortEntity> sort;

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

        public List<Topped> getTopped() {
            return topped;
        }

        public void setTopped(List<Topped> topped) {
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

        public ForumEntity getForum() {
            return forum;
        }

        public void setForum(ForumEntity forum) {
            this.forum = forum;
        }

        public List<SortEntity> getSort() {
            return sort;
        }

        public void setSort(List<SortEntity> sort) {
            this.sort = sort;
        }

        /**
         * Keeps only subject and tid, a lighter record than ThreadEntity, so a pinned entry has no
         * author, images or counts.
         */
        public static class Topped {
            private String subject;
            private int tid;

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public int getTid() {
                return tid;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }
        }

        /**
         * One thread row: tid, fid, authorid, hits and threadtype are ints that read 0 when unset,
         * while replies, attnum, postdate and lastdate are Strings that need parsing before
         * numeric or date comparison.
         */
        public static class ThreadEntity {
            private int tid;
            private String icon;
            private String subject;
            private String author;
            private String postdate;
            private String replies;
            /**
             * The only boxed field in the class, this Long stays null until set, so unboxing it
             * into a long without a null check throws NullPointerException.
             */
            private Long uploadItemDBId;
            private int fid;
            private int authorid;
            private int hits;
            /**
             * fname is a name string kept beside the numeric fid; the class keeps no link between
             * them.
             */
            private String fname;
            private int threadtype;
            private String lastdate;
            private String attnum;
            /**
             * Null until setImgs runs and possibly empty; each entry is an ImgsEntity with its own
             * url and size.
             */
            private List<ForumListActivityEntity.DataEntity.ThreadEntity.ImgsEntity> imgs;

            public int getTid() {
                return tid;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getPostdate() {
                return postdate;
            }

            public void setPostdate(String postdate) {
                this.postdate = postdate;
            }

            public String getReplies() {
                return replies;
            }

            public void setReplies(String replies) {
                this.replies = replies;
            }

            public Long getUploadItemDBId() {
                return uploadItemDBId;
            }

            public void setUploadItemDBId(Long uploadItemDBId) {
                this.uploadItemDBId = uploadItemDBId;
            }

            public int getFid() {
                return fid;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public int getAuthorid() {
                return authorid;
            }

            public void setAuthorid(int authorid) {
                this.authorid = authorid;
            }

            public int getHits() {
                return hits;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public int getThreadtype() {
                return threadtype;
            }

            public void setThreadtype(int threadtype) {
                this.threadtype = threadtype;
            }

            public String getLastdate() {
                return lastdate;
            }

            public void setLastdate(String lastdate) {
                this.lastdate = lastdate;
            }

            public String getAttnum() {
                return attnum;
            }

            public void setAttnum(String attnum) {
                this.attnum = attnum;
            }

            public List<ForumListActivityEntity.DataEntity.ThreadEntity.ImgsEntity> getImgs() {
                return imgs;
            }

            public void setImgs(List<ForumListActivityEntity.DataEntity.ThreadEntity.ImgsEntity> imgs) {
                this.imgs = imgs;
            }

            /**
             * One image attachment whose height and width both read 0 when unset, so layout based
             * on size must handle zero.
             */
            public static class ImgsEntity {
                private String attachurl;
                private int height;
                private int width;

                public String getAttachurl() {
                    return attachurl;
                }

                public void setAttachurl(String attachurl) {
                    this.attachurl = attachurl;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }

        /**
         * Has no fields or methods, so entries in the sort list carry no data beyond how many
         * there are and where they sit.
         */
        public static class SortEntity {
        }

        /**
         * Header for the forum itself, with logo and name strings, a favors value and int isfavor
         * and fid.
         */
        public static class ForumEntity {
            private String logo;
            private String name;
            /**
             * favors is a String, so changing it as a count needs parsing; isfavor is a separate
             * int that the class does not keep in step with it.
             */
            private String favors;
            private int isfavor;
            private int fid;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFavors() {
                return favors;
            }

            public void setFavors(String favors) {
                this.favors = favors;
            }

            public int getIsfavor() {
                return isfavor;
            }

            public void setIsfavor(int isfavor) {
                this.isfavor = isfavor;
            }

            public int getFid() {
                return fid;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }
        }
    }
}
