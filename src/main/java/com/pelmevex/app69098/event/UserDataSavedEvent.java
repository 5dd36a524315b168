package com.pelmevex.app69098.event;

import com.pelmevex.app69098.entity.cmd.UpdateUserInfoEvent;

/**
 * The profile editor saved the local user: the screens that show the user refresh.
 */
public class UserDataSavedEvent extends UpdateUserInfoEvent {
}
