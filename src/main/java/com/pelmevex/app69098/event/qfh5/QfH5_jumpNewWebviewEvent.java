package com.pelmevex.app69098.event.qfh5;

public class QfH5_jumpNewWebviewEvent {
    private String callbackName;

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }
}
