package com.pelmevex.app69098.util;

/**
 * App-wide switches held in memory for this run.
 */
public class Variable {
    /**
     * Young mode: the app runs with its basic functions only.
     */
    public static boolean useBaseFunctionMode;
}
