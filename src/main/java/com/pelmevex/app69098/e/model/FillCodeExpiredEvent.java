package com.pelmevex.app69098.e.model;

import com.pelmevex.app69098.event.RefreshImageCodeEvent;

/**
 * The SMS code expired on the code screen: the phone screen behind it loads a new image code.
 */
public class FillCodeExpiredEvent extends RefreshImageCodeEvent {
}
