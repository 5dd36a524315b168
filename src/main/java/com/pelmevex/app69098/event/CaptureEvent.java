package com.pelmevex.app69098.event;

import com.pelmevex.app69098.e.model.StringTriple;

/** A code scanned for the page ("qianfan##1024" when the scan was left); ClassifyDetailActivity hears it as StringTriple. */
public class CaptureEvent extends StringTriple {

    public CaptureEvent(String tag, String callbackName, String content) {
        super(tag, callbackName, content);
    }

    public String getTag() {
        return getFirst();
    }

    public String getCallbackName() {
        return getSecond();
    }

    public String getContent() {
        return getThird();
    }
}
