/*
 * Holds a cancel flag and an optional EntranceBean with a direct string, text and icon string. A
 * caller reads the bean's fields through getEntrance.
 */
package com.pelmevex.app69098.entity;

public class EntranceEntity {
    /**
     * cancel is a primitive boolean and reads false when never set.
     */
    private boolean cancel;
    private EntranceBean entrance;

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public EntranceBean getEntrance() {
        return entrance;
    }

    public void setEntrance(EntranceBean entrance) {
        this.entrance = entrance;
    }

    /**
     * Static nested, so it can be built and set without an enclosing EntranceEntity.
     */
    public static class EntranceBean {
        private String direct;
        private String text;
        private String icon;

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
