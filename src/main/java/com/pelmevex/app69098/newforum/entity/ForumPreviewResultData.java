/*
 * Plain holder of an id, a share URL and an order id, all strings.
 */
package com.pelmevex.app69098.newforum.entity;

public class ForumPreviewResultData {

    public String id;
    public String share_url;
    public String order_id;
}
