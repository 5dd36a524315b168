/*
 * Extends StringHolder and adds no fields or methods of its own.
 */
package com.pelmevex.app69098.forum2;

import com.pelmevex.app69098.base.StringHolder;

public class PlainBaseModel extends StringHolder {
}
