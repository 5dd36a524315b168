/*
 * Pairs a list of module items with an int position.
 */
package com.pelmevex.app69098.forum;

import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.ArrayList;

public class ModuleItemHolder {

    /**
     * Created empty with the object and never replaced, since there is no setter.
     */
    private ArrayList<ModuleItemEntity> moduleItems = new ArrayList<>();

    private int position;

    /**
     * Returns the stored list itself, so callers add or clear items through it.
     */
    public ArrayList<ModuleItemEntity> getModuleItems() {
        return moduleItems;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
