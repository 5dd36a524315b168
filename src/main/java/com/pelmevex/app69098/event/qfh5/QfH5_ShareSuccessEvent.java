package com.pelmevex.app69098.event.qfh5;

public class QfH5_ShareSuccessEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
