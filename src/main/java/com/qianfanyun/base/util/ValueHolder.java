package com.qianfanyun.base.util;

/**
 * Holds one value that is set later, e.g. a request's result.
 */
public class ValueHolder<T> {

    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
