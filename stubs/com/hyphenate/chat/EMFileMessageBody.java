// Stand-in for the Hyphenate IM SDK (com.hyphenate): file-carrying body, kept on this machine.
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    private String localUrl;
    private String remoteUrl;
    private String secret = "";
    private String fileName;

    /**
     * The remote URL starts as the local path here; in the SDK it is set after upload.
     */
    protected EMFileMessageBody(File file) {
        localUrl = file.getAbsolutePath();
        remoteUrl = localUrl;
        fileName = file.getName();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getFileName() {
        return fileName;
    }
}
