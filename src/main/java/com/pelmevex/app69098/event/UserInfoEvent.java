package com.pelmevex.app69098.event;

import com.pelmevex.app69098.entity.my.BasicInfoEntity;

/**
 * A field of the user's profile changed; type says which one, info holds the new values.
 */
public class UserInfoEvent {
    public int type;
    public BasicInfoEntity info;
}
