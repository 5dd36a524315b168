/*
 * Three mutable strings, tag, word and callbackName, each with a plain getter and setter. No
 * constructor is declared, so all three start null, and nothing validates them.
 */
package com.pelmevex.app69098.e.model;

public class SetShareWordEvent {
    private String tag;
    private String word;
    private String callbackName;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public void setCallbackName(String callbackName) {
        this.callbackName = callbackName;
    }
}
