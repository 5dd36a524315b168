/*
 * Single-method callback interface whose getLink takes no arguments and returns nothing.
 */
package com.pelmevex.app69098.newforum.callback;

public interface GetLinkDataListener {
    void getLink();
}
