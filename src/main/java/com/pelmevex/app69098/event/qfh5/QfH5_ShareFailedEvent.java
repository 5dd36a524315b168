package com.pelmevex.app69098.event.qfh5;

public class QfH5_ShareFailedEvent {
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
