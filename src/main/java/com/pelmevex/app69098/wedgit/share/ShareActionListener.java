package com.pelmevex.app69098.wedgit.share;

/**
 * What the share sheet's buttons ask the screen to do; a screen overrides the ones it offers.
 */
public abstract class ShareActionListener {

    public void onRefresh() {
    }

    public void onSortChanged(int sort) {
    }

    public void onFilterChanged(int filter) {
    }

    public void onReplyPageInput() {
    }

    public void onCollectChanged(int collected) {
    }

    public void onClose() {
    }

    public void onEdit() {
    }

    public void onManage() {
    }

    public void onAddBlacklist() {
    }

    public void onRemoveBlacklist() {
    }
}
