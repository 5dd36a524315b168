package com.pelmevex.app69098.callback;

/**
 * Hands a picked or loaded value back to the screen that asked for it.
 */
public interface DataCallback<T> {
    void getData(T data);
}
