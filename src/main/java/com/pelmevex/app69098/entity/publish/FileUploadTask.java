package com.pelmevex.app69098.entity.publish;

import com.pelmevex.app69098.entity.photo.FileEntity;

/**
 * Upload of one file of a publish task; cancel stops it from being sent.
 */
public class FileUploadTask {
    private final FileEntity file;
    private volatile boolean cancelled;

    public FileUploadTask(FileEntity file) {
        this.file = file;
    }

    public FileEntity getFile() {
        return file;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
