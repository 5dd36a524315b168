// Stand-in for the PLDroid player (com.pili.pldroid.player), which needs a decoder and renderer: playback errors.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    int ERROR_CODE_IO_ERROR = -3;

    boolean onError(int errorCode);
}
