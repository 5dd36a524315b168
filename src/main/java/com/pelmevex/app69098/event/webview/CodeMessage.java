/*
 * Immutable pair of an integer code and a message string, both set once in the constructor and
 * only read afterwards.
 */
package com.pelmevex.app69098.event.webview;

public class CodeMessage {
    private int code;
    private String message;

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
