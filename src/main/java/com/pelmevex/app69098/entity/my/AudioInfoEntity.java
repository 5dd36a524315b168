package com.pelmevex.app69098.entity.my;

import java.io.Serializable;

/**
 * Describes one audio clip with a text, a url, an int attach_time and two int values, is_delete
 * and status. The ints default to 0 and the Strings to null; EditInfoEntity keeps one of these as
 * its audio field.
 */
public class AudioInfoEntity implements Serializable {
    private String txt;
    private String url;
    private int attach_time;
    private int is_delete;
    private int status;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAttach_time() {
        return attach_time;
    }

    public void setAttach_time(int attach_time) {
        this.attach_time = attach_time;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
