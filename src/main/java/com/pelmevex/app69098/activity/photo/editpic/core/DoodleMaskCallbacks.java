package com.pelmevex.app69098.activity.photo.editpic.core;

public class DoodleMaskCallbacks {

    /**
     * Told whether a mosaic stroke (back) or a doodle stroke (cancel) can be undone.
     */
    public interface MaskStateListener {
        void onBackStateChanged(boolean canCancel);

        void onCancelStateChanged(boolean canCancel);
    }
}
