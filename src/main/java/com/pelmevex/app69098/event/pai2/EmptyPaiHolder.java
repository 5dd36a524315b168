/*
 * Class with no fields or methods, so instances hold no data beyond their type.
 */
package com.pelmevex.app69098.event.pai2;

public class EmptyPaiHolder {
}
