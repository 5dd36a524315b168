/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.pelmevex.app69098.event.pai;

public class BlankHolder {
}
