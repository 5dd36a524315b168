package com.pelmevex.app69098.entity.live;

public class userBean {
}
