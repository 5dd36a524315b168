package com.pelmevex.app69098.event;

/**
 * The code expired on a later register step: the phone screen behind it loads a new image code.
 */
public class VerifyCodeExpiredEvent extends RefreshImageCodeEvent {
}
