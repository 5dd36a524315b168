/*
 * Read-only flag that stays false, since this class offers no setter.
 */
package com.pelmevex.app69098.e.model;

public class FlagHolder {

    private boolean flag = false;

    public boolean isFlag() {
        return flag;
    }
}
