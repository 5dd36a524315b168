/*
 * Image details: format, orientation and colorModel strings, plus integer size, width and height.
 */
package com.pelmevex.app69098.entity;

/**
 * 七牛上传图片返回信息
 */
 
public class QiNiuImageInfo {
	
	public String format;
	public String orientation;
	public int size;
	public int width;
	public int height;
	public String colorModel;

}
