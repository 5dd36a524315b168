package com.pelmevex.app69098.entity.chat;

/**
 * 消息分类的提示
 */
public class ClassifyNoticeEntity {
}
