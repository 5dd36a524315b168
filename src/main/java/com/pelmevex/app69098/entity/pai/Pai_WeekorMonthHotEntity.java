/*
 * Holds an integer ret value and a list of DataEntity items. Each item carries a cover string, a
 * nickname, a content string and an integer id. Every field is set and read only through plain
 * getters and setters, with no checks or defaults.
 */
package com.pelmevex.app69098.entity.pai;

import java.util.List;

public class Pai_WeekorMonthHotEntity {
    private int ret;
    /**
     * Stays null until setData is called, so code that iterates the list must check for null
     * first.
     */
    private List<Pai_WeekorMonthHotEntity.DataEntity> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<Pai_WeekorMonthHotEntity.DataEntity> getData() {
        return data;
    }

    public void setData(List<Pai_WeekorMonthHotEntity.DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private String cover;
        private String nickname;
        private String content;
        private int id;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
