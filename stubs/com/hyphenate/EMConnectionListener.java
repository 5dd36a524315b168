// Stand-in for the Hyphenate IM SDK (com.hyphenate): the state of the client's connection.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /** The connection ended; error is an EMError code (a login on another device, ...). */
    void onDisconnected(int error);
}
