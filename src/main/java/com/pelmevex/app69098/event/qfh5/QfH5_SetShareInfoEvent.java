package com.pelmevex.app69098.event.qfh5;

public class QfH5_SetShareInfoEvent {
    private String tag;
    private String title;
    private String link;
    private String image;
    private String content;
    private int shareType;
    private String direct;
    private boolean fromNewJs;
    private String shareFunctionName;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public boolean isFromNewJs() {
        return fromNewJs;
    }

    public void setFromNewJs(boolean fromNewJs) {
        this.fromNewJs = fromNewJs;
    }

    public String getShareFunctionName() {
        return shareFunctionName;
    }

    public void setShareFunctionName(String shareFunctionName) {
        this.shareFunctionName = shareFunctionName;
    }
}
