/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.pelmevex.app69098.entity.cmd;

public class UpdateUserInfoEvent {
}
