package com.pelmevex.app69098.activity.photo.editpic.core;

/**
 * Mosaic look: square blocks (COMMONMSK) or a blur (BLUR).
 */
public enum MskStyleMode {
    BLUR, COMMONMSK
}
