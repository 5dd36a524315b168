package com.pelmevex.app69098.entity.pai;

public class PaiFriendMeetEntity {
    public static class PaiFriendMeetData {
    }
}
