/*
 * Stands in for StreamingProfile of Qiniu's Pili streaming SDK: only the publish URL.
 */
package com.qiniu.pili.droid.streaming;

import java.net.URI;
import java.net.URISyntaxException;

public class StreamingProfile {

    private String publishUrl;

    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        new URI(url);
        publishUrl = url;
        return this;
    }

    String getPublishUrl() {
        return publishUrl;
    }
}
