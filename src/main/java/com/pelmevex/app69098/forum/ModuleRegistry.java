/*
 * Keeps a private, initially empty list of module items, with no accessors in this class.
 */
package com.pelmevex.app69098.forum;

import com.pelmevex.app69098.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ModuleRegistry {

    private List<ModuleItemEntity> moduleItems = new ArrayList<>();
}
