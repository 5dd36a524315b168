/*
 * Holds a ret code, a text message and a nested DataBean with a URL, a content string and a
 * version name. The nested values are reached only through getData.
 */
package com.pelmevex.app69098.entity;

public class CheckVersionEntity {
    private int ret;
    /**
     * data is null until set, so getData().getUrl() fails on an entity whose data was never
     * filled.
     */
    private DataBean data;
    private String text;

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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Static nested, so it is created independently of the outer entity and attached with setData.
     */
    public static class DataBean {
        private String url;
        private String content;
        private String version_name;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }
    }
}
