/*
 * Holds three strings, a logo, a name and a desc, each null until set; the class does no
 * formatting or checking of them.
 */
package com.pelmevex.app69098.entity.my;

public class CompanyHeadItemEntity {
    private String logo;
    private String name;
    private String desc;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
