package com.pelmevex.app69098.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for layout ratios.
 */
public class MathUtil {
    public static final MathUtil INSTANCE = new MathUtil();

    /**
     * a / b rounded half up to scale decimals; 0 when b is 0.
     */
    public double divide(double a, double b, int scale) {
        if (b == 0) {
            return 0;
        }
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
