/*
 * Source-retained int constants 0 to 3 for cover styles; the @IntDef lets lint check annotated
 * ints, and nothing is checked at runtime.
 */
package com.pelmevex.app69098.newforum.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 封面样式
 */
@IntDef({CoverStyle.NOIMAGE, CoverStyle.ONEIMAGE, CoverStyle.THREEIMAGE, CoverStyle.VIDEO})
@Retention(RetentionPolicy.SOURCE)
public @interface CoverStyle {

    int NOIMAGE = 0;

    int ONEIMAGE = 1;

    int THREEIMAGE = 2;

    int VIDEO = 3;
}
