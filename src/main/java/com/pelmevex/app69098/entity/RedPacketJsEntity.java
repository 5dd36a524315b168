/*
 * Holds a scheme, two separate int ids, a name, a source and an open flag, each read and written
 * directly without checks.
 */
package com.pelmevex.app69098.entity;

public class RedPacketJsEntity {
    private String scheme;
    /**
     * user_envelope_id and packetId are independent fields. Setting one never changes the other,
     * and both read 0 when unset.
     */
    private int user_envelope_id;
    private int packetId;
    private String packetName;
    private String source;
    /**
     * Stays false until setOpen(true) is called, and is read back through getOpen.
     */
    private boolean open;

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getUser_envelope_id() {
        return user_envelope_id;
    }

    public void setUser_envelope_id(int user_envelope_id) {
        this.user_envelope_id = user_envelope_id;
    }

    public int getPacketId() {
        return packetId;
    }

    public void setPacketId(int packetId) {
        this.packetId = packetId;
    }

    public String getPacketName() {
        return packetName;
    }

    public void setPacketName(String packetName) {
        this.packetName = packetName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
