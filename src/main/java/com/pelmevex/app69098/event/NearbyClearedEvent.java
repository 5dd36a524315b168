package com.pelmevex.app69098.event;

import com.pelmevex.app69098.e.model.EmptyModelH2;

/**
 * The user's place was cleared: the radar behind the nearby screen closes.
 */
public class NearbyClearedEvent extends EmptyModelH2 {
}
