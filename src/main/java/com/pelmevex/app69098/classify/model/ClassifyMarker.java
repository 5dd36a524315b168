/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.pelmevex.app69098.classify.model;

public class ClassifyMarker {
}
