package com.pelmevex.app69098.entity.my;

/**
 * A system permission shown on the privacy page: its name, what it is for, and the permission.
 */
public class PrivatePermissionEntity {
    private String name;
    private String des;
    private String permission;

    public PrivatePermissionEntity(String name, String des, String permission) {
        this.name = name;
        this.des = des;
        this.permission = permission;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getPermission() {
        return permission;
    }
}
