/*
 * Declares a single callback that passes back one int result.
 */
package com.pelmevex.app69098.classify.entity;

public interface RequestResultCallback {
    void result(int result);
}
