package com.pelmevex.app69098.wedgit.listener;

/**
 * The share sheet's actions under the name the classifieds screen uses.
 */
public abstract class ShareActionListener extends com.pelmevex.app69098.wedgit.share.ShareActionListener {
}
