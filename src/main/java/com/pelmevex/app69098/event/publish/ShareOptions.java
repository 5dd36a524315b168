/*
 * Mutable settings for one share option: name, label, enabled flag, mode and level, all assigned
 * through setters and starting at null, 0 or false.
 */
package com.pelmevex.app69098.event.publish;

public class ShareOptions {

    private String name;
    private String label;
    private int mode;//模式
    private int level;
    /**
     * Starts false, so isEnabled reports false until setEnabled(true) is called.
     */
    private boolean enabled;


    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
