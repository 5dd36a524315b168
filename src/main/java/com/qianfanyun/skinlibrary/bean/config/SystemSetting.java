/*
 * Holds login_mode, an int from the config that reads 0 when absent.
 */
package com.qianfanyun.skinlibrary.bean.config;

public class SystemSetting implements java.io.Serializable {

    private int login_mode;

    public int getLogin_mode() {
        return login_mode;
    }

    public void setLogin_mode(int login_mode) {
        this.login_mode = login_mode;
    }
}
