/*
 * Serializable holder of a list of file strings, a video string and an integer type.
 */
package com.pelmevex.app69098.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 图片或视频实体
 */
 
public class PaiNetFileEntity implements Serializable {
	
	public List<String> files;
	public String video;
	public int type;

}
