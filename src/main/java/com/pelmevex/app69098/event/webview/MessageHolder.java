/*
 * Wraps one message string that is supplied to the constructor and only read afterwards.
 */
package com.pelmevex.app69098.event.webview;

public class MessageHolder {

    private String message;

    public MessageHolder(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
