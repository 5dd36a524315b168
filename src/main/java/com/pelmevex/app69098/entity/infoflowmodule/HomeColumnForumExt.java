/*
 * Serializable holder of three strings and an int id for a forum, each exposed through a getter
 * and a setter that store and return the value unchanged.
 */
package com.pelmevex.app69098.entity.infoflowmodule;

import java.io.Serializable;

public class HomeColumnForumExt implements Serializable {
    private String fname;
    private String descrip;
    private String logo;
    /**
     * Defaults to 0 when never set.
     */
    private int fid;

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getDescrip() {
        return descrip;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }
}
