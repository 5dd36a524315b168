/*
 * Carries album content with a side id and a direct string. The constructor sets all three fields
 * at once, and each setter replaces one field afterwards.
 */
package com.pelmevex.app69098.entity;

public class AlbumContentEntity {
    private String content;
    private int side_id;
    private String direct;

    public AlbumContentEntity(String content, int side_id, String direct) {
        this.content = content;
        this.side_id = side_id;
        this.direct = direct;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSide_id() {
        return side_id;
    }

    public void setSide_id(int side_id) {
        this.side_id = side_id;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }
}
