/*
 * Serializable pair of a title string and an untyped Object parameter, so callers must cast param
 * back to the type they stored.
 */
package com.pelmevex.app69098.entity;

import java.io.Serializable;

/**
 * 网络请求成功或失败集合
 */

public class NetworkResultBean implements Serializable{

    private String title;
    private Object param;

    /**
     * Both values are stored as given, null included.
     */
    public NetworkResultBean(String title, Object param) {
        this.title = title;
        this.param = param;
    }

    public Object getParam() {
        return param;
    }

    public String getTitle() {
        return title;
    }

    public void setParam(Object param) {
        this.param = param;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
