/*
 * Holds an auth_url pair of url and mobile_url, a nullable Integer bind and an elm_url string.
 */
package com.pelmevex.app69098.entity;

/**
 * 外卖授权或解除绑定情况
 */

public class WaiMaiAuthorizationEntity {

    public AuthUrlBean auth_url;
    public Integer bind;
    public String elm_url;

    public static class AuthUrlBean {

        public String url;
        public String mobile_url;
    }
}
