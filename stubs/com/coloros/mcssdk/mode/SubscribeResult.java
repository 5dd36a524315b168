// Stand-in for the OPPO push SDK (com.coloros.mcssdk), which needs an OPPO device and account: an alias, account or tag result.
package com.coloros.mcssdk.mode;

public class SubscribeResult {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
