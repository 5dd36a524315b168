package com.pelmevex.app69098.entity.pai;

public class PaiNearbyDiaogEntity {
}
