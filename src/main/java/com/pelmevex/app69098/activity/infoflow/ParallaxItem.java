package com.pelmevex.app69098.activity.infoflow;

/**
 * Marks a home feed block whose image (R.id.simpleDraweeView) follows the list scroll.
 */
public interface ParallaxItem {
}
