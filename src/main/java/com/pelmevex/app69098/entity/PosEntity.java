/*
 * Empty class with no fields, so instances carry no state and compare by identity.
 */
package com.pelmevex.app69098.entity;

public class PosEntity {
}
