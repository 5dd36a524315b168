/*
 * Two serializable integer flags, one for replies and one for likes, both starting at 1.
 */
package com.pelmevex.app69098.entity;

import java.io.Serializable;

/**
 * 选择点赞和评论的实体
 */
 
public class ChoosePraiseAndReplyEntity implements Serializable {

	public int allow_reply = 1;
	public int allow_like = 1;

}
