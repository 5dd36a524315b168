// Stand-in for the PLDroid player (com.pili.pldroid.player), which needs a decoder and renderer: playback events.
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    void onInfo(int what, int extra);
}
