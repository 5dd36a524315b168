package com.pelmevex.app69098.event;

import com.pelmevex.app69098.e.model.CloseRadarEvent;

/**
 * The user's place was cleared: the radar behind the nearby screen closes.
 */
public class NearbyClearedEvent extends CloseRadarEvent {
}
