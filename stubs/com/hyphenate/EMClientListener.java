// Stand-in for the Hyphenate IM SDK (com.hyphenate): client events.
package com.hyphenate;

public interface EMClientListener {
    void onMigrate2x(boolean success);
}
