package com.pelmevex.app69098.entity.home;

public class HomeTopicEntity {
    public static class DataEntity {
    }
}
