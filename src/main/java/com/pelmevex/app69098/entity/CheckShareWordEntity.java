/*
 * Holds a ret code and a nested DataBean with an image, title, sender user name and direct string.
 * A caller reads the four details only through getData, which returns null until setData is
 * called.
 */
package com.pelmevex.app69098.entity;

public class CheckShareWordEntity {
    private int ret;
    /**
     * The qualified name refers to the nested DataBean below, not to the same-named classes in
     * other entities.
     */
    private CheckShareWordEntity.DataBean data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public CheckShareWordEntity.DataBean getData() {
        return data;
    }

    public void setData(CheckShareWordEntity.DataBean data) {
        this.data = data;
    }

    /**
     * Being a static nested class, DataBean can be created on its own without an enclosing
     * CheckShareWordEntity.
     */
    public static class DataBean {
        private String image;
        private String title;
        private String from_username;
        private String direct;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFrom_username() {
            return from_username;
        }

        public void setFrom_username(String from_username) {
            this.from_username = from_username;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }
    }
}
