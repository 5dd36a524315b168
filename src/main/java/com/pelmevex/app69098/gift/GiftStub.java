/*
 * Empty class declaring no fields or methods.
 */
package com.pelmevex.app69098.gift;

public class GiftStub {

}
