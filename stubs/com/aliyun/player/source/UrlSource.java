// Stand-in for the ApsaraVideo player (com.aliyun.player), which needs a decoder and renderer: a source given by URL.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
