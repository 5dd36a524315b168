package com.pelmevex.app69098.event;

import com.pelmevex.app69098.e.model.RefreshPersonHomeEvent;

/**
 * The profile editor saved the profile: the user's home page behind it reloads.
 */
public class ProfileSavedEvent extends RefreshPersonHomeEvent {
}
