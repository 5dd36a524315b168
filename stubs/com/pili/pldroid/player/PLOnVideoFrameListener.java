// Stand-in for the PLDroid player (com.pili.pldroid.player), which needs a decoder and renderer: decoded frames (this stand-in decodes none).
package com.pili.pldroid.player;

public interface PLOnVideoFrameListener {
    void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts);
}
