/*
 * Holds an enabled flag and an int mode, each read and written on its own; a new instance starts
 * disabled with mode 0.
 */
package com.pelmevex.app69098.event.pai;

public class SwitchSettings {

    private boolean enabled;
    private int mode;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
