/*
 * Source of a pixel amount of extra space below a view's text.
 */
package com.pelmevex.app69098.wedgit.lineSpacetextview;

public interface SpaceExtraProvider {
    public int getSpaceExtra();
}
