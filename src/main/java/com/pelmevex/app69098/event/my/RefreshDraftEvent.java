/*
 * Carries no data; only its type tells a receiver what to reload.
 */
package com.pelmevex.app69098.event.my;

public class RefreshDraftEvent {
}
