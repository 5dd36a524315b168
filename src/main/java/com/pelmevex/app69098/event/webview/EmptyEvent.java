/*
 * Subclass of StringHolder that adds no members, so only its type tells it apart.
 */
package com.pelmevex.app69098.event.webview;

import com.pelmevex.app69098.base.StringHolder;

public class EmptyEvent extends StringHolder {
}
