// Stand-in for AndroidAutoSize (me.jessyan.autosize; not served by Maven Central): a screen that
// picks its own design size. Nothing here rescales screens, so the values are only kept.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
