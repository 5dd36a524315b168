/*
 * Holds a cover string, a name string and an int gid. gid reads 0 when never set, and the class
 * does not tell that apart from a real zero.
 */
package com.pelmevex.app69098.entity.gift;

public class GiftDialogEntity {
    private String cover;
    private String name;
    private int gid;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }
}
