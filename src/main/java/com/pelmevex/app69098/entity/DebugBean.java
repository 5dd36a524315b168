package com.pelmevex.app69098.entity;

/**
 * One row of the debug info page: a label and its value; copyable rows copy the value on a long
 * press, a row with qrContent shows that text as a QR code.
 */
public class DebugBean {
    private String title;
    private String content;
    private boolean copyable;
    private String qrContent;

    public DebugBean(String title, String content) {
        this(title, content, false, null);
    }

    public DebugBean(String title, String content, boolean copyable) {
        this(title, content, copyable, null);
    }

    public DebugBean(String title, String content, boolean copyable, String qrContent) {
        this.title = title;
        this.content = content;
        this.copyable = copyable;
        this.qrContent = qrContent;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isCopyable() {
        return copyable;
    }

    public String getQrContent() {
        return qrContent;
    }
}
