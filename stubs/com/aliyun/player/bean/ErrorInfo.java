// Stand-in for the ApsaraVideo player (com.aliyun.player), which needs a decoder and renderer: a playback error.
package com.aliyun.player.bean;

public class ErrorInfo {
    private int code;
    private String msg = "";

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
