/*
 * Extends StringHolder with one String label, set once by the constructor.
 */
package com.pelmevex.app69098.forum2;

import com.pelmevex.app69098.base.StringHolder;

public class LabelModel extends StringHolder {

    private String label;

    public LabelModel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
