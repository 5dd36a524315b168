/*
 * Wraps one integer code that is set by the constructor and only read afterwards.
 */
package com.pelmevex.app69098.event.webview;

public class CodeHolder {

    private int code;

    public CodeHolder(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
