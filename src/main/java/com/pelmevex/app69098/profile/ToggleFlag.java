/*
 * Holds one boolean flag, false until setEnabled stores a value.
 */
package com.pelmevex.app69098.profile;

public class ToggleFlag {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
