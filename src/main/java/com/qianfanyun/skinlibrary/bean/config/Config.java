/*
 * Root of the parsed skin config. ConfigProvider builds it from the asset JSON, matching the keys
 * base_setting, layout_setting and other_setting by field name. Any missing section is null, so
 * callers chaining getters must check each step.
 */
package com.qianfanyun.skinlibrary.bean.config;

public class Config implements java.io.Serializable {

    private BaseSetting base_setting;
    private LayoutSetting layout_setting;
    private OtherSetting other_setting;

    public BaseSetting getBase_setting() {
        return base_setting;
    }

    public void setBase_setting(BaseSetting base_setting) {
        this.base_setting = base_setting;
    }

    public LayoutSetting getLayout_setting() {
        return layout_setting;
    }

    public void setLayout_setting(LayoutSetting layout_setting) {
        this.layout_setting = layout_setting;
    }

    public OtherSetting getOther_setting() {
        return other_setting;
    }

    public void setOther_setting(OtherSetting other_setting) {
        this.other_setting = other_setting;
    }
}
