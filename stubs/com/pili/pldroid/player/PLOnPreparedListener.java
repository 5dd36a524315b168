// Stand-in for the PLDroid player (com.pili.pldroid.player), which needs a decoder and renderer: the player is ready.
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
