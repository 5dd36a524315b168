/*
 * Receives the outcome of one LocationManager fix: either the filled result or an error message
 * holding the code.
 */
package com.pelmevex.app69098.util;

import com.qianfanyun.base.entity.LocationResultEntity;

/**
 * Result of one LocationManager fix.
 */
public interface LocationCallback {
    void locationSuccess(LocationResultEntity resultEntity);

    void locationError(String errorMessage);
}
