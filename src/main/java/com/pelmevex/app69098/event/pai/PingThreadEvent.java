package com.pelmevex.app69098.event.pai;

public class PingThreadEvent {
    private int tid;
    private String ping;

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getPing() {
        return ping;
    }

    public void setPing(String ping) {
        this.ping = ping;
    }
}
