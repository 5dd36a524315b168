/*
 * Pairs a path with a choose flag; the flag starts false and changes only through setChoose, and
 * the path stays null until setPath.
 */
package com.pelmevex.app69098.entity.photo;

public class SelectImageEntity {
    private String path;
    private boolean choose;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
