/*
 * Callback interface with one method that signals a result and carries no data.
 */
package com.pelmevex.app69098.fragment.pai.listener;

public interface PaiActionCallback {
    void onResult();
}
