package com.pelmevex.app69098.activity.Chat;

/**
 * A video call; the same screen as VoiceCallActivity, placing a video call instead.
 */
public class VideoCallActivity extends VoiceCallActivity {
    @Override
    protected boolean isVideo() {
        return true;
    }
}
