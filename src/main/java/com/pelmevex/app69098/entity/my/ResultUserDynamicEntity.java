/*
 * Holds a list of dynamic entries together with an int ret and a text string. Each
 * UserDynamicEntity carries author, timing and content strings plus a nested list of ImgsEntity
 * images, and each image has a pixel size and two URLs. Nothing is computed, so every value reads
 * back exactly as it was set.
 */
package com.pelmevex.app69098.entity.my;

import java.util.List;

public class ResultUserDynamicEntity {
    private int ret;
    private String text;
    private List<UserDynamicEntity> data;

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

    public List<UserDynamicEntity> getData() {
        return data;
    }

    public void setData(List<UserDynamicEntity> data) {
        this.data = data;
    }

    /**
     * One entry. Several counts and times stay as strings (hits, imgcount, dateline), while source
     * and tid are ints that default to 0.
     */
    public static class UserDynamicEntity {
        private String face;
        private String author;
        private String dateline;
        /**
         * hits is a String, so sorting or adding these counts as numbers needs parsing first.
         */
        private String hits;
        private int source;
        private String content;
        private String subject;
        /**
         * imgs and imgcount are set through separate setters that never sync them, so imgcount can
         * differ from imgs.size(). imgs also stays null until setImgs is called.
         */
        private List<ResultUserDynamicEntity.UserDynamicEntity.ImgsEntity> imgs;
        private String imgcount;
        private int tid;

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public List<ResultUserDynamicEntity.UserDynamicEntity.ImgsEntity> getImgs() {
            return imgs;
        }

        public void setImgs(List<ResultUserDynamicEntity.UserDynamicEntity.ImgsEntity> imgs) {
            this.imgs = imgs;
        }

        public String getImgcount() {
            return imgcount;
        }

        public void setImgcount(String imgcount) {
            this.imgcount = imgcount;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        /**
         * One image with an int width and height and two URL strings. Width and height default to
         * 0 when unset, so integer division by either one throws ArithmeticException unless the
         * divisor is checked first.
         */
        public static class ImgsEntity {
            private int width;
            private int height;
            /**
             * attachurl and big_url are independent strings, and either one can be null when it
             * was never set.
             */
            private String attachurl;
            private String big_url;

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getAttachurl() {
                return attachurl;
            }

            public void setAttachurl(String attachurl) {
                this.attachurl = attachurl;
            }

            public String getBig_url() {
                return big_url;
            }

            public void setBig_url(String big_url) {
                this.big_url = big_url;
            }
        }
    }
}
