package com.pelmevex.app69098.event.upload;

import com.pelmevex.app69098.event.publish.PositionHolder;

/** A pai post that failed to publish; PositionHolder's listeners hear it too. */
public class UploadPaiFailedEvent extends PositionHolder {

    public UploadPaiFailedEvent(int position) {
        super(position);
    }
}
