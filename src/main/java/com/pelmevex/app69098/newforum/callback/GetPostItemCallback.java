/*
 * Interface with no methods, usable only as a marker type.
 */
package com.pelmevex.app69098.newforum.callback;

public interface GetPostItemCallback {
}
