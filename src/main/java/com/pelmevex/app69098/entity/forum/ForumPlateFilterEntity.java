package com.pelmevex.app69098.entity.forum;

public class ForumPlateFilterEntity {
}
