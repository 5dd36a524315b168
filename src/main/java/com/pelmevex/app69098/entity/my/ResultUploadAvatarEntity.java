/*
 * Holds an upload reply made of an int ret, a text string and a DataBean whose only field is an
 * icon string.
 */
package com.pelmevex.app69098.entity.my;

public class ResultUploadAvatarEntity {
    private int ret;
    /**
     * Null until setData is called, so getData().getIcon() throws NullPointerException when no
     * data was set.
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

    public static class DataBean {
        private String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
