/*
 * Describes a voice message. QfImManager.downloadVoice sets local_path and download_status on it
 * and writes it back into the message as JSON.
 */
package com.qianfan.qfim.db.dbhelper.model.im.content;

public class QfVoiceMessageContent implements java.io.Serializable {

    private String url;
    private String local_path;
    private float length;
    /**
     * 1 loading, 2 done, 3 failed; 0 when the JSON has no such key.
     */
    private int download_status;
    private boolean listened;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocal_path() {
        return local_path;
    }

    public void setLocal_path(String local_path) {
        this.local_path = local_path;
    }

    public float getLength() {
        return length;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public int getDownload_status() {
        return download_status;
    }

    public void setDownload_status(int download_status) {
        this.download_status = download_status;
    }

    /**
     * fastjson maps this getter and setListened to the key "listened".
     */
    public boolean getListened() {
        return listened;
    }

    public void setListened(boolean listened) {
        this.listened = listened;
    }
}
