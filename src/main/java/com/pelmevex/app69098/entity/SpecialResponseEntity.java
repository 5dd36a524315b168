/*
 * Generic reply with an integer code, msg text and a payload of type T.
 */
package com.pelmevex.app69098.entity;

/**
 * 上传七牛云的响应实体
 */
 
public class SpecialResponseEntity<T> {

	public int code;
	public String msg;
	public T data;

}
