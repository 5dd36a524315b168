package com.pelmevex.app69098.wedgit;

/**
 * Set when the My page must reload its blocks the next time it resumes.
 */
public class RefreshFlags {
    public static boolean reloadOnResume = true;
}
