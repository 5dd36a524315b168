package com.pelmevex.app69098.entity.chat;

public class RadarEntity {
}
