/*
 * Carries one follow change for a forum: the follow flag, the forum's fid, name and logo, whether
 * the change came from the all-platforms list, and a child platform index. There is only the
 * default constructor, so every field starts at 0, false or null and must be filled through its
 * setter.
 */
package com.pelmevex.app69098.event;

/**
 * A forum was followed (follow 1) or unfollowed (0).
 */
public class FollowForumEvent {
    /**
     * Stored as given, with no check that it is 1 or 0.
     */
    private int follow;
    private boolean fromAllPlat;
    private int fid;
    private String name;
    private String logo;
    /**
     * An unset index reads 0, the same as a real first index.
     */
    private int childPlatIndex;

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public boolean isFromAllPlat() {
        return fromAllPlat;
    }

    public void setFromAllPlat(boolean fromAllPlat) {
        this.fromAllPlat = fromAllPlat;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getChildPlatIndex() {
        return childPlatIndex;
    }

    public void setChildPlatIndex(int childPlatIndex) {
        this.childPlatIndex = childPlatIndex;
    }
}
