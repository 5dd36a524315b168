package com.pelmevex.app69098.event.js;

public class ClosePageEvent {
    private String tag;
    private int goToMain;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getGoToMain() {
        return goToMain;
    }

    public void setGoToMain(int goToMain) {
        this.goToMain = goToMain;
    }
}
