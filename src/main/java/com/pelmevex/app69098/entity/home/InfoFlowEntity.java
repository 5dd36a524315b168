/*
 * Carries the fields of one info-flow record as ints and strings, plus a nested static
 * AttacheEntity that describes a URL with an integer width and height. Each getter returns exactly
 * what its setter last stored; no field is computed, checked or linked to another.
 */
package com.pelmevex.app69098.entity.home;

public class InfoFlowEntity {
    /**
     * Every int field here defaults to 0, so a value that was never set cannot be told apart from
     * one explicitly set to 0.
     */
    private int uqid;
    private int to_type;
    private int to_id;
    private String title;
    private String to_url;
    private int is_skip;
    private String direct_url;
    private int advert_id;
    private int show_mode;

    public int getUqid() {
        return uqid;
    }

    public void setUqid(int uqid) {
        this.uqid = uqid;
    }

    public int getTo_type() {
        return to_type;
    }

    public void setTo_type(int to_type) {
        this.to_type = to_type;
    }

    public int getTo_id() {
        return to_id;
    }

    public void setTo_id(int to_id) {
        this.to_id = to_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTo_url() {
        return to_url;
    }

    public void setTo_url(String to_url) {
        this.to_url = to_url;
    }

    public int getIs_skip() {
        return is_skip;
    }

    public void setIs_skip(int is_skip) {
        this.is_skip = is_skip;
    }

    public String getDirect_url() {
        return direct_url;
    }

    public void setDirect_url(String direct_url) {
        this.direct_url = direct_url;
    }

    public int getAdvert_id() {
        return advert_id;
    }

    public void setAdvert_id(int advert_id) {
        this.advert_id = advert_id;
    }

    public int getShow_mode() {
        return show_mode;
    }

    public void setShow_mode(int show_mode) {
        this.show_mode = show_mode;
    }

    /**
     * Static nested class, so it can be built without an outer InfoFlowEntity; no field of
     * InfoFlowEntity refers to it, while InfoFlowListEntity holds a list of it.
     */
    public static class AttacheEntity {
        private String url;
        /**
         * Width and height are plain ints with no range check, so zero or negative sizes are
         * stored exactly as given.
         */
        private int width;
        private int height;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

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
    }
}
