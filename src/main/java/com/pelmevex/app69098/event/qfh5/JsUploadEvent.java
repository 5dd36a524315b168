package com.pelmevex.app69098.event.qfh5;

/** The answer of an upload the page asked for; ClassifyDetailActivity hears it as the webview JsUploadEvent. */
public class JsUploadEvent extends com.pelmevex.app69098.event.webview.JsUploadEvent {

    public JsUploadEvent(String callbackName, String tag, String data, int status) {
        setName(callbackName);
        setTag(tag);
        setUrl(data);
        setType(status);
    }

    public String getCallbackName() {
        return getName();
    }

    public int getStatus() {
        return getType();
    }

    public String getData() {
        return getUrl();
    }
}
