package com.pelmevex.app69098.activity.photo.editpic.core;

/**
 * What a touch on IMGView does.
 */
public enum IMGMode {
    NONE, DOODLE, MOSAIC, CLIP
}
