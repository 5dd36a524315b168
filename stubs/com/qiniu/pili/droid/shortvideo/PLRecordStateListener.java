// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo), which needs a camera
// and a GL renderer: recorder events.
package com.qiniu.pili.droid.shortvideo;

public interface PLRecordStateListener {
    void onReady();

    void onError(int code);

    void onDurationTooShort();

    void onRecordStarted();

    void onRecordStopped();

    void onSectionRecording(long sectionDuration, long videoDuration, int sectionCount);

    void onSectionIncreased(long incDuration, long totalDuration, int sectionCount);

    void onSectionDecreased(long decDuration, long totalDuration, int sectionCount);

    void onRecordCompleted();
}
