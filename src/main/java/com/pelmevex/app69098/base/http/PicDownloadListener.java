package com.pelmevex.app69098.base.http;

/**
 * Progress of one PicDownloader download; progress is a percentage, 100 when done.
 */
public interface PicDownloadListener {
    void onStart();

    void onProgress(int number);

    void onSuccess(String path);

    void onFailure(String message);
}
