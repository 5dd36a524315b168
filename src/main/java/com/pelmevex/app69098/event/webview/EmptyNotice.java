/*
 * Subclass of StringHolder with no members of its own, so only its type tells it apart.
 */
package com.pelmevex.app69098.event.webview;

import com.pelmevex.app69098.base.StringHolder;

public class EmptyNotice extends StringHolder {
}
