// Stand-in for Slidr (com.r0adkll.slidr) as the code calls it: a variant whose SlidrInterface also
// hands out its panel, which the served release does not have: the edge a screen slides from.
package com.r0adkll.slidr.model;

public enum SlidrPosition { LEFT, RIGHT, TOP, BOTTOM, VERTICAL, HORIZONTAL }
