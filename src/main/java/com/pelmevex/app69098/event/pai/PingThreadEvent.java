/*
 * Carries an int thread id and a ping flag; the getter is named getPing rather than isPing, and
 * the two default to 0 and false.
 */
package com.pelmevex.app69098.event.pai;

public class PingThreadEvent {
    private int tid;
    private boolean ping;

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public boolean getPing() {
        return ping;
    }

    public void setPing(boolean ping) {
        this.ping = ping;
    }
}
