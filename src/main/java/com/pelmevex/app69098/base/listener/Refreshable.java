/*
 * Single-method callback for anything that can reload its content on request.
 */
package com.pelmevex.app69098.base.listener;

public interface Refreshable {
    void refresh();
}
