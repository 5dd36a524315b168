/*
 * Holds the tab bar style and the ordered module list. ConfigProvider.getModuleByType scans that
 * list and returns the first module whose type matches.
 */
package com.qianfanyun.skinlibrary.bean.config;

import java.util.List;

public class LayoutSetting implements java.io.Serializable {

    private Tab tab;
    private List<Module> modules;

    public Tab getTab() {
        return tab;
    }

    public void setTab(Tab tab) {
        this.tab = tab;
    }

    public List<Module> getModules() {
        return modules;
    }

    public void setModules(List<Module> modules) {
        this.modules = modules;
    }
}
