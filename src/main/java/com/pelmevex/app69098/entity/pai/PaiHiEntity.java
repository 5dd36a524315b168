/*
 * Groups an int ret, a list of PaiHiData entries and a top-level text String. Each entry carries
 * its own id and text. The outer text and the entries' text are separate fields, and nothing here
 * copies one into the other. Unset fields read as null or 0.
 */
package com.pelmevex.app69098.entity.pai;

import java.util.List;

public class PaiHiEntity {
    private int ret;
    private List<PaiHiEntity.PaiHiData> data;
    private String text;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<PaiHiEntity.PaiHiData> getData() {
        return data;
    }

    public void setData(List<PaiHiEntity.PaiHiData> data) {
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public static class PaiHiData {
        private int id;
        private String text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
