package com.pelmevex.app69098.entity.my;

public class PersonHeadItemEntity {
}
