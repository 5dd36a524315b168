/*
 * Miscellaneous config: a font size flag, a pai tab mode, the system settings holding the login
 * mode, the copywriting texts and the global icon settings.
 */
package com.qianfanyun.skinlibrary.bean.config;

public class OtherSetting implements java.io.Serializable {

    /**
     * Both flags are ints that read 0 when their keys are absent, so 0 is what callers see by
     * default.
     */
    private int font_size_flag;
    private int pai_tab_mode;
    /**
     * Null when the system key is missing.
     */
    private SystemSetting system;
    private Copywriting copywriting;
    private Global_icon global_icon;

    public int getFont_size_flag() {
        return font_size_flag;
    }

    public void setFont_size_flag(int font_size_flag) {
        this.font_size_flag = font_size_flag;
    }

    public int getPai_tab_mode() {
        return pai_tab_mode;
    }

    public void setPai_tab_mode(int pai_tab_mode) {
        this.pai_tab_mode = pai_tab_mode;
    }

    public SystemSetting getSystem() {
        return system;
    }

    public void setSystem(SystemSetting system) {
        this.system = system;
    }

    public Copywriting getCopywriting() {
        return copywriting;
    }

    public void setCopywriting(Copywriting copywriting) {
        this.copywriting = copywriting;
    }

    public Global_icon getGlobal_icon() {
        return global_icon;
    }

    public void setGlobal_icon(Global_icon global_icon) {
        this.global_icon = global_icon;
    }
}
