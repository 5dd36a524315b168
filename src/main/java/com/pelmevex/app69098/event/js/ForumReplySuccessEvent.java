/*
 * Carries a reply's thread id as a string, its content and an int type. All three are set after
 * construction through setters.
 */
package com.pelmevex.app69098.event.js;

public class ForumReplySuccessEvent {
    private String tid;
    private String content;
    private int type;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
