/*
 * Wraps a single boolean that reads false until setEnabled stores a value.
 */
package com.pelmevex.app69098.event.pai;

public class BooleanFlag {
    private boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
