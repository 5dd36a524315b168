/*
 * Has no fields or methods; its type alone is the signal.
 */
package com.pelmevex.app69098.e.model;

public class RefreshPersonHomeEvent {
}
